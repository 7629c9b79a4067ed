package unnamed;

/** The sharing policies of kotlinx.coroutines under the names the compiled Java uses. */
public final class SharingStarted {
    private SharingStarted() {
    }

    /** Sharing starts at once and never stops. */
    public static final kotlinx.coroutines.flow.SharingStarted EAGERLY =
            kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly();
}
