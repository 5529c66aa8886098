/*
 * Provides labels for DefineWrapper rows in a viewer. The text is the define's name followed by
 * its type in decoration style. The icon comes from the workbench's decorating provider for the
 * file at the define's project-relative path. A listener on that decorating provider turns its
 * file-level change events into change events for the matching defines. When an event names no
 * elements, every define is refreshed, so the viewer re-reads labels whenever workbench
 * decorations change.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.core.DefineWrapper;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.bundle.ui.BundleActivator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class DefineWrapperLabelProvider extends StyledCellLabelProvider implements ILabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * This shared decorating provider is owned here: the constructor adds a listener to it and
	 * dispose disposes it.
	 */
	private ILabelProvider decoratingWorkbenchLabelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();;

	private IDefineWrapperListProvider defineWrapperListProvider;

	private DefineWrapperLabeLProviderListener defineWrapperLabelProviderListener;

	private ICICSBundleProject bundleProject;

	/**
	 * The listener is registered here, so change events can arrive as soon as construction
	 * finishes.
	 */
	public DefineWrapperLabelProvider(ICICSBundleProject bundleProject, IDefineWrapperListProvider defineWrapperList) {
		this.bundleProject = bundleProject;
		this.defineWrapperListProvider = defineWrapperList;
		this.defineWrapperLabelProviderListener = new DefineWrapperLabeLProviderListener();
		this.decoratingWorkbenchLabelProvider.addListener(defineWrapperLabelProviderListener);
	}

	@Override
	public void update(ViewerCell cell) {
		// Every viewer element must be a DefineWrapper; any other type causes a
		// ClassCastException.
		final DefineWrapper define = (DefineWrapper) cell.getElement();
		String text = getText(define);
		StyledString styledString = new StyledString(text);

		// For example, a define named PROG1 of type T is shown as "PROG1 (T)", with " (T)" in the
		// decoration style.
		styledString.append(" (" + define.getType() + ")", StyledString.DECORATIONS_STYLER); //$NON-NLS-1$ //$NON-NLS-2$

		cell.setText(styledString.toString());
		cell.setStyleRanges(styledString.getStyleRanges());
		cell.setImage(getImage(define));

		// Called last so the superclass paints using the text, style ranges and image set above.
		super.update(cell);
	}

	public void dispose() {
		super.dispose();
		decoratingWorkbenchLabelProvider.dispose();
	}

	public String getText(Object element) {
		DefineWrapper define = (DefineWrapper) element;

		return define.getName();
	}

	/**
	 * Returns null when there is no bundle project, so the row has no icon.
	 */
	public Image getImage(Object element) {
		Image image = null;
		if (bundleProject != null) {
			DefineWrapper define = (DefineWrapper) element;
			// The define's path is resolved against the bundle project's root.
			IFile file = bundleProject.getProject().getFile(define.getPath());
			image = decoratingWorkbenchLabelProvider.getImage(file);
			if (image == null) {
				// Falls back to the registered blank image when the workbench provider has no icon
				// for the file.
				image = BundleActivator.getDefault().getImageRegistry().get("BLANK_OBJECT"); //$NON-NLS-1$
			}
		}
		return image;
	}

	private class DefineWrapperLabeLProviderListener implements ILabelProviderListener {

		/**
		 * Maps file-level decoration changes onto the defines shown in this viewer, so only
		 * affected rows are refreshed.
		 */
		public void labelProviderChanged(LabelProviderChangedEvent event) {
			if (event.getElements() != null) {

				List<DefineWrapper> changedDefineWrappersList = getChangedDefineWrappersForFiles(event);

				// No event is fired when none of the changed files belong to a listed define.
				if (!changedDefineWrappersList.isEmpty()) {
					fireLabelProviderChanged(new LabelProviderChangedEvent(DefineWrapperLabelProvider.this, changedDefineWrappersList.toArray()));
				}
			} else {
				// something has changed in the underlying project
				fireLabelProviderChanged(new LabelProviderChangedEvent(DefineWrapperLabelProvider.this, defineWrapperListProvider.getDefineWrapperList()
						.getDefinesList().toArray()));
			}
		}

		private List<DefineWrapper> getChangedDefineWrappersForFiles(LabelProviderChangedEvent event) {
			List<DefineWrapper> changedWrapperDefinesList = new ArrayList<DefineWrapper>();
			// Elements that are not files are ignored, and files with no matching define are
			// skipped.
			for (Object object : event.getElements()) {
				if (object instanceof IFile) {

					DefineWrapper defineWrapperForFile = findDefineForFile((IFile) object);

					if (defineWrapperForFile != null) {
						changedWrapperDefinesList.add(defineWrapperForFile);
					}
				}
			}
			return changedWrapperDefinesList;
		}

		private DefineWrapper findDefineForFile(IFile file) {
			return defineWrapperListProvider.getDefineWrapperList().findDefineForFile(getProjectRelativePath(file));
		}

		private String getProjectRelativePath(IFile file) {
			// Drops the project segment to match the stored define paths; for example,
			// "/proj/dir/a.xml" becomes "dir/a.xml".
			return file.getFullPath().removeFirstSegments(1).toString();
		}
	}
}
