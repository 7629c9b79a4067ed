/*
 * Singleton layout description for a list with nothing in it. The count, start and end are all
 * zero, and the items come from a shared empty list.
 */
package unnamed;

import java.util.List;

public final class EmptyLayoutInfo implements ListLayoutInfo {
   public static final EmptyLayoutInfo instance = new EmptyLayoutInfo();

   static {
      LayoutOrientation orientation = LayoutOrientation.Vertical;
   }

   @Override
   public final int getCount() {
      return 0;
   }

   @Override
   public final int getEnd() {
      return 0;
   }

   @Override
   public final List getItems() {
      return EmptyItems.list;
   }

   @Override
   public final int getStart() {
      return 0;
   }
}
