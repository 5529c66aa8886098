/*
 * Creates a delegate service through the delegate factory and hands it to the WebService
 * superclass, which holds it. Each override only wraps the matching superclass call in entry and
 * exit log records, so scope and invoke behaviour come entirely from WebService. The named
 * constructor then stores the name on that same delegate.
 */
package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.resource.execution.DelegateService;

/**
 * Represents a WEBSERVICE resource.
 * 
 * @see WebService
 */
@InjectLogging(isEnabled=false)
public class Service extends WebService {
	
	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across builds for as long as
	 * it stays unchanged.
	 */
	private static final long serialVersionUID = -3805176962758884213L;
	
	private static final Logger cicsLog = LoggerFactory.getLogger(Service.class);
	
	/**
	 * Creates a Service object with no name set.
	 */
	@InjectLogging
	public Service() {                              
		// Java requires the super call first, so the entry record is written only after the
		// delegate exists.
		super(DelegateFactoryLoader.getDelegateFactory().createDelegateService());
		cicsLog.logEntry("<init>");
		cicsLog.logExit("<init>");
	}
	
	@InjectLogging
	public Service(String name) {
		// The name goes onto the delegate passed to super, cast back to DelegateService to reach
		// setName; a null name is passed on unchecked.
		super(DelegateFactoryLoader.getDelegateFactory().createDelegateService());
		cicsLog.logEntry("<init>", name);
		((DelegateService)getDelegate()).setName(name);
		cicsLog.logExit("<init>");
	}
	
	/**
	 * Sets the scope to which the resource is to be defined or installed.
	 * 
	 * @see WebService#setScope(String)
	 */
	@Override
	@InjectLogging
	public void setScope(String scope) {
		cicsLog.logEntry("setScope",scope);
		super.setScope(scope);
		cicsLog.logExit("setScope");
	}
	
	@Override
	@InjectLogging
   	public void invoke(Channel theChannel, String operationName)
		throws RecordNotFoundException,
		InvalidRequestException, TimedOutException, LengthErrorException {
	   	cicsLog.logEntry("invoke", theChannel, operationName);
	   	// If the superclass throws, the exception propagates before logExit, leaving an entry
	   	// record without a matching exit.
	   	super.invoke(theChannel, operationName);
		cicsLog.logExit("invoke");
	}
	
	@Override
	@InjectLogging
   	public void invoke(Channel theChannel, String operationName, String uri)
		throws RecordNotFoundException,
		InvalidRequestException, TimedOutException, LengthErrorException {
	   	cicsLog.logEntry("invoke", theChannel, operationName, uri);
	   	super.invoke(theChannel, operationName, uri);
		cicsLog.logExit("invoke");
	}

	@Override
	@InjectLogging
   	public void invoke(Channel theChannel, String operationName, URIMap uriMap)
		throws RecordNotFoundException,
		InvalidRequestException, TimedOutException, LengthErrorException {
	   	cicsLog.logEntry("invoke", theChannel, operationName, uriMap);
	   	super.invoke(theChannel, operationName, uriMap);
		cicsLog.logExit("invoke");
	}

}
