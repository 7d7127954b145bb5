// Stand-in for the ads SDK's result consumer.
package util;

public interface ResultSink {
    void deliver(Object result);
}
