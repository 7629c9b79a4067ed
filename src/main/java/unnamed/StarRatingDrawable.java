/*
 * Three-layer star drawable for a rating display. createLayers builds background,
 * secondary-progress and progress layers, each a tinted star icon, and the constructor tags them
 * with the platform layer ids. The flag z picks a filled or outlined star style and the theme
 * colours used to tint the layers. getStarLayer unwraps the progress layers from their n01
 * wrapper, while the background is stored unwrapped. setLayerTint writes one value into field M of
 * all three tinted layers and redraws each.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import telsanix.sevtaxi.pm.R;

public final class StarRatingDrawable extends LayerDrawable {
    // Builds the background, secondary-progress and progress layers
    private static Drawable[] createLayers(Context context, boolean z) {
        Drawable[] drawableArr = new Drawable[3];
        // Filled style uses the filled star for the background, tinted with colorControlHighlight;
        // outlined style uses the border star tinted with colorControlNormal.
        int i = z ? R.drawable.mrb_star_icon_black_36dp : R.drawable.mrb_star_border_icon_black_36dp;
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(new int[]{z ? R.attr.colorControlHighlight : R.attr.colorControlNormal});
        int color;
        try {
            // Each TypedArray is recycled in finally so it is released even if getColor throws; a
            // missing attribute gives colour 0.
            color = typedArrayObtainStyledAttributes.getColor(0, 0);
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
        Drawable backgroundDrawable = ChoiceSheet.getDrawable(context, i);
        zl9 backgroundLayer = new zl9(backgroundDrawable);
        backgroundLayer.mutate();
        backgroundLayer.e(color);
        drawableArr[0] = backgroundLayer;
        n01 secondaryLayer;
        if (z) {
            Drawable secondaryDrawable = ChoiceSheet.getDrawable(context, R.drawable.mrb_star_icon_black_36dp);
            zl9 secondaryTint = new zl9(secondaryDrawable);
            secondaryTint.mutate();
            // In filled style the secondary layer gets tint 0, while outlined style tints it with
            // colorControlActivated.
            secondaryTint.e(0);
            secondaryLayer = new n01(secondaryTint);
        } else {
            TypedArray typedArrayObtainStyledAttributes2 = context.obtainStyledAttributes(new int[]{R.attr.colorControlActivated});
            int color2;
            try {
                color2 = typedArrayObtainStyledAttributes2.getColor(0, 0);
            } finally {
                typedArrayObtainStyledAttributes2.recycle();
            }
            Drawable secondaryDrawable = ChoiceSheet.getDrawable(context, R.drawable.mrb_star_border_icon_black_36dp);
            zl9 secondaryTint = new zl9(secondaryDrawable);
            secondaryTint.mutate();
            secondaryTint.e(color2);
            secondaryLayer = new n01(secondaryTint);
        }
        drawableArr[1] = secondaryLayer;
        TypedArray typedArrayObtainStyledAttributes3 = context.obtainStyledAttributes(new int[]{R.attr.colorControlActivated});
        int color3;
        try {
            color3 = typedArrayObtainStyledAttributes3.getColor(0, 0);
        } finally {
            typedArrayObtainStyledAttributes3.recycle();
        }
        // The progress layer is the filled star tinted with colorControlActivated in both styles.
        Drawable progressDrawable = ChoiceSheet.getDrawable(context, R.drawable.mrb_star_icon_black_36dp);
        zl9 progressTint = new zl9(progressDrawable);
        progressTint.mutate();
        progressTint.e(color3);
        drawableArr[2] = new n01(progressTint);
        return drawableArr;
    }

    public final zl9 getStarLayer(int i) {
        Drawable drawableFindDrawableByLayerId = findDrawableByLayerId(i);
        // The background is returned directly; both progress ids unwrap field a of their n01
        // wrapper, and any other id throws RuntimeException.
        if (i == android.R.id.background) {
            return (zl9) drawableFindDrawableByLayerId;
        }
        if (i != android.R.id.progress && i != android.R.id.secondaryProgress) {
            throw new RuntimeException();
        }
        return (zl9) ((n01) drawableFindDrawableByLayerId).a;
    }

    public final void setLayerTint(int i) {
        zl9 starLayer = getStarLayer(android.R.id.background);
        starLayer.M = i;
        starLayer.invalidateSelf();
        zl9 starLayer2 = getStarLayer(android.R.id.secondaryProgress);
        starLayer2.M = i;
        starLayer2.invalidateSelf();
        zl9 starLayer3 = getStarLayer(android.R.id.progress);
        starLayer3.M = i;
        starLayer3.invalidateSelf();
    }

    public StarRatingDrawable(Context context, boolean z) {
        super(createLayers(context, z));
        // The ids must follow the array order from createLayers (0 background, 1 secondary
        // progress, 2 progress), or getStarLayer would cast the wrong layer.
        setId(0, android.R.id.background);
        setId(1, android.R.id.secondaryProgress);
        setId(2, android.R.id.progress);
    }
}
