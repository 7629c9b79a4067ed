package unnamed;

import java.util.HashMap;

public abstract class AspectRatioAlignments {

    /**
     * Keys are matched exactly, so an unknown name or a different case returns null. Capacity 10
     * rounds up to a 16-slot table, so the ten entries fit without a resize.
     */
    public static final HashMap<String, mf7> alignments = new HashMap<String, mf7>(10);

    static {
        alignments.put("none", mf7.none);
        alignments.put("xMinYMin", mf7.xMinYMin);
        alignments.put("xMidYMin", mf7.xMidYMin);
        alignments.put("xMaxYMin", mf7.xMaxYMin);
        alignments.put("xMinYMid", mf7.xMinYMid);
        alignments.put("xMidYMid", mf7.xMidYMid);
        alignments.put("xMaxYMid", mf7.xMaxYMid);
        alignments.put("xMinYMax", mf7.xMinYMax);
        alignments.put("xMidYMax", mf7.xMidYMax);
        alignments.put("xMaxYMax", mf7.xMaxYMax);
    }
}
