// Stand-in for the Kotlin runtime's per-thread storage of a java.util.Random.
package util;

import java.util.Random;

public final class ValueStorage extends ThreadLocal<Random> {
    public final int kind;

    public ValueStorage(int kind) {
        this.kind = kind;
    }

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
