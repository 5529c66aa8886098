package com.ibm.cics.server.invocation.template;

/**
 * Placeholder user class called by the invocation proxy templates.
 *
 */
public class UserClass {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp @PID###@ (c) Copyright Example Corp. 2016 All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	/**
	 * These strings must match the method names below; renaming a method does not update them.
	 */
	public static final String INSTANCE_METHOD_NAME = "instanceMethod";
	
	public static final String STATIC_METHOD_NAME = "staticMethod";

	/*
	 * Example instance method
	 */
	public void instanceMethod(){
	}

	/*
	 * Example static method
	 */
	public static void staticMethod(){
	}

}
