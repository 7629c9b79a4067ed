package unnamed;

/**
 * A drawable state transition that can be started, cancelled and, where it says so, run backwards.
 */
public abstract class AnimationBase {
    public final int kind;

    public AnimationBase(int kind) {
        this.kind = kind;
    }

    public boolean getRepeatable() {
        return false;
    }

    public abstract void startAnimation();

    public void reverseAnimation() {
    }

    public abstract void cancelAnimation();
}
