package com.calrarex.universalmaps.plugin.mapbox

import unnamed.MapViewDelegate
import unnamed.TileLayer
import unnamed.UniversalMapsPlugin

/** The Mapbox SDK's map: renders the `mapboxapi://` tile layers in the style of MapboxPluginConstants. */
public class MapboxUniversalMapsPlugin : UniversalMapsPlugin {

    override val id: String = "Mapbox Android SDK Universal Maps Plugin"

    override fun supportsTileLayer(layer: TileLayer): Boolean = layer.url.startsWith("mapboxapi://")

    override fun getMapViewFactory(): (TileLayer) -> MapViewDelegate = { MapboxMapViewDelegate(it) }

    public override fun toString(): String = "MapboxUniversalMapsPlugin"
}
