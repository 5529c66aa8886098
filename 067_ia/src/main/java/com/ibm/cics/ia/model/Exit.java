package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.PropertiesCommand;

import java.util.List;
import java.util.logging.Logger;

import org.eclipse.ui.views.properties.IPropertySource;

/**
 * An exit resource, created with the resource type EXIT.
 */
public class Exit extends CICSResource {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-Y22 (c) Copyright Northwind Ltd. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

	/**
	 * This class's logger.
	 */
	private static final Logger logger = Logger
			.getLogger(Exit.class.getPackage().getName());

	/**
	 * List of property objects.
	 */
	private List properties;
	

	/**
	 * Creates a new exit resource.
	 * 
	 * @param resourceName
	 *            The name of the exit
	 */
	public Exit(String resourceName) {
		super("EXIT", //$NON-NLS-1$
				resourceName);
	}

	/**
	 * Gets the properties of this exit.
	 * 
	 * @return A list of the properties
	 */
	@Override
	public List getProperties() {
		Debug.enter(logger, Exit.class.getName(), "getProperties", "Thread ID: " + (Thread.currentThread().getId()));
		// Properties are loaded once, by running PropertiesCommand synchronously on the calling
		// thread, and are then cached for later calls.
		if (properties == null) {
			PropertiesCommand command = new PropertiesCommand(this);
			command.start();
			properties = command.getResults();
		}
		Debug.exit(logger, Exit.class.getName(), "getProperties");
		return properties;
	}
	

	/**
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	@Override
	public Object getAdapter(Class adapterType) {
		if (adapterType == IPropertySource.class) {
			// The property source is created on first request and reused after that.
			if (propertySource == null) {
				propertySource = new ExitPropertySource(this);
			}
			return propertySource;
		}

		return super.getAdapter(adapterType);
	}

}
