package com.ibm.cics.core.ui.editors.controls;

import com.ibm.cics.model.ICICSObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalProvider;

/**
 * Caches all of the CICS objects in a sorted map for quick searching
 */
public class CICSObjectContentProposalProvider implements IContentProposalProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-S97 (c) Copyright Examplesoft 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	/**
	 * Null until setProposals runs; getProposals then returns an empty array.
	 */
	private SortedMap<String, IContentProposal> proposals;
	
	/**
	 * interface defining callback to be called when all data is available for proxied data
	 */
	public interface Listener {
		/**
		 * call back with notification that all data is availabel
		 */
		public void dataAvailable();
	}

	List<Listener> listeners = new ArrayList<Listener>();

	/**
	 * constructor which dormant and requires the user to set the proposals later
	 */
	public CICSObjectContentProposalProvider() {
		// nothing to do
	}

	/**
	 * Construct a provider with a set of pre-existing proposals
	 * @param cicsObjects
	 */
	public CICSObjectContentProposalProvider(Collection<? extends ICICSObject> cicsObjects) {
		setProposals(cicsObjects);
	}

	/**
	 * The map is built fully before being published, so readers see either the old or the new set,
	 * never a partial one.
	 */
	public synchronized void setProposals(Collection<? extends ICICSObject> cicsObjects) {
		TreeMap<String, IContentProposal> proposals = new TreeMap<String, IContentProposal>();
		for (ICICSObject cicsObject : cicsObjects) {
			IContentProposal proposal = new CICSObjectContentProposal(cicsObject);
			// Keyed by content, so objects with the same external name collapse to the last one
			// put.
			proposals.put(proposal.getContent(), proposal);
		}
		this.proposals = Collections.unmodifiableSortedMap(proposals);
		for (Listener aListener : listeners) {
			aListener.dataAvailable();
		}
	}

	public void addListener(Listener aListener) {
		listeners.add(aListener);
	}

	public void removeListener(Listener aListener) {
		listeners.remove(aListener);
	}

	public IContentProposal[] getProposals(String contents, int position) {
		Collection<IContentProposal> proposals;
		if (this.proposals == null) {
			proposals = Collections.emptyList();
		} else if (contents.length() == 0 || position == 0) {
			proposals = this.proposals.values();
		} else {
			// Only text before the cursor is used as the prefix.
			String startKey = contents.substring(0, position);
			char lastChar = startKey.charAt(startKey.length() - 1);
			// A last char of 0xffff cannot be incremented, so all keys from the prefix onward are
			// taken instead.
			if ((char) 0xffff == lastChar) {
				proposals = this.proposals.tailMap(startKey).values();
			} else {
				// The upper bound increments the last char, for example "AB" gives "AC", so the
				// submap holds exactly the keys starting with "AB".
				String endKey = new StringBuilder(startKey.substring(0, startKey.length() - 1)).append((char) (lastChar + (char) 1)).toString();
				proposals = this.proposals.subMap(startKey, endKey).values();
			}
		}
		return proposals.toArray(new IContentProposal[proposals.size()]);
	}

}
