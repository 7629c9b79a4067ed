/*
 * Response variant that carries a string-to-string payload map, and equals, hashCode and toString
 * all depend on that map alone. Its child serializer table has one entry, a key-value serializer
 * that uses the text serializer for both keys and values.
 */
package unnamed;

import com.calrarex.geocoder.yandex.entities.YandexExternalAddressResponse$DetectedAsRobot$Companion;

import java.util.Map;

@SerializableClass
public final class DetectedAsRobot extends Response {
    public static final YandexExternalAddressResponse$DetectedAsRobot$Companion Companion = new YandexExternalAddressResponse$DetectedAsRobot$Companion();
    public static final FieldSerializer[] childSerializers;
    public final Map<String, String> payload;

    static {
        TextSerializer textSerializer = TextSerializer.INSTANCE;
        childSerializers = new FieldSerializer[]{new KeyValueSerializer(textSerializer, textSerializer, 1)};
    }

    public DetectedAsRobot(int i, Map map) {
        // Bit 0 of the mask marks the payload as present. With it clear, as with mask 0, the map
        // is not assigned and the missing-fields helper is called with this type's descriptor
        // instead.
        if (1 == (i & 1)) {
            this.payload = map;
        } else {
            AppUtils.throwMissingFields(i, 1, DetectedAsRobotSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetectedAsRobot)) {
            return false;
        }
        DetectedAsRobot detectedAsRobot = (DetectedAsRobot) obj;
        if (!Checks.areEqual(this.payload, detectedAsRobot.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.payload.hashCode();
    }

    @Override
    public final String toString() {
        return "DetectedAsRobot(payload=" + this.payload + ")";
    }

    public DetectedAsRobot(Map<String, String> map) {
        super(0);
        this.payload = map;
    }
}
