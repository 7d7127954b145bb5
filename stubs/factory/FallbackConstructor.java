// Stand-in for Gson's last-resort constructor: allocates the class without running a constructor.
package factory;

import allocation.ObjectAllocator;
import app.ui.TypedHolder;
import construct.ObjectFactory;

import java.lang.reflect.Type;

public final class FallbackConstructor implements ObjectFactory {
    public final Class cls;
    public final Type type;
    private static final ObjectAllocator ALLOCATOR = ObjectAllocator.create();

    /** owner is the holder that found no other way to make cls. */
    public FallbackConstructor(TypedHolder owner, Class cls, Type type) {
        this.cls = cls;
        this.type = type;
    }

    @Override
    public Object createInstance() {
        try {
            return ALLOCATOR.newInstance(cls);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create an instance of " + type, e);
        }
    }
}
