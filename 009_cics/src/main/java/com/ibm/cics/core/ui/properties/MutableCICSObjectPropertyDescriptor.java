/*
 * Lets the Properties view edit a CICS attribute when the descriptor was built as mutable.
 * createPropertyEditor picks an enum editor when the attribute type is an ICICSEnum and a text
 * editor otherwise, then attaches a validator for the attribute. For a non-mutable attribute it
 * returns null, which leaves the cell read-only.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.properties.internal.CICSTextCellEditor;
import com.ibm.cics.core.ui.properties.internal.EnumCellEditor;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnum;
import com.ibm.cics.model.ICICSType;

import java.util.logging.Logger;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;

/**
 * Property descriptor that providers an editor for an attribute.
 * 
 *  
 */
public class MutableCICSObjectPropertyDescriptor extends CICSObjectPropertyDescriptor {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(MutableCICSObjectPropertyDescriptor.class.getPackage().getName());

	/**
	 * Fixed at construction; it decides both isMutable and whether createPropertyEditor returns an
	 * editor.
	 */
	private boolean mutable;

	public MutableCICSObjectPropertyDescriptor(ICICSType cicsType, ICICSAttribute<?> cicsAttribute, String simpleClassName, IDescriptionProvider descriptionProvider, boolean mutable) {
		super(cicsType, cicsAttribute, simpleClassName, descriptionProvider);
		this.mutable = mutable;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public CellEditor createPropertyEditor(Composite parent) {
		if (Debug.DEBUG_PROPERTIES) {
			Debug.enter(logger, MutableCICSObjectPropertyDescriptor.class.getName(), "createPropertyEditor", this + ", parent=" + parent);  //$NON-NLS-1$//$NON-NLS-2$
		}

		CellEditor returnCellEditor;
		Class<?> attributeType = getAttribute().getType();
		
		// Only mutable attributes get an editor
		if (mutable) {
			// isAssignableFrom also matches subtypes of ICICSEnum, which is what lets the
			// unchecked cast to an ICICSEnum attribute hold.
			if (ICICSEnum.class.isAssignableFrom(attributeType)) {
				returnCellEditor = EnumCellEditor.newInstance(parent, (ICICSAttribute<ICICSEnum>) getAttribute());
			} else {
				returnCellEditor = new CICSTextCellEditor(parent, getAttribute());
			}
			// Both editor kinds get the same validator, so input is checked against this attribute
			// whichever editor is used.
			returnCellEditor.setValidator(new CICSObjectCellEditorValidator(getAttribute()));
		} else {
			// A null editor tells the Properties view that the cell cannot be edited.
			returnCellEditor = null;
		}
			
		if (Debug.DEBUG_PROPERTIES) {
			Debug.exit(logger, MutableCICSObjectPropertyDescriptor.class.getName(), "createPropertyEditor", returnCellEditor);  //$NON-NLS-1$/$NON-NLS-2$
		}
		return returnCellEditor;
	}
	
    @Override
    public boolean isMutable() {
    	return mutable;
    }
}
