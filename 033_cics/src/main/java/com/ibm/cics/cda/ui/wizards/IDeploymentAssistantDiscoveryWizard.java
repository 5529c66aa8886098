package com.ibm.cics.cda.ui.wizards;

import org.eclipse.jface.wizard.IWizard;

/**
 * Interface for common functionality required by discovery wizards.
 */
public interface IDeploymentAssistantDiscoveryWizard extends IWizard {

	/**
	 * Whether the wizard currently holds a connection that discovery can use.
	 */
	boolean isConnected();

	/**
	 * Starts connecting; pages treat this as the route to run discovery when not connected.
	 */
	void connect();

}
