/*
 * Wires the navigation menu's views from a view binding. The constructor copies each required view
 * from the binding into a field, failing on a null check if one is missing. It sets every label
 * from a named localizer section or from the main-menu string table, and gives each tappable view
 * its own NavigationClickListener tagged with a distinct int code. It also reads the premium and
 * user-role values once from the view model and shows the app version line. The static
 * setBadgeCount helper shows or hides a count badge and switches the bold style of its row title.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class NavigationMenuViewHolder implements NavigationMenuViewContract {
    public final TextView aboutAppVersion;
    public final LinearLayout aboutAppContainer;
    public final LinearLayout changeServiceContainer;
    public final TextView changeServiceTitle;
    public final TextView changeServiceName;
    public final NavigationMenuBinding binding;
    /**
     * Not final and left unset by the constructor, so it stays null until something assigns it.
     */
    public NavigationHandler navigationHandler;
    public final TextView orderHistory;
    public final FrameLayout newsContainer;
    /**
     * Read once from the view model's role state during construction; later changes to that state
     * are not reflected here.
     */
    public final String userRole;
    public final TextView settingsTitle;
    public final TextView settingsBadge;
    public final TextView helpTitle;
    public final TextView whoInvitedYou;
    public final FrameLayout promoActionsContainer;
    public final TextView promoActionsTitle;
    public final TextView promoActionsBadge;
    public final TextView driverManagement;
    public final TextView favoriteAddresses;
    public final FrameLayout paymentsContainer;
    public final AppCompatImageView paymentsIcon;
    public final TextView paymentsSelected;
    public final TextView phoneTitle;
    public final TextView usernameTitle;
    public final TextView emailTitle;
    public final TextView anyWebSite;
    public final TextView favAddresses;
    public final TextView travelGuide;
    public final FrameLayout titleContainer;
    public final TextView forDevelopers;
    /**
     * A snapshot of the premium state taken at construction. The Boolean cast and unboxing throw
     * if the state holds null.
     */
    public final boolean isPremium;

    /**
     * Neither argument is null-checked up front; a null binding fails at the first field read, and
     * a null view model fails after all views are bound.
     */
    public NavigationMenuViewHolder(NavigationMenuBinding navigationMenuBinding, NavigationViewModel navigationViewModel) {
        this.binding = navigationMenuBinding;
        TextView phoneText = navigationMenuBinding.generalNavigationTitlePhone;
        // Each bound view is checked for null before it is stored, so a layout missing one of
        // these views fails here rather than at first use.
        RuntimeChecks.checkExpression("generalNavigationTitlePhone", phoneText);
        this.phoneTitle = phoneText;
        TextView usernameText = navigationMenuBinding.generalNavigationTitleUsername;
        RuntimeChecks.checkExpression("generalNavigationTitleUsername", usernameText);
        this.usernameTitle = usernameText;
        TextView emailText = navigationMenuBinding.generalNavigationTitleEmail;
        RuntimeChecks.checkExpression("generalNavigationTitleEmail", emailText);
        this.emailTitle = emailText;
        FrameLayout titleLayout = navigationMenuBinding.generalNavigationTitleContainer;
        RuntimeChecks.checkExpression("generalNavigationTitleContainer", titleLayout);
        this.titleContainer = titleLayout;
        LinearLayout changeServiceLayout = navigationMenuBinding.generalNavigationChangeServiceContainer;
        RuntimeChecks.checkExpression("generalNavigationChangeServiceContainer", changeServiceLayout);
        this.changeServiceContainer = changeServiceLayout;
        TextView changeServiceTitleText = navigationMenuBinding.generalNavigationChangeServiceTitle;
        RuntimeChecks.checkExpression("generalNavigationChangeServiceTitle", changeServiceTitleText);
        this.changeServiceTitle = changeServiceTitleText;
        TextView serviceNameText = navigationMenuBinding.generalNavigationChangeServiceServiceName;
        RuntimeChecks.checkExpression("generalNavigationChangeServiceServiceName", serviceNameText);
        this.changeServiceName = serviceNameText;
        TextView orderHistoryText = navigationMenuBinding.generalNavigationOrderHistory;
        RuntimeChecks.checkExpression("generalNavigationOrderHistory", orderHistoryText);
        this.orderHistory = orderHistoryText;
        TextView favoriteAddressesText = navigationMenuBinding.generalNavigationFavoriteAddresses;
        RuntimeChecks.checkExpression("generalNavigationFavoriteAddresses", favoriteAddressesText);
        this.favoriteAddresses = favoriteAddressesText;
        FrameLayout newsLayout = navigationMenuBinding.generalNavigationNewsContainer;
        RuntimeChecks.checkExpression("generalNavigationNewsContainer", newsLayout);
        this.newsContainer = newsLayout;
        TextView driverManagementText = navigationMenuBinding.generalNavigationDriverManagement;
        RuntimeChecks.checkExpression("generalNavigationDriverManagement", driverManagementText);
        this.driverManagement = driverManagementText;
        FrameLayout promoActionsLayout = navigationMenuBinding.generalNavigationPromoActionsContainer;
        RuntimeChecks.checkExpression("generalNavigationPromoActionsContainer", promoActionsLayout);
        this.promoActionsContainer = promoActionsLayout;
        TextView promoTitleText = navigationMenuBinding.generalNavigationPromoActionsTitle;
        RuntimeChecks.checkExpression("generalNavigationPromoActionsTitle", promoTitleText);
        this.promoActionsTitle = promoTitleText;
        // The progress view is only null-checked; no field keeps it.
        RuntimeChecks.checkExpression("generalNavigationPromoActionsProgress", navigationMenuBinding.generalNavigationPromoActionsProgress);
        TextView promoBadgeText = navigationMenuBinding.generalNavigationPromoActionsBadge;
        RuntimeChecks.checkExpression("generalNavigationPromoActionsBadge", promoBadgeText);
        this.promoActionsBadge = promoBadgeText;
        TextView whoInvitedYouText = navigationMenuBinding.generalNavigationWhoInvitedYou;
        RuntimeChecks.checkExpression("generalNavigationWhoInvitedYou", whoInvitedYouText);
        this.whoInvitedYou = whoInvitedYouText;
        TextView helpText = navigationMenuBinding.generalNavigationHelp;
        RuntimeChecks.checkExpression("generalNavigationHelp", helpText);
        this.helpTitle = helpText;
        TextView settingsTitleText = navigationMenuBinding.generalNavigationSettingsTitle;
        RuntimeChecks.checkExpression("generalNavigationSettingsTitle", settingsTitleText);
        this.settingsTitle = settingsTitleText;
        TextView settingsBadgeText = navigationMenuBinding.generalNavigationSettingsBadge;
        RuntimeChecks.checkExpression("generalNavigationSettingsBadge", settingsBadgeText);
        this.settingsBadge = settingsBadgeText;
        LinearLayout aboutAppLayout = navigationMenuBinding.generalNavigationAboutAppContainer;
        RuntimeChecks.checkExpression("generalNavigationAboutAppContainer", aboutAppLayout);
        this.aboutAppContainer = aboutAppLayout;
        // These locals alias fields that are already set, and the listener wiring below goes
        // through them.
        View aboutAppView = this.aboutAppContainer;
        TextView versionText = navigationMenuBinding.generalNavigationAboutAppVersion;
        RuntimeChecks.checkExpression("generalNavigationAboutAppVersion", versionText);
        this.aboutAppVersion = versionText;
        View whoInvitedYouView = this.whoInvitedYou;
        TextView travelGuideText = navigationMenuBinding.generalNavigationTravelGuide;
        RuntimeChecks.checkExpression("generalNavigationTravelGuide", travelGuideText);
        this.travelGuide = travelGuideText;
        View promoActionsView = this.promoActionsContainer;
        TextView favAddressesText = navigationMenuBinding.generalNavigationFavAddresses;
        RuntimeChecks.checkExpression("generalNavigationFavAddresses", favAddressesText);
        this.favAddresses = favAddressesText;
        View newsView = this.newsContainer;
        TextView anyWebSiteText = navigationMenuBinding.generalNavigationAnyWebSite;
        RuntimeChecks.checkExpression("generalNavigationAnyWebSite", anyWebSiteText);
        this.anyWebSite = anyWebSiteText;
        View favoriteAddressesView = this.favoriteAddresses;
        FrameLayout paymentsLayout = navigationMenuBinding.generalNavigationPayments;
        RuntimeChecks.checkExpression("generalNavigationPayments", paymentsLayout);
        this.paymentsContainer = paymentsLayout;
        View paymentsView = this.paymentsContainer;
        TextView paymentsSelectedText = navigationMenuBinding.generalNavigationPaymentsSelected;
        RuntimeChecks.checkExpression("generalNavigationPaymentsSelected", paymentsSelectedText);
        this.paymentsSelected = paymentsSelectedText;
        AppCompatImageView paymentsIconView = navigationMenuBinding.generalNavigationPaymentsIcon;
        RuntimeChecks.checkExpression("generalNavigationPaymentsIcon", paymentsIconView);
        this.paymentsIcon = paymentsIconView;
        TextView forDevelopersText = navigationMenuBinding.generalNavigationForDevelopers;
        RuntimeChecks.checkExpression("generalNavigationForDevelopers", forDevelopersText);
        this.forDevelopers = forDevelopersText;
        this.isPremium = ((Boolean) navigationViewModel.premiumState().getValue()).booleanValue();
        // Cast to String; a null role is stored as null without error.
        this.userRole = (String) navigationViewModel.userRoleState().getValue();
        Localizer localizer = Localizer.INSTANCE;
        View forDevelopersView = this.forDevelopers;
        View changeServiceView = this.changeServiceContainer;
        // This section is looked up once for the version line; the about-app title below fetches
        // the same section again.
        LocalizedStrings aboutAppStrings = localizer.section("about-app");
        View titleView = this.titleContainer;
        Object[] versionArgs = new Object[1];
        // Both versionName and versionCode must be present. If the version info or either value is
        // null, construction stops with IllegalArgumentException before any label text or listener
        // is set.
        VersionInfo versionInfo = AppState.versionInfo;
        Number versionCode = null;
        TextView driverManagementView = this.driverManagement;
        String versionName;
        if (versionInfo != null) {
            versionName = versionInfo.versionName;
        } else {
            versionName = null;
        }
        if (versionName == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        } else {
            if (versionInfo != null) {
                versionCode = versionInfo.versionCode;
            }
            if (versionCode == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            } else {
                // intValue() narrows the Number, so a long code above Integer.MAX_VALUE would
                // wrap.
                int versionNumber = versionCode.intValue();
                TextView orderHistoryView = this.orderHistory;
                // The single format argument joins name and code. For example, name "2.4.0" and
                // code 240 give "2.4.0 (240)", which the section's "version" pattern then embeds.
                versionArgs[0] = versionName + " (" + versionNumber + ")";
                // The version text is set once here and is not refreshed if the version info
                // changes later.
                this.aboutAppVersion.setText(aboutAppStrings.format("version", versionArgs));
                String aboutApp = localizer.section("about-app").get("aboutApp");
                // Views used only for text, such as this title, are read straight from the binding
                // with no null check and no field.
                navigationMenuBinding.generalNavigationAboutAppTitle.setText(aboutApp);
                this.helpTitle.setText(localizer.section("support").get("help"));
                // Menu row labels come from the main-menu string table, fetched again for each
                // key; the other labels come from named localizer sections.
                String paymentMenu = AppUtils.getMainMenuStrings().get("navigationMenuItemPaymentMethods");
                navigationMenuBinding.generalNavigationPaymentsTitle.setText(paymentMenu);
                this.travelGuide.setText(AppUtils.getMainMenuStrings().get("navigationMenuItemTravelGuide"));
                // Both favourite-address views show the same localized string, and each gets its
                // own listener below, with codes 3 and 9.
                this.favAddresses.setText(localizer.section("favorite-addresses").get("favoriteAddresses"));
                this.favoriteAddresses.setText(localizer.section("favorite-addresses").get("favoriteAddresses"));
                this.whoInvitedYou.setText(AppUtils.getMainMenuStrings().get("navigationMenuItemWhoInvitedYou"));
                this.forDevelopers.setText(AppUtils.getMainMenuStrings().get("navigationMenuItemForDevelopers"));
                this.anyWebSite.setText(AppUtils.getMainMenuStrings().get("navigationMenuItemAnyWebSite"));
                this.changeServiceTitle.setText(AppUtils.getMainMenuStrings().get("navigationMenuItemChangeService"));
                String newsTitle = AppUtils.getMainMenuStrings().get("navigationMenuItemNews");
                navigationMenuBinding.generalNavigationNewsTitle.setText(newsTitle);
                this.promoActionsTitle.setText(AppUtils.getMainMenuStrings().get("navigationMenuItemPromoActions"));
                this.settingsTitle.setText(AppUtils.getMainMenuStrings().get("navigationMenuItemSettings"));
                orderHistoryView.setText(AppUtils.getMainMenuStrings().get("navigationMenuItemLastRides"));
                driverManagementView.setText(localizer.section("driver-management").get("driverManagement"));
                // Each tappable view gets a new NavigationClickListener holding this holder and an
                // int code. The codes 0 to 15 are each used exactly once, one per view. The
                // listeners keep this holder reachable for as long as the views hold them.
                titleView.setOnClickListener(new NavigationClickListener(this, 0));
                changeServiceView.setOnClickListener(new NavigationClickListener(this, 7));
                orderHistoryView.setOnClickListener(new NavigationClickListener(this, 8));
                favoriteAddressesView.setOnClickListener(new NavigationClickListener(this, 9));
                newsView.setOnClickListener(new NavigationClickListener(this, 10));
                driverManagementView.setOnClickListener(new NavigationClickListener(this, 11));
                promoActionsView.setOnClickListener(new NavigationClickListener(this, 12));
                whoInvitedYouView.setOnClickListener(new NavigationClickListener(this, 13));
                // Help and settings are clickable as text views, while about-app, payments, news,
                // promo actions and the title area take clicks on their containers.
                this.helpTitle.setOnClickListener(new NavigationClickListener(this, 14));
                this.settingsTitle.setOnClickListener(new NavigationClickListener(this, 15));
                aboutAppView.setOnClickListener(new NavigationClickListener(this, 1));
                this.travelGuide.setOnClickListener(new NavigationClickListener(this, 2));
                this.favAddresses.setOnClickListener(new NavigationClickListener(this, 3));
                this.anyWebSite.setOnClickListener(new NavigationClickListener(this, 4));
                paymentsView.setOnClickListener(new NavigationClickListener(this, 5));
                forDevelopersView.setOnClickListener(new NavigationClickListener(this, 6));
            }
        }
    }

    /**
     * Updates a count badge and its row title together; either view may be null and is then
     * skipped. For i=3 the badge is shown with text "3" and the title turns bold. For i=0 or
     * below, the badge is gone but still gets its text, and the title returns to normal weight.
     */
    public static void setBadgeCount(TextView badgeView, int i, TextView titleView) {
        boolean hasItems = true;
        if (badgeView != null) {
            if (i <= 0) {
                hasItems = false;
            }
            // A gone badge takes no space.
            badgeView.setVisibility(hasItems ? View.VISIBLE : View.GONE);
        }
        if (badgeView != null) {
            // Text is set even when the badge is hidden, so it is already current when a later
            // positive count shows it.
            badgeView.setText(String.valueOf(i));
        }
        // The title style changes only if the view reports a typeface; with none, the title is
        // left as is.
        if (titleView != null && titleView.getTypeface() != null) {
            Typeface typeface = titleView.getTypeface();
            // hasItems is derived again here because the block above runs only when badgeView is
            // non-null.
            if (i <= 0) {
                hasItems = false;
            }
            // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL; building from the current
            // typeface keeps its family.
            titleView.setTypeface(Typeface.create(typeface, hasItems ? 1 : 0));
        }
    }
}
