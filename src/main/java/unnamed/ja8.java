package unnamed;

/** Stand-in (AndroidSVG, minified SvgObject): a node of the parsed document. */
public interface ja8 {
}
