/*
 * Reads a firm configuration from a JSON object that holds only a phone mask and a non-numeric
 * maxPointsCount, and checks that every other field takes its default.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The firm configuration of `init_service`: fields the server's answer lacks take their empty values. */
@RunWith(RobolectricTestRunner::class)
class FirmConfigurationsTest {
    @Test
    fun missingFieldsTakeEmptyValues() {
        val configuration = FirmConfigurations.read(JsonObject(mapOf("phoneMaskMobile" to JsonPrimitive("+7 (DDD) DDD-DD-DD"), "maxPointsCount" to JsonPrimitive("x"))))
        assertEquals("+7 (DDD) DDD-DD-DD", configuration.phoneMaskMobile)
        assertEquals(emptyList<Any>(), configuration.allowedPasswordRequestMethods)
        // The unparsable "x" gives 0 rather than an error.
        assertEquals(0, configuration.maxPointsCount)
        assertFalse(configuration.showButtonAuction)
        assertNull(configuration.centerOfMap)
        // A missing firm type defaults to TAXI.
        assertEquals(FirmType.TAXI, configuration.firmType)
        assertEquals(FreeRideConfig(), configuration.freeRideConfig)
    }
}
