/*
 * Fetches one object of a fixed CICS type from a CPSM connection by primary key and keeps it for
 * later reading through getCICSObject. Type and connection are fixed at construction, and each
 * execute call replaces the stored object. A CICSSystemManagerException becomes an
 * ExecutionFailedException carrying a status built for the type. The remove delegates in this
 * package use it to load their container definition before removing from it.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IPrimaryKey;

import org.eclipse.core.runtime.IStatus;

/**
 * Represents a single GET operation. This can be used as the basis for
 * more complex operations using GETs.
 */
public class GetExecutionDelegate implements IOperationExecutionDelegate<IPrimaryKey> {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " //$NON-NLS-1$
			+ "5655-S97 (c) Copyright Example Vendor Ltd. 2009, 2012" //$NON-NLS-1$ 
			+ " All Rights Reserved. US Government Users Restricted Rights - Use, duplication" //$NON-NLS-1$ 
			+ " or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd."; //$NON-NLS-1$

	private final ICICSType cicsType;
	private final ICPSM cpsm;
	
	/**
	 * Set only by a successful execute. If execute throws, any object from an earlier call stays.
	 */
	private ICICSObject cicsObject;

	public GetExecutionDelegate(ICICSType cicsType, ICPSM cpsm) {
		this.cicsType = cicsType;
		this.cpsm = cpsm;
	}

	@Override
	public void execute(IPrimaryKey target) throws ExecutionFailedException {

		try {
			// Must be called before getCICSObject, which otherwise returns null.
			cicsObject = cpsm.get(cicsType, target);
		} catch (CICSSystemManagerException ex) { 
			// The status message is built from the exception and this delegate's type.
			IStatus status = ExceptionMessageHelper.getStatus(ex, cicsType);
			throw new ExecutionFailedException(status);
		}
	}
	
	/**
	 * Get the object that was retrieved 
	 * @return the {@link ICICSObject} or <code>null</code> if none has been retrieved
	 */
	public ICICSObject getCICSObject() {
		return cicsObject;
	}

	@Override
	public String getOperationDescription(IPrimaryKey target) {
		// The location is the context or scope named by the key. The name is the value of the
		// type's name attribute, read from the key itself, so no fetch is needed.
		String location = ExceptionMessageHelper.getContextOrScopeNameFor(target);
		String name = target.getAttributeValue(cicsType
				.getNameAttribute());

		// The type is shown by its table description, looked up from its resource table name.
		String typeName = com.ibm.cics.core.ui.Messages
				.getTableDescription(cicsType.getResourceTableName());

		/* type, name, location */
		return com.ibm.cics.core.ui.editors.Messages.getString("operation.get.description", typeName, name, location); //$NON-NLS-1$
	}

	public String getOperationName() {
		return com.ibm.cics.core.ui.editors.Messages.getString("GetExecutionDelegate.get"); //$NON-NLS-1$
	}

	public int getID() {
		return 607;
	}
}
