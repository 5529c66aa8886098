package com.ibm.cics.cda.ui.decorators;

import com.ibm.cics.cda.ui.CDAUIUtilities;
import com.ibm.cics.core.comm.ConnectionConfiguration;

import java.util.logging.Logger;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

/**
 * <p>
 * Label decorator for project label - adds connection information
 * </p>
 *
 */
public class DeploymentProjectDecorator implements ILabelDecorator {
	private static final Logger logger = Logger.getLogger(DeploymentProjectDecorator.class.getPackage().getName());
	
	/**
	 * Casts without checking, so this decorator must only be registered for IProject elements. It
	 * adds the configuration name and host as a suffix, or nothing when the project has no
	 * connection configuration.
	 */
	public void decorate(Object element, IDecoration decoration) {
		IProject project = (IProject) element;
		ConnectionConfiguration configuration = CDAUIUtilities.getDAConnectionConfiguration(project);
		if (configuration != null) {
			decoration.addSuffix(" " + configuration.getName() + " [" + configuration.getHost() + "]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	public Image decorateImage(Image image, Object element) {
		// noop
		return null;
	}

	/**
	 * Returns the label text unchanged for closed projects, for projects without the deployment
	 * nature, when the nature lookup fails, or when there is no configuration. Otherwise it
	 * appends " name [host]".
	 */
	public String decorateText(String text, Object element) {
		
		IProject project = (IProject) element;
		// getNature throws on a project that is not accessible, so this check must come before it.
		if (!project.isAccessible()) {
			return text;
		}
		try {
			// N.B. Don't report if it is not our nature.
			if (project.getNature("com.ibm.cics.cda.ui.cicsdeployment") == null) {
				return text;
			}
		} catch (CoreException e) {
			return text;
		}
		ConnectionConfiguration configuration = CDAUIUtilities.getDAConnectionConfiguration(project);
		if (configuration == null) {
			return text;
		}
		
		StringBuffer projectDescription = new StringBuffer();
		projectDescription.append(text);
		projectDescription.append(" " + configuration.getName()); //$NON-NLS-1$
		projectDescription.append(" [" + configuration.getHost() + "]"); //$NON-NLS-1$ //$NON-NLS-2$
		return projectDescription.toString();
	}

	public void addListener(ILabelProviderListener listener) {
		//noop
	}

	public void dispose() {
		//noop
	}

	public boolean isLabelProperty(Object element, String property) {
		// true or false doesn't matter, since we will never have any changes for ourselves
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
		//noop
	}

	
}
