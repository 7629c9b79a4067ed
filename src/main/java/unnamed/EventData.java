package unnamed;

/** Stand-in (Firebase Crashlytics report model): the values of the application part of a crash event. */
public final class EventData extends CrashlyticsEvent {
    public final Object execution;
    public final Object customAttributes;
    public final Object internalKeys;
    public final Boolean background;
    public final int uiOrientation;

    public EventData(Object execution, Object customAttributes, Object internalKeys, Boolean background, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.uiOrientation = uiOrientation;
    }
}
