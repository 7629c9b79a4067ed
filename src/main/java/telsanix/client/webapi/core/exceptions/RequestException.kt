/*
 * Unchecked exception holding a message, an integer status code and an integer error code.
 */
package telsanix.client.webapi.core.exceptions

class RequestException(
    override val message: String,
    val statusCode: Int,
    val errorCode: Int
) : RuntimeException(message)
