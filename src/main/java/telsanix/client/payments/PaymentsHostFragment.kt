/*
 * Works only as a router. Each time it resumes, it reads the START_SCREEN argument and moves on.
 * MenuPayments opens the menu payment-method selector through the nav controller. Payments goes
 * through the selector fragment's companion CALLBACK, which is given the action id and this
 * fragment. Any other start screen throws IllegalStateException.
 */
package telsanix.client.payments

import unnamed.BaseFragment
import unnamed.FragmentCompanion
import unnamed.FragmentExtensions
import unnamed.NavControllers
import unnamed.NavHosts
import unnamed.StartScreen

import telsanix.client.payments.methodselector.bottomsheet.PaymentMethodsSelectorHostFragment
import telsanix.sevtaxi.pm.R

class PaymentsHostFragment : BaseFragment() {

    companion object {

        @JvmField
        val START_TARGET_RESULT = FragmentCompanion(12, 0)

    }

    val startScreen: StartScreen by FragmentExtensions.argument(this, "START_SCREEN")

    /**
     * Navigation happens in onResume, not onCreate, so it runs again on every resume, for example
     * when the user comes back to this host.
     */
    override fun onResume() {

        super.onResume()

        when (startScreen) {
            StartScreen.MenuPayments -> NavControllers.navigate(
                NavHosts.findNavController(this),
                R.id.action_paymentsHostFragment_to_menuPaymentMethodsSelectorHostFragment,
                null,
                14
            )
            StartScreen.Payments -> PaymentMethodsSelectorHostFragment.CALLBACK.navigate(
                R.id.action_paymentsHostFragment_to_paymentMethodsSelectorHostFragment,
                this
            )
            else -> throw IllegalStateException("Unavailable")
        }

    }

}
