/*
 * Coroutine body that puts a tile layer on a UniversalMapsFragment. It uses the current plugin if
 * that supports the layer, otherwise the first supporting entry in plugins; a plugin with the
 * current one's id gets the layer in place, and any other choice, including none, goes through
 * replacePlugin. invoke builds a fresh copy with create and runs invokeSuspend at once.
 */
package unnamed;

import com.calrarex.universalmaps.core.android.fragment.UniversalMapsFragment;

import java.util.Iterator;
import kotlin.Unit;

public final class TileLayerUpdater extends CoroutineBase implements TwoArgFunction {
    public final UniversalMapsFragment fragment;
    public final TileLayer tileLayer;

    public TileLayerUpdater(UniversalMapsFragment universalMapsFragment, TileLayer tileLayer, CoroutineContinuation continuation) {
        super(2, continuation);
        this.fragment = universalMapsFragment;
        this.tileLayer = tileLayer;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new TileLayerUpdater(this.fragment, this.tileLayer, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineMarker coroutineMarker = CoroutineMarker.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        TileLayerImpl layer = (TileLayerImpl) this.tileLayer;
        UniversalMapsFragment universalMapsFragment = this.fragment;
        MapPlugin plugin = universalMapsFragment.currentPlugin;
        if (plugin == null || !plugin.supportsTileLayer(layer)) {
            // Fall back to the first plugin that supports the layer
            Iterator it = universalMapsFragment.plugins.iterator();
            Object candidate;
            // Scans plugins in list order and stops at the first match; if none matches, candidate
            // ends as null.
            do {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
            } while (!((MapPlugin) candidate).supportsTileLayer(layer));
            plugin = (MapPlugin) candidate;
            if (plugin == null) {
                // No plugin can show this layer, so replacePlugin receives null along with the
                // layer.
                universalMapsFragment.replacePlugin(null, layer);
                return Unit.INSTANCE;
            }
        }
        MapPlugin currentPlugin = universalMapsFragment.currentPlugin;
        // Ids are compared with nulls allowed. Example: when the current plugin supports the layer
        // it is chosen itself, ids match, and the layer is applied in place; a fallback with
        // another id goes to replacePlugin.
        if (KotlinIntrinsics.areEqual(currentPlugin != null ? currentPlugin.getId() : null, plugin != null ? plugin.getId() : null) && plugin != null) {
            Point2 cameraPosition = universalMapsFragment.getViewModel().cameraPosition;
            Point2.Companion.getClass();
            if (!KotlinIntrinsics.areEqual(cameraPosition, Point2.DEFAULT)) {
                // The stored camera position is restored only when it differs from Point2.DEFAULT,
                // passing 16.0 and -1 to moveCamera.
                universalMapsFragment.moveCamera(universalMapsFragment.getViewModel().cameraPosition, 16.0d, -1);
            }
            LogDelegate logDelegate = MapsLogger.delegate;
            MapsLogger.log("Setting new tile layer: " + layer);
            // The view model keeps the layer even when mapDelegate is null, in which case no map
            // call is made.
            universalMapsFragment.getViewModel().tileLayer = layer;
            MapDelegate mapDelegate = universalMapsFragment.mapDelegate;
            if (mapDelegate != null) {
                mapDelegate.setTileLayer(layer);
            }
        } else {
            universalMapsFragment.replacePlugin(plugin, layer);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TileLayerUpdater tileLayerUpdater = (TileLayerUpdater) create((CoroutineScopeHandle) obj, (CoroutineContinuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point, so the whole update finishes within this call.
        tileLayerUpdater.invokeSuspend(unit);
        return unit;
    }
}
