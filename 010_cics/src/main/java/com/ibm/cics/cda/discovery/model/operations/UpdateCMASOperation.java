/*
 * Copies a discovered CMAS's MAS name and CPSM version onto the matching CMASSystem, found through
 * CMASDetail. It applies only when either value differs.
 */
package com.ibm.cics.cda.discovery.model.operations;

import com.ibm.cics.cda.discovery.model.CMASSystem;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.Sysplex;

import java.util.HashSet;
import java.util.Set;

public class UpdateCMASOperation implements ICPSMDiscoveryUpdateOperation {

	private final CMASDetail cmasDetail;

	public UpdateCMASOperation(CMASDetail aCmasDetail) {
		this.cmasDetail = aCmasDetail;
	}

	@Override
	public Set<IModelElement> apply(Sysplex sysplex) {
		// Requires that shouldApply returned true, as perform ensures. Both values are written
		// even when only one of them differs.
		CMASSystem cmas = cmasDetail.asCMASSystem(sysplex);
		cmas.setMASName(cmasDetail.getMASName());
		cmas.setCPSMVersion(cmasDetail.getCPSMVer());
		
		Set<IModelElement> changes = new HashSet<IModelElement>();
		changes.add(cmas);
		
		return changes;
	}

	@Override
	public boolean shouldApply(Sysplex sysplex) {
		CMASSystem cmas = cmasDetail.asCMASSystem(sysplex);
		if (cmas != null) {
			// The discovered values are the receivers of equals, so they must be non-null. The
			// model's values may be null, and a null then counts as different.
			boolean differentMASName = !cmasDetail.getMASName().equals(cmas.getMASName());
			boolean differentCPSMVer = !cmasDetail.getCPSMVer().equals(cmas.getCPSMVersion());
			return (differentMASName || differentCPSMVer);
		}

		return false;
	}

	@Override
	public String getName() {
		return cmasDetail.getApplid();
	}

	@Override
	public String getType() {
		return "cmas";
	}

}
