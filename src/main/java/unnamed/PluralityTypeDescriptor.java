/*
 * Lazily run factory that builds the serial descriptor for the plural category enum.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class PluralityTypeDescriptor extends LambdaBase implements Callback {
    public static final PluralityTypeDescriptor INSTANCE = new PluralityTypeDescriptor();

    public PluralityTypeDescriptor() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The six serial names and the null annotation entries line up by position with the enum
        // constants, so the enum order must match this list.
        return ComposeAndJsonHelpers.buildEnumDescriptor("com.calrarex.appconfig.core.localization.PluralityType", PluralityType.values(), new String[]{"zero", "one", "two", "few", "many", "other"}, new Annotation[][]{null, null, null, null, null, null});
    }
}
