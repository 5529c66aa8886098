/*
 * Labels BundleChoiceValue elements in a viewer, either as styled cells through update or as plain
 * text and images through ILabelProvider. A normal entry shows the manifest ID followed by "
 * (major.minor.micro)". A grayed entry shows the project name and a fixed decoration, all in
 * qualifier style, with a gray copy of the project icon. Gray icons are created lazily per source
 * image, cached in a map, and released in dispose.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.common.util.Debug;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.model.WorkbenchLabelProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Label provider for use with bundle projects - shows the ID for bundle projects
 * 
 */
public class BundleProjectLabelProvider extends StyledCellLabelProvider implements ILabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Corp 5655-Y04 (c) Copyright Acme Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	private static final Debug debug = new Debug(BundleProjectLabelProvider.class);
	/**
	 * Taken once in the constructor and used only for project icons.
	 */
	private ILabelProvider workbenchProvider;
	/**
	 * Maps each workbench icon to its gray copy. This provider owns only the gray copies and
	 * disposes them; the source images are never disposed here.
	 */
	private final Map<Image, Image> grayImages = new HashMap<Image, Image>();

	public BundleProjectLabelProvider() {
		super();
		this.workbenchProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
	}

	public void update(ViewerCell cell) {

		// Elements must be BundleChoiceValue, because the cast has no fallback.
		BundleChoiceValue value = (BundleChoiceValue) cell.getElement();

		String text = getText(value);

		StyledString styledString = new StyledString();
		// Grayed entries use the qualifier style for both text and version. Otherwise the text is
		// unstyled and the version uses the decorations style.
		styledString.append(text, (value.isGrayed()) ? StyledString.QUALIFIER_STYLER : null);
		StringBuilder versionString = new StringBuilder(" ("); //$NON-NLS-1$
		getDecoration(value, versionString);
		versionString.append(')');
		styledString.append(versionString.toString(), (value.isGrayed()) ? StyledString.QUALIFIER_STYLER : StyledString.DECORATIONS_STYLER);
		// Text and style ranges come from the same StyledString, so the range offsets line up with
		// the text.
		cell.setText(styledString.toString());
		cell.setStyleRanges(styledString.getStyleRanges());

		Image image = getImage(value);
		cell.setImage(image);

		super.update(cell);
	}

	/**
	 * Appends to the caller's builder, which already holds " (". Version parts go through
	 * append(Object), so a null part appears as "null". The cached string keeps the leading " ("
	 * but not the closing parenthesis, for example " (1.0.2". If the manifest fails, nothing is
	 * appended and the cell reads "id ()".
	 */
	private void getDecoration(BundleChoiceValue value, StringBuilder versionString) {
		if (value.isGrayed()) {
			versionString.append(BundleUIMessages.BundleProjectLabelProvider_noIdOrVersionDecoration);
		} else {
			try {
				ManifestImpl manifest = getCICSBundleProject(value).getManifestImpl();
				versionString.append(manifest.getBundleMajorVer());
				versionString.append('.');
				versionString.append(manifest.getBundleMinorVer());
				versionString.append('.');
				versionString.append(manifest.getBundleMicroVer());
				value.setCachedVersionString(versionString.toString());
			} catch (CICSBundleException e) {
				debug.warning("getDecoration", "Unable to read bundle manifest for " + value); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	/**
	 * Grayed entries skip the manifest and use the project name. An unreadable manifest also falls
	 * back to the project name.
	 */
	public String getText(Object element) {
		BundleChoiceValue value = (BundleChoiceValue) element;
		if (value.isGrayed()) {
			return value.getProject().getName();
		} else {
			try {
				return getCICSBundleProject(value).getManifestImpl().getId();
			} catch (CICSBundleException e) {
				debug.warning("getText", "Couldn't read bundle manifest for " + value); //$NON-NLS-1$ //$NON-NLS-2$
				return value.getProject().getName();
			}
		}
	}

	public Image getImage(Object element) {
		BundleChoiceValue value = (BundleChoiceValue) element;
		Image image = workbenchProvider.getImage(value.getProject());
		if (value.isGrayed()) {
			// A gray SWT Image is created once per source image and kept until dispose; creation
			// must run on the UI thread for Display.getCurrent() to be non-null.
			Image gray = grayImages.get(image);
			if (gray == null) {
				gray = new Image(Display.getCurrent(), image, SWT.IMAGE_GRAY);
				grayImages.put(image, gray);
			}
			return gray;
		}
		return image;
	}

	@Override
	public void dispose() {
		for (Image gray : grayImages.values()) {
			gray.dispose();
		}
		grayImages.clear();
		super.dispose();
	}

	private ICICSBundleProject getCICSBundleProject(BundleChoiceValue projectValue) {
		final IProject project = projectValue.getProject();
		return project.getAdapter(ICICSBundleProject.class);
	}

}
