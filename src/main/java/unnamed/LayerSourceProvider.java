package unnamed;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

/** Makes the GeoJSON source and the layer that draw one kind of map annotation. */
public interface LayerSourceProvider {
    GeoJsonSource createSource(GeoJsonOptions options);

    Layer createLayer();

    String getLayerId();
}
