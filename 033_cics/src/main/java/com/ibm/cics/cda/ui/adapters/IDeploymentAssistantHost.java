package com.ibm.cics.cda.ui.adapters;

import com.ibm.cics.cda.ui.ProjectManager;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cph.common.model.damodel.RootModelElement;

import java.util.Observer;

import org.eclipse.core.resources.IProject;
import org.eclipse.swt.graphics.Image;

/**
 * Host for a Deployment Assistant connection, observed for configuration, project manager and
 * disposal changes.
 */
public interface IDeploymentAssistantHost {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y29 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Sets the current
	 * {@link ConnectionProfile ConnectionProfile} representing the default DA connection
	 * 
	 * @param newConfiguration
	 *            The connection configuration to use
	 */
	void setConnectionConfiguration(ConnectionProfile newConfiguration);

	/**
	 * Retrieves the current
	 * {@link ConnectionProfile ConnectionProfile} representing the default DA connection
	 * 
	 * @return The current {@link ConnectionProfile ConnectionProfile}
	 */
	ConnectionProfile getConnectionConfiguration();

	/**
	 * Sets the {@link ProjectManager} for this host
	 * 
	 * @param newProjectManager
	 *            To {@link ProjectManager} set
	 */
	void setProjectManager(ProjectManager newProjectManager);

	/**
	 * Retrieves the {@link ProjectManager} for this host
	 * 
	 * @return The {@link ProjectManager} associated with this host
	 */
	ProjectManager getProjectManager();

	/**
	 * Retrieves the {@link IProject} for this host
	 * 
	 * @param create
	 *            indicates whether to create the {@link IProject} if it does not yet exist
	 * @return The {@link IProject} associated with this host, or null if not yet created and create is false
	 */
	IProject getProject(boolean create);

	/**
	 * Retrieve the {@link RootModelElement} associated with this host
	 * 
	 * @return The associated {@link RootModelElement}
	 */
	RootModelElement getRootModelElement();

	/**
	 * Retrieve the {@link Image} associated with this host
	 * 
	 * @return The associated {@link Image}
	 */
	Image getImage();

	/**
	 * Retrieve the name associated with this host
	 * 
	 * @return The {@link String} representing the name associated with this host
	 */
	String getName();

	/**
	 * Announces disposal to observers and then detaches them all.
	 */
	void dispose();
	
	/* Convenience methods to ensure required methods from
	 * Observable are present 
	 */
	
	void addObserver(Observer o);

	int countObservers();

	void deleteObserver(Observer o);

	void deleteObservers();

	boolean hasChanged();

	/**
	 * Delivers nothing unless the implementation has marked itself changed first.
	 */
	void notifyObservers();

	void notifyObservers(Object arg);

}
