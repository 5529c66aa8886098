/*
 * Fills the first two columns of the configurations tree. Column 0 takes its label and image from
 * the element's IDeferredWorkbenchAdapter, and column 1 takes the description of CMObject or
 * CMDefinition elements. A PendingUpdateAdapter placeholder, shown while children are still being
 * fetched, gets the busy image and a fetching message instead. getText and getImage also serve
 * plain ILabelProvider callers.
 */
package com.ibm.cics.cm.ui;

import com.ibm.cics.cm.model.CMDefinition;
import com.ibm.cics.cm.model.CMObject;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public class ConfigurationsViewLabelProvider extends CellLabelProvider implements
		ILabelProvider {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC " //$NON-NLS-1$
		+ "(c) Copyright IBM Corp. 2011 All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted " //$NON-NLS-1$
		+ "by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	

	@Override
	public void update(final ViewerCell cell) {
		// The cast requires the viewer to be a tree; cells of any other viewer type would throw
		// ClassCastException here.
		TreeItem treeItem = (TreeItem)cell.getItem();
		treeItem.setText(0, getText(cell.getElement()));
		
		Image image = getImage(cell.getElement());
		treeItem.setImage(0, image);
		// For elements that are neither type, column 1 is left as it was.
		if (cell.getElement() instanceof CMObject) {
			CMObject cmObject = (CMObject)cell.getElement();
			treeItem.setText(1, cmObject.getDescription());
		}else if (cell.getElement() instanceof CMDefinition) {
			CMDefinition configurationResource = (CMDefinition)cell.getElement();
			treeItem.setText(1, configurationResource.getDescription());
		} 
	}
	
	public Image getImage(final Object element) {
		if (element instanceof PendingUpdateAdapter) {
			return UIActivator.getBusyImage();
		}
		Image image = null;
		// Without an adapter the image stays null, and the row shows no icon.
		IWorkbenchAdapter adapter = getAdapter(element);
		if (adapter != null) {
			image = UIActivator.getImage(adapter.getImageDescriptor(element));
		}

		return image;
	} 

	public String getText(final Object element) {
		if (element instanceof PendingUpdateAdapter) {
			return Messages.getString("ConfigurationsViewLabelProvider.fetchingMessage"); //$NON-NLS-1$
		}
		IWorkbenchAdapter adapter = getAdapter(element);
		if (adapter != null) {
			return adapter.getLabel(element);
		}
		// Elements with no adapter fall back to toString for their label.
		return element.toString();
	}

	private IDeferredWorkbenchAdapter getAdapter(Object adaptable) {
		String adapterTypeName = IDeferredWorkbenchAdapter.class.getName();
		// loadAdapter, unlike getAdapter, may activate the plug-in that supplies the adapter, and
		// it returns null when none is registered for the element.
		return (IDeferredWorkbenchAdapter) Platform
				.getAdapterManager().loadAdapter(adaptable, adapterTypeName);
	}
	
	
}
