package unnamed

/** Where an order stands, as the firm server names it. */
enum class OrderStatus { NEW, SEARCHING_CAR, PRELIMINARY, WAITING_FOR_DRIVER, ON_THE_WAY, ON_THE_SPOT, RUNNING, UNKNOWN }
