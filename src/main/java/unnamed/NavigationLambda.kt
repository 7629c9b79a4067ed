/*
 * Implements one-argument functions as Function1 objects, so a single class can be passed wherever
 * such a lambda is expected. invoke casts its argument to the type the kind expects, then either
 * returns a value or sets fields on a builder and returns Unit. The helpers selectDestination,
 * setRefreshRequirements, configureJson and launchWithString branch on kind again, so kinds
 * sharing a helper can still differ. An argument of the wrong type makes the cast throw
 * ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import java.lang.ref.WeakReference
import telsanix.sevtaxi.pm.R

// One class serves many small functions; [kind] selects which one an instance performs.
class NavigationLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                val context = p as Context
                // Only a ContextWrapper has a base context to unwrap; any other Context yields
                // null.
                if (context is ContextWrapper) context.baseContext else null
            }

            1 -> {
                p as NavOptionsBuilder
                p.isSingleTop = true
                Unit
            }

            // Kinds 2, 3, 6 and 7 share this helper, which switches on kind again.
            2 -> selectDestination(p as NavDestination)
            3 -> selectDestination(p as NavDestination)
            4 -> {
                p as AnimOptionsBuilder
                p.enter = 0
                p.exit = 0
                Unit
            }

            5 -> {
                p as PopUpToBuilder
                p.inclusive = true
                Unit
            }

            6 -> selectDestination(p as NavDestination)
            7 -> selectDestination(p as NavDestination)
            8 -> getParentView(p as View)
            9 -> {
                val view = p as View
                val tag = view.getTag(R.id.nav_controller_view_tag)
                // The tag may store the controller directly or inside a WeakReference, whose
                // referent can already be cleared to null; a tag of any other type yields null.
                if (tag is WeakReference<*>) tag.get() as NavController?
                else tag as? NavController
            }

            10 -> {
                p as NavOptionsBuilder
                p.restoreState = true
                Unit
            }

            11 -> {
                p as InitializerScope
                NavViewModel()
            }

            12 -> {
                // Unchecked cast: the action runs for its side effects, and its result is dropped
                // in favour of Unit.
                val action = p as () -> Any?
                action.invoke()
                Unit
            }

            13 -> {
                p as LoadStatesBuilder
                // Kind 13 changes nothing here, and kind 14 marks append and prepend as needing a
                // refresh.
                p.setRefreshRequirements()
            }

            14 -> {
                p as LoadStatesBuilder
                p.setRefreshRequirements()
            }

            15 -> {
                val builder = p as LoadStatesBuilder
                val entry = builder.entries.firstOrNull {
                    // Each entry's state is looked up by its type's ordinal; the first non-refresh
                    // entry that is UNBLOCKED becomes a change, and null comes back if none
                    // matches.
                    it.type != LoadType.REFRESH && builder.states[it.type.ordinal] == LoadState.UNBLOCKED
                }
                if (entry != null) LoadStateChange(entry.type, entry.value) else null
            }

            16 -> {
                val builder = p as LoadStatesBuilder
                val entry = builder.entries.firstOrNull { it.type == LoadType.REFRESH }
                // Null when there is no refresh entry.
                entry?.value
            }

            17 -> getParentView(p as View)
            18 -> {
                val view = p as View
                // A missing tag or a tag of another type gives null instead of throwing.
                view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateOwner
            }

            19 -> {
                // The cast only checks the type; nothing else happens.
                p as NavEvent
                Unit
            }

            20 -> p as NavEntry
            21 -> {
                val layoutInfo = p as LazyLayoutInfo
                layoutInfo.visibleItemsCount.toFloat() - 0
            }

            22 -> {
                val list = p as List<*>
                val placeholder = IntValue.placeholder
                // An empty list throws IndexOutOfBoundsException, and a non-Int first element
                // fails the cast.
                val first = list.get(0)
                val intValue = first as Int
                IntValue(intValue)
            }

            23 -> {
                val builder = p as JsonBuilder
                builder.configureJson()
            }

            24 -> {
                val builder = p as JsonBuilder
                builder.configureJson()
            }

            25 -> {
                val data = p as String
                // Kinds 25 to 28 and every higher kind start a coroutine; see launchWithString for
                // which uses the string.
                this.launchWithString(data)
            }

            26 -> {
                val data = p as String
                this.launchWithString(data)
            }

            27 -> {
                val data = p as String
                this.launchWithString(data)
            }

            28 -> {
                val data = p as String
                this.launchWithString(data)
            }

            else -> {
                val data = p as String
                this.launchWithString(data)
            }
        }
    }

    /**
     * Kinds 2 and 3 return the parent only when the destination is that parent's start
     * destination; for example, id 5 under a parent with startDestId 5 gives the parent, and id 6
     * gives null. Kind 6 returns the parent unconditionally. Other kinds look up a graph's start
     * node, and a destination that is not a NavGraph gives null.
     */
    fun selectDestination(destination: NavDestination): NavDestination? {
        return when (kind) {
            2, 3 -> {
                val parent = destination.parent
                if (parent != null && parent.startDestId == destination.id) parent else null
            }

            6 -> destination.parent
            else -> {
                (destination as? NavGraph)?.findNode((destination as? NavGraph)?.startDestId ?: 0, true)
            }
        }
    }

    fun getParentView(view: View): View? {
        val parent = view.parent
        // A ViewParent that is not itself a View, as at the top of a hierarchy, gives null and so
        // ends an upward walk.
        return if (parent is View) parent else null
    }

    fun LoadStatesBuilder.setRefreshRequirements() {
        // Both kinds that reach here come from invoke, where 13 and 14 call this; only 14 writes
        // states.
        when (kind) {
            13 -> {}

            else -> {
                val builder = this
                val append = LoadType.APPEND
                val requiresRefresh = LoadState.REQUIRES_REFRESH
                builder.set(append, requiresRefresh)
                builder.set(LoadType.PREPEND, requiresRefresh)
            }
        }
    }

    fun JsonBuilder.configureJson() {
        // Both branches leave the same result: unknown keys ignored and default values not
        // encoded.
        when (kind) {
            23 -> {
                this.ignoreUnknownKeys = true
                this.encodeDefaults = false
            }

            else -> {
                this.encodeDefaults = false
                this.ignoreUnknownKeys = true
            }
        }
    }

    /**
     * Every kind starts its coroutine in AppScope.scope with no route or operation. Only kind 27
     * and the fallback pass the string on; kinds 25, 26 and 28 ignore it.
     */
    fun launchWithString(s: String) {
        when (kind) {
            25 -> createDeferredWithDefaults(AppScope.scope, coroutineRoute = null, operation = null, ReportCoroutine(null))
            26 -> createDeferredWithDefaults(AppScope.scope, coroutineRoute = null, operation = null, ClearCoroutine(null))
            27 -> createDeferredWithDefaults(AppScope.scope, coroutineRoute = null, operation = null, StringCoroutine(s, null))
            28 -> createDeferredWithDefaults(AppScope.scope, coroutineRoute = null, operation = null, ResetCoroutine(null))
            else -> createDeferredWithDefaults(AppScope.scope, coroutineRoute = null, operation = null, GeocodeContinuation(s, null))
        }
    }

    /**
     * Shared instances, one per kind listed, so callers reuse them instead of allocating.
     */
    companion object {
        val baseContextUnwrapper = NavigationLambda(0)
        val singleTopOptions = NavigationLambda(1)
        val parentDestinationSelector = NavigationLambda(2)
        val previousDestination = NavigationLambda(3)
        val animOptions = NavigationLambda(4)
        val popUpToOptions = NavigationLambda(5)
        val destinationSelector = NavigationLambda(6)
        val destinationFinder = NavigationLambda(7)
        val parentViewGetter = NavigationLambda(8)
        val navControllerFinder = NavigationLambda(9)
        val navOptionsBuilder = NavigationLambda(10)
        val viewModelInitializer = NavigationLambda(11)
        val invokeAction = NavigationLambda(12)
        val viewParentGetter = NavigationLambda(17)
        val savedStateOwnerGetter = NavigationLambda(18)
        val noOpConsumer = NavigationLambda(19)
        val identityCast = NavigationLambda(20)
        val intToValueConverter = NavigationLambda(22)
        val jsonConfigurer = NavigationLambda(23)
        val jsonStrictConfigurer = NavigationLambda(24)
        val emptyStringLauncher = NavigationLambda(25)
        val stringLauncherAlt = NavigationLambda(26)
        val stringPayloadLauncher = NavigationLambda(27)
        val stringNoArgLauncher = NavigationLambda(28)
        val stringDataLauncher = NavigationLambda(29)
    }
}
