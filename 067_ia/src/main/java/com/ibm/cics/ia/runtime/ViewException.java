/*
 * Exception whose fixed message tells the user that four database views must be created for the
 * configured schema before the explorer can be used.
 */
package com.ibm.cics.ia.runtime;

public class ViewException extends ConnectionException {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final long serialVersionUID = 8895312306837587043L;

	static String VIEW_EXCEPTION_MESSAGE;
	
	/**
	 * Builds the message once, when the class loads, and reads SCHEMA_NAME from the plugin
	 * preferences at that time, so every instance carries that schema name; the four view names
	 * come out as V_CIU_PROGRAM, V_CIU_TRANSID, V_CIU_REGIONS and V_CIU_RESOURCES.
	 */
	static
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Before using the Interdependency Analyzer Explorer the database views "); //$NON-NLS-1$
		sb.append(IAUtilities.LINE_SEPARATOR);
		sb.append("V_"); //$NON-NLS-1$
		sb.append("CIU"); //$NON-NLS-1$
		sb.append("_PROGRAM, "); //$NON-NLS-1$
		sb.append("V_"); //$NON-NLS-1$
		sb.append("CIU"); //$NON-NLS-1$
		sb.append("_TRANSID, "); //$NON-NLS-1$
		sb.append("V_"); //$NON-NLS-1$
		sb.append("CIU"); //$NON-NLS-1$
		sb.append("_REGIONS, "); //$NON-NLS-1$
		sb.append("V_"); //$NON-NLS-1$
		sb.append("CIU"); //$NON-NLS-1$
		sb.append("_RESOURCES "); //$NON-NLS-1$
		sb.append("need to be created for the schema "); //$NON-NLS-1$
		sb.append(IAPlugin.getDefault().getPluginPreferences().getString("SCHEMA_NAME")); //$NON-NLS-1$
		VIEW_EXCEPTION_MESSAGE = sb.toString();
	}
	
	public ViewException()
	{
		super(VIEW_EXCEPTION_MESSAGE);
	}
}
