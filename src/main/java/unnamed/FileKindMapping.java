package unnamed;

public abstract class FileKindMapping {
    /**
     * Maps HeaderKind ordinals to switch case numbers 1 to 6. A slot holding 0 means there is no
     * case for that kind.
     */
    public static final int[] $SwitchMap$unnamed$HeaderKind;

    static {
        int[] table = new int[HeaderKind.values().length];
        // Each entry sits in its own try, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            table[HeaderKind.FILE_FACADE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[HeaderKind.MULTIFILE_CLASS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[HeaderKind.MULTIFILE_CLASS_PART.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[HeaderKind.SYNTHETIC_CLASS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[HeaderKind.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[HeaderKind.CLASS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$HeaderKind = table;
    }
}
