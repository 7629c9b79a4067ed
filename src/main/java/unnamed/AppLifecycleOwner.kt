package unnamed

/** Tells whether the app as a whole is in the foreground, in the background or ending (see [AppLifecycleState]). */
interface AppLifecycleOwner

/** The app's place as its process lifecycle reports it. */
enum class AppLifecycleState { DidEnterForeground, DidEnterBackground, WillTerminate }
