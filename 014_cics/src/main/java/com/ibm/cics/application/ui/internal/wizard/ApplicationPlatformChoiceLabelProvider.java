/*
 * Labels the platform choice tree by trying three providers in turn. Text and images come first
 * from the platform tree superclass; for projects, the application binding label provider is tried
 * next; the decorating workbench provider is the final fallback. A cell update for a project that
 * adapts to an application binding goes wholly to the binding provider. Every project's tooltip
 * shows its name.
 */
package com.ibm.cics.application.ui.internal.wizard;

import com.ibm.cics.appbinding.core.project.IApplicationBindingProject;
import com.ibm.cics.appbinding.ui.ApplicationBindingProjectLabelProvider;
import com.ibm.cics.application.ui.internal.Messages;
import com.ibm.cics.bundle.ui.InfoPlatformTreeLabelProvider;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class ApplicationPlatformChoiceLabelProvider extends InfoPlatformTreeLabelProvider {

	private ILabelProvider workbenchProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
	private ApplicationBindingProjectLabelProvider applicationBindingProvider = new ApplicationBindingProjectLabelProvider();

	@Override
	public String getText(Object element) {
		String superResult = super.getText(element);
		// A non-null superclass result wins, so platform and plex nodes keep their labels; null
		// falls through to the project providers.
		if (superResult != null) {
			return superResult;
		}
		// The binding provider may return null for a project; the workbench provider then labels
		// it as an ordinary resource.
		if (element instanceof IProject)
		{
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
		if (element instanceof IProject)
		{
			Image appBindingImage = applicationBindingProvider.getImage(element);
			if (appBindingImage != null) {
				return appBindingImage;
			}
		}
		return workbenchProvider.getImage(element);
	}

	@Override
	public void update(ViewerCell cell) {
		// A project counts as an application binding only when it adapts to
		// IApplicationBindingProject; other projects and all non-project elements use the
		// superclass cell rendering.
		if(cell.getElement() instanceof IProject && ((IProject)cell.getElement()).getAdapter(IApplicationBindingProject.class) != null) {
			applicationBindingProvider.update(cell);
		} else {
			super.update(cell);
		}
	}

	@Override
	public String getToolTipText(Object element) {
		// Each project, binding or not, gets its name bound into the tooltip message; other
		// elements defer to the superclass.
		if (element instanceof IProject) {
            IProject project = (IProject) element;
            return Messages.bind(Messages.ApplicationPlatformChoiceLabelProvider_projectNameToolTip, project.getName());
		}
		return super.getToolTipText(element);
	}

}
