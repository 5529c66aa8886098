/*
 * Identifies one journal model inside a CICS resource container by JOURNALMODEL from
 * JournalModelType, not by a NAME attribute; either constructor passes that single key to the
 * superclass, and getJournalmodel reads it back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.*;

import java.util.Date;

/**
 * A reference to a {@link IJournalModel}, by its key attributes.
 */
public class JournalModelReference extends CICSResourceReference<IJournalModel> implements IJournalModelReference {

	public JournalModelReference(ICICSResourceContainer container, String _journalmodel) {
		super(JournalModelType.getInstance(), container, AttributeValue.av(JournalModelType.JOURNALMODEL, _journalmodel));
	}

	public JournalModelReference(ICICSResourceContainer container, IJournalModel object) {
		// The object must not be null; its JOURNALMODEL value is copied.
		super(JournalModelType.getInstance(), container, AttributeValue.av(JournalModelType.JOURNALMODEL, object.getAttributeValue(JournalModelType.JOURNALMODEL)));
	}

	public JournalModelType getObjectType() {
		return JournalModelType.getInstance();
	}

	public String getJournalmodel() {
		return getAttributeValue(JournalModelType.JOURNALMODEL);
	}

}
