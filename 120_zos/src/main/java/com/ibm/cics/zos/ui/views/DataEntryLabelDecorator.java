/*
 * Appends status text to data set, member and HFS labels, and overlays images for symbolic links
 * and for VSAM entries without data. The text and image methods without a context delegate to
 * their context counterparts, so each pair of overloads gives the same result. Overlay images are
 * built lazily, cached per base image in map, and disposed with the decorator. The listener
 * methods do nothing, and no label property triggers an update.
 */
package com.ibm.cics.zos.ui.views;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.LoadLibraryMember;
import com.ibm.cics.zos.model.MigratedDataSet;
import com.ibm.cics.zos.model.UnMountedDataSet;
import com.ibm.cics.zos.model.UnavailableDataSet;
import com.ibm.cics.zos.model.VSAMData;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.LabelDecorator;
import org.eclipse.swt.graphics.Image;

/**
 * Decorator shows the following decoration depending on the type of value seen:<br />
 * <ul>
 * <li>vsam</li>
 * <li>migrated</li>
 * <li>not found</li>
 * <li>volume not available</li>
 * <li>alias of a load library member</li>
 * <li>target of a symbolic link</li>
 * </ul>
 */
public class DataEntryLabelDecorator extends LabelDecorator {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
	"5655EX1 (c) Copyright Example Corp. 2011, 2012 All Rights Reserved. " +  //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication " + //$NON-NLS-1$
	"or disclosure restricted by GSA ADP Schedule Contract " + //$NON-NLS-1$
	"with Example Corp."; //$NON-NLS-1$

	/**
	 * Maps a base image to the overlay made from it, so each base image gets one overlay that is
	 * created once; these overlays are owned here and released in dispose.
	 */
	private Map<Image, Image> map = new HashMap<Image, Image>();

	@Override
	public Image decorateImage(Image image, Object element,
			IDecorationContext context) {
		return decorateImage(image, element);
	}

	@Override
	public String decorateText(String text, Object element,
			IDecorationContext context) {
		// Branches are tried in order, and the first type that matches picks the suffix; the
		// context is not used. Elements of no listed type keep their text unchanged.
		if (element instanceof MigratedDataSet)
			return text + ZOSCoreUIMessages.DataEntryLabelDecorator_migrated;

		else if (element instanceof VSAMData)
			return text + ZOSCoreUIMessages.DataEntryLabelDecorator_vsam;
		
		else if (element instanceof UnavailableDataSet) 
			return text + ZOSCoreUIMessages.DataEntryLabelDecorator_dataSetNotFound;
		
		else if (element instanceof UnMountedDataSet) 
			return text + ZOSCoreUIMessages.DataEntryLabelDecorator_volNotAvailable;
		
		else if (element instanceof LoadLibraryMember) {
			LoadLibraryMember member = (LoadLibraryMember) element;
			if (StringUtil.hasContent(member.getAliasOf())) {
				// Example: an alias of member ABC gets the suffix " [ABC]".
				return text + " [" + member.getAliasOf() + "]";
			}
			return text;
		}
		else if (element instanceof HFSEntry) {
			HFSEntry hfsEntry = (HFSEntry) element;
			
			// Example: a link whose target is /u/app gets the suffix " [/u/app]", while a plain
			// file or directory keeps its text.
			if (hfsEntry.isSymbolicLink()) {
				return text + " [" + hfsEntry.getLinkTarget() + "]"; 
			} else {
				return text;
			}
		}
		else
			return text;
	}

	@Override
	public boolean prepareDecoration(Object element, String originalText,
			IDecorationContext context) {
		return false;
	}

	@Override
	public Image decorateImage(Image image, Object element) {
		if (element instanceof HFSEntry) {
			if (((HFSEntry)element).isSymbolicLink())
				return getSymbolicOverlayedImage(image);
		} else if (element instanceof VSAMData && !Utilities.hasContent(((VSAMData) element).getData())) {
			return getVSAMOverlayedImage(image);
		}

		// null means no decoration, so the viewer keeps the undecorated image.
		return null;
	}

	@Override
	public String decorateText(String text, Object element) {
		return decorateText(text, element, null);
	}

	@Override
	public void addListener(ILabelProviderListener listener) {

	}

	@Override
	public void dispose() {
		// Only the overlays this decorator created are disposed; the base images passed in belong
		// to the caller. The isDisposed check skips any overlay that has already been released.
		for (Image img : map.values()) {
			if (img != null && !img.isDisposed())
				img.dispose();
		}
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {

	}

	private Image getSymbolicOverlayedImage(Image image) {
		Image oImage = map.get(image);
		if (oImage == null) {
			DecorationOverlayIcon overlay = new DecorationOverlayIcon(image,
					Activator.IMGD_LINK_OVERLAY, IDecoration.BOTTOM_RIGHT);
			oImage = overlay.createImage();
			map.put(image, oImage);
		}

		return oImage;
	}

	private Image getVSAMOverlayedImage(Image image) {
		Image oImage = map.get(image);
		if (oImage == null) {
			DecorationOverlayIcon overlay = new DecorationOverlayIcon(image,
					Activator.IMGD_WARNING_OVERLAY, IDecoration.BOTTOM_RIGHT);
			oImage = overlay.createImage();
			map.put(image, oImage);
		}

		return oImage;
	}
}
