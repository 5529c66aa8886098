package com.ibm.cics.pa.ui;

/**
 * The copyright notice the classes of this package name as their COPYRIGHT.
 */
public class IBM {

	public static final String COPYRIGHT = Copyright.COPYRIGHT;
}
