/*
 * Gives the images and names for a search results tree made of plex and region nodes and CICS
 * resources. Both methods test the element in the same order: Plex, Region, ICICSResource, and
 * then an IAdaptable that adapts to ICICSResource. Plex and region images are fetched once in the
 * constructor, and each resource image is looked up from its type's resource table name. Elements
 * that match none of these cases get null for both image and text, and listener calls are ignored.
 */
package com.ibm.cics.core.ui.editors.search;

import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSResource;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

public class CICSResourceTreeLabelProvider implements ILabelProvider, IBaseLabelProvider {
	private Image plexImage, regionImage;
	
	/**
	 * Default constructor
	 */
	public CICSResourceTreeLabelProvider() {
		plexImage = UIPlugin.getImage(UIPlugin.IMGD_CICSPLEX);
		regionImage = UIPlugin.getImage(UIPlugin.IMGD_MANAGED_REGION);
	}

	@Override
	public Image getImage(Object element) {
		if (element instanceof CICSResourceTreeContentProvider.Plex) {
			return plexImage;
		} else if (element instanceof CICSResourceTreeContentProvider.Region) {
			return regionImage;
		} else if (element instanceof ICICSResource) {
			// The cast picks the private static ICICSResource overload; without it the call would
			// resolve to getImage(Object) again and recurse.
			return getImage((ICICSResource)element);
		} else if (element instanceof IAdaptable) {
			// Only reached for elements that are not themselves ICICSResource, so a direct
			// resource never goes through getAdapter.
			ICICSResource cicsResource = (ICICSResource)((IAdaptable)element).getAdapter(ICICSResource.class);
			if (cicsResource != null) {
				return getImage(cicsResource);
			}
		}
		return null;
	}

	private static Image getImage(ICICSResource cicsResource) {
		return UIPlugin.getTableImage(cicsResource.getCICSType().getResourceTableName());
	}

	@Override
	public String getText(Object element) {
		if (element instanceof CICSResourceTreeContentProvider.Plex) {
			return ((CICSResourceTreeContentProvider.Plex) element).name;
		} else if (element instanceof CICSResourceTreeContentProvider.Region) {
			return ((CICSResourceTreeContentProvider.Region) element).name;
		} else if (element instanceof ICICSResource) {
			return ((ICICSResource) element).getName();
		} else if (element instanceof IAdaptable) {
			ICICSResource cicsResource = (ICICSResource) ((IAdaptable) element).getAdapter(ICICSResource.class);
			if (cicsResource != null) {
				return cicsResource.getName();
			}
		}
		return null;
	}
	
	public void addListener(ILabelProviderListener listener) {
	}

	public void dispose() {
	}

	/**
	 * Returns false, so a property change alone never makes the viewer update a label.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
	}

}
