/*
 * Identifies a WMQ initiation queue inside a resource container by its NAME value alone; both
 * constructors build that single-attribute key against the shared type instance, and getName reads
 * the same attribute back.
 */
package com.ibm.cics.core.model;

import static com.ibm.cics.model.AttributeValue.av;

import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IWMQInitiationQueue;
import com.ibm.cics.model.IWMQInitiationQueueReference;

/**
 * A reference to a IWMQInitiationQueue
 */
public class WMQInitiationQueueReference extends CICSResourceReference<IWMQInitiationQueue> implements IWMQInitiationQueueReference {

	public WMQInitiationQueueReference(ICICSResourceContainer container,
			String _name) {
		super(WMQInitiationQueueType.getInstance(), container, av(WMQInitiationQueueType.NAME, _name));
	}
	
	public WMQInitiationQueueReference(ICICSResourceContainer container,
			IWMQInitiationQueue cicsObject) {
		// Takes the key from the object's own NAME attribute, so cicsObject must not be null.
		super(WMQInitiationQueueType.getInstance(), container, av(WMQInitiationQueueType.NAME, cicsObject.getAttributeValue(WMQInitiationQueueType.NAME)));
	}

	@Override
	public WMQInitiationQueueType getObjectType() {
		// Returns the singleton, matching the type passed to the superclass.
		return WMQInitiationQueueType.getInstance();
	}

	public String getName() {
      return getAttributeValue(WMQInitiationQueueType.NAME);
	}
}
