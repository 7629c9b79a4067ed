package com.calrarex.core.glide

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.caverock.androidsvg.SVG
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Glide finds the app's module at its first use, so SVG data becomes a picture drawable. */
@RunWith(RobolectricTestRunner::class)
class SvgModuleTest {
    @Test
    fun glideDecodesSvgDataIntoPictures() {
        val registry = Glide.get(RuntimeEnvironment.getApplication()).registry
        assertEquals(listOf(SVG::class.java), registry.getRegisteredResourceClasses(ByteArray::class.java, Any::class.java, PictureDrawable::class.java))
    }
}
