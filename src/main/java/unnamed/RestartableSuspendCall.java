package unnamed;

public final class RestartableSuspendCall extends dg1 {
    public Object result;
    public int state;
    public final ApiClient owner;

    public RestartableSuspendCall(ApiClient apiClient, ag1 continuation) {
        super(continuation);
        owner = apiClient;
    }

    /**
     * Records the resumed value, sets the sign bit of state, then re-enters fetchNext with this
     * same object.
     */
    @Override
    public final Object q(Object value) {
        this.result = value;
        this.state = this.state | Integer.MIN_VALUE;
        return owner.fetchNext(this);
    }
}
