/*
 * Steps backward through a CharSequence one code point per call and returns the Unicode
 * directionality of the character before position. Directionalities of chars below 1792 come from
 * a table filled once at class load; other chars and supplementary code points go to
 * Character.getDirectionality directly.
 */
package unnamed;

public final class BidiReverseScanner {

    public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];

    static {
        for (int i = 0; i < 1792; i++) {
            DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
        }
    }

    public int position;
    public char lastChar;
    public final CharSequence text;
    public final int length;

    public BidiReverseScanner(CharSequence charSequence) {
        this.text = charSequence;
        this.length = charSequence.length();
    }

    /**
     * Needs position between 1 and length; it starts at 0, so a caller must set it before the
     * first call or charAt(-1) throws. A low surrogate preceded by its high surrogate moves
     * position back by 2 and reports the full code point, while lastChar keeps the low surrogate.
     */
    public final byte previousDirectionality() {
        int i = this.position - 1;
        CharSequence charSequence = this.text;
        char current = charSequence.charAt(i);
        this.lastChar = current;
        if (Character.isLowSurrogate(current)) {
            int codePoint = Character.codePointBefore(charSequence, this.position);
            this.position -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        this.position--;
        char c = this.lastChar;
        return c < 1792 ? DIRECTIONALITY_TABLE[c] : Character.getDirectionality(c);
    }
}
