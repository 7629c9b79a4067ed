package unnamed;

import android.view.View;

/** A row click handed to a one-argument listener with the row's holder; kind tells which row type set it up. */
public final class DispatchingClickListener implements View.OnClickListener {
    public final oj3 listener;
    public final int kind;
    public final Object holder;

    public DispatchingClickListener(oj3 listener, int kind, Object holder) {
        this.listener = listener;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        listener.x(holder);
    }
}
