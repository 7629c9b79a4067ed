package com.calrarex.universalmaps.plugin.yandex

import unnamed.MapViewDelegate
import unnamed.TileLayer
import unnamed.UniversalMapsPlugin

/** Yandex MapKit's map: renders the `yandexmapkit://` tile layers. */
public class YandexUniversalMapsPlugin : UniversalMapsPlugin {

    override val id: String = "Yandex MapKit Universal Maps Plugin"

    override fun supportsTileLayer(layer: TileLayer): Boolean = layer.url.startsWith("yandexmapkit://")

    /**
     * Each call makes a new delegate; the tile layer is not passed to it.
     */
    override fun getMapViewFactory(): (TileLayer) -> MapViewDelegate = { YandexMapViewDelegate() }

    public override fun toString(): String = "YandexUniversalMapsPlugin"
}
