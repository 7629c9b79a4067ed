package unnamed;

/** The login's dependency graph as MainComponent.getDeps() hands it out; MainComponentImpl is the one implementation. */
public interface MainComponentApi {
}
