package telsanix.client.core.parcelable

import android.os.Parcel
import android.os.Parcelable

/** An order handed to a screen in its arguments: its id. */
class ParcelableOrder(val id: Int) : Parcelable {
    /** The details of the login's active order of this id, as its details sheet shows them (an empty order once it ended). */
    fun toOrder(): unnamed.OrderDetails {
        val orders = ((unnamed.MainComponent.getDeps() as unnamed.MainComponentImpl).interactor as unnamed.OrdersInteractor).activeOrdersFlow().value
        return unnamed.OrderDetails.of(orders.firstOrNull { it.id == id } ?: unnamed.Order(id = id))
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelableOrder> {
            override fun createFromParcel(source: Parcel) = ParcelableOrder(source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<ParcelableOrder>(size)
        }
    }
}
