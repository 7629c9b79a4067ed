package unnamed;

/** A backing store that counts its entries in size. */
public class CountedSource {
    public int size;
}
