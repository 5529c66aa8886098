/*
 * Labels the platform choice tree. Text and images come first from the inherited platform label
 * provider, then, for projects, from the application binding project label provider, and last from
 * the workbench's decorating label provider. Cells holding a project that adapts to
 * IApplicationBindingProject are drawn by the binding provider, and every project gets a tooltip
 * showing its name.
 */
package com.ibm.cics.application.ui.internal.wizard;

import com.ibm.cics.appbinding.ui.ApplicationBindingProjectLabelProvider;
import com.ibm.cics.appbinding.ui.project.IApplicationBindingProject;
import com.ibm.cics.application.ui.internal.Messages;
import com.ibm.cics.bundle.ui.InfoPlatformTreeLabelProvider;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class ApplicationPlatformChoiceLabelProvider extends InfoPlatformTreeLabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo 5655-Y04 (c) Copyright ExampleCo 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo."; //$NON-NLS-1$

	private ILabelProvider workbenchProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
	private ApplicationBindingProjectLabelProvider applicationBindingProvider = new ApplicationBindingProjectLabelProvider();

	@Override
	public String getText(Object element) {

		// Any non-null result from the superclass wins, so the providers below label only what the
		// superclass leaves unlabelled.
		String superResult = super.getText(element);
		if (superResult != null) {
			return superResult;
		}

		if (element instanceof IProject) {
			// If the binding provider also returns null, the workbench's generic label is used.
			String appBindingText = applicationBindingProvider.getText(element);
			if (appBindingText != null) {
				return appBindingText;
			}
		}

		return workbenchProvider.getText(element);
	}

	@Override
	public Image getImage(Object element) {
		Image superResult = super.getImage(element);
		if (superResult != null) {
			return superResult;
		}

		if (element instanceof IProject) {
			Image appBindingImage = applicationBindingProvider.getImage(element);
			if (appBindingImage != null) {
				return appBindingImage;
			}
		}

		return workbenchProvider.getImage(element);
	}

	@Override
	public void update(ViewerCell cell) {
		// Routing depends on the project's IApplicationBindingProject adapter, not on the getText
		// fallback chain; other projects and all non-project cells go to the superclass.
		if (cell.getElement() instanceof IProject && (((IProject) cell.getElement()).getAdapter(IApplicationBindingProject.class) != null)) {
			applicationBindingProvider.update(cell);
		} else {
			// pass through to InfoPlatformTreeLabelProvider
			super.update(cell);
		}
	}
	
	@Override
	public String getToolTipText(Object element) {
		if (element instanceof IProject) {
			IProject project = (IProject) element;
			// Every project, binding or not, gets the same name tooltip; other elements use the
			// superclass tooltip.
			return Messages.bind(Messages.ApplicationPlatformChoiceLabelProvider_projectNameToolTip, project.getName());
		} else {
			return super.getToolTipText(element);
		}
	}

}
