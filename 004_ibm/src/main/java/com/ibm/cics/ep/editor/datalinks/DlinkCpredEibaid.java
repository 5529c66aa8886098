package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMCaptureSpecification;
import com.ibm.cics.ep.editor.model.EMEventBinding;

/**
 * This class extends {@link AbstractDataLinkReadOnlyCombo} class and provides the value for the
 * Attention Identifier (EIBAID) combo box of the capture specification's context filter.
 * 
 */
public class DlinkCpredEibaid extends AbstractDataLinkReadOnlyCombo {
	
	/**
	 * The copyright statement
	 */
	static final String COPYRIGHT =
		"Licensed Materials - Property of Sample Vendor " //$NON-NLS-1$
		+ "5655-Y04 " //$NON-NLS-1$
		+ "(c) Copyright Sample Vendor 2009, 2011 " //$NON-NLS-1$
		+ "All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - " //$NON-NLS-1$
		+ "Use, duplication or disclosure restricted by " //$NON-NLS-1$
		+ "GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$
	
	private final EMCaptureSpecification eMcaptureSpecification;

	/**
	 * DlinkCpredEibaid constructor 
	 * @param eventBinding the
	 *            eventbinding used to validate the field.
	 * @param eMcaptureSpecification to procure value and set it to eibaid prop
	 */
	public DlinkCpredEibaid(EMEventBinding eventBinding, EMCaptureSpecification eMcaptureSpecification) {
		// The validator belongs to the EIBAID filter element present now; the capture
		// specification must be non-null and fully populated.
		super(eventBinding, eMcaptureSpecification.getCaptureSpecification().getContextFilter().getEibaid().getFilterValueValidator());
		this.eMcaptureSpecification = eMcaptureSpecification;
	}

	@Override
	public String getData() {
		// With no capture specification the empty string is still passed through the friendly-name
		// mapping.
		String data = ""; //$NON-NLS-1$
		if(eMcaptureSpecification != null) {
			data = eMcaptureSpecification.getCaptureSpecification().getContextFilter().getEibaid().getValue();}
		
		// The combo shows friendly names while the model keeps raw EIBAID values.
		return eMeventBinding.getEditorMediator().rawValueToFriendlyString(data);
	}

	@Override
	public void setDataToModel(String newData) {
		if (eMcaptureSpecification != null) {
			// Maps the chosen friendly label back to its raw value before storing it.
			String rawdata = eMeventBinding.getEditorMediator().
					friendlyStringToRawValue(newData);
			eMcaptureSpecification.getCaptureSpecification().getContextFilter().getEibaid().setValue(rawdata);
		}

	}
}
