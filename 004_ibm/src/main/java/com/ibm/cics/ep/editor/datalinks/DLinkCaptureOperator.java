/*
 * Shows a keyword predicate's filter operator as friendly combo text through the editor mediator,
 * and maps that text back to the raw value on write.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordPredicate;

/**
 * Abstracted link from Capture Specification filter operator
 */
public class DLinkCaptureOperator  extends AbstractDataLinkReadOnlyCombo implements EMConstants {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Ltd. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

	private final KeywordPredicate keyWordPredicate;

	public DLinkCaptureOperator(EMEventBinding eMeventBinding, KeywordPredicate keyWordPredicate) {
		super(eMeventBinding, keyWordPredicate.getFilterOperatorValidator());
		this.keyWordPredicate = keyWordPredicate;
	}

	@Override
	public String getData() {
		String filterOperator;
		/** Use "Off" if there is no predicate or no keyword */
		if (keyWordPredicate == null 
		||  keyWordPredicate.getKeyword().length() == 0) {
			filterOperator = "Off"; //$NON-NLS-1$
		} else {
			filterOperator = keyWordPredicate.getFilterOperator().getValue();
		}
		return eMeventBinding.getEditorMediator().rawValueToFriendlyString(filterOperator);
	}

	@Override
	public void setDataToModel(String newData) {
		if (keyWordPredicate != null) {
			// The combo text is translated back to the raw operator name before it is stored.
			// Without a predicate the write is dropped.
			String filterOpName = eMeventBinding.getEditorMediator().friendlyStringToRawValue(newData);
			keyWordPredicate.setFilterOperator(filterOpName);
		}
	}
}
