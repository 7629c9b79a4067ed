/*
 * Packs many unrelated one-argument callbacks into one class. invoke switches on the int selector
 * fixed at construction and casts the captured primary and secondary objects to the types that
 * branch expects. It then either handles the input inline or forwards it to a helper method that
 * switches on the same selector again. The branches cover classifier resolution, Compose effects
 * and layout placement, navigation options, paging refresh queuing, type-qualifier enhancement and
 * several screen callbacks. The three fields are final and nothing else is stored, so the selector
 * and the runtime types of primary and secondary must agree, or the first cast throws
 * ClassCastException.
 */
package unnamed;

import android.webkit.WebView;

import androidx.compose.ui.platform.ComposeView;

import com.calrarex.universalmaps.core.android.fragment.UniversalMapsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import telsanix.client.addresses.favorite.form.FavoriteAddressAddFormHostFragment;
import telsanix.client.addresses.favorite.list.FavoriteAddressesListHostFragment;
import telsanix.client.authorization.AuthorizationHostFragment;
import telsanix.client.authorization.EnterPasswordFragment;
import telsanix.client.authorization.PasswordMethodDialog;
import telsanix.client.bonusmenu.transfer.BonusTransferHostFragment;
import telsanix.sevtaxi.pm.R;

/**
 * Shared one-argument lambda; {@code selector} picks which behaviour runs on the two captured values.
 */
public final class ActionRouter extends ComposeLambdaBase implements UnaryFunction {
    /**
     * Drives every switch in this class. A selector with no explicit case in a helper falls to
     * that helper's default branch: invoke sends 7 to createEffect's WebView branch, 20 to
     * resolveClassifier's default, 22 to onFailure's dispatch and 28 to onSubmitResult's
     * bonus-transfer branch.
     */
    public final int selector;
    /**
     * Its runtime type depends on selector, for example a ResolverScope for 15, a PopupController
     * for 0, a LayoutMeasurer for 1 and an AuthorizationHostFragment for 24 and 25. Only selector
     * 17 and the default branch of invoke check it for null.
     */
    public final Object primary;
    /**
     * Cast per selector like primary. For 25 and 28 it is an ObservableValue that is set to false
     * before the submitted value is looked at.
     */
    public final Object secondary;

    /**
     * The parameter order (primary, selector, secondary) differs from the field order. Swapping
     * the two objects compiles, but the casts fail as soon as invoke runs.
     */
    public ActionRouter(Object primary, int selector, Object secondary) {
        super(1);
        this.selector = selector;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Resolves a classifier by name for selector 15 and, through the default branch, for 20,
     * returning null when nothing matches. Selector 15 checks three sources in priority order:
     * nested Java classes, then generated classes, then the member index. A name found in the
     * nested set never falls through to the other two, even when the finder returns nothing.
     */
    public final ResolvedClassifier resolveClassifier(DeclarationName name) {
        int selector = this.selector;
        Object secondary = this.secondary;
        ResolvedClassifier result = null;
        Object primary = this.primary;
        switch (selector) {
            case 15: {
                Checks.checkParameter("name", name);
                ResolverScope scope = (ResolverScope) primary;
                // nestedNames is invoked on every lookup, so the set is whatever that function
                // returns at call time.
                boolean nested = ((Set) scope.nestedNames.invoke()).contains(name);
                ResolvedClassifier descriptor = scope.descriptor;
                if (nested) {
                    ResolutionContext context = (ResolutionContext) secondary;
                    JavaClassFinder classFinder = ((ComponentContainer) context.components).classFinder;
                    // The nested id is built from the owner descriptor's class id; checkNotNull
                    // throws if the descriptor has no class id, so owners without one cannot reach
                    // this branch safely.
                    ClassIdentifier ownerId = ClassIdUtil.fromDescriptor(descriptor);
                    Checks.checkNotNull(ownerId);
                    ClassIdentifier nestedId = ownerId.createNestedClassId(name);
                    JavaClassSource sourceRef = scope.sourceRef;
                    // The request carries the nested id together with the scope's source
                    // reference. A null finder result leaves result null, so the method returns
                    // null.
                    ClassFinderResult javaClass = classFinder.find(new FinderRequest(nestedId, sourceRef, 2));
                    if (javaClass != null) {
                        // The new descriptor takes the resolution context, the owning descriptor
                        // as its container and the found Java class.
                        ResolvedClassDescriptor resolved = new ResolvedClassDescriptor(context, descriptor, javaClass, null);
                        ((CommonHelpers) ((ComponentContainer) context.components).resolverCache).getClass();
                        result = resolved;
                    }
                } else if (((Set) scope.generatedNames.invoke()).contains(name)) {
                    ResolutionContext context = (ResolutionContext) secondary;
                    ResultCollector collector = new ResultCollector();
                    ((ClassGenerator) ((ComponentContainer) context.components).classGenerator).generate(context, descriptor, name, collector);
                    ResultList generated = CollectionBuilders.toResultList(collector);
                    int count = generated.size();
                    // Zero generated classes returns null and exactly one is returned. Two or more
                    // are treated as a name clash and throw IllegalStateException with the whole
                    // list in the message.
                    if (count != 0) {
                        if (count != 1) {
                            String message = ("Multiple classes with same name are generated: " + generated).toString();
                            throw new IllegalStateException(message);
                        }
                        result = (ResolvedClassifier) ListOps.single(generated);
                    }
                } else {
                    // The last source is the member index map. A name with no indexed member
                    // leaves result null.
                    IndexedMember member = (IndexedMember) ((Map) scope.memberIndex.invoke()).get(name);
                    if (member != null) {
                        ResolutionContext context = (ResolutionContext) secondary;
                        Storage storage = context.getStorage();
                        // The computation is wrapped in a LazyNullableValue on the context
                        // storage, so it runs only when the value is first read. The cast requires
                        // that storage to be a LockedStorage.
                        ScopeLambda computation = new ScopeLambda(scope, 2);
                        LockedStorage lockedStorage = (LockedStorage) storage;
                        lockedStorage.getClass();
                        LazyNullableValue lazyValue = new LazyNullableValue(lockedStorage, computation);
                        // Builds a lazily resolved class from four inputs: the scope's descriptor
                        // as owner, the requested name, the deferred value, the annotations
                        // resolved from the member, and a source element made from the same
                        // member.
                        result = DescriptorFactory.createLazyClass(context.getStorage(), scope.descriptor, name, lazyValue,
                                IdGenerator.resolveAnnotations(context, member),
                                ((SourceFactory) ((ComponentContainer) context.components).sourceFactory).sourceFor(member));
                    }
                }
                return result;
            }
            default: {
                Checks.checkParameter("name", name);
                DescriptorSource source = (DescriptorSource) primary;
                // The default branch looks the name up in the source's class map and returns null
                // when no holder is stored under it.
                ClassDescriptorHolder holder = (ClassDescriptorHolder) ((Map) source.classes).get(name);
                if (holder != null) {
                    ClassScope owner = (ClassScope) secondary;
                    // The lazy class takes its provider from the source. Its annotations are
                    // computed later through a DeferredComputation over the owner and the holder,
                    // and its source element is EmptySource.INSTANCE.
                    result = DescriptorFactory.createLazyClass(owner.context.storage(), owner, name, (DescriptorProvider) source.provider,
                            new LazyAnnotations(owner.context.storage(), new DeferredComputation(owner, 5, holder)), EmptySource.INSTANCE);
                }
                return result;
            }
        }
    }

    /**
     * Builds the DisposableEffect body. Selector 0 shows a popup; every other selector reaching
     * this method, which in invoke is only 7, attaches WebView handling.
     */
    public final EffectDisposer createEffect(EffectScope scope) {
        int selector = this.selector;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (selector) {
            case 0: {
                Checks.checkParameter("$this$DisposableEffect", scope);
                PopupController popup = (PopupController) primary;
                // The position provider is set before show, so the popup is placed with the
                // current provider when it first appears.
                popup.setPositionProvider((PositionProvider) secondary);
                popup.show();
                // The returned EffectResult is built only from the constant 3 and captures nothing
                // from this instance.
                return new EffectResult(3);
            }
            default: {
                Checks.checkParameter("$this$DisposableEffect", scope);
                WebView view = (WebView) primary;
                WebBridge bridge = (WebBridge) secondary;
                // The returned effect holds the WebView and the bridge. Whatever happens on
                // dispose is decided by WebViewEffect.
                return new WebViewEffect(view, 8, bridge);
            }
        }
    }

    /**
     * Handles a submitted string. Selector 24 opens the password-method dialog for a phone number,
     * 25 submits an authorization code, and any other selector (28 from invoke) starts a bonus
     * transfer.
     */
    public final void onSubmitResult(String value) {
        int selector = this.selector;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (selector) {
            case 24: {
                Checks.checkParameter("phone", value);
                AuthorizationHostFragment fragment = (AuthorizationHostFragment) primary;
                // The fragment is prepared before the listener is registered and navigation
                // starts.
                FragmentUtils.prepare(fragment);
                ComposeView view = (ComposeView) secondary;
                // The listener is registered before navigating, so a result posted under
                // "SELECTION_RESULT" by the dialog reaches a listener that already holds the
                // compose view and the phone value.
                fragment.resultManager().listenForResult("SELECTION_RESULT", fragment,
                        new SelectionResultListener("SELECTION_RESULT", view, value, 2));
                NavigationController navController = NavLookup.findNavController(view);
                DialogCompanion companion = PasswordMethodDialog.Companion;
                // The list of methods is the interactor's current value at this moment.
                // checkParameter throws if it is null, which stops navigation before it starts.
                List methods = (List) ((AuthViewModel) fragment.viewModel.getValue()).interactor.passwordMethods().getValue();
                companion.getClass();
                Checks.checkParameter("methods", methods);
                KeyValue[] arguments = new KeyValue[1];
                MethodListArg methodList = new MethodListArg(methods);
                arguments[0] = new KeyValue("ARGS", methodList);
                // The only argument passed to the dialog is a bundle built from the single "ARGS"
                // entry that wraps the methods list.
                NavigationHelper.navigate(navController, R.id.action_enterPhoneFragment_to_passwordMethodDialog,
                        IdGenerator.toBundle(arguments), 12);
                return;
            }
            case 25:
                ((ObservableValue) secondary).setValue(Boolean.FALSE);
                if (value != null) {
                    AuthViewModel state = (AuthViewModel) ((AuthorizationHostFragment) primary).viewModel.getValue();
                    SubmitCodeAction action = new SubmitCodeAction(state, value, null);
                    // The code is submitted through a coroutine launched in the view model's
                    // scope, so this callback returns before the submission finishes.
                    CoroutineLauncher.launch(state.scope, null, null, action, 3);
                }
                return;
            default:
                ((ObservableValue) secondary).setValue(Boolean.FALSE);
                if (value != null) {
                    BonusTransferViewModel state = (BonusTransferViewModel) ((BonusTransferHostFragment) primary).viewModel.getValue();
                    TransferAction action = new TransferAction(state, value, null);
                    // The TransferAction coroutine runs in the bonus view model's scope, with the
                    // entered value captured.
                    CoroutineLauncher.launch(state.scope, null, null, action, 3);
                }
                return;
        }
    }

    /**
     * Reacts to a completion callback. Selectors 9, 12 and 13 ignore a null exception. Selectors
     * 11, 21 and the default branch (22) do not read the argument at all, so they run on success
     * as well.
     */
    public final void onFailure(Throwable exception) {
        int selector = this.selector;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (selector) {
            case 9:
                if (exception != null) {
                    ((LoadingHolder) primary).state.emit(LoadStatus.ERROR);
                }
                return;
            case 11: {
                RequestLog log = (RequestLog) primary;
                // The request log text is trimmed and appended as one line to the log's buffer,
                // then flushed. checkExpression throws if toString returned null.
                String text = ((StringBuilder) secondary).toString();
                Checks.checkExpression("requestLog.toString()", text);
                log.getClass();
                String trimmed = StringExtensions.trim(text).toString();
                log.buffer.append(trimmed).append('\n');
                log.flush();
                return;
            }
            case 12:
                if (exception != null) {
                    ((ErrorSink) (StreamChannel) primary).notifyError(exception);
                    ((ErrorSink) (StreamChannel) secondary).notifyError(exception);
                }
                return;
            case 13:
                if (exception != null) {
                    ((ErrorSink) (ResultChannel) primary).notifyFailure(exception);
                    ((ErrorSink) (ResultChannel) secondary).notifyFailure(exception);
                }
                return;
            case 21:
                ((HandlerHolder) primary).handler.removeCallbacks((Runnable) secondary);
                return;
            default:
                ((EventDispatcher) primary).dispatch(secondary);
                return;
        }
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        int selector = this.selector;
        boolean flag = true;
        Object output = null;
        boolean accepted = false;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (selector) {
            case 0:
                return createEffect((EffectScope) input);
            case 1: {
                // Selector 1 places measured children inside a layout block, using frames recorded
                // from the measurer's widget tree.
                PlacementContext placement = (PlacementContext) input;
                Checks.checkParameter("$this$layout", placement);
                LayoutMeasurer measurer = (LayoutMeasurer) primary;
                List measurables = (List) secondary;
                measurer.getClass();
                Checks.checkParameter("measurables", measurables);
                LinkedHashMap frameCache = measurer.frameCache;
                // The frame cache is filled only while it is empty, so every later pass reuses the
                // frames captured on the first pass. Only children whose companion is a
                // MeasurableItem are recorded, keyed by that companion.
                boolean empty = frameCache.isEmpty();
                WidgetContainer root = measurer.root;
                if (empty) {
                    for (LayoutWidget child : (ArrayList<LayoutWidget>) root.children) {
                        Object companion = child.companion;
                        if (companion instanceof MeasurableItem) {
                            FrameState state = child.frame;
                            LayoutWidget widget = state.widget;
                            if (widget != null) {
                                // The frame edges come from the widget's position plus its
                                // measured size. A widget at x 10, y 20 measured 100 by 50 gives
                                // left 10, top 20, right 110 and bottom 70.
                                state.left = widget.getX();
                                state.top = widget.getY();
                                state.right = widget.getX() + widget.measuredWidth;
                                state.bottom = widget.getY() + widget.measuredHeight;
                                state.update(widget.frame);
                            }
                            frameCache.put(companion, new FrameState(state));
                        }
                    }
                }
                int size = measurables.size();
                for (int i = 0; i < size; i++) {
                    MeasurableItem item = (MeasurableItem) measurables.get(i);
                    MeasurableItem key;
                    // An item that is not itself a cache key is matched to the first cached key
                    // whose layout id is non-null and equal to the item's id. If none matches, the
                    // item is skipped and never placed.
                    if (!frameCache.containsKey(item)) {
                        // Fall back to a cached entry with the same layout id.
                        Object match = null;
                        Iterator keys = frameCache.keySet().iterator();
                        while (keys.hasNext()) {
                            Object next = keys.next();
                            MeasurableItem candidate = (MeasurableItem) next;
                            if (LayoutIds.layoutIdOf(candidate) != null
                                    && Checks.areEqual(LayoutIds.layoutIdOf(candidate), LayoutIds.layoutIdOf(item))) {
                                match = next;
                                break;
                            }
                        }
                        key = (MeasurableItem) match;
                        if (key == null) {
                            continue;
                        }
                    } else {
                        key = item;
                    }
                    FrameState frame = (FrameState) frameCache.get(key);
                    // A matched key without a cached frame, or without a placeable in the
                    // measurer, ends the whole placement and returns Unit. Items later in the list
                    // are then left unplaced.
                    if (frame == null) {
                        return unit;
                    }
                    PlacedItem placed = (PlacedItem) measurer.placeables.get(key);
                    if (placed == null) {
                        return unit;
                    }
                    // An item matched only by layout id is measured again with fixed constraints
                    // equal to the cached placeable's width and height. An item that is itself a
                    // key reuses its stored placeable. Either way the cached frame positions it.
                    if (!frameCache.containsKey(item)) {
                        IdGenerator.applyLayout(placement, item.measure(CommonHelpers.fixedConstraints(placed.width, placed.height)), frame);
                    } else {
                        IdGenerator.applyLayout(placement, placed, frame);
                    }
                }
                // This block runs only when DebugFlags.BOUNDS is null. It builds a JSON-like
                // description of the root size and of every child's frame.
                if (DebugFlags.BOUNDS == null) {
                    // Debug dump of the widget bounds as JSON.
                    StringBuilder builder = StringBuilderHelper.start("{   root: {interpolated: { left:  0,  top:  0,");
                    builder.append("  right:   " + root.getWidth() + " ,");
                    builder.append("  bottom:  " + root.getHeight() + " ,");
                    builder.append(" } }");
                    // Children without a MeasurableItem companion are written only when they are
                    // guidelines. Orientation 0 is labelled hGuideline and any other value
                    // vGuideline.
                    for (LayoutWidget child : (ArrayList<LayoutWidget>) root.children) {
                        Object companion = child.companion;
                        if (!(companion instanceof MeasurableItem)) {
                            if (child instanceof GuidelineWidget) {
                                builder.append(" " + child.debugName + ": {");
                                GuidelineWidget guideline = (GuidelineWidget) child;
                                if (guideline.orientation == 0) {
                                    builder.append(" type: 'hGuideline', ");
                                } else {
                                    builder.append(" type: 'vGuideline', ");
                                }
                                builder.append(" interpolated: ");
                                int left = guideline.getX();
                                int top = guideline.getY();
                                int x = guideline.getX();
                                // The guideline's right and bottom are its x plus its width and
                                // its y plus its height. A guideline at x 40 with width 0 gives
                                // left 40 and right 40.
                                int right = guideline.getWidth() + x;
                                int y = guideline.getY();
                                builder.append(" { left: " + left + ", top: " + top + ", right: " + right + ", bottom: "
                                        + (guideline.getHeight() + y) + " }");
                                builder.append("}, ");
                            }
                            continue;
                        }
                        // A missing debug name is filled in from the measurable's layout id. When
                        // there is no id, reset is called on the measurable and the name stays
                        // null.
                        if (child.debugName == null) {
                            MeasurableItem measurable = (MeasurableItem) companion;
                            Object layoutId = LayoutIds.layoutIdOf(measurable);
                            if (layoutId == null) {
                                measurable.reset();
                                layoutId = null;
                            }
                            child.debugName = layoutId != null ? layoutId.toString() : null;
                        }
                        FrameState cached = (FrameState) frameCache.get(companion);
                        LayoutWidget cachedWidget;
                        FrameState frame;
                        // The frame written out is the one on the cached entry's widget. Children
                        // with no cache entry, or whose entry has no widget, are skipped.
                        if (cached != null && (cachedWidget = cached.widget) != null) {
                            frame = cachedWidget.frame;
                        } else {
                            frame = null;
                        }
                        if (frame == null) {
                            continue;
                        }
                        builder.append(" " + child.debugName + ": {");
                        builder.append(" interpolated : ");
                        builder.append("{\n");
                        FrameState.appendInt(builder, "left", frame.left);
                        FrameState.appendInt(builder, "top", frame.top);
                        FrameState.appendInt(builder, "right", frame.right);
                        FrameState.appendInt(builder, "bottom", frame.bottom);
                        FrameState.appendFloat(builder, "pivotX", frame.pivotX);
                        FrameState.appendFloat(builder, "pivotY", frame.pivotY);
                        FrameState.appendFloat(builder, "rotationX", frame.rotationX);
                        FrameState.appendFloat(builder, "rotationY", frame.rotationY);
                        FrameState.appendFloat(builder, "rotationZ", frame.rotationZ);
                        FrameState.appendFloat(builder, "translationX", frame.translationX);
                        FrameState.appendFloat(builder, "translationY", frame.translationY);
                        FrameState.appendFloat(builder, "translationZ", frame.translationZ);
                        FrameState.appendFloat(builder, "scaleX", frame.scaleX);
                        FrameState.appendFloat(builder, "scaleY", frame.scaleY);
                        FrameState.appendFloat(builder, "alpha", frame.alpha);
                        FrameState.appendInt(builder, "visibility", frame.visibility);
                        FrameState.appendFloat(builder, "interpolatedPos", Float.NaN);
                        LayoutWidget widget = frame.widget;
                        if (widget != null) {
                            // Each anchor with a target is written as the target owner's name, the
                            // target anchor type and the margin. A target owner with no debug name
                            // is written as #PARENT.
                            for (AnchorType type : AnchorType.values()) {
                                WidgetAnchor anchor = widget.getAnchor(type);
                                if (anchor != null && anchor.target != null) {
                                    builder.append("Anchor");
                                    builder.append(type.name());
                                    builder.append(": ['");
                                    String targetName = anchor.target.owner.debugName;
                                    if (targetName == null) {
                                        targetName = "#PARENT";
                                    }
                                    builder.append(targetName);
                                    builder.append("', '");
                                    builder.append(anchor.target.type.name());
                                    builder.append("', '");
                                    builder.append(anchor.margin);
                                    builder.append("'],\n");
                                }
                            }
                        }
                        FrameState.appendFloat(builder, "phone_orientation", Float.NaN);
                        FrameState.appendFloat(builder, "phone_orientation", Float.NaN);
                        HashMap customs = frame.customs;
                        if (customs.size() != 0) {
                            builder.append("custom : {\n");
                            for (String key : (Set<String>) customs.keySet()) {
                                CustomAttribute attribute = (CustomAttribute) customs.get(key);
                                builder.append(key);
                                builder.append(": ");
                                // Custom attribute types map as follows: 900 writes the int, 901
                                // and 905 the float, 902 a color string from the int, 903 the
                                // string and 904 the reference. Any other type leaves the key
                                // followed by ": " and no value.
                                switch (attribute.type) {
                                    case 900:
                                        builder.append(attribute.intValue);
                                        builder.append(",\n");
                                        break;
                                    case 901:
                                    case 905:
                                        builder.append(attribute.floatValue);
                                        builder.append(",\n");
                                        break;
                                    case 902:
                                        builder.append("'");
                                        builder.append(CustomAttribute.colorString(attribute.intValue));
                                        builder.append("',\n");
                                        break;
                                    case 903:
                                        builder.append("'");
                                        builder.append(attribute.stringValue);
                                        builder.append("',\n");
                                        break;
                                    case 904:
                                        builder.append("'");
                                        builder.append(attribute.referenceValue);
                                        builder.append("',\n");
                                        break;
                                    default:
                                        break;
                                }
                            }
                            builder.append("}\n");
                        }
                        builder.append("}\n");
                        builder.append("}, ");
                    }
                    // checkExpression only rejects a null string.
                    Checks.checkExpression("json.toString()", builder.append(" }").toString());
                }
                return unit;
            }
            case 3: {
                // Selector 3 fills in navigation options: enter and exit animations come from the
                // shared animOptions builder, and both pop animations are forced to -1.
                NavOptionsSpec spec = (NavOptionsSpec) input;
                Checks.checkParameter("$this$navOptions", spec);
                NavigationLambda animConfig = NavigationLambda.animOptions;
                AnimBuilder anim = new AnimBuilder();
                animConfig.invoke(anim);
                int enterAnim = anim.enterAnim;
                NavOptionsData options = spec.options;
                options.enterAnim = enterAnim;
                options.exitAnim = anim.exitAnim;
                options.popEnterAnim = -1;
                options.popExitAnim = -1;
                Destination destination = (Destination) primary;
                // Pop to the start destination only for a graph that does not contain the current destination's parent.
                checkPath: {
                    // A destination that is not a graph skips the ancestor walk and clears flag,
                    // so popUpTo is never set for plain destinations.
                    if (destination instanceof DestinationGraph) {
                        int companionId = Destination.ID;
                        Checks.checkParameter("<this>", destination);
                        // The ancestor sequence is generated from the destination with
                        // parentSelector. Each ancestor is compared with the parent of the
                        // controller's current destination, and a null current destination
                        // compares against null.
                        ItemSequence hierarchy = CollectionUtils.generate(destination, NavigationLambda.parentSelector);
                        NavigationController controller = (NavigationController) secondary;
                        Iterator iterator = hierarchy.iterator();
                        boolean onCurrentPath = false;
                        while (iterator.hasNext()) {
                            Destination ancestor = (Destination) iterator.next();
                            Destination current = controller.currentDestination();
                            if (Checks.areEqual(ancestor, current != null ? current.parent : null)) {
                                onCurrentPath = true;
                                break;
                            }
                        }
                        if (!onCurrentPath) {
                            break checkPath;
                        }
                    }
                    flag = false;
                }
                // With flag still true, options pop up to the start destination of the
                // controller's graph, and the popUpToOptions builder configures the extra pop
                // options.
                if (flag) {
                    int graphId = DestinationGraph.GRAPH_ID;
                    int startId = GraphUtils.findStartDestination(((NavigationController) secondary).graph()).destinationId;
                    NavigationLambda popUpConfig = NavigationLambda.popUpToOptions;
                    spec.popUpToId = startId;
                    PopUpToSpec popUpTo = new PopUpToSpec();
                    popUpConfig.invoke(popUpTo);
                    spec.popUpToOptions = popUpTo.options;
                }
                return unit;
            }
            case 4: {
                // Selector 4 tries to queue a paging load. It returns true only when a new
                // PendingEvent is queued through the unblocked or refresh path.
                RefreshEvent event = (RefreshEvent) input;
                Checks.checkParameter("it", event);
                LoadKind loadType = (LoadKind) primary;
                PagingSnapshot pagingState = (PagingSnapshot) secondary;
                Checks.checkParameter("loadType", loadType);
                Checks.checkParameter("pagingState", pagingState);
                EventDeque events = event.events;
                Iterator iterator = events.iterator();
                Object match = null;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((PendingEvent) next).loadType == loadType) {
                        match = next;
                        break;
                    }
                }
                PendingEvent pending = (PendingEvent) match;
                // An event already pending for the same load type only gets the newer paging
                // state. Nothing new is queued and the result is false.
                if (pending != null) {
                    pending.pagingState = pagingState;
                } else {
                    BlockState state = event.states[loadType.ordinal()];
                    // A non-refresh type whose state is REQUIRES_REFRESH is queued, but accepted
                    // stays false. For example, an APPEND in that state adds an event and returns
                    // false.
                    if (state == BlockState.REQUIRES_REFRESH && loadType != LoadKind.REFRESH) {
                        events.addLast(new PendingEvent(loadType, pagingState));
                    } else if (state == BlockState.UNBLOCKED || loadType == LoadKind.REFRESH) {
                        LoadKind refresh = LoadKind.REFRESH;
                        LoadHolder[] holders = event.holders;
                        // REFRESH clears its own holder before the check, so with no pending
                        // refresh it is always queued and returns true. An unblocked non-refresh
                        // type is queued only while its holder slot is null.
                        if (loadType == refresh) {
                            Checks.checkParameter("loadType", refresh);
                            holders[refresh.ordinal()] = null;
                        }
                        if (holders[loadType.ordinal()] == null) {
                            events.addLast(new PendingEvent(loadType, pagingState));
                        } else {
                            flag = false;
                        }
                        accepted = flag;
                    }
                }
                return accepted;
            }
            case 6: {
                // Selector 6 expects a Number input. The float is written into the holder by a
                // coroutine launched in the captured scope, not synchronously.
                float value = ((Number) input).floatValue();
                TaskScope scope = (TaskScope) primary;
                ValueHolder holder = (ValueHolder) secondary;
                CoroutineLauncher.launch(scope, null, null, new SetValueCoroutine(holder, value, null), 3);
                return unit;
            }
            case 7:
                return createEffect((EffectScope) input);
            case 8: {
                ScrollAction action = (ScrollAction) input;
                Checks.checkParameter("it", action);
                // MoveStart and MoveEnd are forwarded unchanged. Any other action that is not
                // Scroll is ignored.
                switch (action) {
                    case MoveStart:
                        ((UnaryFunction) primary).invoke(ScrollAction.MoveStart);
                        break;
                    case MoveEnd:
                        ((UnaryFunction) primary).invoke(ScrollAction.MoveEnd);
                        break;
                    case Scroll: {
                        UniversalMapsFragment fragment = (UniversalMapsFragment) secondary;
                        int defaultState = UniversalMapsFragment.defaultState;
                        // The fragment's scroll offsets are saved into its view model before
                        // Scroll is forwarded, so the callback sees the position that was just
                        // stored.
                        fragment.getViewModel().scrollX = fragment.getScrollX();
                        fragment.getViewModel().scrollY = fragment.getScrollY();
                        ((UnaryFunction) primary).invoke(ScrollAction.Scroll);
                        break;
                    }
                    default:
                        break;
                }
                return unit;
            }
            case 9:
                onFailure((Throwable) input);
                return unit;
            case 10: {
                HeaderSink headers = (HeaderListBuilder) input;
                Checks.checkParameter("$this$buildHeaders", headers);
                // The header list gets the captured values first, then the source's headers, so
                // primary's entries come first.
                headers.append((HeaderValues) primary);
                headers.append(((HeaderSource) secondary).headers());
                return unit;
            }
            case 11:
                onFailure((Throwable) input);
                return unit;
            case 12:
                onFailure((Throwable) input);
                return unit;
            case 13:
                onFailure((Throwable) input);
                return unit;
            case 14: {
                // Selector 14 finds declarations for an accessor name.
                DeclarationName accessorName = (DeclarationName) input;
                Checks.checkParameter("accessorName", accessorName);
                NamedDeclaration declaration = (AccessorDeclaration) primary;
                List list;
                // When the captured declaration has exactly this name, a one-element list of it is
                // returned. Otherwise the result is the scope's alias matches followed by its
                // nested matches.
                if (Checks.areEqual(declaration.getName(), accessorName)) {
                    list = CollectionBuilders.listOf(declaration);
                } else {
                    ResolverScope scope = (ResolverScope) secondary;
                    ArrayList nested = ResolverScope.findNested(scope, accessorName);
                    list = ListOps.plus(ResolverScope.findAlias(scope, accessorName), nested);
                }
                return list;
            }
            case 15:
                return resolveClassifier((DeclarationName) input);
            case 16: {
                // Selector 16 resolves a class requested inside a package. It first tries a
                // compiled binary class and falls back to a Java class in the same package. It
                // returns the descriptor, or null.
                ClassRequest request = (ClassRequest) input;
                Checks.checkParameter("request", request);
                RequestHandler handler = (RequestHandler) primary;
                QualifiedName packageName = handler.target.fqName;
                DeclarationName requestedName = request.name;
                // The class id joins the handler's package name with the requested name. The
                // binary finder searches by the request's Java class when one is given, and by
                // this id otherwise.
                ClassIdentifier classId = new ClassIdentifier(packageName, requestedName);
                JavaClassSource javaClass = request.javaClass;
                KotlinClassFile classFile;
                if (javaClass != null) {
                    ClassFinderSource finder = ((ComponentContainer) ((ResolutionContext) secondary).components).kotlinClassFinder;
                    MetadataVersion version = RequestHandler.jvmVersion(handler);
                    classFile = ((BinaryClassFinder) finder).findByJavaClass(javaClass, version);
                } else {
                    ClassFinderSource finder = ((ComponentContainer) ((ResolutionContext) secondary).components).kotlinClassFinder;
                    MetadataVersion version = RequestHandler.jvmVersion(handler);
                    classFile = ((BinaryClassFinder) finder).findByClassId(classId, version);
                }
                BinaryClass binaryClass;
                if (classFile != null) {
                    binaryClass = classFile.candidate;
                } else {
                    binaryClass = null;
                }
                ClassIdentifier binaryClassId;
                if (binaryClass != null) {
                    binaryClassId = ((ClassCandidate) binaryClass).classId();
                } else {
                    binaryClassId = null;
                }
                // A binary class whose id is local, or has a local part, skips the whole lookup
                // and returns null. A missing id or a top-level id continues.
                if (binaryClassId == null || !binaryClassId.isLocal() && !binaryClassId.hasLocalPart) {
                    LookupResult result = NotFoundResult.INSTANCE;
                    if (binaryClass != null) {
                        ClassCandidate candidate = (ClassCandidate) binaryClass;
                        // Only a binary header of kind CLASS is deserialized. Any other kind
                        // becomes UnsupportedResult, which makes the method return null without
                        // trying the Java fallback.
                        if ((HeaderKind) candidate.header.kind == HeaderKind.CLASS) {
                            DeserializedResolver resolver = ((ComponentContainer) handler.context.components).deserializedResolver;
                            resolver.getClass();
                            ClassData classData = resolver.readClassData(binaryClass);
                            ResolvedClassifier descriptor;
                            // When no class data can be read from the binary class, or
                            // deserialization yields null, the result stays NotFoundResult and the
                            // Java fallback runs.
                            if (classData == null) {
                                descriptor = null;
                            } else {
                                DeserializationParts parts = resolver.components();
                                ClassIdentifier candidateId = candidate.classId();
                                descriptor = parts.classDeserializer.deserialize(candidateId, classData);
                            }
                            if (descriptor != null) {
                                result = new FoundResult(descriptor);
                            }
                        } else {
                            result = UnsupportedResult.INSTANCE;
                        }
                    }
                    if (result instanceof FoundResult) {
                        output = ((FoundResult) result).descriptor;
                    } else if (!(result instanceof UnsupportedResult)) {
                        if (!(result instanceof NotFoundResult)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The fallback searches the Java class finder by class id only when the
                        // request carried no Java class.
                        if (javaClass == null) {
                            javaClass = ((ComponentContainer) ((ResolutionContext) secondary).components).classFinder
                                    .find(new FinderRequest(classId, null, 4));
                        }
                        // When ClassFileFormat.BINARY is null, an IllegalStateException is thrown
                        // whose message lists the Java class, the class id and what both binary
                        // lookups returned.
                        if (ClassFileFormat.BINARY == null) {
                            StringBuilder builder = new StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                                    .append(javaClass).append("\nClassId: ").append(classId)
                                    .append("\nfindKotlinClass(JavaClass) = ");
                            ResolutionContext context = (ResolutionContext) secondary;
                            ClassFinderSource finder = ((ComponentContainer) context.components).kotlinClassFinder;
                            MetadataVersion version = RequestHandler.jvmVersion(handler);
                            Checks.checkParameter("<this>", finder);
                            Checks.checkParameter("javaClass", javaClass);
                            Checks.checkParameter("jvmMetadataVersion", version);
                            KotlinClassFile javaClassFile = ((BinaryClassFinder) finder).findByJavaClass(javaClass, version);
                            String message = builder.append(javaClassFile != null ? javaClassFile.candidate : output)
                                    .append("\nfindKotlinClass(ClassId) = ")
                                    .append(IdGenerator.describe(((ComponentContainer) context.components).kotlinClassFinder, classId,
                                            RequestHandler.jvmVersion(handler)))
                                    .append('\n').toString();
                            throw new IllegalStateException(message);
                        }
                        QualifiedName fqName;
                        if (javaClass != null) {
                            fqName = ((ClassFinderResult) javaClass).getFqName();
                        } else {
                            fqName = null;
                        }
                        // A Java class is accepted only when its qualified name is not the root
                        // and its parent package equals the handler's target package. Otherwise
                        // output stays null.
                        if (fqName != null && !fqName.isRoot()) {
                            QualifiedName parent = fqName.parent();
                            OwnerPackage target = handler.target;
                            if (Checks.areEqual(parent, target.fqName)) {
                                ResolutionContext context = (ResolutionContext) secondary;
                                ResolvedClassDescriptor descriptor = new ResolvedClassDescriptor(context, target, javaClass, null);
                                ((CommonHelpers) ((ComponentContainer) context.components).resolverCache).getClass();
                                output = descriptor;
                            }
                        }
                    }
                }
                return output;
            }
            case 17: {
                // Selector 17 returns type qualifiers for a parameter index. A per-index override
                // wins when present.
                int index = ((Number) input).intValue();
                IndexedQualifiers overrides = (IndexedQualifiers) primary;
                TypeQualifiers qualifiers;
                if (overrides != null) {
                    Map byIndex = overrides.byIndex;
                    if (byIndex != null) {
                        qualifiers = (TypeQualifiers) byIndex.get(index);
                        if (qualifiers != null) {
                            return qualifiers;
                        }
                    }
                }
                TypeQualifiers[] defaults = (TypeQualifiers[]) secondary;
                // Without an override, the captured defaults array is indexed, and indexes outside
                // it give TypeQualifiers.NONE. With a two-element array, index 1 returns the
                // second entry, while index 2 or -1 returns NONE.
                if (index >= 0 && index <= ArrayUtils.lastIndex(defaults)) {
                    qualifiers = defaults[index];
                } else {
                    qualifiers = TypeQualifiers.NONE;
                }
                return qualifiers;
            }
            case 18: {
                // Selector 18 decides whether nullability is taken from an annotated element.
                Checks.checkParameter("$this$extractNullability", input);
                SignatureEnhancer enhancer = (SignatureEnhancer) primary;
                TypeMarker type = ((TypeAndQualifiers) secondary).type;
                enhancer.getClass();
                AnnotationOwner element = (AnnotationOwner) input;
                // Lazy elements are resolved before any further check.
                if (element instanceof LazyAnnotated) {
                    ((LazyAnnotated) element).resolve();
                }
                boolean isTypeParameter = element instanceof TypeParameterElement;
                Object context = enhancer.context;
                if (isTypeParameter) {
                    ((ComponentContainer) ((ResolutionContext) context).components).settings.getClass();
                    // An explicit type parameter, or any type parameter while the enhancer works
                    // on type parameter bounds, returns true straight away.
                    if (((TypeParameterElement) element).explicit
                            || (TypePosition) enhancer.position == TypePosition.TYPE_PARAMETER_BOUNDS) {
                        return flag;
                    }
                }
                // Otherwise the result is true only when the type is non-null, is enhanceable and
                // the element's target annotation lists "TYPE". Any failing check sets flag to
                // false.
                if (type != null && TypeChecks.isEnhanceable((ConcreteType) type)) {
                    AnnotationInspector inspector = enhancer.annotationInspector();
                    inspector.getClass();
                    Object annotation = inspector.findAnnotation(element, TargetNames.TARGET);
                    // Whether the annotation's targets include "TYPE".
                    boolean targetsType = false;
                    if (annotation != null) {
                        ArrayList targets = inspector.targetNames(false, annotation);
                        if (!targets.isEmpty()) {
                            Iterator iterator = targets.iterator();
                            while (iterator.hasNext()) {
                                if (Checks.areEqual((String) iterator.next(), "TYPE")) {
                                    targetsType = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (targetsType) {
                        ((ComponentContainer) ((ResolutionContext) context).components).settings.getClass();
                    } else {
                        flag = false;
                    }
                } else {
                    flag = false;
                }
                return flag;
            }
            case 19: {
                // Selector 19 builds the child entries for a type's arguments, one per parameter
                // and argument pair.
                TypeAndQualifiers typeAndQualifiers = (TypeAndQualifiers) input;
                Checks.checkParameter("it", typeAndQualifiers);
                SignatureEnhancer enhancer = (SignatureEnhancer) primary;
                boolean restricted = enhancer.restricted;
                TypeMarker type = typeAndQualifiers.type;
                // Since flag is still true here, the inner test is false only for a restricted
                // enhancer with a raw type. That case, a null type, or a missing constructor or
                // parameter list, returns null.
                if ((!restricted || (type == null || !((TypeSystemContext) secondary).isRaw(type) ? true : !flag)) && type != null) {
                    TypeSystemContext typeSystem = (TypeSystemContext) secondary;
                    ConstructorMarker constructor = typeSystem.typeConstructor(type);
                    if (constructor != null) {
                        Iterable parameters = typeSystem.parameters(constructor);
                        if (parameters != null) {
                            Iterable arguments = typeSystem.arguments(type);
                            Iterator parameterIterator = parameters.iterator();
                            Iterator argumentIterator = arguments.iterator();
                            // The minimum only sizes the list. The loop stops at whichever of
                            // parameters or arguments runs out first, so three parameters and two
                            // arguments give two entries.
                            int min = Math.min(CollectionUtils.sizeOrDefault(parameters, 10), CollectionUtils.sizeOrDefault(arguments, 10));
                            ArrayList list = new ArrayList<>(min);
                            while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                Object parameter = parameterIterator.next();
                                TypeArgument argument = (TypeArgument) argumentIterator.next();
                                TypeParameterMarker typeParameter = (TypeParameterMarker) parameter;
                                boolean starProjection = typeSystem.isStarProjection(argument);
                                QualifierSet qualifiers = typeAndQualifiers.qualifiers;
                                TypeAndQualifiers element;
                                // A star projection gives an entry with a null type that keeps the
                                // parent's qualifiers. Any other argument merges the parent's
                                // qualifiers with the annotations on the argument's own type.
                                if (starProjection) {
                                    element = new TypeAndQualifiers(null, qualifiers, typeParameter);
                                } else {
                                    ConcreteType argumentType = typeSystem.typeOf(argument);
                                    QualifierMerger merger = enhancer.annotationInspector();
                                    Checks.checkParameter("<this>", argumentType);
                                    QualifierSet merged = merger.merge(qualifiers, argumentType.annotations());
                                    element = new TypeAndQualifiers(argumentType, merged, typeParameter);
                                }
                                list.add(element);
                            }
                            output = list;
                        }
                    }
                }
                return output;
            }
            case 20:
                return resolveClassifier((DeclarationName) input);
            case 21:
                onFailure((Throwable) input);
                return unit;
            case 22:
                onFailure((Throwable) input);
                return unit;
            case 23: {
                FavoriteEvent event = (FavoriteEvent) input;
                Checks.checkParameter("it", event);
                // Selector 23 acts only on OpenFormEvent and opens the add form with the event's
                // address through the captured launcher. Any other event is ignored.
                if (event instanceof OpenFormEvent) {
                    DialogCompanion companion = FavoriteAddressAddFormHostFragment.Companion;
                    FavoriteAddressesListHostFragment fragment = (FavoriteAddressesListHostFragment) primary;
                    FormLauncher launcher = (FormLauncher) secondary;
                    OpenFormEvent openForm = (OpenFormEvent) event;
                    companion.getClass();
                    DialogCompanion.openForm(fragment, openForm.address, null, launcher);
                }
                return unit;
            }
            case 24:
                onSubmitResult((String) input);
                return unit;
            case 25:
                onSubmitResult((String) input);
                return unit;
            case 26: {
                // Selector 26 picks the AnimatedContent transition from whether the current key
                // equals the captured key.
                Checks.checkParameter("$this$AnimatedContent", (AnimatedScope) input);
                TransitionPair transition;
                if (Checks.areEqual((ContentKey) ((ObservableValue) secondary).getValue(), (ContentKey) primary)) {
                    // When the keys match, both fade in and fade out use tween duration 0, so the
                    // content changes without a visible animation.
                    EnterSpec enter = Transitions.fadeIn(AnimationSpecs.tween(0, 0, null, 6), 2);
                    ExitSpec exit = Transitions.fadeOut(AnimationSpecs.tween(0, 0, null, 6), 2);
                    transition = new TransitionPair(enter, exit);
                } else {
                    EnterSpec fade = Transitions.fadeIn(null, 3);
                    TweenSpec slideTween = AnimationSpecs.tween(400, 0, null, 6);
                    OffsetLambda offset = OffsetLambda.INSTANCE;
                    SlideOffset slideOffset = new SlideOffset(2, offset);
                    SlideSpec slide = new SlideSpec(slideTween, slideOffset);
                    // 0xd is binary 1101, and ANDing it with 2 gives 0, so slideOrDefault always
                    // holds the slide built just above.
                    SlideSpec slideOrDefault = (0xd & 2) != 0 ? null : slide;
                    TransitionData fadeData = fade.data;
                    FadeSpec fadeSpec = fadeData.fade;
                    FadeSpec mergedFade = fadeSpec == null ? null : fadeSpec;
                    SlideSpec existingSlide = fadeData.slide;
                    // When merging, the fade-in's own slide takes precedence over the new one. The
                    // other parts come only from the fade-in's data, so the result fades in and
                    // slides with tween duration 400, and fades out with duration 200.
                    SlideSpec mergedSlide = existingSlide != null ? existingSlide : slideOrDefault;
                    SizeChangeSpec sizeChange = fadeData.sizeChange;
                    SizeChangeSpec mergedSizeChange = sizeChange == null ? null : sizeChange;
                    ScaleSpec scale = fadeData.scale;
                    ScaleSpec mergedScale = scale == null ? null : scale;
                    TransitionData combined = new TransitionData(mergedFade, mergedSlide, mergedSizeChange, mergedScale);
                    EnterSpec enter = new EnterSpec(combined);
                    ExitSpec exit = Transitions.fadeOut(AnimationSpecs.tween(200, 0, null, 6), 2);
                    transition = new TransitionPair(enter, exit);
                }
                return transition;
            }
            case 27: {
                AuthAttemptResult result = (AuthAttemptResult) input;
                Checks.checkParameter("it", result);
                // Selector 27: a successful attempt submits through the view model with the
                // captured secondary. A failed one focuses the password field again and shows the
                // keyboard only when the host activity is non-null.
                if (result.isSuccessful()) {
                    EnterPasswordFragment fragment = (EnterPasswordFragment) primary;
                    PasswordFragmentCompanion companion = EnterPasswordFragment.Companion;
                    fragment.getViewModel().submit((Checks) secondary);
                } else {
                    EnterPasswordFragment fragment = (EnterPasswordFragment) primary;
                    PasswordFragmentCompanion companion = EnterPasswordFragment.Companion;
                    fragment.getBinding().passwordInput.requestFocus();
                    HostActivity activity = fragment.getHostActivity();
                    if (activity != null) {
                        FragmentUtils.showKeyboard(activity);
                    }
                }
                return unit;
            }
            case 28:
                onSubmitResult((String) input);
                return unit;
            default: {
                // The default branch handles every selector without its own case. It expects an
                // OffsetValue input, hides the keyboard through the session's controller when a
                // session exists, and always releases the focus handle with false.
                long packed = ((OffsetValue) input).packed;
                TextInputSession session = (TextInputSession) primary;
                if (session != null) {
                    ((InputController) session.host.controller).commands.send(InputCommand.HideKeyboard);
                }
                ((FocusHandleImpl) (FocusHandle) secondary).release(false);
                return unit;
            }
        }
    }
}
