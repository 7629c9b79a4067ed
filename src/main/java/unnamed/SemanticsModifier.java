/*
 * One Function1 class with three uses, chosen by the constructor: kind 1 and kind 3 fill a
 * semantics builder, and kind 2 handles key events. The constructors put different values into the
 * same Object fields, so each field's meaning depends on kind, and invoke2 and applySemantics cast
 * them back to the types that kind stored.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Map;

public final class SemanticsModifier extends LambdaBase implements Function1 {

    /**
     * Set to 1, 2 or 3 by the constructor used. applySemantics is reached only for kinds 1 and 3,
     * and its default branch serves kind 3.
     */
    public final int kind;

    /**
     * Holds the click action label for kind 1, the coroutine scope for kind 2, and the secondary
     * action handler for kind 3.
     */
    public final Object scope;

    /**
     * Holds the optional semantics value for kind 1, the state holder that supplies the press
     * position for kind 2, and the value type for kind 3.
     */
    public final Object semanticsValue;

    /**
     * Holds the labeled-action callback for kind 1, the action handle passed to press and release
     * handlers for kind 2, and the semantics state for kind 3.
     */
    public final Object onEvent;

    /**
     * Holds the action label for kind 1, the map of pressed keys for kind 2, and the mapping
     * function for kind 3.
     */
    public final Object label;


    public SemanticsModifier(SemanticsValue semanticsValue, String str, Callback callback, String str2, boolean z, Callback callback2) {
        super(1);

        this.kind = 1;
        this.semanticsValue = semanticsValue;
        this.label = str;
        this.callback = callback;
        this.scope = str2;
        this.enabled = z;
        this.onEvent = callback2;
    }

    /**
     * For kind 1, false marks the node hidden. For kind 2, false ignores all key events. For kind
     * 3, it chooses which delegate receives the value type.
     */
    public final boolean enabled;

    /**
     * Holds the optional click callback for kind 1, the callback run on key up for kind 2, and the
     * optional primary action handler for kind 3.
     */
    public final Function callback;

    public SemanticsModifier(boolean z, Map map, MutableStateHolder stateHolder, CoroutineScope coroutineScope, Callback callback, ActionHandle actionHandle) {
        super(1);

        this.kind = 2;
        this.enabled = z;
        this.label = map;
        this.semanticsValue = stateHolder;
        this.scope = coroutineScope;
        this.callback = callback;
        this.onEvent = actionHandle;
    }

    public SemanticsModifier(MappingFunction mappingFunction, boolean z, ValueType valueType, PrimaryActionHandler primaryActionHandler, SecondaryActionHandler secondaryActionHandler, SemanticsState semanticsState) {
        super(1);

        this.kind = 3;
        this.label = mappingFunction;
        this.enabled = z;
        this.semanticsValue = valueType;
        this.callback = primaryActionHandler;
        this.scope = secondaryActionHandler;
        this.onEvent = semanticsState;
    }


    public final void applySemantics(SemanticsBuilder semanticsBuilder) {
        Unit unit = Unit.INSTANCE;


        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter("$this$semantics", semanticsBuilder);
                SemanticsValue semanticsValue = (SemanticsValue) this.semanticsValue;
                // A null value adds nothing, while the labeled action below is always added.
                if (semanticsValue != null) {
                    SemanticsProperties.applyValue(semanticsBuilder, semanticsValue.data);
                }


                SemanticsProperties.addLabeledAction(semanticsBuilder, (String) this.label, new ActionCallback(0, (Callback) this.onEvent));
                Callback callback = (Callback) this.callback;
                // ONCLICK is set only when a click callback was given, using the label held in
                // scope.
                if (callback != null) {
                    String str = (String) this.scope;
                    ActionCallback actionCallback = new ActionCallback(1, callback);
                    SemanticsPropertyKey semanticsPropertyKey = SemanticsActions.ONCLICK;
                    AccessibilityAction accessibilityActionType = new AccessibilityAction(str, actionCallback);
                    SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) semanticsBuilder;
                    semanticsPropertyReceiver.set(semanticsPropertyKey, accessibilityActionType);
                }


                if (!this.enabled) {
                    SemanticsPropertyKey semanticsPropertyKey2 = SemanticsKeys.HIDDEN;
                    SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) semanticsBuilder;
                    semanticsPropertyReceiver2.set(semanticsPropertyKey2, unit);
                }

                return;
            // This default branch serves kind 3.
            default:
                Intrinsics.checkNotNullParameter("$this$semantics", semanticsBuilder);
                Function1 function1 = (Function1) this.label;
                KProperty[] kPropertyArr = SemanticsProperties.delegatedProperties;
                Intrinsics.checkNotNullParameter("mapping", function1);
                SemanticsPropertyKey key = SemanticsKeys.MAPPING;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) semanticsBuilder;
                semantics.set(key, function1);
                // Enabled and disabled store the same value type through different delegates, at
                // indexes 6 and 5.
                if (this.enabled) {
                    ValueType value = (ValueType) this.semanticsValue;
                    Intrinsics.checkNotNullParameter("<set-?>", value);
                    SemanticsProperties.FIRST_DELEGATE.setValue(semanticsBuilder, SemanticsProperties.delegatedProperties[6], value);
                } else {
                    ValueType type = (ValueType) this.semanticsValue;
                    Intrinsics.checkNotNullParameter("<set-?>", type);
                    SemanticsProperties.SECOND_DELEGATE.setValue(semanticsBuilder, SemanticsProperties.delegatedProperties[5], type);
                }


                // The primary and secondary actions are each set only when their handler is
                // non-null, both with no label.
                Function2 function2 = (Function2) this.callback;
                if (function2 != null) {
                    SemanticsPropertyKey key2 = SemanticsActions.PRIMARY_ACTION;
                    SemanticsPropertyReceiver semanticsPropertyReceiver3 = (SemanticsPropertyReceiver) semanticsBuilder;
                    semanticsPropertyReceiver3.set(key2, new AccessibilityAction(null, function2));
                }

                Function1 function12 = (Function1) this.scope;
                if (function12 != null) {
                    SemanticsPropertyKey key3 = SemanticsActions.SECONDARY_ACTION;
                    SemanticsPropertyReceiver semanticsPropertyReceiver4 = (SemanticsPropertyReceiver) semanticsBuilder;
                    semanticsPropertyReceiver4.set(key3, new AccessibilityAction(null, function12));
                }

                // The semantics state is always set, through the delegate at index 13.
                SemanticsState semanticsState = (SemanticsState) this.onEvent;
                Intrinsics.checkNotNullParameter("<set-?>", semanticsState);
                SemanticsProperties.THIRTEENTH_DELEGATE.setValue(semanticsBuilder, SemanticsProperties.delegatedProperties[13], semanticsState);
                return;
        }
    }

    @Override
    public final Object invoke2(Object obj) {


        switch (this.kind) {
            case 1:
                applySemantics((SemanticsBuilder) obj);
                return Unit.INSTANCE;
            case 2:
                // Returns true only when the event was consumed. A disabled instance, or any other
                // key or action, yields false.
                KeyEvent keyEvent = ((KeyWrapper) obj).event;
                Intrinsics.checkNotNullParameter("keyEvent", keyEvent);
                boolean z = false;
                // Key down on center, enter or numpad enter: remember the press and start the press interaction
                if (this.enabled) {
                    int i;
                    if (CollectionUtils.getAction(keyEvent) == 2) {
                        // The key code is taken from the high 32 bits of the key identity.
                        int i2 = (int) (CollectionUtils.getKeyIdentity(keyEvent) >> 32);
                        if (i2 == 23 || i2 == 66 || i2 == 160) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                    } else {
                        i = 0;
                    }

                    if (i != 0) {
                        Map map = (Map) this.label;
                        // Only the first key down for a key records a press. While the key stays
                        // in the map, repeated downs return false and start nothing.
                        if (!map.containsKey(new Key(CollectionUtils.getKeyIdentity(keyEvent)))) {
                            // The press keeps the position the state holder has at the moment of
                            // key down.
                            PressedKeyState pressedKeyState = new PressedKeyState(((LongPoint) ((StateHolder) this.semanticsValue).getValue()).value);
                            map.put(new Key(CollectionUtils.getKeyIdentity(keyEvent)), pressedKeyState);
                            BuildersKt.createDeferredWithDefaults((CoroutineScope) this.scope, null, null, new KeyPressHandler((ActionHandle) this.onEvent, pressedKeyState, null), 3);
                            z = true;
                        }
                        return z;
                    }
                }

                // Key up on the same keys: release the press and run the callback
                if (this.enabled) {
                    int i;
                    if (CollectionUtils.getAction(keyEvent) == 1) {
                        int i2 = (int) (CollectionUtils.getKeyIdentity(keyEvent) >> 32);
                        if (i2 == 23 || i2 == 66 || i2 == 160) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                    } else {
                        i = 0;
                    }

                    if (i != 0) {
                        Map map = (Map) this.label;
                        // Removing the entry lets the next key down for this key start a new
                        // press.
                        PressedKeyState pressedKeyState = (PressedKeyState) map.remove(new Key(CollectionUtils.getKeyIdentity(keyEvent)));
                        if (pressedKeyState != null) {
                            BuildersKt.createDeferredWithDefaults((CoroutineScope) this.scope, null, null, new KeyReleaseHandler((ActionHandle) this.onEvent, pressedKeyState, null), 3);
                        }
                        ((Callback) this.callback).invoke();
                        z = true;
                    }
                }
                return z;
            default:
                applySemantics((SemanticsBuilder) obj);
                return Unit.INSTANCE;
        }
    }
}
