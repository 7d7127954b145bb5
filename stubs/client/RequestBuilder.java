// Stand-in for Play services' API call builder: the call's features, flags and callback.
package client;

import common.Feature;
import compat.CallbackWrapper;

public final class RequestBuilder {
    public Feature[] features;
    public boolean allowUnsupported;
    public CallbackWrapper callback;
    public boolean skipChecks;

    public RequestBuilder() {
    }

    /** Takes the callback of source and the given features and flags. */
    public RequestBuilder(RequestBuilder source, Feature[] features, boolean allowUnsupported, boolean skipChecks) {
        callback = source.callback;
        this.features = features;
        this.allowUnsupported = allowUnsupported;
        this.skipChecks = skipChecks;
    }
}
