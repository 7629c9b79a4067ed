package telsanix.client.domain.payments

import java.io.Serializable
import unnamed.AvailablePayments

/** A way to pay for an order: cash, bonuses or one of the client's bound cards. */
sealed class PaymentMethod : Serializable {
    abstract val title: String

    data object Cash : PaymentMethod() {
        override val title get() = "Наличные"
    }

    data object Bonus : PaymentMethod() {
        override val title get() = "Бонусы"
    }

    /** A card the payment provider bound; [token] names it to the server. */
    data class Card(val token: String) : PaymentMethod() {
        override val title get() = "Карта $token"
    }

    companion object {
        /** The methods of a `payment/available` answer: the kinds the firm takes, a card kind as the client's cards. */
        fun of(available: AvailablePayments): List<PaymentMethod> = available.methods.flatMap { kind ->
            when (kind) {
                "cash" -> listOf(Cash)
                "bonus" -> listOf(Bonus)
                "card" -> available.cards.map(::Card)
                else -> emptyList()
            }
        }
    }
}
