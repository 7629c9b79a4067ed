package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import telsanix.client.main.MainHostFragment

/**
 * The stops editor's "point on map" answer: the index of the point to pick on the map, under [key].
 * The map selection starts for it; a missing value is an error. [kind] is the lambda-group index.
 */
class PointResultListener(private val key: String, private val host: MainHostFragment, kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val index = result.get(key) as? Int
            ?: throw IllegalStateException("Fragment result value with key $key of type Int must not be null")
        host.mainViewModel().onEvent(IntResultEvent(index))
    }
}
