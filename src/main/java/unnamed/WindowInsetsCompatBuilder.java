/*
 * Builds WindowInsetsCompat through a platform WindowInsets.Builder: each setter converts the
 * given Insets to platform form and forwards it to the builder, and build wraps the platform
 * result. The no-argument constructor starts with an empty builder; the other seeds it from an
 * existing compat object's platform insets when that object has them.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatBuilder extends BuilderBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsCompatBuilder() {
        this.builder = InsetsBuilderApi.create();
    }

    @Override
    public WindowInsetsCompat build() {
        // Runs before builder.build so that anything it changes on this builder is part of the
        // built result.
        applyInsets();
        final WindowInsetsCompat windowInsetsCompat =
                WindowInsetsCompat.toCompat(null,builder.build());
        Insets[] insets = this.insets;
        // The new compat object's impl then also receives this builder's insets array.
        windowInsetsCompat.impl.setInsets(insets);
        return windowInsetsCompat;
    }

    @Override
    public void setSystemWindowInsets(Insets systemWindowInsets) {
        InsetsBuilderApi.setSystemWindowInsets(builder,systemWindowInsets.toPlatform());
    }

    @Override
    public void setStableInsets(Insets stableInsets) {
        InsetsApi.setStableInsets(builder,stableInsets.toPlatform());
    }

    @Override
    public void setSystemGestureInsets(Insets systemGestureInsets) {
        InsetsBuilderApi.setSystemGestureInsets(builder,systemGestureInsets.toPlatform());
    }

    @Override
    public void setMandatorySystemGestureInsets(Insets insets) {
        InsetsApi.setMandatorySystemGestureInsets(builder,insets.toPlatform());
    }

    @Override
    public void setTappableElementInsets(Insets tappableElementInsets) {
        InsetsApi.setTappableElementInsets(builder,tappableElementInsets.toPlatform());
    }

    public WindowInsetsCompatBuilder(WindowInsetsCompat insets) {
        super(insets);

        WindowInsets result = insets.getWindowInsets();
        // A compat object without platform insets gives an empty builder, the same as the
        // no-argument constructor.
        if (result != null) {
            this.builder = InsetsBuilderApi.create(result);
        } else {
            this.builder = InsetsBuilderApi.create();
        }
    }
}
