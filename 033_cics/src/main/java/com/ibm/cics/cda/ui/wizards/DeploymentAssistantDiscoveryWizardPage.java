package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.ui.CDAUIUtilities;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.views.IResourceManagerListener;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardPage;

/**
 * Base page for discovery steps: it connects using the project's Deployment Assistant
 * configuration and hands off to connected() when that configuration comes up.
 */
public abstract class DeploymentAssistantDiscoveryWizardPage extends WizardPage {
	
/*
	 * Connectable category listener
	 */
	private IResourceManagerListener resourceManagerListener;
	/**
	 * @param pageName
	 * @param title
	 * @param titleImage
	 */
	protected DeploymentAssistantDiscoveryWizardPage(String pageName, String title, ImageDescriptor titleImage) {
		super(pageName, title, titleImage);
	}

	/**
	 * Create a new wizard page instance.
	 * 
	 * @see WizardPage#WizardPage(String)
	 * 
	 * @param pageName
	 *            the name of the page
	 */
	public DeploymentAssistantDiscoveryWizardPage(String pageName) {
		super(pageName);
	}
	
	/**
	 * Return the project we are discovering or building a model for
	 * @return null if no project
	 */
	protected abstract IProject getProject();

	ConnectionConfiguration getProjectConnectionConfiguration() {
		return CDAUIUtilities.getDAConnectionConfiguration(getProject());
	}
	
	/**
	 * Attempt to connect to the configuration using the Deployment
	 * Assistant default connection descriptor.
	 *
	 * Subclasses should implement {@link #connected(IDAConnectable)}
	 *
	 */
	protected void connect() {		
		// With no configuration for the project nothing happens, so connected() is never called.
		if (getProjectConnectionConfiguration() != null) {
			// The listener is a single cached instance, so registering it on each call adds the
			// same object again, and dispose removes that same object.
			UIPlugin.getDefault().addResourceManagerListener(
					"com.ibm.cics.cda.comm.category", getResourceManagerListener()); //$NON-NLS-1$
		
			IConnectionDescriptor connectionDescriptor = CDAUIUtilities.getDAConnectionDescriptor();			
			UIPlugin.getDefault().getConnectionManager().connect(connectionDescriptor, getProjectConnectionConfiguration());			
		}
	}
	/**
	 * Example: an image named SYSA with 3 subsystems reads "SYSA - (3) " followed by the
	 * subsystems label; with none, just "SYSA".
	 */
	protected String getText(MVSImage anMVSImage) {
		StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append(anMVSImage.getName());
			if (anMVSImage.getSubSystems().size() > 0) {
			stringBuffer.append(" - ("); //$NON-NLS-1$
			stringBuffer.append(anMVSImage.getSubSystems().size());
			stringBuffer.append(") "); //$NON-NLS-1$ 
			stringBuffer.append(Messages.DeploymentAssistantDiscoveryWizardPage_subsystems_label);
			}
			return stringBuffer.toString();
	}
	/**
	 * The connectable has been connected, so continue discovery by doing the
	 * necessary with the connectable
	 *
	 * @param daConnectable
	 */
	protected abstract void connected(IDAConnectable daConnectable);

	private IResourceManagerListener getResourceManagerListener() {
		if (resourceManagerListener == null) {
			resourceManagerListener = new IResourceManagerListener() {
	
				public void disconnected(IConnectable connectable) {
	
				}
	
				public void connected(IConnectable connectable) {
					
					// Connections to any other configuration in the same category are ignored.
					if (connectable.getConnection().getConfiguration().equals(getProjectConnectionConfiguration())) {
						/*
						 * Connectable is connected to the project's configuration;
						 * the subclass continues from here. 
						 */
						DeploymentAssistantDiscoveryWizardPage.this.connected((IDAConnectable) connectable);
					}			
				}
	
				public void connecting(IConnectable connectable) {
	
	
				}
	
				public boolean disconnecting(IConnectable connectable) {
	
					return false;
				}
	
				public void exception(IConnectable connectable, Exception ex) {
					
					// Any connection exception in the category is shown on this page, whatever its
					// configuration.
					setErrorMessage(ex.getMessage());
				}
			};
		}
		return resourceManagerListener;
	}
	
	protected boolean isConnected() {
		
		// The discovery wizard might be embedded in another wizard (e.g. new project), where the
		// project has not been created and therefore does not exist. In which case, no connection
		// is established. 
		if (getProject() == null) {
			return true;
		}
		
		ConnectionConfiguration config = CDAUIUtilities.getDAConnectionConfiguration(getProject());
		
		if (config != null) {
			IDAConnectable connectable = 
					(IDAConnectable)UIPlugin.getDefault().getResourceManager("com.ibm.cics.cda.comm.category"); //$NON-NLS-1$
			// Connected only if the category's connectable is up and using this project's
			// configuration; being up on a different configuration counts as not connected.
			if (connectable.isConnected() && connectable.getConnection().getConfiguration().equals(config)) {
				return true;
			} else {
				return false;
			}
		} else {
			
			return false;
		}
	}



	@Override
	public void dispose() {
		super.dispose();
		// Removed after super.dispose(); getResourceManagerListener creates a listener here if
		// none was registered, so the removal always has an object.
		UIPlugin.getDefault().removeResourceManagerListener(
			"com.ibm.cics.cda.comm.category", getResourceManagerListener()); //$NON-NLS-1$
	}
}
