/*
 * Gives REFRESH, APPEND and PREPEND the values 1, 2 and 3 at their ordinals; any other ordinal
 * stays 0.
 */
package unnamed;

import androidx.paging.LoadType;

/**
 * Switch table from {@link LoadType} ordinals to case indices.
 */
public abstract class RefreshModeMapping
{
    public static final int[] $SwitchMap$unnamed$PageLoadType;
    
    static {
        final int[] array = new int[LoadType.values().length];
        // Each assignment has its own guard, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            array[LoadType.REFRESH.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            array[LoadType.APPEND.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try {
            array[LoadType.PREPEND.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PageLoadType = array;
    }
}
