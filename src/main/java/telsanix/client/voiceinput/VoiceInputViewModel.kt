/*
 * Runs one speech recognition session for the screen and keeps its outcome as Compose state: the
 * latest words heard in text and a failure kind in voiceErrorType. The recognizer reports to this
 * object as its listener. Partial and final results both overwrite the text, and any result clears
 * an earlier error. The screen calls closeScreen on back and saveText on save, and the recognizer
 * is released when the view model is cleared.
 */
package telsanix.client.voiceinput

import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.AppContext

/**
 * Voice input: the device's speech recognizer listens from the start, and the words it hears become the
 * [text], which the user may still edit before saving it.
 */
class VoiceInputViewModel(val type: InputType) : ViewModel(), RecognitionListener {
    /** What the words are for. */
    enum class InputType { Address }

    /** Why nothing was heard. */
    enum class VoiceErrorType { NoMatch, NoPermission, Network, Other }

    val isPreview = false
    var text by mutableStateOf("")
        private set
    var voiceErrorType by mutableStateOf<VoiceErrorType?>(null)
        private set

    /**
     * Listening starts while the view model is being constructed, with a free-form language model
     * and partial results, so the words appear as they are spoken.
     */
    private val recognizer = SpeechRecognizer.createSpeechRecognizer(AppContext.context).also {
        it.setRecognitionListener(this)
        it.startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true))
    }

    fun textChange(value: String) {
        text = value
    }

    /**
     * Cancelling ends the session without delivering any further results.
     */
    fun closeScreen() = recognizer.cancel()

    fun saveText() {
        recognizer.stopListening()
        text = text.trim()
    }

    override fun onCleared() = recognizer.destroy()

    /**
     * Takes the first candidate. A null bundle or an empty list leaves the text and the error as
     * they are, and anything typed in the meantime is replaced.
     */
    private fun heard(results: Bundle?) {
        results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()?.let {
            text = it
            voiceErrorType = null
        }
    }

    override fun onResults(results: Bundle?) = heard(results)
    override fun onPartialResults(partialResults: Bundle?) = heard(partialResults)

    override fun onError(error: Int) {
        // For example, ERROR_SPEECH_TIMEOUT is reported as NoMatch, and any code not listed here
        // becomes Other.
        voiceErrorType = when (error) {
            SpeechRecognizer.ERROR_NO_MATCH, SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> VoiceErrorType.NoMatch
            SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> VoiceErrorType.NoPermission
            SpeechRecognizer.ERROR_NETWORK, SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> VoiceErrorType.Network
            else -> VoiceErrorType.Other
        }
    }

    override fun onReadyForSpeech(params: Bundle?) = Unit
    override fun onBeginningOfSpeech() = Unit
    override fun onRmsChanged(rmsdB: Float) = Unit
    override fun onBufferReceived(buffer: ByteArray?) = Unit
    override fun onEndOfSpeech() = Unit
    override fun onEvent(eventType: Int, params: Bundle?) = Unit

    companion object {
        /** The key (and bundle key) under which the saved words go back. */
        const val RESULT = "VoiceInputHostFragment::RESULT"
    }

    /**
     * Builds the view model with the given type, whatever class is asked for.
     */
    class Factory(private val type: InputType) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = VoiceInputViewModel(type) as T
    }
}
