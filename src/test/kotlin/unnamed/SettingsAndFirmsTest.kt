package unnamed

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class SettingsAndFirmsTest {
    private class ServerSettings(val settings: ClientSettings) : SettingsApiImpl() {
        var calls = 0

        override suspend fun loadSettings(account: AccountSession): ClientSettings {
            calls++
            return settings
        }
    }

    private class Directory(val firms: List<Firm>) : FirmDataSource {
        override suspend fun loadFirms() {}
        override suspend fun fetchNearbyFirms(point: Point) = firms
        override suspend fun groupFirmsByKey() = firms
        override suspend fun fetchFirmsSorted() = firms
        override suspend fun fetchFirmAt(position: Int, searchId: Int) = firms.getOrNull(position)
        override suspend fun fetchRawJson() = "{}"
    }

    private fun firm(id: Int) =
        Firm(id, null, "c$id", "Firm $id", id, 1, Contacts("+7", ""), "City", "taxi", "Firm $id", EmptyPolygon(), 0, 0)

    @Before
    fun setUp() {
        AppContext.context = RuntimeEnvironment.getApplication()
    }

    @Test
    fun settingsOfTheSignedInAccountReachTheFlowsAndPreferences() {
        AccountEvents.instance.update(AccountSession(7, "localhost", 8080, "token", "+70000000000"))
        val api = ServerSettings(ClientSettings(dispatcherPhone = "+71112223344", chatEnabled = true, webSiteEnabled = true))
        val settings = SettingsService(api)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(api.settings, settings.currentSettingsFlow().value)
        assertEquals(true, settings.chatEnabledFlow().value)
        assertEquals("+71112223344", defaultStorage().getString("dispatcher_phone"))
        assertEquals(
            "http://localhost:8080/api/client_mobile/v1/ru/any_web_site/view?x=0.0&y=0.0&platform=android",
            settings.webSiteFlow().value.url
        )
        assertEquals("token", settings.webSiteFlow().value.token)
    }

    @Test
    fun withoutAnAccountNoSettingsAreAsked() {
        AccountEvents.instance.update(null)
        val api = ServerSettings(ClientSettings())
        val settings = SettingsService(api)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, api.calls)
        assertNull(settings.currentSettingsFlow().value)
    }

    @Test
    fun theChosenFirmIsKeptAndRestoredFromTheDirectory() = runBlocking {
        AccountEvents.instance.update(null)
        val directory = Directory(listOf(firm(1), firm(2)))
        val settings = SettingsService(AppPreferences())
        val first = FirmsService(directory, settings, NetworkModule(), Analytics(ProductKeys(), settings), InstallerInfo("Other", 11))
        assertNull(first.chosenFirm())
        first.choose(firm(2))
        assertEquals(2, first.current()?.id)

        val second = FirmsService(directory, settings, NetworkModule(), Analytics(ProductKeys(), settings), InstallerInfo("Other", 11))
        assertNull(second.current())
        assertEquals(firm(2), second.chosenFirm())
        assertEquals(firm(2), second.chosen.value)

        second.choose(null)
        assertNull(FirmsService(directory, settings, NetworkModule(), Analytics(ProductKeys(), settings), InstallerInfo("Other", 11)).chosenFirm())
    }
}
