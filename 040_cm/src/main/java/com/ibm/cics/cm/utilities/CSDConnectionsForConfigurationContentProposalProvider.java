/*
 * Proposes the connections of the CSD configuration passed to setConfiguration, reading them from
 * that configuration object rather than querying the server. getProposals returns an empty array
 * until the setter has run, and whenever the ConfigurationManager's current connection is missing
 * or disconnected. Otherwise it keeps the connections whose names start with the typed text and
 * returns them sorted by label.
 */
package com.ibm.cics.cm.utilities;

import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.ConfigurationConnection;
import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalProvider;

/**
 * Content proposal provider for the connections of a CSD configuration.
 */
public class CSDConnectionsForConfigurationContentProposalProvider implements IContentProposalProvider, Constants {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	Thread fetchingThread;
	
	/**
	 * Compares labels with the case-sensitive String.compareTo; each label starts with the
	 * connection name, so the order follows the names.
	 */
	private class CSDConnectionProposalComparator implements Comparator<IContentProposal> {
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
	
	
	
	private CSDConfiguration configuration;

	public CSDConnectionsForConfigurationContentProposalProvider() {}
	
	@Override
	public IContentProposal[] getProposals(final String contents, int position) {
		// The connected check guards the proposals even though the connection list itself comes
		// from the in-memory configuration.
		if (configuration != null
			&& ConfigurationManager.getCurrent().getConnection() != null
			&& ConfigurationManager.getCurrent().getConnection().isConnected()) {
			List<IContentProposal> result = new ArrayList<IContentProposal>();
			List<ConfigurationConnection> connections = configuration.getConnections();
			for(final ConfigurationConnection connection: connections) {
				// Case-sensitive prefix test; empty contents match every connection of the
				// configuration.
				if (connection.getName().startsWith(contents)) {
					IContentProposal proposal = new IContentProposal() {
	
						@Override
						public String getContent() {
							return connection.getName();
						}
						
		
						@Override
						public int getCursorPosition() {
							return connection.getName().length();
						}
	
						@Override
						public String getDescription() {							
							return null;
						}
	
						@Override
						public String getLabel() {
							// For a connection C1 with APPLID AP1 the label reads "C1 (AP1)",
							// while the inserted content is just "C1" with the cursor after it.
							return  connection.getName() + " (" + connection.getApplid() + ")";
						}
					};
					result.add(proposal);
				}
			}
			Collections.sort(result, new CSDConnectionProposalComparator());
			return result.toArray(new IContentProposal[0]);
		}
		return new IContentProposal[0];
	}

	/**
	 * @param configuration the configuration to set
	 */
	public void setConfiguration(CSDConfiguration configuration) {
		this.configuration = configuration;
	}
}
