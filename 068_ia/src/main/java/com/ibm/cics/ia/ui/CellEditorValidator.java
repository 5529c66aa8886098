package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.EntryPointsModelBaseImpl;

import org.eclipse.jface.viewers.ICellEditorValidator;

/**
 * This class is a validator for the cell edit box
 */
class CellEditorValidator implements ICellEditorValidator {
	
	private String errorMessage;
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ICellEditorValidator#isValid(java.lang.Object)
	 */
	@Override
	public String isValid(Object value) {
		// The result is cached so getErrorMessage returns the message from the last check; a null
		// value throws here.
		errorMessage = EntryPointsModelBaseImpl.isValidOperation(value.toString());
		return errorMessage;
	}

	/**
	 * @return the error message
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * @param msg the error message
	 */
	public void setErrorMessage(String msg) {
		errorMessage = msg;		
	}

}
