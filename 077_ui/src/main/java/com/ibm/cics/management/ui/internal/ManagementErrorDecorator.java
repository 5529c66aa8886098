/*
 * Supplies the problem-marker type id and the workspace to the shared ErrorDecorator so that it
 * reports problems recorded under the CICS management marker type.
 */
package com.ibm.cics.management.ui.internal;

import com.ibm.cics.eclipse.common.ui.ErrorDecorator;

import org.eclipse.core.resources.ResourcesPlugin;

/**
 * An {@link ErrorDecorator} that watches CICS Management problem markers.
 */
public class ManagementErrorDecorator extends ErrorDecorator {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y04 (c) Copyright Acme Software 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$
	
	public ManagementErrorDecorator() {
		// The marker type id is fixed here, so resources only pick up errors from markers created
		// under exactly this id.
		super("com.ibm.cics.management.ui.problem_marker", ResourcesPlugin.getWorkspace()); //$NON-NLS-1$
	}

}
