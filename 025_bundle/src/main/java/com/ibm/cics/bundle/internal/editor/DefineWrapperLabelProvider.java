/*
 * Labels DefineWrapper rows with their name followed by the type, in decoration style and in
 * parentheses. The icon is the workbench icon for the file at the define's path in the bundle
 * project, or a blank registry image if there is none. It also implements the plain ILabelProvider
 * methods for unstyled viewers. It owns a decorating workbench provider and disposes it with
 * itself.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.ICICSBundleProject;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class DefineWrapperLabelProvider extends StyledCellLabelProvider implements ILabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 "
			+ "(c) Copyright Example Vendor 2013, 2014"
			+ " All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	private ICICSBundleProject bundleProject;
	
	/**
	 * Each instance creates its own provider, which dispose releases.
	 */
	private final ILabelProvider workbenchLabelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
	
	public DefineWrapperLabelProvider(ICICSBundleProject bundleProject) {
		this.bundleProject = bundleProject;
	}
	
	@Override
	public void update(ViewerCell cell) {
		DefineWrapper define = (DefineWrapper)cell.getElement();
		String text = getText(define);
		StyledString styledString = new StyledString(text);
		// For name "PROG1" and type "x/program" the cell shows "PROG1 (program)", with only "
		// (program)" in the decoration style.
		styledString.append(new StringBuilder(" (").append(define.getType()).append(")").toString(), StyledString.DECORATIONS_STYLER);
		cell.setText(styledString.toString());
		// Style ranges are offsets into the text, so the text and the ranges must come from the
		// same StyledString.
		cell.setStyleRanges(styledString.getStyleRanges());
		cell.setImage(getImage(define));

		super.update(cell);
	}
	
	@Override
	public String getText(Object element) {
		return ((DefineWrapper)element).getName();
	}

	@Override
	public Image getImage(Object element) {
		// With no bundle project, paths cannot be resolved, so rows show no icon.
		if (bundleProject == null) {
			return null;
		}
		DefineWrapper define = (DefineWrapper)element;
		// The path is resolved against the project root; getFile returns a handle even when no
		// such file exists.
		IFile file = bundleProject.getProject().getFile(define.getPath());
		Image image = workbenchLabelProvider.getImage(file);
		if (image == null) {
			/* Blank */
			image = BundleActivator.getDefault().getImageRegistry().get("BLANK_OBJECT");
		}
		return image;
	}

	@Override
	public void dispose() {
		// The owned workbench provider is released before the superclass cleans up its own state.
		workbenchLabelProvider.dispose();
		super.dispose();
	}
}
