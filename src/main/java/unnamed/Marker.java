/*
 * Marker interface adding no members beyond those of ErrorMarker.
 */
package unnamed;

public interface Marker extends ErrorMarker
{
}
