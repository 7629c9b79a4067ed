/*
 * Describes a source of items addressed by index, which a Compose caller queries by position and
 * binds through a Composer.
 */
package unnamed;

import java.util.Map;

import androidx.compose.runtime.Composer;

public interface LazyItemSource
{
    Object getItem(final int p0);
    
    Object getItemType(final int p0);
    
    Map getKeyMap();
    
    void bindItem(final int p0, final Composer p1, final int p2);
    
    int getItemCount();
}
