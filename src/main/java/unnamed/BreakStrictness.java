/*
 * Turns a line-break strictness code into its printed name: 0 is unspecified and 1 to 4 are the
 * named levels.
 */
package unnamed;

/**
 * Names of the line-break strictness levels, as Compose's LineBreak.Strictness prints them.
 */
public final class BreakStrictness {
    private BreakStrictness() {
    }

    public static String strictnessName(int value) {
        switch (value) {
            case 1:
                return "Strictness.Default";
            case 2:
                return "Strictness.Loose";
            case 3:
                return "Strictness.Normal";
            case 4:
                return "Strictness.Strict";
            case 0:
                return "Strictness.Unspecified";
            // Any other code, negative ones included, yields "Invalid" instead of throwing.
            default:
                return "Invalid";
        }
    }
}
