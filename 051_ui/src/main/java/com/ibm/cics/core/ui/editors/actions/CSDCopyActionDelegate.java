/*
 * Carries a CSD copy action together with the definitions it applies to, so the inherited delegate
 * runs that action on exactly the array given to the constructor.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.SystemManagerActions;

/**
 * Delegate that provides information about a CSD copy action performed on
 * a set of definitions.
 */
public class CSDCopyActionDelegate extends AbstractCICSResourceActionDelegate {

	private ICICSDefinition[] cicsDefinitions;
	private SystemManagerActions.CSDCopyAction csdCopyAction;

	public CSDCopyActionDelegate(ICICSDefinition[] cicsDefinitions, SystemManagerActions.CSDCopyAction csdCopyAction) {
		this.cicsDefinitions = cicsDefinitions;
		this.csdCopyAction = csdCopyAction;
	}

	@Override
	public ICICSAction getAction() {
		return csdCopyAction;
	}

	@Override
	public String getName() {
		return csdCopyAction.getActionName();
	}

	@Override
	protected ICICSObject[] getCICSObjects() {
		return cicsDefinitions;
	}
		
}
