/*
 * Holds the label text, image, size and status shown for an adaptable object. Static helpers fetch
 * this holder through the object's adapter to set or overlay its contents.
 */
package com.ibm.cics.ia.controller;

import com.ibm.cics.ia.ui.ImageFactory;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.swt.graphics.Image;

public class DisplayableData {
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private String description;
	/**
	 * -1 means no status set; only values 4 and 2 change getDescription.
	 */
	private int status = -1;
	private int size;
	private Image image;

	/**
	 * Status 4 wraps the description in the normal format message and status 2 in the error one.
	 * Any other value returns it unchanged.
	 */
	public String getDescription() {
		
		if (status == 4) {
			return MessageFormat.format(Messages.getString("DisplayableData.description"), description); //$NON-NLS-1$
		} else if (status == 2) {
			return MessageFormat.format(Messages.getString("DisplayableData.errordescription"), description); //$NON-NLS-1$
		} else {
			return description;
		}
	}
	
	public void setDescription(String description) {
		this.description = description;
	}

	public Image getImage() {
		return image;
	}
	
	public void setImage(Image aImage) {
		image = aImage;

	}
	
	public void setSize(int aSize) {
		size = aSize;
	}
	
	public int getSize() {
		return size;
	}

	public void setStatus(int aStatus) {
		status = aStatus;
	}
	
	public static DisplayableData getDisplayableData(IAdaptable anAdaptable) {
		return anAdaptable.getAdapter(DisplayableData.class);		
	}
	
	/**
	 * Requires the adaptable to supply a DisplayableData adapter. The returned object is that same
	 * adapter, updated in place.
	 */
	public static DisplayableData setData(IAdaptable anAdaptable, Image anImage, String aDescription) {
		DisplayableData data = anAdaptable.getAdapter(DisplayableData.class);
		data.setImage(anImage);
		data.setDescription(aDescription);
		
		return data;
	}
	
	/**
	 * Each call overlays onto the image left by earlier calls and stores the combined result.
	 */
	public static void decorateImage(IAdaptable anAdaptable, Image anOverlay) {
		
		DisplayableData data = getDisplayableData(anAdaptable);
		Image image = data.getImage();
		
		image = ImageFactory.getOverlaidImage(image, anOverlay);
		data.setImage(image);
		
	}

}
