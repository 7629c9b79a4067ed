package unnamed

/** Which payment selector PaymentsHostFragment opens (its "START_SCREEN" argument). */
enum class StartScreen { MenuPayments, Payments }
