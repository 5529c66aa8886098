/*
 * Table setting that declares no features of its own, so it carries only the inherited attribute;
 * a Table holds these in its group settings list.
 */
package com.ibm.cics.explorer.tables.model;

public interface GroupSetting extends ITableSetting {

	public static final String copyright = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights -"
			+ " Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

}
