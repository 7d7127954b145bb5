// Stand-in for the Kotlin cast function that a coroutine key wrapper takes.
package androidx.lifecycle;

import functions.UnaryFunction;

public interface e0_2 extends UnaryFunction {
}
