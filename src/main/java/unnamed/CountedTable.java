package unnamed;

/** A backing table that counts its rows in size. */
public class CountedTable {
    public int size;
}
