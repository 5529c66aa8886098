/*
 * Attaches a Detail to a CICS region found through CICSRegionDetail, keyed by the detail's file
 * type. The operation is needed when the region exists and either has no detail of that file type
 * or has one that is not equal to the new one.
 */
package com.ibm.cics.cda.discovery.model.operations;

import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.Detail;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.Sysplex;

import java.util.HashSet;
import java.util.Set;

public class AddDetailToRegionOperation implements ICPSMDiscoveryUpdateOperation {

	private final CICSRegionDetail cicsRegionDetail;
	private final Detail detail;

	public AddDetailToRegionOperation(CICSRegionDetail aCICSRegionDetail, Detail aDetail) {
		cicsRegionDetail = aCICSRegionDetail;
		detail = aDetail;
	}
	
	/**
	 * When the region cannot be resolved, nothing is added and the change set is empty.
	 */
	public Set<IModelElement> apply(Sysplex sysplex) {
	  Set<IModelElement> changes = new HashSet<IModelElement>();
	  CICSSubSystem cicsSubSystem = cicsRegionDetail.asCICSSubSystem(sysplex);
	  if(cicsSubSystem != null) {
	    cicsSubSystem.addDetail(detail);
	    changes.add(cicsSubSystem);
	  }
		return changes;
	}

	public boolean shouldApply(Sysplex sysplex){

	  CICSSubSystem findCICS = cicsRegionDetail.asCICSSubSystem(sysplex);
		if(findCICS != null){
		  Detail existingDetail = findCICS.getDetail(detail.getFileType());
      if(existingDetail == null){
				return true;
		  }
			// If an equal detail is already stored there is nothing to do, so this returns false.
			return !detail.equals(existingDetail);
		}
		return false;
	}

	/**
	 * The name is the region's applid, paired with the type "region".
	 */
	public String getName() {
		return cicsRegionDetail.getApplID();
	}

	public String getType() {
		return "region";
	}

}
