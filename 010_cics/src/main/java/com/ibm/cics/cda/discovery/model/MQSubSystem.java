/*
 * Represents an MQ subsystem as a SubSystem whose only link type is region, which links it to CICS
 * regions. Adding, listing and removing those regions all go through the inherited link map under
 * that one key.
 */
package com.ibm.cics.cda.discovery.model;

import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MQSubSystem extends SubSystem {
	
	static String[] linkTypes = new String[] {"region"};

	public MQSubSystem(ZOSConnectionResponse aConnectionResponse, MVSImage aParentImage) {
		super(aConnectionResponse, aParentImage);
	}
	
	public MQSubSystem(Map<String, Object> anAttributes, MVSImage aParentImage){
		super(anAttributes, aParentImage);
	}

	@Override
	public String getFileType() {
		return "mq";
	}
	
	public void addCICSRegion(CICSSubSystem aCicsSubSystem){
		addLink(aCicsSubSystem, "region");
	}
	
	@SuppressWarnings("unchecked")
	public List<CICSSubSystem> getCICSRegions(){
		// The link map is untyped, so the list is cast. Before any region is added there is no
		// entry, and an empty immutable list is returned instead of null.
		List<CICSSubSystem> list = (List) getLinks().get("region");
		if (list == null){
			return Collections.<CICSSubSystem> emptyList();
		} else {
			return list;
		}
	}

	@Override
	public List<String> getLinkTypes() {
		return Arrays.asList(linkTypes);
	}

	public void removeCICSSubSystem(CICSSubSystem aSubsystem) {
		removeLink("region", aSubsystem);
	}
	
}
