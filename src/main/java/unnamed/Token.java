package unnamed;

/** A token of a markup tokenizer (library piece); {@link EofToken} marks the end of input. */
public abstract class Token {
    public TokenKind kind;

    public abstract Token asToken();
}
