/*
 * Finds an output redirection plugin by its name property in the OSGi service registry and returns
 * it as an OutputStream. It remembers each reference it fetched so that cleanUpServices can
 * release them later. Both methods use the bundle context taken once, when the class loads.
 */
package com.ibm.cics.server.internal;

import com.ibm.cics.server.OutputRedirectionPlugin;

import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

import org.osgi.framework.BundleContext;
import org.osgi.framework.Filter;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;

/**
 * Looks up output redirection plugin services in the OSGi service registry using this bundle's context.
 */
public class OSGiWrapper {

    /**
     * Records each reference passed to getService so it can be ungot later; because this is a set,
     * a reference fetched twice is kept once.
     */
    private static Set<ServiceReference<?>> gotServiceReferences = new HashSet<ServiceReference<?>>();
    private static BundleContext bc = FrameworkUtil.getBundle(OSGiWrapper.class).getBundleContext();

    public static OutputStream getOutputRedirectionPlugin(String serviceName) throws InvalidSyntaxException {
        // escape filter special characters so the name is matched literally
        String escapedName = serviceName.replaceAll("([\\\\*()])", "\\\\$1");
        // Backslash, asterisk and parentheses are escaped above, so a name such as a(b) becomes
        // a\(b\) and is matched literally by the filter.
        Filter filter = bc.createFilter("(com.ibm.cics.server.outputredirectionplugin.name=" + escapedName + ")");
        ServiceReference<?> sref[] = bc.getServiceReferences(OutputRedirectionPlugin.class.getName(), filter.toString());
        if (sref == null) {
            return null;
        }
        // Only the first matching reference is used, and it is recorded even if the service it
        // yields is null or not an OutputStream.
        OutputRedirectionPlugin ps = (OutputRedirectionPlugin) bc.getService(sref[0]);
        gotServiceReferences.add(sref[0]);
        if (ps == null) {
            return null;
        } else if (ps instanceof OutputStream) {
            return (OutputStream) ps;
        }
        return null;

    }

    /**
     * Ungets each recorded reference; an IllegalStateException, such as from a context that is no
     * longer valid, is ignored so the remaining references are still released.
     */
    static void cleanUpServices() {
        for (ServiceReference sRef : gotServiceReferences) {
            try {
                bc.ungetService(sRef);
            } catch (java.lang.IllegalStateException e) {
                //Do not care
            }
        }
    }

}
