/*
 * cy3 over a byte body given up front: d and g get a vc8 and wc8 built around it, c() always
 * returns true, and f() passes the body to lm5.f.
 */
package unnamed;

public final class uc8 extends cy3 {
    public final byte[] y;
    public final boolean L;

    @Override
    public final boolean c() {
        return this.L;
    }

    @Override
    public final Object f() {
        return lm5.f(this.y);
    }

    public uc8(ay3 client, kz3 request, tz3 response, byte[] body) {
        super(client);
        xn5.H("client", client);
        this.y = body;
        this.d = new vc8(this, request);
        this.g = new wc8(this, body, response);
        this.L = true;
    }
}
