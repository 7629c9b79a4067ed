/*
 * A single class stands in for thirty numbered factories, Provider0 to Provider29, each fixed to
 * one kind, and invoke switches on that kind. Kinds 0–3 return view descriptors. Kinds 4, 7, 10,
 * 12, 14 and 28 build view models from their feature component holders. Kinds 5, 8, 11, 13, 15 and
 * 29 return a lazy provider wrapping the preceding kind. Kind 6 returns a policy holder built from
 * a fresh view id, kinds 9, 16 and 17 return EmptyResult.INSTANCE, and kinds 18–27 return square
 * size specs.
 */
package unnamed;

import android.view.View;

public final class ProviderFactory extends LambdaBase implements Callback {
    public static final ProviderFactory Provider0 = new ProviderFactory(0);
    public static final ProviderFactory Provider1;
    public static final ProviderFactory Provider2;
    public static final ProviderFactory Provider3;
    public static final ProviderFactory Provider4;
    public static final ProviderFactory Provider5;
    public static final ProviderFactory Provider6;
    public static final ProviderFactory Provider7;
    public static final ProviderFactory Provider8;
    public static final ProviderFactory Provider9;
    public static final ProviderFactory Provider10;
    public static final ProviderFactory Provider11;
    public static final ProviderFactory Provider12;
    public static final ProviderFactory Provider13;
    public static final ProviderFactory Provider14;
    public static final ProviderFactory Provider15;
    public static final ProviderFactory Provider16;
    public static final ProviderFactory Provider17;
    public static final ProviderFactory Provider18;
    public static final ProviderFactory Provider19;
    public static final ProviderFactory Provider20;
    public static final ProviderFactory Provider21;
    public static final ProviderFactory Provider22;
    public static final ProviderFactory Provider23;
    public static final ProviderFactory Provider24;
    public static final ProviderFactory Provider25;
    public static final ProviderFactory Provider26;
    public static final ProviderFactory Provider27;
    public static final ProviderFactory Provider28;
    public static final ProviderFactory Provider29;
    /**
     * Selects the behaviour in every switch below. The constructor accepts any int, and values
     * with no case fall to the defaults: the default descriptor, size 8, and Provider28's
     * provider. For example, new ProviderFactory(40).invoke() returns a provider of Provider28.
     */
    public final int kind;

    public ProviderFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    static {
        // Provider1 to Provider29 are built here in ascending order, each with its own index.
        // getProvider reads them only when invoked, so nothing depends on this order.
        final int i = 1;
        Provider1 = new ProviderFactory(i);
        final int i2 = 2;
        Provider2 = new ProviderFactory(i2);
        final int i3 = 3;
        Provider3 = new ProviderFactory(i3);
        final int i4 = 4;
        Provider4 = new ProviderFactory(i4);
        final int i5 = 5;
        Provider5 = new ProviderFactory(i5);
        final int i6 = 6;
        Provider6 = new ProviderFactory(i6);
        final int i7 = 7;
        Provider7 = new ProviderFactory(i7);
        final int i8 = 8;
        Provider8 = new ProviderFactory(i8);
        final int i9 = 9;
        Provider9 = new ProviderFactory(i9);
        final int i10 = 10;
        Provider10 = new ProviderFactory(i10);
        final int i11 = 11;
        Provider11 = new ProviderFactory(i11);
        final int i12 = 12;
        Provider12 = new ProviderFactory(i12);
        final int i13 = 13;
        Provider13 = new ProviderFactory(i13);
        final int i14 = 14;
        Provider14 = new ProviderFactory(i14);
        final int i15 = 15;
        Provider15 = new ProviderFactory(i15);
        final int i16 = 16;
        Provider16 = new ProviderFactory(i16);
        final int i17 = 17;
        Provider17 = new ProviderFactory(i17);
        final int i18 = 18;
        Provider18 = new ProviderFactory(i18);
        final int i19 = 19;
        Provider19 = new ProviderFactory(i19);
        final int i20 = 20;
        Provider20 = new ProviderFactory(i20);
        final int i21 = 21;
        Provider21 = new ProviderFactory(i21);
        final int i22 = 22;
        Provider22 = new ProviderFactory(i22);
        final int i23 = 23;
        Provider23 = new ProviderFactory(i23);
        final int i24 = 24;
        Provider24 = new ProviderFactory(i24);
        final int i25 = 25;
        Provider25 = new ProviderFactory(i25);
        final int i26 = 26;
        Provider26 = new ProviderFactory(i26);
        final int i27 = 27;
        Provider27 = new ProviderFactory(i27);
        final int i28 = 28;
        Provider28 = new ProviderFactory(i28);
        Provider29 = new ProviderFactory(29);
    }

    /**
     * Each case passes the same number to ComponentGraph.dimension for both sides, so every spec
     * is square.
     */
    public final SizeSpec createSpec() {
        int p;
        // Kinds 18–26 map to 10, 12, 16, 20, 24, 28, 32, 40 and 48. Kind 27 has no case and falls
        // to the default of 8.
        switch (this.kind) {
            case 18:
                p = 10;
                return new SizeSpec(ComponentGraph.dimension(p), ComponentGraph.dimension(p));
            case 19:
                p = 12;
                return new SizeSpec(ComponentGraph.dimension(p), ComponentGraph.dimension(p));
            case 20:
                p = 16;
                return new SizeSpec(ComponentGraph.dimension(p), ComponentGraph.dimension(p));
            case 21:
                p = 20;
                return new SizeSpec(ComponentGraph.dimension(p), ComponentGraph.dimension(p));
            case 22:
                p = 24;
                return new SizeSpec(ComponentGraph.dimension(p), ComponentGraph.dimension(p));
            case 23:
                p = 28;
                return new SizeSpec(ComponentGraph.dimension(p), ComponentGraph.dimension(p));
            case 24:
                p = 32;
                return new SizeSpec(ComponentGraph.dimension(p), ComponentGraph.dimension(p));
            case 25:
                p = 40;
                return new SizeSpec(ComponentGraph.dimension(p), ComponentGraph.dimension(p));
            case 26:
                p = 48;
                return new SizeSpec(ComponentGraph.dimension(p), ComponentGraph.dimension(p));
            // Also reached for any kind outside 18–26 if createSpec is called directly, though
            // invoke only calls it for 18–27.
            default:
                p = 8;
                return new SizeSpec(ComponentGraph.dimension(p), ComponentGraph.dimension(p));
        }
    }

    /**
     * Only kinds 0, 1 and 2 have their own descriptor; kind 3 and everything else share
     * DefaultViewDescriptor.
     */
    public final ViewDescriptor getDescriptor() {
        switch (this.kind) {
            case 0: {
                return PrimaryViewDescriptor.descriptor;
            }
            case 1: {
                return SecondaryViewDescriptor.descriptor;
            }
            case 2: {
                return TertiaryViewDescriptor.descriptor;
            }
            default: {
                return DefaultViewDescriptor.descriptor;
            }
        }
    }

    /**
     * Each mapped kind wraps the instance one below it, and that instance builds a view model when
     * invoked: 5→4 profile, 8→7 history, 11→10 payment methods, 13→12 payment card, 15→14 payment
     * details.
     */
    public final LazyProvider getProvider() {
        switch (this.kind) {
            case 5: {
                return AppUtils.providerOf(Provider4);
            }
            case 8: {
                return AppUtils.providerOf(Provider7);
            }
            case 11: {
                return AppUtils.providerOf(Provider10);
            }
            case 13: {
                return AppUtils.providerOf(Provider12);
            }
            case 15: {
                return AppUtils.providerOf(Provider14);
            }
            // Covers kind 29 (and any unmapped kind), wrapping Provider28, whose invoke builds the
            // driver lists view model.
            default: {
                return AppUtils.providerOf(Provider28);
            }
        }
    }

    @Override
    public final Object invoke() {
        // Stays EmptyResult.INSTANCE unless a case that breaks out of the switch replaces it; kind
        // 10 does so, while kind 9 leaves it as it is.
        Object result = EmptyResult.INSTANCE;
        switch (this.kind) {
            case 0: {
                return getDescriptor();
            }
            case 1: {
                return getDescriptor();
            }
            case 2: {
                return getDescriptor();
            }
            case 3: {
                return getDescriptor();
            }
            case 4: {
                // Calling getClass on dependencies throws NullPointerException if the feature's
                // dependencies were never set, before the component is touched.
                ProfileFeature.holder.dependencies.getClass();
                ProfileRepository n = ProfileComponentHolder.component.profileRepository();
                return new ProfileViewModel(n);
            }
            case 5: {
                return getProvider();
            }
            case 6: {
                // View.generateViewId gives a new id on each call, so every invoke of kind 6
                // builds a holder with a different id.
                return ComposeAndJsonHelpers.createDefaultPolicyHolder(View.generateViewId());
            }
            case 7: {
                HistoryFeature.holder.dependencies.getClass();
                // The repository and navigation come from the same component instance, read once
                // into a local.
                HistoryComponent container = HistoryComponentHolder.component;
                HistoryRepository h = container.historyRepository();
                NavigationViewModel ca = container.navigation();
                return new HistoryViewModel(h, ca);
            }
            case 8: {
                return getProvider();
            }
            case 9: {
                // Falls through to the final return, giving EmptyResult.INSTANCE.
                break;
            }
            case 10: {
                PaymentFeature.holder.dependencies.getClass();
                PaymentRepository nb = PaymentComponentHolder.component.paymentRepository();
                // Unlike the other view model cases, this one breaks and is returned by the final
                // statement after the switch.
                result = new PaymentMethodsViewModel(nb);
                break;
            }
            case 11: {
                return getProvider();
            }
            case 12: {
                PaymentFeature.holder.dependencies.getClass();
                PaymentComponent container = PaymentComponentHolder.component;
                PaymentRepository nb = container.paymentRepository();
                NavigationViewModel ca = container.navigation();
                GeoPointRepository h = container.geoPointRepository();
                return new PaymentCardViewModel(nb, ca, h);
            }
            case 13: {
                return getProvider();
            }
            case 14: {
                PaymentFeatureHolder holder = PaymentFeature.holder;
                holder.dependencies.getClass();
                PaymentRepository nb = PaymentComponentHolder.component.paymentRepository();
                // The dependencies check is repeated before each of the two component reads.
                holder.dependencies.getClass();
                PaymentFormatter l = PaymentComponentHolder.component.paymentFormatter();
                return new PaymentDetailsViewModel(nb, l);
            }
            case 15: {
                return getProvider();
            }
            case 16:
            case 17: {
                // Returns EmptyResult.INSTANCE; result has not been changed on this path.
                return result;
            }
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27: {
                // Kind 27 also lands here and gets createSpec's default size of 8.
                return createSpec();
            }
            case 28: {
                DriversFeature.holder.dependencies.getClass();
                // Only navigation is taken from the drivers component.
                NavigationViewModel ca = DriversComponentHolder.component.navigation();
                return new DriverListsViewModel(ca);
            }
            default: {
                // Reached by kind 29 and by any kind outside 0–29.
                return getProvider();
            }
        }
        return result;
    }
}
