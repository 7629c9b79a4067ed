/*
 * Shows views as marker overlays on a MapHostView, keyed by each ViewMarker's id. overlays maps an
 * id to its MarkerOverlay, and containers maps the same id to the FrameLayout wrapping the view.
 * show adds or refreshes an entry and remove tears one down; both return a c1a.L result instead of
 * throwing. The overlay manager comes from zd9's getValue, created with an IndexedLambda bound to
 * this cache.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.Reference;
import java.util.HashMap;
import kotlin.Unit;

public final class ViewOverlayCache {

    public final MapHostView view;
    public final zd9 overlayManager;
    public final HashMap overlays;
    public final HashMap containers;

    public ViewOverlayCache(MapHostView view) {
        xn5.H("view", view);
        this.view = view;

        IndexedLambda factory = new IndexedLambda(5, this);
        overlayManager = new zd9(factory);
        overlays = new HashMap();
        containers = new HashMap();
    }

    /**
     * Nothing is thrown from here. Each step catches Throwable and returns c1a.L(e), and success
     * returns Unit.INSTANCE.
     */
    public final Object show(Marker request) {
        Throwable e;
        l1:{
            View fallback;
            View target;
            try {
                // The view comes from the marker's ViewTag reference; a missing tag, a missing
                // reference or a cleared referent all give a null target.
                ViewTag data = ((ViewMarker) request).tag;
                boolean isData = data instanceof ViewTag;
                fallback = null;
                if (!isData) {
                    data = null;
                }
                Reference ref;
                if (data != null && (ref = data.reference) != null) {
                    target = (View) ref.get();
                } else {
                    target = null;
                }

                // When the view is gone, any old overlay for the id is removed and show still
                // returns Unit.
                if (target == null) {
                    remove(request);
                    break l1;
                }
            } catch (Throwable t) {
                e = t;
                return c1a.L(e);
            }

            HashMap overlays = this.overlays;
            Object existing;
            try {
                existing = overlays.get(((ViewMarker) request).id);
            } catch (Throwable t) {
                e = t;
                return c1a.L(e);
            }

            HashMap containers = this.containers;
            try {
                if (existing != null) {
                    ViewGroup group = (ViewGroup) containers.get(((ViewMarker) request).id);
                    // A missing container compares the target with null, which never matches a
                    // non-null target, so the entry is rebuilt. When the view is the same one, the
                    // existing overlay is only updated.
                    if (target == (group != null ? group.getChildAt(0) : fallback)) {
                        MarkerOverlay existingOverlay = (MarkerOverlay) overlays.get(((ViewMarker) request).id);
                        if (existingOverlay != null) {
                            existingOverlay.update();
                        }
                        break l1;
                    }
                    // A different view replaces the old entry, so the old overlay leaves the
                    // manager and its container is emptied before the new one is built.
                    remove(request);
                }

                String key = ((ViewMarker) request).id;
                FrameLayout layout = wrapInLayout(target);
                // The container is recorded before the overlay exists, and the overlay is recorded
                // only after addMarkerView, so a failure in between leaves an id in containers but
                // not in overlays.
                containers.put(((ViewMarker) request).id, layout);

                MarkerOverlay overlay = new MarkerOverlay(((ViewMarker) request).position, layout);
                // Anchors are 0.5 horizontally and 1.0 vertically, with update called after each
                // change.
                overlay.anchorX = 0.5F;
                overlay.update();
                overlay.anchorY = 1.0F;
                overlay.update();

                getOverlayManager().addMarkerView(overlay);

                overlays.put(key, overlay);
            } catch (Throwable t) {
                e = t;
                return c1a.L(e);
            }
        }
        try {
            return Unit.INSTANCE;
        } catch (Throwable t) {
            e = t;
        }

        return c1a.L(e);
    }

    public final MarkerOverlayManager getOverlayManager() {
        Object value = overlayManager.getValue();
        return (MarkerOverlayManager) value;
    }

    /**
     * Removes the overlay from the manager and both maps; the result is the removed container,
     * null when there was none, or c1a.L on failure.
     */
    public final Object remove(Marker request) {
        HashMap overlays = this.overlays;
        Throwable e;
        try {
            MarkerOverlay overlay = (MarkerOverlay) overlays.get(((ViewMarker) request).id);
            if (overlay != null) {
                getOverlayManager().removeMarkerView(overlay);
            }
            overlays.remove(((ViewMarker) request).id);
        } catch (Throwable t) {
            e = t;
            return c1a.L(e);
        }

        HashMap containers = this.containers;
        try {
            ViewGroup group = (ViewGroup) containers.get(((ViewMarker) request).id);
            if (group != null) {
                group.removeAllViews();
            }
            return (ViewGroup) containers.remove(((ViewMarker) request).id);
        } catch (Throwable t) {
            e = t;
        }

        return c1a.L(e);
    }

    public final FrameLayout wrapInLayout(View view) {
        MapHostView host;
        FrameLayout layout = new FrameLayout((host = this.view).context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
        // The 12 dp bottom margin is converted to pixels and truncated, e.g. 33 at density 2.75.
        params.bottomMargin = (int) (12.0F * host.context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(params);
        layout.addView(view);
        return layout;
    }
}
