package telsanix.client.views

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput

/** A dialog drawn over its screen: [content] in the middle of a dimmed background; a tap on the background asks to dismiss. */
@Composable
fun createDialog(onDismissRequest: () -> Unit, content: @Composable () -> Unit) {
    Box(
        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f))
            .pointerInput(onDismissRequest) { detectTapGestures { onDismissRequest() } },
        contentAlignment = Alignment.Center,
    ) { content() }
}
