/*
 * ArrayAdapter that writes item text into android.R.id.text1 of the given layout, passes null as
 * its list, and reports each position as a stable item id.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public final class SimpleTextAdapter extends ArrayAdapter {
    public SimpleTextAdapter(Context context, int resource) {
        super(context, resource, android.R.id.text1, (List) null);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }
}
