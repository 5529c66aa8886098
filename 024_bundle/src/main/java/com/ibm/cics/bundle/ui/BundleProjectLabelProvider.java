/*
 * Renders each bundle choice in a viewer cell as an identifier, a version in parentheses and a
 * project icon. update() drives the work: it takes the label from getText, the version from
 * getDecoration and the icon from getImage, and each of these treats the cell element as a
 * BundleChoiceValue. Grayed choices show the project name, a fixed message in place of the
 * version, and a gray icon. Other choices read the bundle manifest through the project's
 * ICICSBundleProject adapter. Gray icons are cached per base image and released in dispose.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class BundleProjectLabelProvider extends StyledCellLabelProvider implements ILabelProvider {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private static final Debug debug = new Debug(BundleProjectLabelProvider.class);
	/**
	 * Supplies the base project icon as decorated in the workbench; the gray variants are derived
	 * from what it returns.
	 */
	private ILabelProvider workbenchProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
	/**
	 * Maps each base icon to the gray copy made from it. This class creates the gray copies, so it
	 * disposes them; it does not dispose the base icons.
	 */
	private final Map<Image, Image> grayImages = new HashMap<Image, Image>();
	
	
	@Override
	public void update(ViewerCell cell) {
		// Example: a non-grayed choice whose manifest id is ABC and whose version is 1.2.3 becomes
		// "ABC (1.2.3)", with the parenthesised part in the decoration style. A grayed choice
		// shows the project name and the no-version message, both in the qualifier style.
		BundleChoiceValue value = (BundleChoiceValue) cell.getElement();
		String text = getText(value);
		StyledString styledString = new StyledString();
		styledString.append(text, value.isGrayed() ? StyledString.QUALIFIER_STYLER : null);

		StringBuilder versionString = new StringBuilder(" (");
		getDecoration(value, versionString);
		versionString.append(')');
		styledString.append(versionString.toString(), value.isGrayed() ? StyledString.QUALIFIER_STYLER : StyledString.DECORATIONS_STYLER);

		cell.setText(styledString.toString());
		cell.setStyleRanges(styledString.getStyleRanges());
		cell.setImage(getImage(value));
		// Called last so the base class applies the text, style ranges and image just set.
		super.update(cell);
	}

	/**
	 * Appends to the caller's builder, which already holds " (". If the manifest cannot be read,
	 * nothing is appended and the cell shows empty parentheses.
	 */
	private void getDecoration(BundleChoiceValue value, StringBuilder versionString) {
		if (value.isGrayed()){
			versionString.append(BundleUIMessages.BundleProjectLabelProvider_noIdOrVersionDecoration);
		} else {
			try {
				ManifestImpl manifest = getCICSBundleProject(value).getManifestImpl();
				versionString.append(manifest.getBundleMajorVer());
				versionString.append('.');
				versionString.append(manifest.getBundleMinorVer());
				versionString.append('.');
				versionString.append(manifest.getBundleMicroVer());
				// The cached string is taken at this point, before update appends the closing
				// parenthesis.
				value.setCachedVersionString(versionString.toString());
			} catch (CICSBundleException e) {
				debug.warning("getDecoration", "Unable to read bundle manifest for " + value);
			}
		}
	}

	@Override
	public String getText(Object element) {
		BundleChoiceValue value = (BundleChoiceValue) element;
		if (value.isGrayed()){
			// Grayed choices never touch the manifest.
			return value.getProject().getName();
		} else{
			try {
				return getCICSBundleProject(value).getManifestImpl().getId();
			} catch (CICSBundleException e) {
				debug.warning("getText", "Couldn't read bundle manifest for " + value);
				// Falling back to the project name means a manifest that cannot be read still
				// yields a label.
				return value.getProject().getName();
			}
		}
	}
	
	@Override
	public Image getImage(Object element) {
		BundleChoiceValue value = (BundleChoiceValue) element;
		Image image = workbenchProvider.getImage(value.getProject());
		if (value.isGrayed()){
			// A gray copy is built once per base image and kept until dispose. Display.getCurrent()
			// is non-null only on the UI thread.
			Image grayImage = grayImages.get(image);
			// A cached copy may already be disposed, so it is rebuilt rather than returned.
			if (grayImage == null || grayImage.isDisposed()) {
				grayImage = new Image(Display.getCurrent(), image, SWT.IMAGE_GRAY);
				grayImages.put(image, grayImage);
			}
			return grayImage;
		} else {
			return image;
		}
	}

	@Override
	public void dispose() {
		for (Image grayImage : grayImages.values()) {
			grayImage.dispose();
		}
		grayImages.clear();
		super.dispose();
	}
	
	private ICICSBundleProject getCICSBundleProject(BundleChoiceValue projectValue){
		IProject project = projectValue.getProject();
		// Adapts the workbench project to the bundle model that holds the manifest.
		return (ICICSBundleProject)project.getAdapter(ICICSBundleProject.class);
	}


}
