package unnamed;

/** The kinds of {@link Token} that the pieces here make. */
public enum TokenKind {
    EOF
}
