package unnamed;

/** A service of the app that the screens ask for by its interface (ListEditorService, the driver-list editor, is one). */
public interface ServiceScope {
}
