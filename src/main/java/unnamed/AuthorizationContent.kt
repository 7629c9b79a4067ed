/*
 * The phone-entry screen. Each edit of the field is re-formatted through the view model's mask.
 * The button turns the text into a phone number, or shows an error under the field until the next
 * edit. A valid number goes straight to the password screen when the firm has one password method.
 * Otherwise it opens a sheet for choosing a method, and the sheet's fragment result then leads to
 * the password screen.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import telsanix.client.authorization.AuthorizationHostFragment
import telsanix.sevtaxi.pm.R

/**
 * The phone entry: a field that follows the firm's mask and "continue". A whole number goes on to the
 * password screen with the firm's only way of sending a password, or to the sheet choosing one.
 */
@Composable
fun AuthorizationContent(fragment: AuthorizationHostFragment) {
    val viewModel = fragment.viewModelLazy.value as AuthorizationViewModel
    var text by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(Localizer.localize("enterPhoneNumber"), style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(
            text,
            { value ->
                // Deleting a fixed character of the mask deletes the place before it.
                val shorter = value.length < text.length && value.filter(Char::isLetterOrDigit) == text.filter(Char::isLetterOrDigit)
                // When only a fixed mask character was deleted, the letters and digits are
                // unchanged, so the trailing fixed characters and the last typed character are
                // removed. For example, deleting the final space of "+7 (912) " trims ") " and
                // then "2", leaving "+7 (91" to be re-formatted.
                text = viewModel.format(if (shorter) text.dropLastWhile { !it.isLetterOrDigit() }.dropLast(1) else value)
                // Any edit clears the shown error.
                error = null
            },
            Modifier.fillMaxWidth(),
            placeholder = { Text(viewModel.mask.replace('D', '_').replace('L', '_')) },
            singleLine = true,
            isError = error != null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button({
            val phone = viewModel.phoneOf(text)
            // A null result means the text does not fill the mask, or, with no mask, has fewer
            // than 10 or more than 15 digits.
            if (phone == null) error = Localizer.localize("wrongPhoneNumber") else openPassword(fragment, viewModel.passwordMethods(), phone)
        }, Modifier.fillMaxWidth()) { Text(Localizer.forModule("core-actions").localize("next")) }
    }
}

private fun openPassword(fragment: AuthorizationHostFragment, methods: List<PasswordRequestOrigin>, phone: String) {
    val nav = fragment.findNavController()
    val toPassword = { method: PasswordRequestOrigin ->
        nav.navigate(R.id.action_enterPhoneFragment_to_enterPasswordFragment, EnterPasswordArgs.createArgs(method, phone))
    }
    // With exactly one method there is nothing to choose, so the sheet is skipped.
    if (methods.size == 1) {
        toPassword(methods[0])
        return
    }
    // The listener is registered before the sheet opens. The sheet must post its choice under
    // "SELECTION_RESULT", both as the request key and as the bundle key read here.
    fragment.setFragmentResultListener("SELECTION_RESULT") { _, bundle ->
        // The sheet is still on top: the password screen opens from the phone entry.
        nav.popBackStack(R.id.enterPhoneFragment, false)
        @Suppress("DEPRECATION")
        toPassword(bundle.get("SELECTION_RESULT") as PasswordRequestOrigin)
    }
    // The method list reaches the sheet under the argument key "ARGS".
    nav.navigate(R.id.action_enterPhoneFragment_to_passwordMethodDialog, bundleOf("ARGS" to PasswordMethodArgs(methods)))
}
