/*
 * Three-argument composable lambda with two bodies chosen by switchId. Case 0 runs inside an
 * AnimatedVisibility scope: it binds content, records the scope's id under key in a saved-state
 * map and calls the renderer. Any other switchId sets up a remembered lazy-content factory and
 * item provider for the given saveable state holder, renders the optional item source and then the
 * provider with remembered content. The four object fields are read as different types in each
 * body, so values must match the switchId.
 */
package unnamed;

public final class VisibilityContentLambda extends LambdaBase implements Function3 {
    public final int switchId;

    public final Object state;

    public final Object key;

    public final ContentLambda content;

    public final int changedFlags;

    public final Object holder;

    /**
     * changedFlags is the caller's change bitmask; each body shifts and masks it into the flags
     * passed to its renderers.
     */
    public VisibilityContentLambda(int changedFlags, int switchId, Object state, Object key, Object holder, ContentLambda content) {
        super(3);
        this.switchId = switchId;
        this.state = state;
        this.key = key;
        this.content = content;
        this.changedFlags = changedFlags;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {

        Unit unit = Unit.INSTANCE;

        switch (switchId) {
            case 0:
                AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) receiver;

                Composer $composer = (Composer) composerObject;
                int $dirty = ((Number) changedObject).intValue();

                KotlinIntrinsics.checkNotNullParameter("$this$AnimatedVisibility", $this$AnimatedVisibility);
                // When bits 0xE are zero the scope's status is unknown, so the composer is asked:
                // 4 marks it changed, 2 unchanged.
                if ((0xE & $dirty) == 0) {
                    $dirty |= ((ComposerImpl) $composer).changed($this$AnimatedVisibility) ? 4 : 2;
                }
                // & binds tighter than ^, so this holds only when dirty & 0x5B equals 0x12
                // exactly, e.g. dirty 0x12; then the group is skipped while the composer is
                // skipping.
                if ((0x5B & $dirty ^ 0x12) == 0 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                    return unit;
                }
                SavedStateHolder holder = (SavedStateHolder) this.state;
                ContentWrapper wrap = new ContentWrapper((Registry) this.holder, this.key, holder, 1);
                CollectionUtils.bindContent($this$AnimatedVisibility, wrap, $composer);
                // The scope's id is stored under key after content is bound; the renderer then
                // gets ((changedFlags >> 9) & 0x380) | (dirty & 0xE), so changedFlags 0x70000 with
                // dirty 4 gives 0x384.
                holder.values.put(this.key, $this$AnimatedVisibility.id);
                ((ContentRenderer) this.content).render($this$AnimatedVisibility, this.key, $composer, this.changedFlags >> 9 & 0x380 | $dirty & 0xE);
                return unit;
            default:
                SaveableStateHolder saveableStateHolder = (SaveableStateHolder) receiver;
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();

                KotlinIntrinsics.checkNotNullParameter("saveableStateHolder", saveableStateHolder);
                ItemProviders providers = (ItemProviders) this.holder;
                ComposerImpl $composer2 = (ComposerImpl) composer;
                // The first composition sees AppState.EMPTY, builds the factory and stores it;
                // later compositions get the stored one back, since this group has no keys, and
                // keep the first holder.
                $composer2.startReplaceableGroup(-492369756);
                Object factoryValue = $composer2.rememberedValue();
                if (factoryValue == AppState.EMPTY) {
                    factoryValue = new LazyContentFactory(saveableStateHolder, new ArityFunction(providers, 3));
                    $composer2.updateRememberedValue(factoryValue);
                }
                $composer2.endReplaceableGroup(false);
                LazyContentFactory lazyList = (LazyContentFactory) factoryValue;
                $composer2.startReplaceableGroup(-492369756);
                Object providerValue = $composer2.rememberedValue();
                // The provider is remembered the same way and wraps the factory remembered just
                // above.
                if (providerValue == AppState.EMPTY) {
                    providerValue = new LazyItemProvider(new LazyAdapter(lazyList));
                    $composer2.updateRememberedValue(providerValue);
                }
                $composer2.endReplaceableGroup(false);
                LazyItemProvider lazyProvider = (LazyItemProvider) providerValue;
                LazyItemsSource items = (LazyItemsSource) this.state;
                // When the item source is null nothing is rendered for it; its flags are
                // ((changedFlags >> 6) & 0xE) | 0x240, so 0x380 gives 0x24E.
                if (items != null){
                    IdentityHash.render(items, lazyList, lazyProvider, composer, this.changedFlags >> 6 & 0xE | 0x40 | 0x200);
                }
                Modifier modifier = (Modifier) this.key;
                Function2 content = (Function2) this.content;
                $composer2.startReplaceableGroup(511388516);
                // Single | runs both changed calls every time, keeping the composer's compared
                // values in the same order; the wrapper is rebuilt when either input changed or
                // nothing was stored yet.
                boolean changed = $composer2.changed(lazyList) | $composer2.changed(content);
                Object contentValue = $composer2.rememberedValue();
                if (changed || contentValue == AppState.EMPTY) {
                    contentValue = new ContentLambdaWrapper(lazyList, 3, content);
                    $composer2.updateRememberedValue(contentValue);
                }
                $composer2.endReplaceableGroup(false);
                // Flags passed are (changedFlags & 0x70) | 0x8, so 0x70 becomes 0x78.
                AppUtils.render(lazyProvider, modifier, (Function2) contentValue, composer, this.changedFlags & 0x70 | 0x8, 0);
                return unit;
        }
    }

}
