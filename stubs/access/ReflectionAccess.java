// Stand-in for Gson's reflection accessor: makes members accessible.
package access;

import java.lang.reflect.AccessibleObject;

public final class ReflectionAccess {
    public static final ReflectionAccess INSTANCE = new ReflectionAccess();

    public void makeAccessible(AccessibleObject member) {
        member.setAccessible(true);
    }
}
