/*
 * Builds the cell editor for an editable CICS attribute in a property sheet. Enum-typed attributes
 * get an enum editor, all others a text editor, and either one gets a validator for that
 * attribute.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.core.ui.properties.internal.CICSTextCellEditor;
import com.ibm.cics.core.ui.properties.internal.EnumCellEditor;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnum;
import com.ibm.cics.model.ICICSType;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;

public class MutableUnsettableCICSObjectPropertyDescriptor extends MutableCICSObjectPropertyDescriptor {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public MutableUnsettableCICSObjectPropertyDescriptor(ICICSType cicsType, ICICSAttribute<?> cicsAttribute, String simpleClassName, IDescriptionProvider descriptionProvider,
			boolean mutable) {
		super(cicsType, cicsAttribute, simpleClassName, descriptionProvider, mutable);
	}

	/**
	 * Returns null when the descriptor is not mutable, so the property stays read-only; otherwise
	 * the editor kind is picked from the attribute's declared class.
	 */
	public CellEditor createPropertyEditor(Composite parent) {
		CellEditor cellEditor = null;
		Class<?> attributeType = getAttribute().getType();
		if (isMutable()) {
			if (ICICSEnum.class.isAssignableFrom(attributeType)) {
				cellEditor = EnumCellEditor.newInstance(parent, (ICICSAttribute<ICICSEnum>) getAttribute(), true);
			} else {
				cellEditor = new CICSTextCellEditor(parent, getAttribute(), true);
			}
			// Both editor kinds get the same attribute-based validator, set once after the branch
			// so either path is covered.
			cellEditor.setValidator(new CICSObjectCellEditorValidator(getAttribute()));
		}
		return cellEditor;
	}

}
