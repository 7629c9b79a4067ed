@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.view.Display
import android.view.WindowManager
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import java.io.IOException
import java.io.InputStream
import java.lang.invoke.MethodHandles
import java.net.Socket
import java.util.AbstractCollection
import java.util.AbstractMap
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.locks.LockSupport
import java.util.logging.Logger
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.FunctionBase
import kotlin.reflect.KClass
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.JsonEncodingException
import telsanix.sevtaxi.pm.R

/**
 * Two attribute ids in a fixed order: index 0 is the platform theme attribute and index 1 the
 * app's own theme attribute; any code that reads styled values back by position depends on this
 * order.
 */
@JvmField
val themeAttrs = intArrayOf(
    android.R.attr.theme, R.attr.theme
)

/**
 * Draws a full-width box 240 high: with no fragment manager it shows a placeholder message,
 * otherwise the map scaffold with a toggle centered over it. The expanded flag and the toggle's
 * measured padding live in remembered states, and the function registers itself for restart with
 * all its arguments.
 */
fun MapPicker(
    fragmentManager: androidx.fragment.app.a?,
    mapType: MapType,
    coordinates: Coordinates,
    onPickNewLocation: Callback,
    composer: Composer,
    changed: Int
) {
    // The cast fails with ClassCastException if a different composer implementation is passed in;
    // every call below relies on the concrete type.
    val composerImpl = composer as ComposerImpl
    // This restart group is closed by endRestartGroup at the end of the function on every path,
    // and its scope is what lets recomposition rerun only this function.
    composerImpl.startRestartGroup(1840498698)
    // This replaceable group wraps the placeholder branch and is closed by the end call after the
    // if block, whether or not the branch ran, so group nesting stays identical across both cases.
    composerImpl.startReplaceableGroup(-712209807)
    val topStart = ComposeDefaults.topStart
    val modifier = ModifierCompanion.INSTANCE
    val center = ComposeDefaults.center
    val materializerChanged: Int = 0
    val applier = composerImpl.applier
    // Placeholder path: no host for the map fragment is available, so only a text box is emitted.
    if (fragmentManager == null) {
        // Placeholder box shown when no fragment manager is available
        val boxModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier), 240)
        // Opens the group for the box layout; it is closed by the end call at the bottom of this
        // branch after the node and content groups.
        composerImpl.startReplaceableGroup(733328855)
        // Box measure policy aligned to top-start and without propagating minimum constraints to
        // its child.
        val measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        // Density, layout direction and view configuration are read from composition locals so the
        // new node carries the values in force at this point of the tree.
        val density = composerImpl.consume(CompositionLocals.localDensity) as Density
        val layoutDirection = composerImpl.consume(CompositionLocals.localLayoutDirection) as LayoutDirection
        val viewConfiguration = composerImpl.consume(CompositionLocals.localViewConfiguration) as ViewConfiguration
        val factory = NodeUpdaters.create
        val materializer = InlineHelpers.materializerOf(boxModifier)
        // Layout nodes can only be emitted into the UI applier; any other applier ends composition
        // here with an exception.
        if (applier !is UiApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        // On first composition a new node is created from the factory; on later compositions the
        // node already at this position is reused.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        // Cleared once the node has been created or reused, so the composer no longer expects a
        // node at this point.
        composerImpl.nodeExpected = false
        // The three setters push the measure policy, density and direction onto the node before
        // its modifier is materialized.
        updateNode(composerImpl, measurePolicy, NodeUpdaters.setMeasurePolicy)
        updateNode(composerImpl, density, NodeUpdaters.setDensity)
        updateNode(composerImpl, layoutDirection, NodeUpdaters.setLayoutDirection)
        // Applies the view configuration, materializes the box modifier into the node and opens
        // the content groups that the endGroups call below closes.
        ComposeHelpers.updateViewConfigurationAndMaterialize(
            composerImpl, viewConfiguration, NodeUpdaters.setViewConfiguration,
            composerImpl, materializer, composerImpl, materializerChanged, 2058660585
        )
        composerImpl.startReplaceableGroup(-2137368960)
        val defaultStyle = TextStyle.DEFAULT
        val textStyle = rememberTextStyle(composerImpl)
        TextComposables.text(
            "Fragment manager is null. Do you show view in Preview?",
            PaddingModifiers.padding(ComposeHelpers.align(center, false, modifier), 16), 0L, 0L,
            null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, null, textStyle, composerImpl, 6, 0, 32252
        )
        // Closes the content groups and then the node, in the reverse order of opening.
        ComposeHelpers.endGroups(composerImpl, false, false, true, false)
        composerImpl.end(false)
    }
    // Closes the group opened before the null check; this runs on both paths, so the composite
    // group layout is the same with and without a fragment manager.
    composerImpl.end(false)
    if (fragmentManager != null) {
        // Everything in this branch needs a fragment manager for the map; the first group holds
        // the two remembered states.
        composerImpl.startReplaceableGroup(-1798608995)
        // First composition finds the empty sentinel, so the expanded flag is created as false
        // once and stored; later compositions get the same state object back.
        var rememberedExpanded = composerImpl.rememberedValue()
        val empty = ComposeDefaults.empty
        if (rememberedExpanded === empty) {
            rememberedExpanded = mutableStateOf(false)
            composerImpl.updateRememberedValue(rememberedExpanded)
        }
        val isExpended: State = rememberedExpanded as MutableState
        // Closes the group that held the flag, opens the next one and reads its slot in one step.
        var rememberedPadding = ComposeHelpers.endAndRemembered(composerImpl, false, -1798608928)
        if (rememberedPadding === empty) {
            // The padding starts at 0 dp and is filled later by the layout callback once the
            // toggle has been measured.
            rememberedPadding = mutableStateOf(DpValue(0))
            composerImpl.updateRememberedValue(rememberedPadding)
        }
        val paddingValues = rememberedPadding as MutableState
        composerImpl.end(false)
        val densityLocal = CompositionLocals.localDensity
        // Density is read once here and handed both to the layout callback and, below, to the box
        // node.
        val w = composerImpl.consume(densityLocal) as Density
        val boxModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier), 240)
        composerImpl.startReplaceableGroup(733328855)
        val measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val density = composerImpl.consume(densityLocal) as Density
        val layoutDirection = composerImpl.consume(CompositionLocals.localLayoutDirection) as LayoutDirection
        val viewConfiguration = composerImpl.consume(CompositionLocals.localViewConfiguration) as ViewConfiguration
        val factory = NodeUpdaters.create
        val materializer = InlineHelpers.materializerOf(boxModifier)
        if (applier !is UiApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        composerImpl.nodeExpected = false
        updateNode(composerImpl, measurePolicy, NodeUpdaters.setMeasurePolicy)
        updateNode(composerImpl, density, NodeUpdaters.setDensity)
        updateNode(composerImpl, layoutDirection, NodeUpdaters.setLayoutDirection)
        ComposeHelpers.updateViewConfigurationAndMaterialize(
            composerImpl, viewConfiguration, NodeUpdaters.setViewConfiguration,
            composerImpl, materializer, composerImpl, materializerChanged, 2058660585
        )
        composerImpl.startReplaceableGroup(-2137368960)
        // Centers the scaffold inside the box.
        val childModifier = BoxChildModifier(center, true)
        modifier.then(childModifier)
        // The scaffold receives a callback that captures the coordinates, map type, pick handler
        // and expanded flag, so a picked location and the flag are handled together.
        ShowScaffold(
            childModifier, fragmentManager,
            PickLocationCallback(coordinates, mapType, onPickNewLocation, isExpended, 1),
            coordinates, mapType, composerImpl, 36928, 0
        )
        // Lift the toggle by half of its own measured height
        val toggleModifier = PaddingModifiers.paddingDefault(
            ComposeHelpers.align(center, false, modifier), 0.0f, 0.0f, 0.0f,
            (paddingValues.value as DpValue).value / 2, 7
        )
        // The layout callback is remembered in its own group and rebuilt only when the padding
        // state or the density changes.
        composerImpl.startReplaceableGroup(1014866792)
        // A non-short-circuit or is used so both changed calls always run; each call also records
        // its input in a slot, and skipping one would shift every slot read after it.
        val inputsChanged = composerImpl.changed(paddingValues) or composerImpl.changed(w)
        var rememberedOnLayout = composerImpl.rememberedValue()
        if (inputsChanged || rememberedOnLayout === empty) {
            // The callback gets the density and padding state it needs to write the toggle's
            // measured size back; a change of that state moves the toggle through the padded
            // modifier above.
            rememberedOnLayout = LayoutSizeCallback(w, paddingValues, 2)
            composerImpl.updateRememberedValue(rememberedOnLayout)
        }
        val onLayout = rememberedOnLayout as Callback
        composerImpl.end(false)
        // Reading the expanded flag's value here subscribes this restart scope, so toggling it
        // recomposes the function.
        showToggle(LayoutModifiers.onLayout(toggleModifier, onLayout), isExpended.value as Boolean, composerImpl, 0, 0)
        // These five calls close the callback's parent content groups, the node (end with true)
        // and the box groups, in reverse order of opening.
        composerImpl.end(false)
        composerImpl.end(false)
        composerImpl.end(true)
        composerImpl.end(false)
        composerImpl.end(false)
    }
    // Returns null when there is no restart scope to update; otherwise the scope reruns this
    // function through the lambda given to it.
    val scope: RestartScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures the original arguments and changed mask so a recomposition
        // of this scope alone calls the function with the same inputs.
        scope.updateScope(RestartLambdas(changed, 5, fragmentManager, mapType, coordinates, onPickNewLocation))
    }
}

/**
 * Returns the element only when its key equals the requested key, otherwise null; this is how a
 * single context element answers a lookup.
 */
fun elementForKey(element: CoroutineContextElement, key: CoroutineContextKey): CoroutineContextElement? {
    return if (element.key != key) null else element
}

/**
 * Builds a source that reads the socket's input stream under a timeout tied to that socket; the
 * inner source reads bytes and the outer one applies the same timeout object around it.
 */
@Throws(IOException::class)
fun socketSource(socket: Socket): TimedSource {
    val logger: Logger = OkioLogging.logger
    val timeout = SocketTimeout(socket)
    val inputStream: InputStream = socket.getInputStream()
    val source = TimedSource(inputStream, timeout)
    // Both layers share one timeout, so a deadline set on the returned source governs the
    // underlying reads as well.
    return TimedSource(timeout, source)
}

/**
 * Builds the URL from a fresh builder filled by copyUrl, so build runs on the copy and not on the
 * builder the caller passed in.
 */
fun buildUrl(builder: UrlBuilder): Url {
    val copy = UrlBuilder()
    copyUrl(copy, builder)
    return copy.build()
}

/**
 * Returns the screen bounds in pixels: on API 30 and above the current window metrics' bounds, on
 * older versions a rect from the origin to the display's real size, e.g. Rect(0, 0, 1080, 2400)
 * for a 1080 by 2400 display.
 */
fun getScreenBounds(context: Context): Rect {
    // "window" is the value of Context.WINDOW_SERVICE.
    val windowManager = context.getSystemService("window") as WindowManager
    // currentWindowMetrics exists only from API 30, so older devices take the display path below.
    if (Build.VERSION.SDK_INT >= 30) {
        return windowManager.currentWindowMetrics.bounds
    }
    val defaultDisplay: Display = windowManager.defaultDisplay
    val point = Point()
    // getRealSize includes system decorations, so the rect covers the full display rather than the
    // app area.
    defaultDisplay.getRealSize(point)
    val rect = Rect()
    rect.right = point.x
    rect.bottom = point.y
    return rect
}

/**
 * Starts a coroutine by resuming its intercepted continuation with Unit in cancellable mode; if
 * starting throws, the completion first receives the failure and the exception is then rethrown to
 * the caller.
 */
fun startCancellable(continuation: Continuation, completion: Continuation) {
    try {
        DispatchedHelpers.resumeCancellableWith(KotlinIntrinsics.intercepted(continuation), Unit, null)
    } catch (e: Throwable) {
        // Resuming the completion with the failure keeps whoever awaits the coroutine informed
        // before the exception leaves this function.
        completion.resumeWith(InlineHelpers.createFailure(e))
        throw e
    }
}

/**
 * Parses the text into a fresh builder with takeFrom and builds an immutable Url from it; parsing
 * errors surface from takeFrom.
 */
fun parseUrl(urlString: String): Url {
    val builder = UrlBuilder()
    UrlParsers.takeFrom(builder, urlString)
    return builder.build()
}

/**
 * Reads the four padding entries from map.c(), truncating each to Int, and passes them reordered
 * as entries 1, 0, 3, 2; for example padding [10.0, 20.0, 30.0, 40.0] gives EdgePadding(20, 10,
 * 40, 30).
 */
fun getMapPadding(map: com.mapbox.mapboxsdk.maps.h): EdgePadding {
    val a = map.c().padding[0].toInt()
    val b = map.c().padding[1].toInt()
    val c = map.c().padding[2].toInt()
    val d = map.c().padding[3].toInt()
    return EdgePadding(b, a, d, c)
}

// Returns the part of the name that follows the given prefix
fun tail(name: QualifiedName, prefix: QualifiedName): QualifiedName {
    var result = name
    val isSubName: Boolean
    // An equal name or a root prefix needs no string check; both are treated as matching.
    if (result != prefix && !prefix.isRoot()) {
        val nameString = result.asString()
        val prefixString = prefix.asString()
        // The character after the prefix must be a dot, so "a.bc" does not count as lying under
        // "a.b" even though it starts with it.
        isSubName = StringHelpers.startsWith(nameString, prefixString, false) && nameString[prefixString.length] == '.'
    } else {
        isSubName = true
    }
    // A root prefix leaves the name unchanged, and a name not under the prefix is returned as it
    // was.
    if (isSubName && !prefix.isRoot()) {
        if (result == prefix) {
            // A name equal to the prefix has nothing left after it, so the root name is returned.
            result = QualifiedName.ROOT
        } else {
            val root: Any = QualifiedName.ROOT
            // Drops the prefix and the dot after it: name "a.b.c" with prefix "a.b" gives "c".
            val rest = result.asString().substring(prefix.asString().length + 1)
            result = QualifiedName(rest)
        }
    }
    return result
}

/**
 * Shows a view-model-backed screen: the model's UI state is collected into composition state, an
 * effect bound to the view model runs alongside, and the content is redrawn with each new state
 * value.
 */
fun ViewModelScreen(viewModel: ScreenViewModel, onClose: Callback, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-737872707)
    // Collecting through the flow wrapper turns each emission into a state change that recomposes
    // this function.
    val state = StateCollectors.collectAsState(StateFlowWrapper(viewModel.uiState), composerImpl)
    // The effect is keyed on the view model, so it is cancelled and started again only when a
    // different view model instance is passed.
    Effects.launchedEffect(viewModel, ViewModelEffect(viewModel, onClose, null), composerImpl)
    // Only onClose's bits (mask 0x70) are passed on, since onClose is the second argument of
    // ContentScreen as it is here.
    ContentScreen(state.value as ScreenState, onClose, ViewModelActions(23, viewModel), composerImpl, changed and 0x70)
    val scope: RestartScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures the view model, close callback and changed mask.
        scope.updateScope(ScreenRestarter(viewModel, onClose, changed, 1))
    }
}

/**
 * Emits a box node and inside it a clickable container built by f7a.p with onClick, a shape with
 * radius 8, a background and a content lambda that renders content.
 */
fun showPaddedContent(content: AppState, onClick: ej3, composer: t61, changed: Int) {
    val impl = composer as m71
    impl.a0(-1641764747)
    val modifier = zu5.a
    impl.Z(733328855)
    val measurePolicy = te0.c(n.r, false, impl)
    impl.Z(-1323940314)
    val density = impl.k(b81.e) as g22
    val layoutDirection = impl.k(b81.k) as qt4
    val viewConfiguration = impl.k(b81.o) as rca
    val factory = o61.b
    val skippableContent = c1a.H0(modifier)
    // The node can only be emitted into the expected applier type; otherwise composition stops
    // with an exception.
    if (impl.a !is os) {
        throwInvalidApplier()
    }
    impl.c0()
    // A new node is created on first composition; later compositions reuse the existing one.
    if (impl.L) {
        impl.l(factory)
    } else {
        impl.m0()
    }
    impl.x = false
    setNodeValue(impl, measurePolicy, o61.e)
    setNodeValue(impl, density, o61.d)
    setNodeValue(impl, layoutDirection, o61.f)
    n71.C(0, skippableContent, n71.q(impl, viewConfiguration, o61.g, impl), impl, 2058660585, -2137368960)
    val padding = 8f
    val shape = w68.a(padding)
    val background = c1a.j0()
    // onClick is the second parameter here but the first of the callee, so its three change bits
    // are shifted right by 3: a changed mask of 0b100000 becomes 0b100.
    f7a.p(onClick, fo5.R(at8.f(modifier), 12f, padding), false, shape, background, 0L, null, 1f, null,
        lm5.a0(impl, -1879329772, pn8(5, content)), impl, changed shr 3 and 0xe or 0x30c00000, 356)
    n71.F(impl, false, false, true, false)
    impl.r(false)
    // The restart scope, when present, gets a lambda that reruns this function with the same
    // content, callback and mask.
    impl.t()?.a(on0(changed, 25, content, onClick))
}

/**
 * When descriptor.i() is true the serializer is returned unchanged under the nullable type;
 * otherwise it is wrapped in bb6.
 */
@Suppress("UNCHECKED_CAST")
val <E : Any> mm4<E>.wrapDescriptor: mm4<E?>
    get() = when (descriptor.i()) {
        true -> this as mm4<E?>
        else -> bb6(this)
    }

/**
 * Builds an hc4 for this receiver with the two flags; the origin, when given, is converted through
 * lm5.H1 and null is passed otherwise.
 */
fun d0a.makeSettings(allowStructured: Boolean = false, allowSpecial: Boolean = false, origin: d3? = null): hc4 {
    val visited = if (origin != null) lm5.H1(origin) else null
    return hc4(this, allowSpecial, allowStructured, visited, 34)
}

/**
 * Shows a titled form with a label, one text field, an optional hint with a second field, and a
 * submit button that passes onValueChange and both field states on; the column's bottom padding
 * follows the keyboard.
 */
fun showLabeledField(field: LabeledField, onValueChange: rj3, composer: t61, changed: Int) {
    val impl = composer as m71
    impl.a0(-414814586)
    // The field's bits are compared only when the caller left them undetermined (zero in mask
    // 0xe); the result is 4 when changed and 2 when not.
    val dirty = if ((changed and 0xe) == 0) {
        (if (impl.f(field)) 4 else 2) or changed
    } else {
        changed
    }
    // With both parameters unchanged the masked value is 2 + 16 = 18; if the composer is also
    // skipping, the previous content is kept.
    if (((if ((changed and 0x70) == 0) dirty or (if (impl.f(onValueChange)) 32 else 16) else dirty) and 0x5b) == 18 && impl.y()) {
        impl.S()
    } else {
        impl.Z(771668008)
        // Both field texts are created once as empty strings and kept in slots, so typed text
        // survives recomposition.
        var rememberedFirst = impl.B()
        val empty = n.E0
        if (rememberedFirst == empty) {
            rememberedFirst = createState("")
            impl.k0(rememberedFirst)
        }
        val firstValue = rememberedFirst as rx5
        // Closes the previous group, opens the one for the second state and reads its slot.
        var rememberedSecond = n71.s(impl, false, 771668062)
        if (rememberedSecond == empty) {
            rememberedSecond = createState("")
            impl.k0(rememberedSecond)
        }
        val secondValue = rememberedSecond as rx5
        // Closes the group that held the two states.
        impl.r(false)
        // Bottom padding follows the on-screen keyboard height, never below zero
        val bottomPadding = wj.a(Math.max(0, xn5.F0((lm5.L0(impl).c().value as Number).toInt(), impl)), null, impl, 0, 6)
        val modifier = zu5.a
        // The column's bottom padding is the animated keyboard value; reading its value subscribes
        // this scope to its changes.
        val columnModifier = fo5.U(at8.f(modifier), 0f, 0f, 0f, (bottomPadding.value as b92).a, 7)
        impl.Z(-483455358)
        val measurePolicy = v21.a(impl)
        impl.Z(-1323940314)
        val density = impl.k(b81.e) as g22
        val layoutDirection = impl.k(b81.k) as qt4
        val viewConfiguration = impl.k(b81.o) as rca
        val factory = o61.b
        val skippableContent = c1a.H0(columnModifier)
        if (impl.a !is os) {
            throwInvalidApplier()
        }
        impl.c0()
        if (impl.L) {
            impl.l(factory)
        } else {
            impl.m0()
        }
        impl.x = false
        setNodeValue(impl, measurePolicy, o61.e)
        setNodeValue(impl, density, o61.d)
        setNodeValue(impl, layoutDirection, o61.f)
        n71.C(0, skippableContent, n71.q(impl, viewConfiguration, o61.g, impl), impl, 2058660585, -1163856341)
        // Title header row with no click handler.
        c1a.c(null, field.title, null, impl, 0, 5)
        val label = field.label
        val labelStyle = getLanguageFavorites(impl)
        val fullWidth = at8.f(modifier)
        val withBackground = vn3.T(fullWidth, c1a.j0())
        val padding = 12f
        // Label gets full width, a background and 12 padding on all sides.
        val labelModifier = fo5.Q(withBackground, padding)
        tj9.b(label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, labelStyle, impl, 0, 0, 32764)
        val firstText = firstValue.value as String
        val firstModifier = fo5.Q(at8.f(vn3.T(modifier, c1a.j0())), padding)
        impl.Z(-394119846)
        // The change handler is recreated only when the state object changes; hd3 receives the
        // state it writes typed text into.
        val firstChanged = impl.f(firstValue)
        var rememberedFirstChange = impl.B()
        if (firstChanged || rememberedFirstChange == empty) {
            rememberedFirstChange = hd3(firstValue, 8)
            impl.k0(rememberedFirstChange)
        }
        val onFirstChange = rememberedFirstChange as oj3
        impl.r(false)
        xn5.l(firstModifier, firstText, onFirstChange, 0, null, 0L, false, null, false, impl, 384, 504)
        impl.Z(-394119630)
        // The hint, the second field and its handler exist only when the field has a hint; their
        // group is opened either way so the slot layout stays stable.
        val hint = field.hint
        if (hint != null) {
            val hintStyle = getLanguageFavorites(impl)
            val hintModifier = fo5.Q(vn3.T(at8.f(modifier), c1a.j0()), padding)
            tj9.b(hint, hintModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, hintStyle, impl, 0, 0, 32764)
            val secondText = secondValue.value as String
            val secondModifier = fo5.Q(at8.f(vn3.T(modifier, c1a.j0())), padding)
            impl.Z(-394119180)
            val secondChanged = impl.f(secondValue)
            var rememberedSecondChange = impl.B()
            if (secondChanged || rememberedSecondChange == empty) {
                rememberedSecondChange = hd3(secondValue, 9)
                impl.k0(rememberedSecondChange)
            }
            val onSecondChange = rememberedSecondChange as oj3
            impl.r(false)
            xn5.l(secondModifier, secondText, onSecondChange, 0, null, 0L, false, null, false, impl, 384, 504)
        }
        impl.r(false)
        val buttonText = field.buttonText
        val buttonModifier = fo5.R(vn3.T(at8.f(modifier), c1a.j0()), padding, 6f)
        impl.Z(-394118858)
        // All three checks run because of the non-short-circuit or; the submit action is rebuilt
        // when the callback or either state object changes.
        val submitChanged = impl.f(onValueChange) or impl.f(firstValue) or impl.f(secondValue)
        var rememberedSubmit = impl.B()
        if (submitChanged || rememberedSubmit == empty) {
            // The submit action captures onValueChange and both text states.
            rememberedSubmit = u90(onValueChange, firstValue, secondValue, 1)
            impl.k0(rememberedSubmit)
        }
        val onSubmit = rememberedSubmit as ej3
        impl.r(false)
        // Submit button under the fields with padding 12 and 6.
        lm5.u(buttonModifier, onSubmit, buttonText, 0L, null, false, true, 0L, null, impl, 1572864, 440)
        n71.F(impl, false, false, true, false)
        impl.r(false)
    }
    // Registers a restart lambda with the field, the callback and the changed mask.
    impl.t()?.a(on0(changed, 18, field, onValueChange))
}

/**
 * Serializes this wrapper with the shared Json instance on EncodedWrapper and wraps the resulting
 * string.
 */
fun Wrapper.encodeToWrapper(): EncodedWrapper {
    val encoded = EncodedWrapper.json.c(Wrapper.serializer(), this)
    return EncodedWrapper(encoded)
}

/**
 * Describes an element by its class name (empty when none is available), its key if it is a
 * KeyedElement and its payload if it is a PayloadElement; the last two are null for other
 * elements.
 */
fun Element.createDescriptor(): DescriptorHolder {
    return DescriptorHolder(
        jz7.a(javaClass).c() ?: "",
        (this as? KeyedElement)?.key,
        (this as? PayloadElement)?.payload
    )
}

/**
 * Shows an item as a full-size column: a top action, a title, a block of options wired to four
 * item callbacks, and a footer with a share action.
 */
fun showItem(
    item: ItemModel,
    onClick: ej3,
    onLongClick: ej3,
    onDismiss: ej3,
    onSelect: ej3,
    onHide: ej3,
    onShare: ej3,
    composer: t61,
    changed: Int
) {
    val impl = composer as m71
    impl.a0(2056448324)
    val modifier = zu5.a
    val fillMax = at8.e(modifier)
    // Opens the column group and returns the modifier with fill size applied.
    val columnModifier = n71.o(fillMax, impl, -483455358)
    val measurePolicy = v21.a(impl)
    impl.Z(-1323940314)
    val density = impl.k(b81.e) as g22
    val layoutDirection = impl.k(b81.k) as qt4
    val viewConfiguration = impl.k(b81.o) as rca
    val factory = o61.b
    val skippableContent = c1a.H0(columnModifier)
    if (impl.a !is os) {
        throwInvalidApplier()
    }
    impl.c0()
    if (impl.L) {
        impl.l(factory)
    } else {
        impl.m0()
    }
    impl.x = false
    setNodeValue(impl, measurePolicy, o61.e)
    setNodeValue(impl, density, o61.d)
    setNodeValue(impl, layoutDirection, o61.f)
    n71.C(0, skippableContent, n71.q(impl, viewConfiguration, o61.g, impl), impl, 2058660585, -1163856341)
    // onClick is parameter 1 of this function, so its bits are shifted from mask 0x70 down to 0xe,
    // the slot of the callee's first argument.
    p14.a(onClick, modifier, false, null, n51.a, impl, changed shr 3 and 0xe or 0x6030, 12)
    val spacing = 8f
    // Vertical spacer of 8 between the top action and the title.
    fo5.f(fo5.Q(modifier, spacing), impl, 6)
    val title = item.title
    val titleStyle = createTextStyle(0L, u2a.k(), true, impl, 3)
    val horizontalPadding = 16f
    // The title uses createTextStyle with defaults 3, so weight, size and line height come from
    // the defaults and bold is controlled by the flag.
    tj9.b(title, fo5.Q(modifier, horizontalPadding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, impl, 48, 0, 32764)
    fo5.f(fo5.Q(modifier, spacing), impl, 6)
    MessengerOptions(
        fo5.Q(at8.f(modifier), horizontalPadding), item, onLongClick, onDismiss, onSelect, onHide, impl,
        (changed and 0x380) or 0x46 or (changed and 0x1c00) or (0xe000 and changed) or (0x70000 and changed),
        0
    )
    // onShare is parameter 6 (bits 19 to 21); shifting right by 12 moves them to mask 0x380, the
    // slot of the callee's third argument.
    showFooter(item.footerTitle, item.footerText, onShare, impl, changed shr 12 and 0x380)
    // Closes the content groups, the column node (end with true) and the layout groups in reverse
    // order of opening.
    impl.r(false)
    impl.r(false)
    impl.r(true)
    impl.r(false)
    impl.r(false)
    // Registers a restart lambda with all seven arguments and the changed mask.
    impl.t()?.a(a90(item as ScreenModel, onClick, onLongClick, onDismiss, onSelect, onHide, onShare as zj3, changed, 3))
}

/**
 * Builds a text style from a fixed color, size and weight and the current font family; it is not
 * remembered, so each call creates a new style object.
 */
fun getLanguageFavorites(composer: t61): lk9 {
    val impl = composer as m71
    impl.Z(1325041414)
    val fontFamily = wn3.k2(impl)
    val color = i21.b
    val fontSize = u2a.f()
    val weight = oe3.r
    val style = lk9(color, fontSize, weight, null, fontFamily, 0L, null, gg9(3), 0L, 245720)
    impl.r(false)
    return style
}

// Reads the 64 bits as an unsigned value
fun toDouble(value: Long): Double {
    // Shifting right by 11 without sign gives a non-negative value of at most 53 bits, exact as a
    // double; multiplying by 2048 restores its weight and the low 11 bits are added after. For -1
    // this gives (2^53 - 1) * 2048 + 2047, about 1.8446744073709552E19.
    val hi = (value ushr 11).toDouble() * 2048
    val lo = value and 0x7ffL
    return hi + lo
}

/**
 * Shows a screen model through xu1.b, passing both the current screen class and the class seen in
 * the previous composition, so the content can react to a change of screen type.
 */
fun ShowScreen(
    screen: ScreenModel,
    onA: ej3,
    onB: ej3,
    onC: ej3,
    onD: ej3,
    onE: ej3,
    content: rj3,
    onF: ej3,
    onG: ej3,
    onH: ej3,
    onI: ej3,
    composer: t61,
    changed: Int,
    changed1: Int
) {
    val impl = composer as m71
    impl.a0(-2043799913)
    impl.Z(-292348533)
    // The previous class starts as the first screen's own class, so the first composition sees no
    // change.
    var remembered = impl.B()
    if (remembered == n.E0) {
        remembered = createState(jz7.a(screen.javaClass))
        impl.k0(remembered)
    }
    val previousClass = remembered as rx5
    impl.r(false)
    val currentClass = jz7.a(screen.javaClass)
    val fillMax = at8.e(zu5.a)
    // hh captures the current class and the state holding the previous one.
    xu1.b(
        screen, vn3.T(fillMax, c1a.j0()), hh(currentClass, 26, previousClass), null,
        lm5.a0(impl, -1209477110, vw(onF, onA, onB, onC, onD, onE, onH, onG, onI, content)), impl, 24584, 8
    )
    // The previous class is overwritten only after xu1.b has been called, so anything that reads
    // it during that call still sees the class from the last composition.
    previousClass.value = currentClass
    impl.t()?.a(c03(screen, onA, onB, onC, onD, onE, content, onF, onG, onH, onI, changed, changed1))
}

/**
 * Returns the subject only for SubjectElement instances and null for every other element.
 */
fun WrapperElement.extractSubject(): Subject? {
    return (this as? SubjectElement)?.subject
}

/**
 * Builds the error text for a non-finite number found under a key, ending with the output so far
 * passed through truncateOutput with -1.
 */
fun specialFloatMessage(number: Number, key: String, output: String): String {
    return "Unexpected special floating-point value $number with key $key. By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: ${truncateOutput(-1, output)}"
}

/**
 * Shows the phone input screen: every composition logs the state through wy5.a, then a scaffold is
 * built with a top bar lambda bound to onA and a content lambda bound to the state and four
 * callbacks.
 */
fun showPhoneInput(
    state: PhoneState,
    onA: ej3,
    onB: ej3,
    onC: ej3,
    onD: ej3,
    onE: ej3,
    onF: rj3,
    composer: t61,
    changed: Int
) {
    val impl = composer as m71
    impl.a0(-460643284)
    wy5.a("New phone input state: $state", null, 6)
    val topBar = lm5.a0(impl, -1843715257, ia2(onA, 16, state))
    xd8.a(
        null, null, topBar, null, null, null, 0, false, null, false, null, 0f, 0L, 0L, 0L, c1a.j0(), 0L,
        lm5.a0(impl, -1268848978, ww(state, onB, onF, onD, onC)), impl, 384, 12582912, 98299
    )
    impl.t()?.a(a90(state, onA, onB, onC, onD, onE, onF, changed, 4))
}

/**
 * Throws IllegalStateException through error(); the Nothing return type lets callers treat the
 * code after the call as not reached.
 */
fun throwInvalidApplier(): Nothing {
    error("Invalid applier")
}

/**
 * Builds a text style where bits of defaults select default values: bit 1 the default weight and
 * size, bit 2 the default line height, and bit 8 turns bold off. With 15 every default is used and
 * the style is regular.
 */
fun createTextStyle(
    fontSize: Long,
    lineHeight: Long,
    bold: Boolean,
    composer: t61,
    defaults: Int
): lk9 {
    val impl = composer as m71
    impl.Z(2139325820)
    // Without bit 1 there is no explicit weight, and the passed font size is used.
    val weight = if ((defaults and 1) != 0) oe3.r else null
    val resolvedFontSize = if ((defaults and 1) != 0) i21.b else fontSize
    val resolvedLineHeight = if ((defaults and 2) != 0) u2a.e() else lineHeight
    val fontFamily: h45
    // Bit 8 forces the regular branch whatever bold says; for example defaults 12 keeps the passed
    // size and line height but never bolds.
    if (if ((defaults and 8) != 0) false else bold) {
        // Two groups open for the bold branch; the inner one closes after the font family is built
        // and the outer one with the call below the if.
        impl.Z(138390420)
        impl.Z(557999871)
        // Style 1 is Typeface.BOLD, applied to the family returned by wn3.S0.
        val typeface = Typeface.create(wn3.S0(impl), 1)
        val platformFont = mi(typeface)
        fontFamily = h45(platformFont)
        impl.r(false)
    } else {
        impl.Z(138390449)
        fontFamily = wn3.k2(impl)
    }
    // Closes the branch group opened in either arm.
    impl.r(false)
    val style = lk9(resolvedFontSize, resolvedLineHeight, weight, null, fontFamily, 0L, null, null, 0L, 262104)
    impl.r(false)
    return style
}

/**
 * Shows a full-width column with a clickable header built from the title and, below it, the dialog
 * web view fed by the subtitle, extra text, flags and options.
 */
fun showLabeledContent(
    onClick: ej3,
    title: String?,
    subtitle: String?,
    extra: String?,
    enabled: Boolean,
    options: Map<*, *>,
    checked: Boolean,
    composer: t61,
    changed: Int
) {
    val impl = composer as m71
    impl.a0(-1004205454)
    val modifier = zu5.a
    val columnModifier = at8.f(modifier)
    impl.Z(-483455358)
    val measurePolicy = v21.a(impl)
    impl.Z(-1323940314)
    val density = impl.k(b81.e) as g22
    val layoutDirection = impl.k(b81.k) as qt4
    val viewConfiguration = impl.k(b81.o) as rca
    val factory = o61.b
    val skippableContent = c1a.H0(columnModifier)
    if (impl.a !is os) {
        throwInvalidApplier()
    }
    impl.c0()
    if (impl.L) {
        impl.l(factory)
    } else {
        impl.m0()
    }
    impl.x = false
    setNodeValue(impl, measurePolicy, o61.e)
    setNodeValue(impl, density, o61.d)
    setNodeValue(impl, layoutDirection, o61.f)
    n71.C(0, skippableContent, n71.q(impl, viewConfiguration, o61.g, impl), impl, 2058660585, -1163856341)
    // A null title is shown as an empty header rather than skipped.
    val text = title ?: ""
    impl.Z(-164732607)
    val clickChanged = impl.f(onClick)
    var remembered = impl.B()
    // The header click wrapper is rebuilt only when onClick changes.
    if (clickChanged || remembered == n.E0) {
        remembered = si9(5, onClick)
        impl.k0(remembered)
    }
    val callback = remembered as oj3
    impl.r(false)
    c1a.c(null, text, callback, impl, 0, 1)
    // The web view gets full width and a weight-like factor of 1 through a2.C.
    val contentModifier = a2.C(at8.f(modifier), 1.0f)
    // Moving everything right by 6 maps this function's parameters onto the callee's: subtitle
    // (mask 0x380) to mask 0xe, extra (0x1c00) to 0x70, enabled (0xe000) to 0x380; checked
    // (0x380000) is moved by 3 instead, to 0x70000.
    val shifted = changed shr 6
    showDialogWebView(
        subtitle,
        extra,
        enabled,
        options,
        contentModifier,
        checked,
        impl,
        (shifted and 0x380) or ((shifted and 0xe) or 0x1000 or (shifted and 0x70)) or (changed shr 3 and 0x70000)
    )
    n71.F(impl, false, false, true, false)
    impl.r(false)
    // Registers the restart with all seven arguments and the changed mask.
    impl.t()?.a(ee0(onClick, title, subtitle, extra, enabled, options, checked, changed))
}

/**
 * Returns this.a() when this.c(functionDescriptor) is false and null when it is true.
 */
fun zu0.getNameIfNotOverridden(functionDescriptor: ik3): String? {
    return when {
        !this.c(functionDescriptor) -> this.a()
        else -> null
    }
}

/**
 * Unwraps through K0(): a v73 gives its g value, a jr8 is returned as is, and anything else throws
 * NoWhenBranchMatchedException.
 */
fun to4.unwrapSimpleType(): jr8 {
    val unwrapped = K0()
    return when (unwrapped) {
        is v73 -> unwrapped.g
        is jr8 -> unwrapped
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * A single shared IndexedLambda instance, so every user gets the same object and no allocation per
 * call.
 */
@JvmField
val sharedLambda = IndexedLambda(26)

/**
 * Shows a notice as a column: header, optional subtitle, a weighted lazy list, up to three link
 * rows (the secondary one only while isActive) and an outlined comment field. Effects keep the
 * comment in sync with the coordinator and scroll the list when the notice's refresh key or the
 * keyboard height changes.
 */
fun DrawNoticeCard(
    notice: Notice,
    isActive: Boolean,
    newsUpdates: String,
    onActionClick: () -> Unit,
    coordinator: ContactReasonsCoordinator,
    secondaryIconAction: () -> Unit,
    primaryIconAction: () -> Unit,
    onHeaderAction: () -> Unit,
    weightLive: (String) -> Unit,
    isHoldRefresh: Boolean,
    composerRef: UiComposer,
    changed: Int,
) {
    val composer = composerRef as UiComposerImpl
    composer.startRestartGroup(2141192286)
    // Keyboard height in pixels as state; reading it below subscribes this scope to keyboard
    // changes.
    val imeHeight = UiHelpers.imeInsets(composer).heightState()
    val integer = 0
    // Converts the keyboard height to dp and clamps it at zero; the value only serves as a key for
    // the scroll effect at the end.
    val max = Math.max(0f, SharedHelpers.pxToDp((imeHeight.value as Number).toInt(), composer))
    // The remembered list state is shared by the lazy list and the scroll task, so the task can
    // scroll the list the user sees.
    val listState = CommonHelpers.rememberListState(composer)
    val context: Context = composer.consume(LocalProviders.context)
    val emptyModifier = EmptyModifier.INSTANCE
    val fillWidth = SizeModifiers.fillWidth(emptyModifier)
    composer.startReplaceableGroup(-483455358)
    val arrangement = Arrangements.start
    val columnPolicy = ColumnLayout.policy(composer)
    composer.startReplaceableGroup(-1323940314)
    val densityKey = LocalValues.density
    val density = composer.consume(densityKey)
    val directionKey = LocalValues.layoutDirection
    val direction = composer.consume(directionKey)
    val configKey = LocalValues.viewConfiguration
    val viewConfig = composer.consume(configKey)
    val nodeFactory = NodeOps.nodeConstructor
    val columnContent = UiSupport.materialize(fillWidth)
    // The applier check is computed once and repeated before each nested node, since the applier
    // does not change within this call.
    val hasApplier = composer.applier is NodeApplier
    if (!hasApplier) {
        throwInvalidApplier()
        throw NullPointerException()
    }
    // Layout node: created on first composition, reused afterwards
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    // Cleared after creating or reusing the column node.
    composer.reusing = false
    val setPolicy = NodeOps.setPolicy
    sideEffectUpdate(composer, columnPolicy, setPolicy)
    val setDensity = NodeOps.setDensity
    sideEffectUpdate(composer, density, setDensity)
    val setDirection = NodeOps.setLayoutDirection
    sideEffectUpdate(composer, direction, setDirection)
    val setConfig = NodeOps.setViewConfiguration
    ComposeOutlines.applyConfigAndStart(composer, viewConfig, setConfig, composer, columnContent, composer, integer, 2058660585)
    // Opens the content groups and the group for the comment state, returning the slot to check.
    var commentSlot = ComposeOutlines.startGroupsAndRemember(composer, -1163856341, -1351559683)
    val empty = ComposeConstants.EMPTY
    if (commentSlot === empty) {
        // The comment text starts empty and is kept across recompositions.
        commentSlot = createDefaultPolicyHolder("")
        composer.updateRememberedValue(commentSlot)
    }
    val comment = commentSlot as MutableValue
    composer.end(false)
    // Keyed on Unit, the sync task starts once when this function enters composition and gets the
    // coordinator and the comment state.
    Effects.launchOnce(Unit, CommentSyncTask(coordinator, comment, null), composer)
    val title = notice.title
    composer.startReplaceableGroup(-1351559308)
    val headerChanged = composer.changed(onHeaderAction)
    var headerSlot = composer.rememberedValue()
    // The header callback wrapper is rebuilt only when onHeaderAction changes.
    if (headerChanged || headerSlot === empty) {
        headerSlot = ActionAdapter(4, onHeaderAction)
        composer.updateRememberedValue(headerSlot)
    }
    val headerAction = headerSlot as (Any?) -> Unit
    composer.end(false)
    UiSupport.header(null, title, headerAction, composer, 0, 1)
    // The subtitle group is opened whether or not a subtitle exists, so slot positions after it do
    // not move.
    composer.startReplaceableGroup(-1351559197)
    val subtitle = notice.subtitle
    if (subtitle != null) {
        val defaultStyle = TextStyleSpec.DEFAULT
        // Defaults 15 makes createTextStyle use all its defaults, giving a regular style.
        val subtitleStyle = createTextStyle(0L, 0L, false, composer, 15)
        val subtitleWidth = SizeModifiers.fillWidth(emptyModifier)
        val colorIndex = ColorValues.index
        TextViews.text(
            subtitle, CommonHelpers.padding(Backgrounds.background(subtitleWidth, UiSupport.backgroundColor()), 12f),
            0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, null, subtitleStyle, composer,
            0, 0, 32252
        )
    }
    composer.end(false)
    // Weight 1 makes the list take the height left between the header above and the rows below.
    val listModifier = WeightModifiers.weight(SizeModifiers.fillWidth(emptyModifier), 1.0f)
    val listColorIndex = ColorValues.index
    // ScrollContent receives isHoldRefresh and the notice to render the list items.
    ContainerHelpers.lazyColumn(
        Backgrounds.background(listModifier, UiSupport.backgroundColor()), listState, null, false, null, null, null,
        false, ScrollContent(isHoldRefresh, notice, 8), composer, 0, 252
    )
    composer.startReplaceableGroup(-1351555373)
    val centerAlignment = ComposeConstants.centerAlignment
    val topStart = ComposeConstants.topStartAlignment
    val primaryLink = notice.primaryLink
    // The primary link row appears whenever the notice has one, independent of isActive.
    if (primaryLink != null) {
        val boxModifier = CommonHelpers.padding(
            Backgrounds.background(SizeModifiers.fillWidth(emptyModifier), UiSupport.backgroundColor()), 12f
        )
        composer.startReplaceableGroup(733328855)
        // Each link row is a box emitted with the same create-or-reuse steps as the column.
        val boxPolicy = BoxLayout.policy(topStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxDensity = composer.consume(densityKey)
        val boxDirection = composer.consume(directionKey)
        val boxConfig = composer.consume(configKey)
        val boxContent = UiSupport.materialize(boxModifier)
        if (!hasApplier) {
            throwInvalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        sideEffectUpdate(composer, boxPolicy, setPolicy)
        sideEffectUpdate(composer, boxDensity, setDensity)
        sideEffectUpdate(composer, boxDirection, setDirection)
        sideEffectUpdate(composer, boxConfig, setConfig)
        composer.enableReusing()
        // Renders the box modifier into the node before its content groups are opened.
        boxContent.render(NodeUpdater(composer), composer, integer)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(-2137368960)
        val label = primaryLink.label
        val aligned = ComposeOutlines.alignIn(centerAlignment, false, emptyModifier)
        val labelColor = ValueHelpers.color(4282622023L)
        val contentColor = ColorValues.contentColor
        // The primary link's action receives the context and the link.
        val linkAction = ContextAction(context, 19, primaryLink)
        val linkIcon = NoticeIcons.linkIcon
        UiHelpers.labeledAction(
            aligned, linkAction, label, contentColor, null, false, false, labelColor, linkIcon, composer,
            100666368, 112
        )
        // Closes the row's content groups and node, then the box group just after.
        ComposeOutlines.endGroups(composer, false, false, true, false)
        composer.end(false)
    }
    composer.end(false)
    composer.startReplaceableGroup(-1351554362)
    // The secondary link is shown only while isActive; its group is opened in both cases.
    if (isActive) {
        val secondaryLink = notice.secondaryLink
        if (secondaryLink != null) {
            val boxModifier = CommonHelpers.padding(
                Backgrounds.background(SizeModifiers.fillWidth(emptyModifier), UiSupport.backgroundColor()), 12f
            )
            composer.startReplaceableGroup(733328855)
            val boxPolicy = BoxLayout.policy(topStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxDensity = composer.consume(densityKey)
            val boxDirection = composer.consume(directionKey)
            val boxConfig = composer.consume(configKey)
            val boxContent = UiSupport.materialize(boxModifier)
            if (!hasApplier) {
                throwInvalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            composer.reusing = false
            sideEffectUpdate(composer, boxPolicy, setPolicy)
            sideEffectUpdate(composer, boxDensity, setDensity)
            sideEffectUpdate(composer, boxDirection, setDirection)
            sideEffectUpdate(composer, boxConfig, setConfig)
            composer.enableReusing()
            boxContent.render(NodeUpdater(composer), composer, integer)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-2137368960)
            val label = secondaryLink.label
            val aligned = ComposeOutlines.alignIn(centerAlignment, false, emptyModifier)
            val labelColor = UiSupport.primaryColor()
            val contentColor = ColorValues.contentColor
            composer.startReplaceableGroup(1151788853)
            // The click wrapper for the secondary link is rebuilt only when onActionClick changes.
            val clickChanged = composer.changed(onActionClick)
            var clickSlot = composer.rememberedValue()
            if (clickChanged || clickSlot === empty) {
                clickSlot = ClickAdapter(6, onActionClick)
                composer.updateRememberedValue(clickSlot)
            }
            val clickAction = clickSlot as () -> Unit
            composer.end(false)
            UiHelpers.labeledAction(
                aligned, clickAction, label, contentColor, null, false, false, labelColor, NoticeIcons.actionIcon,
                composer, 100666368, 112
            )
            ComposeOutlines.endGroups(composer, false, false, true, false)
            composer.end(false)
        }
    }
    composer.end(false)
    composer.startReplaceableGroup(-1351553047)
    val extra = notice.extra
    // The third row uses the extra link with its own icon and a context action.
    if (extra != null) {
        val boxModifier = CommonHelpers.padding(
            Backgrounds.background(SizeModifiers.fillWidth(emptyModifier), UiSupport.backgroundColor()), 12f
        )
        composer.startReplaceableGroup(733328855)
        val boxPolicy = BoxLayout.policy(topStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxDensity = composer.consume(densityKey)
        val boxDirection = composer.consume(directionKey)
        val boxConfig = composer.consume(configKey)
        val boxContent = UiSupport.materialize(boxModifier)
        if (!hasApplier) {
            throwInvalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        sideEffectUpdate(composer, boxPolicy, setPolicy)
        sideEffectUpdate(composer, boxDensity, setDensity)
        sideEffectUpdate(composer, boxDirection, setDirection)
        sideEffectUpdate(composer, boxConfig, setConfig)
        composer.enableReusing()
        boxContent.render(NodeUpdater(composer), composer, integer)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(-2137368960)
        val label = extra.label
        val aligned = ComposeOutlines.alignIn(centerAlignment, false, emptyModifier)
        val labelColor = ValueHelpers.color(4282622023L)
        val contentColor = ColorValues.contentColor
        UiHelpers.labeledAction(
            aligned, ContextAction(context, 20, extra), label, contentColor, null, false, false, labelColor,
            NoticeIcons.extraIcon, composer, 100666368, 112
        )
        ComposeOutlines.endGroups(composer, false, false, true, false)
        composer.end(false)
    }
    composer.end(false)
    // Reading the comment value subscribes this scope, so typing recomposes the field with the new
    // text.
    val value = comment.value as String
    val fieldDefaults = FieldDefaults.INSTANCE
    val primary = UiSupport.primaryColor()
    val fieldColors = FieldDefaults.colors(UiSupport.backgroundColor(), UiSupport.primaryColor(), primary, composer, 2097107)
    val fieldModifier = CommonHelpers.padding(
        Backgrounds.background(SizeModifiers.fillWidth(emptyModifier), UiSupport.backgroundColor()), 12f
    )
    val fieldDefaultStyle = TextStyleSpec.DEFAULT
    // Defaults 12 keeps the passed first and second values and turns bold off.
    val fieldStyle = createTextStyle(ColorValues.hintColor, 0L, false, composer, 12)
    composer.startReplaceableGroup(-1351551955)
    // Both checks run because of the non-short-circuit or; the change handler is rebuilt when the
    // comment state or weightLive changes.
    val commentChanged = composer.changed(comment) or composer.changed(weightLive)
    var changeSlot = composer.rememberedValue()
    if (commentChanged || changeSlot === empty) {
        // The change handler gets weightLive and the comment state.
        changeSlot = ValueChangeAdapter(weightLive, comment, 7)
        composer.updateRememberedValue(changeSlot)
    }
    val onChange = changeSlot as (Any?) -> Unit
    composer.end(false)
    TextFields.outlinedField(
        value, onChange, fieldModifier, false, false, fieldStyle, null,
        UiHelpers.composableLambda(composer, 1682542797, LabelContent(22, notice)), null,
        UiHelpers.composableLambda(composer, -270007157, IconContent(comment, primaryIconAction, secondaryIconAction, 1)),
        false, null, null, null, false, 1, null, null, fieldColors, composer,
        817889280, 196608, 228696
    )
    val maxDp = DpValue(max)
    val scrollTask = ScrollTask(listState, null, notice)
    // The scroll task restarts whenever the notice's refresh key or the clamped keyboard height
    // changes, so the list is scrolled again when the keyboard opens or closes.
    Effects.launchKeyed(notice.refreshKey, maxDp, scrollTask, composer)
    // Closes the content groups, the column node (end with true) and the layout groups in reverse
    // order.
    composer.end(false)
    composer.end(false)
    composer.end(true)
    composer.end(false)
    composer.end(false)
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures all eleven arguments and the changed mask.
        scope.updateScope(
            NoticeCardRestart(
                notice, isActive, newsUpdates, onActionClick, coordinator, secondaryIconAction, primaryIconAction,
                onHeaderAction, weightLive, isHoldRefresh, changed
            )
        )
    }
}

/**
 * True only when the error has a cause and its message passes StringChecks.matchesText against the
 * getsockname failure text; an error without a cause is false even when the message matches.
 */
fun isGetsocknameFailure(e: AssertionError): Boolean {
    val a1: Logger = IoLog.logger
    val cause = e.cause
    return if (cause != null) {
        val message = e.message
        message != null && StringChecks.matchesText(message, "getsockname failed", false)
    } else {
        false
    }
}

/**
 * Error types are returned as they are; every other type is wrapped together with its
 * abbreviation.
 */
fun withAbbreviatedType(type: SimpleTypeModel, abbreviatedType: SimpleTypeModel): SimpleTypeModel {
    SharedHelpers.checkParameter("<this>", type)
    SharedHelpers.checkParameter("abbreviatedType", abbreviatedType)
    return if (SharedHelpers.isErrorType(type)) {
        type
    } else {
        AbbreviatedSimpleType(type, abbreviatedType)
    }
}

/**
 * Shows a confirm dialog as a column of title, message and a row of two equal-width buttons; the
 * left button uses the secondary color and onLeftClick, the right one the tertiary color and
 * onRightClick.
 */
fun DrawConfirmDialog(
    dialog: ConfirmDialogData,
    onRightClick: () -> Unit,
    onLeftClick: () -> Unit,
    composerRef: UiComposer,
    changed: Int,
) {
    val composer = composerRef as UiComposerImpl
    composer.startRestartGroup(-336098071)
    var dirty: Int
    // Each parameter is compared only when the caller left its bits at zero; a change gives 4 and
    // no change gives 2 in that parameter's slot.
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(dialog)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(onRightClick)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(onLeftClick)) 256 else 128)
    }
    // With all three parameters unchanged the masked value is 2 + 16 + 128 = 146, and the old
    // content is kept if the composer is skipping.
    if ((dirty and 0x2db) == 146 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val emptyModifier = EmptyModifier.INSTANCE
        val fillWidth = SizeModifiers.fillWidth(emptyModifier)
        composer.startReplaceableGroup(-483455358)
        val arrangement = Arrangements.start
        val columnPolicy = ColumnLayout.policy(composer)
        composer.startReplaceableGroup(-1323940314)
        val densityKey = LocalValues.density
        val density = composer.consume(densityKey)
        val directionKey = LocalValues.layoutDirection
        val direction = composer.consume(directionKey)
        val configKey = LocalValues.viewConfiguration
        val viewConfig = composer.consume(configKey)
        val nodeFactory = NodeOps.nodeConstructor
        val columnContent = UiSupport.materialize(fillWidth)
        val hasApplier = composer.applier is NodeApplier
        if (!hasApplier) {
            throwInvalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        val setPolicy = NodeOps.setPolicy
        sideEffectUpdate(composer, columnPolicy, setPolicy)
        val setDensity = NodeOps.setDensity
        sideEffectUpdate(composer, density, setDensity)
        val setDirection = NodeOps.setLayoutDirection
        sideEffectUpdate(composer, direction, setDirection)
        val setConfig = NodeOps.setViewConfiguration
        ComposeOutlines.materializeAndStart(
            0, columnContent, ComposeOutlines.applyViewConfig(composer, viewConfig, setConfig, composer), composer,
            2058660585, -1163856341
        )
        UiSupport.header(null, dialog.title, null, composer, 0, 5)
        val message = dialog.message
        val defaultStyle = TextStyleSpec.DEFAULT
        val messageStyle = rememberTextStyle(composer)
        val messageWidth = SizeModifiers.fillWidth(emptyModifier)
        val colorIndex = ColorValues.index
        val messageModifier = Backgrounds.background(messageWidth, UiSupport.backgroundColor())
        val spacing = 16f
        TextViews.text(
            message, CommonHelpers.padding(messageModifier, spacing), 0L, 0L, null, null, null, 0L, null,
            TextAlignment(3), 0L, 0, false, 0, null, messageStyle, composer, 0, 0, 32252
        )
        // Opens the row group and returns its full-width modifier.
        val rowModifier = ComposeOutlines.startRowGroup(SizeModifiers.fillWidth(emptyModifier), composer, 693286680)
        val rowPolicy = RowLayout.policy(Arrangements.start, ComposeConstants.topAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowDensity = composer.consume(densityKey)
        val rowDirection = composer.consume(directionKey)
        val rowConfig = composer.consume(configKey)
        val rowContent = UiSupport.materialize(rowModifier)
        if (!hasApplier) {
            throwInvalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        ComposeOutlines.materializeAndStart(
            0, rowContent,
            RowOutlines.applyAll(
                composer, rowPolicy, setPolicy, composer, rowDensity, setDensity, composer, rowDirection,
                setDirection, composer, rowConfig, setConfig, composer
            ),
            composer, 2058660585, -678309503
        )
        val rowScope = RowScopeImpl.INSTANCE
        // The left button takes weight 1 in the row, padding 16 and the row's vertical alignment.
        val leftModifier = rowScope.align(CommonHelpers.padding(RowOutlines.weight(rowScope, emptyModifier, 1.0f), spacing))
        val buttonDefaults = ButtonStyles.INSTANCE
        // onLeftClick is parameter 2 (mask 0x380); shifting right by 6 moves its bits to mask 0xe,
        // the callee's first argument.
        Buttons.button(
            onLeftClick, leftModifier, false, null, null, null, null,
            ButtonStyles.colors(UiSupport.secondaryColor(), composer, 0, 14), null,
            UiHelpers.composableLambda(composer, 1770144563, ConfirmButtonLabel(dialog, 0)), composer,
            ((dirty shr 6) and 0xe) or 0x30000000, 380
        )
        // onRightClick is parameter 1 (mask 0x70), moved by 3 to the callee's first slot.
        Buttons.button(
            onRightClick, CommonHelpers.padding(RowOutlines.weight(rowScope, emptyModifier, 1.0f), spacing), false,
            null, null, null, null, ButtonStyles.colors(UiSupport.tertiaryColor(), composer, 0, 14), null,
            UiHelpers.composableLambda(composer, -960354326, ConfirmButtonLabel(dialog, 1)), composer,
            ((dirty shr 3) and 0xe) or 0x30000000, 380
        )
        // Closes the row, then the column, each with its node and groups.
        ComposeOutlines.endGroups(composer, false, false, true, false)
        ComposeOutlines.endGroups(composer, false, false, false, true)
        composer.end(false)
        composer.end(false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartLambda(dialog, onRightClick, onLeftClick, changed, 20))
    }
}

/**
 * True when the unwrapped type is a flexible type.
 */
fun isFlexibleType(type: TypeModel): Boolean {
    SharedHelpers.checkParameter("<this>", type)
    return type.unwrapType() is FlexibleTypeModel
}

// Runs the block in the merged context, dispatching only when the interceptor changes.
fun runInContext(
    context: CoroutineContext,
    block: Function2<Any?, Any?, Any?>,
    continuation: Continuation<Any?>,
): Any? {
    return try {
        val current = continuation.context
        // The fold reports whether the new context holds copyable elements; if not, plain context
        // addition is enough, otherwise foldContexts merges the two.
        val booleanValue = context.fold(false, ContextFolds.hasCopyableElements)
        val target: CoroutineContext = if (!booleanValue) {
            current + context
        } else {
            UiHelpers.foldContexts(current, context, false)
        }
        // checkCompletion runs on the merged context before the block is started.
        ContainerHelpers.checkCompletion(target)
        val o: Any?
        if (target === current) {
            val scoped = ScopedCoroutine(continuation, target)
            o = SharedHelpers.startUndispatched(scoped, scoped, block)
        } else {
            val interceptorKey = ContinuationInterceptor.Key
            // Only the interceptor is unchanged: the block runs without dispatch, but
            // thread-context elements of the new context are installed first and restored in
            // finally even when it throws.
            if (SharedHelpers.areEqual(target[interceptorKey], current[interceptorKey])) {
                val undispatched = UndispatchedTask(continuation, target)
                val g = undispatched.context
                val threadState = SharedHelpers.updateThreadContext(g, null)
                o = try {
                    SharedHelpers.startUndispatched(undispatched, undispatched, block)
                } finally {
                    SharedHelpers.restoreThreadContext(g, threadState)
                }
            } else {
                // A different interceptor means the block is dispatched; a start failure is
                // delivered to the coroutine and also rethrown.
                val dispatched = DispatchingCoroutine(continuation, target)
                try {
                    CancellableResume.resume(
                        SharedHelpers.intercepted(SharedHelpers.createUnintercepted(block, dispatched, dispatched)),
                        Unit,
                        null
                    )
                } catch (th: Throwable) {
                    dispatched.resumeWith(UiSupport.failure(th))
                    throw th
                }
                var suspended = false
                // The decision word settles the race with completion: 0 means undecided, and
                // winning the switch to 1 means the caller suspends; 2 means the block has already
                // finished, so its result is read now; any other value is a state error.
                while (true) {
                    val x1: AtomicIntegerFieldUpdater<DispatchingCoroutine> = DispatchingCoroutine.DECISION
                    when (x1.get(dispatched)) {
                        // A failed compare-and-set means the word changed meanwhile, so the loop
                        // reads it again.
                        0 -> if (x1.compareAndSet(dispatched, 0, 1)) {
                            suspended = true
                            break
                        }
                        2 -> break
                        else -> throw IllegalStateException("Already suspended".toString())
                    }
                }
                if (suspended) {
                    o = COROUTINE_SUSPENDED
                } else {
                    // A completed block gives its unboxed state; a failed result is thrown as its
                    // cause rather than returned.
                    o = CommonHelpers.unboxResult(dispatched.state())
                    if (o is FailedResult) {
                        throw o.cause
                    }
                }
            }
        }
        if (o === COROUTINE_SUSPENDED) {
            // Only a suspended result is reported to the probe for the caller's continuation.
            ValueHelpers.probeSuspended(continuation)
        }
        o
    } catch (th2: Throwable) {
        // Every failure leaves through rethrow.
        throw rethrow<Throwable>(th2)
    }
}

/**
 * Shows a news section: a localized header, then a full-size box that shows the news content with
 * animated visibility controlled by notice.
 */
fun DrawNewsSection(news: NewsModel, onItemClick: (Any?) -> Unit, notice: Boolean, composerRef: UiComposer, changed: Int) {
    val composer = composerRef as UiComposerImpl
    composer.startRestartGroup(-1109968504)
    val partial: Int
    if ((changed and 0xe) == 0) {
        partial = (if (composer.changed(news)) 4 else 2) or changed
    } else {
        partial = changed
    }
    var withClick = partial
    if ((changed and 0x70) == 0) {
        withClick = withClick or (if (composer.changed(onItemClick)) 32 else 16)
    }
    // The Boolean parameter uses changedBoolean; like the others it sets 256 when changed and 128
    // when not.
    val dirty = if ((changed and 0x380) == 0) withClick or (if (composer.changedBoolean(notice)) 256 else 128) else withClick
    // With the three parameters unchanged the masked value is 146, and the composer may keep the
    // previous content.
    if ((dirty and 0x2db) == 146 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val emptyModifier = EmptyModifier.INSTANCE
        val fillSize = SizeModifiers.fillSize(emptyModifier)
        composer.startReplaceableGroup(-483455358)
        val arrangement = Arrangements.start
        val columnPolicy = ColumnLayout.policy(composer)
        composer.startReplaceableGroup(-1323940314)
        val density = composer.consume(LocalValues.density)
        val direction = composer.consume(LocalValues.layoutDirection)
        val viewConfig = composer.consume(LocalValues.viewConfiguration)
        val nodeFactory = NodeOps.nodeConstructor
        val columnContent = UiSupport.materialize(fillSize)
        val hasApplier = composer.applier is NodeApplier
        if (!hasApplier) {
            throwInvalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        sideEffectUpdate(composer, columnPolicy, NodeOps.setPolicy)
        sideEffectUpdate(composer, density, NodeOps.setDensity)
        sideEffectUpdate(composer, direction, NodeOps.setLayoutDirection)
        ComposeOutlines.materializeAndStart(
            0, columnContent,
            ComposeOutlines.applyViewConfig(composer, viewConfig, NodeOps.setViewConfiguration, composer), composer,
            2058660585, -1163856341
        )
        val columnScope = ColumnScopeImpl.INSTANCE
        // Localized title; falls back to the key when the lookup fails
        val result: Any? = try {
            StringCatalog.INSTANCE.section("news").string("news")
        } catch (e: Throwable) {
            UiSupport.failure(e)
        }
        // A failed lookup becomes null, and the header then shows the key "news" itself.
        val title = (if (result is FailureResult) null else result) as String?
        UiSupport.header(null, if (title == null) "news" else title, null, composer, 0, 5)
        val boxSize = SizeModifiers.fillSize(emptyModifier)
        val colorIndex = ColorValues.index
        // The box gets a fixed background color.
        val boxModifier = Backgrounds.background(boxSize, ValueHelpers.color(4293980400L))
        composer.startReplaceableGroup(733328855)
        val boxPolicy = BoxLayout.policy(ComposeConstants.topStartAlignment, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxDensity = composer.consume(LocalValues.density)
        val boxDirection = composer.consume(LocalValues.layoutDirection)
        val boxConfig = composer.consume(LocalValues.viewConfiguration)
        val boxFactory = NodeOps.nodeConstructor
        val boxContent = UiSupport.materialize(boxModifier)
        if (!hasApplier) {
            throwInvalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        sideEffectUpdate(composer, boxPolicy, NodeOps.setPolicy)
        sideEffectUpdate(composer, boxDensity, NodeOps.setDensity)
        sideEffectUpdate(composer, boxDirection, NodeOps.setLayoutDirection)
        boxContent.render(
            ComposeOutlines.applyViewConfig(composer, boxConfig, NodeOps.setViewConfiguration, composer), composer, 0
        )
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(-2137368960)
        // notice is parameter 2 (mask 0x380); shifting right by 3 places it at mask 0x70, the
        // callee's visibility slot after the column scope.
        ContainerHelpers.animatedVisibility(
            columnScope, notice, null, null, null, null,
            UiHelpers.composableLambda(composer, -1325365796, NewsContent(news, 17, onItemClick)), composer,
            ((dirty shr 3) and 0x70) or 0x180006, 30
        )
        // Closes the box and then the column, each with its node and groups.
        ComposeOutlines.endGroups(composer, false, false, true, false)
        ComposeOutlines.endGroups(composer, false, false, false, true)
        composer.end(false)
        composer.end(false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(IndexedRestart(news, onItemClick, notice, changed, 1))
    }
}

// True when the value is a Kotlin function taking exactly the expected number of parameters.
fun hasArity(expectedArity: Int, value: Any?): Boolean = value is Function<*> && when (value) {
    is FunctionBase<*> -> value.arity
    is Function0<*> -> 0
    is Function1<*, *> -> 1
    is Function2<*, *, *> -> 2
    is Function3<*, *, *, *> -> 3
    is Function4<*, *, *, *, *> -> 4
    is Function5<*, *, *, *, *, *> -> 5
    is Function6<*, *, *, *, *, *, *> -> 6
    is Function7<*, *, *, *, *, *, *, *> -> 7
    is Function8<*, *, *, *, *, *, *, *, *> -> 8
    is Function9<*, *, *, *, *, *, *, *, *, *> -> 9
    is Function10<*, *, *, *, *, *, *, *, *, *, *> -> 10
    is Function11<*, *, *, *, *, *, *, *, *, *, *, *> -> 11
    else -> {
        // A FunctionBase reports its declared arity first; other Function types are matched by
        // interface from 12 to 22, and a Function that is none of these gives -1, which matches
        // only an expectedArity of -1.
        val isFunction12 = value is Function12<*, *, *, *, *, *, *, *, *, *, *, *, *>
        if (isFunction12) 12
        else if (value is Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *>) 13
        else if (value is Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) 14
        else if (value is Function15<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) 15
        else if (value is Function16<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) 16
        else if (value is Function17<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) 17
        else if (value is Function18<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) 18
        else if (value is Function19<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) 19
        else if (value is Function20<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) 20
        else if (value is Function21<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) 21
        else if (value is Function22<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) 22
        else -1
    }
} == expectedArity

/**
 * Looks up the frame clock required in the continuation's context and calls withFrame on it with
 * onFrame and the same continuation, so the result is that call's result or a suspension marker.
 */
fun runWithCurrentContext(
    onFrame: (Any?) -> Any?,
    continuation: Continuation<Any?>,
): Any? {
    return requireFrameClock(continuation.context).withFrame(onFrame, continuation)
}

/**
 * Attribute array with the single material theme overlay attribute.
 */
@JvmField
val materialThemeOverlayAttrs = intArrayOf(R.attr.materialThemeOverlay)

/**
 * Throws IllegalArgumentException naming which argument was null: index 1 or 2 names
 * companionObject, 3 memberDescriptor and any other propertyDescriptor, together with the matching
 * method name. Index 2, for example, names companionObject of isMappedIntrinsicCompanionObject.
 */
fun reportNullArgument(index: Int) {
    val args = arrayOfNulls<Any>(3)
    if (index != 1 && index != 2) {
        if (index != 3) {
            args[0] = "propertyDescriptor"
        } else {
            args[0] = "memberDescriptor"
        }
    } else {
        args[0] = "companionObject"
    }
    args[1] = "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil"
    if (index != 1) {
        if (index != 2) {
            if (index != 3) {
                args[2] = "isPropertyWithBackingFieldInOuterClass"
            } else {
                args[2] = "hasJvmFieldAnnotation"
            }
        } else {
            args[2] = "isMappedIntrinsicCompanionObject"
        }
    } else {
        args[2] = "isClassCompanionObjectWithBackingFieldsInOuter"
    }
    // The three array slots fill the three %s in order: parameter name, class path, method name.
    val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
    throw IllegalArgumentException(message)
}

// Each group takes five ints; the second one holds the flag bits and the node count.
fun containsMark(groups: IntArray, address: Int): Boolean {
    // Tests bit 26 of the info word, just above the 26-bit count stored in its low bits.
    return (groups[address * 5 + 1] and 0x4000000) != 0
}

/**
 * Copies the list keeping order but leaving out null items and the NONE placeholder; an empty list
 * gives an empty result.
 */
fun filterPresentItems(list: ArrayList<*>): FilteredList {
    val result = FilteredList()
    for (element in list) {
        val item = element as ListItem?
        if (item != null && item !== ItemPlaceholders.NONE) {
            // The original element is added, not the cast reference; both point to the same
            // object.
            result.add(element)
        }
    }
    return result
}

/**
 * Shows a bottom sheet for the apply dialog with content bound to the collected state, a coroutine
 * scope kept across recompositions, and the apply callback.
 */
fun applySheet(
    viewModel: ApplyDialogViewModel,
    onApply: Function2<*, *, *>,
    onDismiss: Function0<*>,
    composer: UiComposer?,
    changed: Int
) {
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(-1305153441)
    val state = ComposeUtils.collectState(viewModel.state, impl)
    impl.startReplaceableGroup(773894976)
    impl.startReplaceableGroup(-492369756)
    val remembered = impl.rememberedValue()
    // On first composition a scope is created and stored through storeScopeCanceller; later
    // compositions reuse the stored holder, so the same scope survives recompositions.
    val canceller = if (remembered === ComposerKeys.EMPTY) {
        SharedHelpers.storeScopeCanceller(CoroutineScopes.createCoroutineScope(impl), impl)
    } else {
        remembered
    }
    impl.end(false)
    val scope = (canceller as ScopeCanceller).coroutineScope
    impl.end(false)
    BottomSheets.bottomSheet(null, null, onDismiss, null, false, false,
        UiFunctions.composableLambda(impl, 1214964208, ApplyDialogContent(state, scope, onApply, 2)), impl,
        (changed and 0x380) or 0x180000, 59)
    val scopeUpdate = impl.endRestartGroup()
    scopeUpdate?.updateScope(GroupedRestartCall(viewModel, onApply, onDismiss, changed, 15))
}

/**
 * Reads the parent anchor of the group at address; an address outside the array throws
 * ArrayIndexOutOfBoundsException.
 */
fun parentAnchor(groups: IntArray, address: Int): Int {
    // The third int of the group holds the parent anchor.
    return groups[address * 5 + 2]
}

/**
 * Returns the lower bound of a flexible type and the type itself when it is already simple; any
 * other unwrapped form throws NoWhenBranchMatchedException.
 */
fun KotlinTypeModel.lowerIfFlexible(): SimpleTypeModel {
    val unwrapped = unwrap()
    val lower: SimpleTypeModel
    if (unwrapped is FlexibleTypeModel) {
        lower = unwrapped.lowerBound
    } else {
        if (unwrapped !is SimpleTypeModel) {
            throw NoWhenBranchMatchedException()
        }
        lower = unwrapped
    }
    return lower
}

/**
 * Draws a button with rounded corners whose label text, color, style and container color default
 * through bits of defaults; the bits set the dirty mask, and the default values are resolved
 * between startDefaults and endDefaults.
 */
fun coloredButton(
    modifier: UiModifier?,
    onClick: Function0<*>,
    text: String,
    textColor: Long,
    style: TextStyleSpec?,
    enabled: Boolean,
    containerColor: Long,
    content: Function3<*, *, *, *>?,
    composer: UiComposer?,
    changed: Int,
    defaults: Int
) {
    var currentTextColor = textColor
    var currentEnabled = enabled
    var currentContainerColor = containerColor
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(-703142624)
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        // A defaulted modifier gets its bits set to 6 without calling changed, since the passed
        // value is ignored.
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changed(onClick)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.changed(text)) 256 else 128)
    }
    val textColorDefault = defaults and 8
    if (textColorDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (impl.changed(currentTextColor)) 2048 else 1024)
    }
    var currentStyle: TextStyleSpec?
    if ((0xe000 and changed) == 0) {
        val styleFlag: Int
        if ((defaults and 0x10) == 0) {
            currentStyle = style
            if (impl.changed(style)) {
                styleFlag = 16384
            } else {
                styleFlag = 8192
            }
        } else {
            currentStyle = style
            styleFlag = 8192
        }
        dirty = dirty or styleFlag
    } else {
        currentStyle = style
    }
    val enabledDefault = defaults and 0x20
    if (enabledDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(currentEnabled)) 131072 else 65536)
    }
    val containerColorDefault = defaults and 0x40
    if (containerColorDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(currentContainerColor)) 1048576 else 524288)
    }
    val contentDefault = defaults and 0x80
    if (contentDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (impl.changed(content)) 8388608 else 4194304)
    }
    val currentModifier: UiModifier?
    val currentContent: Function3<*, *, *, *>?
    if ((dirty and 0x16db6db) == 4793490 && impl.getSkipping()) {
        impl.skipToGroupEnd()
        currentModifier = modifier
        currentContent = content
    } else {
        impl.startDefaults()
        // Bit 0 of changed set with valid defaults means the defaults from the previous
        // composition still hold, so they are skipped and the passed values used.
        if ((changed and 1) != 0 && !impl.getDefaultsInvalid()) {
            impl.skipToGroupEnd()
            if ((defaults and 0x10) != 0) {
                // The style's dirty bits are cleared because its default was built during an
                // earlier composition.
                dirty = dirty and 0xe000.inv()
            }
            currentModifier = modifier
            currentContent = content
        } else {
            // Defaults are resolved here: empty modifier, primary text color, default style,
            // enabled, a fixed container color and no content.
            currentModifier = if (modifierDefault != 0) EmptyModifier.INSTANCE else modifier
            currentTextColor = if (textColorDefault != 0) ColorValue.primaryTextColor else currentTextColor
            if ((defaults and 0x10) != 0) {
                val defaultStyle = TextStyleSpec.DEFAULT
                impl.startReplaceableGroup(10443872)
                val fontFamily = ComposeUtils.currentFontFamily(impl)
                val styleColor = ColorValue.styleTextColor
                val fontSize = TextUnits.defaultFontSize()
                val weight = FontWeightValue.styleWeight
                currentStyle = TextStyleSpec(styleColor, fontSize, weight, null, fontFamily, 0L, null, TextAlignment(3), 0L, 245720)
                impl.end(false)
                // The style's bits are cleared because the value used is no longer the one
                // compared above.
                dirty = dirty and 0xe000.inv()
            }
            currentEnabled = if (enabledDefault != 0) true else currentEnabled
            currentContainerColor = if (containerColorDefault != 0) ComposeUtils.colorOf(4284073529L) else currentContainerColor
            currentContent = if (contentDefault != 0) null else content
        }
        impl.endDefaults()
        val cornerSize = 8f
        val flatCorner = 0f
        // The shape rounds the first and last corners by 8 and leaves the two middle ones square.
        Buttons.button(onClick, currentModifier, currentEnabled, null, null,
            Shapes.roundedCorners(cornerSize, flatCorner, flatCorner, cornerSize), null,
            ButtonColorsFactory.colors(currentContainerColor, impl, ((dirty shr 18) and 0xe) or 0, 14), null,
            UiFunctions.composableLambda(impl, -104029936, ButtonTextContent(currentContent, text, currentTextColor, currentStyle, 0)), impl,
            ((dirty shr 3) and 0xe) or 0x30000000 or ((dirty shl 3) and 0x70) or ((dirty shr 9) and 0x380), 344)
    }
    val scopeUpdate = impl.endRestartGroup()
    // The restart keeps the resolved values together with the original defaults mask, so a rerun
    // resolves the same defaults again.
    scopeUpdate?.updateScope(ButtonRestartCall(currentModifier, onClick, text, currentTextColor, currentStyle,
        currentEnabled, currentContainerColor, currentContent, changed, defaults, 0))
}

/**
 * Tests bit 28 of the info word, the lowest of the flag bits that slotAnchor counts.
 */
fun hasAux(groups: IntArray, address: Int): Boolean {
    return (groups[address * 5 + 1] and 0x10000000) != 0
}

/**
 * Tries each form in order and keeps the first non-null: a definitely not-null type, an
 * intersection rebuilt with not-null members, and finally the type made non-nullable.
 */
fun UnwrappedTypeModel.makeDefinitelyNotNullOrNotNull(useCorrectedNullability: Boolean): UnwrappedTypeModel {
    return DefinitelyNotNullTypes.makeDefinitelyNotNull(this, useCorrectedNullability)
        ?: makeIntersectionTypeDefinitelyNotNullOrNotNull()
        ?: makeNullableAsSpecified(false)
}

/**
 * Shows the login sheet: state collected from the view model, a dismiss-requested flag that starts
 * false, and a dismiss action that gets both onDismiss and that flag.
 */
fun authorizationSheet(
    viewModel: LoginViewModel,
    onShowAlert: Function1<*, *>,
    onShowTermsOfUse: Function1<*, *>,
    onDismiss: Function1<*, *>,
    onSelectCountry: Function0<*>,
    onOpenPasswordEnter: Function2<*, *, *>,
    onOpenMethodSelector: Function1<*, *>,
    composer: UiComposer?,
    changed: Int
) {
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(-1664096398)
    val uiState = ComposeUtils.collectState(ReadOnlyFlow(viewModel.uiState), impl)
    impl.startReplaceableGroup(-1751292374)
    var remembered = impl.rememberedValue()
    val empty = ComposerKeys.EMPTY
    if (remembered === empty) {
        remembered = newMutableState(java.lang.Boolean.FALSE)
        impl.updateRememberedValue(remembered)
    }
    val dismissRequested = remembered as ValueState
    impl.end(false)
    impl.startReplaceableGroup(-1751292305)
    // Both checks run because of the non-short-circuit or; the dismiss action is rebuilt when
    // onDismiss or the flag state changes.
    val invalid = impl.changed(onDismiss) or impl.changed(dismissRequested)
    var dismissAction = impl.rememberedValue()
    if (invalid || dismissAction === empty) {
        dismissAction = DismissAction(onDismiss, dismissRequested, 0)
        impl.updateRememberedValue(dismissAction)
    }
    val onSheetDismiss = dismissAction as Function0<*>
    impl.end(false)
    // The sheet content receives every navigation callback, the view model, the flag and the
    // collected state.
    BottomSheets.bottomSheet(null, null, onSheetDismiss, null, false, false,
        UiFunctions.composableLambda(impl, 501400963, LoginSheetContent(onSelectCountry, viewModel, onShowAlert,
            onShowTermsOfUse, onOpenMethodSelector, onOpenPasswordEnter, dismissRequested, uiState)),
        impl, 1794048, 11)
    val scopeUpdate = impl.endRestartGroup()
    scopeUpdate?.updateScope(LoginSheetRestartCall(viewModel, onShowAlert, onShowTermsOfUse, onDismiss,
        onSelectCountry, onOpenPasswordEnter, onOpenMethodSelector, changed))
}

/**
 * Tests bit 30 of the info word.
 */
fun isNode(groups: IntArray, address: Int): Boolean {
    return (groups[address * 5 + 1] and 0x40000000) != 0
}

// Rebuilds an intersection type with its nullable members made definitely not-null; null if nothing changed.
fun KotlinTypeModel.makeIntersectionTypeDefinitelyNotNullOrNotNull(): SimpleTypeModel? {
    val typeConstructor = getConstructor()
    val intersection: IntersectionConstructor?
    if (typeConstructor is IntersectionConstructor) {
        intersection = typeConstructor
    } else {
        intersection = null
    }
    if (intersection == null) {
        return null
    }
    @Suppress("UNCHECKED_CAST")
    val types = intersection.intersectedTypes as Iterable<KotlinTypeModel>
    // The list is presized to the collection's size when known, otherwise to 10.
    val updated = ArrayList<KotlinTypeModel>(CollectionHelpers.collectionSizeOrDefault(types, 10))
    var anyChanged = false
    for (type in types) {
        var current = type
        // Each nullable member is replaced with its definitely not-null form and the change is
        // noted; other members are kept as they are.
        if (TypeChecks.isNullable(current)) {
            current = current.unwrap().makeDefinitelyNotNullOrNotNull(false)
            anyChanged = true
        }
        updated.add(current)
    }
    val newConstructor: IntersectionConstructor?
    if (!anyChanged) {
        newConstructor = null
    } else {
        // The alternative type, when present and nullable, is converted in the same way.
        var alternative: KotlinTypeModel? = intersection.alternativeType
        if (alternative != null) {
            if (TypeChecks.isNullable(alternative)) {
                alternative = alternative.unwrap().makeDefinitelyNotNullOrNotNull(false)
            }
        } else {
            alternative = null
        }
        updated.isEmpty()
        // The linked set keeps member order and drops duplicates, so two members that become the
        // same type appear once.
        val set = LinkedHashSet(updated)
        set.hashCode()
        newConstructor = IntersectionConstructor(set, alternative)
    }
    if (newConstructor == null) {
        return null
    }
    return newConstructor.createType()
}

/**
 * Draws one contact button whose background color, icon and layout depend on the messenger type;
 * the Telegram type uses a leading icon lambda and the others a painter from resources.
 */
fun messengerButton(
    modifier: UiModifier?,
    type: MessengerType,
    text: String?,
    onClick: Function0<*>?,
    composer: UiComposer?,
    changed: Int,
    defaults: Int
) {
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(1281625361)
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier: UiModifier?
    if (modifierDefault != 0) {
        // A defaulted modifier is marked without calling changed and replaced with the empty
        // modifier only once skipping is ruled out.
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 0xe) == 0) {
        currentModifier = modifier
        dirty = (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changed(type)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.changed(text)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (impl.changed(onClick)) 2048 else 1024)
    }
    // Four unchanged parameters give 2 + 16 + 128 + 1024 = 1170; with a skipping composer the old
    // button stays.
    if ((dirty and 0x16db) == 1170 && impl.getSkipping()) {
        impl.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = EmptyModifier.INSTANCE
        }
        // Each type has a fixed background color; the phone type takes the accent color.
        val backgroundColor: Long = when (type) {
            MessengerType.Telegram -> ComposeUtils.colorOf(4281839330L)
            MessengerType.Viber -> ComposeUtils.colorOf(4286397871L)
            MessengerType.Whatsapp -> ComposeUtils.colorOf(4280669030L)
            MessengerType.Phone -> {
                val defaultIndex = ColorValue.defaultIndex
                UiHelpers.accentColor()
            }
        }
        val painter: ImagePainter?
        when (type) {
            MessengerType.Telegram -> {
                impl.startReplaceableGroup(-1446650492)
                impl.end(false)
                painter = null
            }
            MessengerType.Viber -> {
                impl.startReplaceableGroup(2031543884)
                painter = Painters.painterResource(R.drawable.ic_viber_svgrepo_com, impl)
                impl.end(false)
            }
            MessengerType.Whatsapp -> {
                impl.startReplaceableGroup(2031544044)
                painter = Painters.painterResource(R.drawable.ic_whatsapp_svgrepo_com, impl)
                impl.end(false)
            }
            MessengerType.Phone -> {
                impl.startReplaceableGroup(2031544204)
                painter = Painters.painterResource(R.drawable.ic_smartphone, impl)
                impl.end(false)
            }
            else -> {
                impl.startReplaceableGroup(2031532477)
                impl.end(false)
                throw NoWhenBranchMatchedException()
            }
        }
        val textColor = ColorValue.primaryTextColor
        val defaultStyle = TextStyleSpec.DEFAULT
        val style = textStyleOf(0L, TextUnits.buttonFontSize(), false, impl, 11)
        if (type == MessengerType.Telegram) {
            impl.startReplaceableGroup(2031544470)
            // onClick is parameter 3 (0x1c00); shifting right by 6 puts it at 0x70, the callee's
            // second slot, while the modifier and text keep their positions.
            UiFunctions.textButtonWithIcon(currentModifier, onClick, text, textColor, style, false, false,
                backgroundColor, IconLambdas.leadingIcon, impl,
                0x6000c00 or (dirty and 0xe) or ((dirty shr 6) and 0x70) or (dirty and 0x380), 96)
            impl.end(false)
        } else {
            impl.startReplaceableGroup(2031545127)
            UiFunctions.textButtonWithPainter(currentModifier, onClick, text, textColor, style, false,
                backgroundColor, painter, ColorValue(textColor), impl,
                (dirty and 0xe) or 0x7000c00 or ((dirty shr 6) and 0x70) or (dirty and 0x380), 32)
            impl.end(false)
        }
    }
    val scopeUpdate = impl.endRestartGroup()
    // The restart keeps the possibly defaulted modifier and the original defaults mask.
    scopeUpdate?.updateScope(MergedRestartCall(currentModifier, type, text, onClick, changed, defaults, 3))
}

// Position of the anchor for the given index, or its insertion point when absent.
fun locationOf(anchors: ArrayList<*>, index: Int, effectiveSize: Int): Int {
    var location = search(anchors, index, effectiveSize)
    // A negative result from search is turned into its insertion point: -3 becomes -2 and then 2.
    if (location < 0) {
        location++
        location = -location
    }
    return location
}

/**
 * Looks up the type attribute stored under the custom key, with AttributeDefault as the fallback.
 */
fun typeAttributeOf(type: KotlinTypeModel?): TypeAttributeValue? {
    return TypeAttributeLookup.find(type, AttributeKeys.customKey, AttributeDefault.INSTANCE) as TypeAttributeValue?
}

/**
 * Shows a column with one full-width button per contact channel the contacts have, each followed
 * by a spacer of 4; channels without a contact are left out.
 */
fun messengerButtons(
    modifier: UiModifier?,
    contacts: MessengerContacts,
    onTelegramClick: Function0<*>?,
    onViberClick: Function0<*>?,
    onPhoneClick: Function0<*>?,
    onWhatsappClick: Function0<*>?,
    composer: UiComposer?,
    changed: Int,
    defaults: Int
) {
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(2064607621)
    val empty = EmptyModifier.INSTANCE
    val currentModifier: UiModifier?
    if ((defaults and 1) != 0) {
        currentModifier = empty
    } else {
        currentModifier = modifier
    }
    val modifierFlags = changed and 0xe
    impl.startReplaceableGroup(-483455358)
    val arrangement = Arrangements.top
    val policy = Columns.columnMeasurePolicy(impl)
    impl.startReplaceableGroup(-1323940314)
    val density = impl.consume(CompositionLocals.localDensity) as DensityInfo
    val layoutDirection = impl.consume(CompositionLocals.localLayoutDirection) as LayoutDirectionValue
    val viewConfig = impl.consume(CompositionLocals.localViewConfiguration) as ViewConfig
    val factory = UiNodeSetters.nodeFactory
    val materializer = UiHelpers.materializerOf(currentModifier)
    // Flags for the column content, derived from the modifier's bits.
    val contentFlags = ((((modifierFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6
    if (impl.applier !is UiApplier) {
        invalidApplier()
        throw NullPointerException()
    }
    impl.startReusableNode()
    if (impl.inserting) {
        impl.createNode(factory)
    } else {
        impl.useNode()
    }
    impl.reusing = false
    setNodeValue(impl, policy, UiNodeSetters.setMeasurePolicy)
    setNodeValue(impl, density, UiNodeSetters.setDensity)
    setNodeValue(impl, layoutDirection, UiNodeSetters.setLayoutDirection)
    materializer.materialize(
        ComposeSupport.skippableUpdaterWith(impl, viewConfig, UiNodeSetters.setViewConfiguration, impl),
        impl, (contentFlags shr 3) and 0x70)
    impl.startReplaceableGroup(2058660585)
    impl.startReplaceableGroup(-1163856341)
    // The column content is skipped only when those flags say nothing changed and the composer is
    // skipping.
    if ((((contentFlags shr 9) and 0xe) and 0xb) == 2 && impl.getSkipping()) {
        impl.skipToGroupEnd()
    } else {
        impl.startReplaceableGroup(2087071238)
        if (contacts.hasTelegram) {
            // Each click handler's bits are moved to the callee's onClick slot (0x1c00): the
            // Telegram handler is parameter 2 and moves left by 3, Viber's stays as parameter 3,
            // WhatsApp's is parameter 5 and moves right by 6, the phone handler is parameter 4 and
            // moves right by 3.
            messengerButton(Sizing.fillMaxWidth(empty), MessengerType.Telegram, contacts.telegram, onTelegramClick, impl,
                ((changed shl 3) and 0x1c00) or 0x36, 0)
            Spacers.spacer(Spacers.height(empty, 4f), impl, 6)
        }
        impl.end(false)
        impl.startReplaceableGroup(2087071607)
        if (contacts.hasViber) {
            messengerButton(Sizing.fillMaxWidth(empty), MessengerType.Viber, contacts.viber, onViberClick, impl,
                (changed and 0x1c00) or 0x36, 0)
            Spacers.spacer(Spacers.height(empty, 4f), impl, 6)
        }
        impl.end(false)
        impl.startReplaceableGroup(2087071964)
        if (contacts.hasWhatsapp) {
            messengerButton(Sizing.fillMaxWidth(empty), MessengerType.Whatsapp, contacts.whatsapp, onWhatsappClick, impl,
                ((changed shr 6) and 0x1c00) or 0x36, 0)
            Spacers.spacer(Spacers.height(empty, 4f), impl, 6)
        }
        impl.end(false)
        impl.startReplaceableGroup(-2103947475)
        if (contacts.hasPhone) {
            messengerButton(Sizing.fillMaxWidth(empty), MessengerType.Phone, contacts.phone, onPhoneClick, impl,
                ((changed shr 3) and 0x1c00) or 0x36, 0)
            Spacers.spacer(Spacers.height(empty, 4f), impl, 6)
        }
        impl.end(false)
    }
    ComposeSupport.endLayoutGroups(impl, false, false, true, false)
    impl.end(false)
    val scopeUpdate = impl.endRestartGroup()
    scopeUpdate?.updateScope(SharedRestartCall(currentModifier, contacts, onTelegramClick, onViberClick,
        onPhoneClick, onWhatsappClick, changed, defaults, 2))
}

/**
 * The low 26 bits of the info word hold the node count, so at most 67108863 nodes can be recorded.
 */
fun nodeCount(groups: IntArray, address: Int): Int {
    return groups[address * 5 + 1] and 0x3ffffff
}

// Shortens long text to a window around the given index, or to its tail when the index is -1.
fun excerptAround(index: Int, sequence: CharSequence): CharSequence {
    // Text under 200 characters is returned unchanged, whatever the index.
    if (sequence.length < 200) {
        return sequence
    }
    val ellipsis = "....."
    if (index == -1) {
        // Index -1 keeps the last 60 characters: length 250 gives "....." followed by characters
        // 190 to 249.
        val start = sequence.length - 60
        if (start <= 0) {
            return sequence
        }
        return "....." + sequence.subSequence(start, sequence.length).toString()
    }
    // Otherwise a window of 30 characters on each side of the index is kept, with "....." on a cut
    // side. Index 100 in length 250 gives "....." plus characters 70 to 129 plus "....."; index 10
    // gives characters 0 to 39 with only the trailing dots.
    val start = index - 30
    val end = index + 30
    val prefix = if (start <= 0) "" else "....."
    val suffix = if (end >= sequence.length) "" else ellipsis
    val builder = SharedHelpers.newBuilder(prefix)
    val from = if (start < 0) 0 else start
    val length = sequence.length
    return builder.append(sequence.subSequence(from, if (end > length) length else end).toString()).append(suffix).toString()
}

/**
 * Shows a full-size bottom sheet with a web view for the URL or body, a caption and optional
 * headers; the defaults bits pick null texts, no headers, disabled and a no-op dismiss action.
 */
fun bottomSheetWebViewDialog(
    url: String?,
    caption: String?,
    extraHeaders: Map<*, *>?,
    body: String?,
    enabled: Boolean,
    onDismiss: Function0<*>?,
    composer: UiComposer?,
    changed: Int,
    defaults: Int
) {
    var currentEnabled = enabled
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(-227506093)
    val urlDefault = defaults and 1
    var dirty: Int
    var currentUrl: String?
    if (urlDefault != 0) {
        dirty = changed or 6
        currentUrl = url
    } else if ((changed and 0xe) == 0) {
        currentUrl = url
        dirty = (if (impl.changed(url)) 4 else 2) or changed
    } else {
        currentUrl = url
        dirty = changed
    }
    val captionDefault = defaults and 2
    var currentCaption: String?
    if (captionDefault != 0) {
        dirty = dirty or 0x30
        currentCaption = caption
    } else if ((changed and 0x70) == 0) {
        currentCaption = caption
        dirty = dirty or (if (impl.changed(caption)) 32 else 16)
    } else {
        currentCaption = caption
    }
    val headersDefault = defaults and 4
    if (headersDefault != 0) {
        // Headers are never compared through changed; a defaulted map just sets 0x80 in its slot.
        dirty = dirty or 0x80
    }
    val bodyDefault = defaults and 8
    var currentBody: String?
    if (bodyDefault != 0) {
        dirty = dirty or 0xc00
        currentBody = body
    } else if ((changed and 0x1c00) == 0) {
        currentBody = body
        dirty = dirty or (if (impl.changed(body)) 2048 else 1024)
    } else {
        currentBody = body
    }
    val enabledDefault = defaults and 0x10
    if (enabledDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(currentEnabled)) 16384 else 8192)
    }
    val dismissDefault = defaults and 0x20
    var currentOnDismiss: Function0<*>?
    if (dismissDefault != 0) {
        dirty = dirty or 0x30000
        currentOnDismiss = onDismiss
    } else if ((0x70000 and changed) == 0) {
        currentOnDismiss = onDismiss
        dirty = dirty or (if (impl.changed(onDismiss)) 131072 else 65536)
    } else {
        currentOnDismiss = onDismiss
    }
    val currentHeaders: Map<*, *>?
    // The headers map can only be skipped over when its default was used.
    if (headersDefault == 4 && (0x5b6db and dirty) == 74898 && impl.getSkipping()) {
        impl.skipToGroupEnd()
        currentHeaders = extraHeaders
    } else {
        // Defaults resolved here: url, caption, headers and body null, enabled false, dismiss does
        // nothing.
        var bodyValue: String? = null
        if (urlDefault != 0) {
            currentUrl = null
        }
        if (captionDefault != 0) {
            currentCaption = null
        }
        if (headersDefault != 0) {
            currentHeaders = null
        } else {
            currentHeaders = extraHeaders
        }
        if (bodyDefault == 0) {
            bodyValue = currentBody
        }
        if (enabledDefault != 0) {
            currentEnabled = false
        }
        if (dismissDefault != 0) {
            currentOnDismiss = NoOpAction.INSTANCE
        }
        // The URL is printed to standard output on every composition of this branch.
        val message = ComposeSupport.concat("kkv BottomSheetWebViewDialog() url=", currentUrl)
        println(message)
        val webState = UiFunctions.rememberStateHolder(impl).getState()
        impl.startReplaceableGroup(773894976)
        impl.startReplaceableGroup(-492369756)
        val remembered = impl.rememberedValue()
        // The coroutine scope is created once and kept in the slot; the sheet content receives it
        // together with the web view state.
        val canceller = if (remembered === ComposerKeys.EMPTY) {
            SharedHelpers.storeScopeCanceller(CoroutineScopes.createCoroutineScope(impl), impl)
        } else {
            remembered
        }
        impl.end(false)
        val scope = (canceller as ScopeCanceller).coroutineScope
        impl.end(false)
        // onDismiss is parameter 5 (0x70000); shifting right by 9 puts it at 0x380, the sheet's
        // dismiss slot.
        BottomSheets.bottomSheet(null, Sizing.fillMaxSize(EmptyModifier.INSTANCE), currentOnDismiss, null, false, false,
            UiFunctions.composableLambda(impl, -1722037534,
                WebViewSheetContent(webState, bodyValue, currentCaption, currentUrl, currentEnabled, currentHeaders, scope)),
            impl, ((dirty shr 9) and 0x380) or 0x1b6030, 9)
        // The resolved body is kept so the restart lambda gets the value that was actually shown.
        currentBody = bodyValue
    }
    val scopeUpdate = impl.endRestartGroup()
    scopeUpdate?.updateScope(WebViewSheetRestartCall(currentUrl, currentCaption, currentHeaders, currentBody,
        currentEnabled, currentOnDismiss, changed, defaults))
}

// Start of a group's slots: its data anchor plus one slot per flag set from the aux bit upwards.
fun slotAnchor(groups: IntArray, address: Int): Int {
    val base = address * 5
    val dataAnchor = groups[base + 4]
    // Counts the set bits among the top four flags: an info word with bits 28 and 30 set gives
    // 0x50000000 shr 28 = 5, two bits, so the slots start at dataAnchor + 2.
    return countOneBits(groups[base + 1] shr 28) + dataAnchor
}

/**
 * Removing the element's own key leaves the empty context; any other key leaves the element
 * unchanged.
 */
fun minusKey(element: ContextElement, key: ContextKey): CoroutineContextModel {
    return if (element.key == key) EmptyContextModel.INSTANCE else element
}

/**
 * Shows the voice input screen in a scaffold whose content gets the view model, the collected
 * input state, a remembered controller, the context, a kept coroutine scope and both callbacks.
 */
fun showVoiceInputScreen(
    viewModel: VoiceInputViewModel,
    onVoiceInputOpenClick: () -> Unit,
    onClose: () -> Unit,
    onCallToDriver: () -> Unit,
    composer: ComposerHandle,
    changed: Int
) {
    val composerImpl = composer as UiComposer
    composerImpl.startRestartGroup(1264821508)
    val inputState = StateCollectors.collectAsState(FlowSource(viewModel.inputState), composerImpl)
    val controller = Helpers.rememberController(composerImpl)
    val context = composerImpl.consume(AndroidLocals.LOCAL_CONTEXT) as Context
    // Opens two groups and reads the slot; the scope holder is created only when the slot is
    // empty, so the scope lives as long as this call site.
    val slot = GroupHelpers.startGroupsAndReadSlot(composerImpl, 773894976, -492369756)
    val holder = if (slot === ComposeConstants.EMPTY) {
        SharedHelpers.rememberScopeHolder(CoroutineSupport.compositionContext(composerImpl), composerImpl)
    } else {
        slot
    }
    composerImpl.endGroup(false)
    val scope = (holder as ScopeHolder).scope
    composerImpl.endGroup(false)
    ScreenScaffold.show(
        null, null, onClose, null, false, false,
        ComposeFactories.composableLambda(
            composerImpl,
            353320147,
            VoiceInputContent(viewModel, onVoiceInputOpenClick, inputState, scope, controller, context, onCallToDriver)
        ),
        composerImpl,
        (changed and 0x380) or 0x1b6000,
        11
    )
    composerImpl.endRestartGroup()?.updateScope(
        VoiceInputRestartLambda(changed, 11, viewModel, onVoiceInputOpenClick, onClose, onCallToDriver)
    )
}

/**
 * Maps each map provider subtype to a tile source; the tiled sources use zoom limits from 3.0 to
 * 17.99 or 18.99, and the custom provider joins its base URL with a zoom/x/y template. Unknown
 * providers get the same source as the first branch.
 */
fun createTileLayer(provider: MapProvider): TileSource {
    return when (provider) {
        is GoogleNormalMap -> TileSources.named("googlemapsapi://tilelayer?type=normal")
        is GoogleHybridMap -> TileSources.named("googlemapsapi://tilelayer?type=hybrid")
        is DoubleGisMap -> TileSources.tiled("http://tile2.maps.2gis.com/tiles?x={x}&y={y}&z={zoom}&v=3", 3.0, 17.99, true)
        is CustomTileMap -> TileSources.tiled(SharedHelpers.join(provider.baseUrl, "{zoom}/{x}/{y}.png"), 3.0, 17.99, true)
        is YandexMap -> TileSources.tiled("yandexmapkit://normal", 3.0, 18.99, true)
        is MapboxStyleMap -> TileSources.tiled("mapboxapi://default", 3.0, 18.99, true)
        else -> TileSources.named("googlemapsapi://tilelayer?type=normal")
    }
}

/**
 * Wraps the value and its equality policy in a state holder.
 */
fun createPolicyHolder(value: Any?, policy: Policy): PolicyHolder {
    val initMarker = StateRuntime.initMarker
    return PolicyHolder(value, policy)
}

/**
 * Shows a styled toggle whose change handler captures the checked value; the modifier defaults to
 * the empty modifier when bit 1 of defaults is set.
 */
fun showToggle(modifier: UiModifier?, checked: Boolean, composer: ComposerHandle, changed: Int, defaults: Int) {
    var currentModifier = modifier
    val composerImpl = composer as UiComposer
    composerImpl.startRestartGroup(-272385020)
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(currentModifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedFlag(checked)) 32 else 16)
    }
    // Two unchanged parameters give 2 + 16 = 18; with a skipping composer the old toggle stays.
    if ((dirty and 0x5b) == 18 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = EmptyModifier.INSTANCE
        }
        val style = ToggleStyle.DEFAULT
        composerImpl.startReplaceableGroup(1642956492)
        val flagChanged = composerImpl.changedFlag(checked)
        var slot = composerImpl.nextSlot()
        // The handler is rebuilt only when checked changes.
        if (flagChanged || slot === ComposeConstants.EMPTY) {
            slot = FlagLambda(4, checked)
            composerImpl.updateSlot(slot)
        }
        val onChange = slot as Function1<*, *>
        composerImpl.endGroup(false)
        // The modifier's bits move from 0xe to 0x70, its slot in the callee.
        StyledToggle.show(style, currentModifier, onChange, composerImpl, ((dirty shl 3) and 0x70) or 6, 0)
    }
    composerImpl.endRestartGroup()?.updateScope(ToggleRestartLambda(currentModifier, checked, changed, defaults))
}

// Each slot-table group occupies five ints; offset 3 holds the count.
fun setNodeCount(nodeIndex: Int, count: Int, groups: IntArray) {
    Helpers.verify(count >= 0)
    groups[(nodeIndex * 5) + 3] = count
}

/**
 * Creates a state holder using structural equality, so writing an equal value does not count as a
 * change.
 */
fun createDefaultPolicyHolder(value: Any?): PolicyHolder = createPolicyHolder(value, StructuralPolicy.INSTANCE)

/**
 * Lays out a collapsing toolbar: a measure policy built from the toolbar state, a modifier clipped
 * to its bounds, and content called in the collapsing scope.
 */
fun showCollapsingToolbarLayout(
    modifier: UiModifier?,
    collapsingToolbarState: CollapsingToolbarState,
    content: (CollapsingScope, ComposerHandle, Int) -> Unit,
    composer: ComposerHandle,
    changed: Int,
    defaults: Int
) {
    var currentModifier = modifier
    val composerImpl = composer as UiComposer
    composerImpl.startRestartGroup(-144157879)
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(currentModifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(collapsingToolbarState)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(content)) 256 else 128)
    }
    // Three unchanged parameters give 146, and the composer may keep the old layout.
    if ((dirty and 0x2db) == 146 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = EmptyModifier.INSTANCE
        }
        val shifted = dirty shr 3
        composerImpl.startReplaceableGroup(-3686930)
        val stateChanged = composerImpl.changed(collapsingToolbarState)
        var slot = composerImpl.nextSlot()
        // The measure policy is rebuilt only when the state object changes, so it reads sizes from
        // the current state.
        if (stateChanged || slot === ComposeConstants.EMPTY) {
            slot = ToolbarMeasurePolicy(collapsingToolbarState)
            composerImpl.updateSlot(slot)
        }
        composerImpl.endGroup(false)
        val measurePolicy = slot as ToolbarMeasurePolicy
        // Clipping keeps children that are larger than the collapsed toolbar from drawing outside
        // it.
        val clipped = ClipModifiers.clipToBounds(currentModifier)
        composerImpl.startReplaceableGroup(1376089394)
        val density = composerImpl.consume(UiLocals.DENSITY) as DensityInfo
        val layoutDirection = composerImpl.consume(UiLocals.LAYOUT_DIRECTION) as LayoutDirectionInfo
        val viewConfiguration = composerImpl.consume(UiLocals.VIEW_CONFIGURATION) as ViewConfigInfo
        val factory = NodeSetters.CONSTRUCTOR
        val materialized = CoreFunctions.materialize(clipped)
        if (composerImpl.applier !is UiApplier) {
            invalidApplier()
        }
        composerImpl.startNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        composerImpl.nodeExpected = false
        updateNode(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        updateNode(composerImpl, density, NodeSetters.SET_DENSITY)
        updateNode(composerImpl, layoutDirection, NodeSetters.SET_LAYOUT_DIRECTION)
        materialized.invoke(
            GroupHelpers.applyViewConfiguration(composerImpl, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl),
            composerImpl,
            0
        )
        composerImpl.startReplaceableGroup(2058660585)
        // content is parameter 2 (0x380); shifting by 3 moves its bits to 0x70 for the lambda's
        // own mask.
        content(CollapsingScope.INSTANCE, composerImpl, (shifted and 0x70) or 6)
        composerImpl.endGroup(false)
        // Closes the node (end with true) between the content group and the layout group.
        composerImpl.endGroup(true)
        composerImpl.endGroup(false)
    }
    composerImpl.endRestartGroup()?.updateScope(
        ToolbarRestartLambda(currentModifier, collapsingToolbarState, content, changed, defaults, 6)
    )
}

// Offset 1 of a group keeps the node count in its low 26 bits and flags in the high bits.
fun setGroupNodeCount(groupIndex: Int, count: Int, groups: IntArray) {
    // Counts must fit below the flag bits; a negative count or one of 67108863 and above fails
    // verify.
    Helpers.verify(count >= 0 && count < 67108863)
    val infoIndex = groupIndex * 5 + 1
    // The top six flag bits are kept and the count replaces the low bits: count 5 over flags
    // 0x40000000 gives 0x40000005.
    groups[infoIndex] = count or (groups[infoIndex] and 0xfc000000.toInt())
}

/**
 * Lets a logging channel see an outgoing body while the caller still gets a readable one: byte
 * arrays are written to the log and returned as they are, channel bodies are copied into both the
 * log and a fresh buffer wrapped in LoggedBody, and other bodies just close the log.
 */
suspend fun observeBody(body: OutgoingBody, log: ByteChannelBuffer): OutgoingBody {
    if (body is ByteArrayBody) {
        // The log is written fully and then closed, so its reader sees the whole body followed by
        // the end of input.
        ChannelOps.writeFully(log, body.bytes())
        ChannelOps.close(log)
        return body
    }
    if (body is ReadChannelBody) {
        val copy = ByteChannelBuffer(false, BufferPools.DEFAULT, 8)
        // The body's channel is consumed here, so the copy buffer must be handed on in place of
        // the original stream.
        CoroutineSupport.copyToBoth(body.readFrom(), log, copy)
        return LoggedBody(body, copy)
    }
    if (body is WriteChannelBody) {
        val copy = ByteChannelBuffer(false, BufferPools.DEFAULT, 8)
        // A writer coroutine on the global scope with an unconfined dispatcher produces the bytes,
        // which are then split into log and copy.
        CoroutineSupport.copyToBoth(
            launchWriter(GlobalTaskScope.INSTANCE, UnconfinedDispatcher.INSTANCE, false, WriteBodyTask(body, null)).channel,
            log,
            copy
        )
        return LoggedBody(body, copy)
    }
    ChannelOps.close(log)
    return body
}

/**
 * Provides composition local values to content: it builds the new local map from the parent scope,
 * decides whether it differs from what this group stored last time, records the change, and
 * composes the content with the map cached.
 */
fun provideLocals(values: Array<ProvidedLocal>, content: (ComposerHandle, Int) -> Unit, composer: ComposerHandle, changed: Int) {
    val composerImpl = composer as UiComposer
    composerImpl.startRestartGroup(-1390796515)
    val parentScope = composerImpl.currentLocalScope(null)
    composerImpl.startKeyedGroup(201, Helpers.PROVIDER)
    composerImpl.startKeyedGroup(203, Helpers.PROVIDER_VALUES)
    val mapLambda = LocalsMapLambda(values, 5, parentScope)
    // The lambda computes the map of provided values from the parent scope, called with composer
    // and mask 1.
    val currentProviders = (mapLambda as (ComposerHandle, Int) -> Any?)(composerImpl, 1) as LocalsMap
    composerImpl.endGroup(false)
    val providers: LocalsMap
    val invalid: Boolean
    // On first composition the map group is written fresh; there is nothing to compare against, so
    // it is not marked invalid.
    if (composerImpl.inserting) {
        providers = composerImpl.updateProviderMapGroup(parentScope, currentProviders)
        composerImpl.providerUpdatesSeen = true
        invalid = false
    } else {
        val reader = composerImpl.reader
        // The group stores the full scope map in slot 0 and the provided values in slot 1.
        val oldScope = reader.groupGet(reader.currentGroup, 0) as LocalsMap
        val valuesReader = composerImpl.reader
        val oldValues = valuesReader.groupGet(valuesReader.currentGroup, 1) as LocalsMap
        // The map is rebuilt when the composer cannot skip or the provided values differ; it is
        // invalid only when the resulting map differs from the stored one.
        if (!composerImpl.isSkipping() || oldValues != currentProviders) {
            providers = composerImpl.updateProviderMapGroup(parentScope, currentProviders)
            invalid = providers != oldScope
        } else {
            val nodeCount = composerImpl.groupNodeCount
            // When skipping, the group is stepped over and its node count added to the running
            // count so node positions after it stay right.
            composerImpl.groupNodeCount = composerImpl.reader.skipGroup() + nodeCount
            providers = oldScope
            invalid = false
        }
    }
    if (invalid && !composerImpl.inserting) {
        // Changed maps are recorded against the current group so children read the new values.
        composerImpl.providerUpdates.put(composerImpl.reader.currentGroup, providers)
    }
    val previousInvalid = if (composerImpl.providersInvalid) 1 else 0
    val invalidStack = composerImpl.providersInvalidStack
    // The previous invalid flag is pushed and restored after content, so nested providers do not
    // leak their state to siblings.
    invalidStack.push(previousInvalid)
    composerImpl.providersInvalid = invalid
    composerImpl.providerCache = providers
    composerImpl.startDataGroup(Helpers.LOCAL_MAP, providers, false, 202)
    content(composerImpl, (changed shr 3) and 0xe)
    composerImpl.endGroup(false)
    composerImpl.endGroup(false)
    composerImpl.providersInvalid = invalidStack.pop() != 0
    // The cache is cleared after content, so later lookups outside this provider do not see its
    // map.
    composerImpl.providerCache = null
    composerImpl.endRestartGroup()?.updateScope(ProviderRestartLambda(changed, 12, values, content))
}

fun KotlinTypeModel.asFlexibleType(): FlexibleTypeModel = unwrap() as FlexibleTypeModel

/**
 * Runs block with a start and done pair pushed on a thread-local observer stack, so derived states
 * read during the block can report to it; the pair is popped in finally even when block throws.
 */
fun observeDerivedState(block: () -> Unit, start: (Any?) -> Unit, done: (Any?) -> Unit) {
    val nesting = DerivedStateObservers.NESTING
    val observersLocal = DerivedStateObservers.OBSERVERS
    var observers = observersLocal.get() as ObjectVector?
    if (observers == null) {
        // The stack is created once per thread with room for 16 entries.
        observers = ObjectVector(arrayOfNulls<Pair<*, *>>(16))
        observersLocal.set(observers)
    }
    val entry = Pair(start, done)
    try {
        observers.add(entry)
        block.invoke()
    } finally {
        // Removing the last entry pops the pair pushed by this call, since nested calls push and
        // pop in order.
        observers.removeAt(observers.size - 1)
    }
}

/**
 * Shows a web view for HTML or a URL filling the dialog, with a spinner while a loading flag is
 * true; in preview it shows a text instead.
 */
fun showDialogWebView(
    html: String?,
    url: String?,
    webViewOption: Boolean,
    headers: Map<*, *>?,
    modifier: UiModifier,
    isPreview: Boolean,
    composer: ComposerHandle,
    changed: Int
) {
    val composerImpl = composer as UiComposer
    composerImpl.startRestartGroup(-2131452579)
    // The URL is printed to standard output on each composition.
    val message = "kkv DialogWebView()  url=" + url
    println(message)
    // With neither HTML nor URL nothing is drawn, but the restart group is still closed and a
    // restart lambda registered.
    if (html == null && url == null) {
        composerImpl.endRestartGroup()?.updateScope(
            WebViewRestartLambda(html, url, webViewOption, headers, modifier, isPreview, changed, 0)
        )
        return
    }
    val modifierFlags = (changed shr 12) and 0xe
    composerImpl.startReplaceableGroup(733328855)
    val measurePolicy = BoxLayouts.rememberBoxPolicy(ComposeConstants.TOP_START, false, composerImpl)
    composerImpl.startReplaceableGroup(-1323940314)
    val density = composerImpl.consume(UiLocals.DENSITY) as DensityInfo
    val layoutDirection = composerImpl.consume(UiLocals.LAYOUT_DIRECTION) as LayoutDirectionInfo
    val viewConfiguration = composerImpl.consume(UiLocals.VIEW_CONFIGURATION) as ViewConfigInfo
    val factory = NodeSetters.CONSTRUCTOR
    val materialized = CoreFunctions.materialize(modifier)
    val contentFlags = (((((modifierFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6)
    if (composerImpl.applier !is UiApplier) {
        invalidApplier()
    }
    composerImpl.startNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(factory)
    } else {
        composerImpl.useNode()
    }
    composerImpl.nodeExpected = false
    updateNode(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
    updateNode(composerImpl, density, NodeSetters.SET_DENSITY)
    updateNode(composerImpl, layoutDirection, NodeSetters.SET_LAYOUT_DIRECTION)
    materialized.invoke(
        GroupHelpers.applyViewConfiguration(composerImpl, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl),
        composerImpl,
        (contentFlags shr 3) and 0x70
    )
    composerImpl.startReplaceableGroup(2058660585)
    composerImpl.startReplaceableGroup(-2137368960)
    if ((((contentFlags shr 9) and 0xe) and 0xb) == 2 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceableGroup(-89334124)
        var loadingSlot = composerImpl.nextSlot()
        val empty = ComposeConstants.EMPTY
        if (loadingSlot === empty) {
            // The loading flag starts true and is kept in a slot across recompositions.
            loadingSlot = createDefaultPolicyHolder(true)
            composerImpl.updateSlot(loadingSlot)
        }
        val loading = loadingSlot as MutableStateHolder
        composerImpl.endGroup(false)
        val baseModifier = EmptyModifier.INSTANCE
        val filled = SizeModifiers.fillMaxSize(baseModifier)
        val colorIndex = ColorConstants.DEFAULT_INDEX
        val background = StyleFunctions.background(filled, CoreFunctions.dialogBackground())
        if (isPreview) {
            composerImpl.startReplaceableGroup(-89333956)
            val defaultStyle = TextStyleValue.DEFAULT
            val style = currentTextStyle(composerImpl)
            TextViews.text(
                "This is preview. Can not show web-view", background, 0L, 0L, null, null, null, 0L, null,
                TextAlignment(3), 0L, 0, false, 0, null, style, composerImpl, 6, 0, 32252
            )
            composerImpl.endGroup(false)
        } else {
            composerImpl.startReplaceableGroup(-89333704)
            val options = WebViewOptions(webViewOption)
            composerImpl.startReplaceableGroup(-89333604)
            val loadingChanged = composerImpl.changed(loading)
            var finishSlot = composerImpl.nextSlot()
            if (loadingChanged || finishSlot === empty) {
                // The callback passed as the page-loaded handler is given the loading state, and
                // is rebuilt only if the state object changes.
                finishSlot = StateLambda(loading, 1)
                composerImpl.updateSlot(finishSlot)
            }
            val onLoaded = finishSlot as () -> Unit
            composerImpl.endGroup(false)
            CommonFunctions.webView(
                background, url, headers, html, onLoaded, options, composerImpl,
                (changed and 0x70) or 0x6200 or ((changed shl 9) and 0x1c00), 0
            )
            composerImpl.endGroup(false)
        }
        composerImpl.startReplaceableGroup(-170628853)
        // Reading the flag subscribes this scope, so the spinner goes away once the flag turns
        // false.
        if (loading.value as Boolean) {
            val wrapped = SizeModifiers.wrapContentSize(baseModifier, null, 3)
            val alignment = ComposeConstants.CENTER
            ProgressIndicators.circular(
                wrapped.then(BoxChildAlignment(alignment, false)), CoreFunctions.accentColor(), 0.0f, composerImpl, 0, 4
            )
        }
        composerImpl.endGroup(false)
    }
    GroupHelpers.endGroups(composerImpl, false, false, true, false)
    composerImpl.endGroup(false)
    composerImpl.endRestartGroup()?.updateScope(
        WebViewRestartLambda(html, url, webViewOption, headers, modifier, isPreview, changed, 1)
    )
}

/**
 * A read-only Kotlin collection type (mapped marker without the mutable marker) fails with a cast
 * error; other collections and null pass through unchanged.
 */
fun asMutableCollection(collection: AbstractCollection<*>?): Collection<*>? {
    if (collection is kotlin.jvm.internal.markers.KMappedMarker && collection !is kotlin.jvm.internal.markers.KMutableCollection) {
        throwCastError("kotlin.collections.MutableCollection", collection)
    }
    return collection
}

/**
 * Returns a context service kept in a slot and rebuilt when the context or the config changes;
 * with a config it is a configured service, without one the fallback instance.
 */
fun rememberContextService(composer: ComposerHandle): ContextService {
    val composerImpl = composer as UiComposer
    composerImpl.startReplaceableGroup(1809802212)
    val fallback = DefaultServices.FALLBACK
    composerImpl.startReplaceableGroup(-81138291)
    val context = composerImpl.consume(AndroidLocals.LOCAL_CONTEXT) as Context
    val config = composerImpl.consume(ServiceLocals.CONFIG) as ServiceConfig?
    composerImpl.startReplaceableGroup(511388516)
    // Both checks run because of the non-short-circuit or, so both inputs stay recorded in their
    // slots.
    val inputsChanged = composerImpl.changed(context) or composerImpl.changed(config)
    var slot = composerImpl.nextSlot()
    if (inputsChanged || slot === ComposeConstants.EMPTY) {
        slot = if (config != null) {
            ConfiguredService(context, config)
        } else {
            DefaultServices.FALLBACK
        }
        composerImpl.updateSlot(slot)
    }
    composerImpl.endGroup(false)
    val service = slot as ContextService
    composerImpl.endGroup(false)
    composerImpl.endGroup(false)
    return service
}

/**
 * Shows a clickable row with a switch whose checked state is kept locally; a click toggles that
 * state and calls onClick, and with syncWithChecked the state is reset to checked on every
 * composition.
 */
fun showToggleButton(
    checked: Boolean,
    syncWithChecked: Boolean,
    onClick: () -> Unit,
    interactionSource: InteractionTracker?,
    composer: ComposerHandle,
    changed: Int
) {
    val composerImpl = composer as UiComposer
    composerImpl.startRestartGroup(-1178163511)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changedFlag(checked)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedFlag(syncWithChecked)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(onClick)) 256 else 128)
    }
    val allDirty = if ((changed and 0x1c00) == 0) {
        dirty or (if (composerImpl.changed(interactionSource)) 2048 else 1024)
    } else {
        dirty
    }
    // Four unchanged parameters give 1170; with a skipping composer the old row stays.
    if ((allDirty and 0x16db) == 1170 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceableGroup(-15259108)
        var stateSlot = composerImpl.nextSlot()
        val empty = ComposeConstants.EMPTY
        if (stateSlot === empty) {
            // The state starts from checked only on first composition; later changes of checked
            // apply only through syncWithChecked.
            stateSlot = createDefaultPolicyHolder(checked)
            composerImpl.updateSlot(stateSlot)
        }
        val state = stateSlot as MutableStateHolder
        composerImpl.endGroup(false)
        if (syncWithChecked) {
            // This write during composition makes checked override any local toggle whenever
            // syncWithChecked is true.
            state.value = checked
        }
        composerImpl.startReplaceableGroup(-15259003)
        val stateChanged = composerImpl.changed(state)
        var toggleSlot = composerImpl.nextSlot()
        if (stateChanged || toggleSlot === empty) {
            // The toggle action is bound to the local state and rebuilt only if the state object
            // changes.
            toggleSlot = StateLambda(state, 2)
            composerImpl.updateSlot(toggleSlot)
        }
        val toggle = toggleSlot as () -> Unit
        composerImpl.endGroup(false)
        val baseModifier = EmptyModifier.INSTANCE
        composerImpl.startReplaceableGroup(-15258898)
        // Both checks run because of the non-short-circuit or; the row click is rebuilt when the
        // toggle or onClick changes.
        val actionsChanged = composerImpl.changed(toggle) or composerImpl.changed(onClick)
        var clickSlot = composerImpl.nextSlot()
        if (actionsChanged || clickSlot === empty) {
            // Combines the toggle action and onClick into the row's single click handler.
            clickSlot = ChainedLambda(toggle, 3, onClick)
            composerImpl.updateSlot(clickSlot)
        }
        val onRowClick = clickSlot as () -> Unit
        composerImpl.endGroup(false)
        val rowModifier = PaddingModifiers.padding(
            ComposeFactories.clickable(baseModifier, interactionSource, null, false, null, onRowClick, 28),
            16
        )
        val verticalAlignment = ComposeConstants.CENTER_VERTICALLY
        val arrangement = Arrangements.START
        composerImpl.startReplaceableGroup(693286680)
        val measurePolicy = RowLayouts.rowPolicy(arrangement, verticalAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val density = composerImpl.consume(UiLocals.DENSITY) as DensityInfo
        val layoutDirection = composerImpl.consume(UiLocals.LAYOUT_DIRECTION) as LayoutDirectionInfo
        val viewConfiguration = composerImpl.consume(UiLocals.VIEW_CONFIGURATION) as ViewConfigInfo
        val factory = NodeSetters.CONSTRUCTOR
        val materialized = CoreFunctions.materialize(rowModifier)
        if (composerImpl.applier !is UiApplier) {
            invalidApplier()
        }
        composerImpl.startNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        composerImpl.nodeExpected = false
        updateNode(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        updateNode(composerImpl, density, NodeSetters.SET_DENSITY)
        updateNode(composerImpl, layoutDirection, NodeSetters.SET_LAYOUT_DIRECTION)
        GroupHelpers.emitContent(
            0,
            materialized,
            GroupHelpers.applyViewConfiguration(composerImpl, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl),
            composerImpl,
            2058660585,
            -678309503
        )
        // Reading the state's value subscribes this scope, so toggling redraws the switch.
        val isChecked = state.value as Boolean
        val colorIndex = ColorConstants.DEFAULT_INDEX
        val mutedColor = CoreFunctions.mutedColor()
        val accentColor = CoreFunctions.accentColor()
        val colorSchemeLocal = ColorSchemeLocals.COLOR_SCHEME
        SwitchControls.show(
            isChecked, null, null, false, null,
            StyleFunctions.switchColors(
                (composerImpl.consume(colorSchemeLocal) as ColorSchemeValues).background(),
                accentColor,
                mutedColor,
                (composerImpl.consume(colorSchemeLocal) as ColorSchemeValues).background(),
                CoreFunctions.accentColor(),
                CoreFunctions.mutedColor(),
                composerImpl,
                300
            ),
            composerImpl, 3120, 20
        )
        GroupHelpers.endGroups(composerImpl, false, false, true, false)
        composerImpl.endGroup(false)
    }
    composerImpl.endRestartGroup()?.updateScope(
        SwitchRowRestartLambda(checked, syncWithChecked, onClick, interactionSource, changed)
    )
}

/**
 * Read-only Kotlin lists fail with a cast error; otherwise the value is cast to List and a failed
 * cast is rethrown after its stack trace is sanitized with this class's name.
 */
fun asMutableList(obj: Any?): List<*>? {
    if (obj is kotlin.jvm.internal.markers.KMappedMarker && obj !is kotlin.jvm.internal.markers.KMutableList) {
        throwCastError("kotlin.collections.MutableList", obj)
    }

    return try {
        obj as List<*>?
    } catch (e: ClassCastException) {
        Helpers.sanitizeStackTrace(object {}.javaClass.enclosingClass?.name, e)
        throw e
    }
}

/**
 * Picks a serializer for a built-in collection, map, pair, triple or array class using the
 * type-argument serializers in list; any other class goes to serializerFor. Pair::class, for
 * example, gives KeyValueSerializer(list[0], list[1], 1).
 */
@Suppress("UNCHECKED_CAST")
fun KClass<*>.createSerializer(list: ArrayList<ValueSerializer>, provider: ElementClassProvider): ValueSerializer? {
    val serializer: ValueSerializer? = when {
        // The list needs one element for collections and arrays, two for maps, entries and pairs,
        // and three for triples; fewer throws IndexOutOfBoundsException.
        this == Collection::class || this == List::class || this == MutableList::class || this == ArrayList::class ->
            CollectionSerializer(list[0], 0)
        this == HashSet::class -> CollectionSerializer(list[0], 1)
        this == Set::class || this == MutableSet::class || this == LinkedHashSet::class ->
            CollectionSerializer(list[0], 2)
        this == HashMap::class -> KeyedMapSerializer(list[0], list[1], 0)
        this == Map::class || this == MutableMap::class || this == LinkedHashMap::class ->
            KeyedMapSerializer(list[0], list[1], 1)
        this == Map.Entry::class -> KeyValueSerializer(list[0], list[1], 0)
        this == Pair::class -> KeyValueSerializer(list[0], list[1], 1)
        this == Triple::class -> TripleValueSerializer(list[0], list[1], list[2])
        this.java.isArray -> {
            // Arrays need the element class, which comes from the provider only in this branch.
            val elementClass = provider.invoke() as KClass<Any>
            ObjectArraySerializer(elementClass, list[0])
        }
        else -> null
    }
    return serializer ?: CommonFunctions.serializerFor(this, *list.toTypedArray())
}

/**
 * Shows the status card for the view model's state, with an effect started once that routes alerts
 * to onShowAlert, and a toggle action bound to isDefining and the view model.
 */
fun ObserveAlertDialog(
    isDefining: Boolean,
    viewModel: ComponentViewModel,
    onClose: () -> Unit,
    onShowAlert: BiCallback,
    composer: UiComposer,
    changed: Int,
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-1355376218)
    val state: ValueHolder = StateCollectors.collectAsState(ObservedStream(viewModel.state), composerImpl)
    Effects.launchedEffect(UnitKey.INSTANCE, AlertEffectTask(viewModel, onShowAlert, null), composerImpl)
    ShowStatusCard(
        state.value as DisplayState,
        isDefining,
        onClose,
        StatusToggleLambda(isDefining, viewModel, 13),
        composerImpl,
        ((changed shl 3) and 0x70) or (changed and 0x380)
    )
    composerImpl.endRestartGroup()?.updateScope(StatusRestartLambda(isDefining, viewModel, onClose, onShowAlert, changed))
}

/**
 * A read-only map type fails with a cast exception; any other map is returned unchanged.
 */
fun asMutableMap(map: AbstractMap<*, *>): Map<*, *> {
    if (map is ReadOnlyMarker && map !is MutableMapMarker) {
        throwCastException("kotlin.collections.MutableMap", map)
        throw NullPointerException()
    }
    return map
}

// A duration of -1 moves the camera at once instead of animating it.
fun moveCamera(map: com.mapbox.mapboxsdk.maps.h, update: CameraMove, durationMs: Int) {
    if (durationMs != -1) {
        map.a(update, durationMs)
    } else {
        map.g()
        map.d.i(map, update, null)
    }
}

/**
 * Shows a card whose texts come from either the leading set or the normal set of fields of the
 * display state, chosen by isDefining, and passes both callbacks on.
 */
fun ShowStatusCard(
    win: DisplayState,
    isDefining: Boolean,
    onDismiss: () -> Unit,
    onAlways: ValueCallback,
    composer: UiComposer,
    changed: Int,
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-1198976000)
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.changed(win)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(isDefining)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(onDismiss)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changed(onAlways)) 2048 else 1024)
    }
    // Nothing changed and the composer may skip: keep the previous content.
    if ((dirty and 0x16db) == 1170 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val title = if (isDefining) win.leadingTitle else win.title
        val errorMessage = if (isDefining) win.leadingErrorMessage else win.errorMessage
        val message = if (isDefining) win.leadingMessage else win.message
        val actionText = if (isDefining) win.leadingActionText else win.actionText
        val dismissText = if (isDefining) win.leadingDismissText else win.dismissText
        // Shifting left by 9 moves onDismiss (0x380) to 0x70000 and onAlways (0x1c00) to 0x380000,
        // their slots in ShowLabelledCard.
        val shifted = dirty shl 9
        ShowLabelledCard(
            title,
            errorMessage,
            message,
            actionText,
            dismissText,
            onDismiss,
            onAlways,
            composerImpl,
            (0x70000 and shifted) or (shifted and 0x380000)
        )
    }
    composerImpl.endRestartGroup()?.updateScope(StatusRestartLambda(win, isDefining, onDismiss, onAlways, changed))
}

/**
 * A read-only Kotlin set fails with a cast exception; other values are cast to Set, and a failed
 * cast is rethrown after its stack trace is sanitized.
 */
fun asMutableSet(value: Any?): Set<*>? {
    if (value is ReadOnlyMarker && value !is MutableSetMarker) {
        throwCastException("kotlin.collections.MutableSet", value)
        throw NullPointerException()
    }
    try {
        return value as Set<*>?
    } catch (e: ClassCastException) {
        CoreUtils.sanitizeStackTrace(MethodHandles.lookup().lookupClass().name, e)
        throw e
    }
}

/**
 * An empty context gives back the element alone; otherwise the context is folded starting from the
 * element, adding each of its parts.
 */
fun plusContext(element: TaskContextElement, context: TaskContext): TaskContext {
    return if (context !== EmptyTaskContext.INSTANCE) context.fold(element, ContextFoldOps.PLUS) as TaskContext else element
}

/**
 * Shows a card layout with a title bar wired to onDismiss and a content block with the error,
 * message, action and dismiss texts, bottom-padded by a measured height.
 */
fun ShowLabelledCard(
    title: String,
    errorMessage: String,
    message: String,
    actionText: String,
    dismissText: String,
    onDismiss: () -> Unit,
    onAlways: ValueCallback,
    composer: UiComposer,
    changed: Int,
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(1364035928)
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.changed(title)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(errorMessage)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(message)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changed(actionText)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(dismissText)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(onDismiss)) 131072 else 65536)
    }
    val checked = if ((0x380000 and changed) == 0) dirty or (if (composerImpl.changed(onAlways)) 1048576 else 524288) else dirty
    // Seven unchanged parameters give 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 = 599186; with a
    // skipping composer the card is kept.
    if ((checked and 0x2db6db) == 599186 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        // The measured value is converted from pixels to dp and clamped at zero before it becomes
        // the content's padding.
        val padding = Math.max(
            0f,
            CoreUtils.pxToDp((CommonOps.metricsOf(composerImpl).measuredState().value as Number).toInt(), composerImpl)
        )
        CardLayout.render(
            null, null, CommonOps.composableLambda(composerImpl, -796609485, CardTitleLambda(title, 29, onDismiss)),
            null, null, null, 0, false, null, false, null,
            0.0f, 0L, 0L, 0L, 0L, 0L,
            CommonOps.composableLambda(
                composerImpl,
                1422289498,
                CardContentLambda(errorMessage, message, padding, actionText, onAlways, dismissText)
            ),
            composerImpl, 384, 12582912, 131067
        )
    }
    composerImpl.endRestartGroup()?.updateScope(
        LabelledCardRestartLambda(title, errorMessage, message, actionText, dismissText, onDismiss, onAlways, changed)
    )
}

fun launchTask(scope: TaskScope, context: TaskContext?, block: BiCallback, defaults: Int): StandaloneTask {
    var actualContext = context
    // Bit 1 of defaults replaces the context with the empty one; this form takes no start mode, so
    // every task starts as StartMode.DEFAULT.
    if ((defaults and 1) != 0) {
        actualContext = EmptyTaskContext.INSTANCE
    }
    val start = StartMode.DEFAULT
    val newContext = CommonOps.newTaskContext(scope, actualContext)
    // A lazy start mode gets a lazy task that holds the block until it is started; otherwise the
    // task is created active.
    val task: StandaloneTask = if (start.isLazy) {
        LazyStandaloneTask(newContext, block)
    } else {
        StandaloneTask(newContext, true)
    }
    // The start mode runs the block with the task as both receiver and completion.
    start.invoke(block, task, task)
    return task
}

/**
 * Builds a camera position at a fixed zoom of 16 targeting the point, with bearing normalized into
 * [0, 360) and tilt clamped to [0, 60]; bits 4 and 8 of defaults drop the passed bearing and tilt
 * so map.c()'s current values are used instead.
 */
fun buildCameraPosition(
    map: com.mapbox.mapboxsdk.maps.h,
    position: GeoPoint,
    bearing: Double?,
    tilt: Double?,
    defaults: Int,
): CameraPosition {
    var requestedBearing = bearing
    var requestedTilt = tilt
    if ((defaults and 4) != 0) {
        requestedBearing = null
    }
    if ((defaults and 8) != 0) {
        requestedTilt = null
    }
    val target = toLatLng(position)
    var normalizedBearing = requestedBearing ?: map.c().bearing
    // Bring the bearing into [0, 360).
    while (normalizedBearing >= 360.0) {
        normalizedBearing -= 360.0
    }
    while (normalizedBearing < 0.0) {
        normalizedBearing += 360.0
    }
    // A requested tilt of 75 becomes 60 and one of -5 becomes 0.
    val clampedTilt = Math.max(0.0, Math.min(60.0, requestedTilt ?: map.c().tilt))
    return CameraPosition(target, 16.0, clampedTilt, normalizedBearing, null)
}

/**
 * Embeds the map view: a saveable state holds it across configuration changes, the factory lambda
 * creates it with the host and callback, and the update lambda applies position and settings on
 * each recomposition.
 */
fun MapPanel(
    modifier: UiModifier?,
    host: androidx.fragment.app.a,
    callback: BiCallback,
    position: GeoPoint,
    settings: ViewSettings,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(410129418)
    val actualModifier: UiModifier? = if ((defaults and 1) != 0) EmptyModifier.INSTANCE else modifier
    val viewState = SaveableState.rememberSaveable(arrayOf<Any>(), null, StateFactories.EMPTY, composerImpl, 6) as MutableValueHolder
    ViewHost.embed(
        MapViewFactoryLambda(host, viewState, callback, 24),
        actualModifier,
        MapViewUpdateLambda(host, position, settings, viewState, 8),
        composerImpl,
        (changed shl 3) and 0x70,
        0
    )
    composerImpl.endRestartGroup()?.updateScope(
        MapPanelRestartLambda(actualModifier, host, callback, position, settings, changed, defaults, 3)
    )
}

/**
 * Null passes through; a non-null value that isFunctionOfArity rejects for this arity fails with a
 * cast exception naming the FunctionN type.
 */
fun asFunctionOfArity(arity: Int, value: Any?): Any? {
    if (value != null && !isFunctionOfArity(arity, value)) {
        throwCastException("kotlin.jvm.functions.Function$arity", value)
        throw NullPointerException()
    }
    return value
}

fun LookupRecorder.recordClassLookup(from: LookupSource, scopeOwner: ClassEntity, name: EntityName) {
    // Nothing is recorded when the recorder is the NONE instance.
    if (this === Recorders.NONE) {
        return
    }
    from.location
}

/**
 * Shows a dialog frame with content bound to the view model, its collected state and a coroutine
 * scope created once and kept in a slot.
 */
fun ShowDismissibleDialog(
    viewModel: DialogViewModel,
    onDismiss: () -> Unit,
    composer: UiComposer,
    changed: Int,
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-573253760)
    val state = StateCollectors.collectAsState(ObservedStream(viewModel.state), composerImpl)
    composerImpl.startReplaceableGroup(773894976)
    composerImpl.startReplaceableGroup(-492369756)
    val remembered = composerImpl.rememberedValue()
    val holder = if (remembered === ComposeSentinels.EMPTY) {
        ScopeFactory.create(Effects.effectContext(composerImpl), composerImpl)
    } else {
        remembered
    }
    composerImpl.endGroup(false)
    val scope = (holder as ScopeHolder).scope
    composerImpl.endGroup(false)
    DialogFrame.show(
        null, null, onDismiss, null, false, false,
        CommonOps.composableLambda(composerImpl, -1311631601, DialogContentLambda(viewModel, state, scope, 4)),
        composerImpl,
        ((changed shl 3) and 0x380) or 0x180000,
        59
    )
    composerImpl.endRestartGroup()?.updateScope(DialogRestartLambda(changed, 21, viewModel, onDismiss))
}

/**
 * Wraps the stream so holders of the result get a read-only view.
 */
fun SharedStream.asReadOnlyShared(): ReadOnlySharedStream {
    return ReadOnlySharedStream(this)
}

fun LookupRecorder.recordPackageLookup(from: LookupSource, scopeOwner: PackageEntity, name: EntityName) {
    (scopeOwner as PackageEntityImpl).qualifiedName.asString()
    name.asString()
    if (this !== Recorders.NONE) {
        from.location
    }
}

/**
 * Pairs the serial name with a descriptor source built on the given serializer.
 */
fun wrappedDescriptor(serialName: String, serializer: DataSerializer): WrappedDescriptor {
    return WrappedDescriptor(serialName, DescriptorSource(serializer))
}

fun StateStream.asReadOnlyState(): ReadOnlyStateStream {
    return ReadOnlyStateStream(this)
}

/**
 * Returns a child context kept in a slot of this group, created on first use with the composer,
 * its compound key hash and parameter info setting; its locals state is refreshed on every call.
 */
fun rememberChildContext(composer: UiComposer): ChildContext {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startReplaceableGroup(-1165786124)
    composerImpl.startKeyedGroup(206, CoreUtils.GROUP_KEY)
    if (composerImpl.inserting) {
        // When the group is being inserted, the slot writer marks it first.
        SlotOps.markGroup(composerImpl.slotWriter)
    }
    val remembered = composerImpl.rememberedValue()
    var holder = if (remembered is ChildContextHolder) remembered else null
    if (holder == null) {
        holder = ChildContextHolder(
            ChildContext(composerImpl, composerImpl.compoundKeyHash, composerImpl.parameterInfoEnabled)
        )
        composerImpl.updateRememberedValue(holder)
    }
    val locals = composerImpl.currentLocals(null)
    val context = holder.context
    // The current locals are written on every call, so the child context sees changes of
    // composition locals.
    context.localsState.value = locals
    composerImpl.endGroup(false)
    composerImpl.endGroup(false)
    return holder.context
}

/**
 * Builds the encoding error for a non-finite number, ending with the tail of the output, chosen by
 * passing -1 to excerpt.
 */
fun nonFiniteValueError(output: String, value: Number): JsonEncodingException {
    return JsonEncodingException(
        "Unexpected special floating-point value " + value +
            ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " +
            excerpt(-1, output)
    )
}

/**
 * Collects this stream into a state that starts at initial; the collection effect is keyed on the
 * stream and context, so passing a different stream restarts it.
 */
fun ValueStream.collectAsValue(initial: Any?, composer: UiComposer): MutableValueHolder {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startReplaceableGroup(-606625098)
    val context = EmptyTaskContext.INSTANCE
    val collectTask = StreamCollectTask(context, this, null)
    composerImpl.startReplaceableGroup(-1703169085)
    composerImpl.startReplaceableGroup(-492369756)
    var remembered = composerImpl.rememberedValue()
    if (remembered === ComposeSentinels.EMPTY) {
        // The holder is created once, so collected values survive recomposition.
        remembered = mutableValueOf(initial)
        composerImpl.updateRememberedValue(remembered)
    }
    composerImpl.endGroup(false)
    val holder = remembered as MutableValueHolder
    Effects.launchedEffectWithKeys(this, context, StreamProduceTask(collectTask, holder, null), composerImpl)
    composerImpl.endGroup(false)
    composerImpl.endGroup(false)
    return holder
}

/**
 * Returns a holder created once and set to the latest value on every call, so lambdas that keep
 * the holder read the newest value without being rebuilt.
 */
fun rememberLatest(value: Any?, composer: UiComposer): MutableValueHolder {
    val composerImpl = composer as UiComposerImpl
    var remembered = ComposerGroups.startGroupsWithRemembered(composerImpl, -1058319986, -492369756)
    if (remembered === ComposeSentinels.EMPTY) {
        remembered = mutableValueOf(value)
        composerImpl.updateRememberedValue(remembered)
    }
    composerImpl.endGroup(false)
    val holder = remembered as MutableValueHolder
    holder.value = value
    composerImpl.endGroup(false)
    return holder
}

/**
 * Builds the error raised when a map key's descriptor has neither a primitive nor an enum kind,
 * naming the type and its kind.
 */
fun invalidKeyKindError(keyDescriptor: TypeDescriptor): JsonEncodingException {
    return JsonEncodingException(
        "Value of type '" + keyDescriptor.serialName() +
            "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" +
            keyDescriptor.kind() +
            "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
    )
}

/**
 * Wraps the initializer with the shared DeferredMode instance.
 */
fun deferred(initializer: () -> Unit): DeferredValue {
    val mode = DeferredMode.INSTANCE
    return DeferredValue(mode, initializer)
}

/**
 * True when the type's declaration is a value class that is also inline and is not the excluded
 * name, or when the type is a multi-field value type; any type that needsManglingForTypeParameter
 * accepts also counts.
 */
fun needsMangling(type: TypeRef): Boolean {
    val declaration = type.typeConstructor().declaration()
    return (declaration != null &&
        (TypeChecks.isValueClass(declaration) &&
            TypeChecks.isInlineClass(declaration) &&
            DescriptorNames.fqName(declaration as ClassEntity) != ClassNames.EXCLUDED ||
            TypeChecks.isMultiFieldValueType(type))) ||
        needsManglingForTypeParameter(type)
}

/**
 * A non-negative offset is put in front of the message, e.g. offset 12 gives "Unexpected JSON
 * token at offset 12: " plus the message; a negative offset leaves the message alone.
 */
fun decodingError(offset: Int, message: String): JsonDecodingException {
    return JsonDecodingException(if (offset >= 0) "Unexpected JSON token at offset $offset: $message" else message)
}

// Bit 1 of flags appends the return type, bit 2 prepends the name.
fun jvmDescriptor(function: FunctionEntity, flags: Int): String {
    var returnsVoid = false
    val withReturnType = (flags and 1) != 0
    val withName = (flags and 2) != 0
    val builder = StringBuilder()
    if (withName) {
        // Constructors are named "<init>", as in JVM bytecode.
        val name: String = if (function is ConstructorEntity) {
            "<init>"
        } else {
            (function as NamedEntity).name.asString()
        }
        builder.append(name)
    }
    builder.append("(")
    val receiver = function.extensionReceiver()
    if (receiver != null) {
        // The extension receiver is written as the first parameter, so an extension function's
        // descriptor lists it before the value parameters.
        builder.append(erasedType(receiver.type))
    }
    for (parameter in function.valueParameters()) {
        builder.append(erasedType((parameter as ValueParameterImpl).type))
    }
    builder.append(")")
    if (withReturnType) {
        if (function !is ConstructorEntity) {
            val returnType = function.returnType()!!
            val defaultName = BuiltInTypes.DEFAULT_NAME
            // A non-nullable Unit return on a function that is not an accessor is written as V;
            // constructors always get V.
            if (BuiltInTypes.isOfType(returnType, BuiltInNames.UNIT)) {
                val checkedType = function.returnType()!!
                if (!TypeFlags.isNullable(checkedType) && function !is AccessorEntity) {
                    returnsVoid = true
                }
            }
        } else {
            returnsVoid = true
        }
        if (returnsVoid) {
            builder.append("V")
        } else {
            builder.append(erasedType(function.returnType()!!))
        }
    }
    return builder.toString()
}

/**
 * Takes the task's state and turns it into a success or failure result; with undispatched set it
 * resumes the inner continuation directly, with the thread context switched for the call and
 * restored afterwards.
 */
fun resumeTask(task: DispatchedTaskBase, delegate: Resumable, undispatched: Boolean) {
    val state = task.takeState()
    val exception = task.exceptionalResult(state)
    val result = if (exception != null) {
        Results.failure(exception)
    } else {
        task.successfulResult(state)
    }
    if (undispatched) {
        val dispatched = delegate as DispatchedResumable
        val continuation = dispatched.continuation
        val context = continuation.context()
        val oldValue = CoreUtils.updateThreadContext(context, dispatched.countOrElement)
        // When thread elements were installed, an undispatched completion is set up to track them,
        // and it decides below whether the restore happens here.
        val undispatchedCompletion = if (oldValue !== CoreUtils.NO_THREAD_ELEMENTS) {
            CommonOps.updateUndispatchedCompletion(continuation, context, oldValue)
        } else {
            null
        }
        try {
            dispatched.continuation.resumeWith(result)
        } finally {
            // The old thread context is restored in finally, unless an undispatched completion
            // exists and declines to clear it.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                CoreUtils.restoreThreadContext(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}

/**
 * Adds an excerpt of the input around the error offset to the message before building the error.
 */
fun decodingErrorWithInput(offset: Int, message: String, input: CharSequence): JsonDecodingException {
    return decodingError(offset, message + "\nJSON input: " + excerpt(offset, input))
}

/**
 * Returns null for built-ins, members not declared in a class, classes with special names, and
 * callables whose original is not a simple function; otherwise the class together with a
 * descriptor holding name and return type (flags 3).
 */
fun CallableEntity.jvmSignature(): String? {
    if (EntityChecks.isBuiltIn(this)) {
        return null
    }
    val container = containingDeclaration()
    val owner = if (container is ClassEntity) container else null
    if (owner == null) {
        return null
    }
    if (owner.name.isSpecial) {
        return null
    }
    val originalEntity = original()
    val function = if (originalEntity is SimpleFunctionEntity) originalEntity else null
    if (function == null) {
        return null
    }
    return Signatures.signatureOf(owner, jvmDescriptor(function, 3))
}

// Runs the block on the current thread, processing its event loop until the task completes.
fun runBlockingTask(context: TaskContext, block: BiCallback): Any? {
    val thread = Thread.currentThread()
    val key = InterceptorKey.KEY
    val interceptor = context.get(key) as Interceptor?
    val empty = EmptyTaskContext.INSTANCE
    val eventLoop: TaskEventLoop?
    var newContext: TaskContext
    // Without an interceptor the thread's own event loop is added to the context, and the default
    // dispatcher is added when no interceptor ends up in the merged context.
    if (interceptor == null) {
        eventLoop = EventLoops.current()
        newContext = CommonOps.mergeContexts(empty, context.plus(eventLoop), true)
        val dispatcher = Dispatch.DEFAULT
        if (newContext !== dispatcher && newContext.get(key) == null) {
            newContext = newContext.plus(dispatcher)
        }
    } else {
        if (interceptor is TaskEventLoop) {
            val loop: TaskEventLoop = interceptor
        }
        // With an interceptor the context is used as given, and the event loop comes from the
        // thread-local slot, which may be null.
        eventLoop = EventLoops.LOCAL.get() as TaskEventLoop?
        newContext = CommonOps.mergeContexts(empty, context, true)
        val dispatcher = Dispatch.DEFAULT
        if (newContext !== dispatcher && newContext.get(key) == null) {
            newContext = newContext.plus(dispatcher)
        }
    }
    val task = BlockingTask(newContext, thread, eventLoop)
    StartMode.DEFAULT.invoke(block, task, task)
    val loop = task.eventLoop
    if (loop != null) {
        val step = TaskEventLoop.DEFAULT_STEP
        // The loop's use count is raised for the wait and lowered in finally, even when waiting
        // ends by interruption.
        loop.incrementUseCount(false)
    }
    try {
        run waiting@{
            while (!Thread.interrupted()) {
                // Each round runs the next event and gets the time until the following one;
                // without a loop the thread parks until it is unparked.
                val parkTime = if (loop != null) loop.processNextEvent() else Long.MAX_VALUE
                // The loop ends as soon as the task is no longer incomplete.
                if (task.state() !is IncompleteState) {
                    return@waiting
                }
                LockSupport.parkNanos(task, parkTime)
            }
            // Interrupting the thread cancels the task with an InterruptedException, which is also
            // thrown.
            val e = InterruptedException()
            task.cancelWith(e)
            throw e
        }
    } finally {
        if (loop != null) {
            val step = TaskEventLoop.DEFAULT_STEP
            loop.decrementUseCount(false)
        }
    }
    val result = States.unbox(task.state())
    val failure = if (result is FailedResult) result else null
    // A failed task throws its cause here; a success returns the unboxed value.
    if (failure != null) {
        throw failure.cause
    }
    return result
}

/**
 * Builds a collection serializer with kind 0, the same kind createSerializer uses for lists and
 * ArrayList.
 */
fun listSerializer(elementSerializer: DataSerializer): CollectionSerializer {
    return CollectionSerializer(elementSerializer, 0)
}

/**
 * Returns the scale that makes the source cover the target (FILL, larger ratio) or fit inside it
 * (FIT, smaller ratio): 100 by 50 into 200 by 200 gives ratios 2 and 4, so FILL gives 4 and FIT 2.
 * A zero source side gives an infinite or NaN ratio.
 */
fun scaleFactor(sourceWidth: Int, sourceHeight: Int, targetWidth: Int, targetHeight: Int, mode: ScaleMode): Double {
    val widthRatio = targetWidth.toDouble() / sourceWidth
    val heightRatio = targetHeight.toDouble() / sourceHeight
    val factor = when (mode) {
        ScaleMode.FILL -> Math.max(widthRatio, heightRatio)
        ScaleMode.FIT -> Math.min(widthRatio, heightRatio)
    }
    return factor
}

// Binary search over anchors; negative locations count from the end. Returns -(insertion point + 1) when absent.
fun searchAnchors(anchors: ArrayList<*>, location: Int, effectiveSize: Int): Int {
    var high = anchors.size - 1
    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        var anchorLocation = (anchors[mid] as SlotAnchor).location
        // Negative locations count from the end: -5 with effectiveSize 100 stands for location 95.
        if (anchorLocation < 0) {
            anchorLocation += effectiveSize
        }
        val comparison = anchorLocation.compareTo(location)
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) {
            return mid
        }
        high = mid - 1
    }
    // After the loop low is the insertion point p, and the result is -(p + 1), so an insertion
    // point of 0 still gives a negative value.
    low++
    return -low
}

/**
 * Builds a paired serializer of kind 1 from the key and value serializers.
 */
fun mapSerializer(keySerializer: DataSerializer, valueSerializer: DataSerializer): PairedSerializer {
    return PairedSerializer(keySerializer, valueSerializer, 1)
}

/**
 * Merges two collections keeping first-seen order: an empty second returns first as is, a null
 * first returns second, and a LinkedHashSet first is changed in place and returned, so callers
 * must not share that set.
 */
@Suppress("UNCHECKED_CAST")
fun <T> unionOf(first: Collection<T>?, second: Collection<T>): Collection<T>? {
    if (second.isEmpty()) {
        return first
    }
    if (first == null) {
        return second
    }
    if (first is LinkedHashSet<*>) {
        (first as LinkedHashSet<T>).addAll(second)
        return first
    }
    // Any other first collection is copied into a new linked set so it is left unchanged;
    // duplicates between the two collapse.
    val merged = LinkedHashSet<T>(first)
    merged.addAll(second)
    return merged
}

/**
 * Uses the serializer found for the class first and falls back to the built-in serializer map only
 * when none is found; it stays null when neither knows the class.
 */
fun ClassRef.serializerOrBuiltin(): DataSerializer? {
    val serializer = Serializers.compiledSerializer(this)
    return if (serializer == null) BuiltinSerializers.MAP.get(this) as DataSerializer? else serializer
}
