package unnamed

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.Display
import android.view.WindowManager

import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.util.logging.Logger

import telsanix.sevtaxi.pm.R

@JvmField
val themeAttrs = intArrayOf(
    android.R.attr.theme, R.attr.theme
)

fun MapPicker(
    fragmentManager: androidx.fragment.app.a?,
    mapType: MapType,
    coordinates: Coordinates,
    onPickNewLocation: Callback,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1840498698)
    composerImpl.startReplaceableGroup(-712209807)
    val topStart = ComposeDefaults.topStart
    val modifier = ModifierCompanion.INSTANCE
    val center = ComposeDefaults.center
    val materializerChanged: Int = 0
    val applier = composerImpl.applier
    // Without a fragment manager, a 240-high box with a message is shown instead of the map.
    if (fragmentManager == null) {
        // Placeholder box shown when no fragment manager is available
        val boxModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier), 240)
        composerImpl.startReplaceableGroup(733328855)
        val measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val density = composerImpl.consume(CompositionLocals.localDensity) as Density
        val layoutDirection = composerImpl.consume(CompositionLocals.localLayoutDirection) as LayoutDirection
        val viewConfiguration = composerImpl.consume(CompositionLocals.localViewConfiguration) as ViewConfiguration
        val factory = NodeUpdaters.create
        val materializer = InlineHelpers.materializerOf(boxModifier)
        // Nodes are only created under a UiApplier. Any other applier fails here before the
        // composer state is touched.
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
        val defaultStyle = TextStyle.DEFAULT
        val textStyle = rememberTextStyle(composerImpl)
        TextComposables.text(
            "Fragment manager is null. Do you show view in Preview?",
            PaddingModifiers.padding(ComposeHelpers.align(center, false, modifier), 16), 0L, 0L,
            null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, null, textStyle, composerImpl, 6, 0, 32252
        )
        ComposeHelpers.endGroups(composerImpl, false, false, true, false)
        composerImpl.end(false)
    }
    composerImpl.end(false)
    if (fragmentManager != null) {
        composerImpl.startReplaceableGroup(-1798608995)
        var rememberedExpanded = composerImpl.rememberedValue()
        val empty = ComposeDefaults.empty
        // The expanded flag is created once, starting at false, and then survives recomposition.
        if (rememberedExpanded === empty) {
            rememberedExpanded = mutableStateOf(false)
            composerImpl.updateRememberedValue(rememberedExpanded)
        }
        val isExpended: State = rememberedExpanded as MutableState
        var rememberedPadding = ComposeHelpers.endAndRemembered(composerImpl, false, -1798608928)
        if (rememberedPadding === empty) {
            // Starts at 0 and is updated by the layout callback below once the toggle has been
            // measured.
            rememberedPadding = mutableStateOf(DpValue(0))
            composerImpl.updateRememberedValue(rememberedPadding)
        }
        val paddingValues = rememberedPadding as MutableState
        composerImpl.end(false)
        val densityLocal = CompositionLocals.localDensity
        val w = composerImpl.consume(densityLocal) as Density
        // Same 240 height as the placeholder, so the slot keeps its size whichever branch runs.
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
        val childModifier = BoxChildModifier(center, true)
        modifier.then(childModifier)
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
        composerImpl.startReplaceableGroup(1014866792)
        // The callback captures both density and the padding state, so it is rebuilt when either
        // changes. Otherwise it would convert sizes with a stale density.
        val inputsChanged = composerImpl.changed(paddingValues) or composerImpl.changed(w)
        var rememberedOnLayout = composerImpl.rememberedValue()
        if (inputsChanged || rememberedOnLayout === empty) {
            rememberedOnLayout = LayoutSizeCallback(w, paddingValues, 2)
            composerImpl.updateRememberedValue(rememberedOnLayout)
        }
        val onLayout = rememberedOnLayout as Callback
        composerImpl.end(false)
        // The toggle is drawn after the map scaffold, so it sits on top of the map in the same
        // box.
        showToggle(LayoutModifiers.onLayout(toggleModifier, onLayout), isExpended.value as Boolean, composerImpl, 0, 0)
        composerImpl.end(false)
        composerImpl.end(false)
        composerImpl.end(true)
        composerImpl.end(false)
        composerImpl.end(false)
    }
    // When the scope is recomposed, the restart lambda calls this function again with the same
    // arguments.
    val scope: RestartScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartLambdas(changed, 5, fragmentManager, mapType, coordinates, onPickNewLocation))
    }
}

fun elementForKey(element: CoroutineContextElement, key: CoroutineContextKey): CoroutineContextElement? {
    // Returns the element only when its own key matches. Any other key gives null.
    return if (element.key != key) null else element
}

@Throws(IOException::class)
fun socketSource(socket: Socket): TimedSource {
    val logger: Logger = OkioLogging.logger
    val timeout = SocketTimeout(socket)
    val inputStream: InputStream = socket.getInputStream()
    val source = TimedSource(inputStream, timeout)
    return TimedSource(timeout, source)
}

fun buildUrl(builder: UrlBuilder): Url {
    val copy = UrlBuilder()
    copyUrl(copy, builder)
    return copy.build()
}

fun getScreenBounds(context: Context): Rect {
    val windowManager = context.getSystemService("window") as WindowManager
    // From API 30 these are the current window's bounds. Below that, the display's real size is
    // used with its top-left at (0,0), so the two paths can differ, for example in multi-window
    // mode.
    if (Build.VERSION.SDK_INT >= 30) {
        return windowManager.currentWindowMetrics.bounds
    }
    val defaultDisplay: Display = windowManager.defaultDisplay
    val point = Point()
    defaultDisplay.getRealSize(point)
    val rect = Rect()
    rect.right = point.x
    rect.bottom = point.y
    return rect
}

fun startCancellable(continuation: Continuation, completion: Continuation) {
    try {
        DispatchedHelpers.resumeCancellableWith(KotlinIntrinsics.intercepted(continuation), UnitValue.INSTANCE, null)
    } catch (e: Throwable) {
        completion.resumeWith(InlineHelpers.createFailure(e))
        throw e
    }
}

fun parseUrl(urlString: String): Url {
    val builder = UrlBuilder()
    UrlParsers.takeFrom(builder, urlString)
    return builder.build()
}

fun getMapPadding(map: com.mapbox.mapboxsdk.maps.h): EdgePadding {
    val a = map.c().padding[0].toInt()
    val b = map.c().padding[1].toInt()
    val c = map.c().padding[2].toInt()
    val d = map.c().padding[3].toInt()
    // The four padding values are passed reordered: element 1 first, then 0, 3 and 2. Keep this
    // mapping if the order of either the array or the EdgePadding parameters changes.
    return EdgePadding(b, a, d, c)
}

// Returns the part of the name that follows the given prefix
fun tail(name: QualifiedName, prefix: QualifiedName): QualifiedName {
    var result = name
    val isSubName: Boolean
    if (result != prefix && !prefix.isRoot()) {
        val nameString = result.asString()
        val prefixString = prefix.asString()
        // The '.' check rejects a prefix that ends mid-segment, e.g. name "a.bc" is not under
        // prefix "a.b". startsWith is checked first, so the index is only read once the name
        // starts with the prefix.
        isSubName = StringHelpers.startsWith(nameString, prefixString, false) && nameString[prefixString.length] == '.'
    } else {
        isSubName = true
    }
    // A root prefix, or a name not under the prefix, returns the name unchanged. A name equal to
    // the prefix becomes ROOT.
    if (isSubName && !prefix.isRoot()) {
        if (result == prefix) {
            result = QualifiedName.ROOT
        } else {
            val root: Any = QualifiedName.ROOT
            // The +1 also drops the separator: for name "a.b.c" and prefix "a.b" this takes from
            // index 4, giving "c".
            val rest = result.asString().substring(prefix.asString().length + 1)
            result = QualifiedName(rest)
        }
    }
    return result
}

fun ViewModelScreen(viewModel: ScreenViewModel, onClose: Callback, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-737872707)
    val state = StateCollectors.collectAsState(StateFlowWrapper(viewModel.uiState), composerImpl)
    // The effect is keyed on the view model, so it is cancelled and relaunched only when a
    // different instance is passed.
    Effects.launchedEffect(viewModel, ViewModelEffect(viewModel, onClose, null), composerImpl)
    ContentScreen(state.value as ScreenState, onClose, ViewModelActions(23, viewModel), composerImpl, changed and 0x70)
    val scope: RestartScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScreenRestarter(viewModel, onClose, changed, 1))
    }
}
