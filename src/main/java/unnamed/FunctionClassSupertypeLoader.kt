package unnamed

/** Member scope of a function class; only two class kinds get a generated member, all others have none. */
public class FunctionClassSupertypeLoader(storageManager: j69, containingClass: dk3) :
  tn3(storageManager, containingClass) {
  public override fun h() = run {
    val fc = b as dk3
    // Only ok3 and rk3 yield a member; they differ only in the flag passed to tl0.e.
    when (fc.L) {
      ok3 -> {
        listOf(tl0.e(fc, false))
      }
      rk3 -> {
        listOf(tl0.e(fc, true))
      }
      else -> emptyList()
    }
  }
}
