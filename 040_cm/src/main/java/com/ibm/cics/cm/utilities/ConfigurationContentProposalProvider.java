/*
 * Proposes the names of the CSD and CPSM configurations known to the ConfigurationManager. The
 * first getProposals call starts one background thread to load them and returns the shared
 * fetching placeholder; that thread stores the result and calls dataAvailable on each registered
 * Listener. Once loaded, every call reloads the configurations synchronously, keeps those whose
 * names start with the typed text, and returns them sorted by label. Each proposal's description
 * is a multi-line summary of type, name, description and either CSD details or the CPSM context.
 */
package com.ibm.cics.cm.utilities;

import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ConfigurationConnection;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.Messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalProvider;

/**
 * Content proposal provider for CSD and CPSM configuration fields.
 */
public class ConfigurationContentProposalProvider implements IContentProposalProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	Thread fetchingThread;
	
	private class ConfigurationProposalComparator implements Comparator<IContentProposal> {
		@Override
		public int compare(IContentProposal o1, IContentProposal o2) {
			return o1.getLabel().compareTo(o2.getLabel());
		}		
	}
	
	public interface Listener {
		public void dataAvailable();
	}
	
	/**
	 * Listeners are notified on the background fetching thread once the first load has been
	 * stored.
	 */
	List<Listener> listeners = new ArrayList<Listener>();
	
	public void addListener(Listener aListener) {
		listeners.add(aListener);
	}
	
	public void remoteListener(Listener aListener) {
		listeners.remove(aListener);
	}
	
	/**
	 * Null only until the background fetch completes; getConfigurations always returns an array,
	 * even an empty one when disconnected, so after that the synchronous path is taken.
	 */
	Configuration[] configurations;

	
	@Override
	public IContentProposal[] getProposals(final String contents, int position) {
		if (configurations == null) {
			// Starting the thread at most once means that keystrokes made during the first load
			// all get the placeholder and do not start parallel fetches.
			if (fetchingThread == null) {
				fetchingThread = new Thread() {
					@Override
					public void run() {
						ConfigurationContentProposalProvider.this.configurations = getConfigurations();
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
			// Re-fetch the configurations on every request so the proposals stay current
			this.configurations = getConfigurations();
			
			List<IContentProposal> result = new ArrayList<IContentProposal>(configurations.length);
			for(Configuration configuration: configurations) {
				final Configuration config = configuration;
				// Case-sensitive prefix test; empty contents match every configuration.
				if (config.getName().startsWith(contents)) {
					IContentProposal proposal = new IContentProposal() {
	
						@Override
						public String getContent() {
							return config.getName();
						}
						
	
						@Override
						public int getCursorPosition() {
							return config.getName().length();
						}
	
						@Override
						public String getDescription() {
							// Builds a type header and a blank line, then the name line. The rest
							// is added only when the configuration has a non-empty description;
							// without one the method returns null, discarding the header and name.
							String returnString = "";
							if (config instanceof CSDConfiguration) {
								returnString += Messages.getString("configuration.type.csd");
								returnString += "\n";
								returnString += "\n";
							}
							else if (config instanceof CPSMConfiguration) {
								returnString += Messages.getString("configuration.type.cpsm");
								returnString += "\n";
								returnString += "\n";
							}

							returnString += Messages.getString("configuration.name") + " " + config.getName();
							String configDesc = config.getDescription();
							if (configDesc != null && !configDesc.isEmpty()) {
								returnString += "\n";
								returnString += Messages.getString("configuration.description")+ " " + configDesc;
								if (config instanceof CSDConfiguration) {
									CSDConfiguration csdConfig = (CSDConfiguration)config;
									returnString += "\n";
									returnString += Messages.getString("configuration.csddatasetname")+ " " + csdConfig.getCSDName();
									returnString += "\n";
									// Example: a CSD configuration with connections C1 and C2 ends
									// with the connections label followed by "C1, C2"; with a null
									// or empty list, the no-connections message follows the label
									// instead.
									returnString += Messages.getString("configuration.csdconnections")+ " ";
									List<ConfigurationConnection> conns = csdConfig.getConnections();
									if (conns != null && !conns.isEmpty()) {
										// The first flag puts the separator only between names,
										// never before the first one.
										boolean first = true;
										for(ConfigurationConnection conn: conns) {
											if (!first) {
												returnString += ", ";
											}
											else {
												first = false;
											}
											returnString += conn.getName();
										}
									}
									else {
										returnString += Messages.getString("configuration.csdconnections.no");
									}
								}
								else if (config instanceof CPSMConfiguration) {
									CPSMConfiguration cpsmConfig = (CPSMConfiguration)config;
									returnString += "\n";
									returnString += Messages.getString("configuration.cpsmcontext")+ " " + cpsmConfig.getCPSMContext();
								}
							}
							else {
								return null;
							}
							return returnString;
						}
	
						@Override
						public String getLabel() {
							return config.getName();
						}
					};
					result.add(proposal);
				}				
			}
			Collections.sort(result, new ConfigurationProposalComparator());
			return result.toArray(new IContentProposal[0]);
		}
	}

	/**
	 * Collects configurations only while the current connection exists and is connected, and only
	 * those that are a CSDConfiguration or CPSMConfiguration. Keying by name means a later
	 * configuration with the same name replaces an earlier one. The HashMap leaves the array order
	 * unspecified, which the sort in getProposals corrects.
	 */
	private Configuration[] getConfigurations() {
		HashMap<String, Configuration> configurations = new HashMap<String, Configuration>();
		if (ConfigurationManager.getCurrent().getConnection() != null
			&& ConfigurationManager.getCurrent().getConnection().isConnected()) {
			IFilteredCollection<Configuration> configurationsList = ConfigurationManager.getCurrent().getConfigurations();
			if (configurationsList != null && configurationsList.size() > 0) {
				for(Configuration configuration: configurationsList.getResults()) {
					if (configuration instanceof CSDConfiguration || configuration instanceof CPSMConfiguration) {
						configurations.put(configuration.getName(), configuration);
					}
				}
			}
		}
		return configurations.values().toArray(new Configuration[0]);
	}
}
