package com.calrarex.universalmaps.plugin.google

import android.annotation.SuppressLint
import android.content.Context
import unnamed.MapViewDelegate
import unnamed.TileLayer
import unnamed.UniversalMapsPlugin

public class GoogleUniversalMapsPlugin: UniversalMapsPlugin {

	override val id: String 				= "Google Maps Android SDK Universal Maps Plugin"
	@SuppressLint("StaticFieldLeak")
	private val context: Context
	internal val styleRes: Int?

	constructor(context: Context) {

		this.context = context.applicationContext
		this.styleRes = null
	}

	constructor(context: Context, styleRes: Int) {

		this.context = context.applicationContext
		this.styleRes = styleRes
	}

	override fun supportsTileLayer(layer: TileLayer): Boolean
	{
		// Accepting plain http and https means any web tile URL matches, so registry order decides
		// whether another plugin ever gets such layers.
		return layer.url.startsWith("googlemapsapi://") || layer.url.startsWith("http://") || layer.url.startsWith("https://")
	}

	override fun getMapViewFactory(): (TileLayer) -> MapViewDelegate {

		return { tileLayer -> GoogleMapViewDelegate(tileLayer, this) }
	}

	public override fun toString(): String {

		return "GoogleUniversalMapsPlugin"
	}

	companion object {

		public const val hybridTileLayerURL			= "googlemapsapi://tilelayer?type=hybrid"
		public const val satelliteTileLayer			= "googlemapsapi://tilelayer?type=satellite"
		public const val normalTileLayerURL			= "googlemapsapi://tilelayer?type=normal"
		public const val terrainTileLayer			= "googlemapsapi://tilelayer?type=terrain"
	}
}
