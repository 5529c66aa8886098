/*
 * Supplies the table icon and text for each modify entry shown in a table viewer. Cell text for
 * operation, name and type comes from the entry point when one is set, otherwise from the policy
 * scope. Only the type column also gets an icon, looked up from the resolved type or a blank
 * registry image.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.core.ModifyWrapper;
import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.BundleTypeHelper;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSType;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * A label provider which knows how to provide an image and text for a {@link ModifyWrapper} instance.
 */
public class ModifyWrapperLabelProvider extends StyledCellLabelProvider implements ITableLabelProvider {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	@Override
	public void dispose() {
		super.dispose();
	}	
	
	/**
	 * Reads the type from the entry point when one is set, otherwise from the policy scope.
	 */
	private ICICSType<?> getCICSType(ModifyWrapper bundleModify) {
		String ModifyType;
		// The entry point wins when both are set, the same precedence getColumnText uses, so the
		// icon always matches the type text in column 2.
		if (bundleModify.getEntryPoint() != null) {
			ModifyType = bundleModify.getEntryPoint().getType();
		} else if (bundleModify.getPolicyscope() != null) {
			ModifyType = bundleModify.getPolicyscope().getType();
		} else {
			// With neither part set there is no type to resolve, and getColumnImage then shows the
			// blank image.
			return null;
		}
		return BundleTypeHelper.getCICSType(ModifyType);
	}
	
	public Image getColumnImage(Object element, int columnIndex) {
		// Only column 2, the type column, carries an icon; every other column returns null and
		// shows no image.
		if (columnIndex == 2) {
			ModifyWrapper bundleModify = (ModifyWrapper) element;
			ICICSType<?> type = getCICSType(bundleModify);
			Image image;
			if (type != null) {
				image = UIPlugin.getTableImage(type.getResourceTableName());
			} else {
				image = BundleActivator.getDefault().getImageRegistry().get("BLANK_OBJECT"); //$NON-NLS-1$
			}
			return image; 
		}
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		ModifyWrapper modify = (ModifyWrapper)element;
		if (modify.getEntryPoint() != null) {
			switch (columnIndex) {
			case 0:
				return modify.getEntryPoint().getOperation();
			case 1:
				return modify.getEntryPoint().getName();
			case 2:
				return modify.getEntryPoint().getType();
			}
		} 
		else if (modify.getPolicyscope() != null){
			switch (columnIndex) {
			case 0:
				return modify.getPolicyscope().getOperation();
			case 1:
				return modify.getPolicyscope().getName();
			case 2:
				return modify.getPolicyscope().getType();
			}
		}
		// Reached for a column index outside 0 to 2, or when the wrapper has neither an entry
		// point nor a policy scope, so the cell shows empty text instead of null.
		return ""; //$NON-NLS-1$
	}

}
