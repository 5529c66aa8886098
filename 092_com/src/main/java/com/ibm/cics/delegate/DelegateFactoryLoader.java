/*
 * Loads the host's delegate factory lazily, once, under double-checked locking. The class name
 * comes from a system property or a built-in default, and that class's static create method
 * supplies the shared instance.
 */
package com.ibm.cics.delegate;

/**
 * Finds the host's delegate factory: the class named by the system property
 * com.ibm.cics.delegate.factory, whose public static create(Class) method returns it.
 */
public final class DelegateFactoryLoader {

    public static final String FACTORY_PROPERTY = "com.ibm.cics.delegate.factory";

    /**
     * Volatile so that the unlocked first null check sees a fully built factory.
     */
    private static volatile DelegateFactory factory;

    private DelegateFactoryLoader() {
    }

    public static DelegateFactory getDelegateFactory() {
        if (factory == null) {
            synchronized (DelegateFactoryLoader.class) {
                if (factory == null) {
                    String name = System.getProperty(FACTORY_PROPERTY, "com.ibm.cics.host.HostDelegateFactory");
                    try {
                        Class<?> host = Class.forName(name, true, DelegateFactoryLoader.class.getClassLoader());
                        factory = (DelegateFactory) host.getMethod("create", Class.class).invoke(null, DelegateFactory.class);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("No delegate factory " + name, e);
                    }
                }
            }
        }
        return factory;
    }
}
