package unnamed;

/** Obfuscated Kotlin helper of the compiled hashCode methods. */
public final class ub5 {
    private ub5() {
    }

    /** One step of a 31-multiplier hash: ([hash] + the string's hash) × [multiplier]. */
    public static int l(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
