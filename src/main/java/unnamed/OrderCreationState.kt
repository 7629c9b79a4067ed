package unnamed

/** Where the creation of an order stands (e.g. NeedConfirmOrderCreation: the user must confirm it first). */
abstract class OrderCreationState
