// Stand-in for Gson's constructor internals: new empty containers.
package work;

import construct.ObjectFactory;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

/** Kind 0: ConcurrentMap, 1: other Map, 2: Queue. */
public final class ContainerFactory implements ObjectFactory {
    public final int kind;

    public ContainerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createInstance() {
        return switch (kind) {
            case 0 -> new ConcurrentHashMap<>();
            case 1 -> new LinkedHashMap<>();
            default -> new ArrayDeque<>();
        };
    }
}
