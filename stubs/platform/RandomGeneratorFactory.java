// Stand-in for the Kotlin runtime's platform implementations: makes the default random generator.
package platform;

import random.source.DefaultRandomIntGenerator;
import random.source.IntGenerator;

public class RandomGeneratorFactory {
    public static final RandomGeneratorFactory instance = new RandomGeneratorFactory();

    public IntGenerator createGenerator() {
        return new DefaultRandomIntGenerator();
    }
}
