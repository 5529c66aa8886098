package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.resource.execution.DelegateUriMap;

/**
 * <p>Represents a URIMAP resource.</p>
 * 
 *  <h2>API Information for Resource Instance classes</h2>
 * 	<p>See {@link Resource}</p>
 */

@InjectLogging(isEnabled=false)
public class URIMap extends Resource {
    
    private static final Logger cicsLog = LoggerFactory.getLogger(URIMap.class);
    
    private static final long serialVersionUID = -6779660343838223374L;

    /**
     * Empty constructor.
     */
    @InjectLogging
    public URIMap() {
            // The delegate must be created in the super call, so the entry trace is written only
            // after the resource already exists.
            super(DelegateFactoryLoader.getDelegateFactory().createDelegateUriMap());
            cicsLog.logEntry("<init>");
        cicsLog.logExit("<init>");
    }

    /**
     * Constructor.
     * 
     * @param name
     *            Specifies the name of the resource that this
     *            <code>URIMap</code> object represents.
     */
    @InjectLogging
    public URIMap(String name) {
        super(DelegateFactoryLoader.getDelegateFactory().createDelegateUriMap());
        cicsLog.logEntry("<init>", new Object[] { name });

        // Goes through the overriding setName, so the name is stored on the URIMap delegate and
        // not by the base class.
        setName(name);
        cicsLog.logExit("<init>");
    }
    
    /* (non-Javadoc)
     * @see com.ibm.cics.server.Resource#setName(java.lang.String)
     */
    @Override
    @InjectLogging
    public void setName(String name) throws IllegalArgumentException {
        cicsLog.logEntry("setName", new Object[] { name });
        ((DelegateUriMap)getDelegate()).setName(name);
        cicsLog.logExit("setName");
    }
  
}
