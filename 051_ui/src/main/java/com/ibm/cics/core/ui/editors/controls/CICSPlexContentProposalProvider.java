package com.ibm.cics.core.ui.editors.controls;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.editors.wizards.WizardUtilities;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSplex;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalProvider;

public class CICSPlexContentProposalProvider implements IContentProposalProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-S97 (c) Copyright Examplesoft 2009, 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
	
	/**
	 * interface defining callback to be called when all data is available for proxied data
	 */
	public interface Listener {
		/**
		 * The callback to call when all data is available
		 */
		public void dataAvailable();
	}

	private final ICPSM cpsm;
	private WizardUtilities wizardUtilities;

	/**
	 * Set once; the fetch is started at most once per provider.
	 */
	Thread fetchingThread;

	List<Listener> listeners = new ArrayList<Listener>();

	/**
	 * Construct a new CICSPlexContentProposalProvider object
	 * 
	 * @param cpsm
	 *            The CPSM to query
	 */
	public CICSPlexContentProposalProvider(ICPSM cpsm) {
		this.cpsm = cpsm;

		wizardUtilities = new WizardUtilities();
	}

	/**
	 * adds a listener to the Content Proposal provider. This can be used to asynchronously notify listeners when data
	 * has been retrieved from CPSM
	 */
	public void addListener(Listener aListener) {
		listeners.add(aListener);
	}

	/**
	 * removes the specified listener from this Content Proposal provider
	 */
	public void remoteListener(Listener aListener) {
		listeners.remove(aListener);
	}

	public IContentProposal[] getProposals(String contents, int position) {
		// Until the repositories are loaded a placeholder is returned and a background thread
		// fetches them.
		if (wizardUtilities.repositories == null) {
			if (fetchingThread == null) {
				fetchingThread = new Thread() {
					public void run() {
						wizardUtilities.getRepositories(cpsm);
						// notify all listeners that data is now available
						for (Listener aListener : listeners) {
							// Listeners are notified on the fetching thread, not the UI thread.
							aListener.dataAvailable();
						}
					}
				};
				fetchingThread.start();
			}
			return new IContentProposal[] { FetchingContentProposal.getSingleton() };
		} else {
			// By this point repositories is non-null, so this call returns the loaded list.
			List<ICICSObject> repositories = wizardUtilities.getRepositories(cpsm);
			List<IContentProposal> result = new ArrayList<IContentProposal>(repositories.size());
			for (final ICICSObject obj : repositories) {
				// Every repository is assumed to be a CICSplex.
				final ICICSplex plex = (ICICSplex) obj;
				// Matches by prefix on the whole content, ignoring the cursor position.
				if (plex.getName().startsWith(contents)) {
					IContentProposal proposal = new IContentProposal() {

						public String getContent() {
							return plex.getName();
						}

						public int getCursorPosition() {
							return 0;
						}

						public String getDescription() {
							return null;
						}

						public String getLabel() {
							return plex.getName();
						}

					};
					result.add(proposal);
				}
			}
			return result.toArray(new IContentProposal[0]);
		}
	}

	/**
	 * returns true if the supplied String is a repository, false otherwise
	 */
	public boolean isRepository(String aRepositoryName) {
		return wizardUtilities.isRepository(aRepositoryName, cpsm);
	}

}
