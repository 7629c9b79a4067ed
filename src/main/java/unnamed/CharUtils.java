package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

/** Argument checks: Play services' ones handed on to its Preconditions, and the arity check of reflective calls; two small coroutine and unboxing helpers. */
public final class CharUtils {
    private CharUtils() {
    }

    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static Object checkNotNull(Object value) {
        return Preconditions.checkNotNull(value);
    }

    /** Tells the coroutine debug probes that {@code frame} suspended. */
    public static void probeCoroutineSuspended(Continuation frame) {
        DebugProbesKt.probeCoroutineSuspended(frame);
    }

    /** The fragment's argument [key], read when first used (see FragmentExtensions.argument). */
    public static <T> kotlin.properties.ReadOnlyProperty<Object, T> argument(androidx.fragment.app.Fragment fragment, String key) {
        return FragmentExtensions.argument(fragment, key);
    }

    /** The float, or 0 when there is none. */
    public static float unboxFloat(Float value) {
        return value != null ? value : 0f;
    }

    /** A reflective call gets exactly as many arguments as its caller takes. */
    public static void checkArguments(Caller caller, Object[] args) {
        if (args.length != caller.getArity()) {
            throw new IllegalArgumentException("Callable expects " + caller.getArity() + " arguments, but " + args.length + " were provided.");
        }
    }

    /** The context of [holder]'s row view. */
    public static android.content.Context contextOf(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        return holder.itemView.getContext();
    }

    /** Compose's Modifier.alpha: draws the content at the given opacity (0 to 1). */
    public static androidx.compose.ui.Modifier withAlpha(androidx.compose.ui.Modifier modifier, float alpha) {
        return androidx.compose.ui.draw.AlphaKt.alpha(modifier, alpha);
    }
}
