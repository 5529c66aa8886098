/*
 * Supplies the Eclipse workbench adapters that give CICSPlex SM model objects their labels, icons
 * and children in deferred (background-loaded) trees. getAdapter picks one adapter per object
 * type. Each fetchDeferredChildren follows the same steps: check for cancellation, start an
 * indeterminate task, gather children from cached model children or from a CPSM query, hand them
 * to the collector, and end the task. Several adapters share the getGroups routine. Some buffer
 * their results in a DeferredElementCollector so that a whole set of nodes reaches the tree in one
 * batch when done is called. System-group members are wrapped by getSystemGroupMember in dynamic
 * proxies that also implement IGroupRegionMember.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.CMASListType;
import com.ibm.cics.core.model.CSDGroupDefinitionType;
import com.ibm.cics.core.model.CSDListDefinitionType;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.GroupSystemGroupEntryType;
import com.ibm.cics.core.model.ICICSplexRepository;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.IInstallTargetRoot;
import com.ibm.cics.core.model.IParent;
import com.ibm.cics.core.model.ISystemGroupRoot;
import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.core.model.ResourceDescriptionDefinitionType;
import com.ibm.cics.core.model.ResourceGroupDefinitionType;
import com.ibm.cics.core.model.SystemSystemGroupEntryType;
import com.ibm.cics.core.model.context.IAssociationContextProvider;
import com.ibm.cics.core.model.internal.CICSplexRepository;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.viewers.IGroupRegionMember;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.ICICSplexDefinition;
import com.ibm.cics.model.ICMASList;
import com.ibm.cics.model.ICPSMDefinition;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.ICSDListDefinition;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IResourceDescriptionDefinition;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.model.IResourceGroupEntry;
import com.ibm.cics.model.ISystemSystemGroupEntry;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadRouter;
import com.ibm.cics.model.IWorkloadSpecification;
import com.ibm.cics.model.IWorkloadTarget;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;
import com.ibm.cics.sm.comm.context.IAssociationContext;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

/**
 * An adapter factory that provides CICSPlex SM-specific IWorkbenchAdapters
 */
public class WorkbenchAdapterFactory implements IAdapterFactory {
	
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * Tracer for the adapters' enter, event, exit and warning calls at its default level.
	 */
	private final static Debug debug = new Debug(WorkbenchAdapterFactory.class);
	/**
	 * Separate tracer at Level.FINEST, used only by getAdapter.
	 */
	private final static Debug detailedDebug = new Debug(WorkbenchAdapterFactory.class, Level.FINEST);
	
	/**
	 * Only traces construction. The non-static adapters are instance fields, so each factory
	 * instance owns its own set of them, while the static ones are shared by all instances.
	 */
	public WorkbenchAdapterFactory() {
		debug.event("<init>", this);
	}
	
	/**
	 * An adapter for system definitions
	 */
	public static IDeferredWorkbenchAdapter childlessCicsRegionDefinitionAdapter = new IDeferredWorkbenchAdapter() {

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		public Object[] getChildren(Object o) {
			return null;
		}

		public void fetchDeferredChildren(Object object, IElementCollector collector,
				IProgressMonitor monitor) {
		}

		public Object getParent(Object o) {
			return null;
		}

		public boolean isContainer() {
			return false;
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			return UIPlugin.IMGD_SYSTEM_DEFINITION; 
		}

		// Same label and icon as cicsRegionDefinitionAdapter, but isContainer is false and nothing
		// is fetched, so the definition shows as a leaf. getAdapter never returns this adapter, so
		// it is only reached through the public field.
		public String getLabel(Object o) {
			ICICSRegionDefinition definition = (ICICSRegionDefinition)o;
			return definition.getName();
		}

		public String toString() {
			return "IDeferredWorkbenchAdapter[systemDefinitionAdapter,childless]";
		}
	};
	
	/**
	 * Variant of cpsmAdapter whose children are the CPSM's CMAS lists rather than its CICSplexes.
	 * getAdapter never returns it, so callers use the field directly.
	 */
	public static final IDeferredWorkbenchAdapter cpsmAdapterForCMASExplorer = new IDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[cmasAdapter]";
		}

		public Object[] getChildren(Object o) {
			return null;
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			return null;
		}

		public String getLabel(Object o) {
			return ((ICPSM)o).getName();
		}

		public Object getParent(Object o) {
			return null;
		}

		public void fetchDeferredChildren(Object object, IElementCollector collector,
				IProgressMonitor monitor) {
			// A cancelled monitor returns before beginTask, so neither beginTask nor done is
			// called on it. The other fetching adapters here repeat this check.
			if (monitor.isCanceled())
				return;
			
			monitor.beginTask(Messages.getString("WorkbenchAdapterFactory.fetchDeferredChildren", object.toString()), IProgressMonitor.UNKNOWN);
			try {
				// Fetches every CMAS list definition through the CPSM, using a Context built from
				// null. On a CICSSystemManagerException the error is logged, nothing is added, and
				// monitor.done is still reached.
				Object[] cmasLists = ((ICPSM) object).getDefinitions2(CMASListType.getInstance(), new Context(null));
				collector.add(cmasLists, monitor);
			} catch (CICSSystemManagerException e) {
				UIPlugin.logError(e);
			}
			monitor.done();
		}

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		public boolean isContainer() {
			return true;
		}
		
	};

	/**
	 * An adapter for CICSplex SM systems
	 */
	private IDeferredWorkbenchAdapter cpsmAdapter = new IDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[cpsmAdapter]";
		}

		// getChildren and fetchDeferredChildren both go through getCICSplexes, so the tree shows
		// one plex per name, sorted by name.
		public Object[] getChildren(Object o) {
			return getCICSplexes((ICPSM)o);
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			return null;
		}

		public String getLabel(Object o) {
			return ((ICPSM)o).getName();
		}

		public Object getParent(Object o) {
			return null;
		}

		public void fetchDeferredChildren(Object object,
				IElementCollector collector, IProgressMonitor monitor) {
			if (monitor.isCanceled())
				return;
			
			monitor.beginTask(Messages.getString("WorkbenchAdapterFactory.fetchDeferredChildren", object.toString()), IProgressMonitor.UNKNOWN);
			Object[] children = getChildren(object);
			collector.add(children, monitor);
			monitor.done();
		}

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		public boolean isContainer() {
			return true;
		}
	};
	
	/**
	 * Get all the CICSplexes from a CPSM, one per name, ordered by name
	 */
	private static ICICSplex[] getCICSplexes(ICPSM cpsm) {
		// Traces the CPSM whose plexes are being merged. The map contents and the final array are
		// traced as well.
		debug.enter("getCICSplexes", cpsm);
		
		// The TreeMap keys plexes by name, so values() later yields them sorted by name with at
		// most one plex per name.
		Map<String,ICICSplex> allCICSplexes = new TreeMap<String, ICICSplex>();
		for (ICICSplex cicsPlex : cpsm.getCICSplexes()) {
			String name = cicsPlex.getName();
			ICICSplex old = allCICSplexes.get(name);
			// On a name clash the plex in MP mode wins; failing that, a non-local newcomer never
			// replaces the existing entry. Example: existing LOCAL and not MP, new LOCAL and not
			// MP, so the new one replaces it. Existing MP, new not MP, so the existing one is
			// kept. Both MP, so the later one in cpsm.getCICSplexes wins.
			if (old != null) {
				// we've got two plexes with the same name...
				if (cicsPlex.getMPStatus() == ICICSEnums.YesNoValue.YES) {
					// if this plex is in MP mode, replace any other
					allCICSplexes.remove(name);
				} else if (old.getMPStatus() == ICICSEnums.YesNoValue.YES
						|| cicsPlex.getAccessType() != ICICSplex.AccessTypeValue.LOCAL) {
					// Reassigning the loop variable makes the put below rewrite the existing entry
					// with itself.
					cicsPlex = old;		// keep the existing object
				}
			}
			// Runs on every pass, so each name ends up mapped to either the first plex seen, a
			// replacement, or the kept original.
			allCICSplexes.put(name, cicsPlex);
		}
		debug.event("getCICSplexes", allCICSplexes);
		
		// Copies the sorted values into an array sized from the map, which is the form the
		// adapters return.
		ICICSplex[] cicsPlexes = new ICICSplex[allCICSplexes.size()];
		int i = 0;
		for (ICICSplex c : allCICSplexes.values()) {
			cicsPlexes[i++] = c;
		}

		debug.exit("getCICSplexes", Arrays.toString(cicsPlexes));
		return cicsPlexes;
	}

	/**
	 * An adapter for CICSplexes
	 */
	private IDeferredWorkbenchAdapter plexAdapter = new IDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[plexAdapter]";
		}

		// Returns only the managed regions from the plex's cached children. The deferred path
		// below builds a different set of child nodes: workloads, regions and system groups.
		public Object[] getChildren(Object o) {
			IParent plex = (IParent)o;
			ICICSObject[] managedRegions = getManagedRegions(plex);
			return managedRegions;
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			return UIPlugin.IMGD_CICSPLEX;
		}

		public String getLabel(Object o) {
			ICICSplex plex = (ICICSplex)o;
			return plex.getName();
		}

		public Object getParent(Object o) {
			return null;
		}

		public void fetchDeferredChildren(Object object, 
				IElementCollector collector, IProgressMonitor monitor) {
			if (monitor.isCanceled())
				return;
			
			debug.enter("fetchDeferredChildren", this, object, collector, monitor);
			monitor.beginTask(Messages.getString("WorkbenchAdapterFactory.fetchDeferredChildren", object.toString()), IProgressMonitor.UNKNOWN); //$NON-NLS-1$
			
			// Buffers the category nodes so they reach the real collector together, in the order
			// workloads, regions, system groups, when done is called at the end.
			DeferredElementCollector deferredCollector = new DeferredElementCollector(collector, monitor);
			
			ICICSplex cicsPlex = (ICICSplex) object;
			WLMWorkloadTreeAdapter workloadAdapter = new WLMWorkloadTreeAdapter(cicsPlex);
			try {
				// checkForChildren may throw before the node is added. Only the case recognised by
				// isExceptionMissingMaintenancePoint still adds the node, flagged as in error. Any
				// other failure leaves the workload node out of the tree and is only traced.
				workloadAdapter.checkForChildren(monitor);
				deferredCollector.add(workloadAdapter, monitor);
			} catch (CICSSystemManagerException e) {
				//if the CMAS does not have a MAS as its maintenance point the node is shown in an error state
				if (isExceptionMissingMaintenancePoint(e)) {
					workloadAdapter.setErrorState(true);
					deferredCollector.add(workloadAdapter, monitor);
					UIPlugin.logWarning(Messages.getString("WorkbenchAdapterFactory.mpCmasUnavailable"), e);
				}
				debug.warning("plexAdapter.fetchDeferredChildren", e);
			}
			
			// The regions node is added unconditionally, without a children check.
			CICSSystemsTreeAdapter regionAdapter = new CICSSystemsTreeAdapter(cicsPlex);
			deferredCollector.add(regionAdapter, monitor);
			
			SystemGroupParentTreeAdapter sysGroupAdapter = new SystemGroupParentTreeAdapter(cicsPlex);
			try {
				// Same pattern as the workload node: an error-state node for the recognised case,
				// otherwise the node is omitted.
				sysGroupAdapter.checkForChildren(monitor);
				deferredCollector.add(sysGroupAdapter, monitor);
			} catch (CICSSystemManagerException e) {
				//if the CMAS does not have a MAS as its maintenance point the node is shown in an error state
				if (isExceptionMissingMaintenancePoint(e)) {
					sysGroupAdapter.setErrorState(true);
					deferredCollector.add(sysGroupAdapter, monitor);
					UIPlugin.logWarning(Messages.getString("WorkbenchAdapterFactory.mpCmasUnavailable"), e);
				}
				debug.warning("plexAdapter.fetchDeferredChildren", e);
			}
			
			// Flushes the buffered nodes; without this call none of them reach the tree.
			deferredCollector.done();
			monitor.done();	
			debug.exit("fetchDeferredChildren");
		}
		

		// Reads the plex's cached ManagedRegion children through IParent, without querying the
		// CPSM.
		private ICICSObject[] getManagedRegions(IParent plex) {
			return plex.getChildrenAsArray(ManagedRegionType.getInstance());
	    }		

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		public boolean isContainer() {
			return true;
		}
		
	};
	
	/**
	 * Returns true only when the cause is a SystemManagerConnectionException with reason 1323 and
	 * response 1034. Any other cause, including none, gives false. plexAdapter then drops the node
	 * instead of showing it in an error state.
	 */
	private boolean isExceptionMissingMaintenancePoint(CICSSystemManagerException e) {
		if (e.getCause() instanceof SystemManagerConnectionException) {
			SystemManagerConnectionException exception = (SystemManagerConnectionException)e.getCause();
			if (exception.getReason() == 1323 && exception.getResponse() == 1034)
				return true;
		}
		return false;
	}

	/**
	 * An adapter for CICSplexes to their groups
	 */
	public static final IDeferredWorkbenchAdapter cicsPlexToGroupsAdapter = new IDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[cicsPlexToGroupsAdapter]";
		}

		public Object[] getChildren(Object o) {
			return new String[] {"PLEX1", "PLEX2 "};
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			return UIPlugin.IMGD_CICSPLEX;
		}

		public String getLabel(Object o) {
			return o.toString();
		}

		public Object getParent(Object o) {
			return null;
		}

		// Loads the plex's groups through getGroups, using a Context named after the plex. The
		// object must be both an ICICSplex and an ICoreObject. getAdapter never returns this
		// adapter, so it is used through the public field.
		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
			if (monitor.isCanceled())
				return;
			
			monitor.beginTask(Messages.getString("WorkbenchAdapterFactory.fetchDeferredChildren", object.toString()), IProgressMonitor.UNKNOWN);
			ICICSplex cicsPlex = (ICICSplex) object;
			ICoreObject coreObject = (ICoreObject)object;
			ICPSM cpsm = coreObject.getCPSM();
			IContext context = new Context(cicsPlex.getName());
			getGroups(collector, monitor, cpsm, context);
			
			monitor.done();
		}

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		public boolean isContainer() {
			return true;
		}
		
	};
	
	/**
	 * An adapter for workload specifications
	 */
	private static IDeferredWorkbenchAdapter workloadSpecificationAdapter = new IDeferredWorkbenchAdapter() {

		public Object getParent(Object o) {
			return null;
		}

		// Always uses the inactive-workload icon; specifications are leaves with no children to
		// fetch.
		public ImageDescriptor getImageDescriptor(Object object) {
			return UIPlugin.IMGD_INACTIVE_WORKLOAD;
		}

		public String getLabel(Object o) {
			return ((IWorkloadSpecification)o).getName();
		}

		public Object[] getChildren(Object o) {
			return null;
		}

		public boolean isContainer() {
			return false;
		}

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		}
		
	};

	/**
	 * An adapter for workloads
	 */
	static private IDeferredWorkbenchAdapter activeWorkloadAdapter = new IDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[activeWorkloadAdapter]";
		}

		// Builds two new wrapper nodes on each call, routers first and routing rules second.
		// fetchDeferredChildren passes exactly these to the collector.
		public Object[] getChildren(Object o) {
			IWorkload activeWorkload = (IWorkload)o;
			return new Object[] {
					new WLMRoutersAdapter(activeWorkload),
					new WLMRoutingRulesAdapter(activeWorkload)
			};
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			return UIPlugin.IMGD_ACTIVE_WORKLOAD;
		}

		public String getLabel(Object o) {
			// The label is the workload name and the owning system ID separated by one space; e.g.
			// workload W1 owned by SYSA shows as "W1 SYSA".
			return String.format("%s %s", ((IWorkload)o).getName(), ((IWorkload)o).getOwningSystemID());
		}

		public Object getParent(Object o) {
			return null;
		}

		public void fetchDeferredChildren(Object object,
				IElementCollector collector, IProgressMonitor monitor) {
			debug.enter("fetchDeferredChildren", this, object, collector, monitor);
			if (monitor.isCanceled())
				return;
			monitor.beginTask(Messages.getString("WorkbenchAdapterFactory.fetchDeferredChildren", object.toString()), IProgressMonitor.UNKNOWN); //$NON-NLS-1$
			collector.add(getChildren(object), monitor);
			monitor.done();	
			debug.exit("fetchDeferredChildren");
		}

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		public boolean isContainer() {
			return true;
		}
		
	};
	
	/**
	 * Base for the leaf-style adapters: no scheduling rule, null children, a no-op deferred fetch
	 * and no parent. Subclasses supply toString, the label, the icon and isContainer.
	 */
	private abstract class AbstractDeferredWorkbenchAdapter implements IDeferredWorkbenchAdapter {

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		public Object[] getChildren(Object o) {
			return null;
		}

		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		}

		public Object getParent(Object o) {
			return null;
		}
		
	};

	/**
	 * An adapter for active application-owning regions
	 */
	private IDeferredWorkbenchAdapter activeAORAdapter = new AbstractDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[activeAORAdapter]";
		}

		// Quiesced targets get the quiesced icon and every other status gets the normal active
		// icon. equals is called on the returned status, so getStatus must not return null.
		public ImageDescriptor getImageDescriptor(Object object) {
			IWorkloadTarget region = (IWorkloadTarget)object;
			ImageDescriptor descriptor;
			if (region.getStatus().equals(IWorkloadTarget.StatusValue.QUIESCED))
				descriptor = UIPlugin.IMGD_QUIESCED_ACTIVE_AOR;
			else
				descriptor = UIPlugin.IMGD_ACTIVE_AOR;
			return descriptor;
		}

		public String getLabel(Object o) {
			return ((IWorkloadTarget)o).getName();
		}

		public boolean isContainer() {
			return false;
		}

	};
	
	/**
	 * An adapter for active terminal-owning regions
	 */
	private IDeferredWorkbenchAdapter activeTORAdapter = new AbstractDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[activeTORAdapter]";
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			return UIPlugin.IMGD_ACTIVE_TOR;
		}

		public String getLabel(Object o) {
			return ((IWorkloadRouter)o).getName();
		}

		// Redeclares the inherited no-op fetch, because routers are leaves.
		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		}

		public boolean isContainer() {
			return false;
		}
		
	};

	/**
	 * An adapter for managed regions
	 */
	private IDeferredWorkbenchAdapter managedRegionAdapter = new IDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[managedRegionAdapter]";
		}

		// Returns an empty array rather than null, and fetchDeferredChildren adds nothing, so a
		// managed region never has children.
		public Object[] getChildren(Object o) {
			return new Object[0];
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			IManagedRegion region = (IManagedRegion)object;
			ImageDescriptor descriptor;
			// Only the ACTIVE state gets the normal icon; every other state shows the disabled
			// icon.
			if (region.getState().equals(IManagedRegion.StateValue.ACTIVE))
				descriptor = UIPlugin.IMGD_MANAGED_REGION;
			else
				descriptor = UIPlugin.IMGD_DISABLED_MANAGED_REGION;
			return descriptor;
		}

		public String getLabel(Object o) {
			return ((IManagedRegion)o).getName();
		}

		public Object getParent(Object o) {
			return null;
		}

		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		}

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		public boolean isContainer() {
			return false;
		}
		
	};

	/**
	 * An adapter for CMAS lists
	 */
	private IDeferredWorkbenchAdapter cmasListAdapter = new IDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[cmasListAdapter]";
		}

		public Object[] getChildren(Object o) {
			return new Object[0];
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			ICMASList region = (ICMASList)object;
			ImageDescriptor descriptor;
			// Only ACTIVE CMAS lists get the normal icon; any other status shows the disabled
			// icon.
			if (region.getStatus().equals(ICMASList.StatusValue.ACTIVE))
				descriptor = UIPlugin.IMGD_CMASLIST;
			else
				descriptor = UIPlugin.IMGD_DISABLED_CMASLIST;
			return descriptor;
		}

		public String getLabel(Object o) {
			return ((ICMASList)o).getName();
		}

		public Object getParent(Object o) {
			return null;
		}

		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		}

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		public boolean isContainer() {
			return false;
		}
		
	};
	
	/**
	 * An adapter for the root of the CICSplex repositories
	 */
	private IDeferredWorkbenchAdapter cicsPlexRepositoriesRootAdapter = new IDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[cicsPlexRepositoriesRootAdapter]";
		}
		
		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
			if (monitor.isCanceled())
				return;
			
			monitor.beginTask(Messages.getString("WorkbenchAdapterFactory.fetchDeferredChildren", object.toString()), IProgressMonitor.UNKNOWN);
			
			// Buffers the repository wrappers so they are delivered in one batch by the done call
			// below.
			DeferredElementCollector deferredCollector = new DeferredElementCollector(collector, monitor);
			
			// Wraps each deduplicated plex from getChildren in a new CICSplexRepository.
			// getAdapter maps those to a CICSplexRepositoryAdapter, whose fetch then loads that
			// repository's groups.
			for (Object child : getChildren(object)) {
				ICICSplex cicsPlex = (ICICSplex)child;
				ICICSplexRepository repository = new CICSplexRepository(cicsPlex);
				deferredCollector.add(repository, monitor);
			}
			
			deferredCollector.done();
			monitor.done();
		}

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		public boolean isContainer() {
			return true;
		}
		
		public Object[] getChildren(Object o) {
			// Treats the root as an ICoreObject to reach its CPSM, while getLabel treats it as an
			// ISystemGroupRoot, so the root must implement both.
			ICoreObject coreObject = (ICoreObject)o;
			ICICSplex[] cicsPlexes = getCICSplexes(coreObject.getCPSM());
			return cicsPlexes;
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			return null;
		}

		public String getLabel(Object o) {
			return ((ISystemGroupRoot)o).getName();
		}

		public Object getParent(Object o) {
			return null;
		}
		
	};

	/**
	 * An adapter for CICSplex repositories
	 */
	private static class CICSplexRepositoryAdapter implements IDeferredWorkbenchAdapter {

		/**
		 * Kept because isContainer receives no argument. For the same reason getAdapter creates a
		 * new instance for each repository instead of sharing one.
		 */
		private final ICICSplexRepository repository;
		
		public CICSplexRepositoryAdapter(ICICSplexRepository cicsPlexRepository) {
			this.repository = cicsPlexRepository;
		}
		
		public void fetchDeferredChildren(Object object,
				IElementCollector collector, IProgressMonitor monitor) {
			if (monitor.isCanceled())
				return;
			
			monitor.beginTask(Messages.getString("WorkbenchAdapterFactory.fetchDeferredChildren", object.toString()), IProgressMonitor.UNKNOWN);
			
			// Works on the object passed in, not on the stored field, and loads groups through
			// getGroups using the repository's own context.
			ICICSplexRepository repository = (ICICSplexRepository) object;
			ICPSM cpsm = ((ICoreObject)repository).getCPSM();
			IContext context = repository.getIContext();
			getGroups(collector, monitor, cpsm, context);
			
			monitor.done();	
		}

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		public boolean isContainer() {
			// A repository whose MP CMAS is inactive is shown as a leaf that cannot be expanded,
			// and it gets the inactive icon below.
			return repository.mpCMASActive();
		}

		public Object[] getChildren(Object o) {
			return null;
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			ICICSplexRepository repository = (ICICSplexRepository) object;
			ImageDescriptor descriptor;
			if (repository.mpCMASActive())
				descriptor = UIPlugin.IMGD_CICSPLEX_REPOSITORY;
			else
				descriptor = UIPlugin.IMGD_INACTIVE_CICSPLEX_REPOSITORY;
			return descriptor;
		}

		public String getLabel(Object o) {
			return ((ICICSplexRepository)o).getName();
		}

		public Object getParent(Object o) {
			return null;
		}
		
	};
	
	/**
	 * An adapter for the CICSplex definitions in a CICSplex repository
	 */
	private IDeferredWorkbenchAdapter plexDefinitionAdapter = new IDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[plexDefinitionAdapter]";
		}

		public Object[] getChildren(Object o) {
			return null;
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			return UIPlugin.IMGD_CICSPLEX_DEFINITION;
		}

		public String getLabel(Object o) {
			return ((ICICSplexDefinition)o).getName();
		}

		public Object getParent(Object o) {
			return null;
		}

		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
			if (monitor.isCanceled())
				return;
			
			monitor.beginTask(Messages.getString("WorkbenchAdapterFactory.fetchDeferredChildren", object.toString()), IProgressMonitor.UNKNOWN);
			// The definition must also be an ICoreObject and an IContextProvider; its context
			// scopes every getGroups query.
			ICICSplexDefinition plexDefinition = (ICICSplexDefinition) object;
			ICoreObject coreObject = (ICoreObject)plexDefinition;
			ICPSM cpsm = coreObject.getCPSM();
			IContext context = ((IContextProvider) plexDefinition).getIContext();
			getGroups(collector, monitor, cpsm, context);
			
			monitor.done();	
		}

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		public boolean isContainer() {
			return true;
		}
		
	};

	/**
	 * Retrieve resource descriptions, resource groups, system groups and system definitions
	 * @param collector the place to store the groups
	 * @param monitor a monitor for progress
	 * @param cpsm the SM connection
	 * @param context the context to retrieve from
	 */
	private static void getGroups(IElementCollector collector,
			IProgressMonitor monitor, ICPSM cpsm, IContext context) {
		//resource descriptions
		if (cpsm.checkPermission(ICICSOperation.GET, ResourceDescriptionDefinitionType.getInstance())) {
			// Each kind is fetched only if checkPermission allows GET on its type. A failed query
			// is traced as a warning and the remaining kinds are still tried, so the collector may
			// receive a partial set.
			try {
				IResourceDescriptionDefinition[] resDescs = (IResourceDescriptionDefinition[])cpsm.getDefinitions2(ResourceDescriptionDefinitionType.getInstance(), context);
				collector.add(resDescs, monitor);
			} catch (CICSSystemManagerException e) {
				debug.warning("getGroups", e);
			}
		}
			
		//resource groups
		if (cpsm.checkPermission(ICICSOperation.GET, ResourceGroupDefinitionType.getInstance())) {
			try {
				IResourceGroupDefinition[] resGroups = (IResourceGroupDefinition[])cpsm.getDefinitions2(ResourceGroupDefinitionType.getInstance(), context);
				collector.add(resGroups, monitor);
			} catch (CICSSystemManagerException e) {
				debug.warning("getGroups", e);
			}
		}
			
			//system groups
		AdapterUtility.getSystemGroups(collector, monitor, cpsm, context);
		
		//system definitions
		if (cpsm.checkPermission(ICICSOperation.GET, CICSRegionDefinitionType.getInstance())) {
			try {
				// System definitions come last, after resource descriptions, resource groups and
				// system groups, so they follow those in collection order.
				ICICSRegionDefinition[] definitions = (ICICSRegionDefinition[])cpsm.getDefinitions2(CICSRegionDefinitionType.getInstance(), context);
				collector.add(definitions, monitor);
			} catch (CICSSystemManagerException e) {
				debug.warning("getGroups", e);
			}
		}
		
	}
	
	/**
	 * Wrap a definition in a proxy that implements all of its interfaces plus
	 * IGroupRegionMember, recording the parent system group.
	 */
	private static ICPSMDefinition getSystemGroupMember(ICPSMDefinition def, ICICSRegionGroupDefinition parentGroup) {
		// A set holds each interface once, because Proxy.newProxyInstance rejects a repeated
		// interface.
		Set<Class<?>> interfaces = new HashSet<Class<?>>();
		Class<?> current = def.getClass();
		// Walks def's class and each superclass, collecting the interfaces each one declares. The
		// proxy therefore passes instanceof checks for every interface the original object
		// implements.
		do {
			Class<?>[] classInterfaces = current.getInterfaces();
			interfaces.addAll(Arrays.asList(classInterfaces));
			for (Class<?> iface : classInterfaces) {
				do {
					interfaces.add(iface);
				} while ((iface = iface.getSuperclass()) != null);
			} 
		} while ((current = current.getSuperclass()) != null);
		
		// Adding IGroupRegionMember lets callers recognise the proxy as a group member through
		// instanceof. Calls on the proxy go to a SystemGroupMemberInvocationHandler that holds
		// both def and parentGroup.
		interfaces.add(IGroupRegionMember.class);
		// Every collected interface must be visible from this class's loader, or newProxyInstance
		// throws IllegalArgumentException.
		return (ICPSMDefinition) Proxy.newProxyInstance(WorkbenchAdapterFactory.class.getClassLoader(), interfaces.toArray(new Class<?>[0]), new SystemGroupMemberInvocationHandler(def, parentGroup));
	}
	
	/**
	 * An adapter for CICS region group definitions
	 */
	private IDeferredWorkbenchAdapter cicsRegionGroupDefinitionAdapter = new IDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[systemGroupAdapter]";
		}

		public Object[] getChildren(Object o) {
			return null;
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			return UIPlugin.IMGD_SYSTEM_GROUP_DEFINITION;
		}

		public String getLabel(Object o) {
			return ((ICICSRegionGroupDefinition)o).getName();
		}

		public Object getParent(Object o) {
			return null;
		}

		public void fetchDeferredChildren(Object object,
				IElementCollector collector, IProgressMonitor monitor) {
			if (monitor.isCanceled())
				return;
			
			monitor.beginTask(Messages.getString("WorkbenchAdapterFactory.fetchDeferredChildren", object.toString()), IProgressMonitor.UNKNOWN);
			// Subgroup proxies from cached entries, and system definitions from both branches, are
			// buffered here and flushed together at the end.
			DeferredElementCollector deferredCollector = new DeferredElementCollector(collector, monitor);
			
			ICICSRegionGroupDefinition parentGroup = (ICICSRegionGroupDefinition) object;
			// Whether cached group-in-group entries exist decides how subgroups are found: if
			// there are any, they are matched locally; otherwise the CPSM is queried.
			IGroupSystemGroupEntry[] groupEntries = (IGroupSystemGroupEntry[]) getResources((IParent)parentGroup, GroupSystemGroupEntryType.getInstance()); 
			debug.event("fetchDeferredChildren", groupEntries.length);
			if (groupEntries.length != 0) {
				ICICSRegionGroupDefinition[] groups = (ICICSRegionGroupDefinition[]) getResources((IParent)parentGroup, CICSRegionGroupDefinitionType.getInstance());
				for (int g = 0; g < groups.length; g++) {
					for (int e = 0; e < groupEntries.length; e++) {
						ICICSRegionGroupDefinition group = groups[g];
						IGroupSystemGroupEntry entry = groupEntries[e];
						// An entry links this parent to a subgroup when its name equals the
						// parent's name and its group name equals the subgroup's name. Every group
						// is tried against every entry. Example: parent G1 with entries (G1,G2)
						// and (G3,G4) and cached groups G2 and G4 adds only G2.
						if (entry.getName().equals(
								parentGroup.getName())
								&& entry.getGroupName().equals(
										group.getName())) {
							deferredCollector.add(getSystemGroupMember(group, parentGroup), monitor);
						}
					}
				}
			} else {
				ICPSM cpsm = ((ICoreObject)parentGroup).getCPSM();
				// The association context ties the query to this parent group through its context
				// string, the region-group resource table name and the group's name. getContext
				// reads the parent's context again on each call.
				IContext context = new IAssociationContext() {

					public String getContext() {
						return ((IContextProvider)parentGroup).getIContext().getContext();
					}

					public String getResourceType() {
						return CICSRegionGroupDefinitionType.getInstance().getResourceTableName();
					}

					public String getResourceName() {
						return parentGroup.getName();
					}
					
					public String toString() {
						return new StringBuilder(getClass().getName())
							.append("[")
							.append(getContext())
							.append("/")
							.append(getResourceType())
							.append("=")
							.append(getResourceName())
							.append("]")
							.toString();
					}
				};
				((IContextProvider)parentGroup).getIContext();
				try {
					debug.event("fetchDeferredChildren", CICSRegionGroupDefinitionType.getInstance(), context);
					// Each returned group is wrapped as a member of parentGroup. The array goes
					// straight to collector rather than to the buffer, so these groups reach the
					// tree before the buffered items.
					ICICSRegionGroupDefinition[] regionGroups = (ICICSRegionGroupDefinition[])cpsm.getDefinitions2(CICSRegionGroupDefinitionType.getInstance(), context);
					debug.event("fetchDeferredChildren", regionGroups.length);
					ICICSRegionGroupDefinition[] iRegionGroups = new ICICSRegionGroupDefinition[regionGroups.length];
					for (int i = 0; i < regionGroups.length; i++) {
						ICPSMDefinition grpDef = getSystemGroupMember(regionGroups[i], parentGroup);
						if (grpDef instanceof ICICSRegionGroupDefinition)
							iRegionGroups[i] = (ICICSRegionGroupDefinition)grpDef;
					}
					collector.add(iRegionGroups, monitor);
				} catch (CICSSystemManagerException e) {
					// The error is logged, and the system-definition phase below still runs.
					UIPlugin.logError(e);
				}				
			}
			
			// now system definitions
			ISystemSystemGroupEntry[] systemEntries = (ISystemSystemGroupEntry[]) getResources((IParent)parentGroup, SystemSystemGroupEntryType.getInstance());
			debug.event("fetchDeferredChildren", systemEntries.length);
			if (systemEntries.length != 0) {
				ICICSRegionDefinition[] definitions = (ICICSRegionDefinition[]) getResources((IParent)parentGroup, CICSRegionDefinitionType.getInstance());
				for (int d = 0; d < definitions.length; d++) {
					for (int e = 0; e < systemEntries.length; e++) {
						ICICSRegionDefinition definition = definitions[d];
						ISystemSystemGroupEntry entry = systemEntries[e];
						// Example: parent G1 with the entry (G1,SYS1) and cached definitions SYS1
						// and SYS2 adds only the SYS1 proxy.
						if (entry.getName().equals(
								parentGroup.getName())
								&& entry.getSystemName().equals(
										definition.getName())) {
							deferredCollector.add(getSystemGroupMember(definition, parentGroup), monitor);
						}
					}
				}	
			} else {
				ICPSM cpsm = ((ICoreObject)parentGroup).getCPSM();
				// The same association context as the subgroup query, with the resource type still
				// the region-group table, is used here to fetch region definitions.
				IContext context = new IAssociationContext() {

					public String getContext() {
						return ((IContextProvider)parentGroup).getIContext().getContext();
					}

					public String getResourceType() {
						return CICSRegionGroupDefinitionType.getInstance().getResourceTableName();
					}

					public String getResourceName() {
						return parentGroup.getName();
					}
					
					public String toString() {
						return new StringBuilder(getClass().getName())
							.append("[")
							.append(getContext())
							.append("/")
							.append(getResourceType())
							.append("=")
							.append(getResourceName())
							.append("]")
							.toString();
					}
				};			((IContextProvider)parentGroup).getIContext();
				debug.event("fetchDeferredChildren", CICSRegionDefinitionType.getInstance(), context);
				try {
					ICICSRegionDefinition[] regionDefinitions = (ICICSRegionDefinition[])cpsm.getDefinitions2(CICSRegionDefinitionType.getInstance(), context);
					debug.event("fetchDeferredChildren", regionDefinitions.length);
					// Elements are replaced in place by their proxies, and the whole array then
					// goes into the buffer, unlike the subgroup query above.
					for (int i = 0; i < regionDefinitions.length; i++) {
						ICPSMDefinition regDef = getSystemGroupMember(regionDefinitions[i], parentGroup);
						if (regDef instanceof ICICSRegionDefinition)
							regionDefinitions[i] = (ICICSRegionDefinition)regDef;
					}
					deferredCollector.add(regionDefinitions, monitor);
				} catch (CICSSystemManagerException e) {
					UIPlugin.logError(e);
				}
			}

			// Delivers every buffered member to the real collector in one add call.
			deferredCollector.done();
			
			monitor.done();	
		}
		
		// Reads cached children of the given type from the model, without a CPSM query.
		private ICICSObject[] getResources(IParent parent, ICICSType<?> resourceType) {
			return parent.getChildrenAsArray(resourceType);
		}

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		public boolean isContainer() {
			return true;
		}
		
	};
	
	/**
	 * An adapter for system definitions
	 */
	private IDeferredWorkbenchAdapter cicsRegionDefinitionAdapter = new IDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[systemDefinitionAdapter]";
		}

		public void fetchDeferredChildren(Object object,
				IElementCollector collector, IProgressMonitor monitor) {
			if (monitor.isCanceled())
				return;
			
			monitor.beginTask(Messages.getString("WorkbenchAdapterFactory.fetchDeferredChildren", object.toString()), IProgressMonitor.UNKNOWN);
			// The deferred fetch reuses getChildren's cached CSD lists and groups rather than
			// querying the CPSM.
			Object[] children = getChildren(object);
			collector.add(children, monitor);
			
			monitor.done();
		}

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		public boolean isContainer() {
			return true;
		}
		
		public Object[] getChildren(Object o) {
			Object[] csdLists = ((IParent)o).getChildrenAsArray(CSDListDefinitionType.getInstance());
			Object[] csdGroups = ((IParent)o).getChildrenAsArray(CSDGroupDefinitionType.getInstance());
			// CSD lists come first, then CSD groups. Example: 2 lists and 3 groups give a
			// 5-element array, with lists at indexes 0 and 1 and groups at 2 to 4.
			Object[] allChildren = new Object[csdLists.length + csdGroups.length];
			System.arraycopy(csdLists, 0, allChildren, 0, csdLists.length);
			System.arraycopy(csdGroups, 0, allChildren, csdLists.length, csdGroups.length);
			return allChildren;
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			return UIPlugin.IMGD_SYSTEM_DEFINITION; 
		}

		public String getLabel(Object o) {
			ICICSRegionDefinition definition = (ICICSRegionDefinition)o;
			return definition.getName();
		}

		public Object getParent(Object o) {
			return null;
		}
		
	};
	
	/**
	 * An adapter for resource groups
	 */
	private IDeferredWorkbenchAdapter resourceGroupAdapter = new AbstractDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[resourceGroupAdapter]";
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			return UIPlugin.IMGD_RESOURCE_GROUP_DEFINITION;
		}

		public String getLabel(Object o) {
			return ((IResourceGroupDefinition)o).getName();
		}

		// Resource groups are shown as leaves; this adapter fetches no entries for them.
		public boolean isContainer() {
			return false;
		}

		public Object getParent(Object o) {
			return null;
		}
	};
	
	/**
	 * An adapter for resource group entries
	 */
	private IDeferredWorkbenchAdapter resourceGroupEntryAdapter = new IDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[resourceGroupEntryAdapter]";
		}

		public void fetchDeferredChildren(Object object,
				IElementCollector collector, IProgressMonitor monitor) {
		}

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		public boolean isContainer() {
			return false;
		}

		public Object[] getChildren(Object o) {
			return null;
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			IResourceGroupEntry entry = (IResourceGroupEntry)object;
			// The icon path is built from the entry's definition type and loaded through UIPlugin;
			// e.g. a type of T gives icons/T.GIF.
			return UIPlugin.getImageDescriptor("icons/"+entry.getDeftype()+".GIF"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		public String getLabel(Object o) {
			return ((ICICSObject)o).getName();
		}

		public Object getParent(Object o) {
			return null;
		}
		
	};
	
	/**
	 * An adapter for install targets
	 */
	private IDeferredWorkbenchAdapter installTargetRootAdapter = new IDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[installTargetRootAdapter]";
		}

		// Children are the targets the root already holds; fetchDeferredChildren passes them to
		// the collector after tracing them.
		public Object[] getChildren(Object o) {
			return ((IInstallTargetRoot)o).getTargets();
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			return null;
		}

		public String getLabel(Object o) {
			return ((IInstallTargetRoot)o).getName();
		}

		public Object getParent(Object o) {
			return null;
		}

		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
			debug.enter("fetchDeferredChildren", this, object, collector, monitor);
			if (monitor.isCanceled())
				return;
			
			monitor.beginTask(Messages.getString("WorkbenchAdapterFactory.fetchDeferredChildren", object.toString()), IProgressMonitor.UNKNOWN);
			Object[] children = getChildren(object);
			debug.event("fetchDeferredChildren", Arrays.asList(children));
			collector.add(children, monitor);
			
			monitor.done();
			debug.exit("fetchDeferredChildren");
		}

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		public boolean isContainer() {
			return true;
		}
		
	};
	
	/**
	 * An adapter for CSD groups
	 */
	private IDeferredWorkbenchAdapter csdGroupDefinitionAdapter = new IDeferredWorkbenchAdapter() {

		public void fetchDeferredChildren(Object object,
				IElementCollector collector, IProgressMonitor monitor) {
		}

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		public boolean isContainer() {
			// CSD groups are leaves with an empty child array, and they reuse the resource-group
			// icon.
			return false;
		}

		public Object[] getChildren(Object o) {
			return new Object[0];
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			return UIPlugin.IMGD_RESOURCE_GROUP_DEFINITION;
		}

		public String getLabel(Object o) {
			return ((ICSDGroupDefinition)o).getName();
		}

		public Object getParent(Object o) {
			return null;
		}
		
	};
	
	/**
	 * An adapter for CSD lists
	 */
	private IDeferredWorkbenchAdapter csdListDefinitionAdapter = new IDeferredWorkbenchAdapter() {

		public void fetchDeferredChildren(Object object,
				IElementCollector collector, IProgressMonitor monitor) {
			if (monitor.isCanceled())
				return;
			
			monitor.beginTask(Messages.getString("WorkbenchAdapterFactory.fetchDeferredChildren", object.toString()), IProgressMonitor.UNKNOWN);
			try {
				ICSDListDefinition list = (ICSDListDefinition)object;
				// The context comes from the IAssociationContextProvider that the platform adapter
				// manager supplies for the list, so one must be registered. The query goes to the
				// CPSM from CICSCore.getCPSM, not to one taken from the list.
				IAssociationContextProvider contextProvider = Platform.getAdapterManager().getAdapter(list, IAssociationContextProvider.class);
				IAssociationContext context = contextProvider.getContext(list);
				
				Object[] children = CICSCore.getCPSM().getDefinitions2(CSDGroupDefinitionType.getInstance(), context);
				collector.add(children, monitor);
			} catch (CICSSystemManagerException e) {
				UIPlugin.logError(e);
			}
			
			monitor.done();
		}

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		public boolean isContainer() {
			return true;
		}

		public Object[] getChildren(Object o) {
			// Empty here; children only arrive through fetchDeferredChildren.
			return new Object[0];
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			return UIPlugin.IMGD_RESOURCE_DESCRIPTION_DEFINITION;
		}

		public String getLabel(Object o) {
			return ((ICSDListDefinition)o).getName();
		}

		public Object getParent(Object o) {
			return null;
		}		
	};
	
	
	/**
	 * An adapter for resource description definitions
	 */
	private IDeferredWorkbenchAdapter resourceDescriptionDefinitionAdapter = new IDeferredWorkbenchAdapter() {

		
		public Object getParent(Object o) {
			return null;
		}

		
		public String getLabel(Object o) {
			return ((IResourceDescriptionDefinition)o).getName();
		}

		
		public ImageDescriptor getImageDescriptor(Object object) {
			return UIPlugin.IMGD_RESOURCE_DESCRIPTION_DEFINITION;
		}

		
		public Object[] getChildren(Object o) {
			return new Object[0];
		}

		
		public boolean isContainer() {
			// Reported as a container even though getChildren is empty, so the tree offers
			// expansion and the resource groups arrive through the deferred fetch.
			return true;
		}

		
		public ISchedulingRule getRule(Object object) {
			return null;
		}

		
		public void fetchDeferredChildren(Object object,
				IElementCollector collector, IProgressMonitor monitor) {
			if (monitor.isCanceled())
				return;
			
			monitor.beginTask(Messages.getString("WorkbenchAdapterFactory.fetchDeferredChildren", object.toString()), IProgressMonitor.UNKNOWN);
			try {
				// Unlike the CSD list adapter, the CPSM is taken from the description itself. The
				// association context scopes the resource-group query to this description.
				ICPSM cpsm = ((ICoreObject)object).getCPSM();
				IResourceDescriptionDefinition list = (IResourceDescriptionDefinition)object;
				IAssociationContextProvider contextProvider = Platform.getAdapterManager().getAdapter(list, IAssociationContextProvider.class);
				IAssociationContext context = contextProvider.getContext(list);
				
				Object[] children = cpsm.getDefinitions2(ResourceGroupDefinitionType.getInstance(), context);
				collector.add(children, monitor);
			} catch (CICSSystemManagerException e) {
				UIPlugin.logError(e);
			}
			
			monitor.done();
		
			
		}		
	};
	
	
	/**
	 * Maps a model object to the adapter that draws it; the result is null when nothing matches or
	 * when adapterType is neither of the two types in getAdapterList.
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		detailedDebug.enter("getAdapter", this, adaptableObject, adapterType);
		Object adapter = null;
		// For IWorkbenchAdapter requests the checks are separate ifs, so the last matching type
		// wins; e.g. an object that is both an ICPSM and an ICICSplex gets plexAdapter.
		if (adapterType == IWorkbenchAdapter.class) {
			if (adaptableObject instanceof ICPSM)
				adapter = cpsmAdapter;
			if (adaptableObject instanceof ICICSplex)
				adapter = plexAdapter;
			if (adaptableObject instanceof IManagedRegion)
				adapter = managedRegionAdapter;
		} else if (adapterType == IDeferredWorkbenchAdapter.class) {
			// In this chain the first match wins, so order matters when types overlap; e.g.
			// ICICSRegionGroupDefinition is tested before ICICSRegionDefinition. An object that is
			// itself an IDeferredWorkbenchAdapter adapts to itself.
			if (adaptableObject instanceof ICPSM)
				adapter = cpsmAdapter;
			else if (adaptableObject instanceof ICICSplex)
				adapter = plexAdapter;
			else if (adaptableObject instanceof IWorkloadTarget)
				adapter = activeAORAdapter;
			else if (adaptableObject instanceof IWorkload)
				adapter = activeWorkloadAdapter;
			else if (adaptableObject instanceof IWorkloadRouter)
				adapter = activeTORAdapter;
			else if (adaptableObject instanceof IManagedRegion)
				adapter = managedRegionAdapter;
			else if (adaptableObject instanceof IWorkloadSpecification)
				adapter = workloadSpecificationAdapter;
			else if (adaptableObject instanceof ISystemGroupRoot)
				adapter = cicsPlexRepositoriesRootAdapter;
			else if (adaptableObject instanceof ICICSplexRepository)
				adapter = new CICSplexRepositoryAdapter((ICICSplexRepository)adaptableObject);
			else if (adaptableObject instanceof ICICSplexDefinition)
				adapter = plexDefinitionAdapter;
			else if (adaptableObject instanceof ICICSRegionGroupDefinition)
				adapter = cicsRegionGroupDefinitionAdapter;
			else if (adaptableObject instanceof ICICSRegionDefinition)
				adapter = cicsRegionDefinitionAdapter;
			else if (adaptableObject instanceof IResourceDescriptionDefinition)
				adapter = resourceDescriptionDefinitionAdapter;
			else if (adaptableObject instanceof IResourceGroupDefinition)
				adapter = resourceGroupAdapter;
			else if (adaptableObject instanceof IResourceGroupEntry)
				adapter = resourceGroupEntryAdapter;
			else if (adaptableObject instanceof ICSDGroupDefinition)
				adapter = csdGroupDefinitionAdapter;
			else if (adaptableObject instanceof ICSDListDefinition)
				adapter = csdListDefinitionAdapter;
			else if (adaptableObject instanceof ICMASList)
				adapter = cmasListAdapter;
			else if (adaptableObject instanceof IInstallTargetRoot)
				adapter = installTargetRootAdapter;
			else if (adaptableObject instanceof IDeferredWorkbenchAdapter)
				adapter = adaptableObject;
		}
		detailedDebug.exit("getAdapter", adapter);
		return adapter;
	}

	/**
	 * The two adapter types that getAdapter can answer.
	 */
	public Class[] getAdapterList() {
		return new Class[] { IWorkbenchAdapter.class, IDeferredWorkbenchAdapter.class };
	}
	
	/**
	 * This class collects elements from a deferred adapter and adds them to
	 * a parent collector. All cached elements are added to the actual collector
	 * when {@link #done()} is called.
	 */
	private static class DeferredElementCollector implements IElementCollector {

		/**
		 * Holds elements in add order until done; the list is never cleared.
		 */
		private List<Object> allElements = new ArrayList<Object>();
		private IElementCollector collector;
		private IProgressMonitor monitor;
		
		public DeferredElementCollector(IElementCollector elementCollector, IProgressMonitor progressMonitor) {
			this.collector = elementCollector;
			this.monitor = progressMonitor;
		}
		
		/**
		 * The per-call monitor is ignored, and the elements are only buffered.
		 */
		public void add(Object[] elements, IProgressMonitor monitor) {
			allElements.addAll(Arrays.asList(elements));
		}

		public void add(Object element, IProgressMonitor monitor) {
			allElements.add(element);
		}
		
		/**
		 * Passes everything buffered to the wrapped collector in one call, using the monitor given
		 * to the constructor. Nothing reaches the tree until this runs.
		 */
		public void done() {
			collector.add(allElements.toArray(), monitor);
		}
		
	}
	
}
