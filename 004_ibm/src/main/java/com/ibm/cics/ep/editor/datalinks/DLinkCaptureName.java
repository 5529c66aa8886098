/*
 * Reads and writes a capture specification's name. After each write it asks the simple
 * specification page, when there is one, to rename the selected capture specification. A stored
 * value is validated with the validator from validateName, while an explicit candidate is checked
 * with the specification's checkName.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.editors.EditorMediator;
import com.ibm.cics.ep.editor.model.EMCaptureSpecification;
import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.editor.pages.SpecPageSimple;
import com.ibm.cics.ep.model.validation.ValidationResponse;

/**
 * Abstracted link from Capture Specification Name
 */
public class DLinkCaptureName extends AbstractDataLink {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Ltd. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

	private final EMCaptureSpecification eMCaptureSpecification;

	public DLinkCaptureName(EMEventBinding eMeventBinding,
			EMCaptureSpecification eMCaptureSpecification) {

		super(eMeventBinding, eMCaptureSpecification.getCaptureSpecification().validateName());
		this.eMCaptureSpecification = eMCaptureSpecification;
	}

	@Override
	public String getData() {
		return eMCaptureSpecification.getCaptureSpecification().getName();
	}

	@Override
	public void setDataToModel(String newData) {
		eMCaptureSpecification.getCaptureSpecification().setName(newData);

		// The mediator and the page may both be absent. The name is already set before the page is
		// told.
		EditorMediator editorMediator = eMeventBinding.getEditorMediator();
		if (editorMediator != null) {
			SpecPageSimple specPageSimple = editorMediator.getSpecPageSimple();
			if (specPageSimple != null) {
				specPageSimple.renameCaptureSpecificationSelected();
			}
		}

	}
	
	@Override
	public ValidationResponse validate() {
		return validator.validate();
	}
	
	/**
	 * Checks a candidate name directly against the model's capture
	 * specification name rules.
	 */
	@Override
	public ValidationResponse validate(Object validationTarget) {
		// The target is cast to String, so any other type throws ClassCastException, while null
		// passes the cast.
		return eMCaptureSpecification.getCaptureSpecification().checkName((String)validationTarget);
	}
}
