/*
 * HandleBase subtype that holds a NativeHandle, which the constructor rejects when it is null.
 */
package unnamed;

public final class HandleWrapper extends HandleBase {

    public final NativeHandle handle;

    public HandleWrapper(NativeHandle handle) {
        super();
        Intrinsics.checkNotNullParameter("handle", handle);
        this.handle = handle;
    }
}
