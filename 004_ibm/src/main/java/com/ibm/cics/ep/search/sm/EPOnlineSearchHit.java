/*
 * Holds one search match: the matched object, which part of it matched, and an event name that can
 * be set after construction; it exposes the object through the Eclipse adapter lookup.
 */
package com.ibm.cics.ep.search.sm;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSResource;

import org.eclipse.core.runtime.IAdaptable;

/**
 * Represents a single hit from an online search.
 */
public class EPOnlineSearchHit implements IAdaptable {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Ltd. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd."; //$NON-NLS-1$

	/**
	 * Names the part of the matched object where the hit was found.
	 */
	public enum Location {
		APPLICATION_CONTEXT, APPLICATION_DATA, APPLICATION_OPTS, APPLICATION_INFO
	}

	/**
	 * Stays null until setEventName is called, since the constructor never sets it.
	 */
	private String eventName = null;
	private ICICSObject object;
	private Location location;

	public EPOnlineSearchHit(ICICSObject cicsObject, Location location) {
		this.object = cicsObject;
		this.location = location;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public String getEventName() {
		return eventName;
	}

	public ICICSObject getObject() {
		return object;
	}

	public Location getLocation() {
		return location;
	}

	@Override
	public Object getAdapter(Class adapter) {
		// Requests for ICICSResource or any subtype get the held object; any other class gets
		// null.
		if (ICICSResource.class.isAssignableFrom(adapter)) {
			return object;
		}
		return null;
	}

}
