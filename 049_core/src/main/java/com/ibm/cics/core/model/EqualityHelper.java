package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Equality and hashing for CICS objects. Core objects count as equal when their primary keys are
 * equal, even when they are different references.
 */
public class EqualityHelper {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
		+ "5655-Y04 " //$NON-NLS-1$
		+ "(c) Copyright IBM Corp. 2014 " //$NON-NLS-1$
		+ "All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted " //$NON-NLS-1$
		+ "by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Must agree with equals: core objects that equals accepts by key must get the same hash, so
	 * they hash by key here.
	 */
	public static int hashCode(ICICSObject first) {
		// Core objects hash by their primary key
		if (first instanceof ICoreObject){
			ICoreObject coreObject = (ICoreObject) first;
			IPrimaryKey key = (IPrimaryKey) coreObject.getAdapter(IPrimaryKey.class);
			return key == null ? 0 : key.hashCode();
		} else {
			return first.hashCode();
		}
	}
	
	
	public static boolean equals(ICICSObject first, ICICSObject second) {
		if (first == second)
			return true;
		
		// Check result of first.equals as objects can override equality
		if (first == null)
			return false;
		
		if (first.equals(second)) {
			return true;
		}
		
		// Keys are compared only when both objects are core objects. A core object and a non-core
		// object can match only through first.equals.
		if (first instanceof ICoreObject && second instanceof ICoreObject) {
			// Core objects compare by their primary key
			Object firstKey = ((ICoreObject)first).getAdapter(IPrimaryKey.class);
			Object secondKey = ((ICoreObject)second).getAdapter(IPrimaryKey.class);
			if (firstKey == null) {
				if (secondKey == null) {
					// Both keys null, object references differ
					return true;
				}
				return false;
			}
			if (firstKey.equals(secondKey)) {
				return true; // PK Equals, object references differ
			}
		}
			
		return false;
	}
}
