/*
 * Builds an enum descriptor for the WordCase protocol type. It pairs the WordCaseEnum constants
 * with serial names and annotation lists.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class WordCaseValues extends LambdaBase implements Callback {
   public static final WordCaseValues instance = new WordCaseValues();

   public WordCaseValues() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // Names are matched to WordCaseEnum.values() by position, so the nine names must keep that
      // order and length. The nine null entries mean that no constant carries annotations.
      return ComposeAndJsonHelpers.buildEnumDescriptor("com.calrarex.appconfig.protocol.api.WordCase", WordCaseEnum.values(), new String[]{"ablative", "accusative", "dative", "directional", "genitive", "instrumental", "locative", "nominative", "prepositional"}, new Annotation[][]{(Annotation[])null, (Annotation[])null, (Annotation[])null, (Annotation[])null, (Annotation[])null, (Annotation[])null, (Annotation[])null, (Annotation[])null, (Annotation[])null});
   }
}
