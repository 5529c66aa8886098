/*
 * Proposes CSD connection names, loaded from the ConfigurationManager's remote connection list.
 * The first getProposals call starts one background thread and returns the shared fetching
 * placeholder. When that thread has stored the connections, it calls dataAvailable on every
 * registered Listener so the field can ask for proposals again. Later calls reload the list
 * synchronously and keep names that start with the typed text and are not excluded. They return
 * these sorted by label, with any descriptions shown as proposal details.
 */
package com.ibm.cics.cm.utilities;

import com.ibm.cics.cm.model.CSDConnection;
import com.ibm.cics.cm.model.runtime.CMServerListException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.ListMessageResponse;
import com.ibm.cics.cm.ui.Messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalProvider;

/**
 * Content proposal provider for CSD connection fields.
 */
public class CSDConnectionContentProposalProvider implements IContentProposalProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	Thread fetchingThread;
	
	private class ConnectionProposalComparator implements Comparator<IContentProposal> {
		@Override
		public int compare(IContentProposal o1, IContentProposal o2) {
			return o1.getLabel().compareTo(o2.getLabel());
		}		
	}
	
	public interface Listener {
		public void dataAvailable();
	}
	
	/**
	 * These listeners are called on the fetching thread, not on the thread that requested
	 * proposals.
	 */
	List<Listener> listeners = new ArrayList<Listener>();
	
	public void addListener(Listener aListener) {
		listeners.add(aListener);
	}
	
	public void remoteListener(Listener aListener) {
		listeners.remove(aListener);
	}
	
	/**
	 * Null until the first fetch finishes; getConnections always returns an array, so after that
	 * it stays non-null and the placeholder path is no longer taken.
	 */
	CSDConnection[] connections;
	List<String> excludeConnectionNames;
	
	public CSDConnectionContentProposalProvider(List<String> excludeConnectionNames) {
		this.excludeConnectionNames = excludeConnectionNames;
	}
	
	@Override
	public IContentProposal[] getProposals(final String contents, int position) {
		if (connections == null) {
			// The thread is created at most once; calls made while it is still running get the
			// placeholder again without starting another fetch.
			if (fetchingThread == null) {
				fetchingThread = new Thread() {
					@Override
					public void run() {
						CSDConnectionContentProposalProvider.this.connections = getConnections();
						for(Listener aListener: listeners) {
							aListener.dataAvailable();
						}
					}
				};
				fetchingThread.start();
			}
			return new IContentProposal[] { FetchingContentProposal.getSingleton() };
		}
		else {
			// Re-fetch the connections on every request so the proposals stay current
			this.connections = getConnections();
			
			List<IContentProposal> result = new ArrayList<IContentProposal>(connections.length);
			for(CSDConnection csdConnection: connections) {
				final CSDConnection conn = csdConnection;
				if (conn.getName().startsWith(contents) && excludeConnectionNames != null && !excludeConnectionNames.contains(conn.getName())) {
					IContentProposal proposal = new IContentProposal() {
	
						@Override
						public String getContent() {
							return conn.getName();
						}
						
	
						@Override
						public int getCursorPosition() {
							return 0;
						}
	
						@Override
						public String getDescription() {	
							// Example: connection A with descriptions d1 and d2 gives the name
							// line, a blank line, the plural heading, then d1 and d2 each on its
							// own line; one description uses the singular heading, and none makes
							// the method return null.
							String returnString = Messages.getString("csd.connection.name") +" "+conn.getName();
							List<String> connDescs = conn.getDescriptions();
							if (connDescs != null && !connDescs.isEmpty()) {
								returnString += "\n";
								returnString += "\n";
								if (connDescs.size() > 1) {
									returnString += Messages.getString("csd.connection.descriptions");
								}
								else {
									returnString += Messages.getString("csd.connection.description");
								}
								for(String desc: connDescs) {
									returnString += "\n"+desc;
								}
								return returnString;
							}
							else {
								return null;
							}
						}
	
						@Override
						public String getLabel() {
							return conn.getName();
						}
					};
					result.add(proposal);
				}
			}
			Collections.sort(result, new ConnectionProposalComparator());
			return result.toArray(new IContentProposal[0]);
		}
	}

	/**
	 * Builds one CSDConnection per distinct non-blank NAME across the returned rows. The first row
	 * for a name creates it, with that row's DESCRIPTION if non-blank, and later rows with the
	 * same name add their non-blank descriptions. On a CMServerListException the trace is printed
	 * and the connections gathered so far are returned, possibly none. The HashMap leaves the
	 * array order unspecified, which is why getProposals sorts the result.
	 */
	private CSDConnection[] getConnections() {
		HashMap<String, CSDConnection> conns = new HashMap<String, CSDConnection>();
		try {
			ListMessageResponse messageResponse = ConfigurationManager.getCurrent().getRemoteConnections("DESCRIPTION");
			for(Map<String, String> map: messageResponse) {
				String connName = map.get("NAME");
				String connDesc = map.get("DESCRIPTION");
				CSDConnection conn = conns.get(connName);
				if (conn == null) {
					if (connName != null && !connName.trim().isEmpty()) {
						if (connDesc != null && !connDesc.trim().isEmpty()) {
							conns.put(connName, new CSDConnection(connName, connDesc));
						}
						else {
							conns.put(connName, new CSDConnection(connName));
						}
					}
				}
				else {
					if (connDesc != null && !connDesc.trim().isEmpty()) {
						conn.addDescription(connDesc);
					}
				}
			}
		} catch (CMServerListException e) {
			e.printStackTrace();
		}
		return conns.values().toArray(new CSDConnection[0]);
	}
}
