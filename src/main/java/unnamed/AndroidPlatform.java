/*
 * Chooses, on Android, how TLS sockets are configured and inspected. At construction it builds a
 * list of socket adapters in a fixed order and keeps only those that report support. For a given
 * socket, configureTlsExtensions and selectProtocol each use the first kept adapter that matches
 * it, and do nothing or return null when none matches. Certificate-chain cleaning prefers the
 * platform's X509TrustManagerExtensions and otherwise falls back to the base class. Cleartext
 * checks go to the platform NetworkSecurityPolicy.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidPlatform extends PlatformBase {

  /**
   * True only on Android at API level 29 or higher; evaluated once when the class is initialised.
   */
  public static final boolean supportsTlsExtensions =
      PlatformDetector.isAndroid() && Build.VERSION.SDK_INT >= 29;
  /**
   * Adapters that reported isSupported at construction, in candidate order; the first one that
   * matches a socket wins.
   */
  public final java.util.ArrayList providers;

  public AndroidPlatform() {
    // The platform adapter slot is null when it is unsupported, and listOfNotNull drops it, so the
    // list starts with a lazy adapter in that case.
    java.util.ArrayList candidates = CollectionUtils.listOfNotNull(
        new TlsSocketAdapter[] {
          PlatformSocketAdapter.Companion.isSupported() ? new PlatformSocketAdapter() : null,
          new LazySocketAdapter(DefaultSocketAdapters.FACTORY),
          new LazySocketAdapter(AlternateSocketAdapters.Companion.factory()),
          new LazySocketAdapter(FallbackSocketAdapters.Companion.factory())
        });
    java.util.ArrayList arrayList = new java.util.ArrayList();
    for (Object obj : candidates) {
      if (((TlsSocketAdapter) obj).isSupported()) {
        arrayList.add(obj);
      }
    }
    this.providers = arrayList;
  }

  /**
   * Building X509TrustManagerExtensions throws IllegalArgumentException for trust managers it
   * cannot wrap; that case falls through to the base implementation.
   */
  @Override
  public ComponentGraph buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
    X509TrustManagerExtensions x509TrustManagerExtensions = null;
    try {
      x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
    } catch (IllegalArgumentException unused) {
    }
    if (x509TrustManagerExtensions != null) {
      ComponentGraph cleaner = new ExtensionsChainCleaner(x509TrustManager, x509TrustManagerExtensions);
      if (cleaner != null) {
        return cleaner;
      }
    }
    return super.buildCertificateChainCleaner(x509TrustManager);
  }

  /**
   * Scans providers in order and configures the socket through the first adapter whose
   * matchesSocket is true. With no match the socket is left unconfigured.
   */
  @Override
  public void configureTlsExtensions(SSLSocket sSLSocket, String str, List list) {
    KotlinIntrinsics.requireParameter("protocols", list);
    Iterator it = this.providers.iterator();
    Object match;
    while (true) {
      if (!it.hasNext()) {
        match = null;
        break;
      }
      match = it.next();
      if (((TlsSocketAdapter) match).matchesSocket(sSLSocket)) {
        break;
      }
    }
    TlsSocketAdapter adapter = (TlsSocketAdapter) match;
    if (adapter != null) {
      adapter.configureTlsExtensions(sSLSocket, str, list);
    }
  }

  /**
   * Uses the same first-match scan as configureTlsExtensions and returns that adapter's selected
   * protocol, or null when no adapter matches.
   */
  @Override
  public String selectProtocol(SSLSocket sSLSocket) {
    String none = null;
    Iterator it = this.providers.iterator();
    Object match;
    while (true) {
      if (!it.hasNext()) {
        match = null;
        break;
      }
      match = it.next();
      if (((TlsSocketAdapter) match).matchesSocket(sSLSocket)) {
        break;
      }
    }
    TlsSocketAdapter adapter = (TlsSocketAdapter) match;
    if (adapter != null) {
      return adapter.getSelectedProtocol(sSLSocket);
    }
    return none;
  }

  /**
   * Answers per hostname from the platform's NetworkSecurityPolicy; a null hostname is rejected
   * first.
   */
  @Override
  public boolean isCleartextTrafficPermitted2(String str) {
    KotlinIntrinsics.requireParameter("hostname", str);
    return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(str);
  }
}
