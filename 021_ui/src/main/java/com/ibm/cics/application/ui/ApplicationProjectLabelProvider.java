/*
 * Renders workspace projects as styled viewer cells. update casts the cell element to a project,
 * writes the application name from getText, appends a version suffix from getDecoration in the
 * decorations style, and takes the icon from getImage. getText and getImage accept either an
 * IProject or an IApplicationProject, adapting a project to IApplicationProject when needed.
 * Whenever reading the application throws WrappedException, the text falls back to the project
 * name. Tooltips for projects are built from the project name.
 */
package com.ibm.cics.application.ui;

import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.application.ui.internal.Messages;
import com.ibm.cics.application.ui.project.IApplicationProject;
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
 * A label provider for application projects.  This adds a version decoration 
 * to the application name and uses the standard workbench images, i.e. standard 
 * project icons.
 */
public class ApplicationProjectLabelProvider extends
		StyledCellLabelProvider implements ILabelProvider {
	
	private static final Debug debug = new Debug(ApplicationProjectLabelProvider.class);
	/**
	 * Decorating workbench provider fetched once in the constructor; getImage hands every resolved
	 * project to it, so application projects show the same icons as other projects.
	 */
	private ILabelProvider workbenchProvider;
	
	
	
	public ApplicationProjectLabelProvider() {
		super();
		workbenchProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
	}



	@Override
	public void update(ViewerCell cell) {
		//Resolve the project.
		Object element = cell.getElement();
		// The viewer must supply IProject elements here; any other element type fails this cast,
		// unlike getText and getImage, which also accept IApplicationProject.
		IProject project = (IProject) element;
		
		String projectName = getText(project);
		StyledString styledString = new StyledString();
		
		// The name is appended with no styler, so the only style range produced covers the
		// decoration suffix that follows it.
		styledString.append(projectName, null);
		// Null when the application could not be read; a project that is not an application
		// project gets the invalid-project message instead.
		String decoration = getDecoration(project);
		if (decoration != null) {
			styledString.append(decoration.toString(), StyledString.DECORATIONS_STYLER);
		}
		
		// Text and style ranges come from the same StyledString, so the range offsets line up with
		// the text set on the cell.
		cell.setText(styledString.toString());
		cell.setStyleRanges(styledString.getStyleRanges());
		cell.setImage(getImage(project));
		
		super.update(cell);
	}



	/**
	 * Builds " (major.minor.micro)", for example " (1.2.0)" for major 1, minor 2, micro 0. The
	 * builder is only created after getApplication returns, so a WrappedException leaves it null
	 * and the method returns null.
	 */
	private String getDecoration(IProject project) {
		StringBuilder decoration = null;
		IApplicationProject applicationProject = (IApplicationProject)project.getAdapter(IApplicationProject.class);
		if(applicationProject != null) {
			try {
				Application application = applicationProject.getApplication();
				decoration = new StringBuilder(" (");
				decoration.append(application.getMajorVersion());
				decoration.append('.');
				decoration.append(application.getMinorVersion());
				decoration.append('.');
				decoration.append(application.getMicroVersion());
				decoration.append(')');
			} catch(WrappedException e) {
				debug.warning("getDecoration", "Unable to read application manifest for " + project);
			}
			// No decoration when the manifest could not be read
			return decoration == null ? null : decoration.toString();
		}		
		// Reached only when the project does not adapt to IApplicationProject, so such projects
		// are flagged in the viewer rather than left undecorated.
		return Messages.ApplicationProjectLabelProvider_invalidApplicationProjectDecorator; 
	}

	/**
	 * Resolves an application project element to its application name
	 */
	
	public String getText(Object element) {
		// A null element yields null text.
		if (element != null) {
			IApplicationProject applicationProject = null;
			IProject project = null;
			if(element instanceof IProject) {
				project = (IProject)element;
				applicationProject = (IApplicationProject)project.getAdapter(IApplicationProject.class);
			} else if(element instanceof IApplicationProject) {
				applicationProject = (IApplicationProject)element; 
			}
			if(applicationProject != null) {
				try {
					Application application = applicationProject.getApplication();
					return application.getName();
				} catch(WrappedException e) {
					debug.warning("getText", "Couldn't read application manifest for " + project);
					// project is null when the element was an IApplicationProject, so the name is
					// then taken from that application project's underlying project.
					return project != null ? project.getName() : applicationProject.getProject().getName();
				}
			} else if(project != null) {
				return project.getName();
			} else {
				// Elements that are neither projects nor application projects are shown by their
				// toString.
				return element.toString();
			}
		}
		return null;
	}

	/**
	 * Returns the image associated with this element
	 */
	@Override
	public Image getImage(Object element) {
		if (element != null) {
			IApplicationProject applicationProject = null;
			IProject project = null;
			if(element instanceof IProject) {
				project = (IProject)element;
				applicationProject = (IApplicationProject)project.getAdapter(IApplicationProject.class);
			} else if(element instanceof IApplicationProject) {
				applicationProject = (IApplicationProject)element;
				// An application project is mapped back to its project so the workbench provider
				// can choose the icon.
				project = applicationProject.getProject();
			}
			if(project != null) {
				// The icon depends only on the project, not on whether its application could be
				// read.
				return workbenchProvider.getImage(project); 
			}

		}
		return null;
	}
	
	@Override
	public String getToolTipText(Object element) {
		if(element instanceof IProject) {
			IProject project = (IProject)element;
			// Only IProject elements get the custom tooltip; everything else defers to the
			// superclass.
			return Messages.bind(Messages.ApplicationProjectLabelProvider_projectNameToolTip, project.getName()); 
		} else {
			return super.getToolTipText(element);
		}
	}
}
