package unnamed

/**
 * The token is stored first, and accepting is enabled only for a non-blank token.
 */
suspend fun HouseEntryOwner.enterHouse(token: String) {
    this@enterHouse.token = token
    uiState.value = HouseEntryState(
        strings.getText("enterHouse"),
        strings.getText("accept"),
        can = !this@enterHouse.token.isBlank()
    )
}
