package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;

/**
 * A {@link AbstractDataLinkBoolean} implementation linking the auxiliary
 * temporary storage setting of the TS Queue adapter.
 * 
 */
public class DLinkTSQTempStorage extends AbstractDataLinkBoolean {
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

	public DLinkTSQTempStorage(EMEventBinding eventBinding) {
		// The validator is taken once, from the adapter present at construction, so the dispatcher
		// and TS Queue adapter must already exist when this link is built.
		super(eventBinding, eventBinding.getEMDispatcher().
				getEMTSQAdapter().getCicsTSQEventAdapter().validateAuxTS());
	}

	@Override
	public String getData() {
		// Reads the adapter afresh on every call, so a replaced adapter is picked up for the value
		// even though the validator is not.
		boolean b = eMeventBinding.getEMDispatcher().
				getEMTSQAdapter().getCicsTSQEventAdapter().getAuxTS();
		// Always yields "true" or "false", which the boolean base class expects.
		return Boolean.toString(b);
	}

	@Override
	public void setDataToModel(String newData) {
		// Any text other than "true" in any letter case, including null, parses to false.
		boolean b = Boolean.parseBoolean(newData);
		eMeventBinding.getEMDispatcher().
			getEMTSQAdapter().getCicsTSQEventAdapter().setAuxTS(b);
	}
}
