/*
 * Immutable set of ten options: seven boolean flags and three FilterOptions links. The
 * constructor's final mask argument picks, bit by bit, which arguments are replaced by a fixed
 * default before the fields are stored. Bits 1, 2 and 64 force true, bit 32 forces a null parent,
 * and bits 0x80 and 0x100 copy parent into left and right. The remaining bits force false.
 */
package unnamed;

public final class FilterOptions {

    public static final FilterOptions DEFAULT;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final boolean flagD;
    public final boolean flagE;
    public final FilterOptions parent;
    public final boolean flagG;
    public final FilterOptions left;
    public final FilterOptions right;
    public final boolean flagJ;

    static {
        // Mask 1023 has all ten bits set, so every argument is replaced. flagA, flagB and flagG
        // become true, the other flags false, and parent, left and right all become null.
        FilterOptions defaults = new FilterOptions(false, false, false, false, false, null, false, null, null, false, 1023);
        // 988 sets every bit except 1, 2 and 32. So flagA and flagB stay false as passed, parent
        // stays defaults, flagG becomes true, and left and right both become defaults.
        DEFAULT = new FilterOptions(false, false, false, false, false, defaults, false, null, null, false, 988);
    }

    public FilterOptions(boolean flagA, boolean flagB, boolean flagC, boolean flagD, boolean flagE, FilterOptions parent, boolean flagG, FilterOptions left, FilterOptions right, boolean flagJ, int mask) {
        if((mask & 1) != 0) {
            flagA = true;
        }
        if((mask & 2) != 0) {
            flagB = true;
        }
        if((mask & 4) != 0) {
            flagC = false;
        }
        if((mask & 8) != 0) {
            flagD = false;
        }
        if((mask & 16) != 0) {
            flagE = false;
        }
        if((mask & 32) != 0) {
            parent = null;
        }
        if((mask & 64) != 0) {
            flagG = true;
        }
        // left and right copy parent after parent has been resolved, so when bit 32 is also set
        // they end up null.
        if((mask & 0x80) != 0) {
            left = parent;
        }
        if((mask & 0x100) != 0) {
            right = parent;
        }
        if((mask & 0x200) != 0) {
            flagJ = false;
        }
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.flagE = flagE;
        this.parent = parent;
        this.flagG = flagG;
        this.left = left;
        this.right = right;
        this.flagJ = flagJ;
    }
}
