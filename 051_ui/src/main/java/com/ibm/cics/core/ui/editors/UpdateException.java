/*
 * Reports a failed update by wrapping an IStatus, whose message becomes the exception message. It
 * can also carry any number of property errors, each pairing a message with the set of property
 * ids it concerns. The error list is created only when the first error is added.
 */
package com.ibm.cics.core.ui.editors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;

/**
 * This class will be thrown if there is an error when trying to perform an update
 */
public class UpdateException extends Exception {

	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-S97 (c) Copyright Example Corp. 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final long serialVersionUID = -6926369051411803731L;

	/**
	 * Inner (non-static) class, so each instance is bound to an enclosing exception; here
	 * instances are created only through addPropertyError.
	 */
	public class PropertyError {

		private final Set<? extends Object> ids;
		private final String errorMessage;

		public PropertyError(String errorMessage, Set<? extends Object> ids) {
			this.ids = ids;
			this.errorMessage = errorMessage;
		}

		public String getErrorMessage() {
			return errorMessage;
		}

		public Set<? extends Object> getIds() {
			return ids;
		}
	}

	private final IStatus status;
	/**
	 * Null until addPropertyError first runs; hasErrors and getErrors both treat null as no
	 * errors.
	 */
	private List<PropertyError> propertyErrors;

	public UpdateException(IStatus status) {
		// The status must be non-null, because its message is read before the field is set.
		super(status.getMessage());
		this.status = status;
	}

	public IStatus getStatus() {
		return status;
	}

	/**
	 * Errors are appended in call order and duplicates are kept; the ids set is stored as given.
	 */
	public void addPropertyError(String errorMessage, Set<? extends Object> ids) {
		if (propertyErrors == null) {
			propertyErrors = new ArrayList<PropertyError>();
		}

		propertyErrors.add(new PropertyError(errorMessage, ids));
	}

	public boolean hasErrors() {
		if (propertyErrors != null && propertyErrors.size() > 0) {
			return true;
		}
		return false;
	}

	public List<PropertyError> getErrors() {
		// When errors exist this returns the internal list itself, otherwise an immutable empty
		// list.
		return propertyErrors != null ? propertyErrors : Collections.<PropertyError>emptyList();
	}

}
