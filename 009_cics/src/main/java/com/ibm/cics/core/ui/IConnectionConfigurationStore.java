package com.ibm.cics.core.ui;

/**
 * UI-layer extension of the core connection configuration store interface.
 */
public interface IConnectionConfigurationStore extends com.ibm.cics.core.comm.IConnectionConfigurationStore {

	/**
	 * This interface only adds this constant; all store methods come from the core interface.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
}
