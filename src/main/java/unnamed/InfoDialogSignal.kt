package unnamed

/** Tells that an info dialog is about to show. */
class InfoDialogSignal
