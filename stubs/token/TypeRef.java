// Stand-in for Gson's type token: a type and its raw class.
package token;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class TypeRef {
    public final Type type;
    public final Class rawType;

    public TypeRef(Type type) {
        TypeToken<?> token = TypeToken.get(type);
        this.type = token.getType();
        rawType = token.getRawType();
    }
}
