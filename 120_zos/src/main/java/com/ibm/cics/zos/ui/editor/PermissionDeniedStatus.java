/*
 * A status that carries the exception's localized message under the plug-in id. Its severity is OK
 * both when constructed and when reported by getSeverity.
 */
package com.ibm.cics.zos.ui.editor;

import com.ibm.cics.zos.model.IZOSObject;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class PermissionDeniedStatus extends Status {

	public PermissionDeniedStatus(IZOSObject anObject, Throwable exception) {
		super(Status.OK, "com.ibm.cics.zos.core.ui", exception.getLocalizedMessage()); //$NON-NLS-1$
	}
	
	public int getSeverity() {
		return IStatus.OK;
	}

}
