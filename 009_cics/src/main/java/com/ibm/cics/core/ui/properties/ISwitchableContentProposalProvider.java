package com.ibm.cics.core.ui.properties;

import org.eclipse.jface.fieldassist.IContentProposalProvider;

/**
 * The replace flag chooses whether an accepted proposal overwrites the field's content or is
 * appended to it.
 */
public interface ISwitchableContentProposalProvider extends IContentProposalProvider {

	/**
	 * Set whether the content to insert should replace the existing content.
	 * 
	 * @param replace	<code>true</code> if the content should replace, <code>false</code> if it should append.
	 */
	void setReplace(boolean replace);
}
