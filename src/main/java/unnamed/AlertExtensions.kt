package unnamed

/** True only for true (null counts as false). */
fun Boolean?.isTrue(): Boolean = this == true

/** This many density-independent pixels in screen pixels. */
val Float.dp: Float get() = ViewUtils.dpToPx(this)
