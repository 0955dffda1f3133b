/*
 * Checked exception wrapping a Status so a caller can inspect the original status object.
 */
package apiclient;

import com.google.android.gms.common.api.Status;

/**
 * Exception converted from a status.
 */
public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // The message is the code, a colon, then the status message or nothing, e.g. code 8 with a
        // null message gives "8: ".
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        this.status = status;
    }
}
