/*
 * Gives an action the fixed name ENABLE, on top of the shared abstract action base.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.sm.comm.AbstractCICSAction;
import com.ibm.cics.sm.comm.ICICSAction;

public class EnableCICSAction extends AbstractCICSAction implements ICICSAction {

	public String getActionName() {
		return "ENABLE";
	}

}
