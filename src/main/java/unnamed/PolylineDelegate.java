/*
 * Pushes changes of a MapPath onto a map polyline held in a HashMap under the path's id. Each
 * update looks the polyline up and does nothing when it is absent. Otherwise it converts the
 * path's points, pattern, width or color, gets a Parcel from the delegate's A(), writes the value
 * into it and passes it to C with a per-property code. A RemoteException is rethrown unchecked as
 * RuntimeRemoteException. toCap and toPattern map the path's cap and pattern elements to jh0 and
 * gt1 values.
 */
package unnamed;

import android.graphics.Color;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

public final class PolylineDelegate implements MapPathRenderer {
    public final MapHostView view;
    public final HashMap polylines;

    public PolylineDelegate(MapHostView mapHostView) {
        xn5.H("view", mapHostView);
        this.view = mapHostView;
        this.polylines = new HashMap();
    }

    public static jh0 toCap(MapPath mapPath) {
        jh0 cap;
        // None becomes jh0(0) and Round becomes jh0(1); any other cap throws
        // NoWhenBranchMatchedException.
        switch (mapPath.cap) {
            case None:
                cap = new jh0(0);
                break;
            case Round:
                cap = new jh0(1);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return cap;
    }

    public static ArrayList toPattern(MapPath mapPath) {
        Iterable iterable = mapPath.pattern;
        ArrayList arrayList = new ArrayList(uq5.Y0(iterable, 10));
        // Keeps element order, mapping DashElement to gt1(0, length) and GapElement to gt1(1,
        // length). E.g. dash 10 then gap 5 gives gt1(0,10), gt1(1,5), and any other element type
        // throws.
        for (PatternElement element : (Iterable<PatternElement>) iterable) {
            gt1 item = null;
            if (element instanceof DashElement) {
                item = new gt1(0, ((DashElement) element).length);
            } else if (element instanceof GapElement) {
                item = new gt1(1, ((GapElement) element).length);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            arrayList.add(item);
        }
        return arrayList;
    }

    @Override
    public final void updatePoints(MapPath mapPath) {
        xn5.H("path", mapPath);
        // The id is read from MapPathImpl, so any other MapPath implementation fails here with
        // ClassCastException.
        gc7 polyline = (gc7) this.polylines.get(((MapPathImpl) mapPath).id);
        if (polyline != null) {
            Iterable iterable = mapPath.points;
            ArrayList arrayList = new ArrayList(uq5.Y0(iterable, 10));
            // Points keep their order, and each one is converted by Values.toLatLng.
            for (Point2 point : (Iterable<Point2>) iterable) {
                arrayList.add(Values.toLatLng(point));
            }
            try {
                fqa delegate = (aua) polyline.a;
                Parcel parcel = delegate.A();
                parcel.writeTypedList(arrayList);
                delegate.C(parcel, 3);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    @Override
    public final void updatePattern(MapPathImpl mapPath) {
        // Takes MapPathImpl directly, so no cast is needed to read the id.
        gc7 polyline = (gc7) this.polylines.get(mapPath.id);
        if (polyline != null) {
            ArrayList pattern = toPattern(mapPath);
            try {
                fqa delegate = (aua) polyline.a;
                Parcel parcel = delegate.A();
                parcel.writeTypedList(pattern);
                delegate.C(parcel, 25);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    @Override
    public final void updateWidth(MapPath mapPath) {
        xn5.H("path", mapPath);
        gc7 polyline = (gc7) this.polylines.get(((MapPathImpl) mapPath).id);
        if (polyline != null) {
            float f = mapPath.width;
            try {
                aua delegate = (aua) polyline.a;
                Parcel parcel = delegate.A();
                parcel.writeFloat(f);
                delegate.C(parcel, 5);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    @Override
    public final void updateColor(MapPath mapPath) {
        xn5.H("path", mapPath);
        gc7 polyline = (gc7) this.polylines.get(((MapPathImpl) mapPath).id);
        if (polyline != null) {
            // Parsed before the remote call, so a color string that Color.parseColor rejects
            // throws IllegalArgumentException and leaves the polyline unchanged.
            int parseColor = Color.parseColor(mapPath.color);
            try {
                aua delegate = (aua) polyline.a;
                Parcel parcel = delegate.A();
                parcel.writeInt(parseColor);
                delegate.C(parcel, 7);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }
}
