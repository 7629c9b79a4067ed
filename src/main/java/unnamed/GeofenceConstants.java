/*
 * Holds the geofence transition intent action, built from this class's canonical name plus a fixed
 * suffix.
 */
package unnamed;

public abstract class GeofenceConstants implements ClientComponent, ConnectionComponent, TransitionComponent {
   public static final String geofenceTransitionAction = GeofenceConstants.class.getCanonicalName() + ".GEOFENCE_TRANSITION";
}
