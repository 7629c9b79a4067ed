package unnamed

/** The texts of one feature, as the app-config framework names them ([Localizer.Module]). */
typealias LocalizedString = Localizer.Module
