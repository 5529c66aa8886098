package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.DAConnectionUtilities;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.wizard.WizardPage;

/**
 * A Wizard Page which requires a connection to a DA server. If the correct connection is not
 * available when the page is shown, the page will attempt to connect based on the project.
 * 
 */
public abstract class AbstractDAConnectedWizardPage extends WizardPage {



	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM "
					+ "5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. "
					+ "US Government Users Restricted Rights - Use, duplication or "
					+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private IProject project;
	/**
	 * Events may arrive off the UI thread, so message updates are posted with asyncExec.
	 */
	private ConnectionServiceListener connectionServiceListener = new ConnectionServiceListener() {

		/**
		 * Tracks the state of DA connections and updates the page messages and connectable.
		 */
		@Override
		public void event(ConnectionServiceEvent event) {

			// Only events in the DA connection category are handled; all others are ignored.
			if (event.getConnectionCategoryId().equals(
					"com.ibm.cics.cda.comm.category")) {
				if (event instanceof ConnectedEvent) {

					// make sure that the error message is blanked out.
					getContainer().getShell().getDisplay().asyncExec(new Runnable() {
						public void run() {
							setMessage(null);
							setErrorMessage(null);
						}
					});
					setConnectable((IDAConnectable) event.getConnectable());
				} else if (event instanceof ExceptionEvent) {
					// report the error message

					getContainer().getShell().getDisplay().asyncExec(new Runnable() {
						public void run() {
							setErrorMessage(((ExceptionEvent) event).getException().getMessage());
						}
					});
					setConnectable(null);
				} else if (event instanceof DisconnectedEvent) {
					// build appropriate message
					getContainer().getShell().getDisplay().asyncExec(new Runnable() {
						public void run() {
							setErrorMessage(Messages.AbstractDAConnectedWizardPage_notConnected_message);
						}
					});
					setConnectable(null);
				}

				else if (event instanceof ConnectingEvent) {
					getContainer().getShell().getDisplay().asyncExec(new Runnable() {
						public void run() {
							setErrorMessage(Messages.AbstractDAConnectedWizardPage_Connectiong_message);
						}
					});
				}

			}
		}
	};

	protected IDAConnectable connectable;

	/**
	 * Constructed with the simplest form of constructor. The page can then be initialised with the
	 * project so that it can try and connect. Here we add ourselves as a listener on the
	 * connection service.
	 * 
	 * @param pageName
	 */
	protected AbstractDAConnectedWizardPage(String pageName) {
		super(pageName);
		// The listener is registered at construction and only made stale in dispose, so a page
		// that is never disposed keeps receiving events.
		ConnectionsPlugin.getDefault().getConnectionService()
				.addConnectionServiceListener(connectionServiceListener);
	}
	
	protected AbstractDAConnectedWizardPage(String pageName, IProject aProject) {
		this(pageName);
		setProject(aProject);
	}

	protected void setProject(IProject aProject) {
		// When the page is showing and not connected, this starts a connection but does not store
		// the project, so a later setVisible will not retry with it.
		if (isCurrentPage() && !isConnected(aProject)) {
			connect(aProject);
		} else {
			project = aProject;
		}
	}

	protected boolean isConnected(IProject aProject) {
		boolean connected = DAConnectionUtilities.isConnected(aProject);
		if (connected) {
			// Side effect: a successful check also sets the connectable and refreshes the wizard
			// buttons.
			setConnectable(DAConnectionUtilities.getDAConnectable());
		}
		return connected;
	}

	protected void connect(IProject aProject) {
		DAConnectionUtilities.connectToDA(aProject);
	}

	@Override
	public void dispose() {
		super.dispose();
		connectionServiceListener.makeStale();
	}

	protected void setConnectable(IDAConnectable aConnectable) {
		connectable = aConnectable;
		// Buttons are refreshed later on the UI thread, and only when the container has a current
		// page.
		getContainer().getShell().getDisplay().asyncExec(new Runnable() {
			public void run() {
				if (getWizard().getContainer().getCurrentPage() != null){
					getWizard().getContainer().updateButtons();
				}
			}
		});
	}

	public IDAConnectable getConnectable() {
		return connectable;
	}

	/**
	 * When the page is shown we connect if necessary.
	 * 
	 * @param visible
	 */
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			// connect to the project's DA server if not already connected
			getContainer().getShell().getDisplay().asyncExec(new Runnable() {
				public void run() {
					if (project != null) {
						if (!isConnected(project)) {
							connect(project);
						}
					}
				}
			});

		}
	}

	/**
	 * Page is complete if connected and there is no error message.
	 */
	public boolean isPageComplete() {
		// Requires no error message, a non-null connectable and a live connection, so a connection
		// dropped without an event still marks the page incomplete.
		if ((getErrorMessage() == null) && (connectable != null) && (connectable.isConnected())) {
			return true;
		}
		return false;

	}

}
