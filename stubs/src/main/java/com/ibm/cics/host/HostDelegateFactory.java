// Stand-in host (the transaction server JVM's delegate factory, which DelegateFactoryLoader finds): each
// createDelegateXxx/getDelegateXxx of the API's factory makes (or, for get, shares) the host class HostXxx,
// built from the call's arguments and joined to the interface by Bridge.
package com.ibm.cics.host;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HostDelegateFactory {

    private static final Map<String, Object> SHARED = new ConcurrentHashMap<>();

    private HostDelegateFactory() {
    }

    public static <T> T create(Class<T> factoryType) {
        return factoryType.cast(Proxy.newProxyInstance(factoryType.getClassLoader(), new Class<?>[] { factoryType },
                (proxy, method, args) -> method.getDeclaringClass() == Object.class ? objectMethod(proxy, method, args)
                        : Bridge.wrap(make(method, args == null ? new Object[0] : args), method.getReturnType())));
    }

    private static Object objectMethod(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
        case "equals":
            return proxy == args[0];
        case "hashCode":
            return System.identityHashCode(proxy);
        default:
            return "stand-in host delegate factory";
        }
    }

    private static Object make(Method method, Object[] args) throws ReflectiveOperationException {
        String name = "Host" + method.getReturnType().getSimpleName().replaceFirst("^Delegate", "");
        if (method.getName().startsWith("get")) {
            Object shared = SHARED.get(name);
            if (shared == null) {
                shared = SHARED.computeIfAbsent(name, n -> construct(n, args));
            }
            return shared;
        }
        return construct(name, args);
    }

    private static Object construct(String name, Object[] args) {
        try {
            Class<?> type = Class.forName(HostDelegateFactory.class.getPackageName() + "." + name);
            for (Constructor<?> c : type.getDeclaredConstructors()) {
                if (c.getParameterCount() == args.length) {
                    c.setAccessible(true);
                    Object[] plain = args.clone();
                    for (int i = 0; i < plain.length; i++) {
                        plain[i] = Bridge.unwrap(plain[i]);
                    }
                    return c.newInstance(plain);
                }
            }
            throw new UnsupportedOperationException("The stand-in host cannot make " + name + " from " + args.length + " arguments");
        } catch (ClassNotFoundException e) {
            throw new UnsupportedOperationException("The stand-in host has no " + name, e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
