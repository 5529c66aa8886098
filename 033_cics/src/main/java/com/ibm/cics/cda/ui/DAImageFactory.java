package com.ibm.cics.cda.ui;

import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.ui.CompoundImageDescriptor;
import com.ibm.cph.common.model.damodel.Status;

import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class DAImageFactory {

    static final String COPYRIGHT =
        "Licensed Materials - Property of IBM 5655-Y29 " //$NON-NLS-1$
        + "(c) Copyright IBM Corp. 2012 All Rights Reserved. " //$NON-NLS-1$
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
	/**
	 * Caches one composed image per base image and status group. The cached images are never
	 * disposed here, so they live for the rest of the session.
	 */
	private static ImageRegistry overlayRunningRegistry = new ImageRegistry(Display.getDefault());
	private static ImageRegistry overlayStoppingRegistry = new ImageRegistry(Display.getDefault());
	private static ImageRegistry overlayUnknownRegistry = new ImageRegistry(Display.getDefault());

	/**
	 * Returns an image with the status overlaid on the image.
	 * @param image image to be overlaid.
	 * @param status status to be overlaid.
	 * @return overlaid image.
	 */
	public static Image asOverlay(Image image, Status status)
	{
        // A null or NOT_AVAILABLE status shares the unknown overlay. Every status other than
        // ACTIVE falls through to the stopped overlay.
        if(status == null || status == Status.NOT_AVAILABLE)
        {
            // The key is the base image's hashCode. Two distinct images with equal hash codes
            // would share one cached overlay.
            Image overlayImage = overlayUnknownRegistry.get(String.valueOf(image.hashCode()));

            if (overlayImage == null)
            {
                CompoundImageDescriptor descriptor = new CompoundImageDescriptor(
                    image, CDAUIActivator.getImage("UNKNOWN"), 0); //$NON-NLS-1$
                
                overlayImage = descriptor.createImage();
    
                overlayUnknownRegistry.put(String.valueOf(image.hashCode()),
                    overlayImage);
            }
            
            return overlayImage;
        }
        
		if(status == Status.ACTIVE) {
			Image overlayImage = overlayRunningRegistry.get(String.valueOf(image.hashCode()));
		
			if (overlayImage == null)
			{
				CompoundImageDescriptor descriptor = new CompoundImageDescriptor(
					image, Activator.getImage("RUNNING_OVERLAY"), 0); //$NON-NLS-1$
				
				overlayImage = descriptor.createImage();
	
				overlayRunningRegistry.put(String.valueOf(image.hashCode()),
					overlayImage);
			}
			
			return overlayImage;
		} else {
			Image overlayImage = overlayStoppingRegistry.get(String.valueOf(image.hashCode()));
			
			if (overlayImage == null)
			{
				CompoundImageDescriptor descriptor = new CompoundImageDescriptor(
					image, Activator.getImage("STOPPED_OVERLAY"), 0); //$NON-NLS-1$
				
				overlayImage = descriptor.createImage();
	
				overlayStoppingRegistry.put(String.valueOf(image.hashCode()),
					overlayImage);
			}		
			return overlayImage;
		}

	}

	/**
	 * The images of the topology figures (widgets), each loaded once from this plug-in's icons.
	 */
	private static ImageRegistry figureRegistry = new ImageRegistry(Display.getDefault());

	private static Image getFigureImage(String path) {
		Image image = figureRegistry.get(path);
		if (image == null) {
			figureRegistry.put(path, CDAUIActivator.getImageDescriptor(path));
			image = figureRegistry.get(path);
		}
		return image;
	}

	/** The overlay of a CMAS that manages the selected CICSplex. */
	public static Image getManagingPlexImage() {
		return getFigureImage("icons/full/ovr16/managing_plex.gif"); //$NON-NLS-1$
	}

	/** A CMAS of the discovery model. */
	public static Image getCMASImage() {
		return getFigureImage("icons/full/obj16/cmas.gif"); //$NON-NLS-1$
	}

	/** A CMAS of a CICSPlex SM connection. */
	public static Image getOldCMASImage() {
		return getFigureImage("icons/full/obj16/old_cmas.gif"); //$NON-NLS-1$
	}

	/** A region with JVM pools. */
	public static Image getJavaImage() {
		return getFigureImage("icons/full/obj16/java.gif"); //$NON-NLS-1$
	}

	/** A region with DB2 connections. */
	public static Image getDB2Image() {
		return getFigureImage("icons/full/obj16/db2.gif"); //$NON-NLS-1$
	}

	/** A region with WebSphere MQ connections. */
	public static Image getMQImage() {
		return getFigureImage("icons/full/obj16/mq.gif"); //$NON-NLS-1$
	}

	/** A region with event processing. */
	public static Image getEventsImage() {
		return getFigureImage("icons/full/obj16/events.gif"); //$NON-NLS-1$
	}
}
