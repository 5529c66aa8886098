package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IWMQConnection;
import com.ibm.cics.model.IWMQConnectionReference;

/**
 * A reference to a WMQ connection resource.
 */
public class WMQConnectionReference extends CICSResourceReference<IWMQConnection> implements IWMQConnectionReference {

	/**
	 * @param container the container
	 * @param _name defines one or more connections between CICS and a WebSphere MQ queue manager
	 */
	public WMQConnectionReference(ICICSResourceContainer container,String _name) {
		// The name is the single key attribute of the WMQ connection type.
		super(WMQConnectionType.getInstance(), container,AttributeValue.av(WMQConnectionType.NAME, _name));
	}

	/**
	 * @param container the container
	 * @param cicsObject the CICS object
	 */
	public WMQConnectionReference(ICICSResourceContainer container, IWMQConnection cicsObject) {
		// Only NAME is copied from the object, so the reference identifies it by key alone.
		super(WMQConnectionType.getInstance(), container,AttributeValue.av(WMQConnectionType.NAME,cicsObject.getAttributeValue(WMQConnectionType.NAME)));
	}

	/**
	 * {@inheritDoc}
	 */
	public WMQConnectionType getObjectType() {
		return WMQConnectionType.getInstance();
	}
	
	/**
	 * defines one or more connections between CICS and a WebSphere MQ queue manager
	 * @return the name
	 */
	public String getName() {
		// Returns the key value this reference was built with.
		return getAttributeValue(WMQConnectionType.NAME);
	}
	
}
