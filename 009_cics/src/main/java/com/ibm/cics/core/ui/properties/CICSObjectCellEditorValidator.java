/*
 * Adapts a model attribute's validate method to JFace cell editor validation. Any exception it
 * throws becomes an error message, and a normal return becomes null, which JFace reads as valid.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.model.ICICSAttribute;

import org.eclipse.jface.viewers.ICellEditorValidator;

/**
 * A validator on a field in a table cell
 */
public class CICSObjectCellEditorValidator implements ICellEditorValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo " //$NON-NLS-1$
			+ "5655-S97 " + "(c) Copyright ExampleCo Corp. 2009, 2010" //$NON-NLS-1$ //$NON-NLS-2$
			+ " All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with ExampleCo Corp.";
	
	private ICICSAttribute<?> attribute;
	
	
	public CICSObjectCellEditorValidator(ICICSAttribute<?> attribute){
		this.attribute = attribute;
	}

	@Override
	public String isValid(Object value) {
		try {
			attribute.validate(value);
		}catch(Exception e){
			// Any exception, not only IllegalCICSAttributeException, becomes the error text. An
			// exception without a message yields null, which reads as valid.
			return e.getMessage();
		}
		
		return null;
	}

}
