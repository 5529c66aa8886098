/*
 * Supplies FILE as the resource type, so the inherited ShowResourcesHandler search lists the file
 * resources of the region chosen in the menu.
 */
package com.ibm.cics.core.ia.handlers;

import org.eclipse.core.commands.IHandler;

public class ShowFilesHandler extends ShowResourcesHandler implements IHandler {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-YB1 (c) Copyright Example Vendor 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	protected String getResourceType() {
		return "FILE"; //$NON-NLS-1$
	}
}
