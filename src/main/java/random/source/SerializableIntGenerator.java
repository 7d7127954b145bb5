/*
 * Stateless Serializable generator that forwards every call to IntGenerator.defaultGenerator at
 * call time.
 */
package random.source;

import java.io.Serializable;

public final class SerializableIntGenerator extends IntGenerator implements Serializable {

    @Override
    public final int nextInt2() {
        return IntGenerator.defaultGenerator.nextInt2();
    }

}
