package unnamed;

/** Stand-in (AndroidSVG, minified CSS rule-match context): what a selector part is matched in. */
public class jx6 {
}
