package unnamed

import android.content.Context
import com.mapbox.mapboxsdk.geometry.LatLng
import telsanix.sevtaxi.pm.R

/**
 * The order matters. Android's styled-attribute lookup expects the attribute array sorted
 * ascending, and framework ids (android.R) are numerically below app ids (R). Values in the
 * resulting typed array then appear at index 0 for android.R.attr.theme and index 1 for
 * R.attr.theme.
 */
@JvmField
val themeAttrs = intArrayOf(
    android.R.attr.theme,
    R.attr.theme
)

/**
 * Each entry holds a lowercase two-letter region code, a dial code and a display name. Dial codes
 * are not unique: "+1" is shared by many entries, and "+7" by "kz" and "ru". Region codes are
 * unique within the list. A new list is built on every call, so callers may modify it.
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
	items.add(CountryEntry("ws", "4685", "Samoa"))
	items.add(CountryEntry("xk", "+383", "Kosovo"))
	items.add(CountryEntry("ye", "+967", "Yemen"))
	items.add(CountryEntry("yt", "+262", "Mayotte"))
	items.add(CountryEntry("za", "+27", "South Africa"))
	items.add(CountryEntry("zm", "+260", "Zambia"))
	items.add(CountryEntry("zw", "+263", "Zimbabwe"))
	return items
}

fun copyUrl(target: v1a, source: v1a) {
	target.f(source.a)
	target.e(source.b)
	target.c = source.c
	target.d(source.h)
	target.e = source.e
	target.f = source.f
	// target.i is set to the list from x31.d(), filled from source.i, rather than to source.i
	// itself. target.j is built from that same list, so the two stay consistent.
	val queryItems = x31.d()
	CollectionUtils.A(queryItems, source.i)
	target.i = queryItems
	target.j = m6a(queryItems)
	// The encoded query is carried over unchanged alongside the parsed items.
	val encodedQuery = source.g
	target.g = encodedQuery
	target.d = source.d
}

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
	// Each parameter has its own 3-bit slot in changed (14, 112, 896). A zero slot means the
	// caller gave no information, so composer.f is asked, and it records 4 for changed or 2 for
	// the same.
	if ((changed and 14) == 0) {
		mask = mask or if (composer.f(model)) 4 else 2
	}
	if ((changed and 112) == 0) {
		mask = mask or if (composer.f(onSelect)) 32 else 16
	}
	if ((changed and 896) == 0) {
		mask = mask or if (composer.f(onBack)) 256 else 128
	}
	// The body is skipped only when every checked parameter reports unchanged and composer.y()
	// allows it; 146 is 2 + 16 + 128, the "same" value in each of the three slots.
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
		// Layout nodes can only be emitted through an applier of type os. Any other applier ends
		// composition with an exception.
		if (composer.a !is os) {
			throwInvalidApplier()
			throw KotlinNothingValueException()
		} else {
			composer.c0()
			// When composer.L is true a new node is created through the factory. Otherwise the
			// existing node is reused.
			if (composer.L) {
				composer.l(factory)
			} else {
				composer.m0()
			}
			composer.x = false
			// Measure policy, density and layout direction are pushed into the node on every pass.
			// sideEffectUpdate applies each value with its paired setter.
			sideEffectUpdate(composer, rememberBox, o61.e)
			sideEffectUpdate(composer, density, o61.d)
			sideEffectUpdate(composer, layoutDirection, o61.f)
			n71.C(0, materialized, n71.q(composer, viewConfiguration, o61.g, composer), composer, 2058660585, -2137368960)
			var modifier = at8.e(zu5.a)
			Defaults.k
			modifier = vn3.T(modifier, CharUtils.i(1711276032))
			composer.Z(1147029225)
			val remembered = composer.B()
			// The interaction source is created once, on first pass, and read back from the
			// composer after that.
			val interactionSource = (if (remembered == n.E0) n71.p(composer) else remembered) as hx5
			composer.r(false)
			composer.Z(1147029379)
			val changed = composer.f(onSelect)
			var value = composer.B()
			// The callback is rebuilt only when onSelect changed or nothing is remembered yet
			// (n.E0). Otherwise the stored instance is reused, so the click modifier sees the same
			// lambda across recompositions.
			if (changed || value == n.E0) {
				value = CallbackLambda(19, onSelect)
				composer.k0(value)
			}
			val onClick = value as ej3
			composer.r(false)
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
			// Every corner gets the same 16 radius.
			val edges = w68.a
			val edge = q67(16)
			val shape = v68(edge, edge, edge, edge)
			val containerColor = ResultHelper.j0()
			val containerModifier = fo5.Q(at8.f(zu5.a), 24)
			val alignedModifier = containerModifier.j(pe0(n.M, false))
			val content = AppUtils.rememberComposableLambda(composer, 442793846, SheetContentLambda(model, onBack, controller, context, 2))
			// The content lambda is remembered under a fixed key, so the sheet content keeps its
			// identity across recompositions while model, onBack, controller and context are
			// passed in freshly.
			f7a.d(alignedModifier, shape, containerColor, 0.0f, content, composer, 1572864, 56)
			n71.F(composer, false, false, true, false)
			composer.r(false)
		}
	} else {
		// Nothing changed, so the previous output of this group is kept as is.
		composer.S()
	}
	// composer.t() can return null, and then there is nothing to register. Otherwise the lambda
	// re-invokes this function with the same arguments and the original changed flags when the
	// scope is invalidated.
	val scopeUpdate = composer.t()
	if (scopeUpdate != null) {
		// This changed is the function parameter, not the Boolean declared inside the block above.
		scopeUpdate.a(ContentLambda2(model, onSelect, onBack, changed, 3))
	}
}

/**
 * Mapbox's LatLng takes latitude first, so point.a is used as latitude and point.d as longitude.
 */
fun toLatLng(point: Point2): LatLng {
	return LatLng(point.a, point.d)
}

/**
 * For a null value the message reads "null cannot be cast to <type>". Otherwise it starts with the
 * value's runtime class name.
 */
fun throwClassCast(type: String, value: Any?) {
	val message = StringBuilderHelper.j(value?.javaClass?.name ?: "null", " cannot be cast to ", type)
	val exception = ClassCastException(message)
	// Frames of this file's class are cut from the reported stack trace
	xn5.w0(object {}.javaClass.enclosingClass.name, exception)
	// The function never returns normally; it always ends in this throw.
	throw exception
}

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
		ChoiceSheet.v(container, null, null, false, null, null, null, false, ListContentLambda(items, onSelect), composer, 0, 254)

		composer.Z(-1142663083)
		// With a null title no header is emitted, and this group then holds nothing.
		if (title != null) {
			// The caller's flags are shifted into this call's slots. onBack's bits (mask 7168)
			// shift right by 6 into 112, and title's bits (112) shift left by 3 into 896. So the
			// parameter order (modifier, onBack, title) must stay in step with these shifts.
			AppUtils.u(
				fo5.Q(at8.f(zu5.a), 12), onBack, title,
				0L, null, false, true, 0L, null, composer, ((changed shr 6) and 112) or 1572870 or ((changed shl 3) and 896), 440
			)
		}
		n71.F(composer, false, false, false, true)
		composer.r(false)
		composer.r(false)
	}
	// Restart registration works as in ContentScreen. The lambda captures all four arguments
	// together with changed.
	val scopeUpdate = composer.t()
	if (scopeUpdate != null) {
		scopeUpdate.a(RestartLambda(changed, 15, items, title, onSelect, onBack))
	}
}

/**
 * Looks up the frame clock element in the coroutine context. If the element is absent the function
 * throws instead of returning null, so callers never need a null check.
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
 * Reports non-finite numbers such as NaN or Infinity through the lexer, including a hint on how to
 * allow them.
 */
fun throwNonFiniteNumber(lexer: c1, number: Number) {
	c1.s(lexer, "Unexpected special floating-point value ${number}." + " By default, non-finite floating point values are prohibited because they do not conform JSON specification", 0, "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", 2)
	// This throw means the function cannot return normally, even if c1.s were to return.
	throw KotlinNothingValueException()
}
