package com.ibm.cics.core.connections.internal;

import org.eclipse.core.commands.operations.AbstractOperation;

/**
 * An undoable change to one connection's parameters.
 */
public abstract class AbstractConfigurationOperation extends AbstractOperation {

	/**
	 * The label is the one shown for undo and redo.
	 */
	protected AbstractConfigurationOperation(String label) {
		super(label);
	}

	/**
	 * @return the ID of the connection changed
	 */
	public abstract String getConfigurationId();
}
