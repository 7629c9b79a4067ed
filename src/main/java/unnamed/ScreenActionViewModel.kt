package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** An action a screen asks for. */
interface ScreenAction

/** An action that ends the screen: none is taken after it. */
interface FinishingAction : ScreenAction

/** A screen's actions; [completed] once a finishing one came. */
class ScreenActionViewModel : BaseViewModel() {
    @JvmField
    var completed = false

    val actions = MutableSharedFlow<ScreenAction>(extraBufferCapacity = 16)
}

/** Hands [action] to the screen's actions, in the view model's scope. */
class ScreenActionJob(private val action: ScreenAction, private val viewModel: ScreenActionViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.actions.emit(action)
}
