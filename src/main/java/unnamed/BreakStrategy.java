package unnamed;

/**
 * Names of the text line-break strategies, as Compose's LineBreak.Strategy prints them.
 */
public final class BreakStrategy {
    private BreakStrategy() {
    }

    public static String strategyName(int value) {
        switch (value) {
            case 1:
                return "Strategy.Simple";
            case 2:
                return "Strategy.HighQuality";
            case 3:
                return "Strategy.Balanced";
            case 0:
                return "Strategy.Unspecified";
            default:
                return "Invalid";
        }
    }
}
