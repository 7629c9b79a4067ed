package unnamed

/** Whether the firm takes an order when no car is near: yes, yes after a warning, or not at all (settings `orderPolicy`). */
enum class OrderPolicy { Allowed, AllowedWithWarning, DoesNotAllowed }
