/*
 * Implements many no-argument producers in one class, with the index field choosing the branch in
 * invoke. Most indices come in pairs: one index builds a view model from a module locator's
 * component. The next index wraps the shared instance for that first index in a lazy value through
 * createDefaultValue. Indices 22 and 25 route to createConfig, and four indices return Unit. Index
 * 29, or any unlisted index, yields a DefaultViewModel. The non-Unit branches build a new object
 * on every call; only the FACTORY constants are shared.
 */
package unnamed;

public final class IndexedFactory extends LambdaBase implements ValueProducer {
    /**
     * One shared instance per index, 0 through 29. createDefaultValue reads these constants only
     * when invoke runs, by which time class initialization has assigned all of them.
     */
    public static final IndexedFactory FACTORY_0 = new IndexedFactory(0);
    public static final IndexedFactory FACTORY_1 = new IndexedFactory(1);
    public static final IndexedFactory FACTORY_2 = new IndexedFactory(2);
    public static final IndexedFactory FACTORY_3 = new IndexedFactory(3);
    public static final IndexedFactory FACTORY_4 = new IndexedFactory(4);
    public static final IndexedFactory FACTORY_5 = new IndexedFactory(5);
    public static final IndexedFactory FACTORY_6 = new IndexedFactory(6);
    public static final IndexedFactory FACTORY_7 = new IndexedFactory(7);
    public static final IndexedFactory FACTORY_8 = new IndexedFactory(8);
    public static final IndexedFactory FACTORY_9 = new IndexedFactory(9);
    public static final IndexedFactory FACTORY_10 = new IndexedFactory(10);
    public static final IndexedFactory FACTORY_11 = new IndexedFactory(11);
    public static final IndexedFactory FACTORY_12 = new IndexedFactory(12);
    public static final IndexedFactory FACTORY_13 = new IndexedFactory(13);
    public static final IndexedFactory FACTORY_14 = new IndexedFactory(14);
    public static final IndexedFactory FACTORY_15 = new IndexedFactory(15);
    public static final IndexedFactory FACTORY_16 = new IndexedFactory(16);
    public static final IndexedFactory FACTORY_17 = new IndexedFactory(17);
    public static final IndexedFactory FACTORY_18 = new IndexedFactory(18);
    public static final IndexedFactory FACTORY_19 = new IndexedFactory(19);
    public static final IndexedFactory FACTORY_20 = new IndexedFactory(20);
    public static final IndexedFactory FACTORY_21 = new IndexedFactory(21);
    public static final IndexedFactory FACTORY_22 = new IndexedFactory(22);
    public static final IndexedFactory FACTORY_23 = new IndexedFactory(23);
    public static final IndexedFactory FACTORY_24 = new IndexedFactory(24);
    public static final IndexedFactory FACTORY_25 = new IndexedFactory(25);
    public static final IndexedFactory FACTORY_26 = new IndexedFactory(26);
    public static final IndexedFactory FACTORY_27 = new IndexedFactory(27);
    public static final IndexedFactory FACTORY_28 = new IndexedFactory(28);
    public static final IndexedFactory FACTORY_29 = new IndexedFactory(29);
    /**
     * Fixed at construction; selects the branch in invoke, createConfig and createDefaultValue.
     */
    public final int index;

    public IndexedFactory(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Every case returns immediately, so no case falls through into the next.
        switch (this.index) {
            case 0: {
                // getClass() is called only for its effect: a null locator throws
                // NullPointerException here, before the component is read.
                AuthModule.INSTANCE.locator.getClass();
                AuthRepository authRepository = AuthLocator.component.authRepository();
                return new AuthViewModel(authRepository);
            }
            case 1:
                // Deferred counterpart of index 0: createDefaultValue maps 1 to FACTORY_0, so the
                // AuthViewModel comes from that factory through AppUtils.lazy instead of being
                // built here.
                return createDefaultValue();
            case 2:
                return new ScreenState();
            case 3:
                // Index 3, like 8, 21 and 24, produces only Unit.INSTANCE.
                return Unit.INSTANCE;
            case 4: {
                ProfileModule.INSTANCE.locator.getClass();
                // Follows the same locator pattern as index 0, with the profile repository as the
                // only dependency.
                ProfileRepository profileRepository = ProfileLocator.component.profileRepository();
                return new ProfileViewModel(profileRepository);
            }
            case 5:
                return createDefaultValue();
            case 6: {
                HistoryModule.INSTANCE.locator.getClass();
                HistoryRepository historyRepository = HistoryLocator.component.historyRepository();
                return new HistoryViewModel(historyRepository);
            }
            case 7:
                return createDefaultValue();
            case 8:
                return Unit.INSTANCE;
            case 9: {
                MapModule.INSTANCE.locator.getClass();
                // The component is read once into a local, so all three dependencies come from the
                // same component reference.
                MapComponent component = MapLocator.component;
                GeoPointRepository geoPointRepository = component.geoPointRepository();
                AddressRepository addressRepository = component.addressRepository();
                NavigationViewModel navigationViewModel = component.navigationViewModel();
                return new MapViewModel(geoPointRepository, addressRepository, navigationViewModel);
            }
            case 10:
                return createDefaultValue();
            case 11: {
                OrderWishesModule.INSTANCE.locator.getClass();
                OrderWishesComponent component = OrderWishesLocator.component;
                NavigationViewModel navigationViewModel = component.navigationViewModel();
                GeoPointRepository geoPointRepository = component.geoPointRepository();
                AddressRepository addressRepository = component.addressRepository();
                TariffRepository tariffRepository = component.tariffRepository();
                // The argument order differs from the map branch: navigation first, then the geo
                // point, address and tariff repositories.
                return new OrderWishesViewModel(navigationViewModel, geoPointRepository, addressRepository, tariffRepository);
            }
            case 12:
                return createDefaultValue();
            case 13: {
                OrderModule orderModule = OrderModules.INSTANCE;
                // The locator null check is repeated before each provider read. Each dependency
                // comes from DefaultConfig.provider rather than from a per-module component.
                orderModule.locator.getClass();
                OrderSettings orderSettings = DefaultConfig.provider.orderSettings();

                orderModule.locator.getClass();
                NavigationViewModel navigationViewModel = DefaultConfig.provider.navigationViewModel();

                orderModule.locator.getClass();
                GeoPointRepository geoPointRepository = DefaultConfig.provider.geoPointRepository();

                orderModule.locator.getClass();
                UserDataRepository userDataRepository = DefaultConfig.provider.userDataRepository();
                return new OrderViewModel(orderSettings, navigationViewModel, geoPointRepository, userDataRepository);
            }
            case 14:
                return createDefaultValue();
            case 15: {
                // The booking branch takes its module from ConstantsHolder.defaultValue rather
                // than from an INSTANCE field.
                BookingModule bookingModule = ConstantsHolder.defaultValue;
                bookingModule.locator.getClass();
                BookingSettings bookingSettings = BookingLocator.component.bookingSettings();

                bookingModule.locator.getClass();
                GeoPointRepository geoPointRepository = BookingLocator.component.geoPointRepository();

                bookingModule.locator.getClass();
                NavigationViewModel navigationViewModel = BookingLocator.component.navigationViewModel();
                return new BookingViewModel(bookingSettings, geoPointRepository, navigationViewModel);
            }
            case 16:
                return createDefaultValue();
            case 17: {
                PaymentModule.INSTANCE.locator.getClass();
                GeoPointRepository geoPointRepository = PaymentLocator.component.geoPointRepository();
                // Takes only the geo point repository from the payment component; index 19 also
                // takes the navigation view model from the same component.
                return new PaymentMethodsViewModel(geoPointRepository);
            }
            case 18:
                return createDefaultValue();
            case 19: {
                PaymentModule.INSTANCE.locator.getClass();
                PaymentComponent component = PaymentLocator.component;
                NavigationViewModel navigationViewModel = component.navigationViewModel();
                GeoPointRepository geoPointRepository = component.geoPointRepository();
                return new PaymentViewModel(navigationViewModel, geoPointRepository);
            }
            case 20:
                return createDefaultValue();
            case 21:
                return Unit.INSTANCE;
            case 22:
                return createConfig();
            case 23:
                return createDefaultValue();
            case 24:
                return Unit.INSTANCE;
            case 25:
                return createConfig();
            case 26:
                return createDefaultValue();
            case 27: {
                SettingsModule.INSTANCE.locator.getClass();
                // Index 27 builds a SettingsViewModel from the settings repository alone, whereas
                // createConfig draws five dependencies from the same component.
                SettingsRepository settingsRepository = SettingsLocator.component.settingsRepository();
                return new SettingsViewModel(settingsRepository);
            }
            case 28:
                return createDefaultValue();
            default:
                // Reached for index 29 and for any index not listed above, including negative
                // ones.
                return new DefaultViewModel();
        }
    }

    /**
     * Builds an AppSettingsViewModel from five dependencies of SettingsLocator.component. Both
     * branches are identical, so indices 22 and 25, the only ones invoke routes here, yield
     * equivalent fresh instances.
     */
    public final AppSettingsViewModel createConfig() {
        switch (this.index) {
            case 22: {
                SettingsModule.INSTANCE.locator.getClass();
                SettingsComponent component = SettingsLocator.component;
                return new AppSettingsViewModel(component.settingsRepository(), component.preferencesRepository(),
                        component.geoPointRepository(), component.navigationViewModel(), component.sessionRepository());
            }
            default: {
                SettingsModule.INSTANCE.locator.getClass();
                SettingsComponent component = SettingsLocator.component;
                return new AppSettingsViewModel(component.settingsRepository(), component.preferencesRepository(),
                        component.geoPointRepository(), component.navigationViewModel(), component.sessionRepository());
            }
        }
    }

    // Wraps the factory belonging to this index in a lazily computed value.
    public final LazyValue createDefaultValue() {
        // Each index maps to the factory one below it. For example, index 10 yields a lazy value
        // over FACTORY_9, whose invoke builds the MapViewModel.
        switch (this.index) {
            case 1:
                return AppUtils.lazy(FACTORY_0);
            case 5:
                return AppUtils.lazy(FACTORY_4);
            case 7:
                return AppUtils.lazy(FACTORY_6);
            case 10:
                return AppUtils.lazy(FACTORY_9);
            case 12:
                return AppUtils.lazy(FACTORY_11);
            case 14:
                return AppUtils.lazy(FACTORY_13);
            case 16:
                return AppUtils.lazy(FACTORY_15);
            case 18:
                return AppUtils.lazy(FACTORY_17);
            case 20:
                return AppUtils.lazy(FACTORY_19);
            case 23:
                return AppUtils.lazy(FACTORY_22);
            case 26:
                return AppUtils.lazy(FACTORY_25);
            // Covers index 28, the only other index invoke routes here; a direct call from any
            // other index also gets FACTORY_27.
            default:
                return AppUtils.lazy(FACTORY_27);
        }
    }
}
