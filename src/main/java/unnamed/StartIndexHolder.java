/*
 * Interface constant start index, set once from a helper that returns zero.
 */
package unnamed;

public interface StartIndexHolder {
    int startIndex = createStartIndex();

    static int createStartIndex() {
        return 0;
    }
}
