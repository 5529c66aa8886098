/*
 * Models a temporary storage queue resource whose type string is chosen by the caller. Its
 * properties are fetched on demand by a PropertiesCommand and shown through a
 * TSQueuePropertySource that getAdapter caches.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.PropertiesCommand;

import java.util.List;
import java.util.logging.Logger;

import org.eclipse.ui.views.properties.IPropertySource;

/**
 * A model object that represents a CICS TS queue.
 */
public class TSQueue extends CICSResource {

	final static String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y22 (c) Copyright Examplesoft 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(TSQueue.class.getPackage().getName());
	private List properties;

	public TSQueue(String type, String resourceName) {
		super(type, resourceName);
	}

	@Override
	public List getProperties() {
		Debug.enter(logger,TSQueue.class.getName(),"getProperties","Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// Each call builds and starts a fresh command for this queue and overwrites the properties
		// field with its results, so nothing is reused between calls.
		PropertiesCommand command = new PropertiesCommand(this);
		command.start();
		properties = command.getResults();
		Debug.exit(logger,TSQueue.class.getName(),"getProperties"); //$NON-NLS-1$
		return properties;
	}
	
	/* 
	 * (non-Javadoc)
	 * @see com.ibm.cics.ia.model.CICSResource#getAdapter(java.lang.Class)
	 */
	@Override
	public Object getAdapter(Class adapter) {
		if (adapter == IPropertySource.class) {
			// The property source is created only on the first IPropertySource request and later
			// requests get the same instance; any other adapter type is passed to the superclass.
			if (propertySource == null) {
				propertySource = new TSQueuePropertySource(this);
			}
			return propertySource;
		}
		return super.getAdapter(adapter);
	}
}
