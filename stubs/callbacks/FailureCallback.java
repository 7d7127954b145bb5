// Stand-in for the ads SDK's query info callback: takes a failure message.
package callbacks;

public interface FailureCallback {
    void onQueryInfoError(String message);
}
