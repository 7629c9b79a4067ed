/*
 * Defers a move to a position until the task runs, for example when it is posted. kind picks how
 * target is cast, either a scroll or a page or tab selection at position.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionTask implements Runnable {

    public int kind;
    public int position;
    public final Object target;

    public ScrollToPositionTask(Object provider, int position, int kind) {
        this.kind = kind;
        this.target = provider;
        this.position = position;
    }

    /**
     * Kind 0 casts the target to RecyclerView. Kind 2 scrolls the recyclerView of a ListScreen.
     * Kind 1 selects a page. Any other kind sets the current item of the TabLayoutView's
     * viewPager.
     */
    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ((RecyclerView) this.target).scrollToPosition(this.position);
                return;
            case 1:
                ((PageSelector) this.target).selectPage(this.position);
                return;
            case 2:
                ((ListScreen) this.target).recyclerView.scrollToPosition(this.position);
                return;
            default:
                ((TabLayoutView) this.target).viewPager.setCurrentItem(this.position, 4);
                return;
        }
    }

    /**
     * Builds kind 0, so run casts this target to RecyclerView.
     */
    public ScrollToPositionTask(int position, ScrollHost adsActivity) {
        this.kind = 0;
        this.position = position;
        this.target = adsActivity;
    }

    /**
     * Builds kind 3 with position -1 until a caller sets it.
     */
    public ScrollToPositionTask(TabLayoutView tabLayout) {
        this.kind = 3;
        this.target = tabLayout;
        this.position = -1;
    }

    /**
     * Builds kind 3 with position set to index.
     */
    public ScrollToPositionTask(TabLayoutView tabLayout, int index) {
        this(tabLayout);
        this.position = index;
    }
}
