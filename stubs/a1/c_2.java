// Stand-in for AndroidX's ObjectsCompat.equals.
package a1;

import java.util.Objects;

public final class c_2 {
    public static boolean w(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
