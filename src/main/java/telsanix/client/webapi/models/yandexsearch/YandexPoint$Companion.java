/*
 * Hands out the one shared serializer of YandexPoint; nothing is built per call.
 */
package telsanix.client.webapi.models.yandexsearch;

import kotlinx.serialization.KSerializer;
import unnamed.YandexPoint;
import unnamed.YandexPointSerializer;

/** YandexPoint's companion: its serializer. */
public final class YandexPoint$Companion {
    public KSerializer<YandexPoint> serializer() {
        return YandexPointSerializer.INSTANCE;
    }
}
