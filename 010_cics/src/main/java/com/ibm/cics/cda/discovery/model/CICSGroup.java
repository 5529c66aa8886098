/*
 * Named CICS group within a CICSplex that holds regions and nested groups. Its only attribute is
 * NAME, which also becomes the "id" primary attribute through getFileName. Equality and the hash
 * code depend only on the name, so the duplicate checks treat two groups with the same name as
 * one.
 */
package com.ibm.cics.cda.discovery.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents a CICS Group in a CICS PLEX.
 * 
 */
public class CICSGroup extends AbstractChild {
	
	private CICSPlexElement parent;
	private Map<String, Object> attributes = new HashMap<String, Object>(1);
	private String name;
	/**
	 * Set by setCICSPlex; getParent returns the separate parent field from the constructor
	 * instead.
	 */
	private CICSPlexElement cicsPlex;
	private List<CICSGroup> groups = new ArrayList<CICSGroup>();
	protected List<CICSSubSystem> regions = new ArrayList<CICSSubSystem>();

	public CICSGroup(CICSPlexElement aParent, String aName) {
		this.parent = aParent;
		this.name = aName;
		attributes.put("NAME", aName);
		createPrimaryAttributes();
	}

	public CICSPlexElement getParent() {
		return parent;
			}

	public Map<String, Object> getAttributes() {
		return attributes;
		}

	public String getFileType() {
		return "cicsgroup";
	}

	public void addGroup(CICSGroup aCICSGroup) {
		if (!groups.contains(aCICSGroup)) {
			groups.add(aCICSGroup);
		}
	}
	
	/**
	 * A new region is also asked to record this group, so both sides stay linked; a region already
	 * present is left untouched.
	 */
	public void addRegion(CICSSubSystem aCICSRegion) {
		if (! regions.contains(aCICSRegion)) {
			regions.add(aCICSRegion);
			aCICSRegion.addGroup(this);
		}
	}

	public String getName() {
		return name;
	}
	

	public void setCICSPlex(CICSPlexElement cicsPlexElement) {
		cicsPlex = cicsPlexElement;
	}
	
	public List<CICSSubSystem> getRegions() {
		return regions;
	}
	
	public List<CICSGroup> getGroups() {
		return groups;
	}

	@Override
	public int hashCode() {
		return getName().hashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof CICSGroup) {
			CICSGroup candidate = (CICSGroup) obj;
			
			return candidate.getName().equals(getName());
		}
		
		return false;
	}

	public void removeGroup(CICSGroup aCICSGroup) {
		groups.remove(aCICSGroup);
	}
	
	/** 
	 * Remove CICS subsystems from this group
	 * @param aCICSRegion
	 */
	public void removeRegion(CICSSubSystem aCICSRegion) {
		regions.remove(aCICSRegion);
	}
	
	/** 
	 * Remove all CICS subsystems from this group
	 */
	public void removeAllRegions() {
		// Each region is asked to drop this group; this loop does not change the group's own
		// regions list.
		for (CICSSubSystem region : regions) {
			region.removeGroup(this);
		}
	}

	public String getFileName() {
		return getName();
	}

}
