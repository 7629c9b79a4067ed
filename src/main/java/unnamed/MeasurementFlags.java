/*
 * Creates, when the class is initialised, one feature flag named
 * "measurement.client.deep_link_referrer_fix", with default true, read through a FlagFactory built
 * on FlagUris.contentUri().
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags implements MeasurementFlagsProvider {
  public static final FeatureFlag deepLinkReferrerFlag;

  static {
    Uri uri = FlagUris.contentUri();
    deepLinkReferrerFlag = new FlagFactory(uri, true, true).createFlag("measurement.client.deep_link_referrer_fix", true);
  }
}
