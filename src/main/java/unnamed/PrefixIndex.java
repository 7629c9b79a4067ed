/*
 * Finds which rule a class name belongs to, where a rule means a package plus a name prefix
 * followed by a decimal number. The constructor groups the rules by package name and keeps them in
 * list order. The find method looks only at the rules for the given package and checks them in
 * that order. It returns the first match, along with the parsed number.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PrefixIndex {
   /**
    * The default index holds four rules, so lookups are limited to their packages.
    */
   public static final PrefixIndex defaultInstance = new PrefixIndex(CollectionUtils.listOf(new PrefixRule[]{FunctionRule.INSTANCE, SuspendFunctionRule.INSTANCE, ReflectFunctionRule.INSTANCE, ReflectSuspendFunctionRule.INSTANCE}));
   /**
    * Maps a package name to the list of its rules, in the order they were given.
    */
   public final LinkedHashMap byPackage;

   /**
    * Rules that share a package go into one list, and the first one listed is tried first by find.
    */
   public PrefixIndex(List rules) {
      LinkedHashMap map = new LinkedHashMap();
      Iterator iterator = rules.iterator();

      while (iterator.hasNext()) {
         Object rule = iterator.next();
         QualifiedName packageName = ((PrefixRule)rule).packageName;
         Object group = map.get(packageName);
         if (group == null) {
            group = new ArrayList();
            map.put(packageName, group);
         }

         ((List)group).add(rule);
      }

      this.byPackage = map;
   }

   /**
    * Returns null if the package has no rules or no rule matches. Example: prefix Function with
    * name Function12 gives 12, while Function alone or Function1a matches nothing.
    */
   public final PrefixMatch find(String className, QualifiedName packageName) {
      KotlinIntrinsics.checkParameterNotNull("packageFqName", packageName);
      List rules = (List)this.byPackage.get(packageName);
      if (rules == null) {
         return null;
      }

      for (PrefixRule rule : (List<PrefixRule>)rules) {
         if (StringExtensions.startsWith(className, rule.prefix, false)) {
            String suffix = className.substring(rule.prefix.length());
            KotlinIntrinsics.checkValueNotNull("substring(...)", suffix);

            // The rest of the name must be a non-empty run of decimal digits.
            Integer number = null;
            if (suffix.length() != 0) {
               int length = suffix.length();
               int index = 0;
               int value = 0;
               while (index < length) {
                  // Subtracting 48, the code of the character 0, gives a digit value. Any other
                  // character falls outside 0 to 9 and stops the scan.
                  int digit = suffix.charAt(index) - 48;
                  if (digit < 0 || digit >= 10) {
                     break;
                  }

                  value = value * 10 + digit;
                  ++index;
               }

               // The number counts only if the scan used up the whole suffix, so a trailing
               // non-digit rejects this rule.
               if (index >= length) {
                  number = value;
               }
            }

            // On rejection the loop goes on, so a later rule of the same package can still match.
            if (number != null) {
               int arity = number;
               return new PrefixMatch(rule, arity);
            }
         }
      }

      return null;
   }
}
