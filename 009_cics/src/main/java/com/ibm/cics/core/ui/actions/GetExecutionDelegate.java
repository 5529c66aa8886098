/*
 * Fetches one CICS object by primary key through a CPSM connection and keeps it for the caller to
 * read afterwards. The caller builds the delegate with a type and a connection, runs execute for a
 * key, then reads getCICSObject. An exception whose message is exactly "0" is handled as a missing
 * resource and reported only when errorOnMissing is set; any other exception becomes a warning
 * status.
 */
package com.ibm.cics.core.ui.actions;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IPrimaryKey;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * An {@link IOperationExecutionDelegate} that performs a get on a CICS object
 * 
 */
public class GetExecutionDelegate<T extends ICICSObject> implements IOperationExecutionDelegate<IPrimaryKey> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private final ICICSType<?> cicsType;
	private final ICPSM cpsm;
	/**
	 * Holds the result of the last successful get; it stays null before any success and is not
	 * cleared when a later get fails.
	 */
	private ICICSObject cicsObject;
	private final boolean errorOnMissing;

	public GetExecutionDelegate(ICICSType<?> cicsType, ICPSM cpsm, boolean errorOnMissing) {
		this.cicsType = cicsType;
		this.cpsm = cpsm;
		this.errorOnMissing = errorOnMissing;
	}

	/**
	 * Defaults errorOnMissing to true, so a missing resource is reported as a failure.
	 */
	public GetExecutionDelegate(ICICSType<?> cicsType, ICPSM cpsm) {
		this(cicsType, cpsm, true);
	}

	@Override
	public void execute(IPrimaryKey target) throws ExecutionFailedException {
		try {
			cicsObject = cpsm.get(cicsType, target);
		} catch (CICSSystemManagerException ex) {

			// Any message other than "0" is a real failure and is turned into a warning status for
			// this type; "0" falls through to the missing-resource branch.
			if (!("0".equals(ex.getMessage()))) { //$NON-NLS-1$
				IStatus status = ExceptionMessageHelper.getStatus(ex,
						cicsType, IStatus.WARNING);
				throw new ExecutionFailedException(status);
			} else {
				// With errorOnMissing false a missing resource completes without error, and
				// cicsObject keeps its earlier value, null on a first call.
				if (errorOnMissing) {

					String typeDescription = com.ibm.cics.core.ui.Messages.getTableDescription(cicsType);
					String targetDescripton = getTargetName(target);

					throw new ExecutionFailedException(new Status(IStatus.WARNING, "com.ibm.cics.core.ui", //$NON-NLS-1$
							Messages.getString("GetExecutionDelegate.missingResource", typeDescription, targetDescripton)));
				}
			}
		}
	}

	private String getTargetName(IPrimaryKey target) {
		// Reads the type's name attribute from the key; a key without it yields an empty string,
		// so the messages still get a value.
		String attributeValue = target.getAttributeValue(cicsType.getNameAttribute());
		if (attributeValue != null) {
			return attributeValue;
		} else {
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * The cast is unchecked: T is not compared with cicsType, so a mismatched T fails only where
	 * the caller uses the result.
	 */
	@SuppressWarnings("unchecked")
	public T getCICSObject() {
		return (T) cicsObject;
	}

	@Override
	public String getOperationDescription(IPrimaryKey target) {

		String location = ExceptionMessageHelper.getContextOrScopeNameFor(target);
		String name = getTargetName(target);

		// The type description here is looked up by the resource table name, whereas execute
		// passes the type itself.
		String typeName = com.ibm.cics.core.ui.Messages.getTableDescription(cicsType.getResourceTableName());

		return Messages.getString("operation.get.description", typeName, name, location); //$NON-NLS-1$
	}

	public String getOperationName() {
		return Messages.getString("GetExecutionDelegate.get"); //$NON-NLS-1$
	}

	public int getID() {
		return 607;
	}
}
