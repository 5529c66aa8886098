/*
 * Pastes copied definitions into a resource group by running the add-to-group action delegate.
 * canPaste accepts the paste only when the target is a resource group definition and each
 * definition qualifies. A definition qualifies when it is not a CSD definition, comes from the
 * same context as the group, and has add-to-group permission. doPaste then hands the whole list to
 * the delegate for that group.
 */
package com.ibm.cics.core.ui.editors.commands;

import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.editors.actions.AddToGroupActionDelegate;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.List;

public class PasteCICSDefinitionBASHandler extends PasteCICSDefinitionHandler {

	private IContext testContext;

	protected void copyDefinitions(ICICSDefinition[] definitions,
			ICICSObject targetGroup) {
		AddToGroupActionDelegate actionDelegate = new AddToGroupActionDelegate(definitions, (IResourceGroupDefinition) targetGroup);
		actionDelegate.run();
	}

	protected ICICSType getTargetGroupType() {
		return CICSTypes.ResourceGroupDefinition;
	}

	/**
	 * CSD definitions are refused here because the CSD paste handler takes them. A definition
	 * whose key context differs from the target's is also refused before the permission query is
	 * made.
	 */
	private boolean canCopy(ICICSDefinition cicsDefinition, IContext targetContext) {
		IPrimaryKey primaryKey = (IPrimaryKey) ((ICoreObject)cicsDefinition).getAdapter(IPrimaryKey.class);
		if (CommandUtilities.isCSDDefinition(cicsDefinition)) {
			return false;
		}
		if (!primaryKey.getContext().equals(targetContext.getContext())) {
			return false;
		}
		if (!CICSCore.getCPSM().checkPermission(SystemManagerActions.AddToGroup, cicsDefinition)) {
			return false;
		}
		return true;
	}


	/**
	 * The target's context is read once and shared by every check. An empty list passes because no
	 * definition fails. Example: two definitions from contexts A and B pasted onto a group in A
	 * fail on the second.
	 */
	protected boolean canCopy(List<ICICSDefinition> definitions, ICICSObject targetGroup) {
		IContext targetContext = ((IContextProvider) targetGroup).getIContext();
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
		// The list is turned into an array because the delegate's constructor takes an array.
		copyDefinitions(definitions.toArray(new ICICSDefinition[definitions.size()]), (ICICSObject) target);
	}

}
