/*
 * Represents a named CICS file under the resource type FILE. It fetches its property rows through
 * a PropertiesCommand and adapts to a FilePropertySource, which turns those rows into property
 * sheet descriptors.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.PropertiesCommand;

import java.util.List;
import java.util.logging.Logger;

import org.eclipse.ui.views.properties.IPropertySource;

public class File extends CICSResource {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
			"5655-Y22 (c) Copyright Example Corp. 2009, 2012" + //$NON-NLS-1$
			" All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Logger logger =
		Logger.getLogger(File.class.getPackage().getName());

	private List properties;

	public File(String resourceName) {
		super("FILE", resourceName); //$NON-NLS-1$	
	}

	/**
	 * Runs a new PropertiesCommand on every call and replaces the stored list with that command's
	 * results, so the rows are fetched afresh each time.
	 */
	public List getProperties() {
		Debug.enter(logger, File.class.getName(), "getProperties", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		PropertiesCommand cmd = new PropertiesCommand(this);
		cmd.start();
		properties = cmd.getResults();
		
		Debug.exit(logger, File.class.getName(), "getProperties"); //$NON-NLS-1$
		return properties;
	}

	/**
	 * The FilePropertySource is created on first request and kept in the inherited propertySource
	 * field, so later requests reuse it and its loaded descriptors. Other adapter types are passed
	 * to the superclass.
	 */
	public Object getAdapter(Class adapterType) {
		if (adapterType == IPropertySource.class) {
			if (propertySource == null)  {
				propertySource = new FilePropertySource(this);
			}
			return propertySource;
		}
		return super.getAdapter(adapterType);
	}
}
