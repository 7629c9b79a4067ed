package unnamed;

/** The first and last char of a {@link CharRange} (Kotlin's CharProgression, whose fields Kotlin keeps private). */
public abstract class CharProgression {
    public final char first;
    public final char last;

    protected CharProgression(int first, int last) {
        this.first = (char) first;
        this.last = (char) last;
    }
}
