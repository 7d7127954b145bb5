/*
 * Adapts a Random supplied by a subclass into nextInt2, which returns its full-range nextInt().
 */
package random.source;

import java.util.Random;

public abstract class RandomIntGenerator extends IntGenerator {

    @Override
    public final int nextInt2() {
        return random().nextInt();
    }

    public abstract Random random();

}
