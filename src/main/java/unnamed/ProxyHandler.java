/*
 * Base InvocationHandler for dynamic proxies. It answers hashCode, equals(Object) and toString
 * itself and forwards every other call to the subclass's handleInvocation. Two proxies are equal
 * when their types are compatible and their handlers are equal, which by default means the same
 * handler instance.
 */
package unnamed;

import com.google.common.annotations.Beta;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@Beta
public abstract class ProxyHandler implements InvocationHandler {
    private static final Object[] EMPTY_ARGS = new Object[0];

    /**
     * Passes when obj is an instance of cls, or when obj is another proxy whose interface array
     * matches cls's in the same order.
     */
    private static boolean isSameType(Object obj, Class<?> cls) {
        return cls.isInstance(obj) || (Proxy.isProxyClass(obj.getClass()) && Arrays.equals(obj.getClass().getInterfaces(), cls.getInterfaces()));
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public final Object invoke(Object obj, Method method, @NullableDecl Object[] objArr) throws Throwable {
        // A call with no arguments may arrive with null args; using the empty array lets the
        // length checks and handleInvocation rely on a non-null array.
        if (objArr == null) {
            objArr = EMPTY_ARGS;
        }
        if (objArr.length == 0 && method.getName().equals("hashCode")) {
            return Integer.valueOf(hashCode());
        }
        // Only a one-argument equals whose parameter type is exactly Object is handled below; an
        // overloaded equals with another parameter type goes to handleInvocation.
        if (objArr.length != 1 || !method.getName().equals("equals") || method.getParameterTypes()[0] != Object.class) {
            return (objArr.length == 0 && method.getName().equals("toString")) ? toString() : handleInvocation(obj, method, objArr);
        }
        Object obj2 = objArr[0];
        if (obj2 == null) {
            return Boolean.FALSE;
        }
        if (obj == obj2) {
            return Boolean.TRUE;
        }
        if (!isSameType(obj2, obj.getClass()) || !equals(Proxy.getInvocationHandler(obj2))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public abstract Object handleInvocation(Object obj, Method method, Object[] objArr) throws Throwable;
}
