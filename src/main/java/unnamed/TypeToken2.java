/*
 * Wraps the TypeVariable returned by capture() and makes it the object's identity, since equals,
 * hashCode and toString all delegate to it. equals accepts any TypeToken2 subclass, so two
 * different subclasses that capture the same variable compare equal.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.annotations.Beta;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@Beta
public abstract class TypeToken2<T> extends TypeCapture<T> {
    public final TypeVariable<?> typeVariable;

    @Override
    public final boolean equals(@NullableDecl Object obj) {
        if (obj instanceof TypeToken2) {
            return this.typeVariable.equals(((TypeToken2) obj).typeVariable);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.typeVariable.hashCode();
    }

    @Override
    public String toString() {
        return this.typeVariable.toString();
    }

    /**
     * Throws IllegalArgumentException, with the captured type in the message, when capture()
     * yields anything other than a type variable.
     */
    public TypeToken2() {
        Type capture = capture();
        Preconditions.checkArgument(capture instanceof TypeVariable, "%s should be a type variable.", capture);
        this.typeVariable = (TypeVariable) capture;
    }
}
