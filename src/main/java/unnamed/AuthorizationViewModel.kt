package unnamed

import androidx.lifecycle.ViewModel

/**
 * The phone-entry screen's rules: the chosen firm's phone mask (D a digit, L a letter, `\` takes the next
 * D or L as it is, other characters are fixed; parsed by [TypeSignatureWriter], applied by
 * [MaskFormatter]) and the ways it sends a password.
 */
class AuthorizationViewModel(private val settings: SettingsService) : ViewModel() {

    val mask: String get() = settings.phoneMask.value

    /** The ways a password comes, in the firm's order. */
    fun passwordMethods(): List<PasswordRequestOrigin> = settings.passTypes.value.map(PasswordRequestOrigin::of).distinct()

    /** [input] put into the mask (without one, its digits). */
    fun format(input: String): String = slots()?.let { formatter(it).format(typed(input, it)) } ?: input.filter(Char::isDigit)

    /** The phone's digits when [text] fills the mask (10 to 15 digits without one), else null. */
    fun phoneOf(text: String): String? {
        val slots = slots() ?: return text.filter(Char::isDigit).takeIf { it.length in 10..15 }
        val result = formatter(slots).applyMasks(typed(text, slots))
        return result.text.filter(Char::isDigit).takeIf { result.status == CompleteFormat }
    }

    @Suppress("UNCHECKED_CAST")
    private fun slots(): List<MaskSlot>? =
        mask.takeIf { it.isNotEmpty() }?.let { TypeSignatureWriter().apply { parseSlotSymbols(it) }.symbols as List<MaskSlot> }

    private fun formatter(slots: List<MaskSlot>) = MaskFormatter(listOf(SlotMask(slots)), true)

    /**
     * The letters and digits typed into the mask's places: [text] without the mask's fixed start (or, for a
     * number typed or pasted whole, without the digits that repeat it, such as a country code, when there
     * are more digits than places).
     */
    private fun typed(text: String, slots: List<MaskSlot>): String {
        val lead = slots.takeWhile { it is FixedSlot }.map { (it as FixedSlot).value }.joinToString("")
        if (lead.startsWith(text)) return ""
        if (text.startsWith(lead)) return text.removePrefix(lead).filter(Char::isLetterOrDigit)
        val chars = text.filter(Char::isLetterOrDigit)
        val prefix = lead.filter(Char::isDigit)
        val places = slots.count { it !is FixedSlot }
        return if (prefix.isNotEmpty() && chars.startsWith(prefix) && chars.length > places) chars.drop(prefix.length) else chars
    }
}
