/*
 * An immutable value holder for four optional Compose transition parts: fade, slide, size change
 * and scale. equals, hashCode and toString cover all four fields, and any of them may be null. A
 * second constructor can null out chosen fields through a bit mask.
 */
package unnamed;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.Scale;
import androidx.compose.animation.Slide;

public final class TransitionData {
    public final Fade fade;
    public final Slide slide;
    public final ChangeSize changeSize;
    public final Scale scale;

    public TransitionData(Fade fade, Slide slide, ChangeSize changeSize, Scale scale) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        // The fields are compared in declaration order, and the method stops at the first
        // mismatch. A null equals only null.
        if (!KotlinIntrinsics.areEqual(this.fade, transitionData.fade)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.slide, transitionData.slide)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.changeSize, transitionData.changeSize)) {
            return false;
        }
        return KotlinIntrinsics.areEqual(this.scale, transitionData.scale);
    }

    public final int hashCode() {
        Fade fade = this.fade;
        int i = 0;
        // Each field's hash, or 0 for null, is folded in with a factor of 31, so an instance with
        // all four fields null hashes to 0.
        int hashCode = (fade == null ? 0 : fade.hashCode()) * 31;
        Slide slide = this.slide;
        int hashCode2 = (hashCode + (slide == null ? 0 : slide.hashCode())) * 31;
        ChangeSize changeSize = this.changeSize;
        int hashCode3 = (hashCode2 + (changeSize == null ? 0 : changeSize.hashCode())) * 31;
        Scale scale = this.scale;
        if (scale != null) {
            i = scale.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ')';
    }

    // Each set bit of the mask replaces the matching argument with null
    public TransitionData(Fade fade, Slide slide, ChangeSize changeSize, Scale scale, int mask) {
        // Example: mask 5 (bits 1 and 4) nulls fade and changeSize but keeps slide and scale as
        // passed.
        this((mask & 1) != 0 ? null : fade, (mask & 2) != 0 ? null : slide, (mask & 4) != 0 ? null : changeSize, (mask & 8) != 0 ? null : scale);
    }
}
