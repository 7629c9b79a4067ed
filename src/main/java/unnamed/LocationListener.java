package unnamed;

import android.location.Location;

/** Receives a new location. */
public interface LocationListener {

  /**
   * Called with each new location as it arrives.
   */
  void onLocationChanged(Location location);
}
