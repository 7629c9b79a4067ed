package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import telsanix.client.main.MainHostFragment

/**
 * The main screen's compose content, as a (Composer, Int) body for CommonHelpers.composableLambda.
 * Kind 1 asks about the order notice: ordering anyway creates the order, both buttons close it.
 * Kind 0 shows nothing.
 */
class HostComposable(private val host: MainHostFragment, private val kind: Int) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = { if (kind == 1) OrderNotice() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    private fun OrderNotice() {
        val close = { host.rootBinding.composeContainer.setContent {} }
        AlertDialog(
            onDismissRequest = close,
            text = { Text(host.mainViewModel().orderNoticeFlow.value.orEmpty()) },
            confirmButton = {
                TextButton(onClick = {
                    close()
                    host.mainViewModel().onEvent(CreateOrderEvent.INSTANCE)
                }) { Text(Localization.INSTANCE.bundle("core-actions").text("order")) }
            },
            dismissButton = {
                TextButton(onClick = close) { Text(Localization.INSTANCE.bundle("core-actions").text("cancel")) }
            },
        )
    }
}
