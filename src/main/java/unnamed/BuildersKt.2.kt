package unnamed

import android.graphics.Typeface
import telsanix.sevtaxi.pm.R

@JvmField
val themeAttrs = intArrayOf(
    android.R.attr.theme,
    R.attr.theme
)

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
    // throwInvalidApplier returns Nothing, so the code past this check runs only when impl.a is an
    // os.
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
    n71.C(0, skippableContent, n71.q(impl, viewConfiguration, o61.g, impl), impl, 2058660585, -2137368960)
    val padding = 8f
    val shape = w68.a(padding)
    val background = c1a.j0()
    f7a.p(onClick, fo5.R(at8.f(modifier), 12f, padding), false, shape, background, 0L, null, 1f, null,
        lm5.a0(impl, -1879329772, pn8(5, content)), impl, changed shr 3 and 0xe or 0x30c00000, 356)
    n71.F(impl, false, false, true, false)
    impl.r(false)
    impl.t()?.a(on0(changed, 25, content, onClick))
}

@Suppress("UNCHECKED_CAST")
val <E : Any> mm4<E>.wrapDescriptor: mm4<E?>
    get() = when (descriptor.i()) {
        true -> this as mm4<E?>
        else -> bb6(this)
    }

fun d0a.makeSettings(allowStructured: Boolean = false, allowSpecial: Boolean = false, origin: d3? = null): hc4 {
    // visited is built only when an origin is given. Otherwise hc4 receives null.
    val visited = if (origin != null) lm5.H1(origin) else null
    return hc4(this, allowSpecial, allowStructured, visited, 34)
}

fun showLabeledField(field: LabeledField, onValueChange: rj3, composer: t61, changed: Int) {
    val impl = composer as m71
    impl.a0(-414814586)
    // When the caller leaves the field bits (0xe) unset, they are filled from impl.f(field): 4 if
    // it returns true, else 2.
    val dirty = if ((changed and 0xe) == 0) {
        (if (impl.f(field)) 4 else 2) or changed
    } else {
        changed
    }
    // The mask 0x5b keeps bit 0 and both parameter groups. The body is skipped only when the
    // result equals 18, that is, field holds 2, onValueChange holds 16, bit 0 is clear, and
    // impl.y() also holds.
    if (((if ((changed and 0x70) == 0) dirty or (if (impl.f(onValueChange)) 32 else 16) else dirty) and 0x5b) == 18 && impl.y()) {
        impl.S()
    } else {
        impl.Z(771668008)
        var rememberedFirst = impl.B()
        val empty = n.E0
        // A new state holding "" is stored only when the slot holds the empty marker. Later passes
        // reuse the stored state.
        if (rememberedFirst == empty) {
            rememberedFirst = createState("")
            impl.k0(rememberedFirst)
        }
        val firstValue = rememberedFirst as rx5
        var rememberedSecond = n71.s(impl, false, 771668062)
        if (rememberedSecond == empty) {
            rememberedSecond = createState("")
            impl.k0(rememberedSecond)
        }
        val secondValue = rememberedSecond as rx5
        impl.r(false)
        // Bottom padding follows the on-screen keyboard height, never below zero
        val bottomPadding = wj.a(Math.max(0, xn5.F0((lm5.L0(impl).c().value as Number).toInt(), impl)), null, impl, 0, 6)
        val modifier = zu5.a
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
        c1a.c(null, field.title, null, impl, 0, 5)
        val label = field.label
        val labelStyle = getLanguageFavorites(impl)
        val fullWidth = at8.f(modifier)
        val withBackground = vn3.T(fullWidth, c1a.j0())
        val padding = 12f
        val labelModifier = fo5.Q(withBackground, padding)
        tj9.b(label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, labelStyle, impl, 0, 0, 32764)
        val firstText = firstValue.value as String
        val firstModifier = fo5.Q(at8.f(vn3.T(modifier, c1a.j0())), padding)
        impl.Z(-394119846)
        val firstChanged = impl.f(firstValue)
        var rememberedFirstChange = impl.B()
        // The change callback is rebuilt when firstValue differs or the slot is empty, so it never
        // writes into a stale state.
        if (firstChanged || rememberedFirstChange == empty) {
            rememberedFirstChange = hd3(firstValue, 8)
            impl.k0(rememberedFirstChange)
        }
        val onFirstChange = rememberedFirstChange as oj3
        impl.r(false)
        xn5.l(firstModifier, firstText, onFirstChange, 0, null, 0L, false, null, false, impl, 384, 504)
        impl.Z(-394119630)
        val hint = field.hint
        // The second input appears only with a hint. secondValue is created either way, so submit
        // always receives it, still "" when hidden.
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
        // This pairs with impl.Z(-394119630) and runs whether or not hint is null, keeping each
        // Z/r pair balanced.
        impl.r(false)
        val buttonText = field.buttonText
        val buttonModifier = fo5.R(vn3.T(at8.f(modifier), c1a.j0()), padding, 6f)
        impl.Z(-394118858)
        // All three captured values are checked, because the submit callback closes over each of
        // them.
        val submitChanged = impl.f(onValueChange) or impl.f(firstValue) or impl.f(secondValue)
        var rememberedSubmit = impl.B()
        if (submitChanged || rememberedSubmit == empty) {
            rememberedSubmit = u90(onValueChange, firstValue, secondValue, 1)
            impl.k0(rememberedSubmit)
        }
        val onSubmit = rememberedSubmit as ej3
        impl.r(false)
        lm5.u(buttonModifier, onSubmit, buttonText, 0L, null, false, true, 0L, null, impl, 1572864, 440)
        n71.F(impl, false, false, true, false)
        impl.r(false)
    }
    impl.t()?.a(on0(changed, 18, field, onValueChange))
}

fun Wrapper.encodeToWrapper(): EncodedWrapper {
    val encoded = EncodedWrapper.json.c(Wrapper.serializer(), this)
    return EncodedWrapper(encoded)
}

fun Element.createDescriptor(): DescriptorHolder {
    // The name falls back to "" when c() returns null. Key and payload stay null unless the
    // element implements KeyedElement or PayloadElement.
    return DescriptorHolder(
        jz7.a(javaClass).c() ?: "",
        (this as? KeyedElement)?.key,
        (this as? PayloadElement)?.payload
    )
}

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
    // As above, onClick's bits shift from 0x70 into p14.a's first slot.
    p14.a(onClick, modifier, false, null, n51.a, impl, changed shr 3 and 0xe or 0x6030, 12)
    val spacing = 8f
    fo5.f(fo5.Q(modifier, spacing), impl, 6)
    val title = item.title
    val titleStyle = createTextStyle(0L, u2a.k(), true, impl, 3)
    val horizontalPadding = 16f
    tj9.b(title, fo5.Q(modifier, horizontalPadding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, impl, 48, 0, 32764)
    fo5.f(fo5.Q(modifier, spacing), impl, 6)
    // onLongClick through onHide sit in slots 2 to 5 both here and in MessengerOptions, so their
    // bits pass through unshifted. 0x46 fixes the first two slots.
    MessengerOptions(
        fo5.Q(at8.f(modifier), horizontalPadding), item, onLongClick, onDismiss, onSelect, onHide, impl,
        (changed and 0x380) or 0x46 or (changed and 0x1c00) or (0xe000 and changed) or (0x70000 and changed),
        0
    )
    // This moves onShare's bits (0x380000) down to 0x380, the third slot, where onShare sits in
    // showFooter's call.
    showFooter(item.footerTitle, item.footerText, onShare, impl, changed shr 12 and 0x380)
    impl.r(false)
    impl.r(false)
    impl.r(true)
    impl.r(false)
    impl.r(false)
    impl.t()?.a(a90(item as ScreenModel, onClick, onLongClick, onDismiss, onSelect, onHide, onShare as zj3, changed, 3))
}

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
    // Splitting at bit 11 leaves at most 53 bits, which a Double holds exactly, and multiplying by
    // 2048 is exact. For -1, hi is 2^64 - 2048 and lo is 2047, so the result rounds to about
    // 1.8446744073709552E19.
    val hi = (value ushr 11).toDouble() * 2048
    // The low 11 bits, 0..2047, which the shift dropped. Adding them is the only step that can
    // round.
    val lo = value and 0x7ffL
    return hi + lo
}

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
    var remembered = impl.B()
    // The first pass seeds the state with the current class, so previous and current start out
    // equal.
    if (remembered == n.E0) {
        remembered = createState(jz7.a(screen.javaClass))
        impl.k0(remembered)
    }
    val previousClass = remembered as rx5
    impl.r(false)
    val currentClass = jz7.a(screen.javaClass)
    val fillMax = at8.e(zu5.a)
    xu1.b(
        screen, vn3.T(fillMax, c1a.j0()), hh(currentClass, 26, previousClass), null,
        lm5.a0(impl, -1209477110, vw(onF, onA, onB, onC, onD, onE, onH, onG, onI, content)), impl, 24584, 8
    )
    // This is written after xu1.b, so during that call hh sees the previous class next to the
    // current one. Moving it earlier would make them always equal.
    previousClass.value = currentClass
    impl.t()?.a(c03(screen, onA, onB, onC, onD, onE, content, onF, onG, onH, onI, changed, changed1))
}

fun WrapperElement.extractSubject(): Subject? {
    return (this as? SubjectElement)?.subject
}

fun specialFloatMessage(number: Number, key: String, output: String): String {
    return "Unexpected special floating-point value $number with key $key. By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: ${truncateOutput(-1, output)}"
}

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
    // This runs on every pass through the function, not only when state changes.
    wy5.a("New phone input state: $state", null, 6)
    val topBar = lm5.a0(impl, -1843715257, ia2(onA, 16, state))
    xd8.a(
        null, null, topBar, null, null, null, 0, false, null, false, null, 0f, 0L, 0L, 0L, c1a.j0(), 0L,
        lm5.a0(impl, -1268848978, ww(state, onB, onF, onD, onC)), impl, 384, 12582912, 98299
    )
    impl.t()?.a(a90(state, onA, onB, onC, onD, onE, onF, changed, 4))
}

fun throwInvalidApplier(): Nothing {
    error("Invalid applier")
}

fun createTextStyle(
    fontSize: Long,
    lineHeight: Long,
    bold: Boolean,
    composer: t61,
    defaults: Int
): lk9 {
    val impl = composer as m71
    impl.Z(2139325820)
    // Bit 1 of defaults replaces both the weight and fontSize, and bit 2 replaces lineHeight.
    // showItem passes 3, so its 0L fontSize and lineHeight are both ignored.
    val weight = if ((defaults and 1) != 0) oe3.r else null
    val resolvedFontSize = if ((defaults and 1) != 0) i21.b else fontSize
    val resolvedLineHeight = if ((defaults and 2) != 0) u2a.e() else lineHeight
    val fontFamily: h45
    // Bit 8 forces the regular font even when bold is true. Because showItem passes 3 and leaves
    // that bit clear, its titles stay bold.
    if (if ((defaults and 8) != 0) false else bold) {
        impl.Z(138390420)
        impl.Z(557999871)
        // Style 1 is Typeface.BOLD.
        val typeface = Typeface.create(wn3.S0(impl), 1)
        val platformFont = mi(typeface)
        fontFamily = h45(platformFont)
        impl.r(false)
    } else {
        impl.Z(138390449)
        fontFamily = wn3.k2(impl)
    }
    impl.r(false)
    val style = lk9(resolvedFontSize, resolvedLineHeight, weight, null, fontFamily, 0L, null, null, 0L, 262104)
    impl.r(false)
    return style
}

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
    // A null title is shown as an empty string.
    val text = title ?: ""
    impl.Z(-164732607)
    val clickChanged = impl.f(onClick)
    var remembered = impl.B()
    if (clickChanged || remembered == n.E0) {
        remembered = si9(5, onClick)
        impl.k0(remembered)
    }
    val callback = remembered as oj3
    impl.r(false)
    c1a.c(null, text, callback, impl, 0, 1)
    val contentModifier = a2.C(at8.f(modifier), 1.0f)
    // After shifting by 6, subtitle, extra and enabled land in slots 0 to 2 (0xe, 0x70, 0x380).
    // checked moves from 0x380000 to 0x70000, slot 5. 0x1000 marks the options slot.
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
    impl.t()?.a(ee0(onClick, title, subtitle, extra, enabled, options, checked, changed))
}

fun zu0.getNameIfNotOverridden(functionDescriptor: ik3): String? {
    return when {
        // The name is returned only when c(functionDescriptor) is false. Otherwise the result is
        // null.
        !this.c(functionDescriptor) -> this.a()
        else -> null
    }
}

fun to4.unwrapSimpleType(): jr8 {
    val unwrapped = K0()
    // Any type other than v73 or jr8 throws NoWhenBranchMatchedException.
    return when (unwrapped) {
        is v73 -> unwrapped.g
        is jr8 -> unwrapped
        else -> throw NoWhenBranchMatchedException()
    }
}
