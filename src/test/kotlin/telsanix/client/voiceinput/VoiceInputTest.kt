/*
 * Runs the main screen against the StandInServer rule, opens the address search for the second
 * point and switches to voice input. It then feeds a recognition result through Robolectric's
 * speech recognizer shadow and checks that the heard words fill the editable field. After saving,
 * the search screen must show a found address. The click helper finds Compose nodes through the
 * current fragment's ComposeView semantics, and tearDown clears the account so later tests start
 * signed out.
 */
package telsanix.client.voiceinput

import android.os.Bundle
import android.speech.SpeechRecognizer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import telsanix.all.Screen
import telsanix.all.StandInServer
import telsanix.client.MainScreen
import telsanix.sevtaxi.pm.R
import unnamed.AccountEvents

/** In the address search, the words the recognizer hears fill the field, and the search runs on them. */
@RunWith(RobolectricTestRunner::class)
class VoiceInputTest {
    @get:Rule
    val standIn = StandInServer()

    @After
    fun tearDown() = AccountEvents.instance.update(null)

    private fun click(screen: MainScreen, text: String) {
        // getAllSemanticsNodes(true) reads the merged tree, so a button's label text and its click
        // action sit on the same node.
        val nodes = ((screen.current().requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
        nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && n.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
    }

    @Test
    fun heardWordsFillTheSearch() {
        val screen = MainScreen.open(standIn.server)
        screen.main.addressCard().findViewById<android.view.View>(R.id.second_point_title).performClick()
        assertTrue(Screen.settleUntil { screen.nav.currentDestination?.label == "OneRowSearchScreenHostFragment" })
        click(screen, "Voice input")
        assertTrue(Screen.settleUntil { screen.nav.currentDestination?.label == "VoiceInputHostFragment" })

        // Gives the voice screen time to create its recognizer before the latest one is looked up.
        Screen.settle(200)
        // Results go to the most recently created recognizer, so this must run after the voice
        // screen has made its own.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            .triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("ленина 5")) })
        assertTrue(Screen.settleUntil {
            ((screen.current().requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
                .any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "ленина 5" }
        })
        click(screen, "Save")

        assertTrue(Screen.settleUntil { screen.nav.currentDestination?.label == "OneRowSearchScreenHostFragment" })
        // The search turns the heard words into a full address taken from the local server.
        assertTrue(Screen.settleUntil { "ул. Ленина, 5, Москва" in Screen.texts(screen.activity) })
    }
}
