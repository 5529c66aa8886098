/*
 * Reads and writes the description of the capture specification wrapped by an
 * EMCaptureSpecification, going through getCaptureSpecification on every call. The validator comes
 * from that specification's validateDescription.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMCaptureSpecification;
import com.ibm.cics.ep.editor.model.EMEventBinding;

/**
 * Bridge between the Editor Model and the Editor UI
 * Abstracted link from Capture Specification Description
 */
public class DLinkCaptureDescription extends AbstractDataLink {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Ltd. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

	private final EMCaptureSpecification eMCaptureSpecification;

	public DLinkCaptureDescription(EMEventBinding eMeventBinding,
			EMCaptureSpecification eMCaptureSpecification) {

		// validateDescription is called only once, here, and the returned validator is kept for
		// the life of the link.
		super(eMeventBinding, eMCaptureSpecification.getCaptureSpecification().validateDescription());
		this.eMCaptureSpecification = eMCaptureSpecification;
	}

	@Override
	public String getData() {
		return eMCaptureSpecification.getCaptureSpecification().getDescription();
	}

	@Override
	public void setDataToModel(String newData) {
		// AbstractDataLink.setData calls this only when the normalised text differs from getData.
		eMCaptureSpecification.getCaptureSpecification().setDescription(newData);
	}
}
