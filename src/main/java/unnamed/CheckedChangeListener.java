/*
 * Passes a compound button's checked change to the owning adapter's callback, together with the
 * row position fixed when the listener is built.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final CheckableListAdapter owner;
   public final int position;

   public CheckedChangeListener(CheckableListAdapter owner, int position) {
      this.owner = owner;
      this.position = position;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      CheckableListAdapter owner = this.owner;
      KotlinIntrinsics.checkParameterNotNull("this$0", owner);
      // Guards against re-entrant updates while the change is dispatched.
      if (!owner.updating) {
         // While this flag is set, changes raised by the callback on any position of the same
         // adapter are dropped, not forwarded.
         owner.updating = true;
         Integer position = Integer.valueOf(this.position);
         Boolean isChecked = Boolean.valueOf(checked);
         owner.onCheckedChange.invoke(position, isChecked);
         owner.updating = false;
      }
   }
}
