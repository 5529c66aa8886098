/*
 * Listener base typed to OperationMonitorEvent, leaving all event handling to subclasses.
 */
package com.ibm.cics.operations;

import com.ibm.cics.common.util.StaleableEventListener;

public abstract class OperationMonitorListener extends StaleableEventListener<OperationMonitorEvent> {

	/**
	 * Redeclared abstract so each concrete subclass must supply its own handling.
	 */
	@Override
	abstract public void event(OperationMonitorEvent event);
	
}
