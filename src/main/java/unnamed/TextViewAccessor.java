/*
 * Static pass-throughs that read a TextView's font padding flag and its maximum and minimum line
 * counts.
 */
package unnamed;

import android.widget.TextView;

public abstract class TextViewAccessor {
   public static boolean isIncludeFontPadding(TextView view) {
      return view.getIncludeFontPadding();
   }

   public static int getMaxLines(TextView view) {
      return view.getMaxLines();
   }

   public static int getMinLines(TextView view) {
      return view.getMinLines();
   }
}
