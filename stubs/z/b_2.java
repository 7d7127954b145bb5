// Stand-in for AndroidX's ObjectsCompat.hash.
package z;

import java.util.Arrays;

public final class b_2 {
    public static int b(Object... values) {
        return Arrays.hashCode(values);
    }
}
