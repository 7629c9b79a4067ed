/*
 * Serializable language record holding an id, native and English names, a code, a country and an
 * alphabet. One constructor serves deserialization and checks a bit mask of the fields that were
 * read; the other is for direct use and null-checks only the alphabet. localeTag joins the code,
 * country and lowercased alphabet name into one tag. equals and hashCode cover all six properties.
 */
package unnamed;


import java.util.Locale;

@ClassRef
public final class Language {
    public static final Language$Companion Companion = new Language$Companion();
    /**
     * One slot per property, in declaration order; only the sixth, the alphabet, needs a child
     * serializer, so the id and string slots stay null.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, Alphabet.Companion.serializer()};
    public final Alphabet alphabet;
    public final String code;
    public final String country;
    public final String englishName;
    public final int id;
    public final String nativeName;

    static {
        new Language(-1, "", "", "", "", Alphabet.LATIN);
    }

    public Language(int i, int i2, String str, String str2, String str3, String str4, Alphabet alphabet) {
        // Each of the six properties sets one bit of i when it is read, so a complete record gives
        // 63. A mask of 31, for example, lacks the sixth bit, 32, and is reported as a missing
        // field.
        if (63 != (i & 63)) {
            AppUtils.throwMissingField(i, 63, LanguageSerializer.descriptor);
            throw null;
        }
        this.id = i2;
        this.nativeName = str;
        this.englishName = str2;
        this.code = str3;
        this.country = str4;
        this.alphabet = alphabet;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Language)) {
            return false;
        }
        Language language = (Language) obj;
        if (this.id != language.id) {
            return false;
        }
        if (!InputAssistantFactory.areEqual(this.nativeName, language.nativeName)) {
            return false;
        }
        if (!InputAssistantFactory.areEqual(this.englishName, language.englishName)) {
            return false;
        }
        if (!InputAssistantFactory.areEqual(this.code, language.code)) {
            return false;
        }
        if (!InputAssistantFactory.areEqual(this.country, language.country)) {
            return false;
        }
        // Alphabet values are enum constants, so comparing references is enough.
        return this.alphabet == language.alphabet;
    }

    public final int hashCode() {
        return this.alphabet.hashCode() + GooglePlay.combineStringHash(this.country, GooglePlay.combineStringHash(this.code, GooglePlay.combineStringHash(this.englishName, GooglePlay.combineStringHash(this.nativeName, this.id * 31, 31), 31), 31), 31);
    }

    public final String localeTag() {
        // Locale.ROOT keeps the lowercasing independent of the device locale. The tag is
        // code-country-alphabet; for example, code "sr", country "RS" and LATIN give
        // "sr-RS-latin".
        String lowerCase = this.alphabet.name().toLowerCase(Locale.ROOT);
        InputAssistantFactory.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
        return this.code + "-" + this.country + "-" + lowerCase;
    }

    public final String toString() {
        int i = this.id;
        String str = this.nativeName;
        String str2 = this.englishName;
        String str3 = this.code;
        String str4 = this.country;
        Alphabet alphabet = this.alphabet;
        StringBuilder sb = new StringBuilder("Language(id=");
        sb.append(i);
        sb.append(", nativeName=");
        sb.append(str);
        sb.append(", englishName=");
        sb.append(str2);
        sb.append(", code=");
        sb.append(str3);
        sb.append(", country=");
        sb.append(str4);
        sb.append(", alphabet=");
        sb.append(alphabet);
        sb.append(")");
        return sb.toString();
    }

    /** Its serializer, as Kotlin code names it ({@code Language.serializer()}). */
    public static KSerializer<Language> serializer() {
        return LanguageSerializer.INSTANCE;
    }

    public Language(int i, String str, String str2, String str3, String str4, Alphabet alphabet) {
        // Only the alphabet is null-checked; the id and strings are stored as given.
        InputAssistantFactory.checkNotNullParameter("alphabet", alphabet);
        this.id = i;
        this.nativeName = str;
        this.englishName = str2;
        this.code = str3;
        this.country = str4;
        this.alphabet = alphabet;
    }
}
