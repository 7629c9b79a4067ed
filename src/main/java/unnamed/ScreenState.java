package unnamed;

/** A screen's state; each state carries the title that the screen shows (LoadingState: "Loading(title=…)"). */
public abstract class ScreenState {
    public abstract String getTitle();
}
