/*
 * One-argument function object whose fixed kind number picks what invoke does with its argument:
 * look up a serializer for a class, describe JSON element kinds, configure a Json builder and its
 * serializers module, bind a fragment's views, format or convert small values, or only check the
 * argument for null. invoke casts the argument to the type its kind expects and either handles it
 * inline or hands it to one of four helpers, each of which switches on kind again to pick its own
 * variant. Kind is final, so an instance always behaves the same way, and a wrong argument type
 * fails with ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;

import java.util.Map;

import telsanix.client.core.widgets.CardViewProgress;
import telsanix.client.core.widgets.ChupaChupsView;
import telsanix.client.domain.main_entities.geopoint.GeoPoint;
import telsanix.sevtaxi.pm.R;

public final class MultiCaseLambda extends LambdaBase implements Function1 {

    /**
     * Shared instances for most kinds; kinds 12 and 19, which bind fragment views, have no shared
     * instance here and are made with the constructor.
     */
    public static final MultiCaseLambda KIND_0 = new MultiCaseLambda(0);
    public static final MultiCaseLambda KIND_1 = new MultiCaseLambda(1);
    public static final MultiCaseLambda KIND_2 = new MultiCaseLambda(2);
    public static final MultiCaseLambda KIND_3 = new MultiCaseLambda(3);
    public static final MultiCaseLambda KIND_4 = new MultiCaseLambda(4);
    public static final MultiCaseLambda KIND_5 = new MultiCaseLambda(5);
    public static final MultiCaseLambda KIND_6 = new MultiCaseLambda(6);
    public static final MultiCaseLambda KIND_7 = new MultiCaseLambda(7);
    public static final MultiCaseLambda KIND_8 = new MultiCaseLambda(8);
    public static final MultiCaseLambda KIND_9 = new MultiCaseLambda(9);
    public static final MultiCaseLambda KIND_10 = new MultiCaseLambda(10);
    public static final MultiCaseLambda KIND_11 = new MultiCaseLambda(11);
    public static final MultiCaseLambda KIND_13 = new MultiCaseLambda(13);
    public static final MultiCaseLambda KIND_14 = new MultiCaseLambda(14);
    public static final MultiCaseLambda KIND_15 = new MultiCaseLambda(15);
    public static final MultiCaseLambda KIND_16 = new MultiCaseLambda(16);
    public static final MultiCaseLambda KIND_17 = new MultiCaseLambda(17);
    public static final MultiCaseLambda KIND_18 = new MultiCaseLambda(18);
    public static final MultiCaseLambda KIND_20 = new MultiCaseLambda(20);
    public static final MultiCaseLambda KIND_21 = new MultiCaseLambda(21);
    public static final MultiCaseLambda KIND_22 = new MultiCaseLambda(22);
    public static final MultiCaseLambda KIND_23 = new MultiCaseLambda(23);
    public static final MultiCaseLambda KIND_24 = new MultiCaseLambda(24);
    public static final MultiCaseLambda KIND_25 = new MultiCaseLambda(25);
    public static final MultiCaseLambda KIND_26 = new MultiCaseLambda(26);
    public static final MultiCaseLambda KIND_27 = new MultiCaseLambda(27);
    public static final MultiCaseLambda KIND_28 = new MultiCaseLambda(28);
    public static final MultiCaseLambda KIND_29 = new MultiCaseLambda(29);

    /**
     * Selects the branch in invoke and in every helper; a value that no case handles falls into
     * invoke's default branch, which expects an EventPayload.
     */
    public final int kind;

    public MultiCaseLambda(int kind){
        super(1);
        this.kind = kind;
    }

    /**
     * Kind 0 returns whatever findSerializer gives for the class, null included; every other kind
     * wraps a found serializer with wrapDescriptor and keeps null as null. invoke calls this only
     * for kinds 0 and 1.
     */
    public final KSerializer mapDescriptor(KClass it){
        switch (kind){
            case 0:{
                KotlinIntrinsics.checkNotNullParameter("it", it);
                return BuildersKt.findSerializer(it);
            }
            default:{
                KotlinIntrinsics.checkNotNullParameter("it", it);
                KSerializer serializer = BuildersKt.findSerializer(it);
                return serializer != null ? BuildersKt.wrapDescriptor(serializer) : null;
            }
        }
    }

    /**
     * Kind 12 binds the password-entry layout, and every other kind, reached from invoke through
     * kind 19, binds the bottom-sheet layout. Each required child is looked up in a fixed order,
     * and the first absent one ends the search.
     */
    public final ViewBinding bindFragmentView(Fragment fragment){

        switch(kind){
            case 12:{

                KotlinIntrinsics.checkNotNullParameter("fragment", fragment);
                View rootView = fragment.getView();
                // id is set before each lookup so that, when a view is absent, the exception below
                // names exactly that view's resource.
                int id = R.id.before_next_request;
                TextView beforeNextRequest = (TextView)ViewFinder.findChildView(rootView,R.id.before_next_request);

                if(beforeNextRequest != null){
                    id = R.id.enter_pass_background;
                    View enterPassBackground = ViewFinder.findChildView(rootView,R.id.enter_pass_background);

                    if(enterPassBackground != null){

                        id = R.id.enter_pass_progress;
                        CardViewProgress cardViewProgress = (CardViewProgress)ViewFinder.findChildView(rootView,R.id.enter_pass_progress);

                        if(cardViewProgress != null){

                            // The root is cast only after the first three views are found; a root
                            // that is not a FrameLayout throws ClassCastException here instead of
                            // the missing-view error.
                            FrameLayout root = (FrameLayout)rootView;
                            id = R.id.enter_password_description;
                            TextView enterPasswordDescription = (TextView)ViewFinder.findChildView(rootView,R.id.enter_password_description);

                            if(enterPasswordDescription != null){

                                id = R.id.enter_password_have_not_got_password;
                                MaterialButton enterPasswordHaveNotGotPassword = (MaterialButton)ViewFinder.findChildView(rootView,R.id.enter_password_have_not_got_password);

                                if(enterPasswordHaveNotGotPassword != null){

                                    id = R.id.enter_password_one_more_call;
                                    MaterialButton enterPasswordOneMoreCall = (MaterialButton)ViewFinder.findChildView(rootView,R.id.enter_password_one_more_call);

                                    if(enterPasswordOneMoreCall != null){

                                        id = R.id.enter_password_one_more_call_progress;
                                        // This progress bar and the SMS one below must be present,
                                        // so a layout lacking either fails, even though neither is
                                        // passed to the binding.
                                        ProgressBar enterPasswordOneMoreCallProgress = (ProgressBar)ViewFinder.findChildView(rootView,R.id.enter_password_one_more_call_progress);

                                        if(enterPasswordOneMoreCallProgress != null){

                                            id = R.id.enter_password_one_more_call_root;
                                            FrameLayout enterPasswordOneMoreCallRoot = (FrameLayout)ViewFinder.findChildView(rootView,R.id.enter_password_one_more_call_root);

                                            if(enterPasswordOneMoreCallRoot != null){

                                                id = R.id.enter_password_one_more_sms;
                                                MaterialButton enterPasswordOneMoreSms = (MaterialButton)ViewFinder.findChildView(rootView,R.id.enter_password_one_more_sms);

                                                if(enterPasswordOneMoreSms != null){

                                                    id = R.id.enter_password_one_more_sms_progress;
                                                    ProgressBar enterPasswordOneMoreSmsProgress = (ProgressBar)ViewFinder.findChildView(rootView,R.id.enter_password_one_more_sms_progress);

                                                    if(enterPasswordOneMoreSmsProgress != null){

                                                        id = R.id.enter_password_one_more_sms_root;
                                                        FrameLayout enterPasswordOneMoreSmsRoot = (FrameLayout)ViewFinder.findChildView(rootView,R.id.enter_password_one_more_sms_root);

                                                        if(enterPasswordOneMoreSmsRoot != null){

                                                            id = R.id.enter_password_pin_view;
                                                            PinView enterPasswordPinView = (PinView)ViewFinder.findChildView(rootView,R.id.enter_password_pin_view);

                                                            if(enterPasswordPinView != null){

                                                                id = R.id.enter_password_root;
                                                                LinearLayout enterPasswordRoot = (LinearLayout)ViewFinder.findChildView(rootView,R.id.enter_password_root);

                                                                if(enterPasswordRoot != null){

                                                                    id = R.id.enter_password_scroll_view;
                                                                    ScrollView enterPasswordScrollView = (ScrollView)ViewFinder.findChildView(rootView,R.id.enter_password_scroll_view);

                                                                    if(enterPasswordScrollView != null){

                                                                        id = R.id.enter_password_timer;
                                                                        LinearLayout enterPasswordTimer = (LinearLayout)ViewFinder.findChildView(rootView,R.id.enter_password_timer);

                                                                        if(enterPasswordTimer != null){

                                                                            id = R.id.enter_password_timer_seconds;
                                                                            TextView enterPasswordTimerSeconds = (TextView)ViewFinder.findChildView(rootView,R.id.enter_password_timer_seconds);

                                                                            if(enterPasswordTimerSeconds != null){

                                                                                id = R.id.enter_password_timer_seconds_container;
                                                                                FrameLayout enterPasswordTimerSecondsContainer = (FrameLayout)ViewFinder.findChildView(rootView,R.id.enter_password_timer_seconds_container);

                                                                                if(enterPasswordTimerSecondsContainer != null){

                                                                                    id = R.id.enter_password_toolbar;
                                                                                    Toolbar enterPasswordToolbar = (Toolbar)ViewFinder.findChildView(rootView,R.id.enter_password_toolbar);

                                                                                    if(enterPasswordToolbar != null){

                                                                                        // root goes in twice, as the binding's root and
                                                                                        // again in the fifth slot, just ahead of the
                                                                                        // description view.
                                                                                        return new EnterPasswordBinding(root,beforeNextRequest,enterPassBackground,cardViewProgress,root,enterPasswordDescription,enterPasswordHaveNotGotPassword,enterPasswordOneMoreCall,enterPasswordOneMoreCallRoot,enterPasswordOneMoreSms,enterPasswordOneMoreSmsRoot,enterPasswordPinView,enterPasswordTimer,enterPasswordTimerSeconds,enterPasswordTimerSecondsContainer,enterPasswordToolbar);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the message carries the resource name
                // of the last id tried, for example the toolbar's when it alone is absent.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
            default:{

                KotlinIntrinsics.checkNotNullParameter("fragment", fragment);
                View rootView = fragment.getView();
                // Same pattern for the bottom sheet: background first, then container, and the
                // root must be a CoordinatorLayout.
                int id = R.id.yandex_like_bottomsheet_background;
                View background = ViewFinder.findChildView(rootView,R.id.yandex_like_bottomsheet_background);

                if (background != null) {
                    id = R.id.yandex_like_bottomsheet_container;
                    FrameLayout bottomsheetContainer = (FrameLayout)ViewFinder.findChildView(rootView,R.id.yandex_like_bottomsheet_container);

                    if (bottomsheetContainer != null) {
                        CoordinatorLayout root = (CoordinatorLayout)rootView;
                        return new YandexLikeBottomsheetBinding(root, background, bottomsheetContainer);
                    }
                }

                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }

    }

    /**
     * Kind 2 only checks its receiver for null and adds nothing; other kinds, reached through kind
     * 3, add five elements named JsonPrimitive, JsonNull, JsonLiteral, JsonObject and JsonArray.
     */
    public final void describeJsonElements(JsonDescriptorBuilder $this$buildSerialDescriptor){
        switch (kind){
            case 2:{
                KotlinIntrinsics.checkNotNullParameter("$this$null", $this$buildSerialDescriptor);
                break;
            }
            default:{
                KotlinIntrinsics.checkNotNullParameter("$this$buildSerialDescriptor", $this$buildSerialDescriptor);
                JsonDescriptorBuilder builder = $this$buildSerialDescriptor;
                String elementName = "JsonPrimitive";
                Object descriptor = new DescriptorWrapper(PrimitiveSerializer.INSTANCE);
                EmptyAnnotations annotations = EmptyAnnotations.EMPTY_ANNOTATIONS;
                // Each element gets a DescriptorWrapper around its own serializer or provider, the
                // same empty annotations object and false as the last argument.
                builder.element(elementName,descriptor, annotations,false);
                String str = "JsonNull";
                DescriptorWrapper descriptorWrapper = new DescriptorWrapper(ProviderFactory.Provider0);
                $this$buildSerialDescriptor.element(str,descriptorWrapper, annotations,false);
                str = "JsonLiteral";
                descriptorWrapper = new DescriptorWrapper(ProviderFactory.Provider1);
                $this$buildSerialDescriptor.element(str,descriptorWrapper, annotations,false);
                str = "JsonObject";
                descriptorWrapper = new DescriptorWrapper(ProviderFactory.Provider2);
                $this$buildSerialDescriptor.element(str,descriptorWrapper, annotations,false);
                str = "JsonArray";
                descriptorWrapper = new DescriptorWrapper(ProviderFactory.Provider3);
                $this$buildSerialDescriptor.element(str,descriptorWrapper, annotations,false);

            }
        }
    }

    /**
     * Kind 17 registers GeoPoint as contextual; 18 registers GeoPoint and Route; 22 registers both
     * and also sets isLenient false and ignoreUnknownKeys true. Kinds 17 and 18 leave both flags
     * as they were.
     */
    public final void configureJson(JsonBuilderConfig $this$Json){
        switch(kind){
            case 17:{

                KotlinIntrinsics.checkNotNullParameter("$this$Json", $this$Json);
                // Registrations go into a fresh module builder, and build runs only after all of
                // them, so the assigned module holds every registered class.
                SerializersModuleBuilder moduleBuilder = new SerializersModuleBuilder();
                ContextualRegistrar registrar = new ContextualRegistrar(ReflectionFactory.getOrCreateKotlinClass(GeoPoint.class));
                registrar.registerIn(moduleBuilder);
                $this$Json.serializersModule = moduleBuilder.build();
                break;
            }
            case 18:{
                KotlinIntrinsics.checkNotNullParameter("$this$Json", $this$Json);
                SerializersModuleBuilder moduleBuilder = new SerializersModuleBuilder();
                ContextualRegistrar registrar = new ContextualRegistrar(ReflectionFactory.getOrCreateKotlinClass(GeoPoint.class));
                registrar.registerIn(moduleBuilder);
                registrar = new ContextualRegistrar(ReflectionFactory.getOrCreateKotlinClass(Route.class));
                registrar.registerIn(moduleBuilder);
                $this$Json.serializersModule = moduleBuilder.build();
                break;
            }
            case 22:{

                KotlinIntrinsics.checkNotNullParameter("$this$Json", $this$Json);
                SerializersModuleBuilder moduleBuilder = new SerializersModuleBuilder();
                ContextualRegistrar registrar = new ContextualRegistrar(ReflectionFactory.getOrCreateKotlinClass(GeoPoint.class));
                registrar.registerIn(moduleBuilder);
                registrar = new ContextualRegistrar(ReflectionFactory.getOrCreateKotlinClass(Route.class));
                registrar.registerIn(moduleBuilder);
                $this$Json.isLenient = false;
                $this$Json.ignoreUnknownKeys = true;
                $this$Json.serializersModule = moduleBuilder.build();
                break;
            }
            case 23:
            case 20:
            // Reached by kinds 20, 23 and 25 from invoke: only the two flags change, and the
            // serializers module is left as it was.
            default:{
                KotlinIntrinsics.checkNotNullParameter("$this$Json", $this$Json);
                $this$Json.ignoreUnknownKeys = true;
                $this$Json.isLenient = false;
            }
        }
    }

    @Override
    public final Object invoke(Object p1) {

        // Unit is returned by every branch whose work is a side effect or a null check.
        Unit unit = Unit.INSTANCE;

        switch (kind){
            // Kinds 0 and 1 share mapDescriptor, which tells them apart itself: 0 returns the raw
            // serializer, 1 a wrapped one.
            case 0:{
                return mapDescriptor((KClass)p1);
            }
            case 1:{
                return mapDescriptor((KClass)p1);
            }
            // Both kinds go to describeJsonElements, where only kind 3 adds elements.
            case 2:
            case 3:{
                describeJsonElements((JsonDescriptorBuilder)p1);
                return unit;
            }
            case 4:{
                // Formats one map entry as key, colon, value: the key is written by
                // JsonStrings.printQuoted and the value by its own toString.
                Map.Entry<String,JsonElement> p = (Map.Entry<String, JsonElement>)p1;
                KotlinIntrinsics.checkNotNullParameter("<name for destructuring parameter 0>",(p));
                String key = p.getKey();
                JsonElement e = p.getValue();
                StringBuilder builder = new StringBuilder();
                JsonStrings.printQuoted(key, builder);
                String s = builder.append(':').append(e).toString();
                KotlinIntrinsics.checkNotNullExpressionValue("StringBuilder().apply(builderAction).toString()", s);
                return s;
            }
            case 5:{
                // Returns the entry's key passed through KeyWrappers.wrap.
                ScreenEntry p = (ScreenEntry)p1;
                KotlinIntrinsics.checkNotNullParameter("entry",(p));
                Logger logger = Loggers.DEFAULT;
                return KeyWrappers.wrap(p.key);
            }
            case 6:{
                // Only validates the argument; nothing else happens.
                KotlinIntrinsics.checkNotNullParameter("$this$null", (ZeroNode)p1);
                return unit;
            }
            case 7:{
                Cursor it = (Cursor)p1;
                KotlinIntrinsics.checkNotNullParameter("cursor",it);
                // The cursor must be an AndroidSqlCursor; column 0 is read as a Long, and a null
                // result fails checkNotNull instead of being returned.
                Long value = ((AndroidSqlCursor)it).getLong(0);
                KotlinIntrinsics.checkNotNull(value);
                return value;
            }
            case 8:{
                KotlinIntrinsics.checkNotNullParameter("it", (Context)p1);
                // Builds a new custom view for the given context on every call, with a background
                // made from the colorWhiteTransparent resource.
                View view = new ChupaChupsView((Context)p1);
                view.setBackground(new ColorDrawableFactory(R.color.colorWhiteTransparent,null).create());
                return view;
            }
            case 9:{
                FieldModifier modifyFields = (FieldModifier)p1;
                KotlinIntrinsics.checkNotNullParameter("$this$modifyFields",modifyFields);
                // Sets the name on the receiver to an empty string.
                modifyFields.setName("");
                return unit;
            }
            // Kinds 10, 13, 14, 26 and 28 ignore their argument and return null.
            case 10:{
                return null;
            }
            case 11:{
                // Any Number is narrowed to int, so 2.9 becomes 2 and a long beyond int range
                // keeps only its low 32 bits.
                return ((Number)p1).intValue();
            }
            case 12:{
                // Kinds 12 and 19 both call bindFragmentView, whose own switch binds the password
                // layout for 12 and the bottom sheet for 19.
                return bindFragmentView((Fragment)p1);
            }
            case 13:
            case 14:{
                return null;
            }
            case 15:{
                BaseResult it = (BaseResult)p1;
                // Checks the result for null and returns Unit without reading it.
                KotlinIntrinsics.checkNotNullParameter("it",it);
                return unit;
            }
            case 16:{
                ConstraintScope constrainAs = (ConstraintScope)p1;
                KotlinIntrinsics.checkNotNullParameter("$this$constrainAs",constrainAs);
                ConstraintAnchor anchor = AppState.PARENT_ANCHOR;
                float margin = 0;
                // Margins are built from 0, 4, 0, 0, so only the second slot is non-zero; the
                // element is then constrained to the parent anchor with them.
                ConstraintMargins margins = new ConstraintMargins(margin,4,margin,margin);
                AppUtils.constrainWithMargins(constrainAs,constrainAs.reference,margins,anchor);
                return unit;
            }
            case 17:
            case 18:{
                // 17 and 18 register contextual serializers without touching the flags.
                configureJson((JsonBuilderConfig)p1);
                return unit;
            }
            case 19:{
                return bindFragmentView((Fragment)p1);
            }
            case 20:{
                // Lands in configureJson's default branch, which sets flags only.
                configureJson((JsonBuilderConfig)p1);
                return unit;
            }
            case 21:{
                IntValue it = (IntValue)p1;
                KotlinIntrinsics.checkNotNullParameter("it",it);
                // Returns the int as decimal text, so 42 gives "42".
                return String.valueOf(it.value);
            }
            case 22:
            case 23:{
                // 22 registers serializers and sets the flags; 23 sets the flags only.
                configureJson((JsonBuilderConfig)p1);
                return unit;
            }
            case 24:{
                ResultHolder it = (ResultHolder)p1;
                KotlinIntrinsics.checkNotNullParameter("it",it);
                ResultHolderImpl impl = (ResultHolderImpl)it;
                // Group values are created on first use and cached on the holder, so later calls
                // reuse the same list.
                if (impl.groupValues == null) {
                    impl.groupValues = new GroupValuesList(impl);
                }
                GroupValuesList groups = impl.groupValues;
                KotlinIntrinsics.checkNotNull(groups);
                // Returns group 1, cast to String.
                return (String) groups.get(1);
            }
            case 25:{
                configureJson((JsonBuilderConfig)p1);
                return unit;
            }
            case 26:{
                return null;
            }
            // Returns the string unchanged after the null check.
            case 27:{
                String it = (String)p1;
                KotlinIntrinsics.checkNotNullParameter("it",it);
                return it;
            }
            case 28:{
                return null;
            }
            default:{
                // Kind 29 and any unlisted kind land here: the argument must be an EventPayload
                // and is only checked for null.
                KotlinIntrinsics.checkNotNullParameter("it", (EventPayload)p1);
                return unit;
            }

        }

    }
}
