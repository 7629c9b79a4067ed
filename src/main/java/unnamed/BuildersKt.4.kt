package unnamed

import java.util.ArrayList
import java.util.LinkedHashSet

import kotlin.NoWhenBranchMatchedException

import telsanix.sevtaxi.pm.R

@JvmField
val themeAttrs = intArrayOf(android.R.attr.theme, R.attr.theme)

@JvmField
val materialThemeOverlayAttrs = intArrayOf(R.attr.materialThemeOverlay)

@JvmField
val sharedLambda = IndexedLambda(26)

/**
 * This always throws. Index 1 or 2 names companionObject, 3 names memberDescriptor, and any other
 * index names propertyDescriptor. The method is picked separately, so index 0 reports
 * propertyDescriptor of isPropertyWithBackingFieldInOuterClass.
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
    val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
    throw IllegalArgumentException(message)
}

// Each group takes five ints; the second one holds the flag bits and the node count.
fun containsMark(groups: IntArray, address: Int): Boolean {
    // Bit 26 (0x4000000) is the mark flag. The bits below it hold the node count.
    return (groups[address * 5 + 1] and 0x4000000) != 0
}

/**
 * Order is kept. Null entries and the NONE placeholder are dropped, and an element that is not a
 * ListItem fails the cast.
 */
fun filterPresentItems(list: ArrayList<*>): FilteredList {
    val result = FilteredList()
    for (element in list) {
        val item = element as ListItem?
        if (item != null && item !== ItemPlaceholders.NONE) {
            result.add(element)
        }
    }
    return result
}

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
    // rememberedValue yields EMPTY only on the first pass at this position, so the coroutine scope
    // is created once and reused on later passes.
    val canceller = if (remembered === ComposerKeys.EMPTY) {
        SharedHelpers.storeScopeCanceller(CoroutineScopes.createCoroutineScope(impl), impl)
    } else {
        remembered
    }
    impl.end(false)
    val scope = (canceller as ScopeCanceller).coroutineScope
    impl.end(false)
    // Bits 7-9 of changed (onDismiss, the third parameter) pass straight into bottomSheet's third
    // slot.
    BottomSheets.bottomSheet(null, null, onDismiss, null, false, false,
        UiFunctions.composableLambda(impl, 1214964208, ApplyDialogContent(state, scope, onApply, 2)), impl,
        (changed and 0x380) or 0x180000, 59)
    val scopeUpdate = impl.endRestartGroup()
    scopeUpdate?.updateScope(GroupedRestartCall(viewModel, onApply, onDismiss, changed, 15))
}

fun parentAnchor(groups: IntArray, address: Int): Int {
    // The fourth int of the group holds the parent anchor.
    return groups[address * 5 + 3]
}

/**
 * A flexible type yields its lower bound and a simple type yields itself; any other unwrapped form
 * throws.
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
    // Each parameter owns three bits of dirty, starting at bit 1 in declaration order: 4 means
    // changed, 2 unchanged, 6 defaulted. Bit 0 comes through from changed. For example onClick
    // uses 0x70, so a changed onClick adds 32.
    var dirty: Int
    if (modifierDefault != 0) {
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
        // Bit 0 of changed with valid defaults means defaults were resolved on an earlier pass, so
        // the passed values are reused instead of being recomputed.
        if ((changed and 1) != 0 && !impl.getDefaultsInvalid()) {
            impl.skipToGroupEnd()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            currentModifier = modifier
            currentContent = content
        } else {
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
                // The style slot is cleared once a default style is built here, so that style is
                // never reported onward as unchanged.
                dirty = dirty and 0xe000.inv()
            }
            currentEnabled = if (enabledDefault != 0) true else currentEnabled
            currentContainerColor = if (containerColorDefault != 0) ComposeUtils.colorOf(4284073529L) else currentContainerColor
            currentContent = if (contentDefault != 0) null else content
        }
        impl.endDefaults()
        val cornerSize = 8f
        val flatCorner = 0f
        // Flags are re-packed into the callee's slot order. onClick moves from bits 4-6 to slot 0
        // (shr 3), modifier from slot 0 to slot 1 (shl 3), and enabled from bits 16-18 to slot 2
        // (shr 9). For the colors call, containerColor's bits 19-21 drop to slot 0 (shr 18).
        Buttons.button(onClick, currentModifier, currentEnabled, null, null,
            Shapes.roundedCorners(cornerSize, flatCorner, flatCorner, cornerSize), null,
            ButtonColorsFactory.colors(currentContainerColor, impl, ((dirty shr 18) and 0xe) or 0, 14), null,
            UiFunctions.composableLambda(impl, -104029936, ButtonTextContent(currentContent, text, currentTextColor, currentStyle, 0)), impl,
            ((dirty shr 3) and 0xe) or 0x30000000 or ((dirty shl 3) and 0x70) or ((dirty shr 9) and 0x380), 344)
    }
    val scopeUpdate = impl.endRestartGroup()
    scopeUpdate?.updateScope(ButtonRestartCall(currentModifier, onClick, text, currentTextColor, currentStyle,
        currentEnabled, currentContainerColor, currentContent, changed, defaults, 0))
}

fun hasAux(groups: IntArray, address: Int): Boolean {
    // Bit 28 marks an aux slot.
    return (groups[address * 5 + 1] and 0x10000000) != 0
}

/**
 * Tried in order: the definitely-not-null form, then an intersection rebuilt with non-null
 * members, then the type made non-nullable.
 */
fun UnwrappedTypeModel.makeDefinitelyNotNullOrNotNull(useCorrectedNullability: Boolean): UnwrappedTypeModel {
    return DefinitelyNotNullTypes.makeDefinitelyNotNull(this, useCorrectedNullability)
        ?: makeIntersectionTypeDefinitelyNotNullOrNotNull()
        ?: makeNullableAsSpecified(false)
}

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
        // The dismiss flag starts false and is created only once per position.
        remembered = newMutableState(java.lang.Boolean.FALSE)
        impl.updateRememberedValue(remembered)
    }
    val dismissRequested = remembered as ValueState
    impl.end(false)
    impl.startReplaceableGroup(-1751292305)
    // The dismiss lambda is rebuilt only when onDismiss or the flag state changes; otherwise the
    // sheet keeps the same callback.
    val invalid = impl.changed(onDismiss) or impl.changed(dismissRequested)
    var dismissAction = impl.rememberedValue()
    if (invalid || dismissAction === empty) {
        dismissAction = DismissAction(onDismiss, dismissRequested, 0)
        impl.updateRememberedValue(dismissAction)
    }
    val onSheetDismiss = dismissAction as Function0<*>
    impl.end(false)
    BottomSheets.bottomSheet(null, null, onSheetDismiss, null, false, false,
        UiFunctions.composableLambda(impl, 501400963, LoginSheetContent(onSelectCountry, viewModel, onShowAlert,
            onShowTermsOfUse, onOpenMethodSelector, onOpenPasswordEnter, dismissRequested, uiState)),
        impl, 1794048, 11)
    val scopeUpdate = impl.endRestartGroup()
    scopeUpdate?.updateScope(LoginSheetRestartCall(viewModel, onShowAlert, onShowTermsOfUse, onDismiss,
        onSelectCountry, onOpenPasswordEnter, onOpenMethodSelector, changed))
}

fun isNode(groups: IntArray, address: Int): Boolean {
    // Bit 30 marks a node group.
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
    val updated = ArrayList<KotlinTypeModel>(CollectionHelpers.collectionSizeOrDefault(types, 10))
    var anyChanged = false
    // Only nullable members are replaced; the others keep their place.
    for (type in types) {
        var current = type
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
        // The alternative type, when present, is made not-null the same way as the members.
        var alternative: KotlinTypeModel? = intersection.alternativeType
        if (alternative != null) {
            if (TypeChecks.isNullable(alternative)) {
                alternative = alternative.unwrap().makeDefinitelyNotNullOrNotNull(false)
            }
        } else {
            alternative = null
        }
        updated.isEmpty()
        // The set keeps first-seen order and merges members that became equal after conversion.
        val set = LinkedHashSet(updated)
        set.hashCode()
        newConstructor = IntersectionConstructor(set, alternative)
    }
    if (newConstructor == null) {
        return null
    }
    return newConstructor.createType()
}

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
    // Four slots each reading 2 give 0x492 = 1170. Any changed parameter, or bit 0 of changed,
    // prevents the skip.
    if ((dirty and 0x16db) == 1170 && impl.getSkipping()) {
        impl.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = EmptyModifier.INSTANCE
        }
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
                // Telegram gets no painter because it takes the icon-lambda button below.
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
            // Modifier stays in slot 0 and text in slot 2, while onClick moves from bits 10-12 to
            // slot 1 (shr 6).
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
    scopeUpdate?.updateScope(MergedRestartCall(currentModifier, type, text, onClick, changed, defaults, 3))
}

// Position of the anchor for the given index, or its insertion point when absent.
fun locationOf(anchors: ArrayList<*>, index: Int, effectiveSize: Int): Int {
    // A negative result r maps to -(r + 1), so -3 becomes insertion point 2. Non-negative results
    // pass through unchanged.
    var location = search(anchors, index, effectiveSize)
    if (location < 0) {
        location++
        location = -location
    }
    return location
}

fun typeAttributeOf(type: KotlinTypeModel?): TypeAttributeValue? {
    return TypeAttributeLookup.find(type, AttributeKeys.customKey, AttributeDefault.INSTANCE) as TypeAttributeValue?
}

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
    val contentFlags = ((((modifierFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6
    if (impl.applier !is UiApplier) {
        invalidApplier()
        throw NullPointerException()
    }
    impl.startReusableNode()
    if (impl.inserting) {
        // A new node is created only while inserting; otherwise the node already at this position
        // is reused and the setters below update it.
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
    if ((((contentFlags shr 9) and 0xe) and 0xb) == 2 && impl.getSkipping()) {
        impl.skipToGroupEnd()
    } else {
        impl.startReplaceableGroup(2087071238)
        if (contacts.hasTelegram) {
            // onTelegramClick's slot (bits 7-9) is shifted up to bits 10-12, messengerButton's
            // onClick slot. 0x36 marks the fresh modifier and the constant type as defaulted (6 in
            // slots 0 and 1).
            messengerButton(Sizing.fillMaxWidth(empty), MessengerType.Telegram, contacts.telegram, onTelegramClick, impl,
                ((changed shl 3) and 0x1c00) or 0x36, 0)
            Spacers.spacer(Spacers.height(empty, 4f), impl, 6)
        }
        impl.end(false)
        impl.startReplaceableGroup(2087071607)
        if (contacts.hasViber) {
            // Viber's slot already sits at bits 10-12.
            messengerButton(Sizing.fillMaxWidth(empty), MessengerType.Viber, contacts.viber, onViberClick, impl,
                (changed and 0x1c00) or 0x36, 0)
            Spacers.spacer(Spacers.height(empty, 4f), impl, 6)
        }
        impl.end(false)
        impl.startReplaceableGroup(2087071964)
        if (contacts.hasWhatsapp) {
            // WhatsApp's slot moves down from bits 16-18.
            messengerButton(Sizing.fillMaxWidth(empty), MessengerType.Whatsapp, contacts.whatsapp, onWhatsappClick, impl,
                ((changed shr 6) and 0x1c00) or 0x36, 0)
            Spacers.spacer(Spacers.height(empty, 4f), impl, 6)
        }
        impl.end(false)
        impl.startReplaceableGroup(-2103947475)
        if (contacts.hasPhone) {
            // The phone slot moves down from bits 13-15.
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

fun nodeCount(groups: IntArray, address: Int): Int {
    // The low 26 bits give the count, so a word of 0x40000003 counts 3 nodes with the node flag
    // ignored.
    return groups[address * 5 + 1] and 0x3ffffff
}

// Shortens long text to a window around the given index, or to its tail when the index is -1.
fun excerptAround(index: Int, sequence: CharSequence): CharSequence {
    // Text under 200 chars is returned whole.
    if (sequence.length < 200) {
        return sequence
    }
    val ellipsis = "....."
    if (index == -1) {
        // For 250 chars, the tail is chars 190..249 after the five dots.
        val start = sequence.length - 60
        if (start <= 0) {
            return sequence
        }
        return "....." + sequence.subSequence(start, sequence.length).toString()
    }
    // The window takes up to 30 chars on each side. Index 100 in 250 chars gives dots, chars
    // 70..129, then dots. Index 10 gives chars 0..39 with no leading dots because start is not
    // positive.
    val start = index - 30
    val end = index + 30
    val prefix = if (start <= 0) "" else "....."
    // When end reaches the length, no trailing dots are added and the slice is clamped to the
    // length.
    val suffix = if (end >= sequence.length) "" else ellipsis
    val builder = SharedHelpers.newBuilder(prefix)
    val from = if (start < 0) 0 else start
    val length = sequence.length
    return builder.append(sequence.subSequence(from, if (end > length) length else end).toString()).append(suffix).toString()
}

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
        // Maps get no change check, and 0x80 is recorded only for the default, so a
        // caller-supplied map always runs the body.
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
    // 74898 is 0x12492, a 2 in each of the six slots.
    val currentHeaders: Map<*, *>?
    // The headers map can only be skipped over when its default was used.
    if (headersDefault == 4 && (0x5b6db and dirty) == 74898 && impl.getSkipping()) {
        impl.skipToGroupEnd()
        currentHeaders = extraHeaders
    } else {
        // Defaults resolve to a null url, caption, headers and body, enabled false, and a no-op
        // dismiss.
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
        val message = ComposeSupport.concat("kkv BottomSheetWebViewDialog() url=", currentUrl)
        println(message)
        val webState = UiFunctions.rememberStateHolder(impl).getState()
        impl.startReplaceableGroup(773894976)
        impl.startReplaceableGroup(-492369756)
        val remembered = impl.rememberedValue()
        val canceller = if (remembered === ComposerKeys.EMPTY) {
            SharedHelpers.storeScopeCanceller(CoroutineScopes.createCoroutineScope(impl), impl)
        } else {
            remembered
        }
        impl.end(false)
        val scope = (canceller as ScopeCanceller).coroutineScope
        impl.end(false)
        // (dirty shr 9) and 0x380 moves onDismiss from bits 16-18 into bottomSheet's slot 2.
        BottomSheets.bottomSheet(null, Sizing.fillMaxSize(EmptyModifier.INSTANCE), currentOnDismiss, null, false, false,
            UiFunctions.composableLambda(impl, -1722037534,
                WebViewSheetContent(webState, bodyValue, currentCaption, currentUrl, currentEnabled, currentHeaders, scope)),
            impl, ((dirty shr 9) and 0x380) or 0x1b6030, 9)
        // The resolved body goes to the restart call, so a later pass sees the same value.
        currentBody = bodyValue
    }
    val scopeUpdate = impl.endRestartGroup()
    scopeUpdate?.updateScope(WebViewSheetRestartCall(currentUrl, currentCaption, currentHeaders, currentBody,
        currentEnabled, currentOnDismiss, changed, defaults))
}

// Start of a group's slots: its data anchor plus one slot per flag set from the aux bit upwards.
fun slotAnchor(groups: IntArray, address: Int): Int {
    // For a word with bits 28 and 30 set and bit 31 clear, shr 28 gives 0b0101, which has two one
    // bits, so the slots start at dataAnchor + 2.
    val base = address * 5
    val dataAnchor = groups[base + 4]
    return countOneBits(groups[base + 1] shr 28) + dataAnchor
}

/**
 * Removing the key of this single element leaves an empty context; any other key leaves the
 * element as it is.
 */
fun minusKey(element: ContextElement, key: ContextKey): CoroutineContextModel {
    return if (element.key == key) EmptyContextModel.INSTANCE else element
}
