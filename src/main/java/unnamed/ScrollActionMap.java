/*
 * Maps each ScrollAction ordinal to a case number from 1 to 3, for use in switches. Each entry
 * sits in its own try, so a missing constant leaves its slot at zero without stopping class
 * loading.
 */
package unnamed;

public abstract class ScrollActionMap {
   public static final int[] $SwitchMap$unnamed$ScrollAction;

   static {
      int[] map = new int[ScrollAction.values().length];
      try {
         map[ScrollAction.MoveStart.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[ScrollAction.MoveEnd.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[ScrollAction.Scroll.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$ScrollAction = map;
   }
}
