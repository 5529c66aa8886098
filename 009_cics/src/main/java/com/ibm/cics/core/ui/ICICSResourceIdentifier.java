/*
 * Declares two string accessors, getAppldID and getType, which implementers use to describe a
 * resource; no behaviour is defined here.
 */
package com.ibm.cics.core.ui;

public interface ICICSResourceIdentifier {

	String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public String getAppldID();

	public String getType();
}
