package unnamed

import android.content.Context
import androidx.fragment.app.Fragment

object RuntimeChecks {
    /** [fragment]'s context; throws when the fragment is not attached. */
    @JvmStatic
    fun checkComponent(fragment: Fragment): Context = fragment.requireContext()

    /** Throws when the value of [expression] is null. */
    @JvmStatic
    fun checkExpression(expression: String, value: Any?) = KotlinIntrinsics.checkNotNullExpressionValue(expression, value)

    /** Throws when the parameter [name] is null. */
    @JvmStatic
    fun checkParameter(name: String, value: Any?) = KotlinIntrinsics.checkNotNullParameter(name, value)

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
