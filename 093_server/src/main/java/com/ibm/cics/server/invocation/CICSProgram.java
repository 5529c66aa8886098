package com.ibm.cics.server.invocation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Used to mark a method within a class as a possible entry point for 
 * use when being invoked as a program.
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
@Documented
public @interface CICSProgram {

	/**
	 * Retention is SOURCE, so the compiler drops this annotation. Only annotation processors see
	 * it, and reflection on the built classes will never find it on a method.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM @PID###@ (c) Copyright IBM Corp. 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * The name to use when defining the program within CICS
	 */
	String value();
	
}
