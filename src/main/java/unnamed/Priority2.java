/*
 * Four levels declared from lowest to highest, so ordinal order matches priority.
 */
package unnamed;

public enum Priority2 {
    LOWEST,
    LOW,
    MEDIUM,
    HIGH
}
