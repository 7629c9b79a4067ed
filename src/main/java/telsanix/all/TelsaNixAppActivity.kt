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
import unnamed.AppContainer
import unnamed.BackHandler
import unnamed.BackPressHandler
import unnamed.InstanceStore
import unnamed.MainComponent
import unnamed.MainComponentImpl
import unnamed.OrderStatus
import unnamed.OrdersInteractor
import unnamed.PendingChatRequest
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
        if (savedInstanceState == null) openChat(intent)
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
        openChat(intent)
    }

    /**
     * A tapped chat notification (NotificationPresenter, "openChat"): the chat of the running order with a
     * driver is left in the app's store, and the main screen opens it when it resumes.
     */
    private fun openChat(intent: Intent?) {
        if (intent?.getBooleanExtra("openChat", false) != true) return
        val orders = (MainComponent.getDeps() as? MainComponentImpl)?.interactor as? OrdersInteractor ?: return
        lifecycleScope.launch {
            val order = orders.activeOrdersFlow().value.ifEmpty { orders.refresh() }.firstOrNull { it.status in WITH_DRIVER }
                ?: return@launch
            ((application as AppContainer).store as InstanceStore).put(PendingChatRequest(order.id))
        }
    }

    private fun openLink(intent: Intent?) {
        lifecycleScope.launch { DeepLinkServiceImpl.handle(intent, (application as TelsaNixApplication).component.firms()) }
    }

    override fun permissionState(permission: String) =
        PermissionState(ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED)

    private companion object {
        /** The states in which a driver has the order, so there is someone to chat with. */
        val WITH_DRIVER = setOf(OrderStatus.WAITING_FOR_DRIVER, OrderStatus.ON_THE_WAY, OrderStatus.ON_THE_SPOT, OrderStatus.RUNNING)
    }
}
