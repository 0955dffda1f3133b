// Stand-in for the Google Mobile Ads SDK (not served on Maven Central); there is no ad server behind it.
package com.google.android.gms.internal.ads;

/**
 * Settings of the ads library.
 */
public final class i8 {
  /**
   * Path of the ad query URL.
   */
  public static final Setting d = new Setting("ads/query");

  /**
   * One setting, holding its default value.
   */
  public static final class Setting {
    private final Object value;

    public Setting(final Object value) {
      this.value = value;
    }

    public Object s() {
      return value;
    }
  }
}
