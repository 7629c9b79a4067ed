package unnamed

import android.Manifest.permission.READ_CONTACTS
import android.content.pm.PackageManager
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The order for another person: whom the car is for ([name], [phone]; the phone from the keyboard or from the
 * device's contacts, listed once READ_CONTACTS is granted). [save] makes them the order's passenger.
 */
class ForFriendViewModel : ViewModel() {
    /** A contact of the device: its name and phone. */
    data class Contact(val name: String, val phone: String)

    val name = MutableStateFlow(OrderOptionsRepository.forFriendName.value.orEmpty())
    val phone = MutableStateFlow(OrderOptionsRepository.forFriendPhone.value.orEmpty())
    val contactsAllowed = MutableStateFlow(false)
    val contacts = MutableStateFlow<List<Contact>>(emptyList())

    init {
        updatePermission()
    }

    /** Reads again whether the contacts may be read, and lists them if so. */
    fun updatePermission() {
        val context = AppContext.context
        contactsAllowed.value = ContextCompat.checkSelfPermission(context, READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
        if (!contactsAllowed.value) return
        val found = mutableListOf<Contact>()
        context.contentResolver.query(Phone.CONTENT_URI, arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER), null, null, Phone.DISPLAY_NAME)?.use { c ->
            while (c.moveToNext()) found.add(Contact(c.getString(0).orEmpty(), c.getString(1).orEmpty()))
        }
        contacts.value = found
    }

    fun choose(contact: Contact) {
        name.value = contact.name
        phone.value = contact.phone
    }

    /** The phone's digits; a number of fewer than [MIN_DIGITS] is refused (null). */
    fun checkedPhone(): String? = phone.value.filter(Char::isDigit).takeIf { it.length >= MIN_DIGITS }

    /** Makes the person the order's passenger; false, with nothing changed, when the phone is not a number. */
    fun save(): Boolean {
        val digits = checkedPhone() ?: return false
        OrderOptionsRepository.forFriendName.value = name.value.trim().ifEmpty { null }
        OrderOptionsRepository.forFriendPhone.value = digits
        return true
    }

    /** The order is for the client again. */
    fun reset() {
        OrderOptionsRepository.forFriendName.value = null
        OrderOptionsRepository.forFriendPhone.value = null
    }

    companion object {
        const val MIN_DIGITS = 10
    }
}
