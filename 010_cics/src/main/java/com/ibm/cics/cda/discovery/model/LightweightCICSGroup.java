package com.ibm.cics.cda.discovery.model;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 
 * This class represents the bare minimum it takes to write a descendant discovered resource to disk.
 * Discovered hierarchies may only be written to disk with minimal hierarchies. 
 * Additional content like attributes of those objects will not be written out.
 * 
 *
 */
public class LightweightCICSGroup {
	
	/**
	 * Orders groups by name; a null name throws NullPointerException.
	 */
	public static class DefaultComparator implements Comparator<LightweightCICSGroup> {
		
		public int compare(LightweightCICSGroup aSource, LightweightCICSGroup aTarget) {
			
			return aSource.getName().compareTo(aTarget.getName());
		}
		
		
	}
	
	/**
	 * Nested groups and regions keep insertion order and allow duplicates; sort with
	 * DefaultComparator if order matters.
	 */
	private List<LightweightCICSGroup> groups = new ArrayList<LightweightCICSGroup>();
	
	private String name;
	
	private List<LightweightRegion> regions = new ArrayList<LightweightRegion>();
	
	public LightweightCICSGroup(String aGroupName) {
		name = aGroupName;
	}
	
	/**
	 * No duplicate check, so adding the same group twice lists it twice.
	 */
	public void addGroup(LightweightCICSGroup aGroup) {
		groups.add(aGroup);
	}
	
	public String getName() {
		return name;
	}
	
	public List<LightweightCICSGroup> getGroups() {
		return groups;
	}
	
	/**
	 * Keeps the default identity text and appends the name, for example
	 * "LightweightCICSGroup@1a2b(GRP1)".
	 */
	public String toString() {
		StringBuilder result = new StringBuilder(super.toString());
		result.append("(").append(name).append(")");
		return result.toString();
	}
	
	public void addRegion(LightweightRegion cicsRegion) {
		regions.add(cicsRegion);
	}
	
	public List<LightweightRegion> getRegions() {
		return regions;
	}
	

}
