// Stand-in for Yandex MapKit's Animation (MapKit is not served on Maven Central): how a camera move is animated.
package com.yandex.mapkit;

public final class Animation {
    public enum Type { SMOOTH, LINEAR }

    private final Type type;
    private final float duration;

    /** [duration] in seconds. */
    public Animation(Type type, float duration) {
        this.type = type;
        this.duration = duration;
    }

    public Type getType() {
        return type;
    }

    public float getDuration() {
        return duration;
    }
}
