/*
 * Builds one constraint reference: d and e store paired int values per side, choosing the side by
 * the current type G, c() creates the hd1 widget once, and a() connects an anchor of that widget
 * to the matching anchor of the target's widget using the stored pair. Keys given to b() resolve
 * to references through the resolver, whose b() also turns b92 values into ints.
 */
package unnamed;

import java.util.HashMap;

public class uc1 implements tx7 {
    /**
     * Angle for CIRCULAR_CONSTRAINT, set by d and truncated to int when applied.
     */
    public float F;
    public Object J;
    public hd1 K;
    public Object a;
    /**
     * c through h hold the d-set value for left, right, start, end, top and bottom in that order;
     * i through n hold the matching e-set value; o and p are the baseline pair.
     */
    public int c = 0;
    public int d = 0;
    public int e = 0;
    public int f = 0;
    public int g = 0;
    public int h = 0;
    public int i = 0;
    public int j = 0;
    public int k = 0;
    public int l = 0;
    public int m = 0;
    public int n = 0;
    public int o = 0;
    public int p = 0;
    public Object q = null;
    public Object r = null;
    public Object s = null;
    public Object t = null;
    public Object u = null;
    public Object v = null;
    public Object w = null;
    public Object x = null;
    public Object y = null;
    public Object z = null;
    public Object A = null;
    public Object B = null;
    public Object C = null;
    public Object D = null;
    public Object E = null;
    /**
     * Type that d and e write to; null makes them write every side at once.
     */
    public h49 G = null;
    public c62 H = c62.b();
    public c62 I = c62.b();
    public final HashMap L = new HashMap();
    public final HashMap M = new HashMap();
    public final j49 b;

    public uc1(j49 resolver) {
        this.b = resolver;
    }

    public final void a(hd1 widget, Object target, h49 type) {
        // A target that is not a tx7 gives no widget, and the call returns without connecting.
        hd1 targetWidget = target instanceof tx7 ? ((uc1) ((tx7) target)).c() : null;
        if (targetWidget == null) {
            return;
        }
        switch (type) {
            // Each case pairs the side's d-set and e-set values; e.g. LEFT_TO_RIGHT with c = 8 and
            // i = 0 connects the widget's LEFT to the target's RIGHT with 8 and 0.
            case LEFT_TO_LEFT: {
                ac1 anchor = ac1.LEFT;
                widget.k(anchor).b(targetWidget.k(anchor), this.c, this.i, false);
                return;
            }
            case LEFT_TO_RIGHT:
                widget.k(ac1.LEFT).b(targetWidget.k(ac1.RIGHT), this.c, this.i, false);
                return;
            case RIGHT_TO_LEFT:
                widget.k(ac1.RIGHT).b(targetWidget.k(ac1.LEFT), this.d, this.j, false);
                return;
            case RIGHT_TO_RIGHT: {
                ac1 anchor = ac1.RIGHT;
                widget.k(anchor).b(targetWidget.k(anchor), this.d, this.j, false);
                return;
            }
            // START and END use the LEFT and RIGHT anchors, with no check of layout direction
            // here.
            case START_TO_START: {
                ac1 anchor = ac1.LEFT;
                widget.k(anchor).b(targetWidget.k(anchor), this.e, this.k, false);
                return;
            }
            case START_TO_END:
                widget.k(ac1.LEFT).b(targetWidget.k(ac1.RIGHT), this.e, this.k, false);
                return;
            case END_TO_START:
                widget.k(ac1.RIGHT).b(targetWidget.k(ac1.LEFT), this.f, this.l, false);
                return;
            case END_TO_END: {
                ac1 anchor = ac1.RIGHT;
                widget.k(anchor).b(targetWidget.k(anchor), this.f, this.l, false);
                return;
            }
            case TOP_TO_TOP: {
                ac1 anchor = ac1.TOP;
                widget.k(anchor).b(targetWidget.k(anchor), this.g, this.m, false);
                return;
            }
            case TOP_TO_BOTTOM:
                widget.k(ac1.TOP).b(targetWidget.k(ac1.BOTTOM), this.g, this.m, false);
                return;
            case BOTTOM_TO_TOP:
                widget.k(ac1.BOTTOM).b(targetWidget.k(ac1.TOP), this.h, this.n, false);
                return;
            case BOTTOM_TO_BOTTOM: {
                ac1 anchor = ac1.BOTTOM;
                widget.k(anchor).b(targetWidget.k(anchor), this.h, this.n, false);
                return;
            }
            // Baseline cases go through widget.x with the pair o and p instead of connecting an
            // anchor through b.
            case BASELINE_TO_BOTTOM:
                widget.x(ac1.BASELINE, targetWidget, ac1.BOTTOM, this.o, this.p);
                return;
            case BASELINE_TO_TOP:
                widget.x(ac1.BASELINE, targetWidget, ac1.TOP, this.o, this.p);
                return;
            case BASELINE_TO_BASELINE: {
                ac1 anchor = ac1.BASELINE;
                widget.x(anchor, targetWidget, anchor, this.o, this.p);
                return;
            }
            case CIRCULAR_CONSTRAINT: {
                // F is cut to an int angle and passed with 0 as the second value, then the
                // widget's own F is reset to 0.
                int angle = (int) this.F;
                widget.getClass();
                ac1 anchor = ac1.CENTER;
                widget.x(anchor, targetWidget, anchor, angle, 0);
                widget.F = 0.0f;
                return;
            }
            default:
                return;
        }
    }

    public final Object b(Object key) {
        // Null keys give null, and a uc1 is returned as it is; any other key is looked up through
        // the resolver's a.
        if (key == null) {
            return null;
        }
        return key instanceof uc1 ? key : (tx7) this.b.a.get(key);
    }

    public final hd1 c() {
        if (this.K == null) {
            hd1 widget = new hd1(this.H.c, this.I.c);
            this.K = widget;
            widget.i0 = this.J;
        }
        return this.K;
    }

    public final void d(b92 value) {
        // With no type, all six side fields c to h get the value but o and F do not; with a type,
        // only that side changes, e.g. TOP_TO_BOTTOM sets g.
        int resolved = this.b.b(value);
        h49 type = this.G;
        if (type == null) {
            this.c = resolved;
            this.d = resolved;
            this.e = resolved;
            this.f = resolved;
            this.g = resolved;
            this.h = resolved;
            return;
        }
        switch (type) {
            case LEFT_TO_LEFT:
            case LEFT_TO_RIGHT:
                this.c = resolved;
                break;
            case RIGHT_TO_LEFT:
            case RIGHT_TO_RIGHT:
                this.d = resolved;
                break;
            case START_TO_START:
            case START_TO_END:
                this.e = resolved;
                break;
            case END_TO_START:
            case END_TO_END:
                this.f = resolved;
                break;
            case TOP_TO_TOP:
            case TOP_TO_BOTTOM:
                this.g = resolved;
                break;
            case BOTTOM_TO_TOP:
            case BOTTOM_TO_BOTTOM:
                this.h = resolved;
                break;
            case BASELINE_TO_BOTTOM:
            case BASELINE_TO_TOP:
            case BASELINE_TO_BASELINE:
                this.o = resolved;
                break;
            case CIRCULAR_CONSTRAINT:
                this.F = resolved;
                break;
            default:
                break;
        }
    }

    public final void e(b92 value) {
        // Mirror of d for i to n and p; with no circular case here, CIRCULAR_CONSTRAINT changes
        // nothing.
        int resolved = this.b.b(value);
        h49 type = this.G;
        if (type == null) {
            this.i = resolved;
            this.j = resolved;
            this.k = resolved;
            this.l = resolved;
            this.m = resolved;
            this.n = resolved;
            return;
        }
        switch (type) {
            case LEFT_TO_LEFT:
            case LEFT_TO_RIGHT:
                this.i = resolved;
                break;
            case RIGHT_TO_LEFT:
            case RIGHT_TO_RIGHT:
                this.j = resolved;
                break;
            case START_TO_START:
            case START_TO_END:
                this.k = resolved;
                break;
            case END_TO_START:
            case END_TO_END:
                this.l = resolved;
                break;
            case TOP_TO_TOP:
            case TOP_TO_BOTTOM:
                this.m = resolved;
                break;
            case BOTTOM_TO_TOP:
            case BOTTOM_TO_BOTTOM:
                this.n = resolved;
                break;
            case BASELINE_TO_BOTTOM:
            case BASELINE_TO_TOP:
            case BASELINE_TO_BASELINE:
                this.p = resolved;
                break;
            default:
                break;
        }
    }
}
