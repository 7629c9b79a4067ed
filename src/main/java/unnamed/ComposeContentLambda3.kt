/*
 * Groups many unrelated two-argument callbacks into one class, where kind, fixed at construction,
 * picks the behaviour and the type captured must have. u is the single entry point. Composable
 * kinds go on to renderContent, which casts captured to a host fragment or state and draws its
 * screen. Kinds 10 and 11 go to putValues, and the rest handle header copying, flow context
 * checks, selection and navigation inline. A kind paired with a captured object of another type
 * fails at its first cast with a ClassCastException.
 */
package unnamed

import android.widget.CompoundButton
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.calrarex.bonuspicker.BonusPickerHostFragment
import telsanix.client.aboutapp.AboutAppHostFragment
import telsanix.client.address.custom.CustomAddressHostFragment
import telsanix.client.addresses.favorite.form.FavoriteAddressAddFormHostFragment
import telsanix.client.authorization.EnterPasswordFragment
import telsanix.client.bonusmenu.history.BonusHistoryHostFragment
import telsanix.client.bonusmenu.menu.BonusMenuHostFragment
import telsanix.client.bonusmenu.transfer.BonusTransferHostFragment
import telsanix.client.core.compose.alert.AlertFragment
import telsanix.client.core.compose.webview.BottomSheetWebViewDialogHostFragment
import telsanix.client.driver.management.menu.DriverManagementMenuHostFragment
import telsanix.client.entrances.EntrancesHostFragment
import telsanix.client.increasedcost.IncreasedCostAlertHostFragment
import telsanix.client.main.car_classes_view.impl.NewCarClassesView
import telsanix.client.main.order_view.cancel_reasons.CancelReasonsFragment
import telsanix.sevtaxi.pm.R

class ComposeContentLambda3(val kind: Int, val captured: Any?) :
    aq4(2),
    rj3 {

  /**
   * Draws the screen for the composable kinds; changed carries the caller's change bits and is
   * used only for the skip check that starts each branch.
   */
  fun renderContent(composer: t61, changed: Int) {
    val captured = this.captured
    when (kind) {
      2 -> {
        // When the masked bits equal 2 and the composer's y() returns true, S() is called and the
        // body is skipped; any other bit pattern goes on to render.
        if ((changed and 0xb) == 2) {
          val impl = composer as m71
          if (impl.y()) {
            impl.S()
            return
          }
        }
        a2.A(captured)
        throw NullPointerException()
      }

      5 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as m71
          if (impl.y()) {
            impl.S()
            return
          }
        }
        (captured as v0).a(composer, 8)
        return
      }

      6 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as m71
          if (impl.y()) {
            impl.S()
            return
          }
        }
        // The state's current value is taken as a two-argument lambda and invoked with the
        // composer, so whatever it holds at this moment is what gets drawn.
        val state = captured as m49
        (state.getValue() as rj3).u(composer, 0)
        return
      }

      8 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as m71
          if (impl.y()) {
            impl.S()
            return
          }
        }
        // Each fragment branch reads its view model through viewModelDelegate.getValue() and
        // builds new callback objects wrapping the fragment on every pass.
        val fragment = captured as BonusPickerHostFragment
        AlertDialogs.BonusPickerScreen(
            fragment.viewModelDelegate.getValue() as BonusPickerViewModel,
            BonusPickerCallback(fragment, 0),
            FragmentActionLambda(19, fragment),
            composer,
            8,
        )
        return
      }

      13 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as m71
          if (impl.y()) {
            impl.S()
            return
          }
        }
        val fragment = captured as AboutAppHostFragment
        AppUtils.AboutAppScreen(
            fragment.viewModelDelegate.getValue() as AboutAppViewModel,
            FragmentCallbackLambda(13, fragment),
            FragmentEventLambda(19, fragment),
            composer,
            8,
        )
        return
      }

      14 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as m71
          if (impl.y()) {
            impl.S()
            return
          }
        }
        val fragment = captured as CustomAddressHostFragment
        CollectionUtils.CustomAddressScreen(
            fragment.viewModelDelegate.getValue() as CustomAddressViewModel,
            CustomAddressCallback(fragment, 0),
            CustomAddressCallback(fragment, 1),
            FragmentCallbackLambda(14, fragment),
            composer,
            8,
        )
        return
      }

      15 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as m71
          if (impl.y()) {
            impl.S()
            return
          }
        }
        val fragment = captured as FavoriteAddressAddFormHostFragment
        Defaults.FavoriteAddressFormScreen(
            fragment.viewModelDelegate.getValue() as FavoriteAddressFormViewModel,
            FavoriteAddressCallback(fragment, 0),
            FavoriteAddressFormCallback(fragment, 0),
            FavoriteAddressFormCallback(fragment, 1),
            FavoriteAddressFormCallback(fragment, 2),
            composer,
            8,
        )
        return
      }

      18 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as m71
          if (impl.y()) {
            impl.S()
            return
          }
        }
        val fragment = captured as BonusHistoryHostFragment
        ScreenUtils.BonusHistoryScreen(
            fragment.viewModelDelegate.getValue() as BonusHistoryViewModel,
            FragmentEventLambda(23, fragment),
            composer,
            8,
        )
        return
      }

      19 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as m71
          if (impl.y()) {
            impl.S()
            return
          }
        }
        val fragment = captured as BonusMenuHostFragment
        CollectionUtils.BonusMenuScreen(
            fragment.viewModelDelegate.getValue() as BonusMenuViewModel,
            BonusMenuCallback(fragment, 0),
            FragmentCallbackLambda(19, fragment),
            BonusMenuCallback(fragment, 1),
            BonusMenuCallback(fragment, 2),
            BonusMenuCallback(fragment, 3),
            composer,
            8,
            0,
        )
        return
      }

      20 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as m71
          if (impl.y()) {
            impl.S()
            return
          }
        }
        val impl = composer as m71
        impl.Z(-820633193)
        var remembered = impl.B()
        // Only when B() returns n.E0 is a new false state created and handed to k0; otherwise
        // whatever B() returned is used as the dialog flag.
        if (remembered === n.E0) {
          remembered = th_and_save.mutableStateOf(false)
          impl.k0(remembered)
        }
        val showDialog: m49 = remembered as rx5
        impl.r(false)
        val fragment = captured as BonusTransferHostFragment
        // The screen's callback and the dialog's action both capture the same showDialog state,
        // and the dialog is composed only while that state reads true.
        ScreenUtils.BonusTransferScreen(
            fragment.viewModelDelegate.getValue() as BonusTransferViewModel,
            BonusTransferCallback(fragment, 0),
            BonusTransferCallback(fragment, 1),
            CapturedPairLambda(fragment, 18, showDialog),
            impl,
            8,
        )
        if (showDialog.getValue() as Boolean) {
          Defaults.BonusTransferDialog(CapturedPairAction(fragment, 28, showDialog), impl, 0)
        }
        return
      }

      22 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as m71
          if (impl.y()) {
            impl.S()
            return
          }
        }
        // Only the captured text and a style are supplied; most other parameters of tj9.b are
        // passed as null, zero or false.
        val text = (captured as TextContent).text
        tj9.b(
            text,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            null,
            th_and_save.textStyle(i21.d, 0L, false, composer, 13),
            composer,
            0,
            0,
            32766,
        )
        return
      }

      23 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as m71
          if (impl.y()) {
            impl.S()
            return
          }
        }
        val fragment = captured as AlertFragment
        Defaults.AlertScreen(
            "",
            fragment.message,
            fragment.items,
            fragment.confirmText,
            fragment.cancelText,
            null,
            false,
            FragmentCallbackLambda(22, fragment),
            composer,
            518,
            96,
        )
        return
      }

      24 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as m71
          if (impl.y()) {
            impl.S()
            return
          }
        }
        val fragment = captured as BottomSheetWebViewDialogHostFragment
        val url = fragment.url
        val title = fragment.title
        val headers = fragment.headers
        th_and_save.WebViewSheet(
            url,
            title,
            headers?.values,
            fragment.source,
            fragment.isDismissible,
            FragmentEventLambda(26, fragment),
            composer,
            512,
            0,
        )
        return
      }

      25 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as m71
          if (impl.y()) {
            impl.S()
            return
          }
        }
        val fragment = captured as DriverManagementMenuHostFragment
        Defaults.DriverManagementMenuScreen(
            fragment.viewModelDelegate.getValue() as DriverManagementMenuViewModel,
            FragmentCallbackLambda(28, fragment),
            FragmentNavLambda(2, fragment),
            composer,
            8,
        )
        return
      }

      26 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as m71
          if (impl.y()) {
            impl.S()
            return
          }
        }
        val fragment = captured as EntrancesHostFragment
        ResultHelper.EntrancesScreen(
            fragment.viewModelDelegate.getValue() as EntrancesViewModel,
            EntrancesCallback(fragment, 0),
            composer,
            8,
        )
        return
      }

      else -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as m71
          if (impl.y()) {
            impl.S()
            return
          }
        }
        val fragment = captured as IncreasedCostAlertHostFragment
        th_and_save.IncreasedCostAlert(
            fragment.viewModelDelegate.getValue() as IncreasedCostViewModel,
            IncreasedCostCallback(fragment, 0),
            composer,
            8,
        )
        return
      }
    }
  }

  /**
   * Kind 10 calls d on the i field of a captured v1a; every other kind calls d directly on a
   * captured h79, with the same name and values in both cases.
   */
  fun putValues(name: String, values: List<*>) {
    when (kind) {
      10 -> (captured as v1a).i.d(name, values)
      else -> (captured as h79).d(name, values)
    }
  }

  /**
   * Dispatches on kind, casting p1, p2 and captured to the types that kind expects; kinds 0 and 12
   * return a computed value, kind 1 returns null, and the rest return Unit.
   */
  override fun u(p1: Any?, p2: Any?): Any? {
    when (kind) {
      0 -> {
        val size = (p1 as t74).a
        val layoutDirection = p2 as qt4
        // The captured object is cast to vc and then to f60, and a is called with 0L, the size and
        // the layout direction; its result is wrapped in n74.
        val offset = (captured as vc as f60).a(0L, size, layoutDirection)
        return n74(offset)
      }

      1 -> {
        p1 as i08
        (p2 as Number).toLong()
        a2.A(captured)
        return null
      }

      3 -> {
        val applied = p1 as Set<*>
        val observer = captured as cw8
        var notify = false
        // The observer's d vector is used as the lock while it is walked, and the notification
        // below is posted only after the lock is released.
        synchronized(observer.d) {
          val vector = observer.d
          val size = vector.g
          // A do-while runs its body before testing, so this size check keeps an empty vector from
          // reading content[0].
          if (size > 0) {
            val content = vector.a
            var index = 0
            do {
              // Every observed scope sees the applied changes, even after a match was found.
              notify = (content[index] as bw8).b(applied) || notify
            } while (++index < size)
          }
        }
        // When no entry returned true, nothing is scheduled.
        if (notify) {
          val target = captured as cw8
          target.a.x(mz4(5, target))
        }
        return Unit
      }

      4 -> {
        val acc = p1 as cv5
        var element: cv5 = p2 as av5
        // Elements of type q61 are replaced first: t is called on their y with zu5.a and the
        // captured composer, and the result is materialized through AppUtils. Other elements go to
        // acc.j unchanged.
        if (element is q61) {
          val factory = element.y
          val modifier = zu5.a
          val composer = captured as t61
          element = AppUtils.materialize(composer, factory.t(modifier, composer, 0) as cv5)
        }
        return acc.j(element)
      }

      7 -> {
        val prependHint = p1 as gu3
        val appendHint = p2 as gu3
        val hint = captured as bga
        // The two hints are checked independently, so one incoming hint can replace the prepend
        // hint, the append hint, both or neither; each replacement is stored in a and also passed
        // to b.k.
        if (ResultHelper.shouldPrioritizeOver(hint, prependHint.a, g45.PREPEND)) {
          prependHint.a = hint
          prependHint.b.k(hint)
        }
        if (ResultHelper.shouldPrioritizeOver(hint, appendHint.a, g45.APPEND)) {
          appendHint.a = hint
          appendHint.b.k(hint)
        }
        return Unit
      }

      9 -> {
        val key = p1 as String
        val value = p2 as String
        // The comparison is exact and case-sensitive, so only a header spelled Content-Length is
        // left out; every other pair is copied into the captured t18.
        if (key != "Content-Length") {
          (captured as t18).a(key, value)
        }
        return Unit
      }

      10, 11 -> putValues(p1 as String, p2 as List<*>)

      12 -> {
        // Folds over the emitting context and adds one for each element identical to the
        // collecting context's element under the same key; a non-job mismatch returns
        // Int.MIN_VALUE instead.
        val count = (p1 as Number).toInt()
        val element = p2 as ei1
        val key = element.key
        val collectElement = (captured as wb8).x.z(key)
        if (key === w73.m0) {
          // The emitting job must be the collecting job or one of its scope coroutines.
          val collectJob = collectElement as ad4?
          var emissionParent: ad4? = null
          // Example: an le8 job whose parent is collectJob moves up one step, matches and passes.
          // A job that is neither collectJob nor an le8 stops the walk at itself and throws. If
          // collectJob is null and every job up the chain is an le8, the walk ends at null and
          // passes.
          var job: ad4? = element as ad4
          while (job != null) {
            if (job === collectJob || job !is le8) {
              emissionParent = job
              break
            }
            job = job.parent
          }
          if (emissionParent !== collectJob) {
            throw IllegalStateException(
                "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                    emissionParent +
                    ", expected child of " +
                    collectJob +
                    ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
            )
          }
          // The job element adds to the count only when the collecting context has a job of its
          // own.
          return if (collectJob != null) count + 1 else count
        }
        return if (element !== collectElement) Int.MIN_VALUE else count + 1
      }

      16 -> {
        val method = p1 as AuthMethod
        val phone = p2 as String
        // The navigation controller is found from the captured ComposeView, and the password
        // screen's arguments are built from the chosen method and phone.
        val navController = AppUtils.findNavController(captured as ComposeView)
        NavigationUtils.navigate(
            navController,
            R.id.action_enterPhoneFragment_to_enterPasswordFragment,
            EnterPasswordFragment.createArgs(method, phone),
            12,
        )
      }

      17 -> {
        val input = p1 as String
        val enabled = p2 as Boolean
        val viewModel = captured as InputViewModel
        viewModel.input = input
        // The first call only stores the input and marks the model initialized, without touching
        // enabled. Example: with enabled stored as true, a later call passing false sets it to
        // false and launches InputUpdateCoroutine, and a repeat call passing false launches
        // nothing.
        if (!viewModel.initialized) {
          viewModel.initialized = true
        } else if (enabled != viewModel.enabled) {
          viewModel.enabled = enabled
          th_and_save.launch(viewModel.scope, null, null, InputUpdateCoroutine(viewModel, null), 3)
        }
        return Unit
      }

      21 -> {
        val phone = p1 as String
        // The amount may arrive as any Number and is converted to Double before the transfer
        // coroutine is launched in the model's scope.
        val amount = (p2 as Number).toDouble()
        val viewModel = captured as BonusTransferViewModel
        th_and_save.launch(viewModel.scope, null, null, BonusTransferCoroutine(viewModel, phone, amount, null), 3)
      }

      2, 5, 6, 8, 13, 14, 15, 18, 19, 20, 22, 23, 24, 25, 26, 27 ->
          renderContent(p1 as t61, (p2 as Number).toInt())

      28 -> {
        val carClass = p1 as CarClass?
        val withOption = p2 as Boolean
        val view = captured as NewCarClassesView
        val selected = view.selectedCarClass
        // The safe-call id comparison treats two nulls as equal. Example: with class id 3 and
        // option false selected, passing id 3 and false reports a click on the current class,
        // while id 3 and true sends a new CarClassSelection. A null carClass that does not match
        // does nothing.
        if (selected?.id == carClass?.id && view.selectedOption == withOption) {
          val current = view.selectedCarClass
          if (current != null) {
            view.selectedCarClassClickListener?.x(current)
          }
        } else if (carClass != null) {
          view.selectListener?.x(CarClassSelection(carClass, withOption))
        }
        return Unit
      }

      else -> {
        val index = (p1 as Number).toInt()
        val checked = p2 as Boolean
        val fragment = captured as CancelReasonsFragment
        val reason: String
        // Checking a row takes the reason at index from the list held by the lb5 state; unchecking
        // stores an empty string, which matches no row unless a reason is itself empty.
        if (checked) {
          ScreenUtils.checkFragment(fragment)
          reason = ((nb5.g() as lb5).g.r().getValue() as List<*>)[index] as String
        } else {
          reason = ""
        }
        fragment.selectedReason = reason
        ScreenUtils.checkFragment(fragment)
        ((nb5.g() as lb5).g.r().getValue() as Iterable<*>).forEachIndexed { position, item ->
          val reasonText = item as String
          val list: RecyclerView = fragment.binding.list
          val holder = AlertDialogs.viewHolderAt(position, list) as BindingViewHolder?
          val binding = holder?.binding as CancelReasonItemBinding?
          val button: CompoundButton? = binding?.checkButton
          button?.isChecked = fragment.selectedReason == reasonText
        }
        return Unit
      }
    }
    // Kinds 10, 11, 16 and 21 fall through to here and also return Unit.
    return Unit
  }
}
