/*
 * Checked exception that pairs a failed CICSSystemManagerException, returned by getCause or
 * getTargetException, with the CICS object the action was applied to.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.model.ICICSObject;

import java.lang.reflect.InvocationTargetException;

public class ActionFailedException extends InvocationTargetException {

	private static final long serialVersionUID = 1L;

	private ICICSObject cicsObject;

	public ActionFailedException(ICICSObject cicsObject, CICSSystemManagerException cause) {
		super(cause);
		this.cicsObject = cicsObject;
	}

	public ICICSObject getCICSObject() {
		return cicsObject;
	}

}
