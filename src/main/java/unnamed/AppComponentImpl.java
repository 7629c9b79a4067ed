/*
 * Builds the app-wide object graph once from the application. It first finds which package
 * installed the app, then creates the preferences, settings, scheduler, analytics, firms,
 * event-logging and installer objects in dependency order. The AppComponent getters hand these
 * objects out. Each getter returns the object stored at construction, except newModuleHolder,
 * which creates a new holder on each call. One settings instance is shared by the scheduler,
 * analytics and firms service, and analytics and firms in turn feed the issue, ride-state and
 * installer objects built after them.
 */
package unnamed;

import android.content.pm.InstallSourceInfo;
import android.os.Build;

import telsanix.all.TelsaNixApplication;

public final class AppComponentImpl implements AppComponent {

    public final NetworkModule network;

    public final SettingsService settings;

    public final IoScheduler ioScheduler;

    public final Analytics analytics;

    public final FirmsService firms;

    public final EventLogger eventLogger;

    public final InstallerRegistry installerRegistry;

    public AppComponentImpl(TelsaNixApplication telsaNixApplication) {
        String strL;
        String packageName = telsaNixApplication.getPackageName();
        xn5.G("getPackageName(...)", packageName);
        try {
            // On API 30 and above the installer comes from InstallSourceInfo; older releases use
            // getInstallerPackageName.
            if(Build.VERSION.SDK_INT >= 30) {
                InstallSourceInfo sourceInfo = telsaNixApplication.getPackageManager().getInstallSourceInfo(packageName);
                strL = sourceInfo.getInstallingPackageName();
            } else {
                strL = telsaNixApplication.getPackageManager().getInstallerPackageName(packageName);
            }
        } catch(Throwable arg16) {
            ResultHelper.failure(arg16);
            strL = null;
        }
        // When no installer package is known, the label falls back to "Other"; the same label goes
        // to InstallerInfo and to the log line below.
        String installerLabel = strL == null ? "Other" : strL;
        InstallerInfo installerManager = new InstallerInfo(installerLabel, 11);
        ProductKeys productKeys = new ProductKeys();
        AppPreferences preferences = new AppPreferences();
        FirmRepository registryDatabase = new FirmRepository(preferences);
        this.network = new NetworkModule();
        NavigationViewModel.Companion.getClass();
        // The single SettingsService instance is both returned by settings() and passed into the
        // scheduler, analytics and firms service, so they all share one settings state.
        SettingsService cached = new SettingsService(preferences);
        this.settings = cached;
        this.ioScheduler = new IoScheduler(cached);
        Analytics firebaseAnalytics = new Analytics(productKeys, cached);
        this.analytics = firebaseAnalytics;
        this.firms = new FirmsService(registryDatabase, cached, this.network, firebaseAnalytics, installerManager);
        TopicLogger firebaseTopicLogger = new TopicLogger();
        this.eventLogger = new EventLogger(firebaseTopicLogger);
        // Order matters here: issueProvider needs analytics and firms, rideStateAdapter needs
        // issueProvider, and the installer registry needs the ride-state model, so these must stay
        // after the firms service is created.
        IssueProvider issueProvider = new IssueProvider(this.analytics, telsaNixApplication, this.firms);
        RideStateModel rideStateAdapter = new RideStateModel(issueProvider, this.analytics, this.firms);
        InstallerRegistry appInstaller = new InstallerRegistry(this.analytics, this.firms, rideStateAdapter, installerManager);
        this.installerRegistry = appInstaller;
        System.out.println((Object)"dev \u0433\u0440\u0443\u0437\u0438\u043c AppComponent.init");
        LogSink sink = AppLog.sink;
        // Records the chosen label, e.g. "Installer info: Other" when no installer package was
        // found.
        AppLog.log("Installer info: ".concat(installerLabel), null, 6);
    }

    @Override
    public final NavigationViewModel settings() {
        return this.settings;
    }

    @Override
    public final EventTracker eventLogger() {
        return this.eventLogger;
    }

    @Override
    public final FirmsProvider firms() {
        return this.firms;
    }

    @Override
    public final AnalyticsSource analytics() {
        return this.analytics;
    }

    @Override
    public final NetworkSource network() {
        return this.network;
    }

    @Override
    public final ModuleHolder newModuleHolder() {
        int s = ModuleHolder.count;
        return new DefaultModuleHolder();
    }

    @Override
    public final SchedulerProvider ioScheduler() {
        return this.ioScheduler;
    }
}
