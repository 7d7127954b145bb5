// Stand-in for Play services' API exception: a call that ended with a failure status.
package api;

import com.google.android.gms.common.api.Status;

public final class ApiFailure extends Exception {
    public final Status status;

    public ApiFailure(Status status) {
        super("Status code " + status.code);
        this.status = status;
    }
}
