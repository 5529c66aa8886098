/*
 * Wraps one model Tag as a JFace content-assist proposal. The proposal's content and label are
 * both the tag's display name, and the cursor lands just after the inserted name. Its description
 * is a fixed help text about tags. getTag gives back the model object for the code that accepts
 * the proposal.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cph.common.model.damodel.Tag;

import org.eclipse.jface.fieldassist.IContentProposal;

/**
 * Custom implementation of the IContentProposal interface for tags
 * 
 */
public class TagContentProposal implements IContentProposal {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Every getter except getTag dereferences this, so a null tag fails on the first content,
	 * label or cursor request.
	 */
	private Tag tag;

	public TagContentProposal(Tag aTag) {
		super();
		tag = aTag;
	}

	public String getContent() {
		return tag.getDisplayName();
	}

	/**
	 * The cursor goes to the end of the inserted text; for a tag named "aor" this is 3.
	 */
	public int getCursorPosition() {
		return tag.getDisplayName().length();
	}

	public String getLabel() {
		return tag.getDisplayName();
	}

	public String getDescription() {
		// The two line separators leave a blank line between the paragraphs; the text is built
		// anew on each call.
		String blurb = "A tag is a keyword or term that you can assign to one or more of the CICS DA model elements. " + //$NON-NLS-1$
				"For example, you might use the tag 'aor' to identify all application owning regions, and 'tor' to identify all terminal owning regions. " +//$NON-NLS-1$
				"Tags are free-form text, and you can assign multiple tags to each element. " + //$NON-NLS-1$
				"Tags must be separated by a comma."+System.getProperty("line.separator")+System.getProperty("line.separator") + //$NON-NLS-1$ //$NON-NLS-2$
				"In the DA Explorer view you can show the CICS DA model organized by tags, by selecting the Tagged view layout in " + //$NON-NLS-1$
				"the view menu. In the Sysplex (tagged) visualization view the model elements are grouped by tags, " + //$NON-NLS-1$
				"and you can apply filters to show, or hide, specific tag groups."; //$NON-NLS-1$
		return blurb;
	}

	public Tag getTag() {
		return tag;
	}

}
