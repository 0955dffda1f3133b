/*
 * Unchecked exception that carries the Feature found unavailable; its message is "Missing "
 * followed by the feature's string form.
 */
package apiclient;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
  public final Feature feature;

  public MissingFeatureException(final Feature feature) {
    super();
    this.feature = feature;
  }

  @Override
  public final String getMessage() {
    return "Missing " + feature;
  }
}
