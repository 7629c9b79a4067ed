package unnamed

import androidx.lifecycle.ViewModel

/**
 * The phone-entry screen's rules: the chosen firm's phone mask (D a digit, L a letter, `\` takes the next
 * character as it is, other characters are fixed) and the ways it sends a password.
 */
class AuthorizationViewModel(private val settings: SettingsService) : ViewModel() {

    val mask: String get() = settings.phoneMask.value

    /** The ways a password comes, in the firm's order. */
    fun passwordMethods(): List<PasswordRequestOrigin> = settings.passTypes.value.map(PasswordRequestOrigin::of).distinct()

    /**
     * [input] put into the mask: fixed characters as they are, slots filled from the typed digits and
     * letters until they run out. Digits that repeat the mask's fixed leading digits (a country code)
     * are dropped when there are more digits than slots. Without a mask the digits as they are.
     */
    fun format(input: String): String {
        val slots = slots()
        if (slots.isEmpty()) return input.filter(Char::isDigit)
        var chars = input.filter(Char::isLetterOrDigit)
        val prefix = slots.takeWhile { it != 'D' && it != 'L' }.filter(Char::isDigit).joinToString("")
        if (prefix.isNotEmpty() && chars.startsWith(prefix) && chars.length > slots.count { it == 'D' || it == 'L' }) {
            chars = chars.drop(prefix.length)
        }
        val out = StringBuilder()
        var next = 0
        for (slot in slots) {
            when (slot) {
                'D', 'L' -> {
                    // Characters of the wrong kind are skipped.
                    while (next < chars.length && !(if (slot == 'D') chars[next].isDigit() else chars[next].isLetter())) next++
                    if (next == chars.length) break
                    out.append(chars[next++])
                }
                else -> {
                    if (next == chars.length && out.isNotEmpty()) break
                    out.append(slot.escaped())
                }
            }
        }
        return out.toString()
    }

    /** The phone's digits when [text] fills the mask (10 to 15 digits without one), else null. */
    fun phoneOf(text: String): String? {
        val digits = text.filter(Char::isDigit)
        val slots = slots()
        if (slots.isEmpty()) return digits.takeIf { it.length in 10..15 }
        return digits.takeIf { format(text).length == slots.size }
    }

    /** The mask's slots; an escaped character is kept as a fixed one (marked by [escaped]). */
    private fun slots(): List<Char> {
        val out = ArrayList<Char>()
        var escape = false
        for (c in mask) {
            when {
                escape -> { out.add(if (c == 'D' || c == 'L') c + ESCAPED else c); escape = false }
                c == '\\' -> escape = true
                else -> out.add(c)
            }
        }
        return out
    }

    private fun Char.escaped(): Char = if (this == 'D' + ESCAPED || this == 'L' + ESCAPED) this - ESCAPED else this

    private companion object {
        /** Shift that keeps an escaped D or L apart from a slot. */
        const val ESCAPED = 0xE000
    }
}
