/*
 * Models one MVS image within a sysplex: it holds the image attributes and indexes its subsystems
 * both by file type and name and by kind. addSubSystem and setLinks fill views that are kept side
 * by side: subSystemTypeMap for lookup by type and name, cmases, wuis and cicses for CICS regions,
 * and nonCICSes for other types keyed by file type. During loading, clearLinks empties these views
 * and setLinks is then called once per link type. Listener registration and resource events are
 * passed on to a ModelElementListeners bound to this image.
 */
package com.ibm.cics.cda.discovery.model;

import com.ibm.cics.cda.comm.IDeploymentConstants;
import com.ibm.cics.cda.cpsm.model.AbstractMVSImage;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MVSImage extends AbstractMVSImage implements IParent, IPersistableModelElement, IDeploymentConstants {
	
	/**
	 * Keyed by names such as NAME, JES_MEMBER and SMF_ID. The connection-response constructor and
	 * setJESMember leave JES_MEMBER out rather than storing an empty value.
	 */
	private Map<String, Object> attributes = new HashMap<String, Object>();
	
	private Sysplex sysplex;
	
	private Map<String, CMASSystem> cmases = new HashMap<String, CMASSystem>();
	/**
	 * The outer key is a subsystem file type and the inner key its name, so a later subsystem with
	 * the same type and name replaces the earlier one.
	 */
	private Map<String, Map<String, ISubSystem>> subSystemTypeMap = new HashMap<String, Map<String, ISubSystem>>();
	/**
	 * CICS regions that report a connection go here and the rest go into cicses. addSubSystem and
	 * setLinks put each region in only one of the two.
	 */
	private Map<String, CICSSubSystem> wuis = new HashMap<String, CICSSubSystem>();
	private Map<String, CICSSubSystem> cicses = new HashMap<String, CICSSubSystem>();
	private Map<String, List<ISubSystem>> nonCICSes = new HashMap<String, List<ISubSystem>>();
	private ModelElementListeners modelElementListeners = new ModelElementListeners(this);
	/**
	 * Null whenever no JES member with content is known, which lets getSYSAff fall back to the
	 * image name.
	 */
	private String jesMember;

	
	public MVSImage(String aName, Sysplex aSysplex) {
		super(aName);
		sysplex = aSysplex;
		attributes.put("NAME", aName);
		createPrimaryAttributes();
	}
	
	/**
	 * The given map itself becomes the attribute map. An empty JES_MEMBER value is turned into
	 * null in the field but is left in the map.
	 */
	public MVSImage(Sysplex aSysplex, Map<String, Object> anAttributes){
		super((String) anAttributes.get("NAME"));
		sysplex = aSysplex;
		attributes = anAttributes;
		jesMember = (String) anAttributes.get("JES_MEMBER");
		if (! Utilities.hasContent(jesMember)){
			jesMember = null;
		}
		createPrimaryAttributes();
	}
	
	public MVSImage(Sysplex aSysplex, ZOSConnectionResponse aZOSConnectionResponse) {
	
		// Only NAME, JES_MEMBER and SMF_ID are copied from the response, and the last two only
		// when they have content.
		super(aZOSConnectionResponse.getAttribute("NAME"));
	
		sysplex = aSysplex;
		
		attributes = new HashMap<String, Object>();
		attributes.put("NAME", aZOSConnectionResponse.getAttribute("NAME"));
		
		jesMember = aZOSConnectionResponse.getAttribute("JES_MEMBER");
		if (Utilities.hasContent(jesMember)){
			attributes.put("JES_MEMBER", jesMember);
		} else {
			attributes.remove("JES_MEMBER");
			jesMember = null;
		}
		
		String smfID = aZOSConnectionResponse.getAttribute("SMF_ID");
		if (Utilities.hasContent(smfID)){
			attributes.put("SMF_ID", smfID);
		} else {
			attributes.remove("SMF_ID");
		}
		
		createPrimaryAttributes();
	}
	
	
	public String getJESMember(){
		return jesMember;
	}
	
	public String getSMFID() {
		return (String) attributes.get("SMF_ID");
	}
	
	public void setSMFID(String aSMFID) {
		attributes.put("SMF_ID", aSMFID);
	}
	
	public void setJESMember(String aJESMember){
		if (Utilities.hasContent(aJESMember)){
			jesMember = aJESMember;
			attributes.put("JES_MEMBER", jesMember);
		} else {
			attributes.remove("JES_MEMBER");
			jesMember = null;
		}
	}

	public List<IChild> getChildren() {
		List<ISubSystem> allSubsystems = getSubSystems();
		List<IChild> result = new ArrayList<IChild>(allSubsystems.size());
		result.addAll(allSubsystems);
		return result;
	}

	public Map<String, Object> getAttributes() {
		return attributes;
	}

	public void setSysplex(Sysplex aSysplex) {
		sysplex = aSysplex;
	}

	public String getFileType() {
		return "mvsimage";
	}
	
	/**
	 * The subsystem is filed by file type and name and passed to the superclass. It is then sorted
	 * into cmases, wuis or cicses, or else appended to nonCICSes under its file type; CMASSystem
	 * is tested before CICSSubSystem. Last, the subsystem's parent is set to this image.
	 */
	public void addSubSystem(ISubSystem aSubSystem){
		String fileType = aSubSystem.getFileType();
		Map<String, ISubSystem> map = subSystemTypeMap.get(fileType);
		if (map == null){
			map = new HashMap<String, ISubSystem>();
			subSystemTypeMap.put(fileType, map);
		}
		
		String name = aSubSystem.getName();
		ISubSystem removed = map.get(name);
		map.put(name, aSubSystem);
		
		super.addSubSystem(aSubSystem);
		
		if (aSubSystem instanceof CMASSystem){
			cmases.put(aSubSystem.getName(), (CMASSystem) aSubSystem);
		} else if (aSubSystem instanceof CICSSubSystem){
			CICSSubSystem cicsSubSystem = (CICSSubSystem) aSubSystem;
			if (cicsSubSystem.hasConnection()){
				wuis.put(cicsSubSystem.getName(), cicsSubSystem);
			} else {
				cicses.put(cicsSubSystem.getName(), cicsSubSystem);
			}
		} else {
			List<ISubSystem> iSubSystems = nonCICSes.get(fileType);
			if (iSubSystems == null){
				iSubSystems = new ArrayList<ISubSystem>();
				nonCICSes.put(fileType, iSubSystems);
			}
			// Unlike the name map, this list is appended to, so adding the same subsystem twice
			// lists it twice.
			iSubSystems.add(aSubSystem);
		}
		aSubSystem.setParent(this);
		
	}
	
	public Map<String, CMASSystem> getCMASes() {
		return cmases;
	}

	public Map<String, CICSSubSystem> getWuis() {
		return wuis;
	}
	
	public Map<String, List<ISubSystem>>  getNonCICSes() {
		return nonCICSes;
	}
	
	public Map<String, CICSSubSystem> getCicses() {
		return cicses;
	}

	/**
	 * 
	 * @param aString
	 * 			the subsystem type
	 * @return list of child subsystems of the supplied type
	 */
	public List<ISubSystem> getSubSystem(String aString) {
		
		// Builds a fresh list of that type's subsystems in map order, or returns an empty
		// immutable list for an unknown type.
		Map<String, ISubSystem> map = subSystemTypeMap.get(aString);
		if (map != null){
			List<ISubSystem> result = new ArrayList<ISubSystem>(map.values().size());
			result.addAll(map.values());
			return result;
		}
		return Collections.<ISubSystem>emptyList();
	}

	/** This method is a convenience method to access a sub system if you know the type and name of the connectionn
	 * 
	 * @param identifier
	 * @param type
	 * @return if found the subsystem that matches the type and identifier
	 */
	public ISubSystem getSubSystem(String identifier, String type) {

		Map<String, ISubSystem> map = subSystemTypeMap.get(type);
		if (map != null) {
			return map.get(identifier);
		}
		return null;
	}

	public Sysplex getParent() {
		return sysplex;
	}

	/**
	 * @param aSystemId
	 * 			named in CICS
	 * @return CICS SubSystem of the given systemID.
	 */
	public CICSSubSystem getCICSSubSystem(String aSystemId) {
		// Regions without a connection are searched first, then wuis; cmases are not searched.
		CICSSubSystem cicsSubSystem = cicses.get(aSystemId);
		if (cicsSubSystem == null){
			cicsSubSystem = wuis.get(aSystemId);
		}
		return cicsSubSystem;
	}

	public void addListener(IModelElementListener aModelElementListener) {
		modelElementListeners.addListener(aModelElementListener);
	}

	public void removeListener(IModelElementListener aModelElementListener) {
		modelElementListeners.removeListener(aModelElementListener);
	}

	public void resourceEvent(int anEvent) {
		modelElementListeners.resourceEvent(anEvent);
	}

	public void setAttributes(Map<String, Object> anAttributes) {
		attributes = anAttributes;
	}

	/**
	 * Clears only the local indexes; the superclass subsystem list and the attributes are left as
	 * they are.
	 */
	public void clearLinks() {
		cicses.clear();
		nonCICSes.clear();
		wuis.clear();
		cmases.clear();
		subSystemTypeMap.clear();
		
	}

	/**
	 * Replaces the name map for this type with the children keyed by name, and each child is cast
	 * to ISubSystem. Type region sorts CICS regions into wuis or cicses, cmas fills cmases, and
	 * any other type replaces its nonCICSes list. Unlike addSubSystem, this sets no parents and
	 * leaves the superclass list unchanged.
	 */
	public void setLinks(String type, Collection<IModelElement> children) {
		Map<String, ISubSystem> subSystemsByName = new HashMap<String, ISubSystem>();
		for (IModelElement child : children){
			subSystemsByName.put(child.getName(), (ISubSystem) child);
		}
		
		
		subSystemTypeMap.put(type, subSystemsByName);
		if (type.equals("region")){
			
			for (IModelElement region : children){
				if (region instanceof CICSSubSystem){
					CICSSubSystem cicsSubSystem = (CICSSubSystem) region;
					if (cicsSubSystem.hasConnection()){
						wuis.put(cicsSubSystem.getName(), cicsSubSystem);
					} else {
						cicses.put(cicsSubSystem.getName(), cicsSubSystem);
					}
				}
			}
			
		} else if (type.equals("cmas")){
			for (IModelElement region : children){
				if (region instanceof CMASSystem){
					CMASSystem cmasSystem = (CMASSystem) region;
					cmases.put(cmasSystem.getName(), cmasSystem);
				}
			}
		} else {
			List<ISubSystem> subSystems = new ArrayList<ISubSystem>();
			for (IModelElement child : children){
				subSystems.add((ISubSystem) child);
			}
			nonCICSes.put(type, subSystems);
		}
		
	}

	/**
	 * Updates only the type map and the superclass; removeCICSSubSystem also clears the kind
	 * indexes.
	 */
	public void removeSubSystem(ISubSystem aSubSystem) {
		Map<String, ISubSystem> map = subSystemTypeMap.get(aSubSystem.getFileType());
		if (map != null){
			map.remove(aSubSystem.getName());
		}
		super.removeSubSystem(aSubSystem);
	}
	
	public void removeCICSSubSystem(CICSSubSystem cicsSubSystem){
		// The index is chosen from isWUI and isCMAS, not from the hasConnection test used when
		// adding. The region is then removed from the other views, and listeners are sent event 4.
		if (cicsSubSystem.isWUI()){
			wuis.remove(cicsSubSystem.getName());
		} else if (cicsSubSystem.isCMAS()){
			cmases.remove(cicsSubSystem.getName());
		} else {
			cicses.remove(cicsSubSystem.getName());
		}
		removeSubSystem(cicsSubSystem);
		modelElementListeners.resourceEvent(4);
	}

	public String getFileName() {
		return getName();
	}
	
	/**
	 * An image named SYSA with JES member JESA returns JESA; with no JES member it returns SYSA.
	 */
	public String getSYSAff() {
		if (getJESMember() != null){
			return getJESMember();
		} else {
			return getName();
		}
	}


}
