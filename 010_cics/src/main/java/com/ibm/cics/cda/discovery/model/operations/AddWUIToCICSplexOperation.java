/*
 * Adds a WUI region to a named CICSplex in the Sysplex model. It reuses the link list of
 * AddToCICSplexOperation and appends a region link for the WUI's applid. apply assumes that
 * shouldApply has returned true.
 */
package com.ibm.cics.cda.discovery.model.operations;

import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.Sysplex;

import java.util.HashSet;
import java.util.Set;

public class AddWUIToCICSplexOperation extends AddToCICSplexOperation {

	private final CICSSubSystem wuiSubSystem;
	private final String cicsplexName;

	public AddWUIToCICSplexOperation(String cicsplexName, CICSSubSystem aWuiSubSystem) {
		super(cicsplexName);
		this.cicsplexName = cicsplexName;
		this.wuiSubSystem = aWuiSubSystem;
		getLinks().add(new LinkDetails("region", wuiSubSystem.getApplid()));
	}

	@Override
	public Set<IModelElement> apply(Sysplex sysplex) {
		CICSPlexElement cicSplex = sysplex.getCICSplex(cicsplexName);
		cicSplex.addWUI(wuiSubSystem);

		Set<IModelElement> changes = new HashSet<IModelElement>();
		changes.add(cicSplex);
		changes.add(wuiSubSystem);
		return changes;
	}

	@Override
	public boolean shouldApply(Sysplex sysplex) {
		CICSPlexElement aCICSplex = sysplex.getCICSplex(cicsplexName);
		// Returns true only when the CICSplex exists and does not already list this WUI; a missing
		// CICSplex gives false.
		return (aCICSplex != null ? !aCICSplex.getWUIs().contains(wuiSubSystem) : false);
	}

}
