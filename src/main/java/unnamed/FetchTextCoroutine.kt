/*
 * Takes the view model's current input text, clears it and emits an empty InputTextChanged event,
 * then sends the taken text to targetId through the sender. Runs as a two-step resumable state
 * machine started by u.
 */
package unnamed

class FetchTextCoroutine(val viewModel: TextInputViewModel, completion: ag1?) :
    yb9(
        2,
        completion,
    ),
    rj3 {

  var text: String? = null
  var label: Int = 0

  override fun n(value: Any?, completion: ag1?): ag1 {
    return FetchTextCoroutine(this.viewModel, completion)
  }

  override fun q(result: Any?): Any? {
    val suspended = ti1.COROUTINE_SUSPENDED
    val state = this.label
    val unit = Unit
    val viewModel = this.viewModel
    val input: String?
    if (state != 0) {
      if (state != 1) {
        if (state != 2) {
          throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ResultHelper.throwOnFailure(result)
        return unit
      }
      input = this.text
      ResultHelper.throwOnFailure(result)
    } else {
      ResultHelper.throwOnFailure(result)
      input = viewModel.inputText
      viewModel.inputText = ""
      val event = InputTextChanged("")
      // The taken text is kept in this field because a suspension in events.o ends this call;
      // state 1 reads it back from here.
      this.text = input
      this.label = 1
      if (viewModel.events.o(event, this) === suspended) {
        return suspended
      }
    }

    val sender = viewModel.sender
    this.text = null
    this.label = 2
    return if ((sender as TextSenderImpl).send(viewModel.targetId, input, this) === suspended) suspended
    else unit
  }

  override fun u(p1: Any?, p2: Any?): Any? {
    return (n(p1 as qi1, p2 as ag1) as FetchTextCoroutine).q(Unit)
  }
}
