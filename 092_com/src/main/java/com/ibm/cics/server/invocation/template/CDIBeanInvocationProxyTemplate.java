package com.ibm.cics.server.invocation.template;

import com.ibm.cics.server.invocation.InvocationProxy;

import java.lang.reflect.InvocationTargetException;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * <p>
 * The cicspipe utility generates implementations of this interface to invoke
 * Java methods within application classes defined as CDI beans.
 * </p>
 *
 * <p>
 * Instances of this method-invocation object have an instance field which is a
 * reference to the application object, injected by the CDI container.
 * </p>
 *
 * <p>
 * The "bean" field is marked transient so that it is not serialized with the
 * containing object.
 * </p>
 *
 * <p>
 * This is a template used by the cicspipe utility to generate the method to
 * invoke an (instance) method in a CDI bean. The "doInvoke()" method is
 * associated with the type of the bean, the name of the user method and the
 * descriptors of the argument and return types. So you need to construct one of
 * these "doInvoke" methods for the particular user class and one for each
 * method. The descriptors must match exactly the signature with which the CICS
 * application programmer will link.
 * </p>
 *
 */
@ApplicationScoped
@jakarta.enterprise.context.ApplicationScoped
public class CDIBeanInvocationProxyTemplate implements InvocationProxy {
    /**
     * Version of the proxy format reported to CICS
     */
    private static final int PROXY_VERSION = 2;

    // Injected by CDI
    @Inject
    @jakarta.inject.Inject
    private transient UserClass bean;

    @Override
    public void invoke() throws InvocationTargetException {

        try {
            // The bean field is filled by CDI injection; an instance created with new instead of
            // by the container leaves it null, and the resulting NullPointerException surfaces
            // wrapped below.
            doInvoke();
        } catch (Throwable t) {
            // Catching Throwable means errors as well as checked and unchecked exceptions all
            // reach CICS as one type, with the original kept as the cause.
            throw new InvocationTargetException(t);
        }

    }

    @Override
    public int getProxyVersion() {
        // CDI and EJB templates report format 2 while the OSGi templates report 1, so this value
        // tells CICS which proxy family it is driving.
        return PROXY_VERSION;
    }

    private void doInvoke() throws Throwable {
        // This is the line cicspipe rewrites per user method; the call signature must match
        // exactly what the CICS programmer links against.
        bean.instanceMethod();
    }

}
