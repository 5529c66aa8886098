/*
 * Holds one event's name, capture spec and binding, and plugs it into the Eclipse adapter
 * mechanism. getAdapter answers IPropertySource requests with a single EventPropertySource that it
 * builds on first use. Other types are looked up among adapters registered by their exact runtime
 * class. getProperties runs an EventPropertiesCommand synchronously the first time it is called
 * and caches the list of rows, which EventPropertySource later turns into property sheet entries.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.EventPropertiesCommand;
import com.ibm.cics.ia.commands.IASQLCommand;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * 
 * Event model class.
 */
public class Event implements IAdaptable {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(Event.class.getPackage().getName());
	
	private String name;
	private String captureSpec;
	private String binding;
	private List properties;
	private EventPropertySource propertySource;
	/**
	 * Keyed by concrete adapter class; stays null until the first registerAdapter call, so a null
	 * map simply means nothing is registered.
	 */
	private transient Map adapters;

	public Event(String name, String captureSpec, String binding) {
		this.name = name;
		this.captureSpec = captureSpec;
		this.binding = binding;
	}

	public String getName() {
		return name;
	}

	/**
	 * The key is adapter.getClass(), so a second adapter of the same class replaces the first, and
	 * getAdapter finds it only when asked for exactly that class, not a superclass or interface; a
	 * null adapter throws NullPointerException here.
	 */
	public void registerAdapter(Object adapter) {
		if (adapters == null) {
			adapters = new IdentityHashMap();
		}
		adapters.put(adapter.getClass(), adapter);
	}

	public Object getAdapter(Class adapterType) {
		if (adapterType == IPropertySource.class) {
			if (propertySource == null)
				propertySource = new EventPropertySource(this);
			return propertySource;
		}
		return adapters == null ? null : adapters.get(adapterType);
	}

	public List getProperties() {
		Debug.enter(logger, Event.class.getName(), "getProperties", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$				
		// Cached after the first query; if the command ever returns null, the query simply runs
		// again on the next call.
		if ( properties == null ){
			properties = IASQLCommand.runCommandSynch(new EventPropertiesCommand(this));	
		}
		Debug.exit(logger, Event.class.getName(), "getProperties"); //$NON-NLS-1$		
		return properties;
	}
	
	public String getCaptureSpec() {
		return captureSpec;
	}

	public String getBinding() {
		return binding;
	}

	public void setName(String name) {
		this.name = name;
	}

}
