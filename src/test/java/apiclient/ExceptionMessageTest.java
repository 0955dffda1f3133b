/*
 * Checks the message text that the two client exceptions build from a Status and from a Feature.
 */
package apiclient;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExceptionMessageTest {
  @Test
  public void statusExceptionJoinsCodeAndMessage() {
    // The message is the status code, a colon and a space, then the status message.
    assertEquals("8: Internal error", new StatusException(new Status(8, "Internal error")).getMessage());
    // With no status message, only "8: " remains, trailing space included; no "null" text is
    // added.
    assertEquals("8: ", new StatusException(new Status(8)).getMessage());
  }

  @Test
  public void missingFeatureExceptionNamesTheFeature() {
    Feature feature = new Feature("maps", 2L);
    // The message is "Missing " followed by the feature's own string form.
    assertEquals("Missing " + feature, new MissingFeatureException(feature).getMessage());
  }
}
