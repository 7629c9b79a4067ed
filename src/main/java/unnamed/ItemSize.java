/*
 * Eleven size steps from XXXXS to XXXXL, with a cached entries list and a method that turns a
 * distance into a signed multiple of it according to the step.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;

public enum ItemSize {
    XXXXS,
    XXXS,
    XXS,
    XS,
    S,
    M,
    L,
    XL,
    XXL,
    XXXL,
    XXXXL;

    private static final EnumEntries<ItemSize> ENTRIES;

    static{
        // Entries are built once from values(), in declaration order, and every getEntries call
        // shares them.
        ItemSize[] arr = ItemSize.values();
        EnumEntries ems = (EnumEntries)AppUtils.enumEntries(arr);
        ENTRIES = ems;
    }
    public static EnumEntries<ItemSize> getEntries() {
        return ENTRIES;
    }


    public final float offset$ui_android_release(float distance) {

        // Cases fall through: each small size negates and then runs its matching large case, so
        // with 3 XS gives -6 and XL gives 6, XXXXS gives -15, S gives -3, M gives 0 and L gives 3.
        switch(this){
            case XS:{
                distance = -distance;
            }
            case XL:{
                distance *= 2;
                return distance;
            }
            case XXS:{
                distance = -distance;
            }
            case XXL:{
                distance *= 3;
                return distance;
            }
            case XXXS:{
                distance = -distance;
            }
            case XXXL:{
                distance *= 4;
                return distance;
            }
            case XXXXS:{
                distance = -distance;
            }
            case XXXXL:{
                distance *= 5;
                return distance;
            }
            case S:{
                distance = -distance;
                return distance;
            }
            case M:{
                distance = 0.0F;
                return distance;
            }
            case L:{
                return distance;
            }
            default:{
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
