/*
 * Reads RouteMeasureUnit's serializer from the cached delegate's getValue and returns it as a
 * typed KSerializer.
 */
package telsanix.client.webapi.pricecalculation.entities;

import kotlinx.serialization.KSerializer;
import unnamed.RouteMeasureUnit;

/** RouteMeasureUnit's companion: its serializer, made once (RouteMeasureUnit.$cachedSerializer$delegate). */
public final class PriceCalculationResponse$RouteMeasureUnit$Companion {
    /**
     * The cast to KSerializer<RouteMeasureUnit> is unchecked.
     */
    @SuppressWarnings("unchecked")
    public KSerializer<RouteMeasureUnit> serializer() {
        return (KSerializer<RouteMeasureUnit>) RouteMeasureUnit.$cachedSerializer$delegate.getValue();
    }
}
