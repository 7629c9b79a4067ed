/*
 * A view model that runs one StateWatcher job only while a firm and a signed-in user are both
 * present. The constructor subscribes, in the view model's scope, to distinct mapped values of the
 * account state and to the ride local data source. restartJob cancels any running job, resets the
 * watcher and relaunches watching only if every precondition holds.
 */
package unnamed;

public final class RideStateModel extends BaseViewModel {
    public JobHandle job;
    public final RideLocalDataSource rideLocalDataSource;
    public final AccountSource viewModelLogin;
    public final FirmProvider viewModelStartAppRide;
    public final StateWatcher watcher;

    public RideStateModel(RideLocalStore rideLocalDataSource, AccountService viewModelLogin, FirmsService viewModelStartAppRide) {
        this.rideLocalDataSource = rideLocalDataSource;
        this.viewModelLogin = viewModelLogin;
        this.viewModelStartAppRide = viewModelStartAppRide;
        this.watcher = new StateWatcher(this, new InitialWatchState(), DefaultSerializeVerticalTitles.instance, new RideStateRefresh(this, null));
        // distinctValues keeps repeated equal mapped values from reaching the handler again.
        AppUtils.launchIn(AppUtils.onEachValue(new AccountChangeHandler(this, null), AppUtils.distinctValues(new MappedFlow(viewModelLogin.stateFlow, 15))), this);
        AppUtils.launchIn(AppUtils.onEachValue(new RideDataChangeHandler(this, null), rideLocalDataSource), this);
    }

    public static final void restartJob(RideStateModel rideStateModel) {
        CancellableJob currentJob = rideStateModel.job;
        if (currentJob != null) {
            // The old job is cancelled before the reset, so it stops before the watcher's state is
            // cleared.
            currentJob.cancel(null);
        }
        StateWatcher stateWatcher = rideStateModel.watcher;
        stateWatcher.reset();
        // On each early return, job still refers to the cancelled job and no watch is running.
        if (rideStateModel.viewModelStartAppRide.current() == null) {
            return;
        }
        AccountService accountService = (AccountService) rideStateModel.viewModelLogin;
        if (accountService.stateFlow.getValue() == null) {
            return;
        }
        AccountState accountState = (AccountState) accountService.stateFlow.getValue();
        // A non-null account state is not enough: its user must also be set.
        if ((accountState != null ? accountState.user : null) == null) {
            return;
        }
        rideStateModel.job = AppUtils.launchIn(stateWatcher.watch(), rideStateModel);
    }
}
