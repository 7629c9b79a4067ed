/*
 * Packs many unrelated two-argument functions into one Function2 class, choosing behavior by the
 * int kind given to the constructor. invoke casts both arguments to the types that kind expects,
 * then either computes the result inline or forwards to render, createTypeWithArguments,
 * calculateOffset or combineContext, which switch on kind again. The public constants are shared
 * instances for particular kinds. Kinds 1 and 2 have no constant but are still handled. Arguments
 * of the wrong type for a kind fail with ClassCastException. Every drawing kind returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import telsanix.sevtaxi.pm.R;

public final class MultiFunction extends LambdaBase implements Function2 {


    /**
     * Kind 0 rebuilds a saved list from the items of the given one through toSavedList.
     */
    public static final MultiFunction LIST_SAVER = new MultiFunction(0);


    /**
     * Kind 3 falls to the default branch of calculateOffset and so always yields offset 0,
     * whatever the sizes.
     */
    public static final MultiFunction OFFSET_START = new MultiFunction(3);


    /**
     * Kind 4 folds elements into one string separated by a comma and a space.
     */
    public static final MultiFunction JOIN_TYPE_STRINGS = new MultiFunction(4);


    /**
     * Kind 5 merges an element into an accumulated context and gives the ContextKey element its
     * own placement.
     */
    public static final MultiFunction COMBINE_CONTEXT = new MultiFunction(5);


    /**
     * Kind 6 compares two values through compareNullable and turns a null answer into 0.
     */
    public static final MultiFunction COMPARE_INTS = new MultiFunction(6);


    /**
     * Kind 7 reaches the default branch of combineContext, which is a plain plus with no special
     * ordering.
     */
    public static final MultiFunction COMBINE_CONTEXT_ALT = new MultiFunction(7);


    /**
     * Kind 8 returns the first argument re-boxed as a Boolean and ignores the second.
     */
    public static final MultiFunction BOOLEAN_PASS = new MultiFunction(8);


    /**
     * Kind 9 reports whether the two arguments are equal through Intrinsics.areEqual.
     */
    public static final MultiFunction EQUALS_PAIR = new MultiFunction(9);


    /**
     * Kind 10 returns the first argument's int value plus one, for example 4 becomes 5; the second
     * argument is ignored.
     */
    public static final MultiFunction INCREMENT = new MultiFunction(10);


    /**
     * Kind 11 returns the first argument unchanged.
     */
    public static final MultiFunction IDENTITY = new MultiFunction(11);


    /**
     * Kind 12 appends the first argument through StringBuilderHelper and returns null.
     */
    public static final MultiFunction NOOP_CONSUME = new MultiFunction(12);


    /**
     * Kind 13 returns the first argument cast to Marker.
     */
    public static final MultiFunction IDENTITY_NODE = new MultiFunction(13);


    /**
     * Kind 14 returns the serializer from createSerializer as it is, so the result may be null.
     */
    public static final MultiFunction CREATE_TYPE_STRICT = new MultiFunction(14);


    /**
     * Kind 15 wraps a non-null serializer with wrapDescriptor and otherwise returns null.
     */
    public static final MultiFunction CREATE_TYPE = new MultiFunction(15);


    /**
     * Kind 16 draws the material arrow at 24dp, the same call as kinds 18, 26 and the default.
     */
    public static final MultiFunction RENDER_ARROW_TODO = new MultiFunction(16);


    /**
     * Kind 17 draws the arrow with no size modifier.
     */
    public static final MultiFunction RENDER_ARROW_DEFAULT = new MultiFunction(17);


    /**
     * Kind 18 draws exactly what kind 16 draws.
     */
    public static final MultiFunction RENDER_ARROW_ALT = new MultiFunction(18);


    /**
     * Kind 19 compares only the value fields of two entries.
     */
    public static final MultiFunction ENTRY_VALUES_EQUAL = new MultiFunction(19);


    /**
     * Kind 20 draws the filled heart at 32dp with an unspecified color.
     */
    public static final MultiFunction RENDER_HEART_ALT = new MultiFunction(20);


    /**
     * Kind 21 draws the closed lock at 32dp.
     */
    public static final MultiFunction RENDER_LOCK = new MultiFunction(21);


    /**
     * Kind 22 draws the auto wheel at 32dp.
     */
    public static final MultiFunction RENDER_WHEEL = new MultiFunction(22);


    /**
     * Kind 23 builds a 32dp box holding the wheel icon with a plus icon aligned to its end.
     */
    public static final MultiFunction RENDER_WHEEL_CONTENT = new MultiFunction(23);


    /**
     * Kind 24 draws nothing beyond the skip check.
     */
    public static final MultiFunction RENDER_EMPTY = new MultiFunction(24);


    /**
     * Kind 25 maps an index and an address item to a string key.
     */
    public static final MultiFunction ITEM_KEY = new MultiFunction(25);


    /**
     * Kind 26 draws the same 24dp arrow as kind 16.
     */
    public static final MultiFunction RENDER_ARROW_LAST = new MultiFunction(26);


    /**
     * Kind 27 draws the back arrow vector described as "backIcon".
     */
    public static final MultiFunction RENDER_BACK_ICON = new MultiFunction(27);


    /**
     * Kind 28 draws exactly what kind 27 draws.
     */
    public static final MultiFunction RENDER_BACK_ICON_ALT = new MultiFunction(28);


    /**
     * Kind 29 has no case of its own in invoke or render, so it reaches both default branches and
     * draws the 24dp arrow.
     */
    public static final MultiFunction RENDER_ARROW_FINAL = new MultiFunction(29);


    /**
     * Fixed at construction and read by every switch, so an instance never changes behavior. Any
     * kind without a case in invoke, such as 29, ends up in render.
     */
    public final int kind;

    public MultiFunction(int i) {
        // The 2 passed up matches the two parameters that invoke takes.
        super(2);
        this.kind = i;
    }

    /**
     * Each branch first checks whether i & 11 equals 2 and the composer is skipping. If so, it
     * calls skipToGroupEnd and draws nothing. For example, i = 2 may skip, while i = 3 gives 3 &
     * 11 = 3 and always draws.
     */
    public final void render(Composer composer, int i) {
        // Each sized icon starts from the empty modifier and gets only its size added through
        // DpSizes.dp.
        EmptyModifier modifier = EmptyModifier.INSTANCE;


        switch (this.kind) {
            case 16:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                IconState.setUserZoomControlsEnabled(FlowKt.painterResource(R.drawable.ic_arrow_material, composer), "TODO", DpSizes.dp(modifier, 24), 0L, composer, 440, 8);
                return;
            case 17:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }

                // Unlike kind 16, this passes null instead of a sized modifier, with trailing ints
                // 56 and 12 instead of 440 and 8.
                IconState.setUserZoomControlsEnabled(FlowKt.painterResource(R.drawable.ic_arrow_material, composer), "TODO", null, 0L, composer, 56, 12);
                return;
            case 18:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.isSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }

                IconState.setUserZoomControlsEnabled(FlowKt.painterResource(R.drawable.ic_arrow_material, composer), "TODO", DpSizes.dp(modifier, 24), 0L, composer, 440, 8);
                return;
            case 20:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer;
                    if (composerImpl4.isSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return;
                    }
                }

                // The 32dp heart, lock and wheel branches differ only in their drawable and pass
                // an unspecified color instead of 0L.
                IconState.setUserZoomControlsEnabled(FlowKt.painterResource(R.drawable.ic_heart_fill, composer), "TODO", DpSizes.dp(modifier, 32), ResultHelper.unspecifiedColor(), composer, 440, 0);
                return;
            case 21:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer;
                    if (composerImpl6.isSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return;
                    }
                }

                IconState.setUserZoomControlsEnabled(FlowKt.painterResource(R.drawable.ic_closed_lock, composer), "TODO", DpSizes.dp(modifier, 32), ResultHelper.unspecifiedColor(), composer, 440, 0);
                return;
            case 22:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer;
                    if (composerImpl8.isSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return;
                    }
                }

                IconState.setUserZoomControlsEnabled(FlowKt.painterResource(R.drawable.ic_auto_wheel, composer), "TODO", DpSizes.dp(modifier, 32), ResultHelper.unspecifiedColor(), composer, 440, 0);
                return;
            case 23:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl11 = (ComposerImpl) composer;
                    if (composerImpl11.isSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return;
                    }
                }

                Modifier dp = DpSizes.dp(modifier, 32);
                ComposerImpl composerImpl10 = (ComposerImpl) composer;
                // This replaceable group is closed by endReplaceableGroup at the end of this
                // branch. A return added between the two calls would leave it open.
                composerImpl10.startReplaceableGroup(733328855);
                // Box measure policy whose default alignment for children is TOP_START.
                MeasurePolicy rememberBox = BoxLayout.rememberBox(Alignments.TOP_START, false, composerImpl10);
                composerImpl10.startReplaceableGroup(-1323940314);
                // Density, layout direction and view configuration are read from composition
                // locals here so they can be pushed onto the layout node below.
                Canvas2 canvas2 = (Canvas2) composerImpl10.consume(CompositionLocals.LOCAL_DENSITY);
                LayoutDirectionType layoutDirectionType = (LayoutDirectionType) composerImpl10.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
                ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl10.consume(CompositionLocals.LOCAL_VIEW_CONFIGURATION);
                Nodes.p.getClass();
                ComposeFactory composeFactory = NodeConstructors.CONSTRUCTOR;
                NodeInfo createMeasureNode = ResultHelper.createMeasureNode(dp);
                // throwInvalidApplier is expected to throw; the following throw null stops this
                // path even if it returns.
                if (!(composerImpl10.applier instanceof Applier)) {
                    BuildersKt.throwInvalidApplier();
                    throw null;
                }

                composerImpl10.startNode();
                // On an inserting composition a new node is built from the factory, otherwise the
                // node already in the slot table is reused.
                if (composerImpl10.inserting) {
                    composerImpl10.createNode(composeFactory);
                } else {
                    composerImpl10.useNode();
                }

                composerImpl10.pendingInsert = false;
                // Each sideEffectUpdate hands one value and its setter to the composer for the
                // current node: measure policy, density, then layout direction.
                BuildersKt.sideEffectUpdate(composerImpl10, rememberBox, NodeConstructors.SET_MEASURE_POLICY);
                BuildersKt.sideEffectUpdate(composerImpl10, canvas2, NodeConstructors.SET_DENSITY);
                BuildersKt.sideEffectUpdate(composerImpl10, layoutDirectionType, NodeConstructors.SET_LAYOUT_DIRECTION);
                ComposerHelpers.runNode(0, createMeasureNode, ComposerHelpers.setupNode(composerImpl10, viewConfiguration, NodeConstructors.SET_VIEW_CONFIGURATION, composerImpl10), composerImpl10, 2058660585, -2137368960);
                // The wheel is 27dp aligned to START and the plus is 16dp aligned to END inside a
                // 32dp box. Since 27 + 16 = 43 exceeds 32, the two icons overlap horizontally.
                IconState.setUserZoomControlsEnabled(FlowKt.painterResource(R.drawable.ic_auto_wheel, composerImpl10), "TODO", DpSizes.dp(modifier, 27).then(new BoxChildAlignment(Alignments.START, false)), ResultHelper.unspecifiedColor(), composerImpl10, 56, 0);
                IconState.setUserZoomControlsEnabled(FlowKt.painterResource(R.drawable.ic_plus, composerImpl10), "TODO", DpSizes.dp(modifier, 16).then(new BoxChildAlignment(Alignments.END, false)), ResultHelper.unspecifiedColor(), composerImpl10, 56, 0);
                ComposerHelpers.endLayout(composerImpl10, false, false, true, false);
                composerImpl10.endReplaceableGroup(false);
                return;
            case 24:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl12 = (ComposerImpl) composer;
                    if (composerImpl12.isSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return;
                    }
                }

                // Kind 24 returns here without emitting anything.
                return;
            case 26:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl13 = (ComposerImpl) composer;
                    if (composerImpl13.isSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return;
                    }
                }

                IconState.setUserZoomControlsEnabled(FlowKt.painterResource(R.drawable.ic_arrow_material, composer), "TODO", DpSizes.dp(modifier, 24), 0L, composer, 440, 8);
                return;
            case 27:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl14 = (ComposerImpl) composer;
                    if (composerImpl14.isSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return;
                    }
                }

                // This overload takes an image vector instead of a painterResource lookup and has
                // no size modifier.
                IconState.setUserZoomControlsEnabled(IconResources.backArrow(), "backIcon", null, composer, 12);
                return;
            case 28:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl15 = (ComposerImpl) composer;
                    if (composerImpl15.isSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        return;
                    }
                }

                IconState.setUserZoomControlsEnabled(IconResources.backArrow(), "backIcon", null, composer, 12);
                return;
            default:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl16 = (ComposerImpl) composer;
                    if (composerImpl16.isSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return;
                    }
                }

                IconState.setUserZoomControlsEnabled(FlowKt.painterResource(R.drawable.ic_arrow_material, composer), "TODO", DpSizes.dp(modifier, 24), 0L, composer, 440, 8);
                return;
        }
    }

    /**
     * Both branches null-check their arguments, then ask createSerializer for a serializer of
     * kClass with type arguments built from list. They differ only in the ArgumentsFactory tag and
     * in the wrapping of the result.
     */
    public final KSerializer createTypeWithArguments(KClass kClass, List list) {


        switch (this.kind) {
            case 14:
                Intrinsics.checkNotNullParameter("clazz", kClass);
                Intrinsics.checkNotNullParameter("types", list);

                return BuildersKt.createSerializer(kClass, BuildersKt.createTypeArguments(TypeProjections.INSTANCE, list, true), new ArgumentsFactory(3, list));
            default:
                Intrinsics.checkNotNullParameter("clazz", kClass);
                Intrinsics.checkNotNullParameter("types", list);
                KSerializer createSerializer = BuildersKt.createSerializer(kClass, BuildersKt.createTypeArguments(TypeProjections.INSTANCE, list, true), new ArgumentsFactory(4, list));
                // A null serializer is returned as null, never wrapped.
                if (createSerializer != null) {
                    return BuildersKt.wrapDescriptor(createSerializer);
                }

                return null;
        }
    }

    /**
     * Worked example with layout size 100 and item size 40: kind 1 gives 30, kind 2 gives 60, and
     * every other kind gives 0.
     */
    public final Integer calculateOffset(LayoutInfo layoutInfo, ItemInfo itemInfo) {


        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter("layout", layoutInfo);
                Intrinsics.checkNotNullParameter("item", itemInfo);
                // Centers the item using integer division, so an odd gap rounds toward zero, for
                // example (101 - 40) / 2 = 30.
                return (layoutInfo.getSize() - itemInfo.info.size) / 2;
            case 2:
                Intrinsics.checkNotNullParameter("layout", layoutInfo);
                Intrinsics.checkNotNullParameter("item", itemInfo);
                // Aligns the item to the end. The result is negative when the item is larger than
                // the layout.
                return layoutInfo.getSize() - itemInfo.info.size;
            default:
                Intrinsics.checkNotNullParameter("layout", layoutInfo);
                Intrinsics.checkNotNullParameter("$noName_1", itemInfo);
                return 0;
        }
    }

    /**
     * Kind 5 removes any element with the same key from acc, so the new element replaces rather
     * than duplicates it, and rebuilds the context with the ContextKey element as the first
     * argument of the outermost CombinedContext. Other kinds fall back to plus.
     */
    public final CoroutineContext combineContext(Element element, CoroutineContext coroutineContext) {


        switch (this.kind) {
            case 5:
                Intrinsics.checkNotNullParameter("acc", coroutineContext);
                Intrinsics.checkNotNullParameter("element", element);
                CoroutineContext minusKey = coroutineContext.minusKey(element.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                // If removing the key empties the context, the element alone is the result.
                if (minusKey != emptyContext) {
                    ContextKey contextKey = ContextKey.KEY;
                    ContextElement element2 = (ContextElement) minusKey.get(contextKey);
                    // With no ContextKey element present, the element is simply combined with what
                    // remains.
                    if (element2 == null) {
                        return new CombinedContext(element, minusKey);
                    }


                    CoroutineContext minusKey2 = minusKey.minusKey(contextKey);
                    // For example, if acc held only the ContextKey element and an older element
                    // with the same key, minusKey2 is empty, so the result is
                    // CombinedContext(element2, element).
                    return minusKey2 == emptyContext ? new CombinedContext(element2, element) : new CombinedContext(element2, new CombinedContext(element, minusKey2));
                }

                return element;
            default:
                return coroutineContext.plus(element);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Object obj3;
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        // i2 starts at 1 and serves as the empty-accumulator flag in kind 4. i3 is the 0 that kind
        // 6 returns for a null comparison.
        int i2 = 1;
        int i3 = 0;


        switch (i) {
            case 0:
                SaverScope saverScope = (SaverScope) obj;
                SavedList savedList = (SavedList) obj2;
                Intrinsics.checkNotNullParameter("$this$listSaver", saverScope);
                Intrinsics.checkNotNullParameter("it", savedList);
                // The saver scope is only null-checked; the result depends on the list's items
                // alone.
                return CollectionUtils.toSavedList(savedList.getItems());
            case 1:
                // Kinds 1 to 3 box the int offset from calculateOffset and leave through obj3
                // after the switch.
                obj3 = Integer.valueOf(calculateOffset((LayoutInfo) obj, (ItemInfo) obj2));
                break;
            case 2:
                obj3 = Integer.valueOf(calculateOffset((LayoutInfo) obj, (ItemInfo) obj2));
                break;
            case 3:
                obj3 = Integer.valueOf(calculateOffset((LayoutInfo) obj, (ItemInfo) obj2));
                break;
            case 4:
                String str = (String) obj;
                Element element = (Element) obj2;
                Intrinsics.checkNotNullParameter("acc", str);
                Intrinsics.checkNotNullParameter("element", element);
                // Example: "" with element A gives "A", then "A" with element B gives "A, B", so
                // no separator leads the string.
                if (str.length() != 0) {
                    i2 = 0;
                }


                if (i2 != 0) {
                    return element.toString();
                }

                return str + ", " + element;
            case 5:
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                Element element2 = (Element) obj2;
                return combineContext(element2, coroutineContext);
            case 6:
                Integer compareNullable = CompareUtils.compareNullable((ComparableValue) obj, (ComparableValue) obj2);
                if (compareNullable != null) {
                    return compareNullable;
                }

                return i3;
            case 7:
                CoroutineContext coroutineContext2 = (CoroutineContext) obj;
                Element element3 = (Element) obj2;
                return combineContext(element3, coroutineContext2);
            case 8:
                // The second argument is ignored; a non-Boolean first argument throws
                // ClassCastException.
                obj3 = Boolean.valueOf(((Boolean) obj).booleanValue());
                break;
            case 9:
                return Boolean.valueOf(Intrinsics.areEqual(obj, obj2));
            case 10:
                return Integer.valueOf(((Number) obj).intValue() + 1);
            case 11:
                return obj;
            case 12:
                StringBuilderHelper.append(obj);
                // The second argument is cast but not used.
                Element element4 = (Element) obj2;
                return null;
            case 13:
                Marker marker = (Marker) obj;
                return marker;
            case 14:
                return createTypeWithArguments((KClass) obj, (List) obj2);
            case 15:
                return createTypeWithArguments((KClass) obj, (List) obj2);
            case 16:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 17:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 18:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 19:
                CompareEntry compareEntry = (CompareEntry) obj;
                CompareEntry compareEntry2 = (CompareEntry) obj2;
                // Fields other than value do not affect the result.
                return Boolean.valueOf(Intrinsics.areEqual(compareEntry.value, compareEntry2.value));
            case 20:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 21:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 22:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 23:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 24:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 25:
                // The index is used only when the item is a ProgressAddressItem.
                int intValue = ((Number) obj).intValue();
                AddressItemBase addressItemBase = (AddressItemBase) obj2;
                Intrinsics.checkNotNullParameter("key", addressItemBase);
                // Header, custom and add-favorite items get fixed keys. History items are keyed by
                // address, favorite and nearest items by index, so two items of the same such type
                // get distinct keys only when those values differ.
                if (addressItemBase instanceof AddFavoriteAddressItem) {
                    return "OneRowSearchViewModel::AddFavoriteAddressItem";
                }

                if (addressItemBase instanceof AddressHistoryItem) {
                    StringBuilder sb = new StringBuilder("AddressHistoryItem::");
                    sb.append(((AddressHistoryItem) addressItemBase).address);
                    return sb.toString();
                }

                if (addressItemBase instanceof CustomAddressItem) {
                    return "OneRowSearchViewModel::CustomAddressItem";
                }

                if (addressItemBase instanceof FavoriteAddressItem) {
                    StringBuilder sb2 = new StringBuilder("FavoriteAddressItem::");
                    sb2.append(((FavoriteAddressItem) addressItemBase).index);
                    return sb2.toString();
                }

                if (addressItemBase instanceof FavoriteAddressesHeaderItem) {
                    return "OneRowSearchViewModel::FavoriteAddressesHeaderItem";
                }

                if (addressItemBase instanceof NearestAddressItem) {
                    StringBuilder sb3 = new StringBuilder("NearestAddressItem::");
                    sb3.append(((NearestAddressItem) addressItemBase).index);
                    return sb3.toString();
                }

                if (addressItemBase instanceof NearestAddressesHeaderItem) {
                    return "OneRowSearchViewModel::NearestAddressesHeaderItem";
                }

                // Any subtype not listed here throws instead of producing a key.
                if (!(addressItemBase instanceof ProgressAddressItem)) {
                    throw new NoWhenBranchMatchedException();
                }

                return String.valueOf(intValue);
            case 26:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 27:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 28:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }

        return obj3;
    }

}
