// Stand-in for Yandex MapKit's MapObject (MapKit is not served on Maven Central): something drawn on the map.
package com.yandex.mapkit.map;

public class MapObject {
    private boolean visible = true;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
