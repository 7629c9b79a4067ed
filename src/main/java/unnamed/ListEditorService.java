package unnamed;

/**
 * Adds no members to ServiceScope; DriverListEditorViewModel casts it to ListEditorServiceImpl.
 */
public interface ListEditorService extends ServiceScope {}
