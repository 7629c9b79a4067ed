/*
 * Exposes SharedStateHolder.INSTANCE to implementers as the shared constant DEFAULT_CONFIG.
 */
package unnamed;

public interface ConfigDefaults {
  public static final SharedStateHolder DEFAULT_CONFIG = SharedStateHolder.INSTANCE;
}
