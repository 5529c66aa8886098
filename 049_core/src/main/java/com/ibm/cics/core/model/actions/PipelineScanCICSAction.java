/*
 * Gives an action the fixed name SCAN, on top of the shared abstract action base, despite the
 * pipeline class name.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.sm.comm.AbstractCICSAction;
import com.ibm.cics.sm.comm.ICICSAction;

public class PipelineScanCICSAction extends AbstractCICSAction implements ICICSAction {

	public String getActionName() {
		return "SCAN";
	}

}
