package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Action type "disconnect" for object type wMQConnection.
 */
public interface IWMQConnectionDisconnect extends ITypedObject {

	/** BUSY attribute value object */
	public static enum BusyValue {
		
		/** WAIT */
		WAIT,

		/** NOWAIT */
		NOWAIT,

		/** FORCE */
		FORCE
	}

	/** GET for BUSY attribute */	
	public BusyValue getBusy();
	/** SET for BUSY attribute */
	public void setBusy(BusyValue busy);

}
