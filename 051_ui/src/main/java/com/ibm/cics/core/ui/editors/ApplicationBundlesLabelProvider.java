/*
 * Labels management-part rows for a table that shows styled text. getStyledText builds the label,
 * getText reduces it to a plain string, and getImage supplies the management-part table icon.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.ManagementPartType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.IManagementPart;

import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;

public class ApplicationBundlesLabelProvider extends LabelProvider implements DelegatingStyledCellLabelProvider.IStyledLabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	public StyledString getStyledText(Object element) {
		if(element instanceof IManagementPart) {
			IManagementPart managementPart = (IManagementPart)element;
			StyledString styledString = new StyledString(managementPart.getBundleID());
			styledString.append(" "); //$NON-NLS-1$
			styledString.append("(", StyledString.QUALIFIER_STYLER); //$NON-NLS-1$
			styledString.append(managementPart.getBundleMajorVersion().toString(), StyledString.QUALIFIER_STYLER);
			styledString.append(".", StyledString.QUALIFIER_STYLER); //$NON-NLS-1$
			styledString.append(managementPart.getBundleMinorVersion().toString(), StyledString.QUALIFIER_STYLER);
			styledString.append(".", StyledString.QUALIFIER_STYLER); //$NON-NLS-1$
			styledString.append(managementPart.getBundleMicroVersion().toString(), StyledString.QUALIFIER_STYLER);
			styledString.append(")", StyledString.QUALIFIER_STYLER); //$NON-NLS-1$
			styledString.append(" "); //$NON-NLS-1$
			styledString.append(managementPart.getEnableStatus().name(), StyledString.DECORATIONS_STYLER);
			IManagementPart.AvailabilityValue availability = managementPart.getAvailability();
			// Availability is appended only when it is set and is neither the type's unsupported
			// value nor NONE.
			if (availability != null && 
				!availability.equals(ManagementPartType.AVAILABILITY.getUnsupportedValue()) &&
				!availability.equals(IManagementPart.AvailabilityValue.NONE)) {
				styledString.append(",", StyledString.DECORATIONS_STYLER); //$NON-NLS-1$
				styledString.append(availability.name(), StyledString.DECORATIONS_STYLER);
			}

			return styledString;
		}
		return null;
	}

	@Override
	public String getText(Object element) {
		// Reuses the styled label so the plain text is the same characters without styling.
		StyledString styledText = getStyledText(element);
		return styledText != null ? styledText.getString() : null;
	}
 
	@Override
	public Image getImage(Object element) {
		// Every management part gets the same icon, looked up by the type's resource table name;
		// other elements get none.
		if(element instanceof IManagementPart) {
			return UIPlugin.getTableImage(ManagementPartType.getInstance().getResourceTableName());
		}
		return null;
	}

}
