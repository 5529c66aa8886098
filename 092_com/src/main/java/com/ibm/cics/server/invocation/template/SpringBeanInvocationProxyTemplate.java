package com.ibm.cics.server.invocation.template;

import com.ibm.cics.server.invocation.InvocationProxy;

import java.lang.reflect.InvocationTargetException;

import javax.annotation.PostConstruct;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * <p>
 * The cicspipe utility generates implementations of this interface to invoke
 * Java methods within application classes defined using Spring.
 * </p>
 * 
 * <p>
 * Instances of this method-invocation object have an instance field which is a
 * reference to the application object.
 * </p>
 * 
 * <p>
 * If the environment variable com.ibm.cics.jvmserver.name is set, the object
 * registers itself in JNDI under its simple class name after construction.
 * </p>
 * 
 * <p>
 * This is a template used by the cicspipe utility to generate the method to
 * invoke a method in a Spring bean. If the user class to be called has the
 * name "class.depot.MyClass", on each occurrence of the word "UserClass" in
 * this template, replace it with "class.depot.MyClass". The "doInvoke()" method
 * is associated with the name of the user class, the name of the user method
 * and the descriptors of the argument and return types. So you need to
 * construct one of these "doInvoke" methods for the particular user class and
 * one for each method. The descriptors must match exactly the signature with
 * which the CICS application programmer will link.
 * </p>
 */
@Component
public class SpringBeanInvocationProxyTemplate implements InvocationProxy {

    /**
     * Version of the proxy format reported to CICS
     */
    private static final int PROXY_VERSION = 2;
    /**
     * The autowired object which underpins this proxy
     */
    @Autowired
    private UserClass autowiredObject;
    /**
     * The JVM Server in which the application is executing
     */
    @Value("#{systemEnvironment['com.ibm.cics.jvmserver.name']}")
    private String jvmServer;

    @Override
    public void invoke() throws InvocationTargetException {

        try {
            // autowiredObject is only set when Spring creates this component; a proxy built by new
            // would fail here with the null surfaced as a wrapped exception.
            doInvoke();
        } catch (Throwable t) {
            // The original failure stays available as the cause for CICS to report.
            throw new InvocationTargetException(t);
        }

    }

    @Override
    public int getProxyVersion() {
        // Version 2 groups this with the CDI and EJB templates rather than the OSGi ones.
        return PROXY_VERSION;
    }

    /**
     * Only this body varies per user method; Spring supplies the target object.
     */
    private void doInvoke() {
        // Call the method on the autowired object
        autowiredObject.instanceMethod();
    }

    /**
     * Runs once after injection, so jvmServer is already resolved when registration is checked.
     */
    @PostConstruct
    @jakarta.annotation.PostConstruct
    public void register() {
        // A null value means the environment variable is unset; registration is then skipped and
        // construction still succeeds.
        if (jvmServer != null) {
            try {
                InitialContext jndi = new InitialContext();
                // rebind, not bind, replaces an existing entry with the same simple name instead
                // of failing, so two proxies sharing a simple class name overwrite each other.
                jndi.rebind(getClass().getSimpleName(), this);
            } catch (NamingException ex) {
                // Rethrowing unchecked makes a JNDI failure abort bean creation, since
                // PostConstruct cannot declare NamingException.
                throw new RuntimeException(ex);
            }
        }
    }
}
