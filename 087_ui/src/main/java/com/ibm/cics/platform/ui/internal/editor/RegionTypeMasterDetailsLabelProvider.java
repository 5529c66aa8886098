/*
 * Supplies text and icons for the entries of a region type master/details viewer. Plain String
 * entries show their own value beside a region group icon with an error overlay. Every other
 * element takes its text and image from a styled adapter-factory label provider. Region types
 * whose isCreate is false also get a styled decoration suffix. The overlay image is built once per
 * provider instance and released in dispose.
 */
package com.ibm.cics.platform.ui.internal.editor;

import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.management.ui.internal.Activator;
import com.ibm.cics.management.ui.internal.editor.ManagementPage;
import com.ibm.cics.management.ui.internal.editor.StyledAdapterFactoryLabelProvider;
import com.ibm.cics.platform.model.regiontypes.RegionType;
import com.ibm.cics.platform.ui.internal.Messages;

import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;

public class RegionTypeMasterDetailsLabelProvider extends DecoratingStyledCellLabelProvider implements ILabelProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	// Region group image with an error overlay, shown for region type names not in the platform
	private Image orphanedTableImage = new DecorationOverlayIcon(
			UIPlugin.getTableImage(CICSRegionGroupDefinitionType.getInstance().getResourceTableName()),
			Activator.getDefault().getImageRegistry().getDescriptor("IMGD_OVR16_ERROR_CO_BUILDPATH"),
			IDecoration.BOTTOM_LEFT).createImage();

	/**
	 * Passes a null decorator and decoration context, so the wrapped adapter-factory provider
	 * alone supplies the base text and images.
	 */
	public RegionTypeMasterDetailsLabelProvider(ManagementPage managementPage) {
		super(new StyledAdapterFactoryLabelProvider(
				managementPage.getManagementEditor().getAdapterFactory()), null, null);
	}
	
	@Override
	protected StyledString getStyledText(Object element) {	
		// String entries return early, so they never get the suffix and are never passed to the
		// wrapped provider.
		if (element instanceof String) {
			return new StyledString((String) element);
		}
		StyledString styledText = super.getStyledText(element);
		// The suffix is appended in decoration style, so the base name comes first.
		if (element instanceof RegionType && !((RegionType) element).isCreate()) {
			styledText.append(Messages.RegionTypeMasterDetailsLabelProvider_adoptedDecoration, StyledString.DECORATIONS_STYLER);
		}
		return styledText;
	}
	
	@Override
	public Image getImage(Object element) {
		if (element instanceof String) {
			return orphanedTableImage;
		}
		return super.getImage(element);
	}
	
	@Override
	public String getText(Object element) {
		// getText flattens the styled text, so plain-text callers also see the suffix.
		return getStyledText(element).getString();
	}

	@Override
	public void dispose() {
		// Only the overlay image created by this instance is disposed here; images from the
		// wrapped provider are left to super.
		orphanedTableImage.dispose();
		super.dispose();
	}
}
