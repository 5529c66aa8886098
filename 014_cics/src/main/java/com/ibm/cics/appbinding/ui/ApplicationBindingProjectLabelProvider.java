package com.ibm.cics.appbinding.ui;

import com.ibm.cics.appbinding.core.project.IApplicationBindingProject;
import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.ui.internal.Messages;
import com.ibm.cics.common.util.Debug;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Label provider for {@link IProject IProjects} that displays the application binding name and version
 * that is associated with the project. The project name is used if the application binding cannot be read.
 */
public class ApplicationBindingProjectLabelProvider extends StyledCellLabelProvider implements
		ILabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(ApplicationBindingProjectLabelProvider.class);
	
	/**
	 * Images come from the decorating workbench provider, so project icons carry the same overlays
	 * as elsewhere in the workbench.
	 */
	private ILabelProvider workbenchProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();

	@Override
	public void update(ViewerCell cell) {
		// Cells whose element is not an IProject are left untouched, and the superclass update is
		// not called for them.
		if (cell.getElement() instanceof IProject) {
			IProject value = (IProject)cell.getElement();
			String text = getText(value);
			StyledString styledString = new StyledString();
			// The name goes in unstyled first; the decoration is appended after it, so its style
			// range starts where the name ends.
			styledString.append(text, null);
			String decoration = getDecoration(value);
			if (decoration != null) {
				String decorationString = decoration.toString();
				styledString.append(decorationString, StyledString.DECORATIONS_STYLER);
			}
			// Text and style ranges both come from the same StyledString, so the ranges line up
			// with the text set here.
			cell.setText(styledString.toString());
			cell.setStyleRanges(styledString.getStyleRanges());
			cell.setImage(getImage(value));
			// The superclass update runs last so it sees the text, style ranges and image already
			// set on the cell.
			super.update(cell);
		}
	}

	/**
	 * Get the decoration text for this object
	 * @param value
	 * @return the decoration text for the project. This will be the version of the application binding,
	 * null if the application binding cannot be read, or an invalid project marker if the project is not
	 * an application binding project.
	 */
	private String getDecoration(IProject value) {
		// A project that does not adapt to IApplicationBindingProject gets the invalid-project
		// marker rather than a version.
		IApplicationBindingProject applicationProject = value.getAdapter(IApplicationBindingProject.class);
		StringBuilder versionString = null;
		if (applicationProject != null) {
			try {
				Appbinding app = applicationProject.getAppbinding();
				// Yields text such as " (1.2.3)" for major 1, minor 2, micro 3; the leading space
				// separates it from the name.
				versionString = new StringBuilder(" ("); //$NON-NLS-1$
				versionString.append(app.getMajorVersion());
				versionString.append('.');
				versionString.append(app.getMinorVersion());
				versionString.append('.');
				versionString.append(app.getMicroVersion());
				versionString.append(')');
			} catch(WrappedException e) {
				// A manifest that cannot be read leaves versionString null, so the caller shows no
				// decoration instead of a partial version.
				debug.warning("getDecoration", "Unable to read application manifest for " + value); //$NON-NLS-1$ //$NON-NLS-2$
			}
			return versionString == null ? null : versionString.toString();
		}
		return Messages.ApplicationBindingProjectLabelProvider_invalidApplicationBindingProjectDecorator;
	}

	@Override
	public String getText(Object element) {
		// Any element that is not an IProject gets null text.
		if (element instanceof IProject) {
			IProject project = (IProject)element;
			IApplicationBindingProject applicationProject = project.getAdapter(IApplicationBindingProject.class);
			if (applicationProject != null) {
				try {
					Appbinding app = applicationProject.getAppbinding();
					// The binding name replaces the project name only when the manifest can be
					// read.
					return app.getName();
				} catch(WrappedException e) {
					debug.warning("getText", "Couldn't read application manifest for " + project); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			// The project name is the fallback both for non-binding projects and for manifests
			// that cannot be read.
			return project.getName();
		}
		return null;
	}

	@Override
	public Image getImage(Object element) {
		if (element instanceof IProject) {
			IProject value = (IProject)element;
			return workbenchProvider.getImage(value);
		}
		return null;
	}

}
