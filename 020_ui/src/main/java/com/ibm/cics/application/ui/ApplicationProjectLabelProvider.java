/*
 * Supplies labels for workspace projects in JFace viewers that list application projects. update
 * builds a styled cell from getText, getDecoration and getImage, and getText also serves plain
 * ILabelProvider callers. The name and version come from the application model that the project's
 * application-project adapter reads. Projects without that adapter fall back to the project name,
 * and other elements fall back to toString. The simple flag is fixed at construction: when set,
 * the version suffix goes into the plain text, and otherwise update adds it as a separately styled
 * decoration.
 */
package com.ibm.cics.application.ui;

import com.ibm.cics.application.core.project.IApplicationProject;
import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.application.ui.internal.Messages;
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
 * Label provider which returns label details for projects associated with
 * applications.
 * 
 */
public class ApplicationProjectLabelProvider extends StyledCellLabelProvider implements ILabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(ApplicationProjectLabelProvider.class);

	/**
	 * Project icons come from this workbench provider, so they carry the same decorations as
	 * elsewhere in the workbench.
	 */
	private ILabelProvider workbenchProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();

	/**
	 * When true, getText embeds the version suffix and update adds no styled suffix, so the suffix
	 * never appears twice.
	 */
	private boolean simple;

	public ApplicationProjectLabelProvider() {
		this(false);
	}

	public ApplicationProjectLabelProvider(final boolean simple) {
		this.simple = simple;
	}

	@Override
	public void update(final ViewerCell cell) {
		// The cast assumes every element in the viewer is an IProject, and any other element type
		// throws ClassCastException here.
		IProject value = (IProject) cell.getElement();
		String text = getText(value);
		StyledString styledString = new StyledString();
		styledString.append(text, null);
		if (!simple) {
			String decoration = getDecoration(value);
			if (decoration != null) {
				// Only the suffix uses the decorations styler, so the name keeps the default
				// colour and the version is shown in the decoration colour.
				styledString.append(decoration.toString(), StyledString.DECORATIONS_STYLER);
			}
		}
		// Text and style ranges both come from the same StyledString, so the range offsets line up
		// with the text set on the cell.
		cell.setText(styledString.toString());
		cell.setStyleRanges(styledString.getStyleRanges());
		cell.setImage(getImage(value));
		super.update(cell);
	}

	/**
	 * For an application project at version 1.2.3 this returns " (1.2.3)", where the leading space
	 * separates it from the name. If getApplication throws WrappedException, versionString stays
	 * null and the result is empty. A project with no application-project adapter gets the
	 * invalid-project decorator message instead.
	 */
	private String getDecoration(final IProject value) {
		IApplicationProject applicationBundleProject = value.getAdapter(IApplicationProject.class);
		StringBuilder versionString = null;
		if (applicationBundleProject != null) {
			try {
				Application application = applicationBundleProject.getApplication();
				versionString = new StringBuilder(" ("); //$NON-NLS-1$
				versionString.append(application.getMajorVersion());
				versionString.append('.');
				versionString.append(application.getMinorVersion());
				versionString.append('.');
				versionString.append(application.getMicroVersion());
				versionString.append(')');
			} catch (WrappedException e) {
				debug.warning("getDecoration", //$NON-NLS-1$
						"Unable to read application manifest for " + value); //$NON-NLS-1$
			}
			// the manifest could not be read, so there is no version to show
			if (versionString == null) {
				return ""; //$NON-NLS-1$
			}
			return versionString.toString();
		} else {
			return Messages.ApplicationProjectLabelProvider_invalidApplicationProjectDecorator;
		}
	}

	/**
	 * Null input gives null. If the manifest cannot be read, the name is left out, so the text may
	 * be empty or hold only the suffix. For example, with simple set, name "Pay" and version
	 * 1.0.0, the result is "Pay (1.0.0)".
	 */
	public String getText(final Object element) {
		if (element == null) {
			return null;
		}

		StringBuilder builder = new StringBuilder();

		IApplicationProject applicationProject = null;
		IProject project = null;
		if (element instanceof IProject) {
			project = (IProject) element;
			applicationProject = project.getAdapter(IApplicationProject.class);
		} else if (element instanceof IApplicationProject) {
			applicationProject = (IApplicationProject) element;
		}

		if (applicationProject != null) {
			try {
				builder.append(applicationProject.getApplication().getName());
			} catch (WrappedException e) {
				debug.warning("getText", "Couldn't read application manifest for " + project); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (simple) {
				builder.append(getDecoration(applicationProject.getProject()));
			}
		} else if (project != null) {
			builder.append(project.getName());
		} else {
			builder.append(element.toString());
		}

		return builder.toString();
	}

	/**
	 * An IApplicationProject is mapped back to its underlying project so that both element kinds
	 * get the same workbench icon, and any other element gets no image.
	 */
	@Override
	public Image getImage(final Object element) {
		if (element != null) {
			IApplicationProject applicationProject = null;
			IProject project = null;
			if (element instanceof IProject) {
				project = (IProject) element;
				applicationProject = project.getAdapter(IApplicationProject.class);
			} else if (element instanceof IApplicationProject) {
				applicationProject = (IApplicationProject) element;
				project = applicationProject.getProject();
			}
			if (project != null) {
				return workbenchProvider.getImage(project);
			}
		}
		return null;
	}

	/**
	 * Returns a tool tip for a project, built from the project name.
	 * <p>
	 * {@inheritDoc}
	 */
	@Override
	public String getToolTipText(final Object element) {
		if (element instanceof IProject) {
			IProject project = (IProject) element;
			// The project name is bound into the message template as its first argument.
			return Messages.bind(Messages.ApplicationProjectLabelProvider_projectNameToolTip, project.getName());
		} else {
			return super.getToolTipText(element);
		}
	}

}
