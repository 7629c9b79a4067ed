/*
 * Gives each instance a distinct source id and layer id, numbered from a shared counter, and
 * builds a GeoJsonSource and a SymbolLayer that reads from that source.
 */
package unnamed;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.concurrent.atomic.AtomicLong;

public final class SymbolLayerFactory implements LayerSourceProvider {
  /**
   * Shared by all instances, so each factory gets the next number, starting at 1.
   */
  public static final AtomicLong idCounter = new AtomicLong(0);
  public final String sourceId;
  public final String layerId;

  public SymbolLayerFactory() {
    // One number feeds both ids. The first factory gets "mapbox-android-symbol-layer-1" and
    // "mapbox-android-symbol-source-1".
    long j = idCounter.incrementAndGet();
    this.layerId = String.format("mapbox-android-symbol-layer-%s", j);
    this.sourceId = String.format("mapbox-android-symbol-source-%s", j);
  }

  @Override
  public GeoJsonSource createSource(GeoJsonOptions mapboxMap) {
    return new GeoJsonSource(sourceId, mapboxMap);
  }

  /**
   * The layer is tied to this factory's sourceId, so the source from createSource must be added
   * under that id.
   */
  @Override
  public Layer createLayer() {
    return new SymbolLayer(layerId, sourceId);
  }

  @Override
  public String getLayerId() {
    return layerId;
  }
}
