/*
 * Pastes copied CSD definitions into a CSD group through the CSD copy action delegate. canCopy
 * builds a CSD copy action naming the target group and stores it in a field, and both the
 * permission checks and the later copy use that action. For that reason canPaste must run for the
 * same target before doPaste. A definition is accepted only when it is a CSD definition whose key
 * has the target's context and scope, and the action is permitted for it.
 */
package com.ibm.cics.core.ui.editors.commands;

import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.editors.actions.CSDCopyActionDelegate;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.List;

public class PasteCICSDefinitionCSDHandler extends PasteCICSDefinitionHandler {

	/**
	 * Set on each call of canCopy with a list; it is null until the first such call.
	 */
	private SystemManagerActions.CSDCopyAction csdCopyAction;

	protected void copyDefinitions(ICICSDefinition[] definitions, ICICSObject targetGroup) {
		CSDCopyActionDelegate actionDelgate = new CSDCopyActionDelegate(definitions, csdCopyAction);
		actionDelgate.run();		
	}

	protected ICICSType getTargetGroupType() {
		return CICSTypes.CSDGroupDefinition;
	}

	/**
	 * Unlike the resource-group handler, this check also compares scope. A definition from a CSD
	 * in another scope is refused even when its context matches.
	 */
	private boolean canCopy(ICICSDefinition cicsDefinition, IScopedContext targetContext) {
		IPrimaryKey primaryKey = (IPrimaryKey) ((ICoreObject)cicsDefinition).getAdapter(IPrimaryKey.class);
		if (!CommandUtilities.isCSDDefinition(cicsDefinition)) {
			return false;
		}
		if (!primaryKey.getContext().equals(targetContext.getContext())) {
			return false;
		}
		if (!primaryKey.getScope().equals(targetContext.getScope())) {
			return false;
		}

		if (!CICSCore.getCPSM().checkPermission(csdCopyAction, cicsDefinition)) {
			return false;
		}
		return true;
	}

	protected boolean canCopy(List<ICICSDefinition> definitions, ICICSObject targetGroup) {
		// The target group is read in the scope of its region: the context of its key carries the
		// context and scope to compare against.
		IScopedContext targetContext = (IScopedContext) ((IPrimaryKey) ((ICoreObject) targetGroup).getAdapter(IPrimaryKey.class)).getParentContext();
		// A fresh action on each check keeps the target group name in step with the group being
		// checked. The permission checks below are made against this action.
		this.csdCopyAction = new SystemManagerActions.CSDCopyAction();
		csdCopyAction.setTargetCSDGroup(targetGroup.getName());
		for (ICICSDefinition cicsDefinition : definitions) {
			if (!canCopy(cicsDefinition, targetContext)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A paste onto a group of the handler's target type, when each definition may be copied there.
	 */
	@Override
	protected boolean canPaste(Object target, List<ICICSDefinition> definitions) {
		return getTargetGroupType().getInterfaceType().isInstance(target) && canCopy(definitions, (ICICSObject) target);
	}

	@Override
	protected void doPaste(Object target, List<ICICSDefinition> definitions) {
		// The copy uses the action left by the most recent canPaste check.
		copyDefinitions(definitions.toArray(new ICICSDefinition[definitions.size()]), (ICICSObject) target);
	}

}
