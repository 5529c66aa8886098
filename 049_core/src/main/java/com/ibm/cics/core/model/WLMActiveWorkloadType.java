/*
 * Describes the WLMAWORK table of active workloads. Each public constant is a typed attribute
 * built from its lower-case name, the "default" group, the upper-case column name, its Java value
 * type and a validator instance of its own. One shared instance, reached through getInstance, ties
 * these attributes to the WLMActiveWorkload implementation and the IWLMActiveWorkload interface,
 * and lists NAME as the key attribute. The type parameter of each constant fixes the Java type of
 * its value: a String, a Long count, or one of the enums nested in IWLMActiveWorkload.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.WLMActiveWorkload;
import com.ibm.cics.core.model.validator.WLMActiveWorkloadValidator;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IWLMActiveWorkload;
import java.util.Date;
import com.ibm.cics.model.*;

/**
 * The WLMAWORK resource table and its attributes.
 */
public class WLMActiveWorkloadType extends AbstractCICSType<IWLMActiveWorkload> {

	/**
	 * NAME also goes into the key array in the constructor, so it must be initialized before
	 * instance is. It is, because static fields initialize in textual order.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new WLMActiveWorkloadValidator.Name(), null, null, null);

	/**
	 * Enum-typed attributes such as this one hold values of enums nested in IWLMActiveWorkload,
	 * not raw strings.
	 */
	public static final ICICSAttribute<IWLMActiveWorkload.DefaultAffinityTypeValue> DEFAULT_AFFINITY_TYPE = CICSAttribute.create("defaultaffinitytype", "default", "DEFAULTAFFINITYTYPE", IWLMActiveWorkload.DefaultAffinityTypeValue.class, new WLMActiveWorkloadValidator.DefaultAffinityType(), null, null, null);

	public static final ICICSAttribute<IWLMActiveWorkload.DefaultAffinityLifetimeValue> DEFAULT_AFFINITY_LIFETIME = CICSAttribute.create("defaultaffinitylifetime", "default", "DEFAULTAFFINITYLIFETIME", IWLMActiveWorkload.DefaultAffinityLifetimeValue.class, new WLMActiveWorkloadValidator.DefaultAffinityLifetime(), null, null, null);

	/**
	 * ACTIVE_ROUTING_REGIONS and ACTIVE_TARGET_REGIONS are separate Long attributes, each with its
	 * own validator, so a rule on one does not carry over to the other.
	 */
	public static final ICICSAttribute<Long> ACTIVE_ROUTING_REGIONS = CICSAttribute.create("activeroutingregions", "default", "ACTIVEROUTINGREGIONS", Long.class, new WLMActiveWorkloadValidator.ActiveRoutingRegions(), null, null, null);

	public static final ICICSAttribute<Long> ACTIVE_TARGET_REGIONS = CICSAttribute.create("activetargetregions", "default", "ACTIVETARGETREGIONS", Long.class, new WLMActiveWorkloadValidator.ActiveTargetRegions(), null, null, null);

	public static final ICICSAttribute<String> DEFAULT_TARGET_SCOPE = CICSAttribute.create("defaulttargetscope", "default", "DEFAULTTARGETSCOPE", String.class, new WLMActiveWorkloadValidator.DefaultTargetScope(), null, null, null);

	public static final ICICSAttribute<String> DESCRIPTION = CICSAttribute.create("description", "default", "DESCRIPTION", String.class, new WLMActiveWorkloadValidator.Description(), null, null, null);

	public static final ICICSAttribute<IWLMActiveWorkload.WorkloadStatusValue> WORKLOAD_STATUS = CICSAttribute.create("workloadstatus", "default", "WORKLOADSTATUS", IWLMActiveWorkload.WorkloadStatusValue.class, new WLMActiveWorkloadValidator.WorkloadStatus(), null, null, null);

	public static final ICICSAttribute<IWLMActiveWorkload.AlgorithmTypeValue> ALGORITHM_TYPE = CICSAttribute.create("algorithmtype", "default", "ALGORITHMTYPE", IWLMActiveWorkload.AlgorithmTypeValue.class, new WLMActiveWorkloadValidator.AlgorithmType(), null, null, null);

	/**
	 * Each attribute gets a fresh validator instance, built from the nested class of
	 * WLMActiveWorkloadValidator that has the same name as the attribute.
	 */
	public static final ICICSAttribute<Long> ABENDCRIT = CICSAttribute.create("abendcrit", "default", "ABENDCRIT", Long.class, new WLMActiveWorkloadValidator.Abendcrit(), null, null, null);

	public static final ICICSAttribute<Long> ABENDTHRESH = CICSAttribute.create("abendthresh", "default", "ABENDTHRESH", Long.class, new WLMActiveWorkloadValidator.Abendthresh(), null, null, null);

	public static final ICICSAttribute<String> EVENT_NAME = CICSAttribute.create("eventname", "default", "EVENTNAME", String.class, new WLMActiveWorkloadValidator.EventName(), null, null, null);

	public static final ICICSAttribute<String> OWNING_SYSTEM_ID = CICSAttribute.create("owningsystemid", "default", "OWNINGSYSTEMID", String.class, new WLMActiveWorkloadValidator.OwningSystemID(), null, null, null);

	public static final ICICSAttribute<IWLMActiveWorkload.AutomaticAffinityCreationValue> AUTOMATIC_AFFINITY_CREATION = CICSAttribute.create("automaticaffinitycreation", "default", "AUTOMATICAFFINITYCREATION", IWLMActiveWorkload.AutomaticAffinityCreationValue.class, new WLMActiveWorkloadValidator.AutomaticAffinityCreation(), null, null, null);

	public static final ICICSAttribute<IWLMActiveWorkload.SharedValue> SHARED = CICSAttribute.create("shared", "default", "SHARED", IWLMActiveWorkload.SharedValue.class, new WLMActiveWorkloadValidator.Shared(), null, null, null);

	public static final ICICSAttribute<IWLMActiveWorkload.OptimizationStatusValue> OPTIMIZATION_STATUS = CICSAttribute.create("optimizationstatus", "default", "OPTIMIZATIONSTATUS", IWLMActiveWorkload.OptimizationStatusValue.class, new WLMActiveWorkloadValidator.OptimizationStatus(), null, null, null);

	/**
	 * WDEFCNT, WTRNCNT, WTGPCNT and WAFFCNT are all Long attributes, each paired with the
	 * validator class of the matching name.
	 */
	public static final ICICSAttribute<Long> WDEFCNT = CICSAttribute.create("wdefcnt", "default", "WDEFCNT", Long.class, new WLMActiveWorkloadValidator.Wdefcnt(), null, null, null);

	public static final ICICSAttribute<Long> WTRNCNT = CICSAttribute.create("wtrncnt", "default", "WTRNCNT", Long.class, new WLMActiveWorkloadValidator.Wtrncnt(), null, null, null);

	public static final ICICSAttribute<Long> WTGPCNT = CICSAttribute.create("wtgpcnt", "default", "WTGPCNT", Long.class, new WLMActiveWorkloadValidator.Wtgpcnt(), null, null, null);

	public static final ICICSAttribute<Long> WAFFCNT = CICSAttribute.create("waffcnt", "default", "WAFFCNT", Long.class, new WLMActiveWorkloadValidator.Waffcnt(), null, null, null);

	/**
	 * This must stay after every attribute constant. Declared above them, it would run the
	 * constructor while NAME is still null and leave a null in the key array.
	 */
	private static final WLMActiveWorkloadType instance = new WLMActiveWorkloadType();

	public static WLMActiveWorkloadType getInstance() {
		return instance;
	}

	private WLMActiveWorkloadType() {
		// Private, so the only instance is the one built above. The arguments are the
		// implementation class, the interface, the table name WLMAWORK, the string NAME matching
		// the key attribute's column, the key attribute array, and two nulls.
		super(WLMActiveWorkload.class, IWLMActiveWorkload.class, "WLMAWORK", "NAME", new ICICSAttribute[] { NAME }, null, null);
	}
}
