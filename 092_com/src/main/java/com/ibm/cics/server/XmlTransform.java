package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.resource.execution.DelegateXmlTransform;

/** 
 * Represents a CICS XMLTRANSFORM resource.
 *
 */
@InjectLogging(isEnabled = false)
public class XmlTransform extends Resource{

	private static final long serialVersionUID = -7239076005705205751L;
	private static final Logger cicsLog = LoggerFactory.getLogger(XmlTransform.class);

	/**
	 * Creates an XMLTRANSFORM resource object.
	 * 
	 * <p>The XMLTRANSFORM resource object has no name until
	 * its {@link #setName(String) name} has been set.
	 */
	@InjectLogging
	public XmlTransform() {
		// The delegate is created before the entry trace because the super call must be the first
		// statement.
		super(DelegateFactoryLoader.getDelegateFactory().createDelegateXmlTransform());
		cicsLog.logEntry("<init>");
		cicsLog.logExit("<init>");
	}
	
	/**
	 * Creates an XMLTRANSFORM resource object with the given name.
	 * 
	 * @param name the name of the transformer definition.
	 */
	@InjectLogging
	public XmlTransform(String name) {
		super(DelegateFactoryLoader.getDelegateFactory().createDelegateXmlTransform());
		cicsLog.logEntry("<init>",name);
		// This goes through the overridden setName, so the name is stored in the delegate.
		setName(name);
		cicsLog.logExit("<init>");
	}
	
	@Override
	@InjectLogging
	public void setName(String name) throws IllegalArgumentException {
		cicsLog.logEntry("setName",name);
			((DelegateXmlTransform) this.getDelegate()).setName(name);
		cicsLog.logExit("setName");
	}
}
