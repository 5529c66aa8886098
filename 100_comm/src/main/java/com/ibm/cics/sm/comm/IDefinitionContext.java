/*
 * A context that names a resource group through getResourceGroup, in addition to the identifier
 * every IContext gives.
 */
package com.ibm.cics.sm.comm;

public interface IDefinitionContext extends IContext {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	String getResourceGroup();
}
