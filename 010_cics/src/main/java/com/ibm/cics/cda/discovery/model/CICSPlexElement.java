/*
 * Model element for a CICSplex. It keeps the plex attributes (NAME, VERSION and, under MP, the
 * name of its MP CMAS), sorted sets of its regions and groups, and typed two-way links to CMAS and
 * WUI subsystems. When attributes are loaded, the MP CMAS may be known only by name. Whenever a
 * CMASSystem with that name is later linked, the object is resolved and told that it is the MP for
 * this plex.
 */
package com.ibm.cics.cda.discovery.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Represents a cicsplex (that itself may contain one or more MASes and regions)
 * 
 */
public class CICSPlexElement extends AbstractChild implements IParent, ILinkedModelElement, IPersistableModelElement {
	
	private static final String MP = "MP";
	private String name;
	private Map<String, Object> attributes;
	/**
	 * Membership in these TreeSets is decided by ModelElementComparator, not by equals, and
	 * iteration follows that comparator's order.
	 */
	private Set<CICSSubSystem> cicses = new TreeSet<CICSSubSystem>(ModelElementComparator.getSingleton());
	private Set<CICSGroup> groups = new TreeSet<CICSGroup>(ModelElementComparator.getSingleton());

	private String version;
	private CMASSystem mpCMAS;
	// used during creation, when the mpCMAS element referenced is not yet part of the model.
	String mpCMASName;

	private Map<String, List<ILinkedModelElement>> links = new HashMap<String, List<ILinkedModelElement>>();

	private ModelElementListeners modelElementListeners;

	private Sysplex sysplex;

	public CICSPlexElement(String cicsPlexName) {
		modelElementListeners = new ModelElementListeners(this);
		this.name = cicsPlexName;
		Map<String, Object> plexAttributes = new HashMap<String, Object>();
		plexAttributes.put("NAME", name);
		setAttributes(plexAttributes);
	}
	
	public CICSPlexElement(Map<String, Object> atts) {
		modelElementListeners = new ModelElementListeners(this);
		setAttributes(atts);
	}
	
	/**
	 *  Provides a simple route to deserializing a Persistent model element from file.
	 */
	public void setAttributes(Map<String, Object> anAttributes) {
		// The map is kept, not copied; setCPSMVersion writes VERSION back into it. The name is
		// read before createPrimaryAttributes because getFileName returns it.
		this.attributes = anAttributes;
		name = (String) anAttributes.get("NAME");
		setCPSMVersion((String) anAttributes.get("VERSION"));
		mpCMASName = (String) anAttributes.get(MP);
		
		createPrimaryAttributes();
	}

	public Collection<CICSGroup> getGroups() {
		return groups;
	}

	public Collection<CICSSubSystem> getRegions() {
		return cicses;
	}

	public String getName() {
		return name;
	}

	public Map<String, Object> getAttributes() {
		return attributes;
	}

	public String getFileType() {
		return "cicsplex";
	}

	public Sysplex getParent() {
		return sysplex;
	}

	public void setSysplex(Sysplex sysplex) {
		this.sysplex = sysplex;
	}

	public Collection<CICSSubSystem> getWUIs() {
		// The stored link list is cast to the element type; when there is no "wui" entry, an
		// immutable empty list is returned.
		List<CICSSubSystem> list = (List<CICSSubSystem>) (List) links.get("wui");
		if (list == null) {
			return Collections.emptyList();
		}

		return list;
	}

	public void addWUI(CICSSubSystem aCICSSubSystem) {
		addLink(aCICSSubSystem, "wui");
	}

	public void addCMAS(CMASSystem cmasSystem) {
		addLink(cmasSystem, "cmas");
		// check if this CMAS was previously selected as the MP
		if (cmasSystem.getName().equals(mpCMASName)) {
			this.mpCMAS = cmasSystem;
			this.mpCMAS.addMPFor(this);
		}
			
	}
	
	/**
	 * Records the name under MP so it is kept with the attributes; unlike the resolution in
	 * addLink, it neither calls addMPFor nor adds a cmas link.
	 */
	public void setMPCMAS(CMASSystem cmasSystem){
		attributes.put(MP, cmasSystem.getName());
		this.mpCMASName = cmasSystem.getName();
		this.mpCMAS = cmasSystem;
	}

	/**
	 * A null region is ignored; setCICSPlex is called even when the region was already in the set.
	 */
	public void addCICSSubSystem(CICSSubSystem aCICSSubSystem) {
		if (aCICSSubSystem != null) {
			if (!cicses.contains(aCICSSubSystem)) {
				this.cicses.add(aCICSSubSystem);
			}
			aCICSSubSystem.setCICSPlex(this);
		}
	}
	
	public Collection<CICSSubSystem> getCICSSubSystems() {
		return cicses;
	}

	public List<IChild> getChildren() {
		List<IChild> result = new ArrayList<IChild>();
		result.addAll(cicses);
		result.addAll(groups);
		return result;
	}

	public void addGroup(CICSGroup cicsGroup) {
		if (!groups.contains(cicsGroup)) {
			groups.add(cicsGroup);
			cicsGroup.setCICSPlex(this);
		}
	}

	public CICSGroup getGroup(String cicsGroupName) {
		for (CICSGroup group : groups) {
			if (group.getName().equals(cicsGroupName)) {
				return group;
			}
		}
		return null;
	}

	public String getCPSMVersion() {
		return version;
	}

	public void setCPSMVersion(String version) {
		this.version = version;
		attributes.put("VERSION", version);
	}
	
	public List<CMASSystem> getCmases() {
		List<CMASSystem> list = (List<CMASSystem>) (List) links.get("cmas");
		if (list == null) {
			return Collections.emptyList();
		}

		return list;
	}

	public CMASSystem getMpCMAS() {
		return mpCMAS;
	}

	static String[] linkTypes = new String[]{"cmas","wui"}; 
	public List<String> getLinkTypes() {
		return Arrays.asList(linkTypes);
	}

	/**
	 * Resolves the pending MP CMAS by name, then links both ways; the element is added before the
	 * reverse call, so the other side's callback finds it and stops.
	 */
	public void addLink(ILinkedModelElement modelElement, String type) {
		if ((modelElement instanceof CMASSystem) && (modelElement.getName().equals(mpCMASName))) {
			mpCMAS = (CMASSystem) modelElement;
			mpCMAS.addMPFor(this);
		}
		List<ILinkedModelElement> list = links.get(type);
		if (list == null) {
			list = new ArrayList<ILinkedModelElement>();
			links.put(type, list);
		}

		if (!list.contains(modelElement)) {
			list.add(modelElement);
			modelElement.addLink(this, getFileType());
		}
	}

	public Map<String, List<ILinkedModelElement>> getLinks() {
		return links;
	}

	/**
	 * Old groups first detach from their regions, then the set is rebuilt by name in two passes.
	 * The first pass creates or reuses one group per name and copies its regions. Only after that
	 * does the second pass wire child groups, so getCICSGroup finds the instance already in the
	 * set. For example, with groups A (child B) and B, pass one adds A and B, and pass two adds
	 * that same B to A.
	 */
	public void setGroups(Collection<CICSGroup> dirtyGroups) {
		for (CICSGroup cicsGroup : groups) {
			cicsGroup.removeAllRegions();
		}
		
		groups.clear();
		
		for (CICSGroup dirtyGroup : dirtyGroups) {
			CICSGroup cicsGroup = getCICSGroup(dirtyGroup.getName());
			groups.add(cicsGroup);
			for (CICSSubSystem cicsRegion : dirtyGroup.getRegions()) {
				cicsGroup.addRegion(cicsRegion);
			}
		}
		
		for (CICSGroup dirtyGroup : dirtyGroups) {
			CICSGroup cicsGroup = getCICSGroup(dirtyGroup.getName());
			for (CICSGroup childOfDirtyGroup : dirtyGroup.getGroups()) {
				cicsGroup.addGroup(getCICSGroup(childOfDirtyGroup.getName()));
			}
		}
		
		
	}
	
	/**
	 * Returns the group in the set with that name, or else a new group with this plex as parent
	 * that is not added to the set.
	 */
	private CICSGroup getCICSGroup(String name) {
		for (CICSGroup group : groups) {
			if (group.getName().equals(name)) {
				return group;
			}
		}
		return new CICSGroup(this, name);
	}

	/**
	 * Suffix match on MAS names: a region with MAS name REG1 makes PLEXAREG1 match; with no
	 * regions the result is false.
	 */
	public boolean containsGroupWithMASName(String masName) {
		for (CICSSubSystem cicsRegion : cicses) {
			if (masName.endsWith(cicsRegion.getMASName())) {
				return true;
			}
		}
		
		return false;
	}

	public void addListener(IModelElementListener aModelElementListener) {
		modelElementListeners.addListener(aModelElementListener);
	}
	
	public void removeListener(IModelElementListener aModelElementListener) {
		modelElementListeners.removeListener(aModelElementListener);
	}

	/**
	 * Listeners are told first; for event code 2, each linked WUI is then asked to drop its link
	 * to this plex.
	 */
	public void resourceEvent(int anEvent) {
		modelElementListeners.resourceEvent(anEvent);
		switch (anEvent) {
		case 2:
			for (CICSSubSystem wui : getWUIs()) {
				wui.removeWUIToCICSPlex(this);
			}
			for (CICSSubSystem cicsSubSystem : cicses) {
			}
			break;
		}
	}

	/**
	 * The given list replaces the stored one for the type. For "region", the region set is
	 * refilled through addCICSSubSystem, which also sets each region's plex. For "wui", getWUIs
	 * returns the list just stored, which is emptied and refilled through addWUI so that each WUI
	 * gains its link back. Other types are only scanned for the CMAS named as MP.
	 */
	public void setLinks(String type, Collection<IModelElement> linkedElementsForType) {
		links.put(type, asLinkedElementCollection(linkedElementsForType));
		if (type.equals("region")) {
			cicses.clear();
			for (IModelElement linkedModelElement : linkedElementsForType) {
				addCICSSubSystem((CICSSubSystem)linkedModelElement);
			}
		} else if (type.equals("wui")) {
			getWUIs().clear();
			for (IModelElement linkedModelElement : linkedElementsForType) {
				addWUI((CICSSubSystem)linkedModelElement);
			}
		} else {
			for (IModelElement linkedModelElement : linkedElementsForType) {
				if ((linkedModelElement instanceof CMASSystem) && (linkedModelElement.getName().equals(mpCMASName))) {
					mpCMAS = (CMASSystem) linkedModelElement;
					mpCMAS.addMPFor(this);
				}
			}
		}
	}
	
	/**
	 * Also empties the region and group sets; other elements' links to this plex are not touched.
	 */
	public void clearLinks() {
		links.clear();
		cicses.clear();
		groups.clear();
	}

	public void removeCICSSubSystem(CICSSubSystem cicsSubSystem) {
		cicses.remove(cicsSubSystem);
	}
	
	public String getFileName() {
		return getName();
	}

	public void removeWUI(CICSSubSystem cicsSubSystem) {
		getWUIs().remove(cicsSubSystem);
	}

	/**
	 * Distinct parent MVS images of the regions, in region order; the contains check keeps each
	 * image only once.
	 */
	public List<MVSImage> getMvsImages() {
		List<MVSImage> result = new ArrayList<MVSImage>();
		for (CICSSubSystem region : getRegions()) {
			if (!result.contains(region.getParent())) {
				result.add(region.getParent());
			}
		}
		return result;
	}		
}
