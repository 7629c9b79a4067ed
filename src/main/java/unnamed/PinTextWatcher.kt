package unnamed

import android.text.Editable
import android.text.TextWatcher
import telsanix.client.authorization.EnterPasswordFragment

/** Hands each change of the PIN field to the view model; [kind] is the lambda-group index. */
class PinTextWatcher(kind: Int, private val fragment: EnterPasswordFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.onPasswordChanged(s?.toString().orEmpty())
    }
}
