/*
 * Builds animated value holders that move toward a target value. animateFloatValue and
 * rememberFloatAnimation pick a spec and a converter, then delegate to animateValue. animateValue
 * reuses a spec, an AnimatableValue and an EventChannel from the composer whenever B returns
 * something other than AppState.EMPTY, and creates them otherwise. On every call it sends the
 * current target into the channel through SendTargetEffect, and AnimateTargetEffect consumes it
 * with the latest spec and listener. Every Z call in these methods is matched by a later r(false)
 * call, nested like brackets, and edits must keep that order.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationUtils2 {

    /**
     * Spring spec assigned in the static block; animateFloatValue uses it in place of the caller's
     * spec when bit 2 of defaultsMask is set.
     */
    public static final SpringAnimationSpec defaultSpec;

    public static final ValueState animateFloatValue(float targetValue, FiniteAnimSpec spec, Composer t, int changed, int defaultsMask) {
        ComposerImpl source = (ComposerImpl) t;
        source.Z(-1364859110);
        // With defaultsMask 2 the spec argument is ignored and defaultSpec is used; with
        // defaultsMask 0 the caller's spec is kept.
        AnimSpec animationSpec = (defaultsMask & 2) != 0 ? defaultSpec : spec;
        // The target is wrapped in a DpValue and converted with pairC. The changed bits are
        // remapped: bits 1 to 3 stay put, bits 4 to 6 move up to 7 to 9, and bits 7 to 9 move up
        // to 13 to 15. defaultsMask 8 leaves bits 4 and 16 clear, so animateValue uses the given
        // spec and the null listener.
        ValueState animatable = animateValue(
                new DpValue(targetValue),
                ActionPairs.pairC,
                animationSpec,
                (Float) null,
                (FinishedListener) null,
                source,
                (changed & 14) | (changed << 3 & 896) | (changed << 6 & 57344),
                8
        );
        source.r(false);
        return animatable;
    }

    public static final ValueState rememberFloatAnimation(float targetValue, Composer composer) {
        ComposerImpl source = (ComposerImpl) composer;
        source.Z(841393235);
        source.Z(841393485);
        Float threshold = 0.01f;
        // The spring is rebuilt only when f reports that the 0.01 threshold changed, or on the
        // first pass when B returns EMPTY.
        source.Z(-3686930);
        boolean changed = source.f(threshold);
        Object cached = source.B();
        if (changed || cached == AppState.EMPTY) {
            cached = (Object) AnimationSpecs.spring(0.0f, 3, (Float) 0.01f);
            source.k0(cached);
        }
        source.r(false);
        AnimSpec spec = (AnimSpec) cached;

        source.r(false);

        // All flags are zero, so the cached spring is used as passed. 0.01f only feeds the unused
        // default-spec slot.
        ValueState animatable = animateValue(
                targetValue,
                ActionPairs.pairA,
                spec,
                0.01f,
                (FinishedListener) null,
                source,
                0, 0
        );

        source.r(false);
        return animatable;
    }

    public static final ValueState animateValue(
            Object initialValue,
            ValueConverter typeConverter,
            AnimSpec spec,
            Float defaultSpec,
            FinishedListener listener,
            Composer t,
            int changed,
            int defaultsMask) {
        Intrinsics.H("typeConverter", typeConverter);
        ComposerImpl source = (ComposerImpl) t;
        source.Z(1824613323);
        EmptyMarker guardCheck = AppState.EMPTY;

        AnimSpec spec2 = spec;
        // With bit 4 set, the passed spec is replaced by a spring built from defaultSpec. That
        // spring is created only on the first pass, so later changes to defaultSpec are not picked
        // up.
        if ((defaultsMask & 4) != 0) {
            source.Z(-3687241);
            Object cached = source.B();
            if (cached == guardCheck) {
                cached = (Object) AnimationSpecs.spring(0.0f, 3, defaultSpec);
                source.k0(cached);
            }
            source.r(false);
            spec2 = (AnimSpec) cached;
        }

        FinishedListener listener2 = (defaultsMask & 16) != 0 ? null : listener;

        // The AnimatableValue is built once from the first initialValue. Later targets reach it
        // only through the channel, not through this constructor.
        source.Z(-3687241);
        Object cached2 = source.B();
        if (cached2 == guardCheck) {
            cached2 = new AnimatableValue(initialValue, typeConverter, null);
            source.k0(cached2);
        }
        source.r(false);
        AnimatableValue animState = (AnimatableValue) cached2;

        // Listener and spec are held in MutableState so the running AnimateTargetEffect reads the
        // newest values without being restarted.
        MutableState listenerState = ComposeAndJsonHelpers.rememberMutableState(listener2, source);
        MutableState specState = ComposeAndJsonHelpers.rememberMutableState(spec2, source);

        source.Z(-3687241);
        Object cached3 = source.B();
        if (cached3 == guardCheck) {
            cached3 = CollectionUtils.g(-1, null, 6);
            source.k0(cached3);
        }
        source.r(false);
        EventChannel channel = (EventChannel) cached3;

        // Runs on every call and sends the current initialValue as the new target. The effect
        // started on the next line consumes it from the same channel.
        CollectionUtils.y(new SendTargetEffect(channel, initialValue), source);
        CollectionUtils.s(channel, new AnimateTargetEffect(channel, animState, specState, listenerState, null), source);

        ValueState result = animState.state;
        source.r(false);
        return result;
    }

    static {
        AnimationSpecs.spring(0.0f, 7, null);
        Map thresholds = ThresholdTable.thresholds;
        defaultSpec = AnimationSpecs.spring(0.0f, 3, new DpValue(0.1f));
        int dFirst = OffsetConstants.base;
        OffsetFactory.of(0.5f, 0.5f);
        int dSecond = OffsetConstants.base;
        int eFirst = LongPoint.base;
        GeometryFactory.sizeOf(0.5f, 0.5f);
        int eSecond = LongPoint.base;
        int cFirst = IntPointConstants.base;
        GeometryFactory.intOffsetOf(1, 1);
        int cSecond = IntPointConstants.base;
    }
}
