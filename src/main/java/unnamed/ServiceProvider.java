/*
 * Exposes three getters, which return a NavigationViewModel, a ListEditorService and a
 * ChatRepository.
 */
package unnamed;

public interface ServiceProvider {
   NavigationViewModel getConfigService();

   ListEditorService getDriversService();

   ChatRepository getChatsService();
}
