package unnamed

/** What the service choice needs: the firm directory and storing the chosen firm. */
interface IServiceChooseUseCase {

    /** The directory's firms, loaded again from the source when [forceReload] is set. */
    suspend fun loadFirms(forceReload: Boolean): ServiceResult<List<FirmItem>>

    /** The firms loaded last; empty before the first load. */
    fun firms(): List<FirmItem>

    /** Stores firm [firmId] with its service [serviceId] as the chosen one. */
    suspend fun confirmFirm(firmId: Int, serviceId: Int): ServiceResult<Boolean>
}
