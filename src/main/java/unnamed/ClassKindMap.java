/*
 * Builds a lookup array indexed by ClassKind ordinal that maps each of six kinds to a case number
 * from 1 to 6; any ordinal left unassigned stays 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;

/* Maps DeclarationKind constants to switch case numbers. */
public abstract class ClassKindMap {
    public static final int[] $SwitchMap$unnamed$DeclarationKind;

    static {
        int[] kinds = new int[ClassKind.values().length];
        try {
            // Each assignment sits in its own try, so a constant missing from the ClassKind loaded
            // at runtime leaves its slot at 0 instead of failing class initialization.
            kinds[ClassKind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ClassKind.INTERFACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ClassKind.ENUM_CLASS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ClassKind.OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ClassKind.ANNOTATION_CLASS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ClassKind.ENUM_ENTRY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DeclarationKind = kinds;
    }
}
