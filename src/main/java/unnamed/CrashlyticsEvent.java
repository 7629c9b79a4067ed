package unnamed;

/** Stand-in (Firebase Crashlytics report model): the application part of a crash event, as {@link CrashlyticsEventEncoder} writes it. */
public abstract class CrashlyticsEvent {
}
