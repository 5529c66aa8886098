/*
 * Caches SWT images for the editor, keyed by EditorImage, so each image name and overlay pair is
 * created once and then shared. getImage looks up the map under the class lock. On a miss it
 * builds the image through the lazily made singleton, loading the file from the
 * com.ibm.cics.ep.editor plug-in or a fallback when it is not found. For ERROR or WARNING overlays
 * it draws the workbench's shared error or warning icon over that image. Cached images are never
 * removed or disposed here.
 */
package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.ep.model.EMConstants;

import java.util.HashMap;

import org.eclipse.jface.resource.CompositeImageDescriptor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Simple cache of images
 * 
 *
 */
public final  class ImageCache implements EMConstants{

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static ImageCache myInstance;
	/**
	 * Static map shared by all callers; a hit depends on EditorImage's equality and hashing.
	 */
	private static HashMap<EditorImage, Image> imageCache = new HashMap<EditorImage, Image>();

	/**
	 * Paints the decorator over the main image at the top-left corner, and the result takes the
	 * main image's width and height.
	 */
	private class CompositeImage extends CompositeImageDescriptor {
		ImageDescriptor mainImage = null;
		ImageDescriptor decorator = null;
		public CompositeImage(ImageDescriptor _mainImage, ImageDescriptor _decorator) {
			mainImage = _mainImage;
			decorator = _decorator;
		}
		
		@Override
		protected void drawCompositeImage(int width, int height) {
			drawImage(mainImage.getImageData(), 0, 0);
			drawImage(decorator.getImageData(), 0, 0);
		}

		@Override
		protected Point getSize() {
			return new Point(mainImage.getImageData().width, mainImage.getImageData().height);
		}
	}
	
	private ImageCache() {
	}
	
	/**
	 * Created on first use under the class lock.
	 */
	private static ImageCache getInstance() {
		synchronized(ImageCache.class) {
			if (myInstance == null) {
				myInstance = new ImageCache();
			}
		}
		return myInstance;
	}

	// image without an overlay
	public static Image getImage(String imageName) {
		return getImage(new EditorImage(EditorImage.OverlayType.NO_OVERLAY, imageName));
	}
	
	/**
	 * Holding the class lock across both lookup and creation means concurrent misses for one key
	 * create a single image, not two.
	 */
	public static Image getImage(EditorImage image) {
		synchronized(ImageCache.class) {
			Image cachedImage = imageCache.get(image);
			if (cachedImage == null) {
				cachedImage = getInstance().createImage(image);
				imageCache.put(image, cachedImage);
			}
			return cachedImage;
		}
	}
	
	/**
	 * Fallback descriptor, used when the plug-in has no file of the requested name.
	 */
	private static final ImageDescriptor missingImageRedBox = ImageDescriptor.createFromFile(EventBindingEditor.class, "NotThereAtAll.gif");
	
	private Image createImage(EditorImage image) {
		
		String imageFileName = image.getImageFilename();
		ImageDescriptor mainImageDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin("com.ibm.cics.ep.editor", imageFileName);
		if (mainImageDescriptor == null) {
			mainImageDescriptor = missingImageRedBox;
		}
		
		ImageDescriptor decoratedDescriptor = mainImageDescriptor;
		
		// Any other overlay type keeps the plain descriptor assigned above.
		switch (image.getOverlayType()) {
			case NO_OVERLAY:
				decoratedDescriptor = mainImageDescriptor;
				break;
			case ERROR:
				decoratedDescriptor = new CompositeImage(mainImageDescriptor,
						PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJS_ERROR_TSK));
				break;
			case WARNING:
				decoratedDescriptor = new CompositeImage(mainImageDescriptor,
						PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJS_WARN_TSK));
		}

		// Each call makes a new Image; getImage stores it, so this runs only once per key.
		return decoratedDescriptor.createImage();
	}
	
}
