/*
 * Fills in the MAS name of a discovered CICS region in the Sysplex model, but only when the
 * model's region has none yet, so an existing MAS name is never overwritten.
 */
package com.ibm.cics.cda.discovery.model.operations;

import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.Sysplex;
import com.ibm.cics.common.util.StringUtil;

import java.util.HashSet;
import java.util.Set;

public class UpdateRegionOperation implements ICPSMDiscoveryUpdateOperation {

	private final CICSRegionDetail detail;

	public UpdateRegionOperation(CICSRegionDetail findDetail) {
		this.detail = findDetail;
	}

	@Override
	public Set<IModelElement> apply(Sysplex sysplex) {
		// Relies on shouldApply having found the region by applid and job name.
		CICSSubSystem cics = detail.asCICSSubSystem(sysplex);
		cics.setMASName(detail.getMASName());
		
		Set<IModelElement> changes = new HashSet<IModelElement>();
		changes.add(cics);
		
		return changes;
	}

	@Override
	public boolean shouldApply(Sysplex sysplex) {
		CICSSubSystem cics = detail.asCICSSubSystem(sysplex);
		if (cics != null) {
			// A blank or missing MAS name, as StringUtil.hasContent judges it, triggers the
			// update.
			return !StringUtil.hasContent(cics.getMASName());
		}
		
		return false;
	}
	
	@Override
	public String getName() {
		return detail.getApplID();
	}

	@Override
	public String getType() {
		return "region";
	}
}
