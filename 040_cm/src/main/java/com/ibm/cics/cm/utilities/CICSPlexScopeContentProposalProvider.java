/*
 * Proposes CICS system names for a CICSPlex scope field by querying, on each request, the CSYSDEF
 * resources of the plex named by the configuration passed to setConfiguration. getProposals only
 * works after that setter has run and while the ConfigurationManager's current connection exists
 * and is connected; otherwise it yields an empty array. Each matching record becomes a proposal
 * labelled with its name and APPLID, and the list is returned sorted by label.
 */
package com.ibm.cics.cm.utilities;

import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.sm.comm.Context;
import com.ibm.cics.sm.comm.SMConnectionResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalProvider;

/**
 * Content proposal provider for CICSPlex scope fields, proposing the CICS system
 * definitions of the configured CICSPlex.
 */
public class CICSPlexScopeContentProposalProvider implements IContentProposalProvider, Constants {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	Thread fetchingThread;
	
	/**
	 * Orders proposals by label with String.compareTo, so the order is case-sensitive; each label
	 * starts with the system name, so this amounts to name order.
	 */
	private class CICSPlexScopeProposalComparator implements Comparator<IContentProposal> {
		@Override
		public int compare(IContentProposal o1, IContentProposal o2) {
			return o1.getLabel().compareTo(o2.getLabel());
		}		
	}
	
	public interface Listener {
		public void dataAvailable();
	}
	
	List<Listener> listeners = new ArrayList<Listener>();
	
	public void addListener(Listener aListener) {
		listeners.add(aListener);
	}
	
	public void remoteListener(Listener aListener) {
		listeners.remove(aListener);
	}
	
	
	
	private CPSMConfiguration configuration;

	public CICSPlexScopeContentProposalProvider() {}
	
	@Override
	public IContentProposal[] getProposals(final String contents, int position) {
		// All three checks must pass before any query is sent; a null configuration or a missing
		// or disconnected connection falls through to the empty array at the end.
		if (configuration != null
			&& ConfigurationManager.getCurrent().getConnection() != null
			&& ConfigurationManager.getCurrent().getConnection().isConnected()) {
			try {
				Context context = new Context(configuration.getPlexName());
				List<IContentProposal> result = new ArrayList<IContentProposal>();
				// The query runs synchronously on the calling thread, scoped by a Context built
				// from the plex name.
				SMConnectionResponse fetchResponse = ConfigurationManager.getCurrent().getICMSMConnection().getResources("CSYSDEF", context);
				for(int i = 0;i < fetchResponse.getRecordTotal();i++) {
					final String cicsName = fetchResponse.getRecord(i).get("NAME");
					final String applID = fetchResponse.getRecord(i).get("APPLID");
					// The prefix match is case-sensitive and an empty field matches every record;
					// e.g. contents "CI" with records CICSA/APPL1 and TEST gives one proposal,
					// labelled "CICSA (APPL1)".
					if (cicsName.startsWith(contents)) {
						IContentProposal proposal = new IContentProposal() {
		
							@Override
							public String getContent() {
								return cicsName;
							}
		
							@Override
							public int getCursorPosition() {
								// Places the cursor just after the inserted system name.
								return cicsName.length();
							}
		
							@Override
							public String getDescription() {							
								return null;
							}
		
							@Override
							public String getLabel() {
								return  cicsName + " (" + applID + ")";
							}
						};
						result.add(proposal);
					}
				}
				Collections.sort(result, new CICSPlexScopeProposalComparator());
				return result.toArray(new IContentProposal[0]);
			}
			catch(ConnectionException ce) {
				// A connection failure is only printed; control then reaches the empty-array
				// return below.
				System.out.println(ce.getMessage());
			}
		}
		return new IContentProposal[0];
	}

	/**
	 * @param configuration the configuration to set
	 */
	public void setConfiguration(CPSMConfiguration configuration) {
		this.configuration = configuration;
	}
}
