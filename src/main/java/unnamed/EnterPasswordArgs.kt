package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import java.io.Serializable

/** Argument "ARGS" of the password screen: how the password comes and to which phone. */
data class EnterPasswordArgs(val method: PasswordRequestOrigin, val phone: String) : Serializable {
    companion object {
        /** The password screen's arguments. */
        @JvmStatic
        fun createArgs(method: PasswordRequestOrigin, phone: String): Bundle = bundleOf("ARGS" to EnterPasswordArgs(method, phone))
    }
}
