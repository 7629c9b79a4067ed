/*
 * Loads one Android resource by id in the form chosen by the k6 model's a field: 2 for an
 * AssetFileDescriptor, 3 for a Drawable, anything else for an InputStream. c opens the data and
 * hands it to the callback, a reports the matching class, b closes what c stored, and d reports
 * wt1.LOCAL. The three switches must agree on these codes.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceDataFetcher implements nt1 {

    public final Resources.Theme theme;
    public final Resources resources;
    public final i62 model;
    public final int resourceId;
    /**
     * Set only by a successful c; b reads it and leaves it in place.
     */
    public Object loadedData;

    public ResourceDataFetcher(Resources.Theme theme, Resources resources, i62 model, int id) {
        this.theme = theme;
        this.resources = resources;
        this.model = model;
        this.resourceId = id;
    }

    @Override
    public final Class a() {
        Class dataClass;
        switch (((k6) model).a) {
            case 2:
                dataClass = AssetFileDescriptor.class;
                break;
            case 3:
                dataClass = Drawable.class;
                break;
            default:
                dataClass = InputStream.class;
                break;
        }
        return dataClass;
    }

    @Override
    public final void b() {
        // Does nothing when c has not stored data. A Drawable needs no closing, and an IOException
        // from close is swallowed.
        Object data = this.loadedData;
        if (data != null) {
            try {
                switch (((k6) model).a) {
                    case 2:
                        ((AssetFileDescriptor) data).close();
                        break;
                    case 3:
                        Drawable drawable = (Drawable) data;
                        break;
                    default:
                        ((InputStream) data).close();
                        break;
                }
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Loading happens synchronously inside c, so there is nothing to stop here.
     */
    @Override
    public final void cancel() {
    }

    @Override
    public final wt1 d() {
        return wt1.LOCAL;
    }

    @Override
    public final void c(rh7 priority, mt1 callback) {
        try {
            i62 model = this.model;
            Resources.Theme theme = this.theme;
            Resources resources = this.resources;
            int resourceId = this.resourceId;
            k6 source = (k6) model;
            Object data;
            switch (source.a) {
                case 2:
                    data = resources.openRawResourceFd(resourceId);
                    break;
                case 3:
                    // The Drawable is built from the model's own d context rather than from
                    // resources, with theme passed to ak1.r.
                    Context context = source.d;
                    data = ak1.r(context, context, resourceId, theme);
                    break;
                default:
                    data = resources.openRawResource(resourceId);
                    break;
            }
            loadedData = data;
            callback.h(data);
        } catch (Resources.NotFoundException e) {
            callback.e(e);
        }
    }
}
