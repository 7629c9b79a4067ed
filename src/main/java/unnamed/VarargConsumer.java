/*
 * Callback that accepts any number of arguments as one Object array.
 */
package unnamed;

public interface VarargConsumer {
    void accept(Object ... args);
}
