@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.TimeoutCancellationException
import telsanix.sevtaxi.pm.R

// Compose screen builders, theme overlay helpers and coroutine utilities.
abstract class CalleesKt {

    companion object {
        @JvmField
        var cachedValue: CachedValue? = null

        @JvmField
        val THEME_ATTRS = intArrayOf(android.R.attr.theme, R.attr.theme)

        @JvmField
        val OVERLAY_ATTRS = intArrayOf(R.attr.materialThemeOverlay)

        @JvmField
        val defaultAction = IndexedAction(26)

        @JvmStatic
        fun ListItem(
            item: Program,
            onTextChange: oj3,
            onNext: Callback,
            onOptionSelected: oj3,
            onAction: Callback,
            active: Boolean,
            composer: t61,
            changed: Int
        ) {
            val impl = composer as m71
            impl.startRestartGroup(1128645999)
            // Each argument the caller did not mark as stable is compared with the composer's slot.
            var dirty = if ((changed and 0xe) == 0) {
                (if (impl.changed(item)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.changed(onTextChange)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.changed(onNext)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (impl.changed(onOptionSelected)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(onAction)) 16384 else 8192)
            }
            val withActive = if ((0x70000 and changed) == 0) {
                dirty or (if (impl.changedBoolean(active)) 131072 else 65536)
            } else {
                dirty
            }
            // Skips only when every argument's slot reads "unchanged": 2+16+128+1024+8192+65536 =
            // 74898, one "same" bit per parameter across all six 3-bit slots. Any changed, unknown
            // or uncertain argument forces a full recomposition.
            if ((withActive and 0x5b6db) == 74898 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                // The bottom inset is converted from pixels to dp and clamped at 0, so the padding
                // is never negative. The result goes through DpAnimator.animate before use.
                val animated = DpAnimator.animate(
                    Math.max(
                        0,
                        KotlinIntrinsics.pxToDp(
                            (AppUtils.rememberInsets(impl).bottomHeight().value as Number).toInt(),
                            impl
                        )
                    ).toFloat(),
                    null,
                    impl,
                    0,
                    6
                )
                // Mask 7 leaves start, top and end at their defaults; only the bottom padding is
                // taken from the animated value.
                val bottomPadding = SizeModifiers.paddingEach(
                    EmptyModifier.instance,
                    0.0f,
                    0.0f,
                    0.0f,
                    (animated.value as DpBox).value,
                    7
                )
                val bottomBar = AppUtils.composableLambda(impl, 2016012468, BottomBarBlock(onNext, 21, item))
                val paletteIndex = ThemeColors.defaultIndex
                ScreenScaffold.show(
                    bottomPadding, null, bottomBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L,
                    ResultHelper.surfaceColor(), 0L,
                    AppUtils.composableLambda(
                        impl,
                        1393962285,
                        ProgramBodyBlock(active, item, onTextChange, onOptionSelected, onAction)
                    ),
                    impl, 384, 12582912, 98298
                )
            }
            // endRestartGroup returns null when nothing in this call can trigger recomposition.
            // Otherwise the restart lambda re-invokes the function with the original changed
            // flags, not with dirty.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ListItemRestart(item, onTextChange, onNext, onOptionSelected, onAction, active, changed))
            }
        }

        @JvmStatic
        fun isValueClassType(type: TypeRef): Boolean {
            val classifier = type.typeConstructor().declaration()
            val parameter: TypeParamRef? = if (classifier is TypeParamRef) {
                classifier
            } else {
                null
            }
            val result = false
            // Only a declaration that is a type parameter can qualify. True requires its
            // representative upper bound to need boxing; every other classifier yields false.
            if (parameter == null) {
                return false
            }
            return if (requiresBoxing(ResultHelper.representativeUpperBound(parameter))) true else result
        }

        @JvmStatic
        suspend fun timeoutOrNull(timeMillis: Long, block: rj3): Any? {
            // A zero or negative timeout returns null without running block at all.
            if (timeMillis <= 0L) {
                return null
            }
            var coroutine: TimeoutJob? = null
            try {
                return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val timeoutJob = TimeoutJob(timeMillis, continuation)
                    coroutine = timeoutJob
                    runWithTimeout(timeoutJob, block)
                }
            } catch (e: TimeoutCancellationException) {
                // Only a timeout raised by this call turns into null.
                if (e.coroutine !== coroutine) {
                    throw e
                }
                return null
            }
        }

        @JvmStatic
        fun ProgramContent(
            padding: InsetPadding,
            item: Program,
            onTextChange: oj3,
            onOptionSelected: oj3,
            onAction: Callback,
            composer: t61,
            changed: Int
        ) {
            val impl = composer as m71
            impl.startRestartGroup(-1819915503)
            var dirty = if ((changed and 0xe) == 0) {
                (if (impl.changed(padding)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.changed(item)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.changed(onTextChange)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (impl.changed(onOptionSelected)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(onAction)) 16384 else 8192)
            }
            // With five parameters the "all unchanged" pattern is 2+16+128+1024+8192 = 9362.
            // Adding or reordering a parameter must update both the mask and this constant.
            if ((0xb6db and dirty) == 9362 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                val base = EmptyModifier.instance
                val paddedModifier = SizeModifiers.paddingFrom(base, padding)
                impl.startReplaceableGroup(733328855)
                val topStart = Defaults.topStart
                val boxPolicy = BoxLayouts.rememberBoxPolicy(topStart, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val densityKey = UiLocals.density
                val density = impl.consume(densityKey) as DensityInfo
                val layoutDirectionKey = UiLocals.layoutDirection
                val layoutDirection = impl.consume(layoutDirectionKey) as LayoutDir
                val viewConfigurationKey = UiLocals.viewConfiguration
                val viewConfiguration = impl.consume(viewConfigurationKey) as ViewConfig
                val factory = NodeSetters.factory
                val boxContent = ResultHelper.materializerOf(paddedModifier)
                // The applier is checked once and the result reused for all three nodes below.
                // Each node still repeats the check so that no node is created under a foreign
                // applier.
                val validApplier = impl.applier is NodeApplier
                if (!validApplier) {
                    throwInvalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // While inserting, a new node is built from factory. Otherwise the existing node
                // at this position is reused, and the setters below only write values that
                // changed.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                impl.reusing = false
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                sideEffectUpdate(impl, boxPolicy, setMeasurePolicy)
                val setDensity = NodeSetters.setDensity
                sideEffectUpdate(impl, density, setDensity)
                val setLayoutDirection = NodeSetters.setLayoutDirection
                sideEffectUpdate(impl, layoutDirection, setLayoutDirection)
                val setViewConfiguration = NodeSetters.setViewConfiguration
                ComposeGroups.startContent(
                    0,
                    boxContent,
                    ComposeGroups.wrapViewConfig(impl, viewConfiguration, setViewConfiguration, impl),
                    impl,
                    2058660585,
                    -2137368960
                )
                val columnModifier = Sizing.fillWidth(base)
                impl.startReplaceableGroup(-483455358)
                val startArrangement = Arrangements.start
                val columnPolicy = ColumnLayouts.rememberColumnPolicy(impl)
                impl.startReplaceableGroup(-1323940314)
                val columnDensity = impl.consume(densityKey) as DensityInfo
                val columnLayoutDirection = impl.consume(layoutDirectionKey) as LayoutDir
                val columnViewConfiguration = impl.consume(viewConfigurationKey) as ViewConfig
                val columnContent = ResultHelper.materializerOf(columnModifier)
                if (!validApplier) {
                    throwInvalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                impl.reusing = false
                ComposeGroups.startContent(
                    0,
                    columnContent,
                    ComposeNodes.setNodeParts(
                        impl, columnPolicy, setMeasurePolicy, impl, columnDensity, setDensity, impl,
                        columnLayoutDirection, setLayoutDirection, impl, columnViewConfiguration,
                        setViewConfiguration, impl
                    ),
                    impl,
                    2058660585,
                    -1163856341
                )
                impl.startReplaceableGroup(1259154582)
                var remembered = impl.rememberedValue()
                val empty = Defaults.empty
                // Defaults.empty marks a slot not yet written. The text state is created with ""
                // only on first composition and survives later recompositions.
                if (remembered === empty) {
                    remembered = createDefaultPolicyHolder("")
                    impl.updateRememberedValue(remembered)
                }
                val textState = remembered as MutableValue
                impl.end(false)
                val text = textState.value as String
                val hint = item.hint
                val fieldWidth = Sizing.fillWidth(base)
                val spacing = 12f
                val fieldModifier = SizeModifiers.paddingAll(fieldWidth, spacing)
                impl.startReplaceableGroup(1259154714)
                val invalid = impl.changed(textState) or impl.changed(onTextChange)
                var handler = impl.rememberedValue()
                // The handler is rebuilt whenever textState or onTextChange changes, so it never
                // calls a stale callback. Otherwise the remembered instance is reused, which keeps
                // the input field's argument stable.
                if (invalid || handler === empty) {
                    handler = TextChangeBlock(onTextChange, textState, 11)
                    impl.updateRememberedValue(handler)
                }
                val onValueChange = handler as oj3
                impl.end(false)
                KotlinIntrinsics.inputField(fieldModifier, text, onValueChange, 0, hint, 0L, false, null, false, impl, 6, 488)
                val innerBoxModifier = Sizing.fillSize(base)
                impl.startReplaceableGroup(733328855)
                val innerBoxPolicy = BoxLayouts.rememberBoxPolicy(topStart, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val innerDensity = impl.consume(densityKey) as DensityInfo
                val innerLayoutDirection = impl.consume(layoutDirectionKey) as LayoutDir
                val innerViewConfiguration = impl.consume(viewConfigurationKey) as ViewConfig
                val innerBoxContent = ResultHelper.materializerOf(innerBoxModifier)
                if (!validApplier) {
                    throwInvalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                impl.reusing = false
                ComposeGroups.startContent(
                    0,
                    innerBoxContent,
                    ComposeNodes.setNodeParts(
                        impl, innerBoxPolicy, setMeasurePolicy, impl, innerDensity, setDensity, impl,
                        innerLayoutDirection, setLayoutDirection, impl, innerViewConfiguration,
                        setViewConfiguration, impl
                    ),
                    impl,
                    2058660585,
                    -2137368960
                )
                // Each item type opens its own replaceable group key. Switching between types
                // therefore replaces the slot contents instead of misreading another branch's
                // slots. An unknown type still opens and closes an empty group to keep the
                // structure balanced.
                val isAction = item is ActionProgram
                val bottomCenter = Defaults.bottomCenter
                if (isAction) {
                    impl.startReplaceableGroup(-615660836)
                    val actionText = (item as ActionProgram).actionText
                    if (actionText != null) {
                        val buttonWidth = Sizing.fillWidth(base)
                        AppUtils.actionButton(
                            SizeModifiers.paddingAll(buttonWidth.then(AlignData(bottomCenter, false)), spacing),
                            onAction, actionText, 0L, null, false, true, 0L, null, impl,
                            ((dirty shr 9) and 0x70) or 0x180000, 440
                        )
                    }
                    impl.end(false)
                } else if (item is SettingsProgram) {
                    impl.startReplaceableGroup(-615660200)
                    // The context is consumed here because the settings button's action needs it.
                    val context = impl.consume(AndroidLocals.context) as Context
                    val center = Defaults.center
                    val alignData = AlignData(center, false)
                    base.then(alignData)
                    val defaultStyle = TextStyleSpec.base
                    val style = rememberTextStyle(impl)
                    TextViews.text(
                        item.text, alignData, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0,
                        null, style, impl, 0, 0, 32252
                    )
                    val buttonText = item.buttonText
                    val buttonWidth = Sizing.fillWidth(base)
                    AppUtils.actionButton(
                        SizeModifiers.paddingAll(buttonWidth.then(AlignData(bottomCenter, false)), spacing),
                        ContextActionBlock(context, 2), buttonText, 0L, null, false, true, 0L, null,
                        impl, 1572864, 440
                    )
                    impl.end(false)
                } else if (item is ChoiceProgram) {
                    impl.startReplaceableGroup(-615659208)
                    val options = item.options
                    val selected = item.selected
                    val shifted = dirty shr 3
                    // Shifting by 3 moves onOptionSelected (0x1c00 to 0x380) and onAction (0xe000
                    // to 0x1c00) into ListScreen's third and fourth slots.
                    ListScreen(options, selected, onOptionSelected, onAction, impl, (shifted and 0x380) or 8 or (shifted and 0x1c00))
                    impl.end(false)
                } else if (item is ListProgram) {
                    impl.startReplaceableGroup(-615658873)
                    val items = item.items
                    val selectedItem = item.selectedItem
                    val shifted = dirty shr 3
                    ListScreen(items, selectedItem, onOptionSelected, onAction, impl, (shifted and 0x380) or 8 or (shifted and 0x1c00))
                    impl.end(false)
                } else {
                    impl.startReplaceableGroup(-615658590)
                    impl.end(false)
                }
                // These close, in reverse order, the inner box, the column and the outer box. They
                // must mirror the three startContent calls above.
                ComposeGroups.endGroups(impl, false, false, true, false)
                ComposeGroups.endGroups(impl, false, false, false, true)
                ComposeGroups.endGroups(impl, false, false, false, false)
                ComposeGroups.endNodeGroups(impl, true, false, false)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ContentRestart(padding, item, onTextChange, onOptionSelected, onAction, changed, 6))
            }
        }

        @JvmStatic
        fun launchJob(scope: CoroutineHost, context: CoroutineCtx, start: StartMode, block: rj3): StandaloneJob {
            val newContext = AppUtils.newContext(scope, context)
            val job: StandaloneJob
            // A lazy start creates a LazyJob that waits to be started. Any other mode creates a
            // job that is active at once.
            if (start.isLazy) {
                job = LazyJob(newContext, block)
            } else {
                job = StandaloneJob(newContext, true)
            }
            // The job serves as both the receiver and the completion of block.
            start.invoke(block, job, job)
            return job
        }

        @JvmStatic
        fun wrapThemeOverlay(context: Context, set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): Context {
            val array: TypedArray = context.obtainStyledAttributes(set, OVERLAY_ATTRS, defStyleAttr, defStyleRes)
            val overlayId = array.getResourceId(0, 0)
            // The TypedArray is recycled before any further obtainStyledAttributes call. An
            // overlayId of 0 means no overlay, and the original context is returned.
            array.recycle()
            // The context is returned unchanged when it already carries this exact overlay, so
            // nesting the same view never stacks the overlay twice.
            val alreadyWrapped = if (context is OverlayContextWrapper && context.themeResId == overlayId) 1 else 0
            if (overlayId != 0 && alreadyWrapped == 0) {
                val wrapper = OverlayContextWrapper(context, overlayId)
                val themeArray: TypedArray = context.obtainStyledAttributes(set, THEME_ATTRS)
                var themeId = themeArray.getResourceId(0, 0)
                val appThemeId = themeArray.getResourceId(1, 0)
                themeArray.recycle()
                // The platform theme attribute wins over the app one.
                if (themeId == 0) {
                    themeId = appThemeId
                }
                if (themeId != 0) {
                    wrapper.theme.applyStyle(themeId, true)
                }
                return wrapper
            }
            return context
        }

        @JvmStatic
        fun Notice(notice: NoticeInfo, onTextChange: oj3, onAction: Callback, composer: t61, changed: Int) {
            val impl = composer as m71
            impl.startRestartGroup(-1327136300)
            var dirty = if ((changed and 0xe) == 0) {
                (if (impl.changed(notice)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.changed(onTextChange)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.changed(onAction)) 256 else 128)
            }
            // With three parameters, 2+16+128 = 146 means item, callback and third argument all
            // match their slots.
            if ((dirty and 0x2db) == 146 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                impl.startReplaceableGroup(-1903195366)
                var remembered = impl.rememberedValue()
                val empty = Defaults.empty
                if (remembered === empty) {
                    remembered = createDefaultPolicyHolder("")
                    impl.updateRememberedValue(remembered)
                }
                val textState = remembered as MutableValue
                impl.end(false)
                val insetHeight = AppUtils.rememberInsets(impl).bottomHeight()
                val base = EmptyModifier.instance
                val columnModifier = SizeModifiers.paddingEach(
                    Sizing.fillWidth(base),
                    0.0f,
                    0.0f,
                    0.0f,
                    Math.max(0, KotlinIntrinsics.pxToDp((insetHeight.value as Number).toInt(), impl)).toFloat(),
                    7
                )
                impl.startReplaceableGroup(-483455358)
                val startArrangement = Arrangements.start
                val columnPolicy = ColumnLayouts.rememberColumnPolicy(impl)
                impl.startReplaceableGroup(-1323940314)
                val density = impl.consume(UiLocals.density) as DensityInfo
                val layoutDirection = impl.consume(UiLocals.layoutDirection) as LayoutDir
                val viewConfiguration = impl.consume(UiLocals.viewConfiguration) as ViewConfig
                val factory = NodeSetters.factory
                val columnContent = ResultHelper.materializerOf(columnModifier)
                if (impl.applier !is NodeApplier) {
                    throwInvalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                impl.reusing = false
                sideEffectUpdate(impl, columnPolicy, NodeSetters.setMeasurePolicy)
                sideEffectUpdate(impl, density, NodeSetters.setDensity)
                sideEffectUpdate(impl, layoutDirection, NodeSetters.setLayoutDirection)
                ComposeGroups.startContent(
                    0,
                    columnContent,
                    ComposeGroups.wrapViewConfig(impl, viewConfiguration, NodeSetters.setViewConfiguration, impl),
                    impl,
                    2058660585,
                    -1163856341
                )
                ResultHelper.headerView(null, notice.header, null, impl, 0, 5)
                val text = textState.value as String
                val fieldWidth = Sizing.fillWidth(base)
                val paletteIndex = ThemeColors.defaultIndex
                val fieldBackground = Backgrounds.background(fieldWidth, ResultHelper.surfaceColor())
                val spacing = 12f
                // Mask 8 leaves the bottom padding at its default, so the field is padded 12 on
                // the other three sides only.
                val fieldModifier = SizeModifiers.paddingEach(fieldBackground, spacing, spacing, spacing, 0.0f, 8)
                impl.startReplaceableGroup(1757777366)
                // The handler is rebuilt on a new state or callback, and reused otherwise, as in
                // ProgramContent.
                val invalid = impl.changed(textState) or impl.changed(onTextChange)
                var handler = impl.rememberedValue()
                if (invalid || handler === empty) {
                    handler = TextChangeBlock(onTextChange, textState, 9)
                    impl.updateRememberedValue(handler)
                }
                val onValueChange = handler as oj3
                impl.end(false)
                KotlinIntrinsics.inputField(fieldModifier, text, onValueChange, 0, null, 0L, false, null, false, impl, 0, 504)
                val buttonText = notice.buttonText
                val buttonEnabled = notice.buttonEnabled
                AppUtils.actionButton(
                    SizeModifiers.paddingAll(Backgrounds.background(Sizing.fillWidth(base), ResultHelper.surfaceColor()), spacing),
                    onAction, buttonText, 0L, null, buttonEnabled, true, 0L, null, impl,
                    ((dirty shr 3) and 0x70) or 0x180000, 408
                )
                ComposeGroups.endGroups(impl, false, false, true, false)
                impl.end(false)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(NoticeRestart(notice, onTextChange, onAction, changed, 21))
            }
        }

        @JvmStatic
        fun launchJobDefault(
            scope: CoroutineHost,
            context: CoroutineCtx?,
            start: StartMode?,
            block: rj3,
            mask: Int
        ): StandaloneJob {
            return launchJob(
                scope,
                if ((mask and 1) != 0) EmptyContext.instance else context!!,
                if ((mask and 2) != 0) StartMode.DEFAULT else start!!,
                block
            )
        }

        @JvmStatic
        fun wrapWithCapturing(substitution: TypeSubstitutionRef): TypeSubstitutionRef {
            val result: TypeSubstitutionRef
            if (substitution is IndexedSubstitution) {
                val arguments = substitution.arguments
                val parameters = substitution.parameters
                // Arguments are zipped with parameters, so any surplus on the longer side is
                // dropped. The capacity hint falls back to 10 when the size is unknown.
                val pairs = ArrayUtils.zip(arguments, parameters)
                val captured = ArrayList<TypeProjectionRef>(CollectionUtils.sizeOrDefault(pairs, 10))
                @Suppress("UNCHECKED_CAST")
                for (pair in pairs as ArrayList<PairValue>) {
                    captured.add(captureTypeArgument(pair.first as TypeProjectionRef, pair.second as TypeParamRef))
                }
                val projections = captured.toTypedArray()
                result = IndexedSubstitution(parameters, projections, true)
            } else {
                // A substitution that is not indexed is wrapped as a whole rather than per
                // argument.
                result = CapturingSubstitution(substitution, true)
            }
            return result
        }

        @JvmStatic
        fun throwLazySoftNull() {
            // The message follows Kotlin's @NotNull argument format. This function always throws
            // IllegalArgumentException.
            val message = String.format(
                "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                "initializer",
                "kotlin/reflect/jvm/internal/ReflectProperties",
                "lazySoft"
            )
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun Field(field: FieldInfo, onClick: Callback, enabled: Boolean, composer: t61, changed: Int) {
            val impl = composer as m71
            impl.startRestartGroup(-1828232886)
            var dirty = if ((changed and 0xe) == 0) {
                (if (impl.changed(field)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.changed(onClick)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.changedBoolean(enabled)) 256 else 128)
            }
            // The skip test is the same as in Notice: 146 when field, onClick and enabled are all
            // unchanged.
            if ((dirty and 0x2db) == 146 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                val isSwitch = field is SwitchField
                val base = EmptyModifier.instance
                val empty = Defaults.empty
                val applier = impl.applier
                if (isSwitch) {
                    // This opens two groups and reads the remembered slot. The end below closes
                    // only the inner one. The row group and the branch group are closed by the two
                    // ends after the toggle.
                    val remembered = ComposeGroups.startGroupsAndRemember(impl, -121177510, -121177483)
                    val interaction = (if (remembered === empty) ComposeGroups.createInteraction(impl) else remembered) as hx5
                    impl.end(false)
                    val rowModifier = AppUtils.clickableWith(
                        Sizing.fillWidth(base),
                        interaction,
                        Ripples.indication(0.0f, impl, 0, 7),
                        false,
                        null,
                        onClick,
                        28
                    )
                    impl.startReplaceableGroup(693286680)
                    val rowPolicy = RowLayouts.rememberRowPolicy(Arrangements.start, Defaults.centerVertically, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val density = impl.consume(UiLocals.density) as DensityInfo
                    val layoutDirection = impl.consume(UiLocals.layoutDirection) as LayoutDir
                    val viewConfiguration = impl.consume(UiLocals.viewConfiguration) as ViewConfig
                    val factory = NodeSetters.factory
                    val rowContent = ResultHelper.materializerOf(rowModifier)
                    if (applier !is NodeApplier) {
                        throwInvalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    impl.reusing = false
                    sideEffectUpdate(impl, rowPolicy, NodeSetters.setMeasurePolicy)
                    sideEffectUpdate(impl, density, NodeSetters.setDensity)
                    sideEffectUpdate(impl, layoutDirection, NodeSetters.setLayoutDirection)
                    ComposeGroups.startContent(
                        0,
                        rowContent,
                        ComposeGroups.wrapViewConfig(impl, viewConfiguration, NodeSetters.setViewConfiguration, impl),
                        impl,
                        2058660585,
                        -678309503
                    )
                    val rowScope = RowContent.instance
                    val switchField = field as SwitchField
                    val title = switchField.title
                    val defaultStyle = TextStyleSpec.base
                    val style = createTextStyle(0L, TextSizes.bodySize(), false, impl, 11)
                    TextViews.text(
                        title,
                        SizeModifiers.paddingHorizontal(ComposeNodes.weight(rowScope, rowScope.alignVertically(base), 1.0f), 12f, 0.0f, 2),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, impl, 0, 0, 32764
                    )
                    showToggleButton(
                        switchField.checked,
                        enabled,
                        onClick,
                        interaction,
                        impl,
                        ((dirty shr 3) and 0x70) or 0xc00 or ((dirty shl 3) and 0x380)
                    )
                    ComposeGroups.endGroups(impl, false, false, true, false)
                    impl.end(false)
                    impl.end(false)
                } else if (field is LabelField) {
                    impl.startReplaceableGroup(-121176460)
                    val widthModifier = Sizing.fillWidth(base)
                    impl.startReplaceableGroup(-121176290)
                    val remembered = impl.rememberedValue()
                    // The interaction is created only when the slot is still empty.
                    val interaction = (if (remembered === empty) ComposeGroups.createInteraction(impl) else remembered) as hx5
                    impl.end(false)
                    val columnModifier = SizeModifiers.paddingAll(
                        AppUtils.clickableWith(
                            widthModifier,
                            interaction,
                            Ripples.indication(0.0f, impl, 0, 7),
                            false,
                            null,
                            onClick,
                            28
                        ),
                        12f
                    )
                    impl.startReplaceableGroup(-483455358)
                    val startArrangement = Arrangements.start
                    val columnPolicy = ColumnLayouts.rememberColumnPolicy(impl)
                    impl.startReplaceableGroup(-1323940314)
                    val density = impl.consume(UiLocals.density) as DensityInfo
                    val layoutDirection = impl.consume(UiLocals.layoutDirection) as LayoutDir
                    val viewConfiguration = impl.consume(UiLocals.viewConfiguration) as ViewConfig
                    val factory = NodeSetters.factory
                    val columnContent = ResultHelper.materializerOf(columnModifier)
                    if (applier !is NodeApplier) {
                        throwInvalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    impl.reusing = false
                    sideEffectUpdate(impl, columnPolicy, NodeSetters.setMeasurePolicy)
                    sideEffectUpdate(impl, density, NodeSetters.setDensity)
                    sideEffectUpdate(impl, layoutDirection, NodeSetters.setLayoutDirection)
                    ComposeGroups.startContent(
                        0,
                        columnContent,
                        ComposeGroups.wrapViewConfig(impl, viewConfiguration, NodeSetters.setViewConfiguration, impl),
                        impl,
                        2058660585,
                        -1163856341
                    )
                    val title = field.title
                    val defaultStyle = TextStyleSpec.base
                    TextViews.text(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                        createTextStyle(0L, TextSizes.bodySize(), false, impl, 11), impl, 0, 0, 32766
                    )
                    impl.startReplaceableGroup(-121175902)
                    val subtitle = field.subtitle
                    if (subtitle != null) {
                        val captionSize = TextSizes.captionSize()
                        TextViews.text(
                            subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                            createTextStyle(ThemeColors.hintColor, captionSize, false, impl, 9), impl, 0, 0, 32766
                        )
                    }
                    ComposeGroups.endGroups(impl, false, false, false, true)
                    ComposeGroups.endNodeGroups(impl, false, false, false)
                } else {
                    impl.startReplaceableGroup(-121175579)
                    impl.end(false)
                }
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(FieldRestart(field, onClick, enabled, changed, 2))
            }
        }

        @JvmStatic
        fun createLazy(initializer: Callback?): SoftLazyValue {
            // throwLazySoftNull always throws, so the NullPointerException after it is never
            // reached. It only lets Kotlin treat initializer as non-null afterwards.
            if (initializer == null) {
                throwLazySoftNull()
                throw NullPointerException()
            }
            return SoftLazyValue(null, initializer)
        }

        @JvmStatic
        fun launchChannel(scope: CoroutineHost, context: CoroutineCtx, flag: Boolean, block: rj3): ChannelJob {
            val channel = BufferedChannelRef(flag, OverflowPolicy.standard, 8)
            // The handler may be null when the scope's context has none. It is handed to the start
            // block together with the channel.
            val handler = scope.context().find(ExceptionHandlerRef.KEY) as ExceptionHandlerRef?
            val job = launchJobDefault(scope, context, null, ChannelStartBlock(true, channel, block, handler, null), 2)
            // This is attached after launch so that CancelChannelHandler runs when the job is
            // done. The channel and the job then end together.
            job.invokeOnDone(CancelChannelHandler(3, channel))
            return ChannelJob(job, channel)
        }
    }
}
