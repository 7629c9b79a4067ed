package unnamed

import kotlin.reflect.KClass

/** Objects the app keeps for a screen to pick up later (e.g. a [PendingChatRequest] from a notification), one per class. */
class InstanceStore {
    private val items = mutableListOf<Any>()

    @Synchronized
    fun put(item: Any) {
        items.removeAll { it::class == item::class }
        items.add(item)
    }

    @Synchronized
    fun find(type: KClass<*>): Any? = items.firstOrNull { type.isInstance(it) }

    @Synchronized
    fun remove(item: Any) {
        items.remove(item)
    }
}
