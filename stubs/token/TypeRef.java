// Stand-in for Gson's type token: a type and its raw class.
package token;

import com.google.android.gms.internal.ads.c21;

import java.lang.reflect.Type;

public final class TypeRef {
    public final Type type;
    public final Class rawType;

    public TypeRef(Type type) {
        this.type = c21.b(type);
        rawType = c21.q(this.type);
    }
}
