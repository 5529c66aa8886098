package com.ibm.cics.cm.model;

import com.ibm.cics.cm.comm.IHistoryContext;

import java.util.Map;

/**
 * The context of a definition as a journal record shows it before a change, so that the record
 * can be shown and restored like a definition.
 */
public class HistoryContext implements IHistoryContext {

	private final History history;

	public HistoryContext(History aHistory) {
		history = aHistory;
	}

	/** @return the journal record this context shows */
	public History getHistoricalDefinition() {
		return history;
	}

	public Configuration getConfiguration() {
		return history.getProvider().getConfiguration();
	}

	/** @return the attributes of the definition before the change */
	public Map<String, String> getDefinitionAttributes() {
		// Each call asks the server for the journal record; null when the record has no before
		// image.
		return history.getAttributesBeforeChange();
	}

	public String getContext() {
		// The context is the configuration's name, reached through the record's provider.
		return getConfiguration().getName();
	}
}
