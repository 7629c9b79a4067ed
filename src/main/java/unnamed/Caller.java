package unnamed;

/** Calls a reflected member with its arguments; arity is how many it takes. */
public interface Caller {
    Object call(Object[] args) throws IllegalAccessException;

    int getArity();
}
