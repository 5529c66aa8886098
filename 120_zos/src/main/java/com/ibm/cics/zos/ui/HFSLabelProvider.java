/*
 * Supplies tree text and icons for HFS entries, for the marker objects that the deferred adapters
 * return, and for the pending placeholder shown while a fetch runs. An HFSRequestFilter is
 * unwrapped to its folder first, so filtered and unfiltered nodes look the same. Which text is
 * used depends on showFullPath.
 */
package com.ibm.cics.zos.ui;

import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.ui.DelegateLabelProvider;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.HFSFolder;

import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.PendingUpdateAdapter;

/**
 * A label provider for HFS entries.   Used by views which present HFS structures.
 */
public class HFSLabelProvider extends LabelProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
	/**
	 * False unless showFullPath(true) is called, so names are shown rather than paths.
	 */
	private boolean showFullPath;
	public HFSLabelProvider() {
	}

	public String getText(Object element) {
		// Fetching?
		if(element instanceof PendingUpdateAdapter) {
			return ZOSCoreUIMessages.msg_fetching;
		}
		// The markers are compared by identity, so only the exact Activator instances match.
		if(element == Activator.PERMISSION_DENIED) {
			return ZOSCoreUIMessages.DataEntryLabelProvider_notAuthorized;
		}
		if(element == Activator.ERROR) {
			return ZOSCoreUIMessages.DataEntryLabelProvider_errorOccurred;
		}
		if (element instanceof HFSRequestFilter) {
			element = ((HFSRequestFilter)element).getHFSFolder();
		}
		if(element instanceof HFSEntry){
			if (showFullPath ){
			return ((HFSEntry)element).getPresentablePath();
			}
			return ((HFSEntry)element).getPresentableName();
		}
		// Any other element falls back to the JFace default text, built from toString().
		return super.getText(element);
	}

	public Image getImage(Object element) {
		// Fetching?
		if(element instanceof PendingUpdateAdapter) {
			return Activator.getImage("IMG_WAITING");
		}
		if(element == Activator.PERMISSION_DENIED) {
			return Activator.getImage("IMG_PERMISSION_DENIED");
		}
		if(element == Activator.ERROR) {
			return Activator.getImage("IMG_ERROR");
		}	
		if (element instanceof HFSRequestFilter) {
			element = ((HFSRequestFilter)element).getHFSFolder();
		}
		if(element instanceof HFSFile){
			return Activator.getImage("IMG_FILE");
		} else if(element instanceof HFSFolder){
			return Activator.getImage("IMG_FOLDER");
		}
		// Elements of any other type get no icon.
		return null;
	}
	
	public static void attachTo(TreeViewer treeViewer) {
		// Wraps the provider in a DelegateLabelProvider, then in a decorating provider that uses
		// the workbench label decorator, so decorators contribute to each tree item's label and
		// icon.
		treeViewer.setLabelProvider(new DecoratingStyledCellLabelProvider(new DelegateLabelProvider(new HFSLabelProvider()), PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator(), null));
	}
	
    public void showFullPath(boolean aBool){
    	showFullPath = aBool;
    }
}
