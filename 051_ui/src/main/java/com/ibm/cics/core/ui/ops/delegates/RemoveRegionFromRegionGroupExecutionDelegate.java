/*
 * Removes a region definition from a region group over the region's CPSM connection, with entry
 * and exit tracing. The group is named by a primary key given at construction. getGroup fetches it
 * through a GetExecutionDelegate on first use and caches it in a field. execute fetches the group
 * before attempting the removal, then maps a CICSSystemManagerException to an
 * ExecutionFailedException. getOperationDescription reads the cached group's name, so execute must
 * run first.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.actions.GetExecutionDelegate;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.sm.comm.IPrimaryKey;

import org.eclipse.core.runtime.IStatus;

/**
 * Delegate to remove a {@link ICICSRegionDefinition} from a
 * {@link ICICSRegionGroupDefinition}
 */
public class RemoveRegionFromRegionGroupExecutionDelegate implements IOperationExecutionDelegate<ICICSRegionDefinition> {
	
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM " + "5655-Y04" +  //$NON-NLS$
		" (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved."  + //$NON-NLS-1$
		" US Government Users Restricted Rights - Use, duplication or disclosure restricted" + //$NON-NLS-1$
		" by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/** The primary key of the parent group */
	private final IPrimaryKey regionGroupPrimaryKey;
	
	/** Parent group, fetched on first use */
	private ICICSRegionGroupDefinition group;
	
	private static final Debug debug = new Debug(RemoveRegionFromRegionGroupExecutionDelegate.class);

	/**
	 * The key passed in identifies the region group and is stored without fetching anything.
	 */
	public RemoveRegionFromRegionGroupExecutionDelegate(IPrimaryKey resourceGroupPrimaryKey) {
		this.regionGroupPrimaryKey = resourceGroupPrimaryKey;
	}
	
	/** {@inheritDoc}
	 * @see IOperationExecutionDelegate#execute(Object)
	 */
	public void execute(ICICSRegionDefinition target) throws ExecutionFailedException {
		
		debug.enter("execute", this, target);
		
		// The target must also be an ICoreObject, because the connection comes from it by casting.
		ICPSM cpsm = ((ICoreObject) target).getCPSM();

		// The group is fetched before the try, into a local that shadows the field. A failed fetch
		// therefore aborts before any removal. The local is also what the catch block uses to
		// report errors.
		ICICSRegionGroupDefinition group = getGroup(cpsm);
		try {			
			cpsm.remove(group, target);
		} catch (CICSSystemManagerException ex) {
			// Unlike the resource-group delegate, the status here uses the group's object type,
			// not the target's.
			IStatus status = ExceptionMessageHelper.getStatus(ex, group.getObjectType(), 4);
			throw new ExecutionFailedException(status);
		}
		
		// Reached only on success; an exception skips the exit trace.
		debug.exit("execute");
	}

	/**
	 * Retrieve the parent group from the server
	 * @param cpsm the remote host
	 * @return {@link ICICSRegionGroupDefinition} the requested group
	 * @throws ExecutionFailedException On a failure
	 */
	private ICICSRegionGroupDefinition getGroup(ICPSM cpsm) throws ExecutionFailedException {
		// After the first fetch, every call returns the cached group regardless of the cpsm
		// argument.
		if (group == null) {
			GetExecutionDelegate <ICICSRegionGroupDefinition> executionDelegate =
				new GetExecutionDelegate<ICICSRegionGroupDefinition>(CICSRegionGroupDefinitionType.getInstance(), cpsm);
			executionDelegate.execute(regionGroupPrimaryKey);	
			group = executionDelegate.getCICSObject();
		}		
		return group;
	}
	
	/** {@inheritDoc} */
	public String getOperationDescription(ICICSRegionDefinition target) {
		// The inserts fill the message in this order: region type, region name, context or scope,
		// and group name.
		String[] inserts = new String[] {
				ExceptionMessageHelper.getObjectTypeDescription(target),
				target.getName(),
				ExceptionMessageHelper.getContextOrScopeNameFor((ICoreObject)target),
				group.getName()
		};
		return Messages.getString("operation.remove.description", inserts); //$NON-NLS-1$		
	}

	/** {@inheritDoc} */
	public String getOperationName() {
		return Messages.getString("RemoveDefinitionAction.remove"); //$NON-NLS-1$
	}

	/** {@inheritDoc} */
	public int getID() {
		return 605;
	}
}
