package unnamed;

import android.view.ViewGroup;

/**
 * Plain mutable holder for size, two containers and expanded/selected flags; nothing here
 * validates them.
 */
public final class ViewState {
    public int height;
    public int width;
    public ViewGroup contentContainer;
    public ViewGroup headerContainer;
    public boolean expanded;
    public boolean selected;
}
