/*
 * A plain data holder for a named group, with public string fields, a region, a resource and a
 * list of affinities.
 */
package com.ibm.cics.ia.model;

import java.util.ArrayList;
import java.util.List;

import com.ibm.cics.ia.runtime.Copyright;

public class AffinityTransactionGroup {
	
	 private static final String COPYRIGHT = Copyright.Statement;
	 private List affinities = new ArrayList();
	 public Region region;
	 public String name;
	 public String type;
	 public String command;
	 public String affinity;
	 public String affinityWorsened;
	 public String lifetime;
	 public String lifetimeWorsened;	 
	 public Resource resource;
	 
    /**
     * Joins name, type, command and resource with commas. Null fields appear as "null", and
     * resource is rendered by its own toString.
     */
    public String toString() {
    	
			StringBuffer buffer = new StringBuffer();
			buffer.append(name);
			buffer.append(',');
			buffer.append(type);
			buffer.append(',');
			buffer.append(command);
			buffer.append(',');
			buffer.append(resource);  
			return buffer.toString();
    }
    
    /**
     * Returns the list itself, so callers that add to it change this group's contents.
     */
    public List getAffinities() {
		return this.affinities;
	}   
}
