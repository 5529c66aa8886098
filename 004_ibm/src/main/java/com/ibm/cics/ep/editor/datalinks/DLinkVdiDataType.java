package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.editors.EditorMediator;
import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.capture.DataType;
import com.ibm.cics.ep.model.eventbinding.capture.StringValueDataFilter;

/**
 * This class is responsible for getting and setting values in the 
 * 'Data Type' field of a string value data filter. It is a read-only
 * combo model link showing the friendly names of the data types.
 */
public class DLinkVdiDataType extends AbstractDataLinkReadOnlyCombo implements EMConstants {
	/**
	 * Copyright Statement
	 */
	static final String COPYRIGHT =
		"Licensed Materials - Property of Sample Vendor " //$NON-NLS-1$
		+ "5655-Y04 " //$NON-NLS-1$
		+ "(c) Copyright Sample Vendor 2009, 2012 " //$NON-NLS-1$
		+ "All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - " //$NON-NLS-1$
		+ "Use, duplication or disclosure restricted by " //$NON-NLS-1$
		+ "GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	private final StringValueDataFilter stringValueDataFilter;
	private final EditorMediator editorMediator;

	/**
	 * Datalink constructor
	 * @param eventBinding the eventBinding used to validate the field.
	 * @param aEditorMediator the editor mediator used to translate between
	 * the friendly strings and their internal representations
	 * @param aFilter Filter where the data type comes from
	 */
	public DLinkVdiDataType(EMEventBinding eventBinding, EditorMediator aEditorMediator,
			StringValueDataFilter aFilter) {
		// Dereferences the filter before the null checks below, so construction needs a non-null
		// filter.
		super(eventBinding, aFilter.validateDataType());
		stringValueDataFilter = aFilter;
		editorMediator = aEditorMediator;
	}

	@Override
	public String getData() {
		// The model holds the raw data type; the combo shows the mediator's friendly name for it.
		return stringValueDataFilter == null? "" : //$NON-NLS-1$
				editorMediator.rawValueToFriendlyString(
						stringValueDataFilter.getDataType().toString());
	}

	@Override
	public void setDataToModel(String newData) {
		if (stringValueDataFilter != null) {
			// Reverses the display mapping: friendly name to raw value, then to a DataType, so the
			// combo entries must map back to values DataType accepts.
			stringValueDataFilter.setDataType(
					DataType.fromValue(editorMediator.friendlyStringToRawValue(newData)));
		}
	}

}
