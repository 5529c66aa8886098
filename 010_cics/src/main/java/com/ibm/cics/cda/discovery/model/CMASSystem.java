package com.ibm.cics.cda.discovery.model;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents a CMAS subsystem running on a zOS.
 */
public class CMASSystem extends CICSSubSystem implements ICMAS,
		ILinkedModelElement {

	private Map<String, CICSPlexElement> managedCICSplexes = new HashMap<String, CICSPlexElement>();

	protected String[] linkTypes = {"cicsplex", "cmas", "region"};

	private String cpsmVersion;

	/**
	 * Create a new CMAS subsystem using attributes returned from connecting to
	 * current CMAS system represented by <code>response</code>.
	 */
	public CMASSystem(ZOSConnectionResponse response, MVSImage parent) {
		// A null connection list leaves the CMAS without ports or connection type.
		super(response, null, parent);
	}

	public CMASSystem(Map<String, Object> attributes, MVSImage parent) {
		super(attributes, parent,null);
		// The CPSM version is read after the superclass has consumed the attributes.
		cpsmVersion = (String) attributes.get("CPSMVERSION");
	}

	@Override
	public String getFileType() {
		return "cmas";
	}

	/**
	 * Add a CICSPlex to this CMAS. If <code>isMP</code> is YES the CICSPlex is
	 * also recorded as managed by this CMAS.
	 * 
	 * @param cicsplex
	 */
	public void addCICSPlex(CICSPlexElement cicsplex, ICICSEnums.YesNoValue isMP) {
		addLink(cicsplex, "cicsplex");
		// Only CICSplexes marked YES are recorded as managed, and each one gets this CMAS as its
		// maintenance point.
		if (isMP.equals(ICICSEnums.YesNoValue.YES)) {
			managedCICSplexes.put(cicsplex.getName(), cicsplex);
			cicsplex.setMPCMAS(this);
		}
	}

	public void addMPFor(CICSPlexElement cicsPlexElement) {
		// Keyed by plex name, so a second plex with the same name replaces the first.
		managedCICSplexes.put(cicsPlexElement.getName(), cicsPlexElement);

	}

	/**
	 * @return the CICSplexes managed by this CMAS
	 */
	public Map<String, CICSPlexElement> getManagedCICSplexes() {
		return managedCICSplexes;
	}

	/**
	 * Link a new CICS subSystem to this CMAS. It is known by CMAS as a CICS
	 * subSystem and contains information about this subsystem.
	 * 
	 * @param subSystem
	 */
	public void addCICSSubSystem(CICSSubSystem subSystem) {
		addLink(subSystem, "region");
	}

	/**
	 * @return A list of the CICS subsystems known to this CMAS.
	 */
	public List<CICSSubSystem> getCICSSubSystems() {
		List<ILinkedModelElement> list = (List) getLinks()
				.get("region");
		if (list == null) {
			return Collections.emptyList();
		} else {
			// The returned list is the live link list, not a copy.
			return (List<CICSSubSystem>) (List<?>) list;
		}
	}
	
	@Override
	public int hashCode(){
		// Equality and hashing use only the name, so two CMAS objects with the same name are
		// treated as equal in collections.
		return getName().hashCode();
	}
	
	@Override
	public boolean equals(Object obj){
		if (obj instanceof CMASSystem && ((CMASSystem)obj).getName().equals(getName())){
			return true;
		}
		return false;
	}

	public void addCMASLink(CMASSystem linkedCmasSystem) {
		addLink(linkedCmasSystem, "cmas");
	}

	/**
	 * @return a list of CMAS which are linked to this CMAS.
	 */
	public List<CMASSystem> getCMASLinks() {
		List<ILinkedModelElement> list = (List) getLinks()
				.get("cmas");
		if (list == null) {
			return Collections.emptyList();
		} else {
			return (List<CMASSystem>) (List<?>) list;
		}
	}

	/**
	 * @return the CICSPlexes which have been registered with the cmas
	 */
	public Collection<CICSPlexElement> getCICSPlexes() {
		List<CICSPlexElement> list = (List) getLinks().get(
				"cicsplex");
		if (list == null) {
			return Collections.emptyList();
		} else {
			return list;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.cda.discovery.model.CICSSubSystem#getLinkTypes()
	 */
	@Override
	public List<String> getLinkTypes() {
		return Arrays.asList(linkTypes);
	}

	public void setCPSMVersion(String cpsmVersion) {
		this.cpsmVersion = cpsmVersion;
		getAttributes().put("CPSMVERSION", cpsmVersion);

	}

	/**
	 * @return the version of cpsm being used.
	 */
	public String getCPSMVersion() {
		return this.cpsmVersion;
	}

	/**
	 * delete a CICS subSystem from this CMAS
	 * 
	 * @param cicsSubSystem
	 */
	public void removeCICSSubSystem(CICSSubSystem cicsSubSystem) {
		removeLink("region", cicsSubSystem);
	}

}
