/*
 * Represents a CICS region identified by its APPLID, optionally tied to a CintCollector.
 * getProperties runs a PropertiesCommand each time it is called, and getAdapter lazily creates a
 * RegionPropertySource for property views. testAttribute uses the collector's state to decide
 * which collector actions apply to this region.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.PropertiesCommand;

import java.util.List;
import java.util.logging.Logger;

import org.eclipse.ui.IActionFilter;
import org.eclipse.ui.views.properties.IPropertySource;

public class Region extends CICSResource implements IActionFilter {

	/**
	 * Copyright
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(Region.class.getPackage().getName());

	private List properties;	
	
	private CintCollector cintCollector = null;

	public Region(String resourceName) {
		// "APPLID" is passed to CICSResource as the kind of identifier for resourceName.
		super("APPLID", resourceName);
	}
	
	/**
	 * Returns the properties, fetched by running a PropertiesCommand.
	 * 
	 * @return List of properties
	 */
	public List getProperties() {
		Debug.enter(logger, Region.class.getName(), "getProperties", "Thread ID: " + Thread.currentThread().getId());	
			// Each call runs a new command and overwrites the properties field, so results are
			// fetched again on every call.
			PropertiesCommand command = new PropertiesCommand(this); 
			command.start();
			properties = command.getResults();		
			Debug.exit(logger, Region.class.getName(), "getProperties");
			return properties;	
	}	

	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapterType) {
		if (adapterType == IPropertySource.class) {
			// The property source is created on the first IPropertySource request and then reused;
			// other adapter types go to the superclass.
			if (propertySource == null) {
				propertySource = new RegionPropertySource(this);
			}
			return propertySource;
		}
		return super.getAdapter(adapterType);
	}
	
	public void setCintCollector(CintCollector aCintCollector) {
		this.cintCollector = aCintCollector;
	}
	
	public CintCollector getCollector() {
		return cintCollector;
	}
	
	public boolean testAttribute(Object target, String name, String value) {
		Debug.enter(logger, Region.class.getName(), "testAttribute", "Thread ID: " + Thread.currentThread().getId());
		
		// Collector actions are tested only when the target is this region and a collector has
		// been set; otherwise control goes to the superclass.
		if (this.equals(target) && cintCollector != null) {
			if (name.equals("START_ACTION") && cintCollector.getState().equals("STOPPED")) {
				Debug.exit(logger, Region.class.getName(), "testAttribute");
				return true;
			}

			// Stop is offered in four states, while start needs STOPPED, pause needs RUNNING and
			// continue needs PAUSED.
			if (name.equals("STOP_ACTION") && (
					cintCollector.getState().equals("RUNNING") || 
					cintCollector.getState().equals("PAUSED") || 
					cintCollector.getState().equals("FAILING") || 
					cintCollector.getState().equals("STOPFAIL"))) {
				Debug.exit(logger, Region.class.getName(), "testAttribute");
				return true;
			}

			if (name.equals("PAUSE_ACTION") && cintCollector.getState().equals("RUNNING")) {
				Debug.exit(logger, Region.class.getName(), "testAttribute");
				return true;
			}
	
			if (name.equals("CONTINUE_ACTION") && cintCollector.getState().equals("PAUSED")) {
				Debug.exit(logger, Region.class.getName(), "testAttribute");
				return true;
			}
		}
		Debug.exit(logger, Region.class.getName(), "testAttribute");
		// Action names or collector states that match none of the cases above are handed to the
		// superclass.
		return super.testAttribute(target, name, value);
	}
}
