/*
 * Turns signature characters into a growing list of type symbols. 'D' and 'L' map to the shared
 * double and object symbols, and any other character maps to a CharSymbol. parseSlotSymbols walks
 * a string and lets a backslash force a literal 'D' or 'L'.
 */
package unnamed;

import java.util.ArrayList;

public final class TypeSignatureWriter {
    public final ArrayList symbols = new ArrayList();

    public final void appendSymbol(char signatureSymbol) {
        TypeSymbol symbol;
        if (signatureSymbol == 'D') {
            DoubleSymbol doubleSymbol = DoubleSymbol.INSTANCE;
            addSymbol(doubleSymbol);
            return;
        } else if (signatureSymbol != 'L') {
            symbol = new CharSymbol(signatureSymbol);
        } else {
            ObjectSymbol objectSymbol = ObjectSymbol.INSTANCE;
            addSymbol(objectSymbol);
            return;
        }
        addSymbol(symbol);
    }

    public final void addSymbol(TypeSymbol symbol) {
        this.symbols.add(symbol);
    }

    public final void parseSlotSymbols(String slotSymbols) {
        KotlinIntrinsics.checkNotNullParameter("slotSymbols", slotSymbols);
        boolean escaped = false;
        for (int i = 0; i < slotSymbols.length(); i++) {
            char charAt = slotSymbols.charAt(i);
            // Examples: input D adds DoubleSymbol, \D adds CharSymbol('D'), and \x adds
            // CharSymbol('x') while dropping the backslash. A doubled backslash adds a backslash
            // CharSymbol, and a trailing lone backslash adds nothing.
            if (charAt == '\\' && !escaped) {
                escaped = true;
            } else {
                if (escaped && charAt == 'D') {
                    CharSymbol charSymbol = new CharSymbol('D');
                    addSymbol(charSymbol);
                } else if (escaped && charAt == 'L') {
                    CharSymbol charSymbol2 = new CharSymbol('L');
                    addSymbol(charSymbol2);
                } else {
                    // the escape flag is cleared for any other character
                    appendSymbol(charAt);
                    escaped = false;
                    continue;
                }
                escaped = false;
            }
        }
    }
}
