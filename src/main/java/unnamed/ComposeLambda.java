/*
 * Packs many unrelated three-argument callbacks into one class: kind picks the behaviour, and
 * target and extra hold two captured values whose real types differ per kind and are recovered by
 * casts at use. The interface method t receives the three arguments, handles some kinds inline and
 * forwards the rest, grouped by argument shape, to helpers that switch on kind again; a kind a
 * helper does not list falls into that helper's default branch. Most branches follow one pattern
 * on the m71 composer: read a stored object with B(), create a new one when the read equals the
 * n.E0 object or when f returns true for an input, and hand the new one to k0. The three fields
 * are final, so an instance keeps the same behaviour across calls.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import java.util.List;

import kotlin.Unit;
import telsanix.sevtaxi.pm.R;

/**
 * The 3 passed to the aq4 constructor matches the three parameters of t. The public helpers below
 * can also be called directly, but each expects kind to be one it lists; otherwise its default
 * branch runs and casts target and extra to that branch's types.
 */
public final class ComposeLambda extends aq4 implements sj3 {
    /**
     * Selects the branch in t and in the helper it forwards to. Values 0 to 25 are listed except
     * 6; 6 and any value outside that range reach t's default, which calls topBarTitle.
     */
    public final int kind;
    /**
     * First captured value, typed per kind: for example an n44 or null for kind 0, an Object[] of
     * keys for kind 8, a Spannable for kind 9, and a SearchState for t's default. It is cast only
     * where used, so a wrong type shows up as a ClassCastException only when that branch runs.
     */
    public final Object target;
    /**
     * Second captured value, also typed per kind: the h84 for kind 0, the tj3 font resolver for
     * kind 9, and the object holding the title text for top-bar kinds 10, 12, 18, 22 and 24 (a
     * bare String for kind 20).
     */
    public final Object extra;

    /**
     * The argument order is target, kind, extra, which is not the field order; swapping target and
     * extra still compiles because both are Object.
     */
    public ComposeLambda(Object target, int kind, Object extra) {
        super(3);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Serves kinds 0, 1, 2, 7 and 8, where 8 reaches the default branch. Every branch passes
     * modifier to xn5.H under the name $this$composed and then works only with composer and the
     * captured values; the returned cv5 is never built from modifier itself.
     */
    public final cv5 composedModifier(cv5 modifier, t61 composer) {
        // Reads from composerImpl.B() are compared against this n.E0 object; equality sends a
        // branch down the path that creates a new object and passes it to k0.
        ft3 empty = n.E0;
        switch (this.kind) {
            case 0:
                {
                    xn5.H("$this$composed", modifier);
                    m71 composerImpl = (m71) composer;
                    // Every branch of this method passes its own constant to Z right after the
                    // casts and calls r(false) just before returning; the calls between them must
                    // keep that outer pair intact.
                    composerImpl.Z(-353972293);
                    n44 indication = (n44) this.target;
                    // A null target falls back to a86.a, so instance comes either from the
                    // captured n44 or from that default, with extra passed as the h84 argument in
                    // both cases.
                    o44 instance = (indication == null ? a86.a : indication).a((h84) this.extra, composerImpl);
                    composerImpl.Z(1157296644);
                    boolean changed = composerImpl.f(instance);
                    Object remembered = composerImpl.B();
                    // A new r44 is made only when f returns true for instance or the read is still
                    // the sentinel; otherwise the object from B() is returned as it is, so an
                    // unchanged instance keeps the same r44.
                    if (changed || remembered == empty) {
                        remembered = new r44(instance);
                        composerImpl.k0(remembered);
                    }
                    composerImpl.r(false);
                    r44 result = (r44) remembered;
                    composerImpl.r(false);
                    return result;
                }
            case 1:
                {
                    xn5.H("$this$composed", modifier);
                    m71 composerImpl = (m71) composer;
                    composerImpl.Z(-102778667);
                    composerImpl.Z(773894976);
                    composerImpl.Z(-492369756);
                    Object remembered = composerImpl.B();
                    // scopeHolder is the B() read unless that read is the sentinel, in which case
                    // a2.d builds it from fn4.X(composerImpl); its field a is the qi1 scope later
                    // given to hi9.
                    Object scopeHolder = remembered == empty ? a2.d(fn4.X(composerImpl), composerImpl) : remembered;
                    composerImpl.r(false);
                    qi1 scope = ((c81) scopeHolder).a;
                    // The object from n71.s is treated like a B() read: if it is the sentinel, a
                    // holder made by yn5.j1(null) is passed to k0, so state starts out holding
                    // null.
                    Object stateHolder = n71.s(composerImpl, false, -492369756);
                    if (stateHolder == empty) {
                        stateHolder = yn5.j1(null);
                        composerImpl.k0(stateHolder);
                    }
                    composerImpl.r(false);
                    rx5 state = (rx5) stateHolder;
                    // callbackState is requested from yn5.u1 with the current target on every
                    // pass; no sentinel check guards it here.
                    rx5 callbackState = yn5.u1((oj3) this.target, composerImpl);
                    hx5 interactionSource = (hx5) this.extra;
                    composerImpl.Z(511388516);
                    // The non-short-circuit | makes f run for both state and interactionSource on
                    // every pass; with || the second call would be skipped whenever the first
                    // returned true.
                    boolean changed = composerImpl.f(state) | composerImpl.f(interactionSource);
                    Object effect = composerImpl.B();
                    if (changed || effect == empty) {
                        effect = new ty0(state, interactionSource, 4);
                        composerImpl.k0(effect);
                    }
                    composerImpl.r(false);
                    // fn4.m receives interactionSource and the cached ty0 (built with the int 4),
                    // so a new ty0 reaches it only when f returned true for state or
                    // interactionSource.
                    fn4.m(interactionSource, (oj3) effect, composerImpl);
                    // The returned value starts from zu5.a, not from the modifier argument, and
                    // hi9 receives everything gathered above: scope, the state holder,
                    // interactionSource and callbackState.
                    cv5 result = jc9.a(zu5.a, interactionSource, new hi9(scope, state, interactionSource, callbackState, null));
                    composerImpl.r(false);
                    return result;
                }
            case 2:
                {
                    xn5.H("$this$composed", modifier);
                    m71 composerImpl = (m71) composer;
                    composerImpl.Z(759876635);
                    ej3 valueProvider = (ej3) this.target;
                    wl spec = ii8.a;
                    Object remembered = n71.r(composerImpl, -1589795249, -492369756);
                    // targetState is created from valueProvider via yn5.E0 only on the first pass,
                    // because only the sentinel is checked; a different target on a later pass
                    // does not replace it.
                    if (remembered == empty) {
                        remembered = yn5.E0(valueProvider);
                        composerImpl.k0(remembered);
                    }
                    composerImpl.r(false);
                    m49 targetState = (m49) remembered;
                    composerImpl.Z(-492369756);
                    Object animatableHolder = composerImpl.B();
                    // The sj is built only once, seeded with the ec6 currently held by
                    // targetState, with ii8.b as converter and ii8.c as threshold; later passes
                    // take it from B() unchanged.
                    if (animatableHolder == empty) {
                        long initial = ((ec6) targetState.getValue()).a;
                        ec6 initialValue = new ec6(initial);
                        long threshold = ii8.c;
                        ec6 visibilityThreshold = new ec6(threshold);
                        ax9 converter = ii8.b;
                        animatableHolder = new sj(initialValue, converter, visibilityThreshold);
                        composerImpl.k0(animatableHolder);
                    }
                    composerImpl.r(false);
                    sj animatable = (sj) animatableHolder;
                    // Keyed on the constant Unit.INSTANCE, so the key is the same on every pass.
                    fn4.s(Unit.INSTANCE, new hi8(targetState, animatable, null), composerImpl);
                    // animationState is read from the sj's field c after the fn4.s call, and it is
                    // the only input checked for the provider below.
                    tl animationState = animatable.c;
                    composerImpl.r(false);
                    oj3 modifierFactory = (oj3) this.extra;
                    composerImpl.Z(1157296644);
                    boolean changed = composerImpl.f(animationState);
                    Object provider = composerImpl.B();
                    // gb5 with the int 4 is rebuilt only when f returns true for animationState,
                    // and that provider is what modifierFactory.x turns into the returned cv5.
                    if (changed || provider == empty) {
                        provider = new gb5(animationState, 4);
                        composerImpl.k0(provider);
                    }
                    composerImpl.r(false);
                    cv5 result = (cv5) modifierFactory.x(provider);
                    composerImpl.r(false);
                    return result;
                }
            case 7:
                {
                    xn5.H("$this$composed", modifier);
                    m71 composerImpl = (m71) composer;
                    composerImpl.Z(410346167);
                    composerImpl.Z(773894976);
                    composerImpl.Z(-492369756);
                    Object remembered = composerImpl.B();
                    Object scopeHolder = remembered == empty ? a2.d(fn4.X(composerImpl), composerImpl) : remembered;
                    composerImpl.r(false);
                    qi1 scope = ((c81) scopeHolder).a;
                    composerImpl.r(false);
                    r26 state = (r26) this.target;
                    composerImpl.Z(100475956);
                    // A null target makes the branch use an r26 it creates once and keeps through
                    // B()/k0; a non-null target is used directly, so the caller's r26 is the
                    // object whose field b is written below.
                    if (state == null) {
                        composerImpl.Z(-492369756);
                        Object rememberedState = composerImpl.B();
                        if (rememberedState == empty) {
                            rememberedState = new r26();
                            composerImpl.k0(rememberedState);
                        }
                        composerImpl.r(false);
                        state = (r26) rememberedState;
                    }
                    composerImpl.r(false);
                    o26 config = (o26) this.extra;
                    composerImpl.Z(1618982084);
                    // All three f calls run because of |; a true result for config, state or scope
                    // rebuilds the u26.
                    boolean changed = composerImpl.f(config) | composerImpl.f(state) | composerImpl.f(scope);
                    Object rememberedModifier = composerImpl.B();
                    if (changed || rememberedModifier == empty) {
                        // state.b is set to the current scope only on the rebuild path and before
                        // u26 is constructed, so the new u26 gets a state already holding that
                        // scope; a pass without a rebuild leaves b untouched.
                        state.b = scope;
                        rememberedModifier = new u26(state, config);
                        composerImpl.k0(rememberedModifier);
                    }
                    composerImpl.r(false);
                    u26 result = (u26) rememberedModifier;
                    composerImpl.r(false);
                    return result;
                }
            default:
                {
                    xn5.H("$this$composed", modifier);
                    m71 composerImpl = (m71) composer;
                    composerImpl.Z(664422852);
                    g22 density = (g22) composerImpl.k(b81.e);
                    rca viewConfiguration = (rca) composerImpl.k(b81.o);
                    composerImpl.Z(1157296644);
                    // density and viewConfiguration are both read through composerImpl.k with the
                    // b81 keys e and o, but only density is checked with f, so a new
                    // viewConfiguration alone keeps the earlier fc9.
                    boolean changed = composerImpl.f(density);
                    Object remembered = composerImpl.B();
                    if (changed || remembered == empty) {
                        remembered = new fc9(viewConfiguration, density);
                        composerImpl.k0(remembered);
                    }
                    composerImpl.r(false);
                    Object[] keys = (Object[]) this.target;
                    rj3 block = (rj3) this.extra;
                    fc9 pointerModifier = (fc9) remembered;
                    p19 spread = new p19(2);
                    spread.a(pointerModifier);
                    spread.b(keys);
                    // pointerModifier goes to spread.a and the captured keys array to spread.b;
                    // the array from spread.g, sized by spread.f(), is the first argument to
                    // fn4.u, alongside an ic9 that also receives pointerModifier and block.
                    fn4.u(spread.g(new Object[spread.f()]), new ic9(pointerModifier, block, null), composerImpl);
                    composerImpl.r(false);
                    // The fc9 returned is the same object handed to ic9 above, so both refer to
                    // one instance.
                    return pointerModifier;
                }
        }
    }

    /**
     * Serves kinds 3, 4 and 5, which t forwards with its arguments cast to os, qt8 and x71 and
     * then answers with Unit.INSTANCE. Each branch first passes the parameters with their names to
     * a2.B or xn5.H; any other kind runs the default branch.
     */
    public final void slotChange(os applier, qt8 slots, x71 rememberManager) {
        boolean fallback = false;
        switch (this.kind) {
            case 3:
                {
                    a2.B("<anonymous parameter 0>", applier, "<anonymous parameter 1>", slots, "<anonymous parameter 2>", rememberManager);
                    ((oj3) this.target).x(((m71) this.extra).g);
                    return;
                }
            case 4:
                {
                    a2.B("applier", applier, "slots", slots, "<anonymous parameter 2>", rememberManager);
                    lx7 nodeCount = (lx7) this.target;
                    // anchorIndex is what slots.c returns for the md in extra. The comparison
                    // slots.r < anchorIndex is handed to xn5.v0 before m71.A receives slots,
                    // applier and that index.
                    int anchorIndex = slots.c((md) this.extra);
                    xn5.v0(slots.r < anchorIndex);
                    m71.A(slots, applier, anchorIndex);
                    // current is slots.r as it stands after m71.A, and the upward walk below
                    // starts from slots.s.
                    int current = slots.r;
                    int group;
                    // walk up to the nearest enclosing node group
                    for (group = slots.s; group >= 0 && !slots.s(group); group = slots.z(group)) {}
                    group++;
                    // group now sits one past where the walk stopped, so the scan below begins
                    // just after that group, or at 0 when the walk stopped at -1.
                    int count = 0;
                    // Scans from group up to current. A group for which slots.p(current, group)
                    // holds is entered one slot at a time, and count restarts at 0 when slots.s
                    // holds for it. Any other group adds 1 if slots.s holds for it, else yn5.g0 of
                    // its slots.n entry, and is skipped whole by adding slots.o(group). E.g.
                    // passing two groups worth 1 and 3 gives 4, and then entering a group for
                    // which s holds resets count to 0.
                    while (group < current) {
                        if (slots.p(current, group)) {
                            if (slots.s(group)) {
                                count = 0;
                            }
                            group++;
                            continue;
                        }
                        count += slots.s(group) ? 1 : yn5.g0(slots.b, slots.n(group));
                        group += slots.o(group);
                    }
                    int position;
                    // Moves slots.r forward until it reaches anchorIndex. A position for which
                    // slots.p(anchorIndex, position) holds is entered through slots.K; before
                    // that, if it lies below slots.g and yn5.e0 holds for its slots.n entry,
                    // slots.y of it goes to applier.b and count restarts at 0. Any other position
                    // adds what slots.G returns.
                    while (true) {
                        position = slots.r;
                        if (position >= anchorIndex) {
                            break;
                        }
                        if (slots.p(anchorIndex, position)) {
                            int start = slots.r;
                            if ((start < slots.g && yn5.e0(slots.b, slots.n(start)) ? 1 : 0) != 0) {
                                applier.b(slots.y(slots.r));
                                count = 0;
                            }
                            slots.K();
                            continue;
                        }
                        count += slots.G();
                    }
                    // fallback is never changed from false, so xn5.v0 receives exactly whether the
                    // loop stopped on anchorIndex rather than past it.
                    xn5.v0(position == anchorIndex ? true : fallback);
                    // The final count is written to field a of the lx7 in target; this is the
                    // branch's only output apart from the moves made on slots and the applier.b
                    // calls.
                    nodeCount.a = count;
                    return;
                }
            case 5:
                {
                    xn5.H("<anonymous parameter 0>", applier);
                    xn5.H("slots", slots);
                    xn5.H("<anonymous parameter 2>", rememberManager);
                    // slots.e runs before and slots.j after slots.u, which receives the nt8 table
                    // from target and the value table.g returns for the anchor.
                    slots.e();
                    nt8 table = (nt8) this.target;
                    md anchor = (md) this.extra;
                    // anchor.getClass() throws NullPointerException for a null extra before
                    // slots.u is reached, but after slots.e has already run.
                    anchor.getClass();
                    xn5.H("slots", table);
                    slots.u(table, table.g(anchor));
                    slots.j();
                    return;
                }
            default:
                {
                    a2.B("<anonymous parameter 0>", applier, "slots", slots, "<anonymous parameter 2>", rememberManager);
                    m71 composerImpl = (m71) this.target;
                    jw5 reference = (jw5) this.extra;
                    composerImpl.getClass();
                    // A fresh nt8 is filled through its own writer. The finally block makes
                    // writer.f run even when a step throws, including a NullPointerException from
                    // reference.getClass() on a null extra.
                    nt8 table = new nt8();
                    qt8 writer = table.j();
                    try {
                        writer.e();
                        reference.getClass();
                        // writer.L receives null, the n.E0 object, false and the key 126665345;
                        // slots then hands its current content into writer through slots.x, and
                        // writer.G, i and j follow in that order before f.
                        writer.L(null, n.E0, false, 126665345);
                        qt8.t(writer);
                        reference.getClass();
                        writer.M(null);
                        reference.getClass();
                        slots.x(null, writer);
                        writer.G();
                        writer.i();
                        writer.j();
                    } finally {
                        writer.f();
                    }
                    // The table is wrapped in iw5 and passed with reference to composerImpl.b.h
                    // only after writer.f has run, and never if any writer step threw.
                    iw5 state = new iw5(table);
                    composerImpl.b.h(reference, state);
                    return;
                }
        }
    }

    /**
     * Serves kinds 15 and 16, where 16 reaches the default branch. The two branches differ only in
     * where the text comes from and in the constant passed to Z.
     */
    public final void content(rj3 innerTextField, t61 composer, int changed) {
        ft3 empty = n.E0;
        u2a visualTransformation = u2a.M;
        int notChanged = 2;
        switch (this.kind) {
            case 15:
                {
                    xn5.H("it", innerTextField);
                    // When bits 1 to 3 of changed are all clear, f decides them: 4 if it returns
                    // true for innerTextField, otherwise 2. E.g. changed 16 with f false becomes
                    // 18.
                    if ((changed & 0xe) == 0) {
                        changed |= ((m71) composer).f(innerTextField) ? 4 : notChanged;
                    }
                    // Skipping is considered only when changed & 0x5b is 18, meaning bits 1 and 4
                    // set and bits 0, 3 and 6 clear; then y() returning true leads to S() and
                    // nothing is drawn. E.g. 16 plus f true gives 20, and 20 & 0x5b is 16, so it
                    // draws.
                    if ((changed & 0x5b) == 18) {
                        m71 composerImpl = (m71) composer;
                        if (composerImpl.y()) {
                            composerImpl.S();
                            return;
                        }
                    }
                    kh9 defaults = kh9.a;
                    vga.c0.getClass();
                    m71 composerImpl = (m71) composer;
                    composerImpl.Z(1563711795);
                    Object remembered = composerImpl.B();
                    // interactionSource is the B() read unless that read is the sentinel, in which
                    // case n71.p(composerImpl) supplies it.
                    hx5 interactionSource = (hx5) (remembered == empty ? n71.p(composerImpl) : remembered);
                    composerImpl.r(false);
                    float zero = 0;
                    // Padding is four zeros, and the transformation is the u2a.M read at the top
                    // of the method.
                    uu6 padding = new uu6(zero, zero, zero, zero);
                    // The first flags word keeps bits 1 to 3 of changed, shifted up three places,
                    // and ORs in 0x36d80. E.g. changed 20 gives 20 << 3 = 160, 160 & 0x70 = 32, so
                    // 0x36da0 is passed.
                    defaults.c((String) this.target, innerTextField, false, false, visualTransformation, interactionSource, false, null,
                            (rj3) this.extra, null, null, null, padding, composerImpl,
                            changed << 3 & 0x70 | 0x36d80, 3456, 3776);
                    return;
                }
            default:
                {
                    xn5.H("it", innerTextField);
                    if ((changed & 0xe) == 0) {
                        changed |= ((m71) composer).f(innerTextField) ? 4 : notChanged;
                    }
                    if ((changed & 0x5b) == 18) {
                        m71 composerImpl = (m71) composer;
                        if (composerImpl.y()) {
                            composerImpl.S();
                            return;
                        }
                    }
                    kh9 defaults = kh9.a;
                    // The text is read through field a twice from the aj9 in target, so a null
                    // target or a null target.a throws NullPointerException before anything is
                    // drawn.
                    String text = ((aj9) this.target).a.a;
                    vga.c0.getClass();
                    m71 composerImpl = (m71) composer;
                    composerImpl.Z(1563713345);
                    Object remembered = composerImpl.B();
                    hx5 interactionSource = (hx5) (remembered == empty ? n71.p(composerImpl) : remembered);
                    composerImpl.r(false);
                    float zero = 0;
                    uu6 padding = new uu6(zero, zero, zero, zero);
                    defaults.c(text, innerTextField, false, false, visualTransformation, interactionSource, false, null,
                            (rj3) this.extra, null, null, null, padding, composerImpl,
                            changed << 3 & 0x70 | 0x36d80, 3456, 3776);
                    return;
                }
        }
    }

    /**
     * Serves kinds 21, 23 and 25, where 25 reaches the default branch, each given the uu6 padding
     * values first. The skip test is the same bit check as in content, folded into one expression.
     */
    public final void paddingContent(uu6 paddingValues, t61 composer, int changed) {
        ft3 empty = n.E0;
        zu5 modifier = zu5.a;
        int notChanged = 2;
        switch (this.kind) {
            case 21:
                {
                    xn5.H("paddingValues", paddingValues);
                    if ((((changed & 0xe) == 0 ? changed | (((m71) composer).f(paddingValues) ? 4 : notChanged) : changed) & 0x5b) == 18) {
                        m71 composerImpl = (m71) composer;
                        if (composerImpl.y()) {
                            composerImpl.S();
                            return;
                        }
                    }
                    m71 composerImpl = (m71) composer;
                    composerImpl.Z(-1808813816);
                    Object remembered = composerImpl.B();
                    if (remembered == empty) {
                        // query starts as an empty string held by yn5.j1 and is never replaced
                        // afterwards, since only the sentinel is checked.
                        remembered = yn5.j1("");
                        composerImpl.k0(remembered);
                    }
                    rx5 query = (rx5) remembered;
                    composerImpl.r(false);
                    // columnModifier is at8.e(modifier) combined with paddingValues by fo5.P;
                    // items and onSelect come from target and extra.
                    cv5 columnModifier = fo5.P(at8.e(modifier), paddingValues);
                    List items = (List) this.target;
                    oj3 onSelect = (oj3) this.extra;
                    composerImpl.Z(-483455358);
                    ws arrangement = ct.a;
                    br5 measurePolicy = v21.a(composerImpl);
                    composerImpl.Z(-1323940314);
                    g22 density = (g22) composerImpl.k(b81.e);
                    qt4 layoutDirection = (qt4) composerImpl.k(b81.k);
                    rca viewConfiguration = (rca) composerImpl.k(b81.o);
                    p61.p.getClass();
                    m8a constructor = o61.b;
                    k51 content = c1a.H0(columnModifier);
                    // A composerImpl.a that is not an os ends the branch: yn5.S0 is called, and
                    // throw null raises NullPointerException if S0 returns.
                    if (!(composerImpl.a instanceof os)) {
                        yn5.S0();
                        throw null;
                    }
                    composerImpl.c0();
                    // composerImpl.L decides between passing constructor to l and calling m0. The
                    // yn5.C1 calls that follow pass measurePolicy, density and layoutDirection
                    // with their o61 keys, and n71.q does the same for viewConfiguration.
                    if (composerImpl.L) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.m0();
                    }
                    composerImpl.x = false;
                    yn5.C1(composerImpl, measurePolicy, o61.e);
                    yn5.C1(composerImpl, density, o61.d);
                    yn5.C1(composerImpl, layoutDirection, o61.f);
                    n71.C(0, content, n71.q(composerImpl, viewConfiguration, o61.g, composerImpl), composerImpl, 2058660585, -1163856341);
                    String value = (String) query.getValue();
                    // The placeholder is fetched from Translations on every pass rather than kept
                    // with k0.
                    String placeholder = Translations.a.a("service-choose").e("searchByCountries");
                    cv5 fillWidth = at8.f(modifier);
                    float horizontal = 10;
                    cv5 fieldModifier = y69.u1(fo5.T(fillWidth, horizontal, 12, horizontal, 4), false, bc5.w0);
                    composerImpl.Z(-2128880970);
                    boolean queryChanged = composerImpl.f(query);
                    Object rememberedCallback = composerImpl.B();
                    // onQueryChange is rebuilt as hd3(query, 11) only when f returns true for
                    // query, so the field keeps one callback while the holder stays the same.
                    if (queryChanged || rememberedCallback == empty) {
                        rememberedCallback = new hd3(query, 11);
                        composerImpl.k0(rememberedCallback);
                    }
                    oj3 onQueryChange = (oj3) rememberedCallback;
                    composerImpl.r(false);
                    xn5.l(fieldModifier, value, onQueryChange, 0, placeholder, 0L, false, null, false, composerImpl, 384, 488);
                    // hj1 receives items, query and onSelect with the int 0; the default branch of
                    // this method builds hj1 through a different argument list starting with 1.
                    y69.v(at8.f(modifier), null, null, false, null, null, null, false, new hj1(items, query, onSelect, 0), composerImpl, 6, 254);
                    // The field and the list are emitted between the layout setup above and this
                    // n71.F call, so the search field comes before the list.
                    n71.F(composerImpl, false, false, true, false);
                    composerImpl.r(false);
                    return;
                }
            case 23:
                xn5.H("paddingValues", paddingValues);
                if ((((changed & 0xe) == 0 ? changed | (((m71) composer).f(paddingValues) ? 4 : notChanged) : changed) & 0x5b) == 18) {
                    m71 composerImpl = (m71) composer;
                    if (composerImpl.y()) {
                        composerImpl.S();
                        return;
                    }
                }
                // Kind 23 emits only a y69.v list, padded through fo5.P, with content
                // oc(LanguageState, 12, extra). Nothing is stored, so composer is passed on
                // without a cast to m71.
                y69.v(fo5.P(modifier, paddingValues), null, null, false, null, null, null, false,
                        new oc((LanguageState) this.target, 12, (oj3) this.extra), composer, 0, 254);
                return;
            default:
                {
                    xn5.H("paddingValues", paddingValues);
                    if ((((changed & 0xe) == 0 ? changed | (((m71) composer).f(paddingValues) ? 4 : notChanged) : changed) & 0x5b) == 18) {
                        m71 composerImpl = (m71) composer;
                        if (composerImpl.y()) {
                            composerImpl.S();
                            return;
                        }
                    }
                    m71 composerImpl = (m71) composer;
                    composerImpl.Z(1931375648);
                    PaymentParam paymentParam = (PaymentParam) this.target;
                    Object remembered = composerImpl.B();
                    if (remembered == empty) {
                        // selected is seeded with paymentParam.a only on the first pass.
                        remembered = yn5.j1(paymentParam.a);
                        composerImpl.k0(remembered);
                    }
                    rx5 selected = (rx5) remembered;
                    composerImpl.r(false);
                    // selectionChanged is a new ix7 on every pass, so a true in its field a
                    // reflects only this pass. E.g. stored 2 and paymentParam.a now 5: the holder
                    // becomes 5 and a becomes true; the next pass finds 5 equal to 5 and leaves a
                    // as the new ix7 has it.
                    ix7 selectionChanged = new ix7();
                    int intValue = ((Number) selected.getValue()).intValue();
                    int current = paymentParam.a;
                    if (intValue != current) {
                        selected.setValue(current);
                        selectionChanged.a = true;
                    }
                    y69.v(fo5.P(at8.f(modifier), paddingValues), null, null, false, null, null, null, false,
                            new hj1(1, paymentParam, selectionChanged, (oj3) this.extra), composerImpl, 0, 254);
                    return;
                }
        }
    }

    /**
     * Serves kinds 10, 12, 14, 18, 20, 22 and 24, plus every kind t leaves to its default, which
     * lands in the SearchState branch. The title branches share one shape: a p14.a call fed by
     * target with a per-kind content constant, an fo5.f call with fo5.S(modifier, 4, 0.0F, 2), and
     * tj9.b with the title read from extra.
     */
    public final void topBarTitle(b88 rowScope, t61 composer, int changed) {
        zu5 modifier = zu5.a;
        int changedMask = 4;
        switch (this.kind) {
            case 10:
                {
                    xn5.H("$this$TopAppBar", rowScope);
                    // Only (changed & 0x51) == 16 is tested, so these branches never ask f about
                    // rowScope. E.g. changed 16 may skip, while 17 gives 17 and draws.
                    if ((changed & 0x51) == 16) {
                        m71 composerImpl = (m71) composer;
                        if (composerImpl.y()) {
                            composerImpl.S();
                            return;
                        }
                    }
                    p14.a((ej3) this.target, null, false, null, v51.a, composer, 24576, 14);
                    fo5.f(fo5.S(modifier, 4, 0.0F, 2), composer, 6);
                    String title = ((TitleState) this.extra).b;
                    lk9 defaultStyle = lk9.d;
                    // The style passed to tj9.b comes from yn5.S1 with true and 7, the same call
                    // in every title branch.
                    tj9.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                            yn5.S1(0L, 0L, true, composer, 7), composer, 0, 0, 32766);
                    return;
                }
            case 12:
                {
                    xn5.H("$this$TopAppBar", rowScope);
                    if ((changed & 0x51) == 16) {
                        m71 composerImpl = (m71) composer;
                        if (composerImpl.y()) {
                            composerImpl.S();
                            return;
                        }
                    }
                    p14.a((ej3) this.target, null, false, null, n51.c, composer, 24576, 14);
                    fo5.f(fo5.S(modifier, 4, 0.0F, 2), composer, 6);
                    String title = ((TextItem) this.extra).a;
                    lk9 defaultStyle = lk9.d;
                    tj9.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                            yn5.S1(0L, 0L, true, composer, 7), composer, 0, 0, 32766);
                    return;
                }
            case 14:
                {
                    xn5.H("$this$null", rowScope);
                    // Unlike the title branches, this one runs the full test: f on rowScope sets
                    // bits 1 to 3 to 4 or 2 when they are clear, then changed & 0x5b must equal 18
                    // to skip.
                    if ((((changed & 0xe) == 0 ? changed | (!((m71) composer).f(rowScope) ? 2 : changedMask) : changed) & 0x5b) == 18) {
                        m71 composerImpl = (m71) composer;
                        if (composerImpl.y()) {
                            composerImpl.S();
                            return;
                        }
                    }
                    i21 tint = (i21) this.target;
                    m71 composerImpl = (m71) composer;
                    composerImpl.Z(-205750868);
                    // With no i21 in target, the colour comes from i21.b applied to the a value
                    // read via fe1.a and the float read via ee1.a; a captured i21 supplies its own
                    // a directly.
                    long color = tint == null
                            ? i21.b(((i21) composerImpl.k(fe1.a)).a, ((Number) composerImpl.k(ee1.a)).floatValue())
                            : tint.a;
                    composerImpl.r(false);
                    cv5 size = at8.i(modifier, 24);
                    // The 24-sized modifier is passed through rowScope cast to c88, so a rowScope
                    // of another type throws ClassCastException here.
                    cv5 iconModifier = ((c88) rowScope).a(size);
                    v14.b((uy6) this.extra, null, iconModifier, color, composerImpl, 56, 0);
                    return;
                }
            case 18:
                {
                    xn5.H("$this$TopAppBar", rowScope);
                    if ((changed & 0x51) == 16) {
                        m71 composerImpl = (m71) composer;
                        if (composerImpl.y()) {
                            composerImpl.S();
                            return;
                        }
                    }
                    p14.a((ej3) this.target, null, false, null, d61.a, composer, 24576, 14);
                    fo5.f(fo5.S(modifier, 4, 0.0F, 2), composer, 6);
                    String title = ((TextState) this.extra).a;
                    lk9 defaultStyle = lk9.d;
                    tj9.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                            yn5.S1(0L, 0L, true, composer, 7), composer, 0, 0, 32766);
                    return;
                }
            case 20:
                {
                    xn5.H("$this$TopAppBar", rowScope);
                    if ((changed & 0x51) == 16) {
                        m71 composerImpl = (m71) composer;
                        if (composerImpl.y()) {
                            composerImpl.S();
                            return;
                        }
                    }
                    m71 composerImpl = (m71) composer;
                    composerImpl.Z(-2128881926);
                    oj3 onBack = (oj3) this.target;
                    boolean callbackChanged = composerImpl.f(onBack);
                    Object remembered = composerImpl.B();
                    // Kind 20 is the only title branch that wraps target: m86(13, onBack) is
                    // rebuilt when f returns true for onBack, and that ej3 is what p14.a receives.
                    if (callbackChanged || remembered == n.E0) {
                        remembered = new m86(13, onBack);
                        composerImpl.k0(remembered);
                    }
                    ej3 onClick = (ej3) remembered;
                    composerImpl.r(false);
                    p14.a(onClick, null, false, null, u51.a, composerImpl, 24576, 14);
                    fo5.f(fo5.S(modifier, 4, 0.0F, 2), composerImpl, 6);
                    // extra is the title String itself here, not a holder object.
                    String title = (String) this.extra;
                    lk9 defaultStyle = lk9.d;
                    tj9.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                            yn5.S1(0L, 0L, true, composerImpl, 7), composerImpl, 0, 0, 32766);
                    return;
                }
            case 22:
                {
                    xn5.H("$this$TopAppBar", rowScope);
                    if ((changed & 0x51) == 16) {
                        m71 composerImpl = (m71) composer;
                        if (composerImpl.y()) {
                            composerImpl.S();
                            return;
                        }
                    }
                    p14.a((ej3) this.target, null, false, null, a61.a, composer, 24576, 14);
                    fo5.f(fo5.S(modifier, 4, 0.0F, 2), composer, 6);
                    String title = ((LanguageState) this.extra).a;
                    lk9 defaultStyle = lk9.d;
                    tj9.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                            yn5.S1(0L, 0L, true, composer, 7), composer, 0, 0, 32766);
                    return;
                }
            case 24:
                {
                    xn5.H("$this$TopAppBar", rowScope);
                    if ((changed & 0x51) == 16) {
                        m71 composerImpl = (m71) composer;
                        if (composerImpl.y()) {
                            composerImpl.S();
                            return;
                        }
                    }
                    p14.a((ej3) this.target, null, false, null, g61.a, composer, 24576, 14);
                    fo5.f(fo5.S(modifier, 4, 0.0F, 2), composer, 6);
                    String title = ((PaymentParam) this.extra).b;
                    lk9 defaultStyle = lk9.d;
                    tj9.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                            yn5.S1(0L, 0L, true, composer, 7), composer, 0, 0, 32766);
                    return;
                }
            default:
                {
                    xn5.H("$this$TopAppBar", rowScope);
                    // Like kind 14, this branch runs the full skip test, including f on rowScope.
                    if ((((changed & 0xe) == 0 ? changed | (!((m71) composer).f(rowScope) ? 2 : changedMask) : changed) & 0x5b) == 18) {
                        m71 composerImpl = (m71) composer;
                        if (composerImpl.y()) {
                            composerImpl.S();
                            return;
                        }
                    }
                    SearchState searchState = (SearchState) this.target;
                    String query = searchState.c;
                    // A null searchState.c means nothing is emitted and f7a.q is not reached.
                    if (query != null) {
                        ej3 onClick = (ej3) this.extra;
                        Object prefix;
                        try {
                            o74 range = new q74(0, 10);
                            // The substring runs from 0 to range.d + 1, both passed through
                            // Integer.valueOf and unboxed again; a text too short for that end
                            // makes substring throw, and the catch turns the exception into
                            // c1a.L(e).
                            prefix = query.substring(Integer.valueOf(0).intValue(), Integer.valueOf(range.d).intValue() + 1);
                            xn5.G("substring(...)", prefix);
                        } catch (Throwable e) {
                            prefix = c1a.L(e);
                        }
                        // falls back to the full text when it is too short to cut
                        String shortened = (String) (prefix instanceof q48 ? null : prefix);
                        // Whichever text is chosen, a2.i also receives "..." when query is longer
                        // than 11 characters and an empty string otherwise; e.g. a 12-character
                        // query gets "...", an 11-character one gets "".
                        String label = a2.i(shortened == null ? searchState.c : shortened, query.length() > 11 ? "..." : "");
                        // f7a.q receives onClick from extra, a modifier from the c88 row scope,
                        // and the label through nu8 with 3 inside lm5.a0.
                        f7a.q(onClick, ((c88) rowScope).a(modifier), null, null, lm5.a0(composer, -1310609266, new nu8(label, 3)),
                                composer, 805306368, 508);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object t(Object first, Object second, Object third) {
        ft3 empty = n.E0;
        zu5 modifier = zu5.a;
        int zero = 0;
        Integer zeroBoxed = 0;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    cv5 receiver = (cv5) first;
                    t61 composer = (t61) second;
                    ((Number) third).intValue();
                    return composedModifier(receiver, composer);
                }
            case 1:
                {
                    cv5 receiver = (cv5) first;
                    t61 composer = (t61) second;
                    ((Number) third).intValue();
                    return composedModifier(receiver, composer);
                }
            case 2:
                {
                    cv5 receiver = (cv5) first;
                    t61 composer = (t61) second;
                    ((Number) third).intValue();
                    return composedModifier(receiver, composer);
                }
            // Kinds 3 to 5 go to slotChange, the only helper that takes no composer.
            case 3:
                slotChange((os) first, (qt8) second, (x71) third);
                return unit;
            case 4:
                slotChange((os) first, (qt8) second, (x71) third);
                return unit;
            case 5:
                slotChange((os) first, (qt8) second, (x71) third);
                return unit;
            case 7:
                {
                    cv5 receiver = (cv5) first;
                    t61 composer = (t61) second;
                    ((Number) third).intValue();
                    return composedModifier(receiver, composer);
                }
            case 8:
                {
                    cv5 receiver = (cv5) first;
                    t61 composer = (t61) second;
                    ((Number) third).intValue();
                    return composedModifier(receiver, composer);
                }
            case 9:
                {
                    // For kind 9 the arguments are a span style and the start and end offsets, so
                    // none of them is a composer or scope.
                    int defaultSynthesis = 1;
                    kz8 spanStyle = (kz8) first;
                    int start = ((Number) second).intValue();
                    int end = ((Number) third).intValue();
                    xn5.H("spanStyle", spanStyle);
                    Spannable spannable = (Spannable) this.target;
                    tj3 fontResolver = (tj3) this.extra;
                    oe3 weight = spanStyle.c;
                    oe3 fontWeight = weight == null ? oe3.r : weight;
                    le3 style = spanStyle.d;
                    int styleValue = style != null ? style.a : zero;
                    le3 fontStyle = new le3(styleValue);
                    me3 synthesis = spanStyle.e;
                    int synthesisValue = synthesis != null ? synthesis.a : defaultSynthesis;
                    me3 fontSynthesis = new me3(synthesisValue);
                    // Missing weight, style and synthesis fall back to oe3.r, 0 and 1 before
                    // fontResolver.Q gives the Typeface; e.g. a span style with only field f set
                    // asks Q for f with oe3.r, style 0 and synthesis 1.
                    Typeface typeface = (Typeface) fontResolver.Q(spanStyle.f, fontWeight, fontStyle, fontSynthesis);
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at start or
                    // end is not covered by the z0a span.
                    spannable.setSpan(new z0a(typeface), start, end, 33);
                    return unit;
                }
            // Title kinds pass the unboxed changed flags on; a null third throws
            // NullPointerException before topBarTitle runs.
            case 10:
                topBarTitle((b88) first, (t61) second, ((Number) third).intValue());
                return unit;
            case 11:
                {
                    wv4 itemScope = (wv4) first;
                    t61 composer = (t61) second;
                    int changed = ((Number) third).intValue();
                    xn5.H("$this$item", itemScope);
                    // Item rows use only the 0x51 test, like the title branches.
                    if ((changed & 0x51) == 16) {
                        m71 composerImpl = (m71) composer;
                        if (composerImpl.y()) {
                            composerImpl.S();
                            return unit;
                        }
                    }
                    PairHolder entry = (PairHolder) this.target;
                    String title = entry.d;
                    String subtitle = entry.e;
                    cv5 padded = fo5.R(at8.f(modifier), 12, 6);
                    m71 composerImpl = (m71) composer;
                    composerImpl.Z(1012147450);
                    ej3 onClick = (ej3) this.extra;
                    boolean callbackChanged = composerImpl.f(onClick);
                    Object remembered = composerImpl.B();
                    // wy0(21, onClick) is rebuilt only when f returns true for onClick, so the
                    // click modifier from lm5.X keeps the same handler otherwise.
                    if (callbackChanged || remembered == empty) {
                        remembered = new wy0(21, onClick);
                        composerImpl.k0(remembered);
                    }
                    ej3 clickHandler = (ej3) remembered;
                    composerImpl.r(false);
                    // The PairHolder fields d and e supply the title and subtitle passed to xn5.l.
                    xn5.l(lm5.X(padded, clickHandler), title, null, 0, subtitle, 0L, true, null, false, composerImpl, 102236160, 172);
                    return unit;
                }
            case 12:
                topBarTitle((b88) first, (t61) second, ((Number) third).intValue());
                return unit;
            case 13:
                {
                    boolean hasText = (Boolean) first;
                    t61 composer = (t61) second;
                    int changed = ((Number) third).intValue();
                    // Here g, not f, is asked about the boolean hasText, feeding the same 4-or-2
                    // rule and the 0x5b == 18 skip test.
                    if ((((changed & 0xe) == 0 ? changed | (((m71) composer).g(hasText) ? 4 : 2) : changed) & 0x5b)
                            == 18) {
                        m71 composerImpl = (m71) composer;
                        if (composerImpl.y()) {
                            composerImpl.S();
                            return unit;
                        }
                    }
                    // The drawable follows hasText: ic_microphone when false, ic_send_button when
                    // true.
                    uy6 icon = c94.a0(!hasText ? R.drawable.ic_microphone : R.drawable.ic_send_button, composer);
                    int defaultColor = i21.k;
                    long tint = c1a.v0();
                    m71 composerImpl = (m71) composer;
                    composerImpl.Z(1151792111);
                    Object remembered = composerImpl.B();
                    hx5 interactionSource = (hx5) (remembered == empty ? n71.p(composerImpl) : remembered);
                    composerImpl.r(false);
                    composerImpl.Z(1151792297);
                    boolean textChanged = composerImpl.g(hasText);
                    ej3 primaryAction = (ej3) this.target;
                    boolean anyChanged = textChanged | composerImpl.f(primaryAction);
                    ej3 secondaryAction = (ej3) this.extra;
                    boolean callbacksChanged = anyChanged | composerImpl.f(secondaryAction);
                    Object rememberedClick = composerImpl.B();
                    // | runs g and both f calls on every pass; th1 receives hasText with both
                    // actions and the int 5, so a change in hasText alone rebuilds the click
                    // handler.
                    if (callbacksChanged || rememberedClick == empty) {
                        rememberedClick = new th1(hasText, primaryAction, secondaryAction, 5);
                        composerImpl.k0(rememberedClick);
                    }
                    ej3 onClick = (ej3) rememberedClick;
                    composerImpl.r(false);
                    v14.b(icon, null, lm5.W(modifier, interactionSource, null, false, null, onClick, 28), tint, composerImpl, 56, 0);
                    return unit;
                }
            case 14:
                topBarTitle((b88) first, (t61) second, ((Number) third).intValue());
                return unit;
            // Kinds 15 and 16 share content, with the rj3 innerTextField as the first argument.
            case 15:
                content((rj3) first, (t61) second, ((Number) third).intValue());
                return unit;
            case 16:
                content((rj3) first, (t61) second, ((Number) third).intValue());
                return unit;
            case 17:
                {
                    jl visibilityScope = (jl) first;
                    t61 composer = (t61) second;
                    ((Number) third).intValue();
                    xn5.H("$this$AnimatedVisibility", visibilityScope);
                    VisibilityState visibilityState = (VisibilityState) this.target;
                    // The branches are chosen by the runtime type of target in the order
                    // VisibleState, TextVisibleState, ButtonState; any other type, null included,
                    // only passes 87426417 to Z and calls r(false).
                    boolean showsProgress = visibilityState instanceof VisibleState;
                    f60 childAlignment = n.M;
                    f60 boxAlignment = n.r;
                    // VisibleState places jj7.a with colour c1a.v0() inside a box made from
                    // at8.e(modifier), whose measure policy comes from te0.c with boxAlignment;
                    // the child gets childAlignment through n71.n.
                    if (showsProgress) {
                        m71 composerImpl = (m71) composer;
                        composerImpl.Z(87424963);
                        cv5 boxModifier = at8.e(modifier);
                        composerImpl.Z(733328855);
                        br5 measurePolicy = te0.c(boxAlignment, false, composerImpl);
                        composerImpl.Z(-1323940314);
                        g22 density = (g22) composerImpl.k(b81.e);
                        qt4 layoutDirection = (qt4) composerImpl.k(b81.k);
                        rca viewConfiguration = (rca) composerImpl.k(b81.o);
                        p61.p.getClass();
                        m8a constructor = o61.b;
                        k51 content = c1a.H0(boxModifier);
                        if (!(composerImpl.a instanceof os)) {
                            yn5.S0();
                            throw null;
                        }
                        composerImpl.c0();
                        if (composerImpl.L) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.m0();
                        }
                        composerImpl.x = false;
                        yn5.C1(composerImpl, measurePolicy, o61.e);
                        yn5.C1(composerImpl, density, o61.d);
                        yn5.C1(composerImpl, layoutDirection, o61.f);
                        n71.D(composerImpl, viewConfiguration, o61.g, composerImpl, content, composerImpl, zeroBoxed, 2058660585);
                        composerImpl.Z(-2137368960);
                        int defaultColor = i21.k;
                        long color = c1a.v0();
                        jj7.a(n71.n(childAlignment, false, modifier), color, 0.0F, composerImpl, 0, 4);
                        n71.F(composerImpl, false, false, true, false);
                        composerImpl.r(false);
                        composerImpl.r(false);
                    } else if (visibilityState instanceof TextVisibleState) {
                        m71 composerImpl = (m71) composer;
                        composerImpl.Z(87425470);
                        // TextVisibleState uses the same box setup with 16 added through fo5.Q and
                        // shows its message, styled by yn5.Q0, with gg9(3) among the text
                        // arguments.
                        cv5 boxModifier = fo5.Q(at8.e(modifier), 16);
                        composerImpl.Z(733328855);
                        br5 measurePolicy = te0.c(boxAlignment, false, composerImpl);
                        composerImpl.Z(-1323940314);
                        g22 density = (g22) composerImpl.k(b81.e);
                        qt4 layoutDirection = (qt4) composerImpl.k(b81.k);
                        rca viewConfiguration = (rca) composerImpl.k(b81.o);
                        p61.p.getClass();
                        m8a constructor = o61.b;
                        k51 content = c1a.H0(boxModifier);
                        if (!(composerImpl.a instanceof os)) {
                            yn5.S0();
                            throw null;
                        }
                        composerImpl.c0();
                        if (composerImpl.L) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.m0();
                        }
                        composerImpl.x = false;
                        yn5.C1(composerImpl, measurePolicy, o61.e);
                        yn5.C1(composerImpl, density, o61.d);
                        yn5.C1(composerImpl, layoutDirection, o61.f);
                        n71.D(composerImpl, viewConfiguration, o61.g, composerImpl, content, composerImpl, zeroBoxed, 2058660585);
                        composerImpl.Z(-2137368960);
                        String message = ((TextVisibleState) visibilityState).a;
                        lk9 defaultStyle = lk9.d;
                        lk9 style = yn5.Q0(composerImpl);
                        tj9.b(message, n71.n(childAlignment, false, modifier), 0L, 0L, null, null, null, 0L, null, new gg9(3), 0L, 0, false, 0,
                                null, style, composerImpl, 0, 0, 32252);
                        n71.F(composerImpl, false, false, true, false);
                        composerImpl.r(false);
                        composerImpl.r(false);
                    } else if (visibilityState instanceof ButtonState) {
                        m71 composerImpl = (m71) composer;
                        composerImpl.Z(87426098);
                        composerImpl.Z(87426135);
                        boolean stateChanged = composerImpl.f(visibilityState);
                        oj3 onAction = (oj3) this.extra;
                        boolean anyChanged = stateChanged | composerImpl.f(onAction);
                        Object remembered = composerImpl.B();
                        // ButtonState builds its list content oc(visibilityState, 6, onAction)
                        // once and reuses it until f returns true for the state or for extra.
                        if (anyChanged || remembered == empty) {
                            remembered = new oc(visibilityState, 6, onAction);
                            composerImpl.k0(remembered);
                        }
                        oj3 listContent = (oj3) remembered;
                        composerImpl.r(false);
                        y69.v(null, null, null, false, null, null, null, false, listContent, composerImpl, 0, 255);
                        composerImpl.r(false);
                    } else {
                        m71 composerImpl = (m71) composer;
                        // Each of the four outcomes passes its own constant to Z, and every one
                        // calls r(false) before returning.
                        composerImpl.Z(87426417);
                        composerImpl.r(false);
                    }
                    return unit;
                }
            case 18:
                topBarTitle((b88) first, (t61) second, ((Number) third).intValue());
                return unit;
            case 19:
                {
                    w21 cardScope = (w21) first;
                    t61 composer = (t61) second;
                    int changed = ((Number) third).intValue();
                    xn5.H("$this$InfoCard", cardScope);
                    if ((changed & 0x51) == 16) {
                        m71 composerImpl = (m71) composer;
                        if (composerImpl.y()) {
                            composerImpl.S();
                            return unit;
                        }
                    }
                    // The InfoItem fields b, c, d, e and f feed, in order, the title, the left and
                    // right row texts, lm5.x, and the optional hint.
                    InfoItem infoItem = (InfoItem) this.target;
                    String title = infoItem.b;
                    lk9 defaultStyle = lk9.d;
                    tj9.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                            yn5.S1(0L, u2a.j(), true, composer, 3), composer, 0, 0, 32766);
                    fo5.f(fo5.Q(modifier, 3), composer, 6);
                    m71 composerImpl = (m71) composer;
                    composerImpl.Z(693286680);
                    br5 measurePolicy = a88.a(ct.a, n.l0, composerImpl);
                    composerImpl.Z(-1323940314);
                    g22 density = (g22) composerImpl.k(b81.e);
                    qt4 layoutDirection = (qt4) composerImpl.k(b81.k);
                    rca viewConfiguration = (rca) composerImpl.k(b81.o);
                    p61.p.getClass();
                    m8a constructor = o61.b;
                    k51 content = c1a.H0(modifier);
                    if (!(composerImpl.a instanceof os)) {
                        yn5.S0();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.L) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.m0();
                    }
                    composerImpl.x = false;
                    yn5.C1(composerImpl, measurePolicy, o61.e);
                    yn5.C1(composerImpl, density, o61.d);
                    yn5.C1(composerImpl, layoutDirection, o61.f);
                    n71.D(composerImpl, viewConfiguration, o61.g, composerImpl, content, composerImpl, zeroBoxed, 2058660585);
                    composerImpl.Z(-678309503);
                    c88 rowScope = c88.a;
                    String leftText = infoItem.c;
                    // The left text is given 2.0F and the right one 1.0F through ub5.C, so the
                    // left side receives twice the figure of the right.
                    cv5 leftModifier = ub5.C(rowScope, modifier, 2.0F);
                    lk9 leftStyle = yn5.S1(0L, u2a.g(), false, composerImpl, 11);
                    tj9.b(leftText, leftModifier, 0L, 0L, null, null, null, 0L, null, new gg9(5), 0L, 0, false, 0, null, leftStyle, composerImpl, 0, 0,
                            32252);
                    String rightText = infoItem.d;
                    cv5 rightModifier = ub5.C(rowScope, modifier, 1.0F);
                    lk9 rightStyle = yn5.S1(0L, u2a.g(), false, composerImpl, 11);
                    tj9.b(rightText, rightModifier, 0L, 0L, null, null, null, 0L, null, new gg9(6), 0L, 0, false, 0, null, rightStyle, composerImpl, 0, 0,
                            32252);
                    n71.F(composerImpl, false, false, true, false);
                    composerImpl.r(false);
                    float spacing = 6;
                    fo5.f(fo5.Q(modifier, spacing), composerImpl, 6);
                    lm5.x(infoItem.e, composerImpl, 8);
                    String hint = infoItem.f;
                    // A null hint skips both the second fo5.f call with 6 and the lm5.t call; a
                    // non-null hint adds them after lm5.x, with onHelp from extra and the ic_help
                    // drawable.
                    if (hint != null) {
                        ej3 onHelp = (ej3) this.extra;
                        fo5.f(fo5.Q(modifier, spacing), composerImpl, 6);
                        cv5 fillWidth = at8.f(modifier);
                        int defaultColor = i21.k;
                        long background = wn3.j(4293980400L);
                        uy6 helpIcon = c94.a0(R.drawable.ic_help, composerImpl);
                        long tint = c1a.v0();
                        lm5.t(fillWidth, onHelp, hint, 0L, null, false, background, helpIcon, new i21(tint), composerImpl, 16777222, 56);
                    }
                    return unit;
                }
            case 20:
                topBarTitle((b88) first, (t61) second, ((Number) third).intValue());
                return unit;
            // Kinds 21, 23 and 25 share paddingContent, where 25 reaches its default PaymentParam
            // branch.
            case 21:
                paddingContent((uu6) first, (t61) second, ((Number) third).intValue());
                return unit;
            case 22:
                topBarTitle((b88) first, (t61) second, ((Number) third).intValue());
                return unit;
            case 23:
                paddingContent((uu6) first, (t61) second, ((Number) third).intValue());
                return unit;
            case 24:
                topBarTitle((b88) first, (t61) second, ((Number) third).intValue());
                return unit;
            case 25:
                paddingContent((uu6) first, (t61) second, ((Number) third).intValue());
                return unit;
            // Kind 6 and any value outside 0 to 25 land here and are treated as the SearchState
            // title branch, so target must be a SearchState for them.
            default:
                topBarTitle((b88) first, (t61) second, ((Number) third).intValue());
                return unit;
        }
    }
}
