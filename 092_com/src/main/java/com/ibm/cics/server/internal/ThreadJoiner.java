/*
 * Joins the calling thread to a CICSThreadJoiner service found in the OSGi registry. The String[]
 * entry point uses the service registered with service.type=POOLED and passes it the first
 * argument. The CommAreaHolder entry point uses the BASIC service with no argument. The bundle
 * context, each reference and each service object are looked up on first use and then cached in
 * static fields.
 */
package com.ibm.cics.server.internal;

import com.ibm.cics.osgi.CICSThreadJoiner;
import com.ibm.cics.server.CommAreaHolder;

import java.util.Collection;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.ServiceReference;

/* 
 * Entry point that joins the current thread to one of two OSGi services
 * implementing CICSThreadJoiner: the POOLED one or the BASIC one.
 */
public class ThreadJoiner {

    private static BundleContext bc = null;
    /**
     * sr1 and s1 cache the POOLED reference and service, and sr2 and s2 the BASIC ones; once set,
     * they are reused without searching the registry again.
     */
    private static ServiceReference<?> sr1 = null;
    private static ServiceReference<?> sr2 = null;
    private static CICSThreadJoiner s1 = null;
    private static CICSThreadJoiner s2 = null;

    /**
     * method must hold at least one element, because method[0] is handed to the pooled joiner.
     */
    public static void main(String[] method) throws Throwable {
        CICSThreadJoiner s1 = getPooledJoinerService();
        s1.joinAsThread(method[0]);
    }

    /**
     * The comm area holder is not passed on; this overload only selects the basic joiner.
     */
    public static void main(CommAreaHolder c) throws Throwable {
        CICSThreadJoiner s2 = getBasicJoinerService();
        s2.joinAsThread();
    }

    private static CICSThreadJoiner getPooledJoinerService() throws Throwable {
        String filter = "(service.type=POOLED)";

        if (bc == null) {
            Bundle bundle = FrameworkUtil.getBundle(ThreadJoiner.class);
            // A bundle that is only resolved is started first, because getBundleContext returns
            // null for a bundle that has not been started.
            if (bundle.getState() == Bundle.RESOLVED) {
                bundle.start();
            }
            bc = bundle.getBundleContext();
        }

        // Exactly one matching registration is accepted: two or more throw here, and none leaves
        // sr1 null so that the check below throws.
        if (sr1 == null) {
            Collection<ServiceReference<CICSThreadJoiner>> scol = bc.getServiceReferences(CICSThreadJoiner.class, filter);
            if (scol.size() > 1) { // I consider this an exceptional situation
                throw new Exception("Internal error: ThreadJoiner - too many matches to PooledThreadJoiner Service!");
            }
            if (!scol.isEmpty()) {
                sr1 = scol.iterator().next();
            }
        }
        if (sr1 == null) {
            throw new Exception("Internal error: ThreadJoiner - cannot find a registered implementation of CICSThreadJoiner from PooledThreadFactory");
        }
        if (s1 == null) {
            //get the service via the service registry
            s1 = (CICSThreadJoiner) bc.getService(sr1);
        }
        return s1;
    }

    private static CICSThreadJoiner getBasicJoinerService() throws Throwable {
        String filter = "(service.type=BASIC)";

        if (bc == null) {
            Bundle bundle = FrameworkUtil.getBundle(ThreadJoiner.class);
            if (bundle.getState() == Bundle.RESOLVED) {
                bundle.start();
            }
            bc = bundle.getBundleContext();
        }

        // Uses the same rule as the pooled lookup: more than one BASIC match throws here, and no
        // match throws below.
        if (sr2 == null) {
            Collection<ServiceReference<CICSThreadJoiner>> scol = bc.getServiceReferences(CICSThreadJoiner.class, filter);
            if (scol.size() > 1) { // I consider this an exceptional situation
                throw new Exception("Internal error: ThreadJoiner - too many matches to BasicThreadJoiner Service!");
            }
            if (!scol.isEmpty()) {
                sr2 = scol.iterator().next();
            }
        }
        if (sr2 == null) {
            throw new Exception("Internal error: ThreadJoiner - cannot find a registered implementation of CICSThreadJoiner from BasicThreadFactory");
        }
        if (s2 == null) {
            //get the service via the service registry
            s2 = (CICSThreadJoiner) bc.getService(sr2);
        }
        return s2;
    }

}
