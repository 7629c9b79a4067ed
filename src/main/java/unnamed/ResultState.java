package unnamed;

/** The outcome of an action as a screen shows it: SuccessMessage or ErrorMessage(message). */
public abstract class ResultState {
}
