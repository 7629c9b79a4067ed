/*
 * Coroutine lambda that runs the owner's geocode call with fixed coordinates and a result limit,
 * turning any Exception into EmptyResults.INSTANCE instead of a failure. invoke builds a fresh
 * copy through create and runs it at once with Unit.
 */
package unnamed;

import android.location.Geocoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GeocodeSuspendLambda extends CoroutineBase implements Function2 {
    public final GeocodeService owner;
    public final Geocoder geocoder;
    public final double latitude;
    public final double longitude;
    public final int maxResults;

    public GeocodeSuspendLambda(GeocodeService geocodeService, Geocoder geocoder, double d, double d2, int i, Continuation continuation) {
        super(2, continuation);
        this.owner = geocodeService;
        this.geocoder = geocoder;
        this.latitude = d;
        this.longitude = d2;
        this.maxResults = i;
    }

    @Override // unnamed.CoroutineBase
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured value, so each started coroutine works on its own instance.
        return new GeocodeSuspendLambda(this.owner, this.geocoder, this.latitude, this.longitude, this.maxResults, continuation);
    }

    @Override // unnamed.CoroutineBase
    public final Object invokeSuspend(Object obj) {
        Object geocode;
        // A failed resume result is rethrown here, before any geocoding is tried.
        ResultHelper.throwOnFailure(obj);
        try {
            geocode = this.owner.geocode(this.geocoder, this.latitude, this.longitude, this.maxResults);
        } catch (Exception e) {
            geocode = EmptyResults.INSTANCE;
        }
        return geocode;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((GeocodeSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
