package unnamed;

/** A route's traffic level (RouteInfo.Route.TrafficLevel), in the order TrafficLevelDescriptor names them. */
public enum TrafficLevel {
    unknown,
    free,
    light,
    hard,
    veryHard
}
