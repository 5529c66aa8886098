/*
 * Labels bundle projects in viewers as the manifest id followed by a styled "(major.minor.micro)"
 * decoration. If there is no id, it shows the project name with a no-id decoration. If the
 * manifest can't be read, it shows the bare name. The image comes from the workbench's decorating
 * label provider for the underlying project. update serves styled table cells, and getText serves
 * plain-text callers.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.common.util.Debug;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class CICSBundleProjectLabelProvider extends StyledCellLabelProvider implements ILabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y04 " //$NON-NLS-1$
	+ "(c) Copyright Acme 2013 All Rights Reserved. " +
	//$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme."; //$NON-NLS-1$

	private static final Debug debug = new Debug(CICSBundleProjectLabelProvider.class);
	
	private ILabelProvider workbenchProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();

	public void update(ViewerCell cell) {
		// Every element must be an ICICSBundleProject, otherwise the cast throws.
		ICICSBundleProject bp = (ICICSBundleProject) cell.getElement();
		StyledString styledText = getStyledText(bp);
		cell.setText(styledText.toString());
		cell.setStyleRanges(styledText.getStyleRanges());
		cell.setImage(getImage(bp));
		super.update(cell);
	}

	private StyledString getStyledText(ICICSBundleProject bp) {
		StyledString label = new StyledString();
		try {
			ManifestImpl manifest = bp.getManifestImpl(); 
			String id = manifest.getId();
			if (id != null) {
				label.append(id, null);
				StringBuilder buf = new StringBuilder(" ("); //$NON-NLS-1$
				// Example: id "my.bundle" at version 1.0.2 gives "my.bundle (1.0.2)", with the
				// bracketed part in the decoration style.
				getDecoration(manifest, buf);
				buf.append(')');
				label.append(buf.toString(), StyledString.DECORATIONS_STYLER);
			} else {
				label.append(bp.getProject().getName());
				StringBuilder buf = new StringBuilder(" ("); //$NON-NLS-1$
				buf.append(BundleUIMessages.BundleProjectLabelProvider_noIdOrVersionDecoration);
				buf.append(')');
				label.append(buf.toString(), StyledString.DECORATIONS_STYLER);
				}
		} catch (CICSBundleException e) {
			// Falls back to the project name with no decoration.
			debug.warning("getText", "Couldn't read bundle manifest for " + bp);
			label.append(bp.getProject().getName());
		}
		
		return label;
	}

	private void getDecoration(ManifestImpl manifest, StringBuilder buf) {
		buf.append(manifest.getBundleMajorVer());
		buf.append('.');
		buf.append(manifest.getBundleMinorVer());
		buf.append('.');
		buf.append(manifest.getBundleMicroVer());
	}

	public String getText(Object element) {
		// Returns the same text without its styling.
		return getStyledText((ICICSBundleProject)element).getString();
	}

	public Image getImage(Object element) {
		ICICSBundleProject bp = (ICICSBundleProject) element;
		return workbenchProvider.getImage(bp.getProject());
	}

}
