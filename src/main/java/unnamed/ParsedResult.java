package unnamed;

/** What a ResultParser makes of a result Bundle. */
public interface ParsedResult {
}
