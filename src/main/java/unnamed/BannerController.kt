/*
 * Pulls the text between "(`" and "`)" out of a command string and, depending on whether the
 * command names showAlert or showBanner, emits an info-dialog event or a banner event on a shared
 * flow. processCommand picks the branch, showBannerFromJson decodes the extracted JSON, and
 * createBanner builds a top-positioned model with an image URL from the current server settings.
 * Exceptions other than cancellation are printed and swallowed.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.json.Json

/**
 * Обрабатывает команды баннеров: парсит, показывает инфо-диалоги или баннеры
 * через [events].
 */
class BannerController() {

    /**
     * Default shared flow with no replay or buffer: emit suspends until current subscribers take
     * the event, and events emitted with no subscriber are lost.
     */
    val events = MutableSharedFlow<SpeechEvent>()

    suspend fun processCommand(cmdResult: String) {
        try {
            // Greedy and newline-spanning, so a match runs from the first "(`" to the last "`)";
            // for example, "showAlert(`hi`)" yields "hi".
            val bannerPattern = """\(\`(.*)\`\)""".toRegex(RegexOption.DOT_MATCHES_ALL)
            val bannerJson =
                bannerPattern.findAll(cmdResult).map { it.groupValues[1] }.toList().firstOrNull() ?: ""
            // showAlert is tested first, so a command containing both words shows the dialog, not
            // the banner.
            if (cmdResult.contains("showAlert")) {
                SignalDispatcher.dispatch(InfoDialogSignal())
                events.emit(
                    SpeechEvent(
                        SpeechEventType.EVENT_SHOW_INFO_DIALOG,
                        AlertMessage(bannerJson)
                    )
                )
            } else if(cmdResult.contains("showBanner")){
                showBannerFromJson(bannerJson)
                return
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine still stops.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
    }

    suspend fun showBannerFromJson(
        bannerJson: String
    ) {
        try {
            // Decode failures, including an empty string, are logged and no banner event is
            // emitted.
            val banner: BannerDto = Json.decodeFromString(BannerDto.serializer(), bannerJson)
            val bannerDto = createBanner(banner)
            events.emit(
                SpeechEvent(
                    SpeechEventType.EVENT_SHOW_BANNER,
                    bannerDto
                )
            )

        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
    }

    fun createBanner(banner: BannerDto): BannerModel {
        val host = ServerSettings.current()?.host
        val port = ServerSettings.current()?.port
        val imguri = banner.image
        val url = if (imguri != null) "http://$host:$port/api/client_mobile/img/$imguri" else ""

        return BannerModel(
            banner.id,
            BannerPosition.Top,
            url,
            banner.title ?: "",
            banner.text ?: "",
            banner.caption ?: ""
        )
    }
}
