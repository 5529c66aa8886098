package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.discovery.model.CICSGroup;
import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.CPSMHelper;
import com.ibm.cics.cda.discovery.model.LightweightCICSGroup;
import com.ibm.cics.cda.discovery.model.LightweightRegion;
import com.ibm.cics.cda.ui.CDAUIUtilities;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.decorators.ConnectedRegionDecorator;
import com.ibm.cics.cda.ui.wizards.PersistSysplexRunnable;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnectableListener2;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.eclipse.common.jobs.CancellableRunnable;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.model.ISystemSystemGroupEntry;
import com.ibm.cics.sm.comm.IContext;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * IRunnableWithProgress implementations for discovering
 * live CICS regions and CICS groups in a CICSPlex.
 * 
 *
 */
public class DiscoverCICSPlexGroupsRunnableWithProgress implements IRunnableWithProgress {
	
	/**
	 * NotStarted and Failed allow a rerun; only the two Completed states allow finishing.
	 */
	enum Status {
		NotStarted, CompletedWithErrors, CompletedWithoutErrors, Failed, Cancelled
	};

	private CICSPlexElement cicsPlex;
	private Status status = Status.NotStarted;
	/**
	 * Sorted sets keep one live group and one region per comparator key, so each name maps to a
	 * single shared object.
	 */
	private Set<LightweightCICSGroup> liveGroups = new TreeSet<LightweightCICSGroup>(new LightweightCICSGroup.DefaultComparator());
	private Set<LightweightRegion> liveRegions = new TreeSet<LightweightRegion>(new LightweightRegion.DefaultComparator());
	/**
	 * Holds one connection error per WUI that could not be reached; cleared at the start of each
	 * discovery.
	 */
	private Map<CICSSubSystem, ConnectionException> wuiConnectionErrors = new HashMap<CICSSubSystem, ConnectionException>();
	private static final Logger logger = Logger.getLogger(DiscoverCICSPlexGroupsRunnableWithProgress.class.getPackage().getName());
	private GroupChangesToApply groupChangesToApply;
	
	/**
	 * @param aCICSPlex the {@link CICSPlexElement} whose live groups should be discovered 
	 */
	public DiscoverCICSPlexGroupsRunnableWithProgress(CICSPlexElement aCICSPlex, GroupChangesToApply groupChangesToApply) {
		super();
		cicsPlex = aCICSPlex;
		this.groupChangesToApply = groupChangesToApply;
	}
	
	GroupChangesToApply getGroupChangesToApply() {
		return groupChangesToApply;
	}
	
	/**
	 * Discovery runs inside a CancellableRunnable. A connection failure is rethrown wrapped,
	 * cancellation sets Cancelled and is rethrown, and any other exception is only logged, which
	 * leaves status unchanged.
	 */
	public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {

		CancellableRunnable runnable = new CancellableRunnable() {

			protected Object performLongWork() throws Exception {
				performDiscovery(monitor);
				return null;
			}
		};
		
		try {
			runnable.run(monitor);
		} catch (ConnectionException e) {
			throw new InvocationTargetException(e);
		} catch (InterruptedException e) {
			status = Status.Cancelled;
			throw e;
		} catch (Exception e) {
			Debug.error(logger, getClass().getName(), "run", e);
		}
	}

	/**
	 * Connect to the CICSPlex(s) of the selected region(s) and find out what CICS groups are defined in each CICSPlex.  <p>
	 * 
	 * Also find out which CICS groups the region(s) are a member of<p>
	 * 
	 * Get the results and add to the collection of all regions/groups
	 * 
	 * @param monitor the progress monitor
	 * @throws ConnectionException if there is a problem connecting to the CICSPlex  
	 */
	private void performDiscovery(IProgressMonitor monitor) throws ConnectionException {

		// Print a title for the operation
		monitor.beginTask(DAUIMessages.DiscoverCICSPlexGroupsRunnableWithProgress_discover_cics_groups, -1);
		
		// Clears earlier results so a rerun after Failed begins empty. liveRegions is not cleared
		// and keeps regions from earlier runs.
		liveGroups.clear();
		wuiConnectionErrors.clear();
		
		wuiLoop:
		for (CICSSubSystem aWUI : cicsPlex.getWUIs()){
			/*
			 * Establish an authenticated connection to the WUI
			 */
			final boolean[] isError = new boolean[1];
			
			CPSM aCPSM = new CPSM();
			
			final ConnectedRegionDecorator regionDecorator = new ConnectedRegionDecorator();
			final CICSSubSystem finalWUI = aWUI;
			aCPSM.addListener(new IConnectableListener2() {
				
				public void exception(IConnectable connectable, Exception ex) {
					
					PersistSysplexRunnable.persistDiscoveryError(finalWUI, ex);
					isError[0] = true;
				}
			});

			try {
				
				IConnection aConnection = CDAUIUtilities.getAuthenticatedConnection(aWUI);
				monitor.subTask(aConnection.getConfiguration().getName());
				aCPSM.setConnection(aConnection);
				// A successful connection clears any discovery error recorded earlier for this
				// WUI.
				PersistSysplexRunnable.persistDiscoveryError(aWUI, null);
					
			} catch (ConnectionException e){
				/*
				 * We can't finish if an exception was thrown connecting to one of the WUIs.
				 * Continue to try to discover the rest but keep the connection errors in  a map
				 */
				wuiConnectionErrors.put(aWUI, e);
				PersistSysplexRunnable.persistDiscoveryError(aWUI, e);
				// Moves on to the next WUI. If every WUI fails this way, the loop ends and the
				// method reports Failed.
				continue;
			}
			
			/*
			 * Find the live CICS groups in the CICSPlex
			 */
			try {			
	
				// TODO: can we use the search functionality of the CMAS group definitions to return only
				// TODO: those groups whose name begins with the MAS name
				Iterable<ICICSRegionGroupDefinition> cicsGroups = CPSMHelper.getResources(aCPSM, 
						CICSTypes.CICSRegionGroupDefinition, new Context(cicsPlex.getName()));
				monitor.worked(10);
				
				// The listener can flag an error during the query. If it does, this WUI is skipped
				// and the next one is tried.
				if (isError[0]){
					/*
					 * Error connecting to CPSM via this WUI.  Try again via another, if possible
					 */
					continue;
				}

				for (ICICSRegionGroupDefinition cicsGroup : cicsGroups){

					// check for cancellation request
					if(monitor.isCanceled()){
						return;
					}
					
					/*
					 * Don't add to the live groups collection directly.  Instead, home the 
					 * live groups to the one in the collection of this discoverer object.
					 * This will ensure we have a unique set of groups [and any regions].
					 */
					addLiveGroup(cicsGroup.getName());
				}
				
				/*
				 * Find out what each live group is defined to.
				 * This will be other groups, or regions.  
				 */
				for (LightweightCICSGroup cicsGroup : liveGroups){
					
					IContext context = new ScopedContext(cicsPlex.getName(), cicsGroup.getName());
					
					monitor.worked(20);
					
					// find out which groups are defined to this group
					Iterable<IGroupSystemGroupEntry> cicsGroupToGroups = CPSMHelper.getResources(aCPSM, 
							CICSTypes.GroupSystemGroupEntry, context);
					if (isError[0]){
						/*
						 * Error connecting to CPSM via this WUI.  Try again via another, if possible
						 */
						liveGroups.clear();
						continue wuiLoop;
					}
					
					for (IGroupSystemGroupEntry cicsGroupToGroup : cicsGroupToGroups) {
						
						// check for cancellation request
						if(monitor.isCanceled()){
							return;
						}

						// Only entries whose group name matches the group being scoped are linked.
						// getLiveGroup returns null for a child that is not a live group.
						if (cicsGroupToGroup.getName().equals(cicsGroup.getName())){
							LightweightCICSGroup existingGroup = getLiveGroup(cicsGroupToGroup.getGroupName());
							cicsGroup.addGroup(existingGroup);
						}
					}
					
				}
				
								
				/*
				 * Find out what regions each live group is defined to:
				 */
				for (LightweightCICSGroup cicsGroup : liveGroups){
					
					IContext context = new ScopedContext(cicsPlex.getName(), cicsGroup.getName());
					
					Iterable<ISystemSystemGroupEntry> cicsGroupsToRegions = CPSMHelper.getResources(aCPSM, CICSTypes.SystemSystemGroupEntry, context);
					monitor.worked(30);
					if (isError[0]){
						/*
						 * Error connecting to CPSM via this WUI.  Try again via another, if possible
						 */
						liveGroups.clear();
						continue wuiLoop;
					}
					
					for (ISystemSystemGroupEntry cicsGroupToRegion : cicsGroupsToRegions){
						
						// check for cancellation request
						if(monitor.isCanceled()){
							return;
						}
						
						// Keeps only entries for the current group. Regions come from
						// getLightweightRegion, so each name is a single shared object.
						if (cicsGroupToRegion.getName().equals(cicsGroup.getName())){

							LightweightRegion cicsRegion = getLightweightRegion(cicsGroupToRegion.getSystemName());
							
							/*
							 * Only add the region to the group if it is in the CICSPlex that we are looking at (if we don't carry this
							 * check, the response to our CPSM query will be wrong.  It will contain any connected regions defined
							 * to the CICS group:
							 */
							if (cicsPlex.containsGroupWithMASName(cicsRegion.getName())){
								cicsGroup.addRegion(cicsRegion);
							}
						}
					}
				}
								
				// Compares live state with the workspace model only after all three queries have
				// finished for this WUI.
				calculateUpdatesToBeApplied();
				
			} catch (Exception e) {
				//TODO: errors whilst querying CPSM should appear in the region decorator
				PersistSysplexRunnable.persistDiscoveryError(aWUI, e);
				isError[0] = true;
			}
			
			monitor.done();
			
			if (wuiConnectionErrors.isEmpty() && !isError[0]){
				status = Status.CompletedWithoutErrors;
			} else {
				status = Status.CompletedWithErrors;
			}

			// The first WUI that connects ends discovery; further WUIs are not queried. Errors
			// from earlier WUIs still give CompletedWithErrors.
			return;
		}
		
		// If we get here we couldn't connect to any WUI.
		status = Status.Failed;
		monitor.done();
		// The loop ends here when no WUI connected or every connected WUI reported a query error.
		// Without any connection error, the Failed status alone reports the failure.
		if (!wuiConnectionErrors.isEmpty()){
			ConnectionException firstWUIConnectionException = wuiConnectionErrors.values().iterator().next();
			throw firstWUIConnectionException;
		}
	}

	/**
	 * Builds the create and delete operations for groups first, then for group-to-group and
	 * group-to-region links.
	 */
	private void calculateUpdatesToBeApplied() {
		
		findGroupsToBeCreated();
		findGroupsToBeDeleted();
		processGroupToGroupLinks();
		processGroupToRegionLinks();
	}

	/**
	 * A workspace group with no live group of the same name gets a create, plus a create link for
	 * each of its regions.
	 */
	private void findGroupsToBeCreated() {
		
		// outer loop is workspace groups
		for (CICSGroup existingWorkspaceGroup : getCICSPlexElement().getGroups()){
			LightweightCICSGroup foundLiveGroup = null;
			for (LightweightCICSGroup existingLiveGroup : getGroups()){
				if (existingWorkspaceGroup.getName().equals(existingLiveGroup.getName())){
					foundLiveGroup = existingLiveGroup;
					break;
				}
			}
			
			// if a matching live group wasn't found, mark the whole workspace group as needed to be created
			if (foundLiveGroup == null){
				groupChangesToApply.addCreate(existingWorkspaceGroup);
				for (CICSSubSystem cicsRegion : existingWorkspaceGroup.getRegions()) {
					groupChangesToApply.addRegionCreateLink(existingWorkspaceGroup.getName(), cicsRegion.getMASName());
				}
			}
		}
	}

	/**
	 * A live group with no workspace group of the same name gets a delete.
	 */
	private void findGroupsToBeDeleted() {
		
		// outer loop is live groups
		for (LightweightCICSGroup existingLiveGroup : getGroups()){
			boolean foundMatch = false;
			CICSGroup foundExistingGroup = null;
			
			for (CICSGroup existingWorkspaceGroup : getCICSPlexElement().getGroups()){
				if (existingWorkspaceGroup.getName().equals(existingLiveGroup.getName())){
					foundMatch = true;
					foundExistingGroup = existingWorkspaceGroup;
					break;
				}
			}
			
			// if a matching workspace group wasn't found, mark the whole live group as needed to be deleted
			if (!foundMatch || foundExistingGroup == null){
				groupChangesToApply.addDelete(existingLiveGroup);
			}
		}
	}

	/**
	 * Only for groups present in both places. Workspace regions are matched by MAS name against
	 * live region names: missing ones get a create link, extra live ones get a delete link.
	 */
	private void processGroupToRegionLinks() {
		
		// outer loop is workspace groups
		for (CICSGroup existingWorkspaceGroup : getCICSPlexElement().getGroups()){
			LightweightCICSGroup foundExistingLiveGroup = null;
			for (LightweightCICSGroup existingLiveGroup : getGroups()){
				if (existingWorkspaceGroup.getName().equals(existingLiveGroup.getName())){
					foundExistingLiveGroup = existingLiveGroup;
					break;
				}
			}
			
			// if a matching live group was found, check regions
			if (foundExistingLiveGroup != null){
				// check regions defined into the workspace group match regions defined into the matching live group
				for (CICSSubSystem existingWorkspaceGroupRegion  : existingWorkspaceGroup.getRegions()){
					LightweightRegion foundExistingWorkspaceRegion = null;
					for (LightweightRegion existingLiveGroupRegion : foundExistingLiveGroup.getRegions()){
						if (existingWorkspaceGroupRegion.getMASName().equals(existingLiveGroupRegion.getName())){
							foundExistingWorkspaceRegion = existingLiveGroupRegion;
							break;
						}
					}
					
					if (foundExistingWorkspaceRegion == null){
						//  mark workspace group region as needed to be created in live group
						groupChangesToApply.addRegionCreateLink(foundExistingLiveGroup.getName(), existingWorkspaceGroupRegion.getMASName());
					}
				}
				// check regions defined into the live group match regions defined into the matching workspace group
				for (LightweightRegion existingLiveGroupRegion  : foundExistingLiveGroup.getRegions()){
					CICSSubSystem foundExistingLiveGroupRegion = null;
					for (CICSSubSystem existingWorkspaceGroupRegion : existingWorkspaceGroup.getRegions()){
						if (existingLiveGroupRegion.getName().equals(existingWorkspaceGroupRegion.getMASName())){
							foundExistingLiveGroupRegion = existingWorkspaceGroupRegion;
							break;
						}
					}
					
					if (foundExistingLiveGroupRegion == null){
						//  mark live group region as needed to be deleted
						groupChangesToApply.addRegionDeleteLink(foundExistingLiveGroup.getName(), existingLiveGroupRegion.getName());
					}
				}
			}

		}

	}

	/**
	 * A workspace group with no live counterpart gets a create link for every child. Otherwise
	 * child groups are matched by name both ways, giving create and delete links for the
	 * differences.
	 */
	private void processGroupToGroupLinks() {
		
		// outer loop is workspace groups
		for (CICSGroup existingWorkspaceGroup : getCICSPlexElement().getGroups()){
			LightweightCICSGroup foundExistingLiveGroup = null;
			for (LightweightCICSGroup existingLiveGroup : getGroups()){
				if (existingWorkspaceGroup.getName().equals(existingLiveGroup.getName())){
					foundExistingLiveGroup = existingLiveGroup;
					break;
				}
			}
			
			if (foundExistingLiveGroup == null){
				/*
				 * No match in the live group for the whole workspace group.
				 * Add a create operation for each child of the workspace group
				 */
				for (CICSGroup childOfWorkpspaceGroup : existingWorkspaceGroup.getGroups()){
					groupChangesToApply.addCreateLink(existingWorkspaceGroup.getName(), childOfWorkpspaceGroup.getName());
				}
			} else {
				// if a matching live group was found, check child groups
				
				// check that direct children of the workspace group are defined into the live group
				for (CICSGroup existingWorkspaceGroupChild  : existingWorkspaceGroup.getGroups()){
					LightweightCICSGroup foundExistingLiveGroupChild = null;
					for (LightweightCICSGroup existingLiveGroupChild : foundExistingLiveGroup.getGroups()){
						if (existingWorkspaceGroupChild.getName().equals(existingLiveGroupChild.getName())){
							// found matching subgroup of live group
							foundExistingLiveGroupChild = existingLiveGroupChild;
							break;
						}
					}
					if (foundExistingLiveGroupChild == null){
						// workspace group child wasn't found as a child of the live group
						groupChangesToApply.addCreateLink(foundExistingLiveGroup.getName(), existingWorkspaceGroupChild.getName());
					}
				}
				// check child groups of the live group
				for (LightweightCICSGroup existingLiveGroupChild  : foundExistingLiveGroup.getGroups()){
					CICSGroup foundExistingWorkspaceGroupChild = null;
					for (CICSGroup existingWorkspaceGroupChild : existingWorkspaceGroup.getGroups()){
						if (existingLiveGroupChild.getName().equals(existingWorkspaceGroupChild.getName())){
							// found matching subgroup of the workspace group
							foundExistingWorkspaceGroupChild = existingWorkspaceGroupChild;
							break;
						}
					}
					if (foundExistingWorkspaceGroupChild == null){
						// live group is a child of workspace group, but this doesn't match the workspace
						groupChangesToApply.addDeleteLink(foundExistingLiveGroup.getName(), existingLiveGroupChild.getName());
					}
				}
				
			}
		}
	}

	/**
	 * Returns the existing region with this name, or creates and stores a new one.
	 */
	private LightweightRegion getLightweightRegion(String regionName) {
	
		for (LightweightRegion region : liveRegions){
			if (region.getName().equals(regionName)){
				return region;
			}
		}
		LightweightRegion lightweightRegion = new LightweightRegion(regionName);
		liveRegions.add(lightweightRegion);
		return lightweightRegion;
	}

	/**
	 * Linear search by name; returns null when the name is absent.
	 */
	private LightweightCICSGroup getLiveGroup(String aName) {
		for (LightweightCICSGroup group : liveGroups){
			if (group.getName().equals(aName)){
				return group;
			}
		}
		return null;
	}

	/**
	 * Returns the existing group when present, so each name has one group object.
	 */
	private LightweightCICSGroup addLiveGroup(String aName) {
		
		LightweightCICSGroup result = getLiveGroup(aName);
		if (result == null){
			result = new LightweightCICSGroup(aName);
			liveGroups.add(result);
		}
		return result;
	}

	/**
	 * Returns the live set itself, so callers see later changes to it.
	 */
	public Collection<LightweightCICSGroup> getGroups() {
		return liveGroups;
	}

	public CICSPlexElement getCICSPlexElement() {
		return cicsPlex;
	}

	/**
	 * @return true if this runnable can be started
	 */
	public boolean canStart() {
		// Failed allows a retry; Cancelled and both Completed states do not.
		if (status == Status.NotStarted || status == Status.Failed){
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * @return true if this runnable can be finished
	 */
	public boolean canFinish() {
		// the task can finish if it has been run to completion, but the results returned weren't empty
		if ((status == Status.CompletedWithErrors || status == Status.CompletedWithoutErrors) 
				&& groupChangesToApply.getTotalNumberOfChanges() > 0){			
			return true;
		} else {
			return false;
		}
	}
	
	public ConnectionException getWUIError(CICSSubSystem wui){
		return wuiConnectionErrors.get(wui);
	}
	
	public boolean failed(){
		if (status == Status.Failed){
			return true;
		}
		return false;
	}
}
