/*
 * Shows a developer screen where, once the view is created, listeners are attached to its switches
 * and copy buttons through a view binding. The fragment holds no state of its own besides that
 * binding.
 */
package telsanix.client.main.for_developers

import android.os.Bundle
import android.view.View
import unnamed.ActionClickListener
import unnamed.BaseFragment
import unnamed.BindingDelegates
import unnamed.CallbackDispatcher
import unnamed.CopyClickListener
import unnamed.ForDevelopersFragmentBinding
import unnamed.FragmentCheckedListener
import unnamed.ServerSwitchCheckedListener
import telsanix.sevtaxi.pm.R

class ForDevelopersFragment : BaseFragment() {

	private val binding: ForDevelopersFragmentBinding by BindingDelegates.viewBinding(this, CallbackDispatcher(1, this))

	override fun getLayoutId() = R.layout.for_developers_fragment

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The binding is read only here, after super.onViewCreated, so the view it wraps already
		// exists.
		with(binding) {
			addOrdersServerSwitch.setOnCheckedChangeListener(ServerSwitchCheckedListener())

			toggleUseTaxometer.setOnCheckedChangeListener(FragmentCheckedListener(1, this@ForDevelopersFragment))

			copyEmailInstance.setOnClickListener(CopyClickListener(0))

			copyTokenInstance.setOnClickListener(CopyClickListener(1))

			copyTokenInstance.setOnClickListener(CopyClickListener(2))

			copyUser.setOnClickListener(CopyClickListener(3))

			// Unlike the copy rows above, this listener is given the fragment itself.
			copyInstanceIDFCM.setOnClickListener(ActionClickListener(9, this@ForDevelopersFragment))
		}
	}
}
