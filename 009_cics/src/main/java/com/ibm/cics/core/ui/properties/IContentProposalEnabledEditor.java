package com.ibm.cics.core.ui.properties;

/**
 * An interface for a cell editor or a property descriptor that can
 * have a content assist provider which can be dynamically
 * changed.
 */
public interface IContentProposalEnabledEditor {

	/**
	 * Sets the content proposal provider.
	 * 
	 * @param provider	the content proposal provider
	 */
	public void setContentProposalProvider(ISwitchableContentProposalProvider provider);
}
