/*
 * Removes a resource group definition from the resource description named by a primary key given
 * at construction. The resource description is fetched on the first execute through a
 * GetExecutionDelegate using the target's CPSM, then cached and reused for each later target. A
 * failed fetch or removal is reported as an ExecutionFailedException. The description text reuses
 * the group-from-list message, filling it from the key so no fetch is needed.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ResourceDescriptionDefinitionType;
import com.ibm.cics.core.model.ResourceGroupDefinitionType;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.IResourceDescriptionDefinition;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.IPrimaryKey;

import org.eclipse.core.runtime.IStatus;

/**
 * Removes a ResourceGroupDefinition from a ResourceDescriptionDefinition
 */
public class RemoveFromResourceDescriptionExecutionDelegate implements IOperationExecutionDelegate<IResourceGroupDefinition>{
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " //$NON-NLS-1$
		+ "5655-S97 (c) Copyright Example Vendor Ltd. 2009, 2012" //$NON-NLS-1$ 
		+ " All Rights Reserved. US Government Users Restricted Rights - Use, duplication" //$NON-NLS-1$ 
		+ " or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd."; //$NON-NLS-1$

	/**
	 * Names the resource description. It is used to fetch it and to build the description text.
	 */
	private IPrimaryKey resourceDescriptionPrimaryKey;
	/**
	 * Null until the first successful fetch. After that, every execute removes from this same
	 * object.
	 */
	private IResourceDescriptionDefinition resourceDescriptionDefinition;

	public RemoveFromResourceDescriptionExecutionDelegate(IPrimaryKey primaryKey) {
		this.resourceDescriptionPrimaryKey = primaryKey;
	}

	@Override
	public void execute(IResourceGroupDefinition target) throws ExecutionFailedException {
		// The target must be an ICoreObject to give its CPSM. The CPSM of the first target to
		// execute is also the one the resource description is fetched through.
		ICPSM cpsm = ((ICoreObject) target).getCPSM();
		try {
			// The resource description is resolved first. A failed GET throws its own
			// ExecutionFailedException, which the catch below does not see.
			cpsm.remove(getResourceDescriptionDefinition(cpsm), target);
		} catch (CICSSystemManagerException ex) { 
			// Unlike the CSD list delegate, the status here is built for the group's type, with no
			// extra argument.
			IStatus status = ExceptionMessageHelper.getStatus(ex, ResourceGroupDefinitionType
					.getInstance());
			throw new ExecutionFailedException(status);
		}
	}

	/**
	 * Fetches and caches the resource description. A failure leaves the cache null, so a later
	 * execute tries the GET again.
	 */
	private IResourceDescriptionDefinition getResourceDescriptionDefinition(ICPSM cpsm) throws ExecutionFailedException {
		if (resourceDescriptionDefinition == null){
			GetExecutionDelegate executionDelegate = new GetExecutionDelegate(ResourceDescriptionDefinitionType.getInstance(), cpsm);
			executionDelegate.execute(resourceDescriptionPrimaryKey);
			resourceDescriptionDefinition = (IResourceDescriptionDefinition)executionDelegate.getCICSObject();
		}
		return resourceDescriptionDefinition;
	}

	@Override
	public String getOperationDescription(IResourceGroupDefinition target) {
		// The resource description takes the "list" slots of the shared message, as its type
		// description and its name.
		String groupTypeName = com.ibm.cics.core.ui.Messages.getTableDescription(ResourceGroupDefinitionType.getInstance().getResourceTableName());
		String listTypeName = com.ibm.cics.core.ui.Messages.getTableDescription(ResourceDescriptionDefinitionType.getInstance().getResourceTableName());
		String groupName = target.getName();
		// The name and repository are read from the key, so the text is ready before execute has
		// fetched anything.
		String listName = resourceDescriptionPrimaryKey.getAttributeValue(ResourceDescriptionDefinitionType.NAME.getCicsName());
		String repositoryName = ExceptionMessageHelper.getContextOrScopeNameFor(resourceDescriptionPrimaryKey);
		
		/* group type, group, list type, list, repository */
		return com.ibm.cics.core.ui.editors.Messages.getString("operation.removeGroupFromList.description", 
				new Object[]{groupTypeName, groupName, listTypeName, listName, repositoryName}); //$NON-NLS-1$
	}
	
	public String getOperationName() {
		return com.ibm.cics.core.ui.editors.Messages.getString("RemoveFromResourceDescriptionExecutionDelegate.removeFromResourceDescription"); //$NON-NLS-1$
	}

	public int getID() {
		return 615;
	}

}
