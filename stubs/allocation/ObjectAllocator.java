// Stand-in for Gson's allocator of objects whose constructor is not run.
package allocation;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import app.construct.ClassArgStaticCreator;
import app.construct.InstanceMethodCreator;
import app.construct.IntArgStaticCreator;
import app.construct.UnsupportedAllocator;

public abstract class ObjectAllocator {
    public final int kind;

    public ObjectAllocator(int kind) {
        this.kind = kind;
    }

    public abstract Object newInstance(Class cls) throws Exception;

    public static void checkInstantiable(Class cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated: " + cls.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated: " + cls.getName());
        }
    }

    /** The first way of allocating that this runtime offers. */
    public static ObjectAllocator create() {
        try {
            Class unsafeClass = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return new InstanceMethodCreator(unsafeClass.getMethod("allocateInstance", Class.class), field.get(null));
        } catch (Exception ignored) {
        }
        try {
            Method getId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
            getId.setAccessible(true);
            int id = (Integer) getId.invoke(null, Object.class);
            Method method = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, int.class);
            method.setAccessible(true);
            return new IntArgStaticCreator(id, method);
        } catch (Exception ignored) {
        }
        try {
            Method method = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
            method.setAccessible(true);
            return new ClassArgStaticCreator(method);
        } catch (Exception ignored) {
        }
        return new UnsupportedAllocator();
    }
}
