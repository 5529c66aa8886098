/*
 * Supplies JavaBeans introspection metadata for AttachInitiator by exposing five named properties,
 * with sysId as the default.
 */
package com.ibm.cics.server;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class AttachInitiatorBeanInfo extends SimpleBeanInfo {
	final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2002, 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	/**
	 * Index 0 points at sysId, the first entry of the array built in getPropertyDescriptors, so
	 * reordering that array changes the default property.
	 */
	public int getDefaultPropertyIndex(){
		return 0;
	}

	public PropertyDescriptor[] getPropertyDescriptors(){

		try {
			// Each descriptor finds its getter and setter by standard bean naming, such as
			// getSysId and setSysId, and throws IntrospectionException if they are missing.
			PropertyDescriptor sysid = new PropertyDescriptor("sysId",AttachInitiator.class);
			PropertyDescriptor profile = new PropertyDescriptor("profile",AttachInitiator.class);
			PropertyDescriptor queue = new PropertyDescriptor("queue",AttachInitiator.class);
		  	PropertyDescriptor process = new PropertyDescriptor("process",AttachInitiator.class);
		  	PropertyDescriptor synclevel = new PropertyDescriptor("syncLevel",AttachInitiator.class);

		  	PropertyDescriptor rv[] = {sysid,profile,queue,process,synclevel};
		  	return rv;     
		} catch(IntrospectionException e) {
		  	// A missing accessor becomes an unchecked Error, so introspection fails rather than
		  	// returning partial metadata.
		  	throw new Error(e.toString());
		}
	}
}
