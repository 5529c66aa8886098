/*
 * Delegate for locking a CSD definition; it always supplies the shared SystemManagerActions.Lock
 * action and a localized display name.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.SystemManagerActions;

public class LockCSDDefinitionAction extends AbstractCICSResourceActionDelegate {

	public LockCSDDefinitionAction() {
	}

	@Override
	public ICICSAction getAction() {
			return SystemManagerActions.Lock;
	}

	public String getName() {
		return Messages.getString("Action.lock.csdDefinition.name");
	}
}
