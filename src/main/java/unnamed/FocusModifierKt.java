/*
 * Declares a provided local built from a default focus-event value. Also offers an onFocusEvent
 * extension that wraps the callback into a composed modifier with an inspector label.
 */
package unnamed;

public abstract class FocusModifierKt {
    public static final ProvidableLocal DefaultFocusEvent = c94.Y(DefaultValueLambdas.FOCUS_EVENT);

    public static final UiModifier onFocusEvent(UiModifier modifier, oj3 onFocusEvent) {
        Intrinsics.H("<this>", modifier);
        Intrinsics.H("onFocusEvent", onFocusEvent);
        boolean debugInspectorInfoEnabled = InspectorFlags.debugInspectorInfoEnabled;
        return AppUtils.composed(modifier, InspectorLambdas.FOCUS_EVENT, new IndexedModifierFactory(3, onFocusEvent));
    }
}
