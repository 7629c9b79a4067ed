/*
 * Turns linear animation progress into progress weighted by each frame's duration, measured in
 * milliseconds.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.drawable.AnimationDrawable;

/**
 * Maps animation time to the frame index of an AnimationDrawable, giving each frame its own
 * duration; reversed walks the frames from last to first.
 */
public final class FrameInterpolator implements TimeInterpolator {
    public final int[] frameDurations;
    public final int totalDuration;

    public FrameInterpolator(AnimationDrawable drawable, boolean reversed) {
        int count = drawable.getNumberOfFrames();
        frameDurations = new int[count];
        int total = 0;
        for (int i = 0; i < count; i++) {
            // When reversed, durations are stored last frame first, so slot i is the i-th frame
            // played.
            int duration = drawable.getDuration(reversed ? count - 1 - i : i);
            frameDurations[i] = duration;
            total += duration;
        }
        totalDuration = total;
    }

    @Override
    public float getInterpolation(float input) {
        int count = frameDurations.length;
        // With no frames or no total duration, the input passes through unchanged, which also
        // avoids dividing by zero.
        if (count == 0 || totalDuration == 0) {
            return input;
        }
        int left = (int) (input * totalDuration + 0.5f);
        int frame = 0;
        // For example, with durations 100 and 300 and an input of 0.5, left is 200. Frame 0 is
        // skipped, leaving 100, and the result is 1/2 + 100/300/2 ≈ 0.667.
        while (frame < count && left >= frameDurations[frame]) {
            left -= frameDurations[frame];
            frame++;
        }
        // At input 1 the loop runs past the last frame, so the result is exactly 1.
        float inFrame = frame < count ? left / (float) frameDurations[frame] / count : 0f;
        return frame / (float) count + inFrame;
    }
}
