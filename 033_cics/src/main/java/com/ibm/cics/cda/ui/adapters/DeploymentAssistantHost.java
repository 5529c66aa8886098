/*
 * Represents one Deployment Assistant connection. It holds a ConnectionProfile and an optional
 * ProjectManager, and as an Observable it tells observers when either changes or when the host is
 * disposed. Both setters call persistConnectionConfiguration, which pushes the profile's
 * connection parameters into the manager once both exist. When no manager is attached yet,
 * getProject(true) asks the DeploymentProjectRegistry to create a project and register this host.
 * The project and root model element are then read through the manager, and the name through the
 * profile.
 */
package com.ibm.cics.cda.ui.adapters;

import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.ProjectManager;
import com.ibm.cics.cda.ui.observer.notifications.ConnectionConfigurationChangedNotification;
import com.ibm.cics.cda.ui.observer.notifications.DisposedNotification;
import com.ibm.cics.cda.ui.observer.notifications.ProjectManagerChangedNotification;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cph.common.model.damodel.RootModelElement;

import java.util.Observable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.swt.graphics.Image;

public class DeploymentAssistantHost extends Observable implements IDeploymentAssistantHost {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y29 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Must be non-null before a new profile is set, because connectConfigurationChanged calls
	 * equals on it; getName and getProject also read it without a check.
	 */
	private ConnectionProfile profile;
	
	/**
	 * Null until setProjectManager is called; the readers in this class check for null and return
	 * null instead.
	 */
	private ProjectManager projectManager;
	
	private static Logger logger = Logger.getLogger(DeploymentAssistantHost.class.getName());
	
	/**
	 * Constructs a Deployment Assistant host using the specified connection profile
	 * 
	 * @param aConfiguration The connection profile to use
	 */
	public DeploymentAssistantHost(ConnectionProfile aConfiguration) {
		this.profile = aConfiguration;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public ConnectionProfile getConnectionConfiguration() {
		return profile;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setConnectionConfiguration(ConnectionProfile newConfiguration) {
		// Setting an equal profile does nothing: nothing is persisted and no notification is sent.
		if (connectConfigurationChanged(newConfiguration)) {
			this.profile = newConfiguration;
			persistConnectionConfiguration();
			// Observable.notifyObservers only delivers when the changed flag is set, so this must
			// come before the notification.
			setChanged();
			notifyObservers(new ConnectionConfigurationChangedNotification());
		}
	}

	private boolean connectConfigurationChanged(ConnectionProfile newProfile) {
		return !profile.equals(newProfile);
	}

	
	/**
	 * {@inheritDoc}
	 */
	public void dispose() {
		setChanged();
		notifyObservers(new DisposedNotification());
		// Observers are removed after the disposal notice, so none of them hear any later event.
		deleteObservers();
	}

	/**
	 * {@inheritDoc}
	 */
	public void setProjectManager(ProjectManager projectManager) {
		// The notification carries the previous manager, captured before the field is replaced.
		ProjectManagerChangedNotification pmcn = new ProjectManagerChangedNotification(this.projectManager);
		// This is a reference comparison. If the same manager is set again, the changed flag is
		// not raised and the notifyObservers call below delivers nothing, though the profile is
		// still persisted.
		if (this.projectManager != projectManager) {
			setChanged();
		}
		this.projectManager = projectManager;
		persistConnectionConfiguration();
		notifyObservers(pmcn);
	}

	private void persistConnectionConfiguration() {
		if (projectManager != null) {
			projectManager.configureConnection(profile.getConnectionParameters());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public ProjectManager getProjectManager() {
		return projectManager;
	}

	/**
	 * {@inheritDoc}
	 */
	public IProject getProject(boolean create) {
		// A project is created only when asked for and no manager exists yet; for a profile id "X"
		// the project is named "DA (X)".
		if (create && (projectManager == null)) {
			try {
				StringBuilder projectName = new StringBuilder("DA (") //$NON-NLS-1$
					.append(profile.getId())
					.append(")"); //$NON-NLS-1$
				// The manager is read again after registration, so if registration leaves it unset
				// the method still returns null.
				DeploymentProjectRegistry
						.getInstance()
						.registerHost(this,
								DeploymentProjectRegistry.getInstance().createNewProject(projectName.toString()));
			} catch (CoreException e) {
				// A CoreException is logged at SEVERE and not rethrown; the method then falls
				// through to the null check below.
				logger.log(Level.SEVERE, 
						new StringBuilder("Unable to configure ").append(projectManager).append(profile).toString(), e); //$NON-NLS-1$
			}
		}
		if (projectManager != null) {
			return projectManager.getProject();
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public RootModelElement getRootModelElement() {
		if (projectManager != null) {
			return projectManager.getRoot();
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public Image getImage() {
		Image image = null;
		if (DAConnectable.getDefault().getConnection() != null) {
			DAConnectable.getDefault().getConnection().getConfiguration();
		}
		// The same DA_SERVER image is returned whatever the connection state.
		image = CDAUIActivator.getImage("DA_SERVER"); //$NON-NLS-1$
		return image;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getName() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(profile.getName());
		return buffer.toString();
	}

}
