/*
 * Lets callers attach arbitrary values to an edit part, either under a key or as one unkeyed
 * value, and read each back with the matching getData form.
 */
package com.ibm.cics.ia.ui.viz.editparts;

/**
 * Edit part that holds data values
 */
public interface IDataEditPart {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public void setData(Object key, Object value);
	public void setData(Object value);
	public Object getData(Object key);
	public Object getData();
}
