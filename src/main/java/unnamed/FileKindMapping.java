/*
 * Builds a table indexed by Kind ordinal that maps the six kinds to the numbers 1 to 6, for use in
 * switch statements. Each entry is set inside its own NoSuchFieldError catch, so a kind missing at
 * run time leaves its slot at 0 instead of failing class initialisation.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind;

public abstract class FileKindMapping {
    public static final int[] $SwitchMap$unnamed$HeaderKind;

    static {
        int[] table = new int[Kind.values().length];
        try {
            table[Kind.FILE_FACADE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[Kind.MULTIFILE_CLASS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[Kind.MULTIFILE_CLASS_PART.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[Kind.SYNTHETIC_CLASS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[Kind.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[Kind.CLASS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$HeaderKind = table;
    }
}
