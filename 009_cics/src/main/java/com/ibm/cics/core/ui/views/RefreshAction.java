/*
 * Action that reloads table content through the resources content provider and keeps the viewer's
 * selection. It reads the selection, asks the provider to refresh, then puts the same selection
 * back on the viewer.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.viewers.ResourcesTableContentProvider;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.Viewer;

/**
 * Action to refresh content.
 *
 */
public class RefreshAction extends Action {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private ResourcesTableContentProvider contentProvider;
	private static final Debug DEBUG = new Debug(RefreshAction.class);
	private Viewer viewer;

	public RefreshAction(ResourcesTableContentProvider contentProvider,Viewer viewer) {
		// The label text comes from the message bundle and the image from the plugin's refresh
		// image descriptor.
		super(Messages.getString("ResourcesView.refreshAction.text"), UIPlugin.IMGD_REFRESH); //$NON-NLS-1$
		this.contentProvider = contentProvider;
		this.viewer = viewer;
		setToolTipText(Messages.getString("ResourcesView.refreshAction.tooltip")); //$NON-NLS-1$
	}

	@Override
	public void run() {
		DEBUG.enter("run"); //$NON-NLS-1$
		// The selection is read before the refresh and reapplied afterwards, so rows that are
		// still shown stay selected after the content is reloaded.
		ISelection selection = viewer.getSelection();
		contentProvider.refresh();
		viewer.setSelection(selection);
		DEBUG.exit("run"); //$NON-NLS-1$
	}
}
