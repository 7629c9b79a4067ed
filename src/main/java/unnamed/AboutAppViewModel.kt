package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import telsanix.all.TelsaNixApplication
import telsanix.client.aboutapp.AboutAppHostFragment

/** The about-app screen's data: the app's version, and the firm's name and links (its phone and web site). */
class AboutAppViewModel(app: TelsaNixApplication) : ViewModel() {
    val version: String = app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty()
    val firm: Firm? = app.component.firms().current()
    val website = app.component.settings().supportWebsiteFlow()
}

/** The about-app screen: the version, then the firm's links; a link opens in the app that handles it. */
@Composable
fun AboutAppContent(fragment: AboutAppHostFragment) {
    val viewModel = fragment.viewModelLazy.value as AboutAppViewModel
    val texts = Localizer.getFeatureContainer("about-app")
    val context = LocalContext.current
    val open = { uri: String ->
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: ActivityNotFoundException) {
            // No installed app can open this link; the tap does nothing.
        }
    }
    AppTheme {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(texts.getString("aboutApp"), style = MaterialTheme.typography.headlineSmall)
            Text(texts.getFormattedString("version", viewModel.version), Modifier.padding(vertical = 8.dp))
            viewModel.firm?.let { firm ->
                Text(firm.name, style = MaterialTheme.typography.titleMedium)
                Text(firm.contacts.phone, Modifier.fillMaxWidth().clickable { open("tel:${firm.contacts.phone}") }.padding(vertical = 12.dp))
            }
            viewModel.website.collectAsState().value.takeIf { it.isNotBlank() }?.let { site ->
                Text(site, Modifier.fillMaxWidth().clickable { open(site) }.padding(vertical = 12.dp))
            }
        }
    }
}
