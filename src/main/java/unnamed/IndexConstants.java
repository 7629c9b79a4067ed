/*
 * Constant START, computed once by createStart, which returns zero.
 */
package unnamed;

public interface IndexConstants {
    int START = createStart();

    static int createStart() {
        return 0;
    }
}
