/*
 * Pairs an attribute name with a boolean sort direction, which the getters return as given.
 */
package com.ibm.cics.sm.comm;

public class SortOrder {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " //$NON-NLS-1$ 
				+ "(c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government" //$NON-NLS-1$ 
				+ " Users Restricted Rights - Use, duplication or disclosure restricted " //$NON-NLS-1$  
				+ "by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 
	
	/**
	 * Package-private, so code in this package can read or change these fields without the
	 * getters.
	 */
	String att;
	boolean dir;
	
	public SortOrder(String attribute, boolean direction){
		att = attribute;
		dir = direction;
	}
	
	public String getAttribute(){
		return att;
	}
	
	public boolean getDirection(){
		return dir;
	}

}
