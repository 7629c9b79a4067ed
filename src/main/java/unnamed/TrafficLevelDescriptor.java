/*
 * A singleton zero-argument function that builds an enum descriptor for TrafficLevel, pairing its
 * values in order with five names and no annotations; each invoke builds a new descriptor.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class TrafficLevelDescriptor extends LambdaBase implements Callback {
    public static final TrafficLevelDescriptor instance = new TrafficLevelDescriptor();

    public TrafficLevelDescriptor() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CommonHelpers.buildEnumDescriptor("com.calrarex.webservices.routes.RouteInfo.Route.TrafficLevel", TrafficLevel.values(), new String[]{"unknown", "free", "light", "hard", "veryHard"}, new Annotation[][]{null, null, null, null, null});
    }
}
