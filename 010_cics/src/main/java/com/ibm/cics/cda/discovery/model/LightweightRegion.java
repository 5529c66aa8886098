package com.ibm.cics.cda.discovery.model;

import java.util.Comparator;

/**
 * 
 * This class represents the bare minimum it takes to write a descendant discovered resource to disk.
 * Discovered hierarchies may only be written to disk with minimal hierarchies. 
 * Additional content like attributes of those objects will not be written out.
 * 
 *
 */
public class LightweightRegion {
	
	/**
	 * Orders regions by name; a null name throws NullPointerException.
	 */
	public static class DefaultComparator implements Comparator<LightweightRegion> {
		
		public int compare(LightweightRegion aSource, LightweightRegion aTarget) {
			
			return aSource.getName().compareTo(aTarget.getName());
		}
		
		
	}
	
	private String name;
	
	public LightweightRegion(String aRegionName) {
		name = aRegionName;
	}
	
	
	public String getName() {
		return name;
	}
	
	
	/**
	 * Keeps the default identity text and appends the name in parentheses, for example
	 * "LightweightRegion@1a2b(REG1)".
	 */
	public String toString() {
		StringBuilder result = new StringBuilder(super.toString());
		result.append("(").append(name).append(")");
		return result.toString();
	}

}
