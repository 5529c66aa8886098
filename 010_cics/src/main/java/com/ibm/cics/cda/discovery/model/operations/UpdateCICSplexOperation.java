/*
 * Sets the CPSM version on a named CICSplex in the Sysplex model when a non-empty version was
 * discovered. shouldApply does not compare against the current version, so the update applies on
 * every perform while the CICSplex exists.
 */
package com.ibm.cics.cda.discovery.model.operations;

import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.Sysplex;
import com.ibm.cics.common.util.StringUtil;

import java.util.HashSet;
import java.util.Set;

public class UpdateCICSplexOperation implements ICPSMDiscoveryUpdateOperation {

	private final String cicsPlexName;
	private final String cpsmVer;

	public UpdateCICSplexOperation(String cicsPlexName, String cpsmVer) {
		super();
		this.cicsPlexName = cicsPlexName;
		this.cpsmVer = cpsmVer;
	}

	@Override
	public Set<IModelElement> apply(Sysplex sysplex) {
		CICSPlexElement foundCICSplex = sysplex.getCICSplex(cicsPlexName);
		Set<IModelElement> changes = new HashSet<IModelElement>();
		// Repeats the shouldApply check, so apply called on its own returns an empty set rather
		// than failing when the CICSplex is missing or the version is empty.
		if (foundCICSplex != null && StringUtil.hasContent(cpsmVer)) {
			foundCICSplex.setCPSMVersion(cpsmVer);
			changes.add(foundCICSplex);
		}
		
		return changes;
	}

	@Override
	public boolean shouldApply(Sysplex sysplex) {
		CICSPlexElement foundCICSplex = sysplex.getCICSplex(cicsPlexName);
		boolean shouldUpdate;
		if (foundCICSplex != null && StringUtil.hasContent(cpsmVer)) {
			shouldUpdate = true;
		} else {
			shouldUpdate = false;
		}
		return shouldUpdate;
	}

	
	@Override
	public String getName() {
		return cicsPlexName;
	}

	@Override
	public String getType() {
		return "cicsplex";
	}
}
