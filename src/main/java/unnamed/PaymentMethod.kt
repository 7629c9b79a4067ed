package unnamed

/** The way an order is paid: the one the payments screens offer and choose. */
typealias PaymentMethod = telsanix.client.domain.payments.PaymentMethod
