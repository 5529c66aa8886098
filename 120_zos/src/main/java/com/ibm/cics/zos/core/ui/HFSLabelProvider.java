/*
 * Supplies text and icons for file and folder tree nodes. The placeholder shown while children
 * load gets a fetching message and a waiting icon, and entries get their name and a file or folder
 * icon. attachTo wraps a new instance in a delegating provider and then a decorating styled
 * provider, so workbench label decorators also apply to these nodes.
 */
package com.ibm.cics.zos.core.ui;

import com.ibm.cics.core.ui.UIPlugin;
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

public class HFSLabelProvider extends LabelProvider {

	public HFSLabelProvider() {
		super();
	}

	@Override
	public String getText(Object element) {
		// PendingUpdateAdapter is the placeholder a deferred tree shows under a node until that
		// node's children arrive.
		if (element instanceof PendingUpdateAdapter) {
			return ZOSCoreUIMessages.msg_fetching;
		} else if (element instanceof HFSEntry) {
			return ((HFSEntry) element).getName();
		} else {
			return super.getText(element);
		}
	}

	@Override
	public Image getImage(Object element) {
		if (element instanceof PendingUpdateAdapter) {
			return UIPlugin.getImage(UIPlugin.IMGD_WAITING);
		} else if (element instanceof HFSFile) {
			return Activator.getImage("IMG_FILE");
		} else if (element instanceof HFSFolder) {
			return Activator.getImage("IMG_FOLDER");
		}
		// Any other element gets no icon, including an HFSEntry that is neither an HFSFile nor an
		// HFSFolder.
		return null;
	}

	/**
	 * Sets up a label provider with styles for this navigator
	 *
	 * @param viewer the tree viewer to attach the label provider to
	 */
	public static void attachTo(TreeViewer viewer) {
		viewer.setLabelProvider(new DecoratingStyledCellLabelProvider(new DelegateLabelProvider(new HFSLabelProvider()),
				PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator(), null));
	}

}
