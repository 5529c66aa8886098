package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.PropertiesForCincCollector;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Represents a CINC collector as gathered from an Atom feed.
 */
public class CincCollector extends AtomContent implements IAdaptable {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
	private static final java.util.logging.Logger logger = java.util.logging.Logger
		.getLogger(CincCollector.class.getPackage().getName());

	private CincCollectorPropertySource propertySource;
	private transient Map adapters;
	private Map properties;
	private String userId = ""; //$NON-NLS-1$
	private String state = ""; //$NON-NLS-1$
	private boolean controllable;
	private boolean deleted = false;
	private HashMap<String, String> mroRegions;

	/**
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class adapterType) {
		if (adapterType == IPropertySource.class) {
			if (propertySource == null) {
				propertySource = new CincCollectorPropertySource(this);
			}
			return propertySource;
		}
		return null;
	}
	
	public void clearPropertySource(){
	  propertySource = null;
	}

	public Map getProperties() {
    Debug.enter(logger, CincCollector.class.getName(), "getProperties", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		// Properties are refetched whenever the MRO regions are unset or the cincstate map is
		// missing or empty, so an empty state causes a new query on every call.
		if (properties == null || mroRegions == null || properties.get("cincstate") == null || ((Map)properties.get("cincstate")).size() == 0) { //$NON-NLS-1$ //$NON-NLS-2$
      PropertiesForCincCollector propertiesForCollector = new PropertiesForCincCollector(this);
      propertiesForCollector.start();
      properties = propertiesForCollector.getResult();
		}
    Debug.exit(logger, CincCollector.class.getName(), "getProperties"); //$NON-NLS-1$
		return properties;
	}
	

	public void setProperties(Map properties) {
		this.properties = properties;
	}

	/**
	 * Obtains the state from the "status" attribute of the cincuser content element, or from the
	 * "state" attribute of the group content element if there is no cincuser element.
	 * 
	 * @return The state of the CINC collector
	 */
	public String getState() {
		Debug.enter(logger, CincCollector.class.getName(), "getState", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		// The empty string means the state is not yet known. If the chosen element lacks the
		// attribute, the state may be left null, which makes the next call's equals throw.
		if (state.equals("")) { //$NON-NLS-1$
			AtomContentElement element;
			// The cincuser status takes precedence over the group state.
			element = getContentElement().getFirstElementByName("cincuser"); //$NON-NLS-1$
			if (element != null) {
				state = element.getAttribute("status"); //$NON-NLS-1$
			} else {
				element = getContentElement().getFirstElementByName("group"); //$NON-NLS-1$
				if (element != null) {
					state = element.getAttribute("state"); //$NON-NLS-1$
				}
			}
		}
		Debug.exit(logger, CincCollector.class.getName(), "getState"); //$NON-NLS-1$
		return state;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * Set whether this CINC collector can be started or stopped.
	 * 
	 * @param isControllable True if this CINC collector can be started or stopped.
	 */
	public void setControllable(boolean isControllable) {
		this.controllable = isControllable;
	}

	public boolean isControllable() {
		return controllable;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public HashMap<String, String> getMroRegions() {
		Debug.enter(logger, CincCollector.class.getName(), "getMroRegions", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		if (mroRegions == null) {
			mroRegions = new HashMap<String, String>();
		}
		Debug.exit(logger, CincCollector.class.getName(), "getMroRegions"); //$NON-NLS-1$
		return mroRegions;
	}	
	
	public void updateWith(CincCollector collector){
	  
	  Debug.enter(logger, CincCollector.class.getName(), "updateWith", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
	  this.userId = collector.userId;
	  this.controllable = collector.controllable;
	  this.deleted = collector.deleted;
	  // MRO regions are kept when the other collector has none; every other field is overwritten,
	  // including with null.
	  if(collector.mroRegions != null) this.mroRegions = collector.mroRegions;
	  this.state = collector.state;
	  this.contentElement = collector.contentElement;
	  // The property source and maps are shared with the other collector, not copied, so later
	  // changes through either one affect both.
	  this.propertySource = collector.propertySource;
	  this.adapters = collector.adapters;
	  this.properties = collector.properties;
	  Debug.exit(logger, CincCollector.class.getName(), "updateWith"); //$NON-NLS-1$
	}
	
	


	/**
	 * @return the properties of this collector, read again
	 */
	public Map getFreshProperties() {
		properties = null;
		return getProperties();
	}
}
