/*
 * Supplies content-assist proposals from the history registry for one id, keeping each stored
 * value that starts with the typed text, in history order, or every value when the text is empty.
 * For example, with contents "AB" and history [ABC, XAB, AB] it returns ABC and AB.
 */
package com.ibm.cics.eclipse.common.ui.fieldassist;

import com.ibm.cics.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.fieldassist.IContentProposalProvider;

public class HistoryContentProposalProvider implements IContentProposalProvider{

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private final String id;
	
	public HistoryContentProposalProvider(String id){
		this.id = id;
	}
	
	public HistoryContentProposal[] getProposals(String contents, int position) {
		List<String> values = HistoryContentProposalRegistry.getValues(id);
		List<HistoryContentProposal> proposals = new ArrayList<HistoryContentProposal>();
		
		boolean blankFilter = StringUtil.isEmpty(contents);
		for (String string : values) {
			if (blankFilter || string.startsWith(contents)) {
				proposals.add(new HistoryContentProposal(string));
			}
		}

		return proposals.toArray(new HistoryContentProposal[proposals.size()]);
	}
}
