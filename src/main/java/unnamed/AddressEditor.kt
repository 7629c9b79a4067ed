/*
 * Holds the editable draft of one favourite address of a given type and publishes it as a state
 * flow. The constructor seeds the title, point and note from the optional saved address, and then
 * builds the first UI state. applyUpdate changes the draft and rebuilds that state. saveAddress
 * creates or updates the address through the repository and copies the stored values back.
 * deleteAddress removes it and closes the session, after which every public operation fails its
 * session check.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.client.domain.main_entities.geopoint.getEntrance

internal class AddressEditor(
    private val repository: AddressRepository,
    private val type: AddressType,
    point: GeoPoint?,
    favoriteAddress: FavoriteAddress?,
    private val onBeforeChange: () -> Unit,
    private val onAfterChange: () -> Unit
) {
    /**
     * Null until the address has been stored, and replaced after each successful save so that its
     * id picks update over create next time.
     */
    private var favoriteAddress: FavoriteAddress? = favoriteAddress
    var title: String
    var point: GeoPoint
    var note: String
    private var isSaved: Boolean
    private val sessionState: MutableStateFlow<Boolean>
    private val uiState: MutableStateFlow<AddressUiState>

    init {
        // A saved address passed in counts as already saved, so saveAddress rejects it until
        // isSaved is false again.
        isSaved = favoriteAddress != null
        // Home and Work always take a localized fixed title, even when the saved address has its
        // own; other types take the saved title, or an empty one.
        title = when (type) {
            AddressType.Home -> Localizer.instance.group("favorite-addresses")
                .string("home")

            AddressType.Work -> Localizer.instance.group("favorite-addresses")
                .string("job")

            else -> favoriteAddress?.title ?: ""
        }
        note = favoriteAddress?.note ?: ""
        // The explicit point wins over the saved one; if both are null, construction throws
        // IllegalStateException.
        this.point = point ?: favoriteAddress?.point ?: error("Unreachable")

        sessionState = MutableStateFlow(true)
        // Must run last, because buildUiState reads every field assigned above.
        uiState = MutableStateFlow(buildUiState())
    }

    val stateFlow
        get() = uiState.asStateFlow()

    suspend fun saveAddress(): ServiceResult<Boolean> {
        check(sessionState.value) { "Session must be opened" }
        check(!isSaved) { "Address is already saved" }
        // nonNullList drops the null, so the list is empty when the title is not blank and holds
        // the localized field label when it is.
        val errorMessages = CollectionUtils.nonNullList(
            if (StringChecks.isBlank(this.title)) Localizer.instance.group("custom-address")
                .string("name") else null
        )
        if (errorMessages.isNotEmpty()) {
            val msg = Localizer.instance.group("custom-address")
                .format("notAllFieldsFilled", "\n${errorMessages.joinToString(separator = "\n")}")
            return toError(ValidationError(msg))
        }
        val res = try {
            // An unsaved draft gets id -1, which sends it to create below; only a positive id from
            // an earlier save leads to update.
            val obj = FavoriteAddress(
                id = (favoriteAddress?.id ?: -1),
                type = type,
                title = this.title,
                point = this.point,
                note = this.note
            )
            ServiceResult<FavoriteAddress>(
                if (obj.id > 0) repository.update(obj)
                else repository.create(obj)
            )
        } catch (ex: Exception) {
            // Repository exceptions come back as an error result rather than propagating to the
            // caller.
            fromException(ex)
        }
        val value = res.valueOrNull;
        if (value != null) {
            // The repository's returned copy, not the local draft, becomes the new field values
            // and the new id source.
            favoriteAddress = value;
            title = value.title;
            point = value.point;
            note = value.note;
            isSaved = true;
            // Callbacks bracket the state publication so listeners see the moment before and after
            // the saved state appears.
            onBeforeChange()
            val s = buildUiState();
            uiState.value = s;
            onAfterChange()
            return ServiceResult(true)
        }
        val error = res.errorOrNull ?: error("Unreachable");
        return toError(error)
    }

    suspend fun deleteAddress(): ServiceResult<Boolean> {
        check(sessionState.value) { "Session must be opened" }
        check(isSaved) { "Address which you try to delete is not saved" }
        val item = favoriteAddress ?: error("Favorite address must not be null")
        val res = try {
            // An address without a positive id yields false without calling the repository,
            // leaving the session open.
            ServiceResult<Boolean>(if (item.id > 0) repository.delete(item.id) else false)
        } catch (ex: Exception) {
            fromException(ex)
        }
        // Only a confirmed true deletion closes the session; a false result or an error keeps the
        // editor usable, and uiState is left unchanged either way.
        if (res.valueOrNull == true) {
            onBeforeChange()
            sessionState.value = false
            onAfterChange()
        }
        return res
    }

    /**
     * The block edits the public draft fields through a DraftUpdater bound to this editor, then
     * one state rebuild follows; unlike saveAddress, no change callbacks run.
     */
    fun applyUpdate(update: DraftUpdater.() -> Unit) {
        check(sessionState.value) { "Session must be opened" }
        val updater = DraftUpdater(this);
        update(updater);
        val s = buildUiState()
        uiState.value = s
    }

    private fun buildUiState(): AddressUiState {
        val state = AddressUiState(
            title = title,
            point = point,
            entrance = getEntrance(point) ?: "",
            note = note,
            isSaved = isSaved,
            showDelete = favoriteAddress != null,
        )
        Logger.instance.log("Обновлён стейт сценария редактирования избранного адреса: ${state}")
        return state
    }
}
