package unnamed;

/** Something the support screens ask the app to do for the client, such as sending a complaint ({@link SendComplain}). */
public abstract class SupportAction {
}
