package unnamed;

public final class ErrorCallbackAdapter implements qd6 {
    public final cn0 callback;

    public ErrorCallbackAdapter(dn0 subscriber) {
        callback = subscriber;
    }

    /**
     * Every exception is converted by c1a.L and then passed to the subscriber given at
     * construction.
     */
    @Override
    public final void c(Exception e) {
        xn5.H("e", e);
        q48 failure = c1a.L(e);
        callback.j(failure);
    }
}
