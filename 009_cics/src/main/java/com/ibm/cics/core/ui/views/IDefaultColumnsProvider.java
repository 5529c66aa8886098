package com.ibm.cics.core.ui.views;

import com.ibm.cics.model.ICICSAttribute;

import java.util.List;

/**
 * Interface that provides the default columns for a view.
 */
public interface IDefaultColumnsProvider {
	
	/**
	 * Interface fields are implicitly public, static and final, so this constant is public without
	 * saying so.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$
		
	/**
	 * What are the default columns
	 * @return The default columns
	 */
	public List<ICICSAttribute<?>> getDefaultColumns();

}
