package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** What a promo code field takes. */
enum class PromoCodeType { FRIEND_PROMO_CODE, DRIVER_CALLSIGN, NEW_PROMO_CODE }

/** One field of the promo code screen: what it takes, its label, its text and the server's answer to it. */
data class PromoCodeCell(val type: PromoCodeType, val label: String, val text: String = "", val message: String? = null, val applied: Boolean = false)

data class PromoCodesState(val cells: List<PromoCodeCell>)

/**
 * The promo code screen: in the new promo code system one field for a firm's promo code (`account/set/pcode`),
 * else a friend's code (`account/set/promocode`) and the callsign of the driver who invited the client
 * (`account/set/driver_who_invited`). Each is submitted by [DiscountCodeSubmitter]; an empty field is refused here.
 */
class PromoCodesViewModel(newPromoCodeSystem: Boolean) : BaseViewModel() {

    private val _state = MutableStateFlow(
        PromoCodesState(
            if (newPromoCodeSystem) listOf(PromoCodeCell(PromoCodeType.NEW_PROMO_CODE, "Промокод"))
            else listOf(PromoCodeCell(PromoCodeType.FRIEND_PROMO_CODE, "Промокод друга"), PromoCodeCell(PromoCodeType.DRIVER_CALLSIGN, "Позывной водителя"))
        )
    )
    val state: StateFlow<PromoCodesState> = _state

    val fieldTexts: List<String> get() = _state.value.cells.map { it.text }

    fun textChanged(index: Int, text: String) = edit(index) { it.copy(text = text, message = null) }

    fun logAction(text: String) = DebugLogger.log("PromoDebug: $text")

    suspend fun applyFriendPromoCode(index: Int, code: String) = apply(index, code) { ApiClient().setPromoCode(it) }

    suspend fun applyDriverCallsign(index: Int, callsign: String) = apply(index, callsign) { ApiClient().setDriverWhoInvited(it) }

    /** A firm's promo code; the server may refuse it in its answer ([PcodeResult.accepted]). */
    suspend fun applyNewPromoCode(code: String, retry: Boolean, index: Int) = apply(index, code) {
        val result = ApiClient2().setPcode(it).data
        if (!result.accepted) throw IllegalStateException(result.message ?: "Промокод не принят")
        result.message
    }

    private suspend fun apply(index: Int, text: String, call: suspend (String) -> Any?) {
        val code = text.trim()
        if (code.isEmpty()) return edit(index) { it.copy(message = "Введите промокод") }
        try {
            val answer = call(code)
            edit(index) { it.copy(applied = true, message = (answer as? String) ?: ((answer as? ApiResponse<*>)?.data as? JsonPrimitive)?.contentOrNull ?: "Промокод применён") }
        } catch (e: Exception) {
            edit(index) { it.copy(applied = false, message = e.message) }
        }
    }

    private fun edit(index: Int, change: (PromoCodeCell) -> PromoCodeCell) =
        _state.update { s -> PromoCodesState(s.cells.mapIndexed { i, c -> if (i == index) change(c) else c }) }
}

/** The promo code screen's view model (see [PromoCodesViewModel]). */
typealias EnterPromoCodeViewModel = PromoCodesViewModel

class EnterPromoCodeViewModelFactory(private val newPromoCodeSystem: Boolean) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PromoCodesViewModel(newPromoCodeSystem) as T
}

/** The promo code fields, each with its button and the server's answer. */
@Composable
fun EnterPromoFragmentContent(viewModel: EnterPromoCodeViewModel, newPromoCodeSystem: Boolean) {
    val scope = rememberCoroutineScope()
    Column(Modifier.padding(16.dp)) {
        Text(if (newPromoCodeSystem) "Ввести промокод" else "Промокод друга или позывной водителя")
        viewModel.state.collectAsState().value.cells.forEachIndexed { index, cell ->
            OutlinedTextField(value = cell.text, onValueChange = { viewModel.textChanged(index, it) }, label = { Text(cell.label) })
            Button(onClick = { scope.launch { DiscountCodeSubmitter(viewModel, index).submit() } }) { Text("Применить") }
            cell.message?.let { Text(it) }
        }
    }
}
