/*
 * Continuation object for a call to ApiClient.setDriverWhoInvited: q stores the resumed value,
 * sets the sign bit of state while keeping its low bits, and re-enters that method with null and
 * itself.
 */
package unnamed;

public final class RestartableCall extends dg1 {
    public Object result;
    public int state;
    public final ApiClient owner;

    public RestartableCall(ApiClient apiClient, ag1 continuation) {
        super(continuation);
        owner = apiClient;
    }

    @Override
    public final Object q(Object value) {
        this.result = value;
        this.state = this.state | Integer.MIN_VALUE;
        return owner.setDriverWhoInvited(null, this);
    }
}
