/*
 * Holds the result of comparing an MVS image with its rediscovered form: subsystems found only in
 * the new image and attribute changes for each subsystem. hasChanges becomes true once a change or
 * a non-empty new list is given, and it never turns false again.
 */
package com.ibm.cics.cda.discovery.model;

import java.util.ArrayList;
import java.util.List;

public class MVSImageChanges {
	private List<ISubSystem> newSubSystems = new ArrayList<ISubSystem>();
	private List<SubSystemChange> changes = new ArrayList<SubSystemChange>();
	private boolean hasChanges = false;
	
	public List<ISubSystem> getNewSubSystems() {
		return newSubSystems;
	}

	public List<SubSystemChange> getChanges() {
		return changes;
	}

	public void addSubSystemChange(SubSystemChange subSystemChanged) {
		hasChanges = true;
		changes.add(subSystemChanged);
	}

	public void addNewSubSystems(List<ISubSystem> newISubSystems) {
		hasChanges |=  newISubSystems.size() > 0;
		this.newSubSystems = newISubSystems;
	}

	public boolean hasChanges() {
		return hasChanges;
	}
}
