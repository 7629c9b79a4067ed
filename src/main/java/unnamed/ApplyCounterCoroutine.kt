/*
 * Reads the presenter's current count and passes it to applyCounter.
 */
package unnamed

suspend fun ApplyCounterCoroutine(presenter: CounterPresenter) {
    val count = (presenter.state as CounterState).count.value
    presenter.applyCounter(count)
}
