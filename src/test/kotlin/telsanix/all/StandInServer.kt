package telsanix.all

import org.junit.rules.ExternalResource
import stubs.server.FirmServer
import unnamed.ApiConfig
import unnamed.ServerSettings

/** Test rule: the stand-in firm server on a free port, the app pointed at it, no firm server chosen yet. */
class StandInServer : ExternalResource() {
    lateinit var server: FirmServer
        private set

    override fun before() {
        ServerSettings.select(null)
        server = FirmServer.start(0)
        System.setProperty(ApiConfig.SERVER_URL_PROPERTY, server.url())
    }

    override fun after() {
        server.stop()
        ServerSettings.select(null)
    }
}
