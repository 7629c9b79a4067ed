package unnamed;

/** The companion of {@link Language}: its serializer. */
public final class Language$Companion {
    public final KSerializer<Language> serializer() {
        return LanguageSerializer.INSTANCE;
    }
}
