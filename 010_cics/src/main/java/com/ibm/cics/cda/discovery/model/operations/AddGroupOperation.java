/*
 * Creates a named CICSGroup inside a named CICSplex. shouldApply requires the CICSplex to exist
 * and to have no group with that name. apply builds the group with its parent plex, registers it
 * on the plex, and reports both the plex and the group as changed.
 */
package com.ibm.cics.cda.discovery.model.operations;

import com.ibm.cics.cda.discovery.model.CICSGroup;
import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.Sysplex;

import java.util.HashSet;
import java.util.Set;

public class AddGroupOperation implements ICPSMDiscoveryAddOperation {

	private final String groupName;
	private final String cicsPlexName;

	public AddGroupOperation(String groupName, String cicsPlexName) {
		this.groupName = groupName;
		this.cicsPlexName = cicsPlexName;
	}

	public Set<IModelElement> apply(Sysplex sysplex) {
	  // There is no null check here: the CICSplex must already exist, which shouldApply confirms.
	  CICSPlexElement aCICSPlex = sysplex.getCICSplex(cicsPlexName);
	  CICSGroup cicsGroup = new CICSGroup(aCICSPlex, groupName);
	  aCICSPlex.addGroup(cicsGroup);
		
		Set<IModelElement> changes = new HashSet<IModelElement>();
		changes.add(aCICSPlex);
		changes.add(cicsGroup);
		return changes;
	}

	public boolean shouldApply(Sysplex sysplex) {
	  CICSPlexElement aCICSPlex = sysplex.getCICSplex(cicsPlexName);
		if (aCICSPlex != null) {
			CICSGroup cicsGroup = aCICSPlex.getGroup(groupName);
		  if(cicsGroup == null) {
		    return true;
		  }
		  return false;
		}
    return false;
	}

	public String getName() {		
		return groupName;
	}

	public String getType() {
		return "cicsgroup";
	}

	
}
