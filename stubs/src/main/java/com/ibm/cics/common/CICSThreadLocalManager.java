// Stand-in for the transaction server JVM's thread-local manager (com.ibm.cics.common.CICSThreadLocalManager):
// hands out the API's thread locals and the host's named ones (made on first use).
package com.ibm.cics.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CICSThreadLocalManager {

    private static final Map<String, ThreadLocal<?>> NAMED = new ConcurrentHashMap<>();

    private CICSThreadLocalManager() {
    }

    public static <T> ThreadLocal<T> createThreadLocal() {
        return new ThreadLocal<>();
    }

    public static ThreadLocal<?> getThreadLocal(String name) {
        return NAMED.computeIfAbsent(name, n -> new ThreadLocal<>());
    }
}
