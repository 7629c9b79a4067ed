package unnamed;

/** Holds a {@link Callback} that a click ({@link ActionClickListener} kind 14) runs. */
public class CallbackHolder {
    public final Object callback;

    public CallbackHolder(Callback callback) {
        this.callback = callback;
    }
}
