/*
 * Shows each workspace project in a viewer cell as styled text: the application binding's name,
 * then a version suffix in the decoration style, with the workbench's icon for the project. update
 * builds the string from getText and getDecoration and then sets the image from getImage. Both
 * getText and getDecoration adapt the project to IApplicationBindingProject. When no adapter is
 * returned, the text falls back to the project name and the decoration becomes a message marking
 * the project invalid. A WrappedException while reading the binding is logged as a warning and not
 * rethrown.
 */
package com.ibm.cics.appbinding.ui;

import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.ui.internal.Messages;
import com.ibm.cics.appbinding.ui.project.IApplicationBindingProject;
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
 * 
 * Generates labels for application binding projects
 * <p>
 * The name of the application binding is used as the text
 * <p>
 * Imports the icons for applications from the workbench
 * 
 *
 */
public class ApplicationBindingProjectLabelProvider extends StyledCellLabelProvider implements ILabelProvider {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final Debug debug = new Debug(ApplicationBindingProjectLabelProvider.class);
	
	
	/**
	 * A decorating workbench label provider, so project icons carry the same decorations as in
	 * other workbench views.
	 */
	private ILabelProvider workbenchProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.StyledCellLabelProvider#update(org.eclipse.jface.viewers.ViewerCell)
	 */
	@Override
	public void update(ViewerCell cell) {
		// Cells whose element is not an IProject are left as they are.
		if (cell.getElement() instanceof IProject) {
			IProject value = (IProject) cell.getElement();
			String text = getText(value);
			StyledString styledString = new StyledString();
			// Appending with a null styler adds no style range, so the name keeps the viewer's
			// default look.
			styledString.append(text, null);
			// The result is null when the binding could not be read, and the cell then shows only
			// the name.
			String decoration = getDecoration(value);
			// Only the decoration is given a style; the text keeps the style
			// inherited from the parent element
			if(decoration != null) {
				styledString.append(decoration.toString(), StyledString.DECORATIONS_STYLER);
			}
			
			cell.setText(styledString.toString());
			// The ranges come from the same StyledString as the text, so their offsets match the
			// characters just set.
			cell.setStyleRanges(styledString.getStyleRanges());
			cell.setImage(getImage(value));
			// The superclass is called last, once text, ranges and image are in place on the cell.
			super.update(cell);
		}
	}
	
	/**
	 * Builds a suffix from the binding's three version parts. For example, major 1, minor 0 and
	 * micro 2 give " (1.0.2)". The leading space separates it from the name.
	 */
	private String getDecoration(IProject value) {
		IApplicationBindingProject applicationBindingProject = (IApplicationBindingProject) value.getAdapter(IApplicationBindingProject.class);
		StringBuilder versionString = null;
		if (applicationBindingProject != null) {
			try {
				Appbinding appManifest = applicationBindingProject.getAppbinding();
				versionString = new StringBuilder(" (");
				versionString.append(appManifest.getMajorVersion());
				versionString.append('.');
				versionString.append(appManifest.getMinorVersion());
				versionString.append('.');
				versionString.append(appManifest.getMicroVersion());
				versionString.append(')');
				
			} catch (WrappedException e) {
				// versionString is still null here, so null is returned and no decoration is
				// shown.
				debug.warning("getDecoration", "Unable to read application manifest for " + value);
			}
			return versionString != null ? versionString.toString() : null;
		} else {
			// The adapter factory in this document returns null when the project lacks the binding
			// nature or its binding is missing or fails validation.
			return Messages.ApplicationBindingProjectLabelProvider_invalidApplicationBindingProjectDecorator;
		}
	}
	
	/**
	 * Returns the binding's own name when it can be read, the project name otherwise, and null for
	 * any element that is not an IProject.
	 */
	@Override
	public String getText(Object element) {
		if (element instanceof IProject) {
			IProject project = (IProject) element;
			IApplicationBindingProject applicationProject = (IApplicationBindingProject) project.getAdapter(IApplicationBindingProject.class);
			if (applicationProject != null) {
				try {
					return applicationProject.getAppbinding().getName();
				} catch (WrappedException e) {
					debug.warning("getText", "Couldn't read application manifest for " + project);
				}
			} 
			return project.getName();
		}
		return null;
	}

	/**
	 * Images come from the workbench provider; non-project elements get no image.
	 */
	@Override
	public Image getImage(Object element) {
		if (element instanceof IProject) {
			IProject value = (IProject) element;
			Image image = workbenchProvider.getImage(value);
			return image;
		}
		return null;
	}
}
