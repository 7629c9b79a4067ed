package unnamed;

/** How a member of a JDK collection class shows on the Kotlin side. */
public enum MemberStatus {
    HIDDEN,
    VISIBLE,
    DEPRECATED_LIST_METHODS,
    NOT_CONSIDERED,
    DROP
}
