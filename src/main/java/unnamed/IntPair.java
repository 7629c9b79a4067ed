package unnamed;

/** Two ints kept together, as {@link IntPairFactory} makes them (library piece, unidentified). */
public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
