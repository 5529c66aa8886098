/*
 * Offers content-assist proposals for the type of a bundle import, one per bundle part type. The
 * constructor builds them all once and sorts them by label, ignoring case. Each call to
 * getProposals filters that fixed array by the text left of the cursor. A proposal matches,
 * ignoring case, if that text starts a word of its label, or is a prefix of its content, its
 * resource table name or its enum constant name.
 */
package com.ibm.cics.bundle.internal.fieldassist;

import com.ibm.cics.bundle.ui.BundleTypeHelper;
import com.ibm.cics.bundle.ui.BundleTypeHelper.BundlePartType;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.regex.Pattern;

import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.viewers.ViewerComparator;

/**
 * A {@link IContentProposalProvider} that can give results for content assistance on a bundle import.
 */
public class BundleTypeContentProposalProvider implements IContentProposalProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
            "5655-Y04 " + //$NON-NLS-1$
            "(c) Copyright IBM Corp. 2012, 2015 " + //$NON-NLS-1$
            "All Rights Reserved. " + //$NON-NLS-1$
            "US Government Users Restricted Rights - " + //$NON-NLS-1$
            "Use, duplication or disclosure restricted by " + //$NON-NLS-1$
            "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Built once in the constructor and sorted case-insensitively by label; getProposals only
	 * reads it.
	 */
	final ImportTypeContentProposal[] allProposals;
	
	ViewerComparator comparator = new ViewerComparator();
	
	/**
	 * Create a provider with all resources available
	 */
	public BundleTypeContentProposalProvider() {
		// The comparator also decides duplicates, so two types whose labels differ only by case
		// keep just the first one added.
		SortedSet<IContentProposal> allProposals = new TreeSet<IContentProposal>(new Comparator<IContentProposal>(){
			public int compare(IContentProposal o1, IContentProposal o2) {
				return o1.getLabel().compareToIgnoreCase(o2.getLabel());
			}});
		for (BundlePartType type : BundleTypeHelper.BundlePartType.values()){
			allProposals.add(new ImportTypeContentProposal(type));
		}
		this.allProposals = new ImportTypeContentProposal[allProposals.size()];
		allProposals.toArray(this.allProposals);
	}
	
	public IContentProposal[] getProposals(String contents, int position) {
		List<ImportTypeContentProposal> filteredProposals = new ArrayList<ImportTypeContentProposal>();
		for (ImportTypeContentProposal proposal : allProposals){
			if (matches(contents, proposal, position)){
				filteredProposals.add(proposal);
			}
		}
		// Returns an empty array, never null, when nothing matches.
		return filteredProposals.toArray(new IContentProposal[0]);
	}
	
	private boolean matches(String contents, ImportTypeContentProposal proposal, int position) {
		// Blank or whitespace-only input shows every proposal, and position is not used in that
		// case.
		if (contents.trim().length() == 0){
			return true;
		}
		
		String label = proposal.getLabel().toUpperCase();
		String content = proposal.getContent().toUpperCase();
		BundlePartType type = proposal.getType();
		
		String tableName = proposal.getType().getResourceTableName();
		if (tableName != null){
			tableName = tableName.toUpperCase();
		}
		// Only the text before the cursor counts: contents "PROGRAM X" with position 3 gives
		// "PRO". The position must lie within 0 to contents.length(), or substring throws.
		String contentsToMatch = contents.substring(0, position).toUpperCase();
		
		if (label != null){
			// Matches at the start of the label or just after whitespace, so the label "ABC DEF"
			// matches "DE" but not "EF". Pattern.quote makes any regex characters in the input
			// literal.
			Pattern pattern = Pattern.compile("(^|\\s)" + Pattern.quote(contentsToMatch)); //$NON-NLS-1$
			if (pattern.matcher(label).find()){
				return true;
			}
		}
		if (content != null && content.startsWith(contentsToMatch)){
			return true;
		}
		if (tableName != null && tableName.startsWith(contentsToMatch)){
			return true;
		}
		// Enum constant names are compared as they are, against the upper-cased input.
		if (type.name().startsWith(contentsToMatch)){
			return true;
		}
		return false;
	}
	
}
