package unnamed

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** The app's version name and code, as its package declares them. */
class VersionInfo(@JvmField val versionName: String?, @JvmField val versionCode: Long?) {
    val code: Long? get() = versionCode

    /** The version name, as the screens show it. */
    val version: String? get() = versionName

    companion object {
        @Volatile
        private var known: VersionInfo? = null

        /** This app's version, read from its package on first use (null while no app context is known). */
        val instance: VersionInfo?
            get() = known ?: runCatching { of(ApiConfig.appContext()) }.getOrNull()?.also { known = it }

        fun of(context: Context): VersionInfo {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            return VersionInfo(info.versionName, PackageInfoCompat.getLongVersionCode(info))
        }
    }
}
