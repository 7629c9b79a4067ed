/*
 * Three-way choice between reporting conflicts only, successes only, or both.
 */
package unnamed;

public enum ConflictMode {
    CONFLICTS_ONLY,
    SUCCESS_ONLY,
    BOTH
}
