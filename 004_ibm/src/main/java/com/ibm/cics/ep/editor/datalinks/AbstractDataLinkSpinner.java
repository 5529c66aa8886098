package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.validation.FieldValidator;

/**
 * Data link for an integer property. The string form used by the base class is always
 * Integer.toString of the model value.
 */
public abstract class AbstractDataLinkSpinner extends AbstractDataLink implements EMConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Ltd. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

	public AbstractDataLinkSpinner(EMEventBinding eMeventBinding, FieldValidator validator) {
		super(eMeventBinding, validator);
	}
	
	@Override
	public final String getData() {
		return Integer.toString(getIntegerData());
	}

	@Override
	public final void setDataToModel(String newData) {
		// turn string data into integer even if empty string
		int newInteger = stringToInteger(newData);
		setIntegerDataToModel(newInteger);
	}
	
	/**
	 * @return the value of the data field (from the model)
	 */
	protected abstract int getIntegerData();
	
	
	/**
	 * Set the data field in the model to a passed integer value
	 * @param newInteger
	 */
	protected abstract void setIntegerDataToModel(int newInteger);

	protected int stringToInteger(String newData) {
		int newInteger;
		try {
			// Values outside the int range also fail to parse and so fall back to 0.
			newInteger = Integer.parseInt(newData);
		} catch (NumberFormatException e) {
			// empty or unparseable input becomes zero
			newInteger = 0;
		}
		return newInteger;
	}

}
