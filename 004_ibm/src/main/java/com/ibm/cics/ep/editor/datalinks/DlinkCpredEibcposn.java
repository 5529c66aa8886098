package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMCaptureSpecification;
import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.EMConstants;

/**
 *This class is responsible for getting and setting value into Position (EIBCPOSN) field
 */
public class DlinkCpredEibcposn extends AbstractDataLinkSpinner implements EMConstants {
	/**
	 * Copyright Statement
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
	 * DlinkCpredEibcposn constructor 
	 * @param eventBinding the eventbinding used to validate the field.
	 * @param eMcaptureSpecification to procure value and set it to Eibcposn prop
	 */	
	public DlinkCpredEibcposn(EMEventBinding eventBinding, EMCaptureSpecification eMcaptureSpecification) {
		// The validator comes from the EIBCPOSN element, so the context filter must exist at
		// construction.
		super(eventBinding, eMcaptureSpecification.getCaptureSpecification().getContextFilter().getEibcposn().getFilterValueValidator() );
		this.eMcaptureSpecification = eMcaptureSpecification;
	}


	@Override
	protected int getIntegerData() {
		// Unlike the combo links there is no null guard; every read walks the whole chain.
		return eMcaptureSpecification.getCaptureSpecification().getContextFilter().getEibcposn().getValue();
	}


	@Override
	protected void setIntegerDataToModel(int newInteger) {
		// The spinner value is stored as given; bounds are checked by the validator.
		eMcaptureSpecification.getCaptureSpecification().getContextFilter().getEibcposn().setValue(newInteger);
	}

}
