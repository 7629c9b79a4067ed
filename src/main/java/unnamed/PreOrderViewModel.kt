/*
 * Keeps a chosen pre-order time between a lower and an upper bound worked out once from the firm's
 * config and the clock; the buttons shift it by a day or an hour, and accept writes it to
 * OrderOptionsRepository only while it lies within the bounds.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.findNavController
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The pre-order time: a date and time from the firm's `preOrderConfig.minHours` ahead to `maxDays` ahead (the time
 * of the view model's making counts as now); [accept] makes it the order's.
 */
class PreOrderViewModel(config: PreOrderConfig, now: LocalDateTime) : ViewModel() {
    /**
     * Seconds are cut and one minute is added, so with now at 10:15:42 and minHours 1 the earliest
     * time is 11:16, strictly after now plus the hours.
     */
    val minTime: LocalDateTime = now.truncatedTo(ChronoUnit.MINUTES).plusHours(config.minHours.toLong()).plusMinutes(1)
    val maxTime: LocalDateTime = now.truncatedTo(ChronoUnit.MINUTES).plusDays(config.maxDays.toLong())

    /**
     * A stored time is reused only if it parses and still lies within the bounds; otherwise the
     * choice starts at the earliest time.
     */
    private val selectedFlow = MutableStateFlow(
        OrderOptionsRepository.preOrderTime.value?.let(LocalDateTime::parse)?.takeIf { it in minTime..maxTime } ?: minTime
    )
    val selected: StateFlow<LocalDateTime> = selectedFlow

    fun isAcceptEnabled(time: LocalDateTime = selectedFlow.value): Boolean = time in minTime..maxTime

    /** Moves the chosen time by [days] and [hours]. */
    fun shift(days: Long, hours: Long) {
        // Shifting is not clamped, so the choice may leave the bounds; the accept button then
        // turns off until the time is moved back.
        selectedFlow.value = selectedFlow.value.plusDays(days).plusHours(hours)
    }

    /** The chosen time becomes the order's, when it is within the firm's bounds. */
    fun accept(): Boolean {
        if (!isAcceptEnabled()) return false
        // Stored as LocalDateTime's ISO text, which the parse above reads back when the screen
        // opens again.
        OrderOptionsRepository.preOrderTime.value = selectedFlow.value.toString()
        return true
    }

    @Composable
    fun ScreenContent() {
        val time by selected.collectAsState()
        val strings = localizer.of("order-wishes")
        val view = LocalView.current
        Column(Modifier.padding(16.dp)) {
            Text(strings.event("preOrder"))
            Text(strings.event("selectDate") + " " + time.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")))
            Row {
                Button(onClick = { shift(-1, 0) }) { Text("-1 d") }
                Button(onClick = { shift(1, 0) }) { Text("+1 d") }
            }
            Text(strings.event("selectTime") + " " + time.format(DateTimeFormatter.ofPattern("HH:mm")))
            Row {
                Button(onClick = { shift(0, -1) }) { Text("-1 h") }
                Button(onClick = { shift(0, 1) }) { Text("+1 h") }
            }
            // The enabled state comes from the collected time, so it follows each shift;
            // navigation back happens only when accept took the time.
            Button(onClick = { if (accept()) view.findNavController().navigateUp() }, enabled = isAcceptEnabled(time)) {
                Text(localizer.of("core-actions").event("accept"))
            }
        }
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // A firm without a pre-order config falls back to PreOrderConfig's defaults; the
                // clock is read once here, so the bounds stay fixed for the view model's life.
                val settings = ((MainComponent.getDeps() as MainComponentImpl).dependencies as AppComponent).settings() as SettingsService
                PreOrderViewModel(settings.firmConfiguration.value?.preOrderConfig ?: PreOrderConfig(), LocalDateTime.now())
            }
        }
    }
}
