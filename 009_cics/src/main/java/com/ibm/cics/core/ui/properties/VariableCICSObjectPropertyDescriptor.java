/*
 * Lets a property's editors accept bundle variable text. Mutable attributes get variable-aware
 * enum or text editors, and the validator passes any string that contains a variable, while every
 * other value goes through the normal attribute check. VariableCICSObjectPropertySource builds
 * these descriptors through its helper.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.bundle.core.VariableResolver;
import com.ibm.cics.core.ui.properties.internal.CICSVariableTextCellEditor;
import com.ibm.cics.core.ui.properties.internal.VariableEnumCellEditor;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnum;
import com.ibm.cics.model.ICICSType;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;

public class VariableCICSObjectPropertyDescriptor extends MutableUnsettableCICSObjectPropertyDescriptor {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public VariableCICSObjectPropertyDescriptor(ICICSType<?> cicsType, ICICSAttribute<?> cicsAttribute, String simpleClassName, IDescriptionProvider descriptionProvider,
			boolean mutable) {
		super(cicsType, cicsAttribute, simpleClassName, descriptionProvider, mutable);
	}
	
	/**
	 * Chooses editors the same way as the parent method but uses the variable-aware kinds; a
	 * descriptor that is not mutable still yields null.
	 */
	public CellEditor createPropertyEditor(Composite parent) {
		CellEditor cellEditor = null;
		Class<?> attributeType = getAttribute().getType();
		if (isMutable()) {
			if (ICICSEnum.class.isAssignableFrom(attributeType)) {
				cellEditor = VariableEnumCellEditor.newInstance(parent, (ICICSAttribute<ICICSEnum>) getAttribute(), true);
			} else {
				cellEditor = new CICSVariableTextCellEditor(parent, getAttribute(), true);
			}
			cellEditor.setValidator(new CICSObjectCellEditorValidator(getAttribute()) {
				@Override
				public String isValid(Object value) {
					// A string containing a variable skips the attribute check and returns null,
					// which a JFace validator uses to mean valid. Anything else, plain strings
					// included, is checked by the inherited validator.
					if (value != null && value instanceof String && VariableResolver.containsVariable((String) value)) {
						return null;
					}
					return super.isValid(value);
				}
			});
		}
		return cellEditor;
	}

}
