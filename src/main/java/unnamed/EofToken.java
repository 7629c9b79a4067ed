/*
 * Represents end of input as a token of kind EOF that returns itself and prints as an empty
 * string.
 */
package unnamed;

public final class EofToken extends Token {
    public EofToken() {
        this.kind = TokenKind.EOF;
    }

    @Override
    public final Token asToken() {
        return this;
    }

    @Override
    public final String toString() {
        return "";
    }
}
