/*
 * Reads the PropertySet styled attributes of a view into four public fields. Only attributes that
 * are present are visited, so each absent one leaves its field at its prior value.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.R;

public final class AttributeParser {
   public int mode = 0;
   public int count = 0;
   public float ratio = 1.0F;
   public float threshold = Float.NaN;

   public final void readAttributes(Context context, AttributeSet attributeSet) {
      TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.PropertySet);
      int indexCount = attributes.getIndexCount();

      for(int i = 0; i < indexCount; ++i) {
         int index = attributes.getIndex(i);
         if (index == 1) {
            this.ratio = attributes.getFloat(index, this.ratio);
         } else if (index == 0) {
            // The raw integer is used as an index into AttributeTables.MODE_VALUES and replaced by
            // the entry found there; a value outside the table's range throws.
            int value = this.mode = attributes.getInt(index, this.mode);
            this.mode = AttributeTables.MODE_VALUES[value];
         } else if (index == 4) {
            this.count = attributes.getInt(index, this.count);
         } else if (index == 3) {
            this.threshold = attributes.getFloat(index, this.threshold);
         }
      }

      // Returns the pooled TypedArray; no attribute may be read from it after this call.
      attributes.recycle();
   }
}
