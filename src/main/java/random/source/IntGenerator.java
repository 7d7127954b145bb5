/*
 * Abstract int source. defaultGenerator comes from RandomGeneratorFactory, and serializable
 * forwards to it on each call.
 */
package random.source;

import platform.RandomGeneratorFactory;

public abstract class IntGenerator {

    public abstract int nextInt2();

    public static final SerializableIntGenerator serializable = new SerializableIntGenerator();
    public static final IntGenerator defaultGenerator = RandomGeneratorFactory.instance.createGenerator();

}
