/*
 * Supplies the sealed serializer for OsmGeocodingResult. Each call to invoke builds a
 * SealedSerializer that maps the two subclasses, success and failure, to their own serializers
 * under the serial name given.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class OsmGeocodingResultDescriptor extends LambdaBase implements Callback {

    public static final OsmGeocodingResultDescriptor INSTANCE = new OsmGeocodingResultDescriptor();

    public OsmGeocodingResultDescriptor() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The KClass array and the KSerializer array are paired by index, so their orders must
        // match, and no annotations are attached.
        return new SealedSerializer("com.calrarex.webservices.geocoding.osm.OsmGeocodingResult", ReflectionFactory.classOf(OsmGeocodingResult.class), new KClass[]{ReflectionFactory.classOf(OsmGeocodingSuccess.class), ReflectionFactory.classOf(OsmGeocodingFailure.class)}, new KSerializer[]{OsmGeocodingSuccessSerializer.INSTANCE, OsmGeocodingFailureSerializer.INSTANCE}, new Annotation[0]);
    }
}
