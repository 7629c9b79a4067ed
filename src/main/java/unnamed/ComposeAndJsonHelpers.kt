@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.mapbox.mapboxsdk.geometry.LatLng
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.TimeoutCancellationException
import telsanix.sevtaxi.pm.R

/**
 * Attribute pair meant to be read by index from a TypedArray obtained with it: index 0 is the
 * platform theme attribute and index 1 the app's own theme attribute, so reordering changes which
 * id getResourceId(0, ...) returns. The companion's THEME_ATTRS holds the same pair and is the one
 * wrapThemeOverlay uses.
 */
@JvmField
val themeAttrs = intArrayOf(
    android.R.attr.theme,
    R.attr.theme
)

/**
 * Builds a new list on each call, one CountryEntry per region, each holding a two-letter lowercase
 * region code, a dial prefix written with a leading plus, and a display name. Entries keep
 * insertion order, which is mostly but not strictly by code ("is" comes before "in"), so a binary
 * search over the codes cannot rely on it. Dial prefixes are not unique: "+1" covers many entries,
 * and "+7", "+44", "+61", "+262", "+358", "+590" and "+672" each recur, so a lookup by prefix can
 * match several entries and needs a tie-break such as the region code.
 */
fun buildCountryList(): ArrayList<CountryEntry> {
	val items = ArrayList<CountryEntry>()
	items.add(CountryEntry("ad", "+376", "Andorra"))
	items.add(CountryEntry("ae", "+971", "United Arab Emirates (UAE)"))
	items.add(CountryEntry("af", "+93", "Afghanistan"))
	items.add(CountryEntry("ag", "+1", "Antigua and Barbuda"))
	items.add(CountryEntry("ai", "+1", "Anguilla"))
	items.add(CountryEntry("al", "+355", "Albania"))
	items.add(CountryEntry("am", "+374", "Armenia"))
	items.add(CountryEntry("ao", "+244", "Angola"))
	items.add(CountryEntry("aq", "+672", "Antarctica"))
	items.add(CountryEntry("ar", "+54", "Argentina"))
	items.add(CountryEntry("as", "+1", "American Samoa"))
	items.add(CountryEntry("at", "+43", "Austria"))
	items.add(CountryEntry("au", "+61", "Australia"))
	items.add(CountryEntry("aw", "+297", "Aruba"))
	items.add(CountryEntry("ax", "+358", "Åland Islands"))
	items.add(CountryEntry("az", "+994", "Azerbaijan"))
	items.add(CountryEntry("ba", "+387", "Bosnia And Herzegovina"))
	items.add(CountryEntry("bb", "+1", "Barbados"))
	items.add(CountryEntry("bd", "+880", "Bangladesh"))
	items.add(CountryEntry("be", "+32", "Belgium"))
	items.add(CountryEntry("bf", "+226", "Burkina Faso"))
	items.add(CountryEntry("bg", "+359", "Bulgaria"))
	items.add(CountryEntry("bh", "+973", "Bahrain"))
	items.add(CountryEntry("bi", "+257", "Burundi"))
	items.add(CountryEntry("bj", "+229", "Benin"))
	items.add(CountryEntry("bl", "+590", "Saint Barthélemy"))
	items.add(CountryEntry("bm", "+1", "Bermuda"))
	items.add(CountryEntry("bn", "+673", "Brunei Darussalam"))
	items.add(CountryEntry("bo", "+591", "Bolivia, Plurinational State Of"))
	items.add(CountryEntry("br", "+55", "Brazil"))
	items.add(CountryEntry("bs", "+1", "Bahamas"))
	items.add(CountryEntry("bt", "+975", "Bhutan"))
	items.add(CountryEntry("bw", "+267", "Botswana"))
	items.add(CountryEntry("by", "+375", "Belarus"))
	items.add(CountryEntry("bz", "+501", "Belize"))
	items.add(CountryEntry("ca", "+1", "Canada"))
	items.add(CountryEntry("cc", "+61", "Cocos (keeling) Islands"))
	items.add(CountryEntry("cd", "+243", "Congo, The Democratic Republic Of The"))
	items.add(CountryEntry("cf", "+236", "Central African Republic"))
	items.add(CountryEntry("cg", "+242", "Congo"))
	items.add(CountryEntry("ch", "+41", "Switzerland"))
	items.add(CountryEntry("ci", "+225", "Côte D'ivoire"))
	items.add(CountryEntry("ck", "+682", "Cook Islands"))
	items.add(CountryEntry("cl", "+56", "Chile"))
	items.add(CountryEntry("cm", "+237", "Cameroon"))
	items.add(CountryEntry("cn", "+86", "China"))
	items.add(CountryEntry("co", "+57", "Colombia"))
	items.add(CountryEntry("cr", "+506", "Costa Rica"))
	items.add(CountryEntry("cu", "+53", "Cuba"))
	items.add(CountryEntry("cv", "+238", "Cape Verde"))
	items.add(CountryEntry("cw", "+599", "Curaçao"))
	items.add(CountryEntry("cx", "+61", "Christmas Island"))
	items.add(CountryEntry("cy", "+357", "Cyprus"))
	items.add(CountryEntry("cz", "+420", "Czech Republic"))
	items.add(CountryEntry("de", "+49", "Germany"))
	items.add(CountryEntry("dj", "+253", "Djibouti"))
	items.add(CountryEntry("dk", "+45", "Denmark"))
	items.add(CountryEntry("dm", "+1", "Dominica"))
	items.add(CountryEntry("do", "+1", "Dominican Republic"))
	items.add(CountryEntry("dz", "+213", "Algeria"))
	items.add(CountryEntry("ec", "+593", "Ecuador"))
	items.add(CountryEntry("ee", "+372", "Estonia"))
	items.add(CountryEntry("eg", "+20", "Egypt"))
	items.add(CountryEntry("er", "+291", "Eritrea"))
	items.add(CountryEntry("es", "+34", "Spain"))
	items.add(CountryEntry("et", "+251", "Ethiopia"))
	items.add(CountryEntry("fi", "+358", "Finland"))
	items.add(CountryEntry("fj", "+679", "Fiji"))
	items.add(CountryEntry("fk", "+500", "Falkland Islands (malvinas)"))
	items.add(CountryEntry("fm", "+691", "Micronesia, Federated States Of"))
	items.add(CountryEntry("fo", "+298", "Faroe Islands"))
	items.add(CountryEntry("fr", "+33", "France"))
	items.add(CountryEntry("ga", "+241", "Gabon"))
	items.add(CountryEntry("gb", "+44", "United Kingdom"))
	items.add(CountryEntry("gd", "+1", "Grenada"))
	items.add(CountryEntry("ge", "+995", "Georgia"))
	items.add(CountryEntry("gf", "+594", "French Guyana"))
	items.add(CountryEntry("gh", "+233", "Ghana"))
	items.add(CountryEntry("gi", "+350", "Gibraltar"))
	items.add(CountryEntry("gl", "+299", "Greenland"))
	items.add(CountryEntry("gm", "+220", "Gambia"))
	items.add(CountryEntry("gn", "+224", "Guinea"))
	items.add(CountryEntry("gp", "+450", "Guadeloupe"))
	items.add(CountryEntry("gq", "+240", "Equatorial Guinea"))
	items.add(CountryEntry("gr", "+30", "Greece"))
	items.add(CountryEntry("gt", "+502", "Guatemala"))
	items.add(CountryEntry("gu", "+1", "Guam"))
	items.add(CountryEntry("gw", "+245", "Guinea-bissau"))
	items.add(CountryEntry("gy", "+592", "Guyana"))
	items.add(CountryEntry("hk", "+852", "Hong Kong"))
	items.add(CountryEntry("hn", "+504", "Honduras"))
	items.add(CountryEntry("hr", "+385", "Croatia"))
	items.add(CountryEntry("ht", "+509", "Haiti"))
	items.add(CountryEntry("hu", "+36", "Hungary"))
	items.add(CountryEntry("id", "+62", "Indonesia"))
	items.add(CountryEntry("ie", "+353", "Ireland"))
	items.add(CountryEntry("il", "+972", "Israel"))
	items.add(CountryEntry("im", "+44", "Isle Of Man"))
	items.add(CountryEntry("is", "+354", "Iceland"))
	items.add(CountryEntry("in", "+91", "India"))
	items.add(CountryEntry("io", "+246", "British Indian Ocean Territory"))
	items.add(CountryEntry("iq", "+964", "Iraq"))
	items.add(CountryEntry("ir", "+98", "Iran, Islamic Republic Of"))
	items.add(CountryEntry("it", "+39", "Italy"))
	items.add(CountryEntry("je", "+44", "Jersey "))
	items.add(CountryEntry("jm", "+1", "Jamaica"))
	items.add(CountryEntry("jo", "+962", "Jordan"))
	items.add(CountryEntry("jp", "+81", "Japan"))
	items.add(CountryEntry("ke", "+254", "Kenya"))
	items.add(CountryEntry("kg", "+996", "Kyrgyzstan"))
	items.add(CountryEntry("kh", "+855", "Cambodia"))
	items.add(CountryEntry("ki", "+686", "Kiribati"))
	items.add(CountryEntry("km", "+269", "Comoros"))
	items.add(CountryEntry("kn", "+1", "Saint Kitts and Nevis"))
	items.add(CountryEntry("kp", "+850", "North Korea"))
	items.add(CountryEntry("kr", "+82", "South Korea"))
	items.add(CountryEntry("kw", "+965", "Kuwait"))
	items.add(CountryEntry("ky", "+1", "Cayman Islands"))
	// Shares "+7" with the "ru" entry further down, so a first-match search by prefix reaches this
	// entry before that one.
	items.add(CountryEntry("kz", "+7", "Kazakhstan"))
	items.add(CountryEntry("la", "+856", "Lao People's Democratic Republic"))
	items.add(CountryEntry("lb", "+961", "Lebanon"))
	items.add(CountryEntry("lc", "+1", "Saint Lucia"))
	items.add(CountryEntry("li", "+423", "Liechtenstein"))
	items.add(CountryEntry("lk", "+94", "Sri Lanka"))
	items.add(CountryEntry("lr", "+231", "Liberia"))
	items.add(CountryEntry("ls", "+266", "Lesotho"))
	items.add(CountryEntry("lt", "+370", "Lithuania"))
	items.add(CountryEntry("lu", "+352", "Luxembourg"))
	items.add(CountryEntry("lv", "+371", "Latvia"))
	items.add(CountryEntry("ly", "+218", "Libya"))
	items.add(CountryEntry("ma", "+212", "Morocco"))
	items.add(CountryEntry("mc", "+377", "Monaco"))
	items.add(CountryEntry("md", "+373", "Moldova, Republic Of"))
	items.add(CountryEntry("me", "+382", "Montenegro"))
	items.add(CountryEntry("mf", "+590", "Saint Martin"))
	items.add(CountryEntry("mg", "+261", "Madagascar"))
	items.add(CountryEntry("mh", "+692", "Marshall Islands"))
	items.add(CountryEntry("mk", "+389", "Macedonia (FYROM)"))
	items.add(CountryEntry("ml", "+223", "Mali"))
	items.add(CountryEntry("mm", "+95", "Myanmar"))
	items.add(CountryEntry("mn", "+976", "Mongolia"))
	items.add(CountryEntry("mo", "+853", "Macau"))
	items.add(CountryEntry("mp", "+1", "Northern Mariana Islands"))
	items.add(CountryEntry("mq", "+596", "Martinique"))
	items.add(CountryEntry("mr", "+222", "Mauritania"))
	items.add(CountryEntry("ms", "+1", "Montserrat"))
	items.add(CountryEntry("mt", "+356", "Malta"))
	items.add(CountryEntry("mu", "+230", "Mauritius"))
	items.add(CountryEntry("mv", "+960", "Maldives"))
	items.add(CountryEntry("mw", "+265", "Malawi"))
	items.add(CountryEntry("mx", "+52", "Mexico"))
	items.add(CountryEntry("my", "+60", "Malaysia"))
	items.add(CountryEntry("mz", "+258", "Mozambique"))
	items.add(CountryEntry("na", "+264", "Namibia"))
	items.add(CountryEntry("nc", "+687", "New Caledonia"))
	items.add(CountryEntry("ne", "+227", "Niger"))
	items.add(CountryEntry("nf", "+672", "Norfolk Islands"))
	items.add(CountryEntry("ng", "+234", "Nigeria"))
	items.add(CountryEntry("ni", "+505", "Nicaragua"))
	items.add(CountryEntry("nl", "+31", "Netherlands"))
	items.add(CountryEntry("no", "+47", "Norway"))
	items.add(CountryEntry("np", "+977", "Nepal"))
	items.add(CountryEntry("nr", "+674", "Nauru"))
	items.add(CountryEntry("nu", "+683", "Niue"))
	items.add(CountryEntry("nz", "+64", "New Zealand"))
	items.add(CountryEntry("om", "+968", "Oman"))
	items.add(CountryEntry("pa", "+507", "Panama"))
	items.add(CountryEntry("pe", "+51", "Peru"))
	items.add(CountryEntry("pf", "+689", "French Polynesia"))
	items.add(CountryEntry("pg", "+675", "Papua New Guinea"))
	items.add(CountryEntry("ph", "+63", "Philippines"))
	items.add(CountryEntry("pk", "+92", "Pakistan"))
	items.add(CountryEntry("pl", "+48", "Poland"))
	items.add(CountryEntry("pm", "+508", "Saint Pierre And Miquelon"))
	items.add(CountryEntry("pn", "+870", "Pitcairn Islands"))
	items.add(CountryEntry("pr", "+1", "Puerto Rico"))
	items.add(CountryEntry("ps", "+970", "Palestine"))
	items.add(CountryEntry("pt", "+351", "Portugal"))
	items.add(CountryEntry("pw", "+680", "Palau"))
	items.add(CountryEntry("py", "+595", "Paraguay"))
	items.add(CountryEntry("qa", "+974", "Qatar"))
	items.add(CountryEntry("re", "+262", "Réunion"))
	items.add(CountryEntry("ro", "+40", "Romania"))
	items.add(CountryEntry("rs", "+381", "Serbia"))
	items.add(CountryEntry("ru", "+7", "Russian Federation"))
	items.add(CountryEntry("rw", "+250", "Rwanda"))
	items.add(CountryEntry("sa", "+966", "Saudi Arabia"))
	items.add(CountryEntry("sb", "+677", "Solomon Islands"))
	items.add(CountryEntry("sc", "+248", "Seychelles"))
	items.add(CountryEntry("sd", "+249", "Sudan"))
	items.add(CountryEntry("se", "+46", "Sweden"))
	items.add(CountryEntry("sg", "+65", "Singapore"))
	items.add(CountryEntry("sh", "+290", "Saint Helena, Ascension And Tristan Da Cunha"))
	items.add(CountryEntry("si", "+386", "Slovenia"))
	items.add(CountryEntry("sk", "+421", "Slovakia"))
	items.add(CountryEntry("sl", "+232", "Sierra Leone"))
	items.add(CountryEntry("sm", "+378", "San Marino"))
	items.add(CountryEntry("sn", "+221", "Senegal"))
	items.add(CountryEntry("so", "+252", "Somalia"))
	items.add(CountryEntry("sr", "+597", "Suriname"))
	items.add(CountryEntry("ss", "+211", "South Sudan"))
	items.add(CountryEntry("st", "+239", "Sao Tome And Principe"))
	items.add(CountryEntry("sv", "+503", "El Salvador"))
	items.add(CountryEntry("sx", "+1", "Sint Maarten"))
	items.add(CountryEntry("sy", "+963", "Syrian Arab Republic"))
	items.add(CountryEntry("sz", "+268", "Swaziland"))
	items.add(CountryEntry("tc", "+1", "Turks and Caicos Islands"))
	items.add(CountryEntry("td", "+235", "Chad"))
	items.add(CountryEntry("tg", "+228", "Togo"))
	items.add(CountryEntry("th", "+66", "Thailand"))
	items.add(CountryEntry("tj", "+992", "Tajikistan"))
	items.add(CountryEntry("tk", "+690", "Tokelau"))
	items.add(CountryEntry("tl", "+670", "Timor-leste"))
	items.add(CountryEntry("tm", "+993", "Turkmenistan"))
	items.add(CountryEntry("tn", "+216", "Tunisia"))
	items.add(CountryEntry("to", "+676", "Tonga"))
	items.add(CountryEntry("tr", "+90", "Turkey"))
	items.add(CountryEntry("tt", "+1", "Trinidad &amp; Tobago"))
	items.add(CountryEntry("tv", "+688", "Tuvalu"))
	items.add(CountryEntry("tw", "+886", "Taiwan"))
	items.add(CountryEntry("tz", "+255", "Tanzania, United Republic Of"))
	items.add(CountryEntry("ua", "+380", "Ukraine"))
	items.add(CountryEntry("ug", "+256", "Uganda"))
	items.add(CountryEntry("us", "+1", "United States"))
	items.add(CountryEntry("uy", "+598", "Uruguay"))
	items.add(CountryEntry("uz", "+998", "Uzbekistan"))
	items.add(CountryEntry("va", "+379", "Holy See (vatican City State)"))
	items.add(CountryEntry("vc", "+1", "Saint Vincent &amp; The Grenadines"))
	items.add(CountryEntry("ve", "+58", "Venezuela, Bolivarian Republic Of"))
	items.add(CountryEntry("vg", "+1", "British Virgin Islands"))
	items.add(CountryEntry("vi", "+1", "US Virgin Islands"))
	items.add(CountryEntry("vn", "+84", "Vietnam"))
	items.add(CountryEntry("vu", "+678", "Vanuatu"))
	items.add(CountryEntry("wf", "+681", "Wallis And Futuna"))
	items.add(CountryEntry("ws", "+685", "Samoa"))
	items.add(CountryEntry("xk", "+383", "Kosovo"))
	items.add(CountryEntry("ye", "+967", "Yemen"))
	items.add(CountryEntry("yt", "+262", "Mayotte"))
	items.add(CountryEntry("za", "+27", "South Africa"))
	items.add(CountryEntry("zm", "+260", "Zambia"))
	items.add(CountryEntry("zw", "+263", "Zimbabwe"))
	return items
}

/**
 * Copies the listed values of source onto target. target.f(...), target.e(...) and target.d(...)
 * are calls, while target.f, target.e and target.d on the left of '=' are properties with the same
 * letters; these are distinct members, so turning one form into the other changes where the value
 * lands.
 */
fun copyUrl(target: v1a, source: v1a) {
	target.f(source.a)
	target.e(source.b)
	target.c = source.c
	target.d(source.h)
	target.e = source.e
	target.f = source.f
	// target.i and target.j are both built from this one queryItems object after CollectionUtils.A
	// has filled it from source.i; the fill has to stay before both assignments because m6a
	// receives the list as it stands at that point.
	val queryItems = x31.d()
	CollectionUtils.A(queryItems, source.i)
	target.i = queryItems
	target.j = m6a(queryItems)
	// source.g is assigned as is, with no re-encoding in this function, and d is the last value
	// copied.
	val encodedQuery = source.g
	target.g = encodedQuery
	target.d = source.d
}

/**
 * Emits a box node with two children: a full-size clickable layer whose click runs a handler built
 * from onSelect, and a container whose content lambda captures model, onBack, a controller from
 * xn5.b0 and the current Context. The changed flags use three bits per argument: model sits in the
 * 14 bits, onSelect in the 112 bits and onBack in the 896 bits. A null composer, or one that is
 * not an m71, makes the cast throw before anything is emitted.
 */
fun ContentScreen(
	model: ContentModel,
	onSelect: oj3,
	onBack: ej3,
	composer: t61?,
	changed: Int
) {
	val composer = composer as m71
	composer.a0(-1329876417)
	var mask = changed
	// Bits the caller already set for a slot are taken as they are; only an empty slot leads to a
	// composer.f call on the argument, whose 4 or 2 result is merged. Example: changed = 0 and
	// composer.f(model) false gives mask = 2.
	if ((changed and 14) == 0) {
		mask = mask or if (composer.f(model)) 4 else 2
	}
	if ((changed and 112) == 0) {
		mask = mask or if (composer.f(onSelect)) 32 else 16
	}
	if ((changed and 896) == 0) {
		mask = mask or if (composer.f(onBack)) 256 else 128
	}
	// Worked case: with changed = 0 and all three composer.f checks false, mask = 2 | 16 | 128 =
	// 146, and 146 and 731 is 146, so the body is bypassed exactly when composer.y() also returns
	// true. A 4, 32 or 256 in place of 2, 16 or 128, or bit 0 set by the caller, breaks the
	// equality and the body runs.
	if ((mask and 731) != 146 || !composer.y()) {
		val controller = xn5.b0(composer)
		val context = composer.k(hf.b) as Context
		val modifier = at8.e(zu5.a)
		composer.Z(733328855)
		val rememberBox = te0.c(n.r, false, composer)
		composer.Z(-1323940314)
		val density = composer.k(b81.e) as g22
		val layoutDirection = composer.k(b81.k) as qt4
		val viewConfiguration = composer.k(b81.o) as rca
		p61.p.javaClass
		val factory = o61.b
		val materialized = ResultHelper.H0(modifier)
		// A node is emitted only when composer.a is an os; otherwise throwInvalidApplier runs, and
		// the KotlinNothingValueException after it makes sure this branch cannot continue even if
		// that call returns.
		if (composer.a !is os) {
			throwInvalidApplier()
			throw KotlinNothingValueException()
		} else {
			composer.c0()
			// composer.L selects between composer.l(factory) and composer.m0(); both paths then
			// receive the same updates below, so a property that every node needs belongs after
			// this branch, not inside one side of it.
			if (composer.L) {
				composer.l(factory)
			} else {
				composer.m0()
			}
			composer.x = false
			// Each sideEffectUpdate pairs one value with its o61 setter, and n71.C then takes the
			// view configuration together with the materialized modifier; ListScreen repeats this
			// exact pairing, so a change to one usually needs the same change in the other.
			sideEffectUpdate(composer, rememberBox, o61.e)
			sideEffectUpdate(composer, density, o61.d)
			sideEffectUpdate(composer, layoutDirection, o61.f)
			n71.C(0, materialized, n71.q(composer, viewConfiguration, o61.g, composer), composer, 2058660585, -2137368960)
			// A fresh at8.e(zu5.a) modifier is used for the clickable layer; the earlier modifier
			// belongs to the outer node and was already handed to ResultHelper.H0. vn3.T applies
			// the CharUtils.i colour value to this one.
			var modifier = at8.e(zu5.a)
			Defaults.k
			modifier = vn3.T(modifier, CharUtils.i(1711276032))
			composer.Z(1147029225)
			// interactionSource comes from the composer's slot, and n71.p(composer) is used only
			// when that slot holds n.E0; it is passed to the clickable below so the layer's press
			// state is tied to this one holder.
			val remembered = composer.B()
			val interactionSource = (if (remembered == n.E0) n71.p(composer) else remembered) as hx5
			composer.r(false)
			composer.Z(1147029379)
			// This Boolean changed shadows the Int parameter only inside this block; the restart
			// registration at the end lies outside the block and still sees the Int flags.
			val changed = composer.f(onSelect)
			var value = composer.B()
			// onClick is rebuilt only when composer.f(onSelect) is true or the slot still holds
			// n.E0, then stored with composer.k0, so repeated passes with the same onSelect reuse
			// one handler object instead of handing the clickable a new lambda each time.
			if (changed || value == n.E0) {
				value = CallbackLambda(19, onSelect)
				composer.k0(value)
			}
			val onClick = value as ej3
			composer.r(false)
			// This child carries only the clickable modifier built from the full-size modifier,
			// the interaction source and onClick; it has no content of its own.
			te0.a(
				AppUtils.clickableWithDefaults(
					modifier,
					interactionSource,
					null,
					false,
					null,
					onClick,
					28
				),
				composer,
				0
			)
			val edges = w68.a
			// One q67(16) value is used for all four v68 arguments, so every edge of the shape
			// gets the same size; giving one edge a different size means passing a different value
			// in its position.
			val edge = q67(16)
			val shape = v68(edge, edge, edge, edge)
			// containerColor is read from ResultHelper.j0() on each pass and does not depend on
			// model.
			val containerColor = ResultHelper.j0()
			val containerModifier = fo5.Q(at8.f(zu5.a), 24)
			val alignedModifier = containerModifier.j(pe0(n.M, false))
			// SheetContentLambda captures model, onBack, controller and context at this point, so
			// a new model reaches the content only when this function body runs again and builds a
			// new lambda.
			val content = AppUtils.rememberComposableLambda(composer, 442793846, SheetContentLambda(model, onBack, controller, context, 2))
			f7a.d(alignedModifier, shape, containerColor, 0.0f, content, composer, 1572864, 56)
			n71.F(composer, false, false, true, false)
			composer.r(false)
		}
	} else {
		// Reached only in the skip case traced above, where composer.S() replaces the whole
		// layout.
		composer.S()
	}
	// composer.t() may return null, and then nothing is registered; otherwise a ContentLambda2
	// holding the three arguments and the caller's Int flags goes to scopeUpdate.a, so a re-run
	// starts from the caller's flags rather than from the mask computed here.
	val scopeUpdate = composer.t()
	if (scopeUpdate != null) {
		scopeUpdate.a(ContentLambda2(model, onSelect, onBack, changed, 3))
	}
}

/**
 * LatLng takes latitude first and longitude second, so point.a is used as the latitude and point.d
 * as the longitude; no range check is made here.
 */
fun toLatLng(point: Point2): LatLng {
	return LatLng(point.a, point.d)
}

/**
 * Always throws. The message is built from the runtime class name of value, or "null" when value
 * is null, the text " cannot be cast to " and type; for value = 5 the class name is
 * java.lang.Integer. xn5.w0 receives this function's enclosing class name together with the
 * exception before the throw, and the Unit return type only means control never comes back
 * normally.
 */
fun throwClassCast(type: String, value: Any?) {
	val message = StringBuilderHelper.j(value?.javaClass?.name ?: "null", " cannot be cast to ", type)
	val exception = ClassCastException(message)
	// Frames of this file's class are cut from the reported stack trace
	xn5.w0(object {}.javaClass.enclosingClass.name, exception)
	throw exception
}

/**
 * Emits a column node holding a choice list built from items and onSelect and, when title is
 * non-null, an element with title and onBack after the list. Unlike the other screen functions
 * here it builds no dirty mask and has no skip path, so every call runs the full body; its flags
 * are read only to forward title and onBack bits to AppUtils.u.
 */
fun ListScreen(
	items: List<*>,
	title: String?,
	onSelect: oj3,
	onBack: ej3,
	composer: t61?,
	changed: Int
) {
	val composer = composer as m71
	composer.a0(1867131997)
	val modifier = at8.e(zu5.a)
	composer.Z(-483455358)
	val alignment = ct.a
	val rememberBox = v21.a(composer)
	composer.Z(-1323940314)
	val density = composer.k(b81.e) as g22
	val layoutDirection = composer.k(b81.k) as qt4
	val viewConfiguration = composer.k(b81.o) as rca
	p61.p.javaClass
	val factory = o61.b
	val materialized = ResultHelper.H0(modifier)
	if (composer.a !is os) {
		throwInvalidApplier()
		throw KotlinNothingValueException()
	} else {
		composer.c0()
		if (composer.L) {
			composer.l(factory)
		} else {
			composer.m0()
		}
		composer.x = false
		sideEffectUpdate(composer, rememberBox, o61.e)
		sideEffectUpdate(composer, density, o61.d)
		sideEffectUpdate(composer, layoutDirection, o61.f)
		n71.C(0, materialized, n71.q(composer, viewConfiguration, o61.g, composer), composer, 2058660585, -1163856341)
		val container = StringBuilderHelper.C(zu5.a, 1.0f)
		// items is a List<*>, so no element type is checked here; ListContentLambda receives it
		// together with onSelect, and ProgramContent passes both its options and its items lists
		// through this same parameter.
		ChoiceSheet.v(container, null, null, false, null, null, null, false, ListContentLambda(items, onSelect), composer, 0, 254)

		// The -1142663083 group is opened whether or not title is null, so the group structure
		// keeps the same shape and only its contents vary.
		composer.Z(-1142663083)
		if (title != null) {
			// Forwards flags by moving bits: onBack's slot (the 7168 bits) shifted right by 6
			// lands in AppUtils.u's second slot (112), and title's slot (112) shifted left by 3
			// lands in its third slot (896). Example: onBack marked as changed is 2048 here and
			// 2048 >> 6 = 32; title marked as changed is 32 and 32 << 3 = 256. The constant
			// 1572870 is merged in unchanged.
			AppUtils.u(
				fo5.Q(at8.f(zu5.a), 12), onBack, title,
				0L, null, false, true, 0L, null, composer, ((changed shr 6) and 112) or 1572870 or ((changed shl 3) and 896), 440
			)
		}
		n71.F(composer, false, false, false, true)
		composer.r(false)
		composer.r(false)
	}
	val scopeUpdate = composer.t()
	if (scopeUpdate != null) {
		// RestartLambda gets the caller's changed and 15 along with the four arguments; no
		// computed mask exists here to pass on.
		scopeUpdate.a(RestartLambda(changed, 15, items, title, onSelect, onBack))
	}
}

/**
 * Looks up the element under tv5.a with context.z and returns it when present. When it is absent
 * the function throws IllegalStateException telling the caller to supply a clock with withContext,
 * so code that runs without one fails at this point instead of later.
 */
fun requireFrameClock(context: gi1): uv5 {
	val key = uv5.N
	val frameClock = context.z(tv5.a) as uv5?
	if (frameClock != null) {
		return frameClock
	}
	throw IllegalStateException(("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.").toString())
}

/**
 * Always throws. c1.s receives the lexer, a message naming the value, for example "Unexpected
 * special floating-point value NaN." for Double.NaN or "...Infinity." for
 * Double.POSITIVE_INFINITY, a hint naming JsonBuilder.allowSpecialFloatingPointValues, and the
 * arguments 0 and 2. The KotlinNothingValueException after it keeps control from leaving the
 * function if that call returns.
 */
fun throwNonFiniteNumber(lexer: c1, number: Number) {
	c1.s(lexer, "Unexpected special floating-point value ${number}." + " By default, non-finite floating point values are prohibited because they do not conform JSON specification", 0, "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", 2)
	throw KotlinNothingValueException()
}

// Compose screen builders, theme overlay helpers and coroutine utilities.
abstract class CalleesKt {

    companion object {
        /**
         * Mutable and stored on the companion, so one value is shared by every user in the
         * process; it stays null until something assigns it.
         */
        @JvmField
        var cachedValue: CachedValue? = null

        /**
         * Same pair as the top-level themeAttrs; wrapThemeOverlay reads index 0 as the platform
         * theme and index 1 as the app theme.
         */
        @JvmField
        val THEME_ATTRS = intArrayOf(android.R.attr.theme, R.attr.theme)

        /**
         * Single-attribute array; wrapThemeOverlay reads its one entry as index 0 to find the
         * overlay style id.
         */
        @JvmField
        val OVERLAY_ATTRS = intArrayOf(R.attr.materialThemeOverlay)

        /**
         * One shared IndexedAction instance, created when the companion is initialised.
         */
        @JvmField
        val defaultAction = IndexedAction(26)

        /**
         * Emits a scaffold with a bottom bar built from onNext and item, a body built from active,
         * item, onTextChange, onOptionSelected and onAction, and a bottom padding that follows the
         * bottom inset. The six arguments map to six three-bit slots of changed, from item in the
         * 0xe bits to active in the 0x70000 bits; active is compared with changedBoolean, the
         * others with changed. The restart lambda receives the caller's changed, so each re-run
         * starts from the caller's flags.
         */
        @JvmStatic
        fun ListItem(
            item: Program,
            onTextChange: oj3,
            onNext: Callback,
            onOptionSelected: oj3,
            onAction: Callback,
            active: Boolean,
            composer: t61,
            changed: Int
        ) {
            val impl = composer as m71
            impl.startRestartGroup(1128645999)
            // Each argument the caller did not mark as stable is compared with the composer's slot.
            var dirty = if ((changed and 0xe) == 0) {
                (if (impl.changed(item)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.changed(onTextChange)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.changed(onNext)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (impl.changed(onOptionSelected)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(onAction)) 16384 else 8192)
            }
            // withActive holds the complete mask; the skip test below reads withActive rather than
            // dirty, so the active bits count toward it.
            val withActive = if ((0x70000 and changed) == 0) {
                dirty or (if (impl.changedBoolean(active)) 131072 else 65536)
            } else {
                dirty
            }
            // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the value reached when the caller
            // passed 0 and all six comparisons returned false. 0x5b6db keeps bit 0 plus the low
            // and high bit of each slot, so an argument reading 4, 32 and so on, or a caller bit
            // 0, blocks the skip; even a match skips only when isSkipping() is true.
            if ((withActive and 0x5b6db) == 74898 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                // The bottom inset height in pixels is converted to dp, clamped so a negative
                // result becomes 0, and passed as the target to DpAnimator.animate. Example: a
                // conversion result of -3 gives a target of 0f, and 48 gives 48f.
                val animated = DpAnimator.animate(
                    Math.max(
                        0,
                        KotlinIntrinsics.pxToDp(
                            (AppUtils.rememberInsets(impl).bottomHeight().value as Number).toInt(),
                            impl
                        )
                    ).toFloat(),
                    null,
                    impl,
                    0,
                    6
                )
                // Only the fourth edge argument carries the animated value; the other three edges
                // get 0.0f.
                val bottomPadding = SizeModifiers.paddingEach(
                    EmptyModifier.instance,
                    0.0f,
                    0.0f,
                    0.0f,
                    (animated.value as DpBox).value,
                    7
                )
                // The bottom bar captures onNext and item, and the body lambda passed below
                // captures active, item, onTextChange, onOptionSelected and onAction; onNext
                // reaches only the bottom bar.
                val bottomBar = AppUtils.composableLambda(impl, 2016012468, BottomBarBlock(onNext, 21, item))
                val paletteIndex = ThemeColors.defaultIndex
                // The scaffold's colour argument is ResultHelper.surfaceColor(), read on each run,
                // and bottomPadding is the modifier carrying the animated inset.
                ScreenScaffold.show(
                    bottomPadding, null, bottomBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L,
                    ResultHelper.surfaceColor(), 0L,
                    AppUtils.composableLambda(
                        impl,
                        1393962285,
                        ProgramBodyBlock(active, item, onTextChange, onOptionSelected, onAction)
                    ),
                    impl, 384, 12582912, 98298
                )
            }
            // endRestartGroup may return null, in which case nothing is registered; otherwise
            // ListItemRestart carries all six arguments and the caller's changed.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ListItemRestart(item, onTextChange, onNext, onOptionSelected, onAction, active, changed))
            }
        }

        /**
         * Returns true only when the type's declaration is a TypeParamRef and requiresBoxing holds
         * for its representative upper bound. A class declaration, or a type parameter whose bound
         * does not need boxing, gives false; since result is the constant false, the final
         * expression reduces to the requiresBoxing outcome.
         */
        @JvmStatic
        fun isValueClassType(type: TypeRef): Boolean {
            val classifier = type.typeConstructor().declaration()
            val parameter: TypeParamRef? = if (classifier is TypeParamRef) {
                classifier
            } else {
                null
            }
            val result = false
            if (parameter == null) {
                return false
            }
            return if (requiresBoxing(ResultHelper.representativeUpperBound(parameter))) true else result
        }

        /**
         * Runs block under a TimeoutJob limited to timeMillis and returns whatever runWithTimeout
         * yields, possibly after suspending. A limit of 0 or below returns null at once without
         * running block; for example, timeMillis = 0 gives null even if block would finish
         * instantly.
         */
        @JvmStatic
        suspend fun timeoutOrNull(timeMillis: Long, block: rj3): Any? {
            if (timeMillis <= 0L) {
                return null
            }
            var coroutine: TimeoutJob? = null
            try {
                return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val timeoutJob = TimeoutJob(timeMillis, continuation)
                    // coroutine is assigned inside the lambda before runWithTimeout starts, so by
                    // the time any timeout exception arrives it already holds this call's job for
                    // the identity check below.
                    coroutine = timeoutJob
                    runWithTimeout(timeoutJob, block)
                }
            } catch (e: TimeoutCancellationException) {
                // Only a timeout raised by this call turns into null.
                if (e.coroutine !== coroutine) {
                    // Nested case: when an outer timeoutOrNull(100) wraps an inner
                    // timeoutOrNull(500) and the outer limit expires, the exception names the
                    // outer job, the inner call rethrows it, and the outer call turns it into
                    // null.
                    throw e
                }
                return null
            }
        }

        /**
         * Emits an outer box padded by padding, holding a full-width column with a text field
         * whose text lives in a remembered state starting as "", followed by a full-size inner box
         * whose contents depend on the runtime type of item. ActionProgram shows an action button
         * when actionText is non-null, SettingsProgram shows a text and a button whose click uses
         * the current Context, ChoiceProgram and ListProgram delegate to ListScreen, and any other
         * type emits an empty group. The five arguments fill five slots of changed, padding in the
         * 0xe bits up to onAction in the 0xe000 bits.
         */
        @JvmStatic
        fun ProgramContent(
            padding: InsetPadding,
            item: Program,
            onTextChange: oj3,
            onOptionSelected: oj3,
            onAction: Callback,
            composer: t61,
            changed: Int
        ) {
            val impl = composer as m71
            impl.startRestartGroup(-1819915503)
            var dirty = if ((changed and 0xe) == 0) {
                (if (impl.changed(padding)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.changed(item)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.changed(onTextChange)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (impl.changed(onOptionSelected)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(onAction)) 16384 else 8192)
            }
            // 9362 is 2 + 16 + 128 + 1024 + 8192, the mask reached when the caller passed 0 and
            // all five comparisons returned false; 0xb6db drops the middle bit of each slot, as
            // 0x5b6db does in ListItem.
            if ((0xb6db and dirty) == 9362 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                val base = EmptyModifier.instance
                val paddedModifier = SizeModifiers.paddingFrom(base, padding)
                impl.startReplaceableGroup(733328855)
                val topStart = Defaults.topStart
                val boxPolicy = BoxLayouts.rememberBoxPolicy(topStart, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val densityKey = UiLocals.density
                val density = impl.consume(densityKey) as DensityInfo
                val layoutDirectionKey = UiLocals.layoutDirection
                val layoutDirection = impl.consume(layoutDirectionKey) as LayoutDir
                val viewConfigurationKey = UiLocals.viewConfiguration
                val viewConfiguration = impl.consume(viewConfigurationKey) as ViewConfig
                val factory = NodeSetters.factory
                val boxContent = ResultHelper.materializerOf(paddedModifier)
                // The applier check is computed once and reused for all three nodes; each failure
                // path calls throwInvalidApplier and then throws, so no node is started under a
                // different applier type.
                val validApplier = impl.applier is NodeApplier
                if (!validApplier) {
                    throwInvalidApplier()
                    throw NullPointerException()
                }
                // Each node here follows the same order: startReusableNode, then
                // createNode(factory) while inserting or useNode otherwise, then reusing = false
                // before the property setters run. The column and the inner box repeat it below.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                impl.reusing = false
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                sideEffectUpdate(impl, boxPolicy, setMeasurePolicy)
                val setDensity = NodeSetters.setDensity
                sideEffectUpdate(impl, density, setDensity)
                val setLayoutDirection = NodeSetters.setLayoutDirection
                sideEffectUpdate(impl, layoutDirection, setLayoutDirection)
                val setViewConfiguration = NodeSetters.setViewConfiguration
                ComposeGroups.startContent(
                    0,
                    boxContent,
                    ComposeGroups.wrapViewConfig(impl, viewConfiguration, setViewConfiguration, impl),
                    impl,
                    2058660585,
                    -2137368960
                )
                val columnModifier = Sizing.fillWidth(base)
                impl.startReplaceableGroup(-483455358)
                val startArrangement = Arrangements.start
                val columnPolicy = ColumnLayouts.rememberColumnPolicy(impl)
                impl.startReplaceableGroup(-1323940314)
                val columnDensity = impl.consume(densityKey) as DensityInfo
                val columnLayoutDirection = impl.consume(layoutDirectionKey) as LayoutDir
                val columnViewConfiguration = impl.consume(viewConfigurationKey) as ViewConfig
                val columnContent = ResultHelper.materializerOf(columnModifier)
                if (!validApplier) {
                    throwInvalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                impl.reusing = false
                // For the column and the inner box, ComposeNodes.setNodeParts takes the measure
                // policy, density, layout direction and view configuration together with their
                // setters in one call, where the outer box used three sideEffectUpdate calls plus
                // wrapViewConfig.
                ComposeGroups.startContent(
                    0,
                    columnContent,
                    ComposeNodes.setNodeParts(
                        impl, columnPolicy, setMeasurePolicy, impl, columnDensity, setDensity, impl,
                        columnLayoutDirection, setLayoutDirection, impl, columnViewConfiguration,
                        setViewConfiguration, impl
                    ),
                    impl,
                    2058660585,
                    -1163856341
                )
                impl.startReplaceableGroup(1259154582)
                // The text holder is created with an empty string only when the slot holds
                // Defaults.empty, so later runs reuse the same holder; no initial text is taken
                // from item.
                var remembered = impl.rememberedValue()
                val empty = Defaults.empty
                if (remembered === empty) {
                    remembered = createDefaultPolicyHolder("")
                    impl.updateRememberedValue(remembered)
                }
                val textState = remembered as MutableValue
                impl.end(false)
                val text = textState.value as String
                val hint = item.hint
                val fieldWidth = Sizing.fillWidth(base)
                val spacing = 12f
                val fieldModifier = SizeModifiers.paddingAll(fieldWidth, spacing)
                impl.startReplaceableGroup(1259154714)
                // The handler is rebuilt when either the text holder or onTextChange compares as
                // changed, so a new onTextChange replaces the cached handler on the next run
                // instead of the old one staying attached.
                val invalid = impl.changed(textState) or impl.changed(onTextChange)
                var handler = impl.rememberedValue()
                if (invalid || handler === empty) {
                    handler = TextChangeBlock(onTextChange, textState, 11)
                    impl.updateRememberedValue(handler)
                }
                val onValueChange = handler as oj3
                impl.end(false)
                // The hint comes from item.hint and the field spans the full width with 12 of
                // padding on every side; the shown text is the remembered holder's value, not a
                // value held by item.
                KotlinIntrinsics.inputField(fieldModifier, text, onValueChange, 0, hint, 0L, false, null, false, impl, 6, 488)
                val innerBoxModifier = Sizing.fillSize(base)
                impl.startReplaceableGroup(733328855)
                val innerBoxPolicy = BoxLayouts.rememberBoxPolicy(topStart, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val innerDensity = impl.consume(densityKey) as DensityInfo
                val innerLayoutDirection = impl.consume(layoutDirectionKey) as LayoutDir
                val innerViewConfiguration = impl.consume(viewConfigurationKey) as ViewConfig
                val innerBoxContent = ResultHelper.materializerOf(innerBoxModifier)
                if (!validApplier) {
                    throwInvalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                impl.reusing = false
                ComposeGroups.startContent(
                    0,
                    innerBoxContent,
                    ComposeNodes.setNodeParts(
                        impl, innerBoxPolicy, setMeasurePolicy, impl, innerDensity, setDensity, impl,
                        innerLayoutDirection, setLayoutDirection, impl, innerViewConfiguration,
                        setViewConfiguration, impl
                    ),
                    impl,
                    2058660585,
                    -2137368960
                )
                // ActionProgram is tested first and the later types in order, so an item matching
                // several of them takes the first matching branch. Each branch opens a group under
                // its own key, so when item changes type the content at this position sits under a
                // different key.
                val isAction = item is ActionProgram
                val bottomCenter = Defaults.bottomCenter
                if (isAction) {
                    impl.startReplaceableGroup(-615660836)
                    val actionText = (item as ActionProgram).actionText
                    // A null actionText leaves the group empty: no button is emitted, and onAction
                    // cannot be reached from this branch.
                    if (actionText != null) {
                        val buttonWidth = Sizing.fillWidth(base)
                        // ((dirty shr 9) and 0x70) moves onAction's slot (0xe000) down to
                        // actionButton's second slot; for example, onAction marked as changed is
                        // 16384 and 16384 >> 9 = 32.
                        AppUtils.actionButton(
                            SizeModifiers.paddingAll(buttonWidth.then(AlignData(bottomCenter, false)), spacing),
                            onAction, actionText, 0L, null, false, true, 0L, null, impl,
                            ((dirty shr 9) and 0x70) or 0x180000, 440
                        )
                    }
                    impl.end(false)
                } else if (item is SettingsProgram) {
                    impl.startReplaceableGroup(-615660200)
                    // The Context is read inside the SettingsProgram group, so only this branch
                    // consumes it; ContextActionBlock captures it for the button's click.
                    val context = impl.consume(AndroidLocals.context) as Context
                    val center = Defaults.center
                    val alignData = AlignData(center, false)
                    base.then(alignData)
                    val defaultStyle = TextStyleSpec.base
                    val style = rememberTextStyle(impl)
                    // The text uses alignData, built from Defaults.center, directly as its
                    // modifier, while the button below combines fillWidth, an AlignData from
                    // Defaults.bottomCenter and 12 of padding.
                    TextViews.text(
                        item.text, alignData, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0,
                        null, style, impl, 0, 0, 32252
                    )
                    val buttonText = item.buttonText
                    val buttonWidth = Sizing.fillWidth(base)
                    AppUtils.actionButton(
                        SizeModifiers.paddingAll(buttonWidth.then(AlignData(bottomCenter, false)), spacing),
                        ContextActionBlock(context, 2), buttonText, 0L, null, false, true, 0L, null,
                        impl, 1572864, 440
                    )
                    impl.end(false)
                } else if (item is ChoiceProgram) {
                    impl.startReplaceableGroup(-615659208)
                    // options and selected become ListScreen's items and title, so selected is
                    // shown as the title element, and a null selected means ListScreen emits no
                    // title element.
                    val options = item.options
                    val selected = item.selected
                    val shifted = dirty shr 3
                    // Flag trace: shifted = dirty >> 3 moves onOptionSelected's slot (0x1c00) to
                    // ListScreen's onSelect slot (0x380) and onAction's slot (0xe000) to its
                    // onBack slot (0x1c00), with 8 merged in; for example, onAction marked as
                    // changed gives 16384 >> 3 = 2048.
                    ListScreen(options, selected, onOptionSelected, onAction, impl, (shifted and 0x380) or 8 or (shifted and 0x1c00))
                    impl.end(false)
                } else if (item is ListProgram) {
                    impl.startReplaceableGroup(-615658873)
                    val items = item.items
                    val selectedItem = item.selectedItem
                    val shifted = dirty shr 3
                    // Same call shape as the ChoiceProgram branch, using items and selectedItem;
                    // the two branches differ only in their group keys and in which properties
                    // they read from item.
                    ListScreen(items, selectedItem, onOptionSelected, onAction, impl, (shifted and 0x380) or 8 or (shifted and 0x1c00))
                    impl.end(false)
                } else {
                    // Any other item type still opens and closes a group under its own key, so
                    // nothing is shown in the inner box for it.
                    impl.startReplaceableGroup(-615658590)
                    impl.end(false)
                }
                // These closing calls run in reverse order of the openings above, inner box first
                // and outer box last; adding or removing a nested node needs a matching change
                // here.
                ComposeGroups.endGroups(impl, false, false, true, false)
                ComposeGroups.endGroups(impl, false, false, false, true)
                ComposeGroups.endGroups(impl, false, false, false, false)
                ComposeGroups.endNodeGroups(impl, true, false, false)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ContentRestart(padding, item, onTextChange, onOptionSelected, onAction, changed, 6))
            }
        }

        /**
         * Combines scope and context through AppUtils.newContext, picks a LazyJob when
         * start.isLazy and otherwise a StandaloneJob built with true, then hands block and the
         * job, passed in both remaining positions, to start.invoke. The job is returned in either
         * case, so the caller holds a handle to it however start treats block.
         */
        @JvmStatic
        fun launchJob(scope: CoroutineHost, context: CoroutineCtx, start: StartMode, block: rj3): StandaloneJob {
            val newContext = AppUtils.newContext(scope, context)
            val job: StandaloneJob
            // isLazy and the later start.invoke both come from the same start value, so the job
            // kind and the start behaviour cannot disagree.
            if (start.isLazy) {
                job = LazyJob(newContext, block)
            } else {
                job = StandaloneJob(newContext, true)
            }
            start.invoke(block, job, job)
            return job
        }

        /**
         * Returns a context carrying the materialThemeOverlay style resolved from set,
         * defStyleAttr and defStyleRes, or the given context when there is none. Example: an
         * overlay id of 0 returns context unchanged, and so does overlay X on a context that is
         * already an OverlayContextWrapper with themeResId X, which keeps a second call from
         * adding another layer.
         */
        @JvmStatic
        fun wrapThemeOverlay(context: Context, set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): Context {
            val array: TypedArray = context.obtainStyledAttributes(set, OVERLAY_ATTRS, defStyleAttr, defStyleRes)
            val overlayId = array.getResourceId(0, 0)
            // The id is read before recycle, and recycle must come last for each TypedArray
            // because an array must not be used after it has been recycled.
            array.recycle()
            // alreadyWrapped is an Int flag holding 1 or 0, and only 0 lets the wrapping go ahead.
            val alreadyWrapped = if (context is OverlayContextWrapper && context.themeResId == overlayId) 1 else 0
            if (overlayId != 0 && alreadyWrapped == 0) {
                val wrapper = OverlayContextWrapper(context, overlayId)
                val themeArray: TypedArray = context.obtainStyledAttributes(set, THEME_ATTRS)
                // Example: a platform theme of 0 and an app theme of Y gives themeId = Y, which is
                // then applied; when both are 0 the wrapper keeps only its overlay and no further
                // style is applied.
                var themeId = themeArray.getResourceId(0, 0)
                val appThemeId = themeArray.getResourceId(1, 0)
                themeArray.recycle()
                // The platform theme attribute wins over the app one.
                if (themeId == 0) {
                    themeId = appThemeId
                }
                if (themeId != 0) {
                    // With force set to true, attributes defined in themeId replace values already
                    // present in the wrapper's theme.
                    wrapper.theme.applyStyle(themeId, true)
                }
                return wrapper
            }
            return context
        }

        /**
         * Emits a full-width column, padded on its fourth edge by the bottom inset converted to dp
         * and floored at 0, holding a header from notice.header, a text field backed by a
         * remembered holder starting as "", and an action button whose enabled state is
         * notice.buttonEnabled. The three arguments use the 14, 112 and 896 slots, and the skip
         * test is the same 146 check traced in ContentScreen.
         */
        @JvmStatic
        fun Notice(notice: NoticeInfo, onTextChange: oj3, onAction: Callback, composer: t61, changed: Int) {
            val impl = composer as m71
            impl.startRestartGroup(-1327136300)
            var dirty = if ((changed and 0xe) == 0) {
                (if (impl.changed(notice)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.changed(onTextChange)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.changed(onAction)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                impl.startReplaceableGroup(-1903195366)
                // As in ProgramContent the text holder starts empty and is kept across runs;
                // notice supplies only the header, the button text and the enabled state, never
                // the field's text.
                var remembered = impl.rememberedValue()
                val empty = Defaults.empty
                if (remembered === empty) {
                    remembered = createDefaultPolicyHolder("")
                    impl.updateRememberedValue(remembered)
                }
                val textState = remembered as MutableValue
                impl.end(false)
                val insetHeight = AppUtils.rememberInsets(impl).bottomHeight()
                val base = EmptyModifier.instance
                // Unlike ListItem, the inset padding here goes straight into paddingEach without
                // DpAnimator, so the padding follows the converted value directly.
                val columnModifier = SizeModifiers.paddingEach(
                    Sizing.fillWidth(base),
                    0.0f,
                    0.0f,
                    0.0f,
                    Math.max(0, KotlinIntrinsics.pxToDp((insetHeight.value as Number).toInt(), impl)).toFloat(),
                    7
                )
                impl.startReplaceableGroup(-483455358)
                val startArrangement = Arrangements.start
                val columnPolicy = ColumnLayouts.rememberColumnPolicy(impl)
                impl.startReplaceableGroup(-1323940314)
                val density = impl.consume(UiLocals.density) as DensityInfo
                val layoutDirection = impl.consume(UiLocals.layoutDirection) as LayoutDir
                val viewConfiguration = impl.consume(UiLocals.viewConfiguration) as ViewConfig
                val factory = NodeSetters.factory
                val columnContent = ResultHelper.materializerOf(columnModifier)
                if (impl.applier !is NodeApplier) {
                    throwInvalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                impl.reusing = false
                sideEffectUpdate(impl, columnPolicy, NodeSetters.setMeasurePolicy)
                sideEffectUpdate(impl, density, NodeSetters.setDensity)
                sideEffectUpdate(impl, layoutDirection, NodeSetters.setLayoutDirection)
                ComposeGroups.startContent(
                    0,
                    columnContent,
                    ComposeGroups.wrapViewConfig(impl, viewConfiguration, NodeSetters.setViewConfiguration, impl),
                    impl,
                    2058660585,
                    -1163856341
                )
                ResultHelper.headerView(null, notice.header, null, impl, 0, 5)
                val text = textState.value as String
                val fieldWidth = Sizing.fillWidth(base)
                val paletteIndex = ThemeColors.defaultIndex
                val fieldBackground = Backgrounds.background(fieldWidth, ResultHelper.surfaceColor())
                val spacing = 12f
                // The fourth edge argument is 0.0f here, the same position ListItem and this
                // column fill with the inset padding, while the other three get 12.
                val fieldModifier = SizeModifiers.paddingEach(fieldBackground, spacing, spacing, spacing, 0.0f, 8)
                impl.startReplaceableGroup(1757777366)
                val invalid = impl.changed(textState) or impl.changed(onTextChange)
                var handler = impl.rememberedValue()
                if (invalid || handler === empty) {
                    handler = TextChangeBlock(onTextChange, textState, 9)
                    impl.updateRememberedValue(handler)
                }
                val onValueChange = handler as oj3
                impl.end(false)
                KotlinIntrinsics.inputField(fieldModifier, text, onValueChange, 0, null, 0L, false, null, false, impl, 0, 504)
                val buttonText = notice.buttonText
                val buttonEnabled = notice.buttonEnabled
                // ((dirty shr 3) and 0x70) moves onAction's slot (0x380) to actionButton's second
                // slot; for example, 256 >> 3 = 32. The button's background uses the same
                // ResultHelper.surfaceColor() as the field above it.
                AppUtils.actionButton(
                    SizeModifiers.paddingAll(Backgrounds.background(Sizing.fillWidth(base), ResultHelper.surfaceColor()), spacing),
                    onAction, buttonText, 0L, null, buttonEnabled, true, 0L, null, impl,
                    ((dirty shr 3) and 0x70) or 0x180000, 408
                )
                ComposeGroups.endGroups(impl, false, false, true, false)
                impl.end(false)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(NoticeRestart(notice, onTextChange, onAction, changed, 21))
            }
        }

        /**
         * Fills defaults by mask: bit 1 replaces context with EmptyContext.instance and bit 2
         * replaces start with StartMode.DEFAULT, while an argument whose bit is clear must be
         * non-null or !! throws NullPointerException. Example: mask 2 with a real context and
         * start = null uses that context and StartMode.DEFAULT; mask 0 with start = null throws.
         */
        @JvmStatic
        fun launchJobDefault(
            scope: CoroutineHost,
            context: CoroutineCtx?,
            start: StartMode?,
            block: rj3,
            mask: Int
        ): StandaloneJob {
            return launchJob(
                scope,
                if ((mask and 1) != 0) EmptyContext.instance else context!!,
                if ((mask and 2) != 0) StartMode.DEFAULT else start!!,
                block
            )
        }

        /**
         * For an IndexedSubstitution, pairs each argument with its parameter, runs each pair
         * through captureTypeArgument and returns a new IndexedSubstitution over the same
         * parameters with the captured projections and true. Any other substitution is wrapped as
         * a whole in a CapturingSubstitution with true.
         */
        @JvmStatic
        fun wrapWithCapturing(substitution: TypeSubstitutionRef): TypeSubstitutionRef {
            val result: TypeSubstitutionRef
            if (substitution is IndexedSubstitution) {
                val arguments = substitution.arguments
                val parameters = substitution.parameters
                val pairs = ArrayUtils.zip(arguments, parameters)
                // sizeOrDefault only sets the starting capacity; the list still grows to hold
                // every pair.
                val captured = ArrayList<TypeProjectionRef>(CollectionUtils.sizeOrDefault(pairs, 10))
                @Suppress("UNCHECKED_CAST")
                for (pair in pairs as ArrayList<PairValue>) {
                    // Each pair is read as argument first and parameter second, matching the
                    // zip(arguments, parameters) order above; the casts depend on that order.
                    captured.add(captureTypeArgument(pair.first as TypeProjectionRef, pair.second as TypeParamRef))
                }
                val projections = captured.toTypedArray()
                result = IndexedSubstitution(parameters, projections, true)
            } else {
                result = CapturingSubstitution(substitution, true)
            }
            return result
        }

        @JvmStatic
        fun throwLazySoftNull() {
            val message = String.format(
                "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                "initializer",
                "kotlin/reflect/jvm/internal/ReflectProperties",
                "lazySoft"
            )
            throw IllegalArgumentException(message)
        }

        /**
         * Emits one row according to field's runtime type. A SwitchField becomes a full-width
         * clickable row with its title weighted to fill the space and a toggle; a LabelField
         * becomes a clickable column padded by 12 with a title and an optional subtitle; any other
         * type emits an empty group. onClick is attached to the row or column in both visible
         * cases and also to the toggle, and enabled is passed only to the toggle. The three
         * arguments use the 14, 112 and 896 slots with the 146 skip test.
         */
        @JvmStatic
        fun Field(field: FieldInfo, onClick: Callback, enabled: Boolean, composer: t61, changed: Int) {
            val impl = composer as m71
            impl.startRestartGroup(-1828232886)
            var dirty = if ((changed and 0xe) == 0) {
                (if (impl.changed(field)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.changed(onClick)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.changedBoolean(enabled)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                // isSwitch is tested first, so a type that is both SwitchField and LabelField
                // takes the switch path.
                val isSwitch = field is SwitchField
                val base = EmptyModifier.instance
                val empty = Defaults.empty
                val applier = impl.applier
                if (isSwitch) {
                    // The interaction holder is created only when the slot is empty and is then
                    // passed both to the row's clickable and to the toggle, so both share one
                    // holder.
                    val remembered = ComposeGroups.startGroupsAndRemember(impl, -121177510, -121177483)
                    val interaction = (if (remembered === empty) ComposeGroups.createInteraction(impl) else remembered) as hx5
                    impl.end(false)
                    val rowModifier = AppUtils.clickableWith(
                        Sizing.fillWidth(base),
                        interaction,
                        Ripples.indication(0.0f, impl, 0, 7),
                        false,
                        null,
                        onClick,
                        28
                    )
                    impl.startReplaceableGroup(693286680)
                    val rowPolicy = RowLayouts.rememberRowPolicy(Arrangements.start, Defaults.centerVertically, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val density = impl.consume(UiLocals.density) as DensityInfo
                    val layoutDirection = impl.consume(UiLocals.layoutDirection) as LayoutDir
                    val viewConfiguration = impl.consume(UiLocals.viewConfiguration) as ViewConfig
                    val factory = NodeSetters.factory
                    val rowContent = ResultHelper.materializerOf(rowModifier)
                    if (applier !is NodeApplier) {
                        throwInvalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    impl.reusing = false
                    sideEffectUpdate(impl, rowPolicy, NodeSetters.setMeasurePolicy)
                    sideEffectUpdate(impl, density, NodeSetters.setDensity)
                    sideEffectUpdate(impl, layoutDirection, NodeSetters.setLayoutDirection)
                    ComposeGroups.startContent(
                        0,
                        rowContent,
                        ComposeGroups.wrapViewConfig(impl, viewConfiguration, NodeSetters.setViewConfiguration, impl),
                        impl,
                        2058660585,
                        -678309503
                    )
                    val rowScope = RowContent.instance
                    val switchField = field as SwitchField
                    val title = switchField.title
                    val defaultStyle = TextStyleSpec.base
                    val style = createTextStyle(0L, TextSizes.bodySize(), false, impl, 11)
                    TextViews.text(
                        title,
                        SizeModifiers.paddingHorizontal(ComposeNodes.weight(rowScope, rowScope.alignVertically(base), 1.0f), 12f, 0.0f, 2),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, impl, 0, 0, 32764
                    )
                    // ((dirty shr 3) and 0x70) moves enabled's slot (0x380) to the toggle's second
                    // slot, and ((dirty shl 3) and 0x380) moves onClick's slot (0x70) to its
                    // third; for example, enabled marked as changed is 256 and becomes 32, onClick
                    // marked as changed is 32 and becomes 256. checked is read from switchField on
                    // each run and gets no bits from dirty.
                    showToggleButton(
                        switchField.checked,
                        enabled,
                        onClick,
                        interaction,
                        impl,
                        ((dirty shr 3) and 0x70) or 0xc00 or ((dirty shl 3) and 0x380)
                    )
                    ComposeGroups.endGroups(impl, false, false, true, false)
                    impl.end(false)
                    impl.end(false)
                } else if (field is LabelField) {
                    impl.startReplaceableGroup(-121176460)
                    val widthModifier = Sizing.fillWidth(base)
                    impl.startReplaceableGroup(-121176290)
                    val remembered = impl.rememberedValue()
                    val interaction = (if (remembered === empty) ComposeGroups.createInteraction(impl) else remembered) as hx5
                    impl.end(false)
                    val columnModifier = SizeModifiers.paddingAll(
                        AppUtils.clickableWith(
                            widthModifier,
                            interaction,
                            Ripples.indication(0.0f, impl, 0, 7),
                            false,
                            null,
                            onClick,
                            28
                        ),
                        12f
                    )
                    impl.startReplaceableGroup(-483455358)
                    val startArrangement = Arrangements.start
                    val columnPolicy = ColumnLayouts.rememberColumnPolicy(impl)
                    impl.startReplaceableGroup(-1323940314)
                    val density = impl.consume(UiLocals.density) as DensityInfo
                    val layoutDirection = impl.consume(UiLocals.layoutDirection) as LayoutDir
                    val viewConfiguration = impl.consume(UiLocals.viewConfiguration) as ViewConfig
                    val factory = NodeSetters.factory
                    val columnContent = ResultHelper.materializerOf(columnModifier)
                    if (applier !is NodeApplier) {
                        throwInvalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    impl.reusing = false
                    sideEffectUpdate(impl, columnPolicy, NodeSetters.setMeasurePolicy)
                    sideEffectUpdate(impl, density, NodeSetters.setDensity)
                    sideEffectUpdate(impl, layoutDirection, NodeSetters.setLayoutDirection)
                    ComposeGroups.startContent(
                        0,
                        columnContent,
                        ComposeGroups.wrapViewConfig(impl, viewConfiguration, NodeSetters.setViewConfiguration, impl),
                        impl,
                        2058660585,
                        -1163856341
                    )
                    val title = field.title
                    val defaultStyle = TextStyleSpec.base
                    TextViews.text(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                        createTextStyle(0L, TextSizes.bodySize(), false, impl, 11), impl, 0, 0, 32766
                    )
                    impl.startReplaceableGroup(-121175902)
                    val subtitle = field.subtitle
                    // A null subtitle leaves the -121175902 group empty; the group itself is still
                    // opened, so the structure after it keeps its shape.
                    if (subtitle != null) {
                        val captionSize = TextSizes.captionSize()
                        // The subtitle uses captionSize with ThemeColors.hintColor, while the
                        // title above uses bodySize and passes 0L as its colour.
                        TextViews.text(
                            subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                            createTextStyle(ThemeColors.hintColor, captionSize, false, impl, 9), impl, 0, 0, 32766
                        )
                    }
                    ComposeGroups.endGroups(impl, false, false, false, true)
                    ComposeGroups.endNodeGroups(impl, false, false, false)
                } else {
                    // Field types other than SwitchField and LabelField get an empty group, so
                    // nothing is drawn for them and onClick is not attached.
                    impl.startReplaceableGroup(-121175579)
                    impl.end(false)
                }
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(FieldRestart(field, onClick, enabled, changed, 2))
            }
        }

        /**
         * Rejects a null initializer through throwLazySoftNull, which always throws; the
         * NullPointerException after it keeps the null branch from ever falling through to the
         * constructor. A non-null initializer goes into a SoftLazyValue with null as its first
         * argument, and nothing here runs the initializer.
         */
        @JvmStatic
        fun createLazy(initializer: Callback?): SoftLazyValue {
            if (initializer == null) {
                throwLazySoftNull()
                throw NullPointerException()
            }
            return SoftLazyValue(null, initializer)
        }

        /**
         * Creates a BufferedChannelRef from flag, OverflowPolicy.standard and 8, and looks up an
         * ExceptionHandlerRef in scope's context, which is null when there is none. It then starts
         * a job through launchJobDefault with mask 2, so context is used as given and must be
         * non-null while start falls back to StartMode.DEFAULT. Last, it hands a
         * CancelChannelHandler for the channel to job.invokeOnDone and returns the job and channel
         * together as a ChannelJob.
         */
        @JvmStatic
        fun launchChannel(scope: CoroutineHost, context: CoroutineCtx, flag: Boolean, block: rj3): ChannelJob {
            val channel = BufferedChannelRef(flag, OverflowPolicy.standard, 8)
            val handler = scope.context().find(ExceptionHandlerRef.KEY) as ExceptionHandlerRef?
            val job = launchJobDefault(scope, context, null, ChannelStartBlock(true, channel, block, handler, null), 2)
            job.invokeOnDone(CancelChannelHandler(3, channel))
            return ChannelJob(job, channel)
        }
    }
}
