/*
 * One composable lambda class serves five bodies, picked by switchId, and each wraps the stored
 * content lambda. invoke casts its arguments and calls compose. compose either skips, provides
 * composition-local values around the content, or emits a box layout node and calls the content
 * inside it. Case 3 nests a new wrapper with switchId 2, so its content ends up in the padded,
 * centered box of case 2.
 */
package unnamed;

public final class ComposeLambdaWrapper extends LambdaBase implements Function2 {
    /**
     * Selects the body in compose; 0 to 3 are explicit cases, and any other value goes to the
     * default.
     */
    public final int switchId;
    public final Function2 content;
    /**
     * Change flags from the caller; each case shifts and masks them before passing them on.
     */
    public final int changed;

    public ComposeLambdaWrapper(Function2 function2, int i, int i2) {
        super(2);
        this.switchId = i2;
        this.content = function2;
        this.changed = i;
    }

    public final void compose(Composer composer, int i) {
        Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
        Function2 function2 = this.content;
        int i2 = this.changed;
        switch (this.switchId) {
            case 0: {
                // (i & 11) == 2 means bit 1 is set while bits 0 and 3 are clear. i = 2 can skip if
                // the composer is skipping, while i = 3 gives 3 and always composes.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Provides the current composition under ProvidedValues.LOCAL around the content.
                // For the flags, i2 = 5 gives (40 & 112) | 8 = 48.
                ComposeAndJsonHelpers.provideValues(new ProvidedValue[]{ProvidedValues.LOCAL.provides(CurrentComposition.from(composer))}, function2, composer, ((i2 << 3) & 112) | 8);
                return;
            }
            case 1: {
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.startReplaceableGroup(733328855);
                // Top-start alignment with no modifier; case 2 differs in alignment, padding, the
                // content group key and the null check.
                MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false, composer);
                composerImpl2.startReplaceableGroup(-1323940314);
                Canvas2 canvas2 = (Canvas2) composerImpl2.consume(CompositionLocals.LocalDensity);
                LayoutDirection layoutDirection = (LayoutDirection) composerImpl2.consume(CompositionLocals.LocalLayoutDirection);
                ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl2.consume(CompositionLocals.LocalViewConfiguration);
                ComposeRuntime.INSTANCE.getClass();
                NodeFactory nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
                Materializer materializer = ComposeUtilsHelper.materializerOf(companion);
                // Emitting a node needs the expected applier type; any other applier leaves this
                // path through throwInvalidApplier.
                if (!(composerImpl2.applier instanceof Applier)) {
                    ComposeAndJsonHelpers.throwInvalidApplier();
                    throw null;
                }
                composerImpl2.startReusableNode();
                // While inserting, a new node is built from the factory; otherwise the existing
                // node is reused.
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(nodeFactory);
                } else {
                    composerImpl2.useNode();
                }
                composerImpl2.reusing = false;
                // These four calls hand the node its measure policy, density, layout direction and
                // view configuration from the composition locals read above.
                ComposeAndJsonHelpers.sideEffectUpdate(composer, measurePolicy, ComposeNodeFactory.SET_MEASURE_POLICY);
                ComposeAndJsonHelpers.sideEffectUpdate(composer, canvas2, ComposeNodeFactory.SET_DENSITY);
                ComposeAndJsonHelpers.sideEffectUpdate(composer, layoutDirection, ComposeNodeFactory.SET_LAYOUT_DIRECTION);
                ComposeAndJsonHelpers.sideEffectUpdate(composer, viewConfiguration, ComposeNodeFactory.SET_VIEW_CONFIGURATION);
                composerImpl2.q();
                // Runs the modifier materializer for the node just emitted.
                materializer.insert(new ApplierHolder(composer), composer, 0);
                composerImpl2.startReplaceableGroup(2058660585);
                composerImpl2.startReplaceableGroup(-2137368960);
                composerImpl2.startReplaceableGroup(-1521336816);
                // Content is optional here. Its flags come from bits 16 to 18 of changed, so
                // changed = 65536 gives (65536 >> 15) & 14 = 2.
                if (function2 != null) {
                    function2.invoke(composer, Integer.valueOf((i2 >> 15) & 14));
                }
                // These calls close the groups and the node opened earlier in this case; a start
                // group added above without matching closing work here would unbalance the
                // composer.
                GroupUtils.endGroup(composerImpl2, false, false, false, true);
                composerImpl2.r(false);
                composerImpl2.r(false);
                return;
            }
            case 2: {
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                float f = DpValues.padding;
                // The same padding value is used on both axes, and the content is centered.
                Modifier modifier = Paddings.padding(companion, f, f);
                Alignment alignment = Alignments.center;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(alignment, false, composer);
                composerImpl2.startReplaceableGroup(-1323940314);
                Canvas2 canvas2 = (Canvas2) composerImpl2.consume(CompositionLocals.LocalDensity);
                LayoutDirection layoutDirection = (LayoutDirection) composerImpl2.consume(CompositionLocals.LocalLayoutDirection);
                ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl2.consume(CompositionLocals.LocalViewConfiguration);
                ComposeRuntime.INSTANCE.getClass();
                NodeFactory nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
                Materializer materializer = ComposeUtilsHelper.materializerOf(modifier);
                if (!(composerImpl2.applier instanceof Applier)) {
                    ComposeAndJsonHelpers.throwInvalidApplier();
                    throw null;
                }
                composerImpl2.startReusableNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(nodeFactory);
                } else {
                    composerImpl2.useNode();
                }
                composerImpl2.reusing = false;
                ComposeAndJsonHelpers.sideEffectUpdate(composer, measurePolicy, ComposeNodeFactory.SET_MEASURE_POLICY);
                ComposeAndJsonHelpers.sideEffectUpdate(composer, canvas2, ComposeNodeFactory.SET_DENSITY);
                ComposeAndJsonHelpers.sideEffectUpdate(composer, layoutDirection, ComposeNodeFactory.SET_LAYOUT_DIRECTION);
                ComposeAndJsonHelpers.sideEffectUpdate(composer, viewConfiguration, ComposeNodeFactory.SET_VIEW_CONFIGURATION);
                composerImpl2.q();
                materializer.insert(new ApplierHolder(composer), composer, 0);
                composerImpl2.startReplaceableGroup(2058660585);
                composerImpl2.startReplaceableGroup(-2137368960);
                composerImpl2.startReplaceableGroup(-1049034642);
                // Unlike case 1, the content is called without a null check, so this case needs a
                // non-null lambda. Its flags come from bits 22 to 24 of changed.
                function2.invoke(composer, Integer.valueOf((i2 >> 21) & 14));
                // The closing order differs from case 1, but it still pairs with the openings
                // above.
                composerImpl2.r(false);
                composerImpl2.r(false);
                GroupUtils.endGroup(composerImpl2, false, true, false, false);
                return;
            }
            case 3: {
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                CompositionLocalKey compositionLocalKey = LocalKeys.LOCAL_KEY;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // Reads the holder from LOCAL_KEY and provides its valueToScrollForwardTo around a
                // remembered lambda that reuses the same content and flags under switchId 2.
                LocalValueProvider.provide(((LocalValueHolder) composerImpl2.consume(compositionLocalKey)).valueToScrollForwardTo, AppUtils.rememberComposableLambda(composer, -1567914264, new ComposeLambdaWrapper(function2, i2, 2)), composer, 48);
                return;
            }
            default:
                // Any other switchId renders through ContentHost with bit 0 of the flags forced
                // on.
                ContentHost.render(function2, composer, i2 | 1);
                return;
        }
    }

    /**
     * Every branch does the same cast and call, so obj must be a Composer and obj2 a Number, or a
     * ClassCastException follows; the result is always Unit.
     */
    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.switchId) {
            case 0:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
