// Stand-in for Yandex MapKit's MapWindow (MapKit is not served on Maven Central): the map view's window, its size, the
// focus rect (the part of the window the camera centers on) and the listeners of its size.
package com.yandex.mapkit.map;

import android.view.View;
import com.yandex.mapkit.ScreenRect;
import java.util.ArrayList;
import java.util.List;

public final class MapWindow {
    private final View view;
    private final List<SizeChangedListener> sizeListeners = new ArrayList<>();
    private ScreenRect focusRect;

    public MapWindow(View view) {
        this.view = view;
    }

    public int width() {
        return view.getWidth();
    }

    public int height() {
        return view.getHeight();
    }

    public ScreenRect getFocusRect() {
        return focusRect;
    }

    public void setFocusRect(ScreenRect focusRect) {
        this.focusRect = focusRect;
    }

    public void addSizeChangedListener(SizeChangedListener listener) {
        sizeListeners.add(listener);
    }

    /** The view's size changed: the listeners are told. */
    public void sizeChanged(int width, int height) {
        for (SizeChangedListener l : new ArrayList<>(sizeListeners)) l.onMapWindowSizeChanged(this, width, height);
    }
}
