package unnamed;

import kotlin.enums.EnumEntries;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Helpers that generated code calls, and flow helpers for Java callers (handing on to kotlinx.coroutines.flow). */
public final class AppUtils {
    private AppUtils() {
    }

    /** Throws the serialization error naming the fields of descriptor whose bits are set in goldenMask but not in seen. */
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** {@link #throwMissingFields} under the name Language calls. */
    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        throwMissingFields(seen, goldenMask, descriptor);
    }

    /** {@link #throwMissingFields} under the name PlayedSounds calls. */
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        throwMissingFields(seen, goldenMask, descriptor);
    }

    /** A value made by {@code initializer} on first read, guarded as {@code mode} says (Kotlin's lazy(mode, initializer)). */
    public static LazyValue lazyWithMode(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyValue(mode, initializer);
    }

    /** A view-model factory that makes its view model with {@code initializer} (as viewModelFactory { initializer { … } } does). */
    public static androidx.lifecycle.ViewModelProvider.Factory lazyFactory(Callback initializer) {
        return new androidx.lifecycle.ViewModelProvider.Factory() {
            @Override
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(initializer.invoke());
            }
        };
    }

    /** {@code dp} density-independent pixels in pixels of this display. */
    public static float dpToPx(float dp) {
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    /** The colour state list of the resource {@code colorRes}. */
    public static android.content.res.ColorStateList getColorStateList(android.content.Context context, int colorRes) {
        return androidx.core.content.ContextCompat.getColorStateList(context, colorRes);
    }

    /** Collects {@code flow} in {@code scope}. */
    public static JobHandle launchIn(Flow flow, CoroutineScope scope) {
        return new JobHandle(FlowKt.launchIn(flow, scope));
    }

    /** Runs the suspending {@code action} on each value before passing it on. */
    public static Flow onEachValue(Function2 action, Flow flow) {
        return FlowKt.onEach(flow, action);
    }

    /** The same as {@link #onEachValue}, as the driver lists name it. */
    public static Flow onEach(Function2 action, Flow flow) {
        return onEachValue(action, flow);
    }

    /** Drops values equal to the one before. */
    public static Flow distinctValues(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** The entries of an enum class, as the compiler's {@code $ENTRIES} field holds them. */
    public static <E extends Enum<E>> EnumEntryList<E> enumEntries(E[] entries) {
        return new EnumEntryList<>(entries);
    }

    /** The entries of an enum (see {@link #enumEntries}), as PartyType names it. */
    public static <E extends Enum<E>> EnumEntryList<E> entriesOf(E[] entries) {
        return enumEntries(entries);
    }

    /** The text that tells the user about {@code error}. */
    public static String getErrorDescription(ServiceError error) {
        return error.getMessage();
    }

    /** {@code flow} as a state flow in {@code scope}, starting at {@code initial}, shared as {@code started} says. */
    public static SharedFlowWrapper toSharedFlow(Flow flow, CoroutineScope scope, SharingStarted started, Object initial) {
        return new SharedFlowWrapper(new StateFlowValue(FlowKt.stateIn(flow, scope, started, initial)));
    }

    /** The texts of the drawer menu's items. */
    public static LocalizedStrings getMainMenuStrings() {
        return Localizer.INSTANCE.section("main-menu");
    }

    /** The navigation controller of the screen that holds [view] (ComposeDisposeAction navigates up with it). */
    public static androidx.navigation.NavController getViewTreeLifecycleOwner(android.view.View view) {
        return androidx.navigation.Navigation.findNavController(view);
    }

    /** The coroutine scope of [owner]'s lifecycle (cancelled when it is destroyed). */
    public static androidx.lifecycle.LifecycleCoroutineScope getLifecycleScope(androidx.lifecycle.LifecycleOwner owner) {
        return CoreFunctions.lifecycleScope(owner);
    }
}
