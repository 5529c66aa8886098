/*
 * Offers remote connection names from the current ConfigurationManager as field-assist proposals.
 * While no connections are cached, the first call starts one background thread that fetches them
 * and then calls each registered Listener, and every call in the meantime returns only the
 * fetching placeholder. Once the connections field is set, each call fetches the list again on the
 * calling thread, keeps names that start with the typed text and are not excluded, and sorts the
 * proposals by label.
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

public class CSDConnectionContentProposalProvider implements IContentProposalProvider {

	private class ConnectionProposalComparator implements Comparator<IContentProposal> {

		@Override
		public int compare(IContentProposal firstProposal,IContentProposal secondProposal) {
			// Plain String order on the label, so the sort is case-sensitive and upper-case names
			// come before lower-case ones.
			return firstProposal.getLabel().compareTo(secondProposal.getLabel());
		}

	}

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5697-CIC "+ //$NON-NLS-1$
    "(c) Copyright Acme Ltd. 2013, 2023 All Rights Reserved."+ //$NON-NLS-1$
    " US Government Users Restricted Rights - Use, duplication or disclosure"+ //$NON-NLS-1$
    " restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$

	public static interface Listener {
		void dataAvailable();
	}

	List<Listener> listeners = new ArrayList<>();

	Thread fetchingThread;

	/**
	 * Shared with the fetching thread; it stays null until the first fetch returns, and while it
	 * is null getProposals answers with the placeholder.
	 */
	CSDConnection[] connections;

	List<String> excludeConnectionNames;

	public CSDConnectionContentProposalProvider(List<String> excludeConnectionNames) {
		this.excludeConnectionNames = excludeConnectionNames;
	}

	public void addListener(Listener aListener) {
		listeners.add(aListener);
	}

	public void remoteListener(Listener aListener) {
		listeners.remove(aListener);
	}

	@Override
	public IContentProposal[] getProposals(String contents, int position) {
		if (connections == null) {
			// The thread reference is never cleared, so at most one background fetch is started
			// for this provider.
			if (fetchingThread == null) {
				fetchingThread = new Thread() {
					@Override
					public void run() {
						// Listeners are called on the fetching thread only after the field is set,
						// so a listener that asks for proposals again gets the real list.
						connections = getConnections();
						for (Listener aListener : listeners) {
							aListener.dataAvailable();
						}
					}
				};
				fetchingThread.start();
			}
			return new IContentProposal[] { FetchingContentProposal.getSingleton() };
		}

		// Refresh the remote connections
		connections = getConnections();
		// Find the set of proposals matching the contents
		List<IContentProposal> result = new ArrayList<>(connections.length);

		for (CSDConnection csdConnection : connections) {
			final CSDConnection conn = csdConnection;
			// The match is a case-sensitive prefix test; empty contents matches every name.
			if (conn.getName().startsWith(contents) && excludeConnectionNames != null
					&& !excludeConnectionNames.contains(conn.getName())) {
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
						// Example: with descriptions "x" and "y" the text is the name label and
						// name, a blank line, the plural heading, then "x" and "y" each on its own
						// line; one description uses the singular heading, and none makes the
						// method return null.
						String returnString = Messages.getString("csd.connection.name") + " " + conn.getName(); //$NON-NLS-1$ //$NON-NLS-2$
						List<String> connDescs = conn.getDescriptions();
						if (connDescs != null && !connDescs.isEmpty()) {
							returnString += "\n"; //$NON-NLS-1$
							returnString += "\n"; //$NON-NLS-1$
							if (connDescs.size() > 1) {
								returnString += Messages.getString("csd.connection.descriptions"); //$NON-NLS-1$
							} else {
								returnString += Messages.getString("csd.connection.description"); //$NON-NLS-1$
							}
							for (String desc : connDescs) {
								returnString += "\n"; //$NON-NLS-1$
								returnString += desc;
							}
							return returnString;
						} else {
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

	/**
	 * Searches for Remote Connections from the current ConfigurationManager.
	 * 
	 * @return Any found Remote Connections
	 */
	private CSDConnection[] getConnections() {
		// Rows with the same NAME are merged: the first creates the connection, and later ones
		// only add a non-blank DESCRIPTION. Example: rows (A,"x"), (A,"y"), (B,"") give A with
		// descriptions x and y, and B with none. Rows whose name is null or blank are dropped, and
		// a CMServerListException leaves the map empty, so an empty array is returned rather than
		// null.
		HashMap<String, CSDConnection> conns = new HashMap<>();
		ListMessageResponse messageResponse;
		try {
			messageResponse = ConfigurationManager.getCurrent().getRemoteConnections("DESCRIPTION"); //$NON-NLS-1$
			for (Map<String, String> map : messageResponse) {
				String connName = map.get("NAME"); //$NON-NLS-1$
				String connDesc = map.get("DESCRIPTION"); //$NON-NLS-1$
				CSDConnection conn = conns.get(connName);
				if (conn == null) {
					if (connName != null && !connName.trim().isEmpty()) {
						if (connDesc != null && !connDesc.trim().isEmpty()) {
							conns.put(connName, new CSDConnection(connName, connDesc));
						} else {
							conns.put(connName, new CSDConnection(connName));
						}
					}
				} else {
					if (connDesc != null && !connDesc.trim().isEmpty()) {
						// Add the description to the existing list of descriptions
						conn.addDescription(connDesc);
					}
				}
			}
		} catch (CMServerListException e) {
			// Will just return an empty list of connections
		}
		return conns.values().toArray(new CSDConnection[0]);
	}

}
