/*
 * Maps the ten alignment keywords of an SVG preserveAspectRatio value to AndroidSVG's Alignment
 * constants. The map is filled once, when the class is initialised, so a parsed keyword can be
 * looked up straight as an enum.
 */
package unnamed;

import com.caverock.androidsvg.PreserveAspectRatio.Alignment;

import java.util.HashMap;

public abstract class AspectRatioAlignments {

    /**
     * HashMap.get matches keys case-sensitively, so "xmidymid" or any unknown word yields null.
     */
    public static final HashMap<String, Alignment> alignments = new HashMap<String, Alignment>(10);

    static {
        alignments.put("none", Alignment.none);
        alignments.put("xMinYMin", Alignment.xMinYMin);
        alignments.put("xMidYMin", Alignment.xMidYMin);
        alignments.put("xMaxYMin", Alignment.xMaxYMin);
        alignments.put("xMinYMid", Alignment.xMinYMid);
        alignments.put("xMidYMid", Alignment.xMidYMid);
        alignments.put("xMaxYMid", Alignment.xMaxYMid);
        alignments.put("xMinYMax", Alignment.xMinYMax);
        alignments.put("xMidYMax", Alignment.xMidYMax);
        alignments.put("xMaxYMax", Alignment.xMaxYMax);
    }
}
