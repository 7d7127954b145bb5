package ipc.binder;

/**
 * Marks the calls that RemoteProxy sends and RemoteStub receives.
 */
public interface RemoteInterface {
}
