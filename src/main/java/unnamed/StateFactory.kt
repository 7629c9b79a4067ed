package unnamed

/** Makes the observable states of the view models. */
object StateFactory {
    @JvmStatic fun of(value: Any?): StateHolder<Any?> = StateHolder(value)
}
