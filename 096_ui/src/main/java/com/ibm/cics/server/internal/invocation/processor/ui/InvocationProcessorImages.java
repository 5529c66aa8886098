package com.ibm.cics.server.internal.invocation.processor.ui;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.osgi.framework.FrameworkUtil;

/**
 * The images of the annotation processing quick fixes, made from this plug-in's icons on first
 * use and disposed when the plug-in stops.
 */
public class InvocationProcessorImages {

    private static final Map<String, String> PATHS = Map.of("IMG_OBJS_ANNOTATION_QUICKFIX", "icons/obj16/annotation_quickfix.png"); //$NON-NLS-1$ //$NON-NLS-2$

    private static final Map<String, Image> IMAGES = new HashMap<String, Image>();

    private InvocationProcessorImages() {
    }

    public static synchronized Image get(String key) {
        Image image = IMAGES.get(key);
        // Unknown keys return null and are not cached. A known key's image is made once, then
        // reused until dispose.
        if (image == null && PATHS.containsKey(key)) {
            image = ImageDescriptor.createFromURL(FrameworkUtil.getBundle(InvocationProcessorImages.class).getEntry(PATHS.get(key))).createImage();
            IMAGES.put(key, image);
        }
        return image;
    }

    /**
     * SWT images hold system resources, so each must be disposed. Clearing the map lets a later
     * get make fresh ones.
     */
    public static synchronized void dispose() {
        for (Image image : IMAGES.values()) {
            image.dispose();
        }
        IMAGES.clear();
    }
}
