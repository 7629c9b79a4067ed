package telsanix.client.domain.payments

import java.io.Serializable
import unnamed.AvailablePayments

/** A way to pay for an order: cash, bonuses or one of the client's bound cards; [kind] names it to the server. */
@kotlinx.serialization.Serializable
sealed class PaymentMethod : Serializable {
    abstract val title: String
    abstract val kind: String

    @kotlinx.serialization.Serializable
    data object Cash : PaymentMethod() {
        override val title get() = "Наличные"
        override val kind get() = "cash"
    }

    @kotlinx.serialization.Serializable
    data object Bonus : PaymentMethod() {
        override val title get() = "Бонусы"
        override val kind get() = "bonus"
    }

    /** A card the payment provider bound; [token] names it to the server. */
    @kotlinx.serialization.Serializable
    data class Card(val token: String) : PaymentMethod() {
        override val title get() = "Карта $token"
        override val kind get() = "card"
    }

    companion object {
        /** The method the firm offers first, until the firm's settings or the client name another. */
        val DEFAULT: PaymentMethod get() = Cash

        /** The method of an order's `payment` [kind] and `cardToken`; cash when the kind is none of them. */
        fun of(kind: String?, cardToken: String?): PaymentMethod = when (kind) {
            "bonus" -> Bonus
            "card" -> if (cardToken != null) Card(cardToken) else Cash
            else -> Cash
        }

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
