/*
 * Teaches Glide to load SVG: a decoder turns an InputStream into an SVG, and a transcoder turns
 * that SVG into a PictureDrawable.
 */
package com.calrarex.core.glide

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.caverock.androidsvg.SVG
import java.io.InputStream
import unnamed.SvgDecoder
import unnamed.SvgDrawableTranscoder

@GlideModule
class SvgModule: AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry
            .register(
                SVG::class.java, PictureDrawable::class.java,
                SvgDrawableTranscoder()
            )
            .append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }
}
