package com.ibm.cics.core.ui.views;

import org.eclipse.jface.viewers.ISelectionProvider;

/**
 * Implementation of ISelectionProvider needing a dispose method
 */
public interface IDisposableSelectionProvider extends ISelectionProvider {

	/**
	 * Interface fields are implicitly public, static and final, so this constant is public.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	/**
	 * Dispose of this selection provider
	 */
	void dispose();
	
}
