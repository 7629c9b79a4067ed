package unnamed;

import java.lang.annotation.Annotation;

public final class EntranceDescriptorProvider extends Lambda implements Function0 {
    public static final EntranceDescriptorProvider INSTANCE = new EntranceDescriptorProvider();

    public EntranceDescriptorProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Sealed serializer for Entrance with EntranceItem as its only registered subclass. Other
        // subclasses cannot be serialized through it.
        return new SealedSerializer("telsanix.client.domain.entrances.Entrance", Reflection.kotlinClass(Entrance.class), new KClass[]{Reflection.kotlinClass(EntranceItem.class)}, new KSerializer[]{EntranceItemSerializer.INSTANCE}, new Annotation[0]);
    }
}
