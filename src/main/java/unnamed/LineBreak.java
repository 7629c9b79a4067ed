/*
 * Holds one stateless LineBreak value: every LineBreak equals every other, all share one fixed
 * hash code, and toString builds a fixed description from a strategy name and a strictness name.
 */
package unnamed;

public final class LineBreak {
    public static final LineBreak INSTANCE = new LineBreak();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineBreak)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1055;
    }

    @Override
    public final String toString() {
        return "LineBreak(strategy=" + BreakStrategy.strategyName(1) + ", strictness=" + BreakStrictness.strictnessName(3) + ", wordBreak=WordBreak.None)";
    }
}
