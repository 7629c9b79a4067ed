package unnamed

import androidx.preference.Preference

/** Gives a preference's summary text. */
interface SettingsRepository {
    fun provideSummary(preference: Preference): CharSequence?
}
