/*
 * Reads every transaction group entry, transaction group, workload definition, workload group and
 * workload specification from the container of one workload specification, turns them into linked
 * model objects, and returns them in a WorkloadsModelManager. load runs the stages in dependency
 * order: entries are filed by transaction group name, transaction groups take their entry lists,
 * rules look up their transaction group, groups collect rules through the definition-in-group
 * links, and specifications collect groups through the group-in-specification links. Each stage
 * fills a name-keyed map field that later stages read. Each stage also returns a map from name to
 * the mutable container object, and those maps go to the save adapter. Static helpers build
 * entries, affinity and abend details, and resolve a system's routing specification.
 */
package com.ibm.cics.workload.ui.internal.loader;

import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.TransactionGroupEntryType;
import com.ibm.cics.core.model.TransactionGroupType;
import com.ibm.cics.core.model.WorkloadDefinitionInWorkloadGroupType;
import com.ibm.cics.core.model.WorkloadDefinitionType;
import com.ibm.cics.core.model.WorkloadGroupInWorkloadSpecificationType;
import com.ibm.cics.core.model.WorkloadGroupType;
import com.ibm.cics.core.model.WorkloadSpecificationType;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.ITransactionGroup;
import com.ibm.cics.model.ITransactionGroupEntry;
import com.ibm.cics.model.IWorkloadDefinition;
import com.ibm.cics.model.IWorkloadDefinitionInWorkloadGroup;
import com.ibm.cics.model.IWorkloadGroup;
import com.ibm.cics.model.IWorkloadGroupInWorkloadSpecification;
import com.ibm.cics.model.IWorkloadSpecification;
import com.ibm.cics.model.mutable.IMutableTransactionGroup;
import com.ibm.cics.model.mutable.IMutableTransactionGroupEntry;
import com.ibm.cics.model.mutable.IMutableWorkloadDefinition;
import com.ibm.cics.model.mutable.IMutableWorkloadGroup;
import com.ibm.cics.model.mutable.IMutableWorkloadSpecification;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.workload.model.workload.AbendDetails;
import com.ibm.cics.workload.model.workload.AffinityDetails;
import com.ibm.cics.workload.model.workload.AffinityLifetime;
import com.ibm.cics.workload.model.workload.AffinityRelationship;
import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.PseudoConversationalMode;
import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.RuleInGroup;
import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.SystemGroup;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.TransactionGroupEntry;
import com.ibm.cics.workload.model.workload.WorkloadFactory;
import com.ibm.cics.workload.model.workload.WorkloadsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;

public class WorkloadsModelLoader implements IWorkloadModelLoader {

	/**
	 * The specification whose container supplies every object read here; it must also appear by
	 * name among that container's specifications, as load asserts.
	 */
	private final IWorkloadSpecification workloadSpecification;
	private final ICPSM cpsm;
	/**
	 * Built once from the specification's primary key and passed on to both the save adapter and
	 * the manager.
	 */
	private final IContext context;
	private final ICPSMDefinitionContainer container;
	/**
	 * Keyed by workload group name and built lazily by getRulesForGroup from rulesByName; a link
	 * naming a definition absent from rulesByName adds null to the list.
	 */
	private Map<String, List<Rule>> rulesByGroup;
	/**
	 * Keyed by specification name and built lazily by getGroupsForSpec from groupsByName, so
	 * groups must be loaded first.
	 */
	private Map<String, List<Group>> groupsBySpec;
	private Map<String, Rule> rulesByName;
	private Map<String, Group> groupsByName;
	private Map<String, Specification> specificationsByName;
	/**
	 * Filled by initializeTransactionGroupsByName and read when rules are created, so it must
	 * exist before initializeRulesByName runs.
	 */
	private HashMap<String, TransactionGroup> transactionGroupsByName;
	/**
	 * Keyed by transaction group name; each list is shared by reference with callers of
	 * getEntriesForTransactionGroup, and entries are appended to it after it has been handed out.
	 */
	private HashMap<String, List<TransactionGroupEntry>> transactionGroupEntriesByGroup;
	
	public WorkloadsModelLoader(ICPSM cpsm, IWorkloadSpecification workloadSpecification) {
		this.cpsm = cpsm;
		this.workloadSpecification = workloadSpecification;
		// The adapter result is cast and dereferenced without a check, so the specification must
		// be an ICoreObject with a non-null primary key; only the key's context is kept, wrapped
		// in a Context.
		IPrimaryKey key = (IPrimaryKey) ((ICoreObject) workloadSpecification).getAdapter(IPrimaryKey.class);
		this.context = new Context(key.getContext());
		this.container = workloadSpecification.getCICSContainer();
	}

	public WorkloadsModelManager load(IProgressMonitor monitor) throws CICSActionException, InterruptedException {
		
		// Entries come first: they are filed under their transaction group name, so each group's
		// list already holds its entries when the group is built at the next stage.
		Map<String, IMutableTransactionGroupEntry> cpsmTransactionGroupEntries = initializeTransactionGroupEntriesByGroup();
		// The first four stages report one unit each and the last reports 100; after each stage a
		// cancellation check abandons the load with InterruptedException.
		monitor.worked(1);
		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}
		
		Map<String, IMutableTransactionGroup> cpsmTransactionGroups = initializeTransactionGroupsByName();
		monitor.worked(1);
		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}
		
		// Rules must follow transaction groups, because createRule receives the group looked up in
		// transactionGroupsByName.
		Map<String, IMutableWorkloadDefinition> cpsmRules = initializeRulesByName();
		monitor.worked(1);
		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}
		
		// Groups must follow rules: getRulesForGroup builds rulesByGroup from rulesByName on its
		// first call.
		Map<String, IMutableWorkloadGroup> cpsmGroups = initializeGroupsByName();
		monitor.worked(1);
		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}
		
		// Specifications come last, since getGroupsForSpec builds groupsBySpec from groupsByName.
		Map<String, IMutableWorkloadSpecification> cpsmSpecs = initializeSpecificationsByName();
		monitor.worked(100);
		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}
		
		WorkloadsModel workloads = WorkloadFactory.eINSTANCE.createWorkloadsModel();
		
		// The loader's own specification is found by name; the assertion fails if the container's
		// specification list did not include it.
		Specification targetSpecification = specificationsByName.get(workloadSpecification.getName());
		Assert.isNotNull(targetSpecification);
		workloads.setTargetSpecification(targetSpecification);
		
		// Every loaded object is added, not only those reachable from the target specification.
		workloads.getSpecifications().addAll(specificationsByName.values());
		workloads.getGroups().addAll(groupsByName.values());
		workloads.getRules().addAll(rulesByName.values());
		workloads.getTransactionGroups().addAll(transactionGroupsByName.values());
		// Entries are taken from every group list, including lists filed under names that matched
		// no transaction group.
		for (List<TransactionGroupEntry> entries : transactionGroupEntriesByGroup.values()) {
			workloads.getTransactionGroupEntries().addAll(entries);
		}
		
		// Router associations are loaded only once the model holds every specification, group,
		// rule and transaction group.
		new RouterAssociationLoader(container, workloads).updateRouters(monitor);
		
		workloads.setModelCompatibility(cpsm.getVersion());
		
		// The save adapter receives each stage's map of mutable container objects alongside the
		// model built from them.
		WorkloadsModelSaveAdapter saveAdapter = new WorkloadsModelSaveAdapter(workloads, cpsm, context, container, 
				cpsmSpecs, cpsmGroups, cpsmRules, cpsmTransactionGroups, cpsmTransactionGroupEntries);
		return new WorkloadsModelManager(workloads, saveAdapter, context, container);
	}

	/**
	 * One Specification per container specification, with its groups attached; if two
	 * specifications share a name, the later one replaces the earlier in both maps.
	 */
	private Map<String, IMutableWorkloadSpecification> initializeSpecificationsByName()
			throws CICSActionException {
		HashMap<String, IMutableWorkloadSpecification> mutableSpecsByName = new HashMap<String, IMutableWorkloadSpecification>();
		
		specificationsByName = new HashMap<String, Specification>();
		for (IWorkloadSpecification spec : getSpecs()) {
			Specification specification = WorkloadSpecLoaderUtils.createSpec(spec, getGroupsForSpec(spec));
			IMutableWorkloadSpecification mutableWorkloadSpecification = (IMutableWorkloadSpecification) ((ICoreObject) spec)
					.getAdapter(IMutableCoreObject.class);
			specificationsByName.put(spec.getName(), specification);
			mutableSpecsByName.put(spec.getName(), mutableWorkloadSpecification);
		}
		
		return mutableSpecsByName;
	}

	/**
	 * An unknown group name adds null to the list, and a specification with no links gets no key
	 * at all.
	 */
	private void initializeGroupsBySpec() throws CICSActionException {
		groupsBySpec = new HashMap<String, List<Group>>();
		for (IWorkloadGroupInWorkloadSpecification specEntry : getSpecEntries()) {
			Group group = groupsByName.get(specEntry.getGroup());
			List<Group> specEntriesForSpec = groupsBySpec.get(specEntry.getSpecification());
			if (specEntriesForSpec == null) {
				specEntriesForSpec = new ArrayList<Group>();
				groupsBySpec.put(specEntry.getSpecification(), specEntriesForSpec);
			}
			specEntriesForSpec.add(group);
		}
	}

	/**
	 * Same shape as initializeGroupsBySpec: an unknown definition name adds null, and a group with
	 * no links gets no key.
	 */
	private void initializeRulesByGroup() throws CICSActionException {
		rulesByGroup = new HashMap<String, List<Rule>>();
		for (IWorkloadDefinitionInWorkloadGroup groupEntry : getGroupEntries()) {
			Rule def = rulesByName.get(groupEntry.getDefinition());
			List<Rule> defsForGroup = rulesByGroup.get(groupEntry.getGroup());
			if (defsForGroup == null) {
				defsForGroup = new ArrayList<Rule>();
				rulesByGroup.put(groupEntry.getGroup(), defsForGroup);
			}
			defsForGroup.add(def);
		}
	}

	/**
	 * A definition whose transaction group name has no match passes null to createRule, which then
	 * leaves that reference unset.
	 */
	private Map<String, IMutableWorkloadDefinition> initializeRulesByName() throws CICSActionException {
		this.rulesByName = new HashMap<String, Rule>();
		HashMap<String, IMutableWorkloadDefinition> workloadDefinitionsByName = new HashMap<String, IMutableWorkloadDefinition>();
		
		for (IWorkloadDefinition def : getDefs()) {
		
			Rule rule = this.createRule(def.getName(), def.getDescription(),
					this.transactionGroupsByName.get(def.getTransactionGroup()),
					def.getTargetScope(), def.getLuName(),
					def.getUserId(), def.getProcessType());
			IMutableWorkloadDefinition mutableWorkloadDef = (IMutableWorkloadDefinition) ((ICoreObject) def)
					.getAdapter(IMutableCoreObject.class);
			workloadDefinitionsByName.put(def.getName(), mutableWorkloadDef);
			rulesByName.put(def.getName(), rule);
		}
		return workloadDefinitionsByName;
	}

	/**
	 * Each group receives its rule list at creation, so rulesByName must already be filled.
	 */
	private Map<String, IMutableWorkloadGroup> initializeGroupsByName() throws CICSActionException {
		groupsByName = new HashMap<String, Group>();
		HashMap<String, IMutableWorkloadGroup> workloadGroupsByName = new HashMap<String, IMutableWorkloadGroup>();
		
		for (IWorkloadGroup workloadGroup : getGroups()) {
			Group group = this.createGroup(workloadGroup.getName(), workloadGroup.getDescription(), this.getRulesForGroup(workloadGroup.getName()));
			IMutableWorkloadGroup mutableWorkloadGroup = (IMutableWorkloadGroup) ((ICoreObject) workloadGroup)
					.getAdapter(IMutableCoreObject.class);
			workloadGroupsByName.put(workloadGroup.getName(), mutableWorkloadGroup);
			groupsByName.put(workloadGroup.getName(), group);
		}
		return workloadGroupsByName;
	}
	
	/**
	 * Each group is built with the shared entry list for its name and the version reported by
	 * cpsm, and is keyed by the name of the built model object.
	 */
	private Map<String, IMutableTransactionGroup> initializeTransactionGroupsByName() throws CICSActionException {
		
		this.transactionGroupsByName = new HashMap<String, TransactionGroup>();
		HashMap<String, IMutableTransactionGroup> cpsmTransactionGroupsByName = new HashMap<String, IMutableTransactionGroup>();
		
		for (ITransactionGroup workloadTransactionGroup : getTransactionGroups()) {
			TransactionGroup transactionGroup = TransactionGroupLoaderUtils.createTransactionGroup(workloadTransactionGroup, this.getEntriesForTransactionGroup(workloadTransactionGroup.getName()), cpsm.getVersion());
			IMutableTransactionGroup mutableTransactionGroup = (IMutableTransactionGroup) ((ICoreObject) workloadTransactionGroup)
					.getAdapter(IMutableCoreObject.class);
			cpsmTransactionGroupsByName.put(transactionGroup.getName(), mutableTransactionGroup);
			transactionGroupsByName.put(transactionGroup.getName(), transactionGroup);
		}
		return cpsmTransactionGroupsByName;
	}
	
	/**
	 * Creates and stores an empty list when the name is absent, so every call with the same name
	 * returns the same list object. Example: a transaction group with no entries gets an empty
	 * list stored here, which the entry loop in load later adds nothing from.
	 */
	private List<TransactionGroupEntry> getEntriesForTransactionGroup(String name) throws CICSActionException {
		
		if (this.transactionGroupEntriesByGroup == null) {
			transactionGroupEntriesByGroup = new HashMap<String, List<TransactionGroupEntry>>();
		}
		
		List<TransactionGroupEntry> entriesForGroup = transactionGroupEntriesByGroup.get(name);

		if(entriesForGroup == null) {
			entriesForGroup = new ArrayList<TransactionGroupEntry>();
			transactionGroupEntriesByGroup.put(name, entriesForGroup);
		}
		
		return entriesForGroup;
	}

	private static TransactionGroupEntry createTransactionGroupEntry(String transactionName, ITransactionGroupEntry.PseudoConversationalModeValue pseudoConversationalMode)  {
		return createTransactionGroupEntry(transactionName, getPseudoConversationalMode(pseudoConversationalMode));
	}

	/**
	 * N_A maps to NA and END and START keep their names; any other value throws
	 * IllegalArgumentException, and a null mode fails in the switch with NullPointerException.
	 */
	private static PseudoConversationalMode getPseudoConversationalMode(
			ITransactionGroupEntry.PseudoConversationalModeValue mode) {
		switch (mode) {
		case END :
			return PseudoConversationalMode.END;
		case N_A : 
			return PseudoConversationalMode.NA;
		case START : 
			return PseudoConversationalMode.START;
		default : 
			throw new IllegalArgumentException("Unrecognized PseudoConversationalModeValue: " + mode); //$NON-NLS-1$
		}
	}
	
	public static TransactionGroupEntry createTransactionGroupEntry(String transactionName, PseudoConversationalMode pseudoConversationalMode)  {

		TransactionGroupEntry entry = WorkloadFactory.eINSTANCE.createTransactionGroupEntry();
		entry.setTransaction(transactionName);
		entry.setPseudoConversationalMode(pseudoConversationalMode);;
		return entry;
	}

	/**
	 * The returned map is keyed by transaction ID, not by group, so when one transaction appears
	 * in two groups only the later mutable entry is kept there, while both model entries stay in
	 * their group lists.
	 */
	private Map<String, IMutableTransactionGroupEntry> initializeTransactionGroupEntriesByGroup() throws CICSActionException {
		
		if (this.transactionGroupEntriesByGroup == null) {
			this.transactionGroupEntriesByGroup = new HashMap<String, List<TransactionGroupEntry>>();
		}
		
		HashMap<String, IMutableTransactionGroupEntry> cpsmTransactionGroupEntriesByTransaction = new HashMap<String, IMutableTransactionGroupEntry>();
		
		for (ITransactionGroupEntry workloadTransactionGroupEntry : getTransactionGroupEntries()) {
			TransactionGroupEntry entry = createTransactionGroupEntry(workloadTransactionGroupEntry.getTransactionID(), workloadTransactionGroupEntry.getPseudoConversationalMode());
			List<TransactionGroupEntry> entriesForGroup = this.getEntriesForTransactionGroup(workloadTransactionGroupEntry.getTransactionGroup());
			IMutableTransactionGroupEntry mutableTransactionGroupEntry = (IMutableTransactionGroupEntry) ((ICoreObject) workloadTransactionGroupEntry)
					.getAdapter(IMutableCoreObject.class);
			cpsmTransactionGroupEntriesByTransaction.put(workloadTransactionGroupEntry.getTransactionID(), mutableTransactionGroupEntry);
			entriesForGroup.add(entry);
		}

		return cpsmTransactionGroupEntriesByTransaction;
		
	}

	/**
	 * Affinity is marked unspecified but still carries the LUNAME relationship, PCONV lifetime and
	 * no automatic creation.
	 */
	public static AffinityDetails createDefaultAffinityDetails() {
		return createAffinityDetails(false, AffinityRelationship.LUNAME, AffinityLifetime.PCONV, false); 
	}

	static AffinityDetails createAffinityDetails(boolean affinitySpecified,	AffinityRelationship relationship,
			AffinityLifetime lifetime, boolean isAutoCreate) {
		AffinityDetails affinityDetails = WorkloadFactory.eINSTANCE.createAffinityDetails();
		affinityDetails.setRelationship(relationship);
		affinityDetails.setLifetime(lifetime);
		affinityDetails.setAutomaticAffinityCreation(isAutoCreate);
		affinityDetails.setAffinitySpecified(affinitySpecified);
		
		return affinityDetails;
	}

	/**
	 * Both values are unboxed, so null throws NullPointerException. If either is zero the defaults
	 * are used; otherwise thresholds are marked specified and each value is narrowed to int,
	 * keeping its low 32 bits. Example: 5 and 10 give specified thresholds 5 and 10; 0 and 10 give
	 * unspecified 98 and 99.
	 */
	static AbendDetails createAbendDetails(Long thresh, Long crit) {
		if (thresh == 0L || crit == 0L) {
			return createDefaultAbendDetails();
		}
		
		return createAbendDetails(true, (int) (long) thresh, (int) (long) crit);
	}

	public static AbendDetails createDefaultAbendDetails() {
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
	 * groupsBySpec is built on first use and reused afterwards; a specification with no links gets
	 * an immutable empty list.
	 */
	private List<Group> getGroupsForSpec(IWorkloadSpecification spec) throws CICSActionException {
		if (groupsBySpec == null) {
			initializeGroupsBySpec();
		}
		List<Group> groups = groupsBySpec.get(spec.getName());
		return groups != null ? groups : Collections.<Group> emptyList();
	}

	/**
	 * rulesByGroup is built on first use and reused afterwards; a group with no links gets an
	 * immutable empty list.
	 */
	private List<Rule> getRulesForGroup(String groupName) throws CICSActionException {
		if (rulesByGroup == null) {
			initializeRulesByGroup();
		}
		List<Rule> rules = rulesByGroup.get(groupName);
		return rules != null ? rules : Collections.<Rule> emptyList();
	}

	private Group createGroup(String name, String description, List<Rule> rules) {
		Group group = WorkloadFactory.eINSTANCE.createGroup();
		group.setName(name);
		group.setDescription(description);
		for (Rule rule : rules) {
			addRuleToGroup(rule, group);
		}
		return group;
	}

	/**
	 * The RuleInGroup is neither returned nor stored here; setRule and setGroup are its only
	 * connection to the model.
	 */
	private void addRuleToGroup(Rule rule, Group group) {
		RuleInGroup ruleInGroup = WorkloadFactory.eINSTANCE.createRuleInGroup();
		ruleInGroup.setRule(rule);
		ruleInGroup.setGroup(group);
	}

	private Rule createRule(String name, String description, TransactionGroup transactionGroup, String targetScope, String terminalLUName, String userId, String BTSProcessType) {
		Rule rule = WorkloadFactory.eINSTANCE.createRule();
		rule.setName(name);
		rule.setDescription(description);
		rule.setTargetScope(targetScope);
		rule.setTerminalLUName(terminalLUName);
		rule.setUserID(userId);
		rule.setBTSProcessType(BTSProcessType);
		// With no transaction group the rule keeps the factory's default for that reference.
		if(transactionGroup != null) {
			rule.setTransactionGroup(transactionGroup);
		}
		
		return rule;
	}

	/**
	 * Each of these getters fetches the full set of one object type from the container again on
	 * every call.
	 */
	private List<ITransactionGroupEntry> getTransactionGroupEntries() throws CICSActionException {
		return workloadSpecification.getCICSContainer().getCICSObjectSet(TransactionGroupEntryType.getInstance()).get();
	}

	private List<ITransactionGroup> getTransactionGroups() throws CICSActionException {
		return workloadSpecification.getCICSContainer().getCICSObjectSet(TransactionGroupType.getInstance()).get();
	}

	private List<IWorkloadSpecification> getSpecs() throws CICSActionException {
		return workloadSpecification.getCICSContainer().getCICSObjectSet(WorkloadSpecificationType.getInstance()).get();
	}

	private List<IWorkloadGroup> getGroups() throws CICSActionException {
		return workloadSpecification.getCICSContainer().getCICSObjectSet(WorkloadGroupType.getInstance()).get();
	}

	private List<IWorkloadDefinition> getDefs() throws CICSActionException {
		return workloadSpecification.getCICSContainer().getCICSObjectSet(WorkloadDefinitionType.getInstance()).get();
	}

	private List<IWorkloadDefinitionInWorkloadGroup> getGroupEntries() throws CICSActionException {
		return workloadSpecification.getCICSContainer().getCICSObjectSet(WorkloadDefinitionInWorkloadGroupType.getInstance()).get();
	}

	private List<IWorkloadGroupInWorkloadSpecification> getSpecEntries() throws CICSActionException {
		return workloadSpecification.getCICSContainer().getCICSObjectSet(WorkloadGroupInWorkloadSpecificationType.getInstance()).get();
	}

	/**
	 * The system's own router association wins; otherwise the association of the system group it
	 * inherits routing from is used, and null results when neither is set.
	 */
	public static Specification getSpecification(com.ibm.cics.workload.model.workload.System system) {
		if (system.getRouterAssociation() != null) {
			return system.getRouterAssociation();
		} else {
			SystemGroup routerInheritance = system.getRouterInheritance();
			if (routerInheritance != null) {
				return routerInheritance.getRouterAssociation();
			}
		}
		return null;
	}

}
