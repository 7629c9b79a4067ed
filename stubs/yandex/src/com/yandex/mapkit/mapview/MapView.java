// Stand-in for Yandex MapKit's MapView (MapKit is not served on Maven Central; its renderer is native): a plain view
// holding one stand-in Map and its window, started and stopped with its host.
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.widget.FrameLayout;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapWindow;

public class MapView extends FrameLayout {
    private final Map map = new Map();
    private final MapWindow mapWindow = new MapWindow(this);
    private boolean started;

    public MapView(Context context) {
        super(context);
    }

    public Map getMap() {
        return map;
    }

    public MapWindow getMapWindow() {
        return mapWindow;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        mapWindow.sizeChanged(width, height);
    }

    public void onStart() {
        started = true;
    }

    public void onStop() {
        started = false;
    }

    /** Whether the host started the view and has not stopped it. */
    public boolean isStarted() {
        return started;
    }
}
