package unnamed

import java.security.MessageDigest

/** Stand-in (library interface): writes a value into a cache key digest. */
interface fi1 {
    fun a(id: ByteArray, data: Any?, digest: MessageDigest)
}
