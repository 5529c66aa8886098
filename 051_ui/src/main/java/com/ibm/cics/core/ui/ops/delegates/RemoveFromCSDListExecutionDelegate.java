/*
 * Removes a CSD group definition from the CSD list named by a primary key given at construction.
 * On the first execute the list is fetched through a GetExecutionDelegate using the target's CPSM,
 * then cached for later targets. A failed fetch or removal surfaces as an
 * ExecutionFailedException. Descriptions are built from the key alone, so they work before
 * anything is fetched.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.CSDGroupDefinitionType;
import com.ibm.cics.core.model.CSDListDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.ICSDListDefinition;
import com.ibm.cics.sm.comm.IPrimaryKey;

import org.eclipse.core.runtime.IStatus;

/**
 * Removes a CSDGroupDefinition from a CSDListDefinition
 */
public class RemoveFromCSDListExecutionDelegate implements IOperationExecutionDelegate<ICSDGroupDefinition>{
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " //$NON-NLS-1$
			+ "5655-S97 (c) Copyright Example Vendor Ltd. 2009, 2012" //$NON-NLS-1$ 
			+ " All Rights Reserved. US Government Users Restricted Rights - Use, duplication" //$NON-NLS-1$ 
			+ " or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd."; //$NON-NLS-1$

	/**
	 * Identifies the list. It is used both to fetch the list and to label the operation.
	 */
	private IPrimaryKey csdListPrimaryKey;
	/**
	 * Null until the first successful fetch. From then on, every target removes from this same
	 * object.
	 */
	private ICSDListDefinition csdList;

	public RemoveFromCSDListExecutionDelegate(IPrimaryKey primaryKey) {
		this.csdListPrimaryKey = primaryKey;
	}
	
	/**
	 * Lazy fetch. If the GET fails, its ExecutionFailedException propagates before any removal is
	 * tried and the cache stays null, so the next call retries.
	 */
	private ICSDListDefinition getCSDList(ICPSM cpsm) throws ExecutionFailedException {
		if (csdList == null){
			GetExecutionDelegate executionDelegate = new GetExecutionDelegate(CSDListDefinitionType.getInstance(), cpsm);
			executionDelegate.execute(csdListPrimaryKey);
			csdList = (ICSDListDefinition) executionDelegate.getCICSObject();
		}
		return csdList;
	}

	@Override
	public void execute(ICSDGroupDefinition target) throws ExecutionFailedException {
		// The CPSM comes from the group, which must therefore be an ICoreObject. The first call's
		// CPSM is also the one used to fetch the list.
		ICPSM cpsm = ((ICoreObject) target).getCPSM();
		try {
			// The list is resolved before remove is called. A failed fetch throws
			// ExecutionFailedException directly, not through the catch below.
			cpsm.remove(getCSDList(cpsm), target);
		} catch (CICSSystemManagerException ex) { 
			// The status is built with the list's type and an extra argument of 4, unlike the
			// two-argument form used in GetExecutionDelegate.
			IStatus status = ExceptionMessageHelper.getStatus(ex, CSDListDefinitionType.getInstance(), 4);
			throw new ExecutionFailedException(status);
		}
	}

	@Override
	public String getOperationDescription(ICSDGroupDefinition target) {

		String groupTypeName = com.ibm.cics.core.ui.Messages.getTableDescription(CSDGroupDefinitionType.getInstance().getResourceTableName());
		String listTypeName = com.ibm.cics.core.ui.Messages.getTableDescription(CSDListDefinitionType.getInstance().getResourceTableName());
		String groupName = target.getName();
		// The list name and repository come from the key rather than the fetched list, so the
		// description needs no server call.
		String listName = csdListPrimaryKey.getAttributeValue(CSDListDefinitionType.NAME.getCicsName());
		String repositoryName = ExceptionMessageHelper.getContextOrScopeNameFor(csdListPrimaryKey);
		
		/* group type, group, list type, list, repository */
		return com.ibm.cics.core.ui.editors.Messages.getString("operation.removeGroupFromList.description", 
				new Object[]{groupTypeName, groupName, listTypeName, listName, repositoryName}); //$NON-NLS-1$
	}
	
	public String getOperationName() {
		return com.ibm.cics.core.ui.editors.Messages.getString("RemoveFromCSDListExecutionDelegate.removeFromCSDList"); //$NON-NLS-1$
	}

	public int getID() {
		return 613;
	}

}
