/*
 * Parses an SVG stream with AndroidSVG and turns it into a drawable for Glide. The decoder yields
 * the parsed SVG, and the transcoder renders that SVG to a Picture and wraps it in a
 * PictureDrawable.
 */
package unnamed

import android.graphics.Picture
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

/** Decodes an SVG document from a stream, for Glide. */
class SvgDecoder : ResourceDecoder<InputStream, SVG> {
    override fun handles(source: InputStream, options: Options) = true

    /**
     * The requested width and height are ignored; the SVG keeps its own size.
     */
    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG> =
        try {
            SimpleResource(SVG.getFromInputStream(source))
        } catch (e: SVGParseException) {
            // A parse error is rethrown as an IOException, so Glide reports it as a failed load.
            throw IOException("Cannot load SVG from stream", e)
        }
}

/** Draws a decoded SVG into a [PictureDrawable], for Glide. */
class SvgDrawableTranscoder : ResourceTranscoder<SVG, PictureDrawable> {
    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<PictureDrawable> {
        val picture: Picture = toTranscode.get().renderToPicture()
        return SimpleResource(PictureDrawable(picture))
    }
}
