/*
 * Handles a drop by asking the activity for drag-and-drop permissions and handing the dropped clip
 * to the view's content receiver; a also moves the text cursor to the drop point first.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public abstract class DragAndDropHelper {
    public static boolean a(DragEvent dragEvent, TextView textView, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        // The drop coordinates become a character offset, and the cursor is placed there so
        // received content is inserted at that point.
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // The batch edit is closed on both the success path and the failure path.
        textView.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            ClipData clipData = dragEvent.getClipData();
            // Source 3 is ContentInfoCompat.SOURCE_DRAG_AND_DROP.
            ViewCompat.performReceiveContent(textView, new ContentInfoCompat.Builder(clipData, 3).build());
            textView.endBatchEdit();
            return true;
        } catch (Throwable th) {
            textView.endBatchEdit();
            throw th;
        }
    }

    public static boolean b(DragEvent dragEvent, View view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        ViewCompat.performReceiveContent(view, new ContentInfoCompat.Builder(clipData, 3).build());
        return true;
    }
}
