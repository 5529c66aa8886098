/*
 * Reads every transaction group and transaction group entry from the CICSPlex SM definition
 * container of a given group and builds a new workload UI model from them. load first indexes the
 * entries by their group name. It then builds each UI group around the entry list already
 * collected for that name, so the two initializers must run in that order and share the
 * transactionGroupEntriesByGroup map. Alongside the UI objects it keeps the mutable CPSM
 * counterparts, keyed by group name and by transaction ID. It hands these, with the model, to a
 * save adapter so edits can later be written back. Static helpers build entries, affinity details
 * and abend details with the workload factory.
 */
package com.ibm.cics.workload.ui.internal.loader;

import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.TransactionGroupEntryType;
import com.ibm.cics.core.model.TransactionGroupType;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.ITransactionGroup;
import com.ibm.cics.model.ITransactionGroupEntry;
import com.ibm.cics.model.mutable.IMutableTransactionGroup;
import com.ibm.cics.model.mutable.IMutableTransactionGroupEntry;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.workload.model.workload.AbendDetails;
import com.ibm.cics.workload.model.workload.AffinityDetails;
import com.ibm.cics.workload.model.workload.AffinityLifetime;
import com.ibm.cics.workload.model.workload.AffinityRelationship;
import com.ibm.cics.workload.model.workload.PseudoConversationalMode;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.TransactionGroupEntry;
import com.ibm.cics.workload.model.workload.WorkloadFactory;
import com.ibm.cics.workload.model.workload.WorkloadsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A loader that reads data from the cics plex and
  * store it into the eObject tree. 
 * 
 */
public class TransactionGroupModelLoader implements IWorkloadModelLoader {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2018 All Rights Reserved." + //$NON-NLS-1$
			" US Government Users Restricted Rights - Use, duplication or disclosure restricted by" + //$NON-NLS-1$
			" GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	
	/**
	 * The group whose container supplies all the groups and entries that are loaded; it is also
	 * the source of the context key.
	 */
	private final ITransactionGroup transactionGroup;
	private final ICPSM cpsm;
	private final IContext context;
	private final ICPSMDefinitionContainer container;
	/**
	 * UI groups keyed by name; null until load runs, and rebuilt from scratch on each call to
	 * initializeTransactionGroupsByName.
	 */
	private HashMap<String, TransactionGroup> transactionGroupsByName;
	/**
	 * UI entries keyed by their group's name, created lazily by whichever method reaches it first;
	 * its lists are the same instances that each UI group is built with.
	 */
	private HashMap<String, List<TransactionGroupEntry>> transactionGroupEntriesByGroup;
	
	public TransactionGroupModelLoader(ICPSM cpsm, ITransactionGroup transactionGroup) {
		super();
		this.cpsm = cpsm;
		this.transactionGroup = transactionGroup;
		
		// The context comes from the group's primary key, obtained through the adapter mechanism,
		// so the group must be an ICoreObject whose adapter returns a key; otherwise the cast or
		// the getContext call fails.
		IPrimaryKey key = (IPrimaryKey) ((ICoreObject) transactionGroup).getAdapter(IPrimaryKey.class);
		this.context = new Context(key.getContext());
		this.container = transactionGroup.getCICSContainer();
		
	}

	/**
	 * Each of the two fetch steps reports one unit of work and then checks for cancellation,
	 * throwing InterruptedException so that no partial model is returned. The returned manager
	 * holds the new model, its save adapter, the context and the container.
	 */
	@Override
	public WorkloadsModelManager load(IProgressMonitor monitor)
			throws CICSActionException, InterruptedException {
		
		//Synthesise index of transaction group entries
		Map<String, IMutableTransactionGroupEntry> cpsmTransactionGroupEntries = initializeTransactionGroupEntriesByGroup();
		
		monitor.worked(1);
		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}
		
		// Must follow the entry step: each group is created with the list that
		// getEntriesForTransactionGroup returns for its name, and by now that list holds the
		// entries read from CPSM.
		Map<String, IMutableTransactionGroup> cpsmTransactionGroups = initializeTransactionGroupsByName();
		
		monitor.worked(1);
		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}

		// Create UI model using data from cpsm
		WorkloadsModel workloads = WorkloadFactory.eINSTANCE.createWorkloadsModel();
		//Update model
		workloads.getTransactionGroups().addAll(transactionGroupsByName.values());
		// Every list in the index is added, including empty lists made for groups without entries
		// and lists for group names that match no loaded group, so the model receives each entry
		// that was read.
		for (List<TransactionGroupEntry> entries : transactionGroupEntriesByGroup.values()) {
			workloads.getTransactionGroupEntries().addAll(entries);
		}
		// Router associations are resolved against the finished model, after its groups and
		// entries are in place.
		RouterAssociationLoader routerAssociationLoader = new RouterAssociationLoader(container, workloads);
		routerAssociationLoader.updateRouters(monitor);
		//Record the model compatibility
		workloads.setModelCompatibility(cpsm.getVersion());
		
		//Construct save adapter to push changes back to CICSPlex
		TransactionGroupModelSaveAdapter saveAdapter = new TransactionGroupModelSaveAdapter(workloads, cpsm, context, container, cpsmTransactionGroups,
				cpsmTransactionGroupEntries);
		
		return new WorkloadsModelManager(workloads, saveAdapter, context, container);
		
	}

	
	/**
	 * Returns the mutable CPSM groups keyed by the UI group's name; if two groups share a name,
	 * the later one replaces the earlier in both maps.
	 */
	private Map<String, IMutableTransactionGroup> initializeTransactionGroupsByName() throws CICSActionException {
		transactionGroupsByName = new HashMap<String, TransactionGroup>();
		HashMap<String, IMutableTransactionGroup> cpsmTransactionGroupsByName = new HashMap<String, IMutableTransactionGroup>();
		for (ITransactionGroup workloadTransactionGroup : getTransactionGroups()) {
			//Create transaction group
			TransactionGroup transactionGroup = TransactionGroupLoaderUtils.createTransactionGroup(workloadTransactionGroup, getEntriesForTransactionGroup(workloadTransactionGroup.getName()), this.cpsm.getVersion());

			//CPSM Transaction Group
			IMutableTransactionGroup mutableTransactionGroup = (IMutableTransactionGroup) ((ICoreObject) workloadTransactionGroup).getAdapter(IMutableCoreObject.class);
			cpsmTransactionGroupsByName.put(transactionGroup.getName(), mutableTransactionGroup);
			
			this.transactionGroupsByName.put(transactionGroup.getName(), transactionGroup);

		}
		return cpsmTransactionGroupsByName;
	}

	/**
	 * Returns the live list stored in the index for the name, creating and storing an empty list
	 * when none exists, so callers that add to it update the index directly. Example: the first
	 * call with "G1" yields a new empty list; a later call with "G1" yields that same list.
	 */
	private List<TransactionGroupEntry> getEntriesForTransactionGroup(String name) throws CICSActionException {
		if (this.transactionGroupEntriesByGroup == null) {
			this.transactionGroupEntriesByGroup = new HashMap<String, List<TransactionGroupEntry>>();
		}
		List<TransactionGroupEntry> entriesForGroup = this.transactionGroupEntriesByGroup.get(name);
		if (entriesForGroup == null) {
			entriesForGroup = new ArrayList<TransactionGroupEntry>();
			this.transactionGroupEntriesByGroup.put(name, entriesForGroup);
		}
		return entriesForGroup;
	}
	
	private static TransactionGroupEntry createTransactionGroupEntry(String transactionName, ITransactionGroupEntry.PseudoConversationalModeValue pseudoConversationalMode) {
		return createTransactionGroupEntry(transactionName, getPseudoConversationalMode(pseudoConversationalMode));
	}
	
	/**
	 * Maps the CPSM values END, N_A and START to END, NA and START; any other value throws
	 * IllegalArgumentException, and a null value makes the switch throw NullPointerException.
	 */
	private static PseudoConversationalMode getPseudoConversationalMode(ITransactionGroupEntry.PseudoConversationalModeValue mode) {
		switch (mode) {
			case END: return PseudoConversationalMode.END;
			case N_A: return PseudoConversationalMode.NA;
			case START: return PseudoConversationalMode.START;
			default:
				throw new IllegalArgumentException(new StringBuilder()
						.append("Unrecognized PseudoConversationalModeValue: ").append(mode) //$NON-NLS-1$
						.toString());
		}
	}
	
	/**
	 * Builds an entry holding only the transaction name and pseudo-conversational mode; no group
	 * link is set here.
	 */
	public static TransactionGroupEntry createTransactionGroupEntry(final String transactionName, final PseudoConversationalMode pseudoConversationalMode) {
		TransactionGroupEntry entry = WorkloadFactory.eINSTANCE.createTransactionGroupEntry();
		entry.setTransaction(transactionName);
		entry.setPseudoConversationalMode(pseudoConversationalMode);
		return entry;
	}

	/**
	 * Group the UI transaction group entries by their transaction group and
	 * collect the CPSM transaction group entries.
	 * 
	 * @return the CPSM transaction group entries keyed by transaction ID
	 * @throws CICSActionException if the entries cannot be retrieved
	 */
	private Map<String, IMutableTransactionGroupEntry> initializeTransactionGroupEntriesByGroup() throws CICSActionException {
		if (this.transactionGroupEntriesByGroup == null) {
			this.transactionGroupEntriesByGroup = new HashMap<String, List<TransactionGroupEntry>>();
		}
		HashMap<String, IMutableTransactionGroupEntry> cpsmTransactionGroupEntriesByTransaction = new HashMap<String, IMutableTransactionGroupEntry>();
		for (ITransactionGroupEntry workloadTransactionGroupEntry : getTransactionGroupEntries()) {
			TransactionGroupEntry entry = createTransactionGroupEntry(workloadTransactionGroupEntry.getTransactionID(), workloadTransactionGroupEntry.getPseudoConversationalMode());
			// Entries are filed under the group name recorded on each CPSM entry rather than under
			// a group object, so the index can be built before any group is loaded.
			List<TransactionGroupEntry> entriesForGroup = getEntriesForTransactionGroup(workloadTransactionGroupEntry.getTransactionGroup());
			//CPSM Transaction Group Entry
			IMutableTransactionGroupEntry mutableTransactionGroupEntry = (IMutableTransactionGroupEntry) ((ICoreObject) workloadTransactionGroupEntry).getAdapter(IMutableCoreObject.class);
			// Keyed only by transaction ID: if the same transaction appears in two groups, this
			// map keeps the last mutable entry read, while both UI entries stay in their group
			// lists.
			cpsmTransactionGroupEntriesByTransaction.put(workloadTransactionGroupEntry.getTransactionID(), mutableTransactionGroupEntry);
			
			entriesForGroup.add(entry);
		}
		return cpsmTransactionGroupEntriesByTransaction;
	}
	
	
	/**
	 * Copies the two flags, the relationship and the lifetime unchanged into a new affinity
	 * details object.
	 */
	static AffinityDetails createAffinityDetails(boolean affinitySpecified, AffinityRelationship relationship, AffinityLifetime lifetime, boolean isAutoCreate) {
		AffinityDetails affinityDetails = WorkloadFactory.eINSTANCE.createAffinityDetails();
		affinityDetails.setRelationship(relationship);
		affinityDetails.setLifetime(lifetime);
		affinityDetails.setAutomaticAffinityCreation(isAutoCreate);
		affinityDetails.setAffinitySpecified(affinitySpecified);
		return affinityDetails;
	}
	
	

	/**
	 * Create abend details, marked as specified only when both the threshold
	 * and the critical value are non-zero; otherwise the defaults are used.
	 */
	static AbendDetails createAbendDetails(Long thresh, Long crit) {
		// Example: thresh 5 and crit 10 give specified details of 5 and 10, while thresh 5 and
		// crit 0 give the defaults. Values outside the int range are narrowed by intValue, and a
		// null argument throws NullPointerException.
		if ((thresh.longValue() != 0) && (crit.longValue() != 0)) {
			return WorkloadsModelLoader.createAbendDetails(true, thresh.intValue(), crit.intValue());
		} else {
			return WorkloadsModelLoader.createDefaultAbendDetails();
		}
	}

	/**
	 * Create a set of abend details with properties set to default values.
	 * 
	 * @return abendDetails defaulted to 98/99
	 */
	public static AbendDetails createDefaultAbendDetails() {
		// Marked as not specified, so 98 and 99 act as defaults rather than values read from CPSM.
		return createAbendDetails(false, 98, 99);
	}

	static AbendDetails createAbendDetails(boolean suppliesAbendDetails, int thresh, int crit) {
		AbendDetails abendDetails = WorkloadFactory.eINSTANCE.createAbendDetails();
		abendDetails.setSpecifiesAbendThresholds(suppliesAbendDetails);
		abendDetails.setThreshold(thresh);
		abendDetails.setCritical(crit);
		return abendDetails;
	}

	
	/**
	 * Fetches every entry in the container for all groups, not just the entries of the group
	 * passed to the constructor.
	 */
	private List<ITransactionGroupEntry> getTransactionGroupEntries() throws CICSActionException {
		return transactionGroup.getCICSContainer().getCICSObjectSet(TransactionGroupEntryType.getInstance()).get();
	}


	/**
	 * Likewise fetches every group in the container, including the one passed to the constructor.
	 */
	private List<ITransactionGroup> getTransactionGroups() throws CICSActionException {
		return transactionGroup.getCICSContainer().getCICSObjectSet(TransactionGroupType.getInstance()).get();

	}

}
