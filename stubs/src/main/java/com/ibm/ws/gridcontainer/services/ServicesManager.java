// Stand-in for the grid container's service registry (com.ibm.ws.gridcontainer.services.ServicesManager): makes the
// services the endpoint names (implementation class per service kind, e.g. EXECUTOR_SERVICE) and hands out the
// controller (service 304) that runs jobs.
package com.ibm.ws.gridcontainer.services;

import com.ibm.ws.gridcontainer.IPGCConfig;
import com.ibm.ws.gridcontainer.exceptions.GridContainerServiceException;
import com.ibm.ws.gridcontainer.services.impl.PGCControllerServiceImpl;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public final class ServicesManager {

    public static final int PGC_CONTROLLER_SERVICE = 304;

    private static ServicesManager instance;

    private final Properties implementations;
    private final Map<String, Object> services = new ConcurrentHashMap<>();
    private final PGCControllerServiceImpl controller = new PGCControllerServiceImpl(this);

    private ServicesManager(Properties implementations) {
        this.implementations = implementations;
    }

    public static synchronized ServicesManager getInstance(Properties implementations) {
        if (instance == null) {
            instance = new ServicesManager(implementations);
        }
        return instance;
    }

    public static synchronized ServicesManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("The grid container's services are not set up");
        }
        return instance;
    }

    public Object getService(int id) throws GridContainerServiceException {
        if (id == PGC_CONTROLLER_SERVICE) {
            return controller;
        }
        throw new GridContainerServiceException(null, "getService", "1", "No service " + id, new Object[] { id });
    }

    /** The endpoint's service of a kind (one instance, made on first use). */
    public Object getService(String kind) {
        return services.computeIfAbsent(kind, this::make);
    }

    /** A new executor of the endpoint's executor implementation. */
    public IExecutorService getExecutorService(IPGCConfig config, int threads) {
        return (IExecutorService) make("EXECUTOR_SERVICE");
    }

    /** Drops the configuration service, so the configuration is read again when next used. */
    public void reloadConfiguration() {
        services.remove("CONFIGURATION_SERVICE");
    }

    private Object make(String kind) {
        String className = implementations.getProperty(kind);
        if (className == null) {
            throw new IllegalStateException("No implementation of " + kind);
        }
        try {
            return Class.forName(className, true, Thread.currentThread().getContextClassLoader()).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make " + kind + " " + className, e);
        }
    }
}
