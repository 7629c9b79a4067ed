package unnamed;

/** A reason a screen shows instead of content (its constant's name is the key of the text shown). */
public interface ErrorDescribed {
}
