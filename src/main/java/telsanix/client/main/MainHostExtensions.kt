package telsanix.client.main

import unnamed.HostAction

/**
 * `lazy(HostAction(host, kind))`: the value the action's kind builds, once per view of the fragment
 * ([HostAction.perView]). HostAction is a `() -> Unit` (the views take it as a click listener), so the
 * stdlib lazy would keep only Unit.
 */
internal fun lazy(initializer: HostAction): Lazy<Any?> = initializer.perView()

/** The banner's receiver of the events its page sends. */
internal fun CustomRemoteContentWebView.setEventReceiver(receiver: (Any?) -> Unit) {
    eventReceiver = receiver
}
