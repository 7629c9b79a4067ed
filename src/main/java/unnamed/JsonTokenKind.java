/*
 * Token kinds a JSON reader reports, ending with END_DOCUMENT.
 */
package unnamed;

public enum JsonTokenKind {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
    END_DOCUMENT
}
