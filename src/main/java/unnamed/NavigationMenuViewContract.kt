package unnamed

/** The main screen's drawer menu (NavigationMenuViewHolder). */
interface NavigationMenuViewContract
