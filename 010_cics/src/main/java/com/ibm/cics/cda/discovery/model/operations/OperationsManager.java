/*
 * Collects discovery operations in the order they are requested and later runs them all against a
 * Sysplex model. Each factory method builds one operation and appends it to the operations list.
 * perform then walks that list, asks each operation whether it applies, and if so applies it and
 * gathers the touched elements. Each check sees the model as earlier operations left it, so the
 * order of the queuing calls decides what later operations can find.
 */
package com.ibm.cics.cda.discovery.model.operations;

import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.Detail;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.Sysplex;
import com.ibm.cics.model.ICICSEnums;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OperationsManager {

	/**
	 * CICSplex add operations, kept here as well as in operations; getAddedCICSplexes returns this
	 * live set.
	 */
	private Set<AddCICSplexElementOperation> addedCICSplexes = new HashSet<AddCICSplexElementOperation>();
	/**
	 * Run in insertion order by perform. The list is kept after perform, so a second perform
	 * re-checks every operation.
	 */
	private List<ICPSMDiscoveryOperation> operations = new ArrayList<ICPSMDiscoveryOperation>();

	public Set<AddCICSplexElementOperation> getAddedCICSplexes() {
		return addedCICSplexes;
	}

	/**
	 * Returns the operation it has just queued in both collections.
	 */
	public AddCICSplexElementOperation newAddCICSplexOperation(String cicsPlexName) {
		AddCICSplexElementOperation addCICSplexElementOperation = new AddCICSplexElementOperation(cicsPlexName);
		addedCICSplexes.add(addCICSplexElementOperation);
		operations.add(addCICSplexElementOperation);
		return addCICSplexElementOperation;
	}

	public void addWUIToCICSplexOperation(String cicsplexName, CICSSubSystem wuiSubSystem) {
		AddWUIToCICSplexOperation addWUIToCICSplexOperation = new AddWUIToCICSplexOperation(cicsplexName, wuiSubSystem);
		operations.add(addWUIToCICSplexOperation);
	}

	public void addCMASToCICSplexOperation(String cicsPlexName, CMASDetail cmasDetail, ICICSEnums.YesNoValue isMP) {
		AddCMASToCICSplexOperation addCMASToCICSplexOperation = new AddCMASToCICSplexOperation(cicsPlexName, cmasDetail,
				isMP);
		operations.add(addCMASToCICSplexOperation);
	}

	public void addCMASToCMASOperation(CMASDetail cmasDetail, String linkedApplID) {
		AddCMASToCMASOperation addCMASToCMASOperation = new AddCMASToCMASOperation(cmasDetail, linkedApplID);
		operations.add(addCMASToCMASOperation);
	}

	public void addDummyCMASToCICSplexOperation(String cicsPlexName, String cmasName) {
	}

	public void newUpdateRegionOperation(CICSRegionDetail detail) {
		UpdateRegionOperation findRegionOperation = new UpdateRegionOperation(detail);
		operations.add(findRegionOperation);
	}

	public void newUpdateCICSplexOperation(String cicsPlexName, String cpsmVer) {
		UpdateCICSplexOperation updateCICSplexOperation = new UpdateCICSplexOperation(cicsPlexName, cpsmVer);
		operations.add(updateCICSplexOperation);
	}

	public void newUpdateCMASOperation(CMASDetail cmasDetail) {
		UpdateCMASOperation updateCMASOperation = new UpdateCMASOperation(cmasDetail);
		operations.add(updateCMASOperation);
	}

	public void addRegionToCICSplexOperation(CICSRegionDetail detail, String cicsPlexName) {
		AddRegionToCICSplexOperation addRegionToCICSplexOperation = new AddRegionToCICSplexOperation(detail, cicsPlexName);
		operations.add(addRegionToCICSplexOperation);
	}

	public void addRegionToCMASOperation(String managedRegionName, String discoveredCMASName, String cicsPlexName) {
		AddRegionToCMASOperation addRegionToCMASOperation = new AddRegionToCMASOperation(managedRegionName,
				discoveredCMASName, cicsPlexName);
		operations.add(addRegionToCMASOperation);
	}

	public void addIMSToRegionOperation(CICSRegionDetail detail, String imsName) {
		AddIMSToRegionOperation addIMSToRegionOperation = new AddIMSToRegionOperation(detail, imsName);
		operations.add(addIMSToRegionOperation);
	}

	public void addDetailToRegion(CICSRegionDetail cicsRegionDetail, Detail detail) {
		AddDetailToRegionOperation addDetailToRegionOperation = new AddDetailToRegionOperation(cicsRegionDetail, detail);
		operations.add(addDetailToRegionOperation);
	}

	/**
	 * The generic form, which links the region to the subsystem with the given name and type.
	 */
	public void addToRegionOperation(CICSRegionDetail detail, String name, String type) {
		operations.add(new AddToRegionOperation(detail, name, type));
	}

	/**
	 * Returns the queued group operation, which is held only in operations.
	 */
	public AddGroupOperation newAddGroupOperation(String groupName, String cicsPlexName) {
		AddGroupOperation addGroupOperation = new AddGroupOperation(groupName, cicsPlexName);
		operations.add(addGroupOperation);
		return addGroupOperation;
	}

	public void addRegionToGroupOperation(String cicsplexName, String regionMASName, String groupName) {
		operations.add(new AddRegionToGroupOperation(cicsplexName, regionMASName, groupName));
	}

	public void addGroupToGroupOperation(String cicsPlexName, String cicsGroupName, String linkedGroupName) {
		operations.add(new AddGroupToGroupOperation(cicsPlexName, cicsGroupName, linkedGroupName));
	}

	/**
	 * Operations whose shouldApply is false are skipped without calling apply. This matters
	 * because several apply methods assume the lookups that shouldApply checked will succeed.
	 * Changes are merged into a set, so an element touched by two operations, such as a region
	 * that gains a link and a MAS name, appears once.
	 */
	public Set<IModelElement> perform(Sysplex sysplex) {
		Set<IModelElement> changes = new HashSet<IModelElement>();
		for (ICPSMDiscoveryOperation operation : operations) {
			if (operation.shouldApply(sysplex)) {
				Set<IModelElement> apply = operation.apply(sysplex);
				changes.addAll(apply);
			}
		}

		return changes;
	}

	/**
	 * Returns the live list, not a copy, so adding to it queues an operation for the next perform.
	 */
	public List<ICPSMDiscoveryOperation> getOperations() {
		return operations;
	}

}
