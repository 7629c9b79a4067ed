/*
 * Unrelated static helpers: intrinsic-size shims that wrap measurables before asking a measure
 * policy, modifier and size combinators, drawing and path helpers, small hash and string builders,
 * and checks that throw ClassCastException on non-null values. The methods share no state; each
 * works only on its arguments and delegates to the types it receives.
 */
package unnamed;

import android.os.Parcelable;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;

import org.xml.sax.Attributes;

public abstract class MiscUtilsKt {
    /**
     * Fills the scope's settings with the source, a size built from scope.d() and scope.b(), the
     * value, shadow and style before passing the layer to scope.e, so the settings are in place
     * first.
     */
    public static void drawLayer(yg scope, jn0 layer, pf0 source, float value, go8 shadow, pg9 style) {
        scope.getClass();
        ji settings = scope.a.c;
        settings.a(source, i74.e(scope.d(), scope.b()), value);
        settings.c(shadow);
        settings.d(style);
        scope.e(layer);
    }

    /**
     * Delegates to target.a with yx5.Default as the first argument, passing the block and
     * continuation through unchanged.
     */
    public static Object withDefaultContext(gg8 target, rj3 block, ag1 continuation) {
        return target.a(yx5.Default, block, continuation);
    }

    /**
     * Rejects weights that are zero, negative or NaN, since NaN fails the greater-than test; e.g.
     * 0.0 or NaN throws, while 0.5 appends an iv4 holding 0.5 and true.
     */
    public static cv5 weightModifier(b88 scope, cv5 modifier, float weight) {
        xn5.H("<this>", modifier);
        if (!(weight > 0.0d)) {
            throw new IllegalArgumentException(("invalid weight " + weight + "; must be greater than zero").toString());
        }
        return modifier.j(new iv4(weight, true));
    }

    /**
     * A single element is tested directly by the predicate, and its Boolean result is unboxed.
     */
    public static boolean anyMatch(av5 element, oj3 predicate) {
        xn5.H("predicate", predicate);
        return ((Boolean) predicate.x(element)).booleanValue();
    }

    /**
     * Folding a single element is one call of operation, with the initial value first and the
     * element second.
     */
    public static Object foldModifier(av5 element, Object initial, rj3 operation) {
        xn5.H("operation", operation);
        return operation.u(initial, element);
    }

    /**
     * Only checks the map and block for null before bundling all five values into a dr5.
     */
    public static dr5 createMeasureResult(int width, int height, er5 scope, Map map, oj3 placementBlock) {
        xn5.H("alignmentLines", map);
        xn5.H("placementBlock", placementBlock);
        return new dr5(width, height, scope, map, placementBlock);
    }

    /**
     * Wraps each measurable in an fy1 tagged Max and Height, measures the wrappers with
     * constraints built from the width, and returns the a() dimension of the result; an empty list
     * still reaches the policy as an empty list.
     */
    public static int maxIntrinsicHeight(br5 policy, er5 scope, List list, int width) {
        xn5.H("<this>", scope);
        xn5.H("measurables", list);
        ArrayList wrapped = new ArrayList(list.size());
        int count = list.size();
        for (int index = 0; index < count; index++) {
            z84 measurable = (z84) list.get(index);
            a94 minMax = a94.Max;
            b94 dimension = b94.Height;
            wrapped.add(new fy1(measurable, minMax, dimension));
        }
        return policy.d(new j94(scope, scope.getLayoutDirection()), wrapped, xu1.d(width, 0, 13)).a();
    }

    /**
     * Same scheme with Width tags; the constraints come from the height through xu1.d(0, height,
     * 7) and the b() dimension is returned.
     */
    public static int maxIntrinsicWidth(br5 policy, er5 scope, List list, int height) {
        xn5.H("<this>", scope);
        xn5.H("measurables", list);
        ArrayList wrapped = new ArrayList(list.size());
        int count = list.size();
        for (int index = 0; index < count; index++) {
            z84 measurable = (z84) list.get(index);
            a94 minMax = a94.Max;
            b94 dimension = b94.Width;
            wrapped.add(new fy1(measurable, minMax, dimension));
        }
        return policy.d(new j94(scope, scope.getLayoutDirection()), wrapped, xu1.d(0, height, 7)).b();
    }

    /**
     * Four cases: both rf0 gives a new rf0 with other's a and other's c() value, invoking the cj9
     * over current only when that value is NaN; only other rf0 replaces current with other;
     * neither rf0 lets other.d wrap a cj9 over current; only current rf0 keeps current unchanged.
     */
    public static dj9 mergeDimensions(dj9 current, dj9 other) {
        xn5.H("other", other);
        boolean otherFixed = other instanceof rf0;
        if (otherFixed && current instanceof rf0) {
            rf0 fixed = (rf0) other;
            float value = other.c();
            ej3 fallback = new cj9(current, 0);
            float resolved = Float.isNaN(value) ? ((Number) fallback.invoke()).floatValue() : value;
            current = new rf0(fixed.a, resolved);
        } else if (otherFixed && !(current instanceof rf0)) {
            current = other;
        } else if (otherFixed || !(current instanceof rf0)) {
            current = other.d(new cj9(current, 1));
        }
        return current;
    }

    /**
     * Min counterpart of maxIntrinsicHeight, identical except that the wrappers carry the Min tag.
     */
    public static int minIntrinsicHeight(br5 policy, er5 scope, List list, int width) {
        xn5.H("<this>", scope);
        xn5.H("measurables", list);
        ArrayList wrapped = new ArrayList(list.size());
        int count = list.size();
        for (int index = 0; index < count; index++) {
            z84 measurable = (z84) list.get(index);
            a94 minMax = a94.Min;
            b94 dimension = b94.Height;
            wrapped.add(new fy1(measurable, minMax, dimension));
        }
        return policy.d(new j94(scope, scope.getLayoutDirection()), wrapped, xu1.d(width, 0, 13)).a();
    }

    /**
     * Min counterpart of maxIntrinsicWidth, identical except that the wrappers carry the Min tag.
     */
    public static int minIntrinsicWidth(br5 policy, er5 scope, List list, int height) {
        xn5.H("<this>", scope);
        xn5.H("measurables", list);
        ArrayList wrapped = new ArrayList(list.size());
        int count = list.size();
        for (int index = 0; index < count; index++) {
            z84 measurable = (z84) list.get(index);
            a94 minMax = a94.Min;
            b94 dimension = b94.Width;
            wrapped.add(new fy1(measurable, minMax, dimension));
        }
        return policy.d(new j94(scope, scope.getLayoutDirection()), wrapped, xu1.d(0, height, 7)).b();
    }

    /**
     * Calls fallback only when size equals bj9.a by xn5.z; otherwise size is returned and fallback
     * is never invoked.
     */
    public static dj9 orElse(dj9 size, ej3 fallback) {
        return xn5.z(size, bj9.a) ? (dj9) fallback.invoke() : size;
    }

    /**
     * Chaining with zu5.a returns the modifier itself instead of wrapping it; any other next is
     * wrapped in an e31 with modifier first.
     */
    public static cv5 thenModifier(cv5 modifier, cv5 next) {
        xn5.H("other", next);
        int i = cv5.K;
        return next != zu5.a ? new e31(modifier, next) : modifier;
    }

    /**
     * Adds src's underlying path to target's at the x and y that ec6.d and ec6.e take from ec6.b.
     */
    public static void addPathAtOffset(ah target, ah src) {
        long offset = ec6.b;
        target.getClass();
        xn5.H("path", src);
        target.a.addPath(src.a, ec6.d(offset), ec6.e(offset));
    }

    /**
     * E.g. "a" (hash 97) with h 1 and mul 31 gives (97 + 1) * 31 = 3038; large values wrap by int
     * arithmetic.
     */
    public static int combineStringHash(String other, int h, int mul) {
        return (other.hashCode() + h) * mul;
    }

    public static int combineListHash(List elements, int h, int mul) {
        return (elements.hashCode() + h) * mul;
    }

    /**
     * Maps the attribute's local name through sb8.fromString and returns its ordinal, so
     * reordering sb8's constants changes the result.
     */
    public static int getAttributeEnumOrdinal(Attributes attributes, int index) {
        return sb8.fromString(attributes.getLocalName(index)).ordinal();
    }

    public static lv4 createLazyItem(int position, am6 adapter, vz4 mode) {
        return lm5.a1(mode, new pn6(position, adapter));
    }

    /**
     * Applies each value with its update to its composer in order, then calls q() on the first
     * composer only before wrapping target in an ht8.
     */
    public static ht8 bindAndCreate(m71 composer, br5 policy, zs6 policyUpdate, m71 composer2, g22 secondValue,
            zs6 secondUpdate, m71 composer3, qt4 thirdValue, zs6 thirdUpdate, m71 composer4, rca fourthValue,
            zs6 fourthUpdate, m71 target) {
        yn5.C1(composer, policy, policyUpdate);
        yn5.C1(composer2, secondValue, secondUpdate);
        yn5.C1(composer3, thirdValue, thirdUpdate);
        yn5.C1(composer4, fourthValue, fourthUpdate);
        composer.q();
        return new ht8(target);
    }

    /**
     * Wraps collector and index in a gd9 and collects flow into it.
     */
    public static Object invokeWithIndex(j93 collector, int index, h93 flow, ag1 continuation) {
        return flow.c(new gd9(collector, index), continuation);
    }

    /**
     * mfa.F0 runs first with the count, kind's name and items; then the item at position is read,
     * and ArrayList.get throws IndexOutOfBoundsException if position is out of range.
     */
    public static Object checkedGet(ixa kind, int count, ArrayList items, int position) {
        mfa.F0(count, kind.name(), items);
        return items.get(position);
    }

    /**
     * The message is printed before the string is built; values appear through Map.toString
     * between prefix and suffix.
     */
    public static String printThenFormat(PrintStream printStream, String message, String prefix, Map values, String suffix) {
        printStream.println((Object) message);
        return new StringBuilder(prefix).append(values).append(suffix).toString();
    }

    public static String joinWithIndex(String prefix, int index, String suffix) {
        return new StringBuilder(prefix).append(index).append(suffix).toString();
    }

    public static String appendAndToString(StringBuilder sb, String suffix, char c) {
        sb.append(suffix);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Provides a single service, an mf typed as tb5; any throwable while building it is rethrown
     * as ServiceConfigurationError with the original as cause.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new tb5[]{new mf()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * Values are boxed to Integer; when keys repeat, later puts overwrite earlier ones.
     */
    public static void putFourEntries(int first, HashMap map, String firstKey, int second, String secondKey, int third, String thirdKey, int fourth, String fourthKey) {
        map.put(firstKey, first);
        map.put(secondKey, second);
        map.put(thirdKey, third);
        map.put(fourthKey, fourth);
    }

    /**
     * Throws ClassCastException for any non-null argument, so only null passes.
     */
    public static void assertNullParcelable(Parcelable parcelable) {
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    public static void assertNullList(kbb list) {
        if (list != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Membership is tested by Integer.equals on the boxed value.
     */
    public static boolean containsInt(int value, List list) {
        return list.contains(new Integer(value));
    }
}
