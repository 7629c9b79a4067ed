/*
 * Composable body for a box layout. Unless the composer says it may skip, it builds a modifier
 * chain from the stored modifier, alignment, duration, scale, content scale and alpha. It then
 * emits a layout node set up with a measure policy and with density, layout direction and view
 * configuration read from composition locals, and finally composes the stored content inside it.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLayoutLambda extends aq4 implements rj3 {
    public final cv5 modifier;

    public final ko8 alignment;

    public final long duration;

    public final float scale;

    public final int flags;

    public final kc0 contentScale;

    public final float alpha;

    public final rj3 content;

    public ContentLayoutLambda(cv5 modifier, ko8 alignment, long duration, float scale, int flags, kc0 contentScale, float alpha, rj3 content) {
        super(2);
        this.modifier = modifier;
        this.alignment = alignment;
        this.duration = duration;
        this.scale = scale;
        this.flags = flags;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.content = content;
    }

    @Override
    public final Object u(Object first, Object second) {
        t61 composer = (t61) first;
        // Only bits 0, 1 and 3 of the change flags are kept, and the body may be skipped through
        // S() only when the result is exactly 2 and y() is true. For example 0x6 & 0xb = 2 allows
        // a skip, while 0x7 & 0xb = 3 does not.
        int changed = ((Number) second).intValue() & 0xb;
        Unit unit = Unit.INSTANCE;
        if (changed == 2) {
            m71 skipping = (m71) composer;
            if (skipping.y()) {
                skipping.S();
                return unit;
            }
        }
        cv5 modifier1 = this.modifier;
        ko8 alignment1 = this.alignment;
        long duration1 = this.duration;
        q59 overlayLocal = zj2.a;
        m71 impl = (m71) composer;
        yj2 overlay = (yj2) impl.k(overlayLocal);
        float scale1 = this.scale;
        int flags1 = this.flags;
        // The flags are shifted right by 6 and masked with 0xe before they reach f7a.x, so flags
        // of 0x80 pass 2.
        cv5 boxModifier = jc9.a(ChoiceSheet.semantics(f7a.w(modifier1, alignment1, f7a.x(duration1, overlay, scale1, composer, flags1 >> 6 & 0xe), contentScale, alpha), false, lb9.a), unit, new mb9(null));
        impl.Z(733328855);
        br5 rememberBox = te0.c(n.r, true, composer);
        impl.Z(-1323940314);
        g22 density = (g22) impl.k(b81.e);
        qt4 layoutDirection = (qt4) impl.k(b81.k);
        rca viewConfiguration = (rca) impl.k(b81.o);
        p61.p.getClass();
        m8a constructor = o61.b;
        k51 skippableContent = c1a.H0(boxModifier);
        if (!(impl.a instanceof os)) {
            yn5.S0();
            throw null;
        }
        impl.c0();
        // impl.L chooses between impl.l(constructor) and impl.m0(). In both cases the four yn5.C1
        // calls below then write the policy and the three locals.
        if (impl.L) {
            impl.l(constructor);
        } else {
            impl.m0();
        }
        impl.x = false;
        yn5.C1(composer, rememberBox, o61.e);
        yn5.C1(composer, density, o61.d);
        yn5.C1(composer, layoutDirection, o61.f);
        yn5.C1(composer, viewConfiguration, o61.g);
        impl.q();
        skippableContent.t(new ht8(composer), composer, 0);
        impl.Z(2058660585);
        impl.Z(-2137368960);
        impl.Z(1539610176);
        // Bits 19 to 21 of flags land in bits 1 to 3 here, so flags of 0x80000 give 2.
        Integer contentChanged = flags1 >> 18 & 0xe;
        content.u(composer, contentChanged);
        n71.F(impl, false, false, false, true);
        impl.r(false);
        impl.r(false);
        return unit;
    }
}
