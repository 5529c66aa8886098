// Stand-in host (the transaction server JVM's delegate layer): joins the host's plain objects to the API's
// delegate interfaces. Each call on an interface goes to the host object's public method of the same name
// and arity; delegates passed back are unwrapped, interface-typed results are wrapped, and a HostError
// becomes the API's DelegateError.
package com.ibm.cics.host;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

final class Bridge implements InvocationHandler {

    final Object target;

    private Bridge(Object target) {
        this.target = target;
    }

    static Object wrap(Object target, Class<?> type) {
        if (target == null || type.isInstance(target) || !type.isInterface()) {
            return target;
        }
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new Bridge(target));
    }

    static Object unwrap(Object value) {
        if (value != null && Proxy.isProxyClass(value.getClass()) && Proxy.getInvocationHandler(value) instanceof Bridge) {
            return ((Bridge) Proxy.getInvocationHandler(value)).target;
        }
        return value;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object[] plain = args == null ? new Object[0] : args.clone();
        for (int i = 0; i < plain.length; i++) {
            plain[i] = unwrap(plain[i]);
        }
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
            case "equals":
                return target.equals(plain[0]);
            case "hashCode":
                return target.hashCode();
            default:
                return target.toString();
            }
        }
        Method impl = find(target.getClass(), method.getName(), plain);
        if (impl == null) {
            throw new UnsupportedOperationException("The stand-in host has no " + method.getDeclaringClass().getSimpleName()
                    + "." + method.getName() + " with " + plain.length + " arguments");
        }
        try {
            impl.setAccessible(true);
            return wrap(impl.invoke(target, plain), method.getReturnType());
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof HostError) {
                throw toDelegateError((HostError) cause, method.getDeclaringClass().getClassLoader());
            }
            throw cause;
        }
    }

    private static Method find(Class<?> type, String name, Object[] args) {
        for (Method m : type.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length && fits(m.getParameterTypes(), args)) {
                return m;
            }
        }
        return null;
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            if (args[i] != null && !box(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        return type == int.class ? Integer.class : type == long.class ? Long.class : type == boolean.class ? Boolean.class
                : type == char.class ? Character.class : type == short.class ? Short.class : type == byte.class ? Byte.class
                : type == double.class ? Double.class : Float.class;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    static RuntimeException toDelegateError(HostError error, ClassLoader loader) throws ReflectiveOperationException {
        Class<?> codes = Class.forName("com.ibm.cics.delegate.DelegateErrorCode", true, loader);
        Class<?> type = Class.forName("com.ibm.cics.delegate.DelegateError", true, loader);
        Constructor<?> make = type.getConstructor(codes, String.class, int.class, int.class, byte[].class, String.class);
        Object code = Enum.valueOf((Class<Enum>) codes, error.code);
        String abend = error.code.startsWith("ABEND") ? error.getMessage() : null;
        return (RuntimeException) make.newInstance(code, error.getMessage(), error.resp, error.resp2, new byte[0], abend);
    }
}
