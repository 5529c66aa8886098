/*
 * Renders tree cells for bundles, applications and platforms as styled labels: the name or ID,
 * then for bundles and applications a version suffix drawn in the decorations style, plus an icon.
 * update unwraps a TreeNode, builds one StyledString from getText and getDecoration, and copies
 * its text, style ranges and image into the cell before the superclass paints it. getText and
 * getImage unwrap TreeNode themselves, so they also work when called directly through
 * ILabelProvider. Icons come from an owned CICSObjectLabelProvider that is created in the
 * constructor and released in dispose.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.IBundle;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IPlatform;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

/**
 * LabelProvider for displaying Bundle objects
 * 
 *
 */
public class BundleLabelProvider extends StyledCellLabelProvider implements ILabelProvider {
	/**
	 * Copyright string
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-Y04 (c) Copyright Northwind Systems 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

	/**
	 * Owned delegate for icons, created once per provider and disposed with it, so it must not be
	 * handed to other owners.
	 */
	private CICSObjectLabelProvider cicsObjectProvider;

	
	/**
	 * Constructs a BundleLabelProvider
	 */
	public BundleLabelProvider() {
		cicsObjectProvider = new CICSObjectLabelProvider();
	}
	
	/**
	 * update ViewerCell cell with the details of the Object represented by the cell with the object.
	 * Used to display the name and version ID
	 * 
	 * @param cell the ViewerCell to update
	 */
	public void update(ViewerCell cell) {
		
		Object element = cell.getElement();
		// Tree viewers can pass TreeNode wrappers, and the type checks in getDecoration need the
		// wrapped model object rather than the node.
		if (element instanceof TreeNode) {
			element = ((TreeNode)element).getValue();
		}
		StyledString styledString = new StyledString();
		String text = getText(element);
		styledString.append(text);
		
		StringBuilder decorationString = getDecoration(element);
		// The suffix gets its own style range; for text "MYBUNDLE" and suffix " (1.0.2)" the range
		// starts at offset 8.
		styledString.append(decorationString.toString(), StyledString.DECORATIONS_STYLER);
		
		cell.setText(styledString.toString());
		// The ranges are offsets into the text set just above, so both must come from the same
		// StyledString.
		cell.setStyleRanges(styledString.getStyleRanges());
		cell.setImage(getImage(element));
		// Called after text, ranges and image are set so the owner-draw painting uses the new
		// values.
		super.update(cell);
	}

	/**
	 * Get the decoration String to be displayed after the label
	 * @param value the Object from the TreeNode
	 * @return StringBuilder containing the decoration String
	 */
	private StringBuilder getDecoration(Object value) {
		StringBuilder decorationString = new StringBuilder();
		// Any other object, such as a platform, gets an empty builder and so no suffix at all.
		if (value instanceof IBundle || value instanceof IApplication) {
			decorationString.append(" ("); //$NON-NLS-1$
			getDecorationContent(value, decorationString);
			decorationString.append(')');
		}
		return decorationString;
	}

	/**
	 * Writes into the caller's builder instead of returning a value; it supplies only what goes
	 * between the parentheses.
	 */
	private void getDecorationContent(Object element, StringBuilder versionString) {
		if(element instanceof IBundle) {
			IBundle bundle = (IBundle) element;
			String bundleID = bundle.getBundleID();
			// A bundle without an ID shows a placeholder message here, matching getText, which
			// shows the name in that same case.
			if (bundleID == null || bundleID.isEmpty()) {
				versionString.append(BundleUIMessages.BundleProjectLabelProvider_noIdOrVersionDecoration);
			} else {
				// Major 1, minor 0 and micro 2 give "1.0.2", so the full decoration is " (1.0.2)".
				versionString.append(bundle.getMajorVersion());
				versionString.append('.');
				versionString.append(bundle.getMinorVersion());
				versionString.append('.');
				versionString.append(bundle.getMicroVersion());
			}
		} else if(element instanceof IApplication) {
			IApplication application = (IApplication) element;
			versionString.append(application.getMajorVersion());
			versionString.append('.');
			versionString.append(application.getMinorVersion());
			versionString.append('.');
			versionString.append(application.getMicroVersion());
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ILabelProvider#getText(java.lang.Object)
	 */
	public String getText(Object element) {
		if (element instanceof TreeNode) {
			element = ((TreeNode)element).getValue();
		}

		if (element instanceof IBundle) {
			IBundle value = (IBundle) element;
			String bundleID = value.getBundleID();
			// A null or empty bundle ID falls back to the bundle's name.
			if (bundleID == null || bundleID.isEmpty()) {
				return value.getName();
			}
			else {
				return bundleID;
			}
		}
		else if (element instanceof IApplication){
			IApplication value = (IApplication) element;
			String applicationName = value.getName();
			// A null name becomes "", so update never appends null to the StyledString.
			return applicationName == null ? "" : applicationName;
		}
		else if (element instanceof IPlatform){
			IPlatform value = (IPlatform) element;
			String platformName = value.getName();
			return platformName == null ? "" : platformName;
		}
		// Any other element falls back to toString, and a null element to "".
		return element == null ? "" : element.toString(); //$NON-NLS-1$
	}

	public Image getImage(Object element) {
		if (element instanceof TreeNode) {
			element = ((TreeNode)element).getValue();
		}

		// Only model objects get an icon; anything else returns null, which means no image.
		if (element instanceof ICICSObject) {
			return cicsObjectProvider.getImage(element);
		}

		return null;
	}

	@Override
	public void dispose() {
		// The delegate is released before the superclass cleans up its own state.
		cicsObjectProvider.dispose();
		super.dispose();
	}
	
}
