package unnamed;

/** Has a unit type, which {@link UnitTypeMapper} reads (library piece, unidentified). */
public interface UnitTypeHolder {
    UnitType getUnitType();
}
