package unnamed

/** Gives the application context (the one the Application keeps in [AppContext]). */
interface AppContextProvider {
    companion object {
        @JvmStatic
        fun getAppContext(): android.content.Context = AppContext.context
    }
}
