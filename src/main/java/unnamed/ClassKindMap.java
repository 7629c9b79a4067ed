package unnamed;

/* Maps DeclarationKind constants to switch case numbers. */
public abstract class ClassKindMap {
    public static final int[] $SwitchMap$unnamed$DeclarationKind;

    static {
        // Indexed by ordinal. A constant missing at runtime raises NoSuchFieldError and is
        // skipped, leaving 0, which matches none of the cases 1 to 6.
        int[] kinds = new int[DeclarationKind.values().length];
        try {
            kinds[DeclarationKind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[DeclarationKind.INTERFACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[DeclarationKind.ENUM_CLASS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[DeclarationKind.OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[DeclarationKind.ANNOTATION_CLASS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[DeclarationKind.ENUM_ENTRY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DeclarationKind = kinds;
    }
}
