package unnamed;

/** A slot (library piece, unidentified); {@link BaseSlot} implements it. */
public interface Slot {
}
