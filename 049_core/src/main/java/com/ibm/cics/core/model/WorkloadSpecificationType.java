/*
 * Describes the workload specification resource: its typed attributes, the validation hint on
 * each, and how its primary key is built. Each attribute is a static ICICSAttribute made by
 * CICSAttribute.create from a Java name, an upper-case external name, a value class and a
 * validator, and NAME is the only key attribute. The singleton is created after those constants,
 * so the key array it receives is filled in. GROUPS_MEMBERS then turns a specification reference
 * into a filtered set of the groups linked to that specification.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableWorkloadSpecification;
import com.ibm.cics.core.model.internal.WorkloadSpecification;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.FilterExpression;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.IFromReferenceAttribute;
import com.ibm.cics.model.IWorkloadGroupInWorkloadSpecification;
import com.ibm.cics.model.IWorkloadSpecification;
import com.ibm.cics.model.IWorkloadSpecificationReference;
import com.ibm.cics.model.mutable.IMutableWorkloadSpecification;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class WorkloadSpecificationType extends AbstractCPSMDefinitionType<IWorkloadSpecification> {

	/**
	 * Sole key attribute, capped at 8 characters by its hint; the references and getPrimaryKey
	 * both key on it.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> TARGET_SCOPE = CICSAttribute.create("targetScope", "default", "AORSCOPE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<IWorkloadSpecification.DefaultAffinityValue> DEFAULT_AFFINITY = CICSAttribute.create("defaultAffinity", "default", "AFFINITY", IWorkloadSpecification.DefaultAffinityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<IWorkloadSpecification.AffinityLifetimeValue> AFFINITY_LIFETIME = CICSAttribute.create("affinityLifetime", "default", "AFFLIFE", IWorkloadSpecification.AffinityLifetimeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<IWorkloadSpecification.MatchValue> MATCH = CICSAttribute.create("match", "default", "MATCH", IWorkloadSpecification.MatchValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<IWorkloadSpecification.AlgorithmTypeValue> ALGORITHM_TYPE = CICSAttribute.create("algorithmType", "default", "ALGTYPE", IWorkloadSpecification.AlgorithmTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Allows up to 58 characters, unlike the 8-character names around it.
	 */
	public static final ICICSAttribute<String> DESCRIPTION = CICSAttribute.create("description", "default", "DESC", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(58)), null, null, null);

	public static final ICICSAttribute<String> EVENT_NAME = CICSAttribute.create("eventName", "default", "EVENTNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * The hint accepts 2 to 99 plus the special value 0, and 0L is passed as the sixth create
	 * argument, where most attributes here pass null.
	 */
	public static final ICICSAttribute<Long> ABENDCRIT = CICSAttribute.create("abendcrit", "default", "ABENDCRIT", Long.class, new CICSAttributeValidator(CICSAttributeHint.rangeAndSpecial(2L, 99L, null, new Long[] { 0L })), 0L, null, null);

	/**
	 * Range 1 to 98 plus the special 0, one lower at each end than ABENDCRIT; for example, a
	 * threshold of 98 pairs with a criterion of 99. No code here checks the two fields against
	 * each other.
	 */
	public static final ICICSAttribute<Long> ABENDTHRESH = CICSAttribute.create("abendthresh", "default", "ABENDTHRESH", Long.class, new CICSAttributeValidator(CICSAttributeHint.rangeAndSpecial(1L, 98L, null, new Long[] { 0L })), 0L, null, null);

	/**
	 * Passes the N_A constant as the sixth create argument rather than null.
	 */
	public static final ICICSAttribute<IWorkloadSpecification.AutomaticAffinityCreationValue> AUTOMATIC_AFFINITY_CREATION = CICSAttribute.create("automaticAffinityCreation", "default", "AFFAUTO", IWorkloadSpecification.AutomaticAffinityCreationValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IWorkloadSpecification.AutomaticAffinityCreationValue.N_A, null, null);

	/**
	 * Static fields initialise in textual order, so declaring this after the attribute constants
	 * lets the constructor's key array see a non-null NAME; moved above them, the array would hold
	 * null.
	 */
	private static final WorkloadSpecificationType instance = new WorkloadSpecificationType();

	/**
	 * Maps a specification reference to groups-in-specification entries; getFrom asks the
	 * reference's container for a set of the from-type and narrows it to entries whose
	 * SPECIFICATION equals the reference's name.
	 */
	public static final IFromReferenceAttribute<IWorkloadSpecification, IWorkloadGroupInWorkloadSpecification, IWorkloadSpecificationReference> GROUPS_MEMBERS = new FromReferenceAttribute<IWorkloadSpecification, IWorkloadGroupInWorkloadSpecification, IWorkloadSpecificationReference>("groupsMembers", WorkloadGroupInWorkloadSpecificationType.getInstance()) {
		public ICICSObjectSet<IWorkloadGroupInWorkloadSpecification> getFrom(IWorkloadSpecificationReference to) {
			ICICSObjectSet<IWorkloadGroupInWorkloadSpecification> objectSet = to.getCICSContainer().getCICSObjectSet(getFromType());
			// Matching uses only the name string taken from the reference, so a reference named,
			// say, ABC yields just the entries whose SPECIFICATION is ABC.
			objectSet.setFilter(FilterExpression.is(WorkloadGroupInWorkloadSpecificationType.SPECIFICATION, to.getName()));
			return objectSet;
		}
	};

	public static WorkloadSpecificationType getInstance() {
		return instance;
	}

	private WorkloadSpecificationType() {
		// NAME is the single key attribute; this array's order is the order in which getPrimaryKey
		// supplies values.
		super(WorkloadSpecification.class, IWorkloadSpecification.class, "WLMSPEC", MutableWorkloadSpecification.class, IMutableWorkloadSpecification.class, "NAME", new ICICSAttribute<?>[] { NAME }, null, null);
	}

	/**
	 * Builds a key from the name alone through the singleton; the one-element value array lines up
	 * with the one-element key array in the constructor.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _name) {
		return getInstance().constructPrimaryKey(context, new Object[] { _name });
	}

}
