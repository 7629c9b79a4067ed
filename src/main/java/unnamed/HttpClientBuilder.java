/*
 * Mutable settings holder for building an HTTP client. The no-argument constructor fills in
 * defaults. The second constructor first runs it and then overwrites each setting with the value
 * read from an existing oc6 client, so a caller can start from that client and change only a few
 * fields.
 */
package unnamed;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClientBuilder {
    public dw authenticator;

    public e8 cache;

    public ak1 connectionPool;
    public List connectionSpecs;
    public l41 routeDatabase;
    public jg1 cookieJar;
    public l82 dns;
    public boolean followRedirects;
    public boolean followSslRedirects;

    public HostnameVerifier hostnameVerifier;

    public List protocols;
    public Proxy proxy;
    public ProxySelector proxySelector;

    public dw proxyAuthenticator;

    public boolean retryOnConnectionFailure;
    public SocketFactory socketFactory;

    public SSLSocketFactory sslSocketFactory;

    public int callTimeout;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int pingInterval;
    public long minWebSocketMessageSize;

    public X509TrustManager trustManager;
    public qd1 taskRunner;

    public ko3 certificateChainCleaner;
    public final ArrayList interceptors;

    public final ArrayList networkInterceptors;

    public nq0 certificatePinner;

    public HttpClientBuilder() {
        this.routeDatabase = new l41();

        this.taskRunner = new qd1(19);

        this.interceptors = new ArrayList();

        this.networkInterceptors = new ArrayList();

        byte[] emptyBytes = e7a.a;

        this.cache = new e8(23, ef1.w0);
        this.followRedirects = true;

        this.authenticator = dw.f;

        this.followSslRedirects = true;

        this.retryOnConnectionFailure = true;

        this.cookieJar = jg1.u;

        this.dns = l82.A;
        // proxyAuthenticator gets the same object that authenticator holds at this moment.
        // Assigning authenticator later does not change it.
        this.proxyAuthenticator = this.authenticator;
        SocketFactory factory = SocketFactory.getDefault();
        xn5.G("getDefault()", factory);

        this.socketFactory = factory;

        this.connectionSpecs = oc6.D0;
        this.protocols = oc6.C0;
        this.hostnameVerifier = lc6.a;
        this.certificatePinner = nq0.c;
        // Connect, read and write timeouts default to 10000 each, while callTimeout and
        // pingInterval keep the int default of 0. proxy, proxySelector, sslSocketFactory,
        // trustManager, connectionPool and certificateChainCleaner stay null until they are
        // assigned.
        this.connectTimeout = 10000;

        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.minWebSocketMessageSize = 1024L;
    }

    public HttpClientBuilder(oc6 client) {
        // this() must run first so that the final interceptor lists and every default exist before
        // the copy. Each value read from the client then replaces its default, and a null from the
        // client replaces it too.
        this();
        xn5.H("okHttpClient", client);

        this.routeDatabase = client.a;
        this.taskRunner = client.d;
        ArrayList interceptors = this.interceptors;
        // The client's lists and this builder's own lists are both handed to g21.i1. The builder's
        // lists are final, so the objects themselves are never swapped out.
        g21.i1(client.g, interceptors);
        ArrayList networkInterceptors = this.networkInterceptors;
        g21.i1(client.r, networkInterceptors);
        this.cache = client.x;
        this.followRedirects = client.y;
        this.authenticator = client.L;
        this.followSslRedirects = client.M;
        this.retryOnConnectionFailure = client.S;
        this.cookieJar = client.X;
        this.dns = client.Y;
        this.proxy = client.Z;
        this.proxySelector = client.l0;
        this.proxyAuthenticator = client.m0;
        this.socketFactory = client.n0;
        this.sslSocketFactory = client.o0;
        this.trustManager = client.p0;
        this.connectionSpecs = client.q0;
        this.protocols = client.r0;
        this.hostnameVerifier = client.s0;
        this.certificatePinner = client.t0;
        this.connectionPool = client.u0;
        this.callTimeout = client.v0;
        this.connectTimeout = client.w0;
        this.readTimeout = client.x0;
        this.writeTimeout = client.y0;
        this.pingInterval = client.z0;
        this.minWebSocketMessageSize = client.A0;
        this.certificateChainCleaner = client.B0;
    }
}
