package unnamed

import android.view.View
import telsanix.client.main.chip_row.FirstPositionFixedChipRow

/** The row's fixed first chip (its first child while the first chip is enabled). */
val FirstPositionFixedChipRow.firstChip: View get() = getChildAt(0)
