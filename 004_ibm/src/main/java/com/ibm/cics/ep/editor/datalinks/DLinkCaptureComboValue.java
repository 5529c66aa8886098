/*
 * Shows a keyword predicate's filter value as combo text. A trailing "%" is added on read when the
 * predicate's percent flag is set, and the last character is dropped again on write. The keyword
 * PROGRAM forces upper-case entry.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordPredicate;

/**
 * Abstracted link from Capture Specification filter value
 */
public class DLinkCaptureComboValue  extends AbstractDataLinkReadOnlyCombo implements EMConstants {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Ltd. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

	private final KeywordPredicate keyWordPredicate;

	public DLinkCaptureComboValue(EMEventBinding eMeventBinding, KeywordPredicate keyWordPredicate) {
		super(eMeventBinding, keyWordPredicate.getFilterValueValidator());
		this.keyWordPredicate = keyWordPredicate;
	}

	@Override
	public String getData() {
		String filterOperator;
		/** Set empty string if completely undefined */
		if (keyWordPredicate == null) {

			filterOperator = "";
		} else {

			filterOperator = this.keyWordPredicate.getFilterValue();
			// For example, the value ABC with the percent flag set reads as "ABC%".
			if (this.keyWordPredicate.isPercent()) {
				filterOperator += "%";
			}
		}
		return filterOperator;
	}

	@Override
	public CaseEntry getCaseEntry() {

		if (keyWordPredicate.getKeyword().equals("PROGRAM")) //$NON-NLS-1$
			return CaseEntry.Upper;
		else {
			// Any other keyword gets the base class's Mixed.
			return super.getCaseEntry();
		}
	}

	@Override
	public void setDataToModel(String newData) {
		if (keyWordPredicate != null) {
			if (keyWordPredicate.isPercent()) {
				// This removes the final character whatever it is, so "XY%" is stored as "XY". The
				// percent flag itself is not changed here.
				newData = newData.substring(0, (newData.length() - 1));
			}

			keyWordPredicate.setFilterValue(newData);
		}
	}
}
