/*
 * Combines two interfaces and adds access to the serialization configuration in use.
 */
package unnamed;

public interface OptionsProvider extends Configurable, Resettable {

    SerializationConfig getOptions();

}
