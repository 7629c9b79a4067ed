package unnamed;

/** The unit type a {@link UnitTypeHolder} names (library piece, unidentified). */
public interface UnitType {
}
