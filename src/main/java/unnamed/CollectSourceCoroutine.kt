/*
 * Runs one suspending ContentLoader.load call for the stored source and request as a resumable
 * state machine: u builds a fresh copy through n and starts it with q.
 */
package unnamed

class CollectSourceCoroutine(val source: ContentLoader, val request: ContentRequest, completion: ag1?) :
    yb9(
        2,
        completion,
    ),
    rj3 {

  var label: Int = 0

  override fun n(value: Any?, completion: ag1?): ag1 {
    return CollectSourceCoroutine(this.source, this.request, completion)
  }

  override fun q(result: Any?): Any? {
    val suspended = ti1.COROUTINE_SUSPENDED
    val state = this.label
    val source = this.source
    var value = result
    if (state != 0) {
      if (state != 1) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      ResultHelper.throwOnFailure(value)
    } else {
      ResultHelper.throwOnFailure(value)
      this.label = 1
      // Setting label to 1 first makes a later resumption take the state-1 branch, which rethrows
      // a failure or returns the loaded result.
      value = ContentLoader.load(source, this.request, 0, this)
      if (value === suspended) {
        return suspended
      }
    }
    return value as ContentResult?
  }

  override fun u(p1: Any?, p2: Any?): Any? {
    return (n(p1 as qi1, p2 as ag1) as CollectSourceCoroutine).q(Unit)
  }
}
