/*
 * Loads one icon per resource table name from icons/cicstypes when constructed, preferring .GIF
 * over .png and skipping names that have neither. It then serves images, descriptors and platform
 * URIs by a type's resource table name. Images stay owned by the registry until dispose.
 */
package com.ibm.cics.model.ui.internal;

import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ui.ModelUIPlugin;
import com.ibm.cics.sm.comm.IResourceTables;

import java.net.URI;
import java.net.URISyntaxException;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class CICSTypeImages {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final String RELATIVE_ICONS_DIRECTORY = "icons/cicstypes/"; //$NON-NLS-1$

	private ImageRegistry reg;

	public CICSTypeImages(Display display) {
		reg = new ImageRegistry(display);

		// The registry keys are resource table names, the same names getImage reads from
		// getResourceTableName, so a type whose table had no icon yields null.
		for(String resourceTableName : IResourceTables.Helper.values()) {
			ImageDescriptor descriptor = getGIFImageDescriptor(resourceTableName);
			if (descriptor != null) {
				reg.put(resourceTableName, descriptor);
			} else {
				descriptor = getPNGImageDescriptor(resourceTableName);
				if (descriptor != null) {
					reg.put(resourceTableName, descriptor);
				}
			}
		}
	}

	/*
	 * GIF is preferred over PNG for type images; the PNG is only used when
	 * no GIF is present.
	 */
	private ImageDescriptor getGIFImageDescriptor(String resourceTableName) {
		return ModelUIPlugin.imageDescriptorFromPlugin(ModelUIPlugin.PLUGIN_ID, RELATIVE_ICONS_DIRECTORY + resourceTableName + ".GIF"); //$NON-NLS-1$
	}

	private ImageDescriptor getPNGImageDescriptor(String resourceTableName) {
		return ModelUIPlugin.imageDescriptorFromPlugin(ModelUIPlugin.PLUGIN_ID, RELATIVE_ICONS_DIRECTORY + resourceTableName + ".png"); //$NON-NLS-1$
	}

	public Image getImage(ICICSType<?> type) {
		return reg.get(type.getResourceTableName());
	}

	public ImageDescriptor getImageDescriptor(ICICSType<?> type) {
		return reg.getDescriptor(type.getResourceTableName());
	}

	public void dispose() {
		reg.dispose();
	}

	/**
	 * Checks the bundle for the GIF on each call and otherwise uses the .png name without checking
	 * that it exists. For a table named ABC this gives
	 * platform:/plugin/com.ibm.cics.model.ui/icons/cicstypes/ABC.GIF. It needs the plug-in
	 * started, since it goes through getDefault.
	 */
	public URI getImageURI(ICICSType<?> type) {
		String pathRoot = "/" + RELATIVE_ICONS_DIRECTORY + type.getResourceTableName(); //$NON-NLS-1$
		boolean isGIF = ModelUIPlugin.getDefault().getBundle().getEntry(pathRoot + ".GIF") != null;
		try {
			return new URI("platform", null, "/plugin/" + ModelUIPlugin.PLUGIN_ID + pathRoot + (isGIF?".GIF":".png")  , null);
		} catch (URISyntaxException e) {
			// The checked URISyntaxException is rethrown unchecked, so callers need no handler.
			throw new RuntimeException(e);
		}
	}


}
