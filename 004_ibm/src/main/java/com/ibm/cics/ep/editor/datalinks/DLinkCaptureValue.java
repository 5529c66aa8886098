/*
 * Links an event binding's keyword capture predicate to an editor field, reading and writing the
 * predicate's filter value and forcing upper case when the keyword is PROGRAM.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordPredicate;

public class DLinkCaptureValue extends AbstractDataLink implements EMConstants {

	private final KeywordPredicate keyWordPredicate;

	public DLinkCaptureValue(EMEventBinding eMeventBinding, KeywordPredicate keyWordPredicate) {
		// The predicate's own validator checks text entered in the field.
		super(eMeventBinding, keyWordPredicate.getFilterValueValidator());
		this.keyWordPredicate = keyWordPredicate;
	}

	@Override
	public String getData() {
		return keyWordPredicate == null ? "" : keyWordPredicate.getFilterValue();
	}

	@Override
	public CaseEntry getCaseEntry() {
		// Set program field to upper case
		if (keyWordPredicate.getKeyword().equals("PROGRAM")) return CaseEntry.Upper;
		// The match is case-sensitive, so any other keyword uses the base class rule.
		return super.getCaseEntry();
	}

	@Override
	public void setDataToModel(String newData) {
		if (keyWordPredicate != null) {
			keyWordPredicate.setFilterValue(newData);
		}
	}

}
