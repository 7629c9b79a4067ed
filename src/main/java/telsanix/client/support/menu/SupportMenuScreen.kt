package telsanix.client.support.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import telsanix.client.support.contact.reasons.SupportContactReasonsFragment
import telsanix.sevtaxi.pm.R
import unnamed.Localizer

/** Recipient of the questions asked from the menu: the client's firm. */
private const val RECIPIENT_FIRM = 3

/**
 * The support menu: the client's phone, the help topics in [listData], and, when the firm has any
 * ([listAll]), a row opening the whole list of topics, whose choice leads to the contact form.
 */
@Composable
fun SupportMenuScreen(clientPhone: String, listAll: Boolean, listData: List<String>, navController: NavController) {
    val texts = Localizer.getFeatureContainer("support")
    val openList = {
        navController.navigate(
            R.id.action_supportMenuFragment_to_helpListFragment,
            SupportContactReasonsFragment.createArguments(RECIPIENT_FIRM, -1)
        )
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(texts.getString("help"), style = MaterialTheme.typography.headlineSmall)
        Text(clientPhone, Modifier.padding(vertical = 8.dp))
        for (topic in listData) MenuRow(topic, openList)
        if (listAll) MenuRow(texts.getString("allQuestions"), openList)
    }
}

@Composable
private fun MenuRow(text: String, onClick: () -> Unit) {
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp))
    HorizontalDivider()
}
