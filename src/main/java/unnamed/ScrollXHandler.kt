package unnamed

import telsanix.client.main.chip_row.FirstPositionFixedChipRow

/** Kind 11: a chip row's fixed first chip follows the horizontal scroll of the chips after it. */
class ScrollXHandler(private val kind: Int, private val row: FirstPositionFixedChipRow) : oj3 {
    override fun x(obj: Any?): Any? {
        val scrollX = obj as Int
        if (row.firstChipEnabled) row.firstChip.translationX = -scrollX.toFloat()
        return Unit
    }
}
