/*
 * Zero-argument Kotlin lambda whose invoke builds a new kotlinx SealedClassSerializer for Entrance
 * on every call, with EntranceItem as its one registered subclass, handled by
 * EntranceItemSerializer. The subclass and serializer arrays are matched by index, so they must
 * keep the same length and order.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.SealedClassSerializer;

public final class EntranceDescriptorProvider extends Lambda implements Function0 {
    public static final EntranceDescriptorProvider INSTANCE = new EntranceDescriptorProvider();

    public EntranceDescriptorProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SealedClassSerializer("telsanix.client.domain.entrances.Entrance", Reflection.getOrCreateKotlinClass(Entrance.class), new KClass[]{Reflection.getOrCreateKotlinClass(EntranceItem.class)}, new KSerializer[]{EntranceItemSerializer.INSTANCE}, new Annotation[0]);
    }
}
