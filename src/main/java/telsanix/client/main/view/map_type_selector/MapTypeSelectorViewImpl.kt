/*
 * A card that lays out map types in a three-column grid and reports the tapped type to a listener.
 * It starts hidden with GONE. Each setMapTypes call swaps in a new adapter, but the grid layout
 * manager is created only once. Because the adapter looks up the listener at tap time,
 * setOnSelectListener may be called before or after setMapTypes.
 */
package telsanix.client.main.view.map_type_selector

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager

import unnamed.MapType
import unnamed.MapTypeAdapter
import unnamed.MapTypeSelectorView
import unnamed.viewLayoutInflater

import telsanix.client.main.databinding.LayoutMapChangeViewBinding

class MapTypeSelectorViewImpl(
    context: Context, attrs: AttributeSet?
) : CardView(context, attrs), MapTypeSelectorView {

    private var selectListener: ((mapType: MapType) -> Unit)? = null

    @JvmField var mapTypes: List<MapType> = listOf()

    private val binding = LayoutMapChangeViewBinding.inflate(viewLayoutInflater, this)

    init {
        visibility = View.GONE
    }

    fun getOnSelectListener(): ((mapType: MapType) -> Unit)? = selectListener

    override fun setMapTypes(type: List<MapType>) {
        this.mapTypes = type
        // The layout manager is kept across calls so that repeated list updates do not replace it.
        if (binding.mapTypesList.layoutManager == null) {
            binding.mapTypesList.layoutManager = GridLayoutManager(context, 3)
        }
        binding.mapTypesList.adapter = MapTypeAdapter(this.mapTypes) {
            // The field is read on every tap, so a listener that is set or cleared to null later
            // takes effect without rebuilding the adapter.
            this.selectListener?.invoke(it)
        }
    }

    override fun setOnSelectListener(listener: ((mapType: MapType) -> Unit)?) {
        this.selectListener = listener
    }
}
