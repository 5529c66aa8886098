package com.ibm.cics.cda.discovery.model;

import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Represents a DB2 Sub System for a particular MVS Image 
 */
public class DB2SubSystem extends SubSystem {
	
	/**
	 * The types of links that exist for this element
	 */
	static String[] linkTypes = { "region" };

	/**
	 * Constructs a new instance of a SubSystem
	 * 
	 * @param zosConnectionResponse the ZOSConnectionResponse from which to gather the attributes for the subsystem  
	 * @param image the image
	 */
	public DB2SubSystem(ZOSConnectionResponse zosConnectionResponse, MVSImage image) {
		super(zosConnectionResponse, image);
	}

	/**
	 * Constructs a new instance of a SubSystem
	 * 
	 * @param attributes the attributes 
	 * @param image the image
	 */
	public DB2SubSystem(Map<String, Object> attributes, MVSImage image) {
		super(attributes, image);
	}
	
	@Override
	public String getFileType() {
		return "db2";
	}
	
	/**
	 * Add a CICS region to the linked regions
	 * 
	 * @param region the region to add
	 */
	public void addCICSRegion(CICSSubSystem region) {
		addLink(region, "region");
	}
	
	/**
	 * @return the regions linked to this DB2 subsystem
	 */
	public List<CICSSubSystem> getCICSRegions() {
		// The raw cast assumes every link stored under "region" is a CICSSubSystem, as
		// addCICSRegion adds; the returned list is the stored one, not a copy.
		List<CICSSubSystem> lst = (List) getLinks().get("region");
		if (lst == null) {
			// A subsystem with no linked regions gets an empty immutable list, so callers must not
			// add to the result.
			return Collections.emptyList();
		}
		return lst;
	}

	@Override
	public List<String> getLinkTypes() {
		// The list is backed by the shared static array, so writing through it changes the link
		// types of every instance.
		return Arrays.asList(linkTypes);
	}

	public void removeCICSSubSystem(CICSSubSystem subSystem) {
		removeLink("region", subSystem);
	}


}
