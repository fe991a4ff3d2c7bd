package unnamed;

import com.google.common.base.Preconditions;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Captures the type argument that a subclass gives to its generic superclass. */
public abstract class TypeCapture<T> {

    public final Type capture() {
        // Only the direct superclass is read, so a subclass of a subclass fails the check below.
        Type superclass = getClass().getGenericSuperclass();
        // A raw or non-generic superclass carries no type argument and is rejected here.
        Preconditions.checkArgument(superclass instanceof ParameterizedType, "%s isn't parameterized", superclass);
        // Only the first type argument is returned.
        return ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }
}
