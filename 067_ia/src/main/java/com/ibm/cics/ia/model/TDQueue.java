/*
 * Models a transient data queue resource. Its properties are fetched on demand through a
 * PropertiesCommand and shown in the Eclipse properties view by a TDQueuePropertySource, which
 * getAdapter creates once and then reuses.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.PropertiesCommand;

import java.util.List;
import java.util.logging.Logger;

import org.eclipse.ui.views.properties.IPropertySource;

/**
 * A model object that represents a CICS TD queue.
 */
public class TDQueue extends CICSResource {

	final static String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y22 (c) Copyright Examplesoft 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(TDQueue.class.getPackage().getName());
	private List properties;

	public TDQueue(String resourceName) {
		// The fixed type string "TDQUEUE" is passed up so the superclass records what kind of
		// resource this is.
		super("TDQUEUE", resourceName); //$NON-NLS-1$
	}

	@Override
	public List getProperties() {
		Debug.enter(logger,TDQueue.class.getName(),"getProperties","Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// A new command is built and started on every call, so results are never cached here; the
		// field is just overwritten with the latest list.
		PropertiesCommand command = new PropertiesCommand(this);
		command.start();
		properties = command.getResults();
		Debug.exit(logger,TDQueue.class.getName(),"getProperties"); //$NON-NLS-1$
		return properties;
	}
	
	/* 
	 * (non-Javadoc)
	 * @see com.ibm.cics.ia.model.CICSResource#getAdapter(java.lang.Class)
	 */
	@Override
	public Object getAdapter(Class adapter) {
		if (adapter == IPropertySource.class) {
			// Because it is created lazily, later requests get the same property source along with
			// any descriptors it has already loaded.
			if (propertySource == null) {
				propertySource = new TDQueuePropertySource(this);
			}
			return propertySource;
		}
		return super.getAdapter(adapter);
	}
}
