/*
 * Deferred closure whose behaviour is chosen by an integer kind, with target and argument stored
 * as plain objects and cast separately in each case. invoke() is the entry point: it handles some
 * kinds inline and hands others to four helpers grouped by result, computeAnnotations,
 * buildDescriptor, mapItems and runAction, which re-read the same fields and switch on kind again.
 * Resolution and serialization kinds return a value, while action kinds run side effects and
 * invoke() returns Unit. The kind given to the constructor must match the runtime types of target
 * and argument, since every case casts them unchecked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import telsanix.client.authorization.AuthorizationHostFragment;
import telsanix.client.bonusmenu.transfer.BonusTransferHostFragment;
import telsanix.client.chat.WebViewActivityUrl;
import telsanix.client.main.MainHostFragment;

public final class FunctionDispatcher extends LambdaBase implements Callback {

    /**
     * Selects the branch both in invoke() and in each helper, so a given number has to mean the
     * same case in all of them.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Parameters come in the order target, kind, argument, which differs from the field order.
     */
    public FunctionDispatcher(Object target, int kind, Object argument) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Serves kinds 0 and 1. Both merge extra annotations with those the context's module resolver
     * produces for the context's descriptor; kind 0 reads the extras from an AnnotationOwner
     * argument, while any other kind expects the Annotations object itself.
     */
    public final EnumHolder computeAnnotations() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ResolveContext resolveContext = (ResolveContext) target;
                Annotations additionalAnnotations = ((AnnotationOwner) argument).getAnnotations();
                // Each input is checked by parameter name before the resolver is reached.
                Intrinsics.checkNotNullParameter("<this>", resolveContext);
                Intrinsics.checkNotNullParameter("additionalAnnotations", additionalAnnotations);
                return ((ModuleDescriptor) resolveContext.module).annotationResolver.resolveAnnotations((EnumHolder) ((Lazy) resolveContext.lazyDescriptor).getValue(), additionalAnnotations);
            }
            default: {
                ResolveContext resolveContext2 = (ResolveContext) target;
                Annotations additionalAnnotations2 = (Annotations) argument;
                Intrinsics.checkNotNullParameter("<this>", resolveContext2);
                Intrinsics.checkNotNullParameter("additionalAnnotations", additionalAnnotations2);
                return ((ModuleDescriptor) resolveContext2.module).annotationResolver.resolveAnnotations((EnumHolder) ((Lazy) resolveContext2.lazyDescriptor).getValue(), additionalAnnotations2);
            }
        }
    }

    /**
     * Serves kinds 9, 11 and 12. Kind 9 builds a string-kind primitive descriptor named by the
     * target, kind 11 returns an enum descriptor, and every other kind, including 12, builds a
     * class-kind descriptor whose elements come from a MultiLambda over the argument.
     */
    public final SerialDescriptor buildDescriptor() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 9:
                return DescriptorBuilder.buildSerialDescriptor((String) target, PrimitiveKinds.STRING, new SerialDescriptor[0], new ElementsLambda((ElementsSource) argument, 1));
            case 10:
            case 12:
            default:
                return DescriptorBuilder.buildSerialDescriptor((String) target, StructureKinds.CLASS, new SerialDescriptor[0], new MultiLambda(3, (EnumDescriptorHolder) argument));
            case 11:
                EnumDescriptorHolder enumDescriptorHolder = (EnumDescriptorHolder) target;
                // A descriptor already cached in the holder is returned as is; otherwise a new one
                // gets one element per enum constant, named by name() and flagged false. Example:
                // constants A and B give a descriptor of size 2 with elements "A" then "B".
                SerialDescriptor enumDescriptor = (SerialDescriptor) enumDescriptorHolder.cachedDescriptor;
                if (enumDescriptor == null) {
                    Enum[] values = (Enum[]) enumDescriptorHolder.values;
                    EnumDescriptor descriptor = new EnumDescriptor((String) argument, values.length);
                    enumDescriptor = descriptor;
                    for (Enum entry : values) {
                        descriptor.addElement(entry.name(), false);
                    }
                }
                return enumDescriptor;
        }
    }

    /**
     * Serves kinds 15 to 25, 28 and any kind invoke() does not list; each case only has side
     * effects, and invoke() returns Unit afterwards.
     */
    public final void runAction() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 15:
                ((Function1) target).invoke((Map) argument);
                return;
            case 16:
                AnimationBase.prepare((AuthorizationHostFragment) target);
                ((MutableState) argument).setValue(Boolean.TRUE);
                return;
            case 17:
                ((Function1) target).invoke(((ActionHolder) argument).value);
                return;
            case 18:
                AnimationBase.prepare((BonusTransferHostFragment) target);
                ((MutableState) argument).setValue(Boolean.TRUE);
                return;
            case 19:
                ComponentGraph.start((Context) target, ((ResultHolder) argument).value);
                return;
            case 20:
                ComponentGraph.startWith((Context) target, UrlUtils.toUri(((ResultHolder2) argument).value), null);
                return;
            case 21:
                // The callback runs for every state except DISABLED.
                if ((EnabledState) target != EnabledState.DISABLED) {
                    ((Callback) argument).invoke();
                }
                return;
            case 22:
                ((Function1) target).invoke((Driver) argument);
                return;
            case 23:
                ((Function1) target).invoke((String) argument);
                return;
            case 24:
                MainHostFragment mainHostFragment = (MainHostFragment) target;
                // The shared tariff model is fetched under the key "ETMain" before the per-tariff
                // models.
                mainHostFragment.expandedTariffSheet = (TariffSheetState) new TransportBuilder(mainHostFragment).get(MainTariffViewModel.class, "ETMain");
                // The range runs from 0 to tariffCount minus 1, so a count of 3 requests models
                // keyed "ET0", "ET1" and "ET2", while a count of 0 fetches only the ETMain model.
                IntRange range = Ranges.until(0, ((TariffState) ((State) argument).getValue()).tariffCount);
                // The list is presized with the size the helper derives from the range, or 10 as
                // the default.
                ArrayList destination = new ArrayList(CollectionUtils.collectionSizeOrDefault(range, 10));
                IntIterator iterator = range.iterator();
                while (iterator.hasNext) {
                    int next = iterator.nextInt();
                    destination.add((TariffViewModel) new TransportBuilder(mainHostFragment).get(TariffViewModel.class, "ET" + next));
                }
                // The compose content is set last, after every model has been obtained.
                mainHostFragment.getRootBinding().composeView.setContent(ComposableSingletons.content);
                return;
            case 25:
                MainHostFragment mainHostFragment2 = (MainHostFragment) target;
                EmTab[] values = MainHostFragment.TABS;
                // Any running route job is cancelled before the selected tab's page opens.
                mainHostFragment2.cancelRouteJob();
                ActionsViewModel viewModel = mainHostFragment2.getMainViewModel();
                ContentState tab = (ContentState) argument;
                // Takes the first selected item of the tab, reports it to the main view model,
                // then opens the web view activity on baseUrl followed by the tab path; for
                // example base "root/" and path "chat" give "root/chat".
                for (ItemModel item : (List<ItemModel>) tab.items) {
                    if (item.isSelected()) {
                        viewModel.handleEvent(new ItemSelectedEvent(item));
                        String url = mainHostFragment2.getMainViewModel().baseUrl + tab.path;
                        Intent intent = new Intent(mainHostFragment2.getContext(), WebViewActivityUrl.class);
                        System.out.println((Object) StringUtils.concat("openWebViewUrl - ", url));
                        // setFlags replaces all launch flags with the first value, and the two
                        // addFlags calls OR the others in, so all three apply.
                        intent.setFlags(131072);
                        intent.addFlags(268435456);
                        intent.addFlags(67108864);
                        intent.putExtra("zoom", false);
                        intent.putExtra("url", url);
                        mainHostFragment2.startActivity(intent);
                        return;
                    }
                }
                // Reached only when no item in the tab is selected, so such a tab throws instead
                // of opening a page.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 28:
                ((Function1) target).invoke((Selection) argument);
                return;
            default:
                ((Function1) target).invoke(TextValue.withText((TextValue) argument, ""));
                return;
        }
    }

    /**
     * Serves kinds 4, 5, 6 and 8; kind 8 and any unlisted kind take the default branch, which
     * resolves each lazily loaded type item with the resolver given as argument.
     */
    public final List mapItems() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 4: {
                ScopeContext context = ((ScopeHolder) target).context;
                // The class literal is resolved through the scope context's component resolver,
                // relative to the context's owner.
                return ((ComponentContainer) context.components).resolver.resolveFrom((ClassLiteral) argument, (ResolveOwner) context.owner);
            }
            case 5: {
                ClassFileContext fileContext = (ClassFileContext) target;
                // The file's type arguments are resolved against the query, and the result is
                // copied into a list.
                return ListUtils.toList(((ComponentContainer) fileContext.classContext.components).resolver.resolveList(fileContext.typeArguments, (TypeQuery) argument));
            }
            case 6: {
                ((TypeHolder) target).getClass();
                ((TypeSource) argument).compute();
                TypeRefiner typeRefiner = KotlinTypeRefinerConstants.KOTLIN_TYPE_REFINER;
                Intrinsics.checkNotNullParameter("<this>", null);
                throw null;
            }
            default: {
                Iterable values = (List) ((LazyHolder) target).lazyValues.getValue();
                // A null lazy value counts as an empty list, so the result is an empty list rather
                // than a failure.
                if (values == null) {
                    values = EmptyList.INSTANCE;
                }
                TypeResolver resolver = (TypeResolver) argument;
                // The output holds exactly one resolved entry per input item, in input order.
                List items = new ArrayList(CollectionUtils.collectionSizeOrDefault(values, 10));
                for (TypeItem item : (Iterable<TypeItem>) values) {
                    items.add(item.resolve(resolver));
                }
                return items;
            }
        }
    }

    /**
     * Entry point for every kind. Kinds 0 to 14, 26 and 27 return a computed object, some inline
     * and some through the helpers, while the action kinds return Unit after runAction. A kind
     * above 28 or below 0 falls to default and then to runAction's default branch.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                return computeAnnotations();
            }
            case 1: {
                return computeAnnotations();
            }
            case 2: {
                // A new lazy package scope is built on every call from the context's components
                // and the package metadata.
                return new LazyPackageScope(((PackageContext) target).components, (PackageMetadata) argument);
            }
            case 3: {
                // The fragment's name is checked for null against the package cache, and the case
                // then returns null.
                PackageFragmentCache packageCache = ((ModuleDescriptor) ((ResolveContext) target).module).packageCache;
                FqName fqName = ((PackageInfo) argument).fragment.fqName;
                packageCache.getClass();
                Intrinsics.checkNotNullParameter("packageFqName", fqName);
                return null;
            }
            case 4: {
                return mapItems();
            }
            case 5: {
                return mapItems();
            }
            case 6: {
                return mapItems();
            }
            case 7: {
                // The wrapper's provider is invoked first to get the unresolved type, which the
                // target resolver then resolves.
                return ((TypeResolver) target).resolve((UnresolvedType) ((LazyWrapper) argument).provider.invoke());
            }
            case 8: {
                return mapItems();
            }
            case 9: {
                return buildDescriptor();
            }
            case 10: {
                // The contextual entry registered for the class in the serializers module is
                // wrapped in a new ContextualSerializer.
                return new ContextualSerializer((KotlinType) ((SerializerModule) target).serializersModule.getContextual((KClass) argument));
            }
            case 11: {
                return buildDescriptor();
            }
            case 12: {
                return buildDescriptor();
            }
            case 13: {
                SerialDescriptor descriptor = (SerialDescriptor) target;
                SerializationConfig json = (SerializationConfig) argument;
                // Builds an alternative-name map for the descriptor's elements: each name from an
                // element's JsonNames annotation, plus the element's own name when matching
                // ignores case, is registered with that element's index through
                // ChoiceSheet.addName.
                LinkedHashMap builder = new LinkedHashMap<>();
                Map map = builder;
                // Lower-casing applies only when lowercaseNames is on and the descriptor is an
                // enum; for example, an enum element "Red" with the alias "RED" then registers
                // "red" for that element's index.
                boolean jsonCaseInsensitive = json.options.lowercaseNames && Intrinsics.areEqual(descriptor.getKind(), SerialKinds.ENUM);
                ChoiceSheet.validate(descriptor, json);
                int elementsCount = descriptor.getElementsCount();
                for (int index = 0; index < elementsCount; index++) {
                    Iterable elementAnnotations = descriptor.getElementAnnotations(index);
                    ArrayList destination = new ArrayList();
                    for (Object obj : elementAnnotations) {
                        if (obj instanceof JsonNames) {
                            destination.add(obj);
                        }
                    }
                    // Only the first JsonNames annotation found on an element is used.
                    JsonNames jsonNames = (JsonNames) ListUtils.firstOrNull(destination);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String name : names) {
                                if (jsonCaseInsensitive) {
                                    name = name.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(Locale.ROOT)", name);
                                }
                                ChoiceSheet.addName(builder, descriptor, name, index);
                            }
                        }
                    }
                    String elementName;
                    if (jsonCaseInsensitive) {
                        elementName = descriptor.getElementName(index).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(Locale.ROOT)", elementName);
                    } else {
                        // When matching is case-sensitive the element's own name is not added, so
                        // the map holds only JsonNames aliases.
                        elementName = null;
                    }
                    if (elementName != null) {
                        ChoiceSheet.addName(builder, descriptor, elementName, index);
                    }
                }
                // A map left empty is replaced by the shared EmptyMap instance.
                return map.isEmpty() ? EmptyMap.INSTANCE : map;
            }
            case 14: {
                SerialDescriptor descriptor2 = (SerialDescriptor) target;
                int elementsCount = descriptor2.getElementsCount();
                String[] parameterNames = new String[elementsCount];
                if (elementsCount > 0) {
                    descriptor2.getElementName(0);
                    UtilityToCall.consume(argument);
                    throw null;
                }
                return parameterNames;
            }
            case 15: {
                runAction();
                return unit;
            }
            case 16: {
                runAction();
                return unit;
            }
            case 17: {
                runAction();
                return unit;
            }
            case 18: {
                runAction();
                return unit;
            }
            case 19: {
                runAction();
                return unit;
            }
            case 20: {
                runAction();
                return unit;
            }
            case 21: {
                runAction();
                return unit;
            }
            case 22: {
                runAction();
                return unit;
            }
            case 23: {
                runAction();
                return unit;
            }
            case 24: {
                runAction();
                return unit;
            }
            case 25: {
                runAction();
                return unit;
            }
            case 26: {
                return new TransparencyScaleAnimator((ResolveContext) target, (ComponentActivity) argument);
            }
            case 27: {
                ClassBinding binding = (ClassBinding) target;
                // The type cache is built from the binding's class id and package name, the
                // binding itself and the lookup given as argument.
                return new ClassTypeCache(binding.classId, binding.packageName, binding, (ClassLookup) argument);
            }
            case 28: {
                runAction();
                return unit;
            }
            default: {
                runAction();
                return unit;
            }

        }
    }
}
