/*
 * Labels CICS bundle project elements in viewers as the manifest id followed by a
 * decoration-styled "(major.minor.micro)". When the id is null or the manifest cannot be read, the
 * project name is shown instead. update() and getText() share getStyledText(), so styled cells and
 * plain-text consumers show the same words. Icons come from the decorating workbench label
 * provider applied to each element's underlying project.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class CICSBundleProjectLabelProvider extends StyledCellLabelProvider implements
		ILabelProvider {
    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$


	private static final Debug debug = new Debug(CICSBundleProjectLabelProvider.class);

	private ILabelProvider workbenchProvider;
	
	
	public CICSBundleProjectLabelProvider() {
		workbenchProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
	}
	
	@Override
	public void update(ViewerCell cell) {
		// Every element must be an ICICSBundleProject; any other element type makes this cast
		// throw ClassCastException.
		ICICSBundleProject value = (ICICSBundleProject) cell.getElement();
		StyledString styledString = getStyledText(value);
		cell.setText(styledString.toString());
		// Text and style ranges come from the same StyledString, so the range offsets line up with
		// the characters just set. The superclass update runs last, once the cell is filled.
		cell.setStyleRanges(styledString.getStyleRanges());
		cell.setImage(getImage(value));
		super.update(cell);
	}
	
	/**
	 * Example: id "my.bundle" with version 1, 0, 2 gives "my.bundle (1.0.2)", with " (1.0.2)" in
	 * decoration style. A null id gives the project name plus the no-id text in parentheses. A
	 * CICSBundleException gives only the plain project name.
	 */
	private StyledString getStyledText(ICICSBundleProject element) {
		StyledString styledString = new StyledString();
		try {
			ManifestImpl manifestImpl = element.getManifestImpl();
			
			String id = manifestImpl.getId();
			if (id != null) {
			
				styledString.append(id, null);
				
				StringBuilder versionString = new StringBuilder(" ("); //$NON-NLS-1$
				getDecoration(manifestImpl, versionString);
				versionString.append(')');
				
				styledString.append(versionString.toString(), StyledString.DECORATIONS_STYLER);
			} else {
				// No valid id
				styledString.append(element.getProject().getName());
				StringBuilder versionString = new StringBuilder(" ("); //$NON-NLS-1$
				versionString.append(BundleUIMessages.BundleProjectLabelProvider_noIdOrVersionDecoration);
				versionString.append(')');
				styledString.append(versionString.toString(), StyledString.DECORATIONS_STYLER);
			}

		} catch (CICSBundleException e) {
			debug.warning("getText", "Couldn't read bundle manifest for " + element); //$NON-NLS-1$ //$NON-NLS-2$
			styledString.append(element.getProject().getName());
		}
		return styledString;
	}
	
	/**
	 * Appends to the caller's builder rather than returning a value; the caller supplies the
	 * surrounding parentheses.
	 */
	private void getDecoration(ManifestImpl manifest, StringBuilder versionString) {
		versionString.append(manifest.getBundleMajorVer());
		versionString.append('.');
		versionString.append(manifest.getBundleMinorVer());
		versionString.append('.');
		versionString.append(manifest.getBundleMicroVer());
		
		
	}
	
	@Override
	public String getText(Object element) {
		ICICSBundleProject value = (ICICSBundleProject) element;
		// Returns only the characters, dropping the decoration style.
		return getStyledText(value).getString();
	}

	@Override
	public Image getImage(Object element) {
		ICICSBundleProject value = (ICICSBundleProject) element;
		// Uses the underlying project rather than the wrapper, so the icon and its decorations
		// match the workbench's own project icon.
		return workbenchProvider.getImage(value.getProject());
	}

}
