package telsanix.all

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.launch
import telsanix.client.domain.deeplinks.internal.DeepLinkServiceImpl
import telsanix.sevtaxi.pm.R
import unnamed.BackHandler
import unnamed.BackPressHandler
import unnamed.PermissionState
import unnamed.PermissionsActivity

/** The single activity: hosts the navigation graph, hands back presses to the screen on top, tells permissions. */
class TelsaNixAppActivity : AppCompatActivity(R.layout.activity_main), PermissionsActivity {
    /** A value screens of this activity share (MultiLambda sets it). */
    @JvmField
    val valueState = mutableStateOf(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        // An authorize link signs in before the start screen looks for a signed-in client.
        if (savedInstanceState == null) openLink(intent)
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this) {
            val host = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
            val screen = host.childFragmentManager.primaryNavigationFragment
            if (screen is BackPressHandler && screen.onBackPressed()) return@addCallback
            if (screen is BackHandler && !screen.onBackPressed()) return@addCallback
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openLink(intent)
    }

    private fun openLink(intent: Intent?) {
        lifecycleScope.launch { DeepLinkServiceImpl.handle(intent, (application as TelsaNixApplication).component.firms()) }
    }

    override fun permissionState(permission: String) =
        PermissionState(ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED)
}
