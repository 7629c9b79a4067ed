package unnamed;

/**
 * A named visibility with a visible flag. It can be compared with another visibility through the
 * rank table in VisibilityRanks.ORDER, and its name doubles as its text form.
 */
public abstract class VisibilityLevel {
    public final String name;
    public final boolean visible;

    public VisibilityLevel(String name, boolean visible) {
        this.name = name;
        this.visible = visible;
    }

    /**
     * Returns 0 only for the same instance. Otherwise it returns this rank minus the other's: with
     * ranks 3 and 1 the result is 2, and with the arguments swapped it is -2. Distinct instances
     * with the same rank give null, not 0.
     */
    public Integer compareVisibility(VisibilityLevel visibility) {
        KotlinIntrinsics.checkNotNullParameter("visibility", visibility);
        CountSource ranks = VisibilityRanks.ORDER;
        Integer val;
        if (this == visibility) {
            val = 0;
        } else {
            CountSource order = VisibilityRanks.ORDER;
            Integer ownRank = (Integer) order.get(this);
            Integer otherRank = (Integer) order.get(visibility);
            // Unranked or equally ranked visibilities are not comparable.
            val = ownRank != null && otherRank != null && !KotlinIntrinsics.areEqual(ownRank, otherRank)
                    ? Integer.valueOf(ownRank.intValue() - otherRank.intValue()) : null;
        }

        return val;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns this instance itself; the method is not final, so subclasses can return another
     * level.
     */
    public VisibilityLevel getEffective() {
        return this;
    }

    @Override
    public final String toString() {
        // Goes through getName, so a subclass that overrides getName also changes this text.
        return this.getName();
    }
}
