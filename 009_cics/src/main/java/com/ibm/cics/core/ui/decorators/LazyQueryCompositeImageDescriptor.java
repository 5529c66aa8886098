/*
 * Draws a composite of a base image with an overlay placed at its bottom-left corner. Both images
 * are read from their descriptors at 100% zoom, and only when the composite is sized or drawn. A
 * descriptor that is null, or that gives no data, is drawn as the default image data. Equality and
 * the hash code come from the two descriptors.
 */
package com.ibm.cics.core.ui.decorators;

import org.eclipse.jface.resource.CompositeImageDescriptor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;

/**
 * Like QueryCompositeImageDescriptor, an overlay drawn at the bottom left of a base image, but
 * built from image descriptors: the images are only read when the composite is drawn.
 */
public class LazyQueryCompositeImageDescriptor extends CompositeImageDescriptor {

	private final ImageDescriptor base;
	private final ImageDescriptor overlay;

	public LazyQueryCompositeImageDescriptor(ImageDescriptor base, ImageDescriptor overlay) {
		this.base = base;
		this.overlay = overlay;
	}

	@Override
	protected void drawCompositeImage(int width, int height) {
		drawImage(imageData(base), 0, 0);
		ImageData data = imageData(overlay);
		// The overlay's top is placed so that its bottom meets the base's bottom: a base 16 pixels
		// high and an overlay 8 high give y = 8.
		drawImage(data, 0, getSize().y - data.height);
	}

	@Override
	protected Point getSize() {
		// The composite takes its size from the base image alone.
		ImageData data = imageData(base);
		return new Point(data.width, data.height);
	}

	private static ImageData imageData(ImageDescriptor descriptor) {
		ImageData data = descriptor == null ? null : descriptor.getImageData(100);
		return data == null ? DEFAULT_IMAGE_DATA : data;
	}

	@Override
	public boolean equals(Object o) {
		// Unlike imageData, equals and hashCode call methods on both descriptors, so both must be
		// non-null here.
		return o instanceof LazyQueryCompositeImageDescriptor && base.equals(((LazyQueryCompositeImageDescriptor) o).base)
				&& overlay.equals(((LazyQueryCompositeImageDescriptor) o).overlay);
	}

	@Override
	public int hashCode() {
		return base.hashCode() * 31 + overlay.hashCode();
	}
}
