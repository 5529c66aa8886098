package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSRegionDefinitionReference;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.WorkloadTargetReference;
import com.ibm.cics.core.model.extra.IWLMActiveRuleEditorSource;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.internal.cloud.ErrorWrapper;
import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.model.ISystemSystemGroupEntry;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadTarget;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * This superclass is suitable for any adapters that are related to a rule, give easy access to the rule's
 * workload, and the CPSM and context for that workload.
 */
public abstract class WLMAbstractRuleRelatedAdapter implements IWLMActiveRuleEditorSource  {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private static final Debug DEBUG = new Debug(WLMAbstractRuleRelatedAdapter.class);
	
	/**
	 * Each suffix starts with a space so several can follow the status, e.g. "ACTIVE DUMPING SOS".
	 */
	private static final String WORKLOAD_TARGET_DUMPING = " DUMPING";
	private static final String WORKLOAD_TARGET_SHORT_ON_STORAGE = " SOS";
	private static final String WORKLOAD_TARGET_AT_MAXTASKS = " MAXTASKS";
	private static final String WORKLOAD_TARGET_STALLED = " STALLED";
	
	protected final IWorkload activeWorkload;
	protected final ICPSM cpsm;
	protected final IContext baseContext;

	public WLMAbstractRuleRelatedAdapter(IWorkload wlmActiveWorkload) {
		activeWorkload = wlmActiveWorkload;
		// CPSM and base context are computed once at construction and reused for every lookup this
		// adapter makes.
		cpsm = getWorkloadCPSM(activeWorkload);
		baseContext = getWorkloadBaseContext(activeWorkload);
	}
	
	/**
	 * <p>Gets the CPSM from a workload object.</p>
	 * @param workload The workload in question
	 * @return The CPSM of the workload
	 */
	public static ICPSM getWorkloadCPSM(IWorkload workload) {
		ICoreObject coreObject = (ICoreObject) workload;
		return coreObject.getCPSM();
	}
	
	/**
	 * Gets the context out of the workload's primary key.
	 * @param workload The workload in question
	 * @return The context, but not constrained by a plex scope
	 */
	public static Context getWorkloadBaseContext(IWorkload workload) {
		ICoreObject coreObject = (ICoreObject)workload;
		IPrimaryKey primaryKey = (IPrimaryKey)coreObject.getAdapter(IPrimaryKey.class);

		// Only the primary key's context is kept, with no plex scope applied; callers add a scope
		// or filter as needed.
		return new Context(primaryKey.getContext());
	}
	
	public ImageDescriptor getImageDescriptor(Object object) {
		return UIPlugin.IMGD_SYSTEM_GROUP_DEFINITION;
	}

	public ICICSObject getAdaptedWorkload() {
		return activeWorkload; 
	}

	/**
	 * A scope names either a region group or a single region: a group is expanded recursively,
	 * otherwise the name is tried as a region.
	 */
	protected Object[] getTargetsForScope(String scope) {
		DEBUG.enter("getTargetsForScope", this, scope); //$NON-NLS-1$
		List<ICICSObject> workloadTargets = new ArrayList<ICICSObject>();
		
		try{
			ICICSRegionGroupDefinition scopeRegionGroup = getRegionGroupByName(scope);
			if(scopeRegionGroup != null){
				getWorkloadTargetsForRegionGroup(scopeRegionGroup, workloadTargets);
			} else {
				addTargetWeSuspectIsARegion(workloadTargets, scope);
			}
		} catch (CICSActionException e) {
			// On failure the partial target list is dropped, and the result is either empty or a
			// single ErrorWrapper.
			return handleException(e);
		}
		
		Object[] result = workloadTargets.toArray();
		DEBUG.exit("getTargetsForScope", result); //$NON-NLS-1$
		return result;
	}
	
	/**
	 * Adds workload targets for the specified region group's subgroups and systems
	 */
	private void getWorkloadTargetsForRegionGroup(
			ICICSRegionGroupDefinition scopeRegionGroup, List<ICICSObject> workloadTargets) throws CICSActionException {
		DEBUG.enter("getRegionsForRegionGroup", this, scopeRegionGroup); //$NON-NLS-1$
		List<IGroupSystemGroupEntry> groupsInGroup = scopeRegionGroup.getGroupsInGroup().get();
		for(IGroupSystemGroupEntry groupEntry : groupsInGroup) {
            // Subgroups are expanded before this group's own systems, so targets found through a
            // subgroup take precedence in the duplicate check below. There is no guard against a
            // group that contains itself through its subgroups.
            ICICSRegionGroupDefinition subGroup = getRegionGroupByName(groupEntry.getCICSObjectReference().getGroupName());
            if(subGroup != null) {
            	getWorkloadTargetsForRegionGroup(subGroup, workloadTargets);
            }
        }
        
        List<ISystemSystemGroupEntry> systemEntriesForThisGroup = scopeRegionGroup.getSystemsInGroup().get();
        for(ISystemSystemGroupEntry entry : systemEntriesForThisGroup){
        	// Only IWorkloadTarget entries are compared, so a region added as a bare region
        	// definition can be added again.
        	if(!isTargetRegionAlreadyKnown(entry.getSystemName(), workloadTargets)){
        		addTargetWeSuspectIsARegion(workloadTargets, entry.getSystemName());
        	}
        }
        DEBUG.exit("getRegionsForRegionGroup", workloadTargets); //$NON-NLS-1$
	}

	/**
	 * An active workload target is preferred; the static region definition is used only when no
	 * target resolves. A name matching neither is logged and skipped.
	 */
	private void addTargetWeSuspectIsARegion(List<ICICSObject> workloadTargets, String name) throws CICSActionException {
		IWorkloadTarget target = getWorkloadTargetSystemByName(name);
		if(target != null){
			workloadTargets.add(target);
		} else {
		    ICICSRegionDefinition regionDefinition = getSystemDefinitionByName(name);
		    if(regionDefinition != null) {
		    	workloadTargets.add(regionDefinition);
		    } else {
		    	DEBUG.warning("addTargetWeSuspectIsARegion", "Target didn't exist "+name); //$NON-NLS-1$
		    }
		}
	}
	
	private Object[] handleException(Exception e) {
		// With no cause, or a connection failure, the error is only logged and an empty array
		// returned; any other cause is shown in the tree as an ErrorWrapper child.
		if(e.getCause() == null || e.getCause() instanceof SystemManagerConnectionException){
			DEBUG.error("getTargetsForScope", e); //$NON-NLS-1$
		} else {
			DEBUG.event("handleException", e);
			return new Object[]{new ErrorWrapper(e.getCause())};
		}
		return new Object[0];
	}

	/**
	 * Gets a CICSRegionGroupDefinition object with a specified name
	 * 
	 * @param name the name of the RegionGroupDefinition object
	 * @return ICICSRegionGroupDefinition object with the specified name or null if
	 * no group of that name could be found
	 * @throws CICSSystemManagerException 
	 */
	private ICICSRegionGroupDefinition getRegionGroupByName(String name) throws CICSSystemManagerException{
		DEBUG.enter("getRegionGroupByName", this, name); //$NON-NLS-1$
		FilteredContext filteredContext = new FilteredContext(baseContext, new AttributeValue[]{
				new AttributeValue(CICSRegionGroupDefinitionType.GROUP, name)});
		ICICSRegionGroupDefinition scopeRegionGroup = null;
		ICICSObject[] regionGroups = cpsm.getDefinitions2(
				CICSRegionGroupDefinitionType.getInstance(), filteredContext);
		
		// Anything other than exactly one match, including zero or duplicates, is treated as "not
		// a group", so the caller falls back to region lookup.
		if(regionGroups.length == 1 && regionGroups[0] instanceof ICICSRegionGroupDefinition){
			scopeRegionGroup = (ICICSRegionGroupDefinition)regionGroups[0];
		}
		
		DEBUG.exit("getRegionGroupByName", scopeRegionGroup); //$NON-NLS-1$
		return scopeRegionGroup;
	}
	
	/**
	 * Gets whether a particular target's region is already amongst the list of all the possible
	 * targets in a region group
	 */
	private boolean isTargetRegionAlreadyKnown(String targetRegion, List<ICICSObject> workloadTargets){
		for (ICICSObject target : workloadTargets) {
			if(target instanceof IWorkloadTarget){
				// Matched by exact, case-sensitive string equality on the target region name.
				if(((IWorkloadTarget)target).getTargetRegion().equals(targetRegion)){
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Given a region name, resolve the {@link ICICSRegionDefinition} object for it
	 * 
	 * @param regionDefinitionName Exact name of the definition that you wish to search for
	 * @return An actual configuration object.  NB That it is not the object that is actually
	 * running, but just the definitions
	 * @throws CICSActionException 
	 */
	private ICICSRegionDefinition getSystemDefinitionByName(String regionDefinitionName) throws CICSActionException {
		DEBUG.enter("getSystemDefinitionByName", this, regionDefinitionName); //$NON-NLS-1$

		CICSRegionDefinitionReference regionDefinitionReference =
				new CICSRegionDefinitionReference(activeWorkload.getCICSContainer().getCPSMDefinitionContainer(), regionDefinitionName);

		ICICSRegionDefinition regionDef = null;
		regionDef = regionDefinitionReference.resolve();

		DEBUG.exit("getSystemDefinitionByName", regionDef); //$NON-NLS-1$
		return regionDef;
	}

	private IWorkloadTarget getWorkloadTargetSystemByName(String regionName) throws CICSActionException {
		DEBUG.enter("getWorkloadTargetSystemByName", this, regionName); //$NON-NLS-1$

		// A target is keyed by the workload's container, name and owning system ID plus the region
		// name.
		WorkloadTargetReference workloadTargetReference =
				new WorkloadTargetReference(activeWorkload.getCICSContainer(),
						activeWorkload.getName(), activeWorkload.getOwningSystemID(),
						regionName);

		IWorkloadTarget workloadTarget = null;
		workloadTarget = workloadTargetReference.resolve();

		DEBUG.exit("getWorkloadTargetByName", workloadTarget); //$NON-NLS-1$
		return workloadTarget;
	}

	public String getEditorOpeningPage() {
		return "wlm.activeWorkloadDefinitionTargets"; //$NON-NLS-1$
	}

	/**
	 * Gets the text that should be used to decorate the specified target object of an active workload. Adds worrying indicators
	 * of what's going on.
	 * 
	 * @param target The active workload target that should be decorated
	 * @return The text that should be used for the target in the tree, based on its status, plus any worrying health of
	 * the region that the target is controlling.
	 */
	public String getDecorationForTarget(IWorkloadTarget target){
		StringBuilder sb = new StringBuilder();
		// Status comes first, then each YES health flag in a fixed order: dumping, short on
		// storage, maxtasks, stalled.
		sb.append(target.getStatus());
		if(target.getHealthDump() == IWorkloadTarget.HealthDumpValue.YES){
			sb.append(WORKLOAD_TARGET_DUMPING);
		}
		if(target.getHealthShortOnStorage() == IWorkloadTarget.HealthShortOnStorageValue.YES){
			sb.append(WORKLOAD_TARGET_SHORT_ON_STORAGE);
		}
		if(target.getHealthMaxtasks() == IWorkloadTarget.HealthMaxtasksValue.YES){
			sb.append(WORKLOAD_TARGET_AT_MAXTASKS);
		}
		if(target.getHealthStall() == IWorkloadTarget.HealthStallValue.YES){
			sb.append(WORKLOAD_TARGET_STALLED);
		}
		return sb.toString();
	}
}
