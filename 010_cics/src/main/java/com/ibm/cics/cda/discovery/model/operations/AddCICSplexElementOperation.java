/*
 * Creates a CICSplex element with the given name and adds it to the sysplex. shouldApply reports
 * the operation as needed only when the sysplex has no CICSplex under that name yet.
 */
package com.ibm.cics.cda.discovery.model.operations;

import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.Sysplex;

import java.util.HashSet;
import java.util.Set;

public class AddCICSplexElementOperation implements
		ICPSMDiscoveryAddOperation {

	private final String cicsPlexName;

	public AddCICSplexElementOperation(String cicsPlexName) {
		this.cicsPlexName = cicsPlexName;
	}

	/**
	 * Returns a set holding only the new element, so the caller learns exactly which model element
	 * changed.
	 */
	public Set<IModelElement> apply(Sysplex sysplex) {
		
		CICSPlexElement cicSplex = new CICSPlexElement(cicsPlexName);
		sysplex.addCICSplex(cicSplex);
		
		Set<IModelElement> changes = new HashSet<IModelElement>();
		changes.add(cicSplex);
		return changes;
	}

	public boolean shouldApply(Sysplex sysplex) {
		CICSPlexElement foundCICSplex = sysplex.getCICSplex(cicsPlexName);
		if (foundCICSplex != null) {
			return false;
		}
		return true;
	}

	public String getName() {
		return cicsPlexName;
	}

	public String getType() {
		// The same "cicsplex" key is used in the link entries of the CICSplex link operations.
		return "cicsplex";
	}

	
}
