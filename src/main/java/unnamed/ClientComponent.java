package unnamed;

/** A part of the Play services geofencing client that {@link GeofenceConstants} stands for; no members are called. */
public interface ClientComponent {
}
