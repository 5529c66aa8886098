package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.WorkloadSpecificationType;
import com.ibm.cics.model.IWorkloadSpecification;
import com.ibm.cics.model.IWorkloadSpecificationReference;

/**
 * Stores a workload specification as a record of the WLMSPEC table; external keys differ from
 * attribute names, for example AORSCOPE for target scope and DESC for description.
 */
abstract class WorkloadSpecificationBuilderGen extends RecordDefinitionBuilder {

	protected WorkloadSpecificationBuilderGen(String _name) {
		// The record type is fixed to WLMSPEC; unlike the CICS definition builders, there is no
		// version.
		super("WLMSPEC");
		setName(_name);
	}

	/**
	 * The name is set before copying, so only attributes this builder has not set are taken from
	 * anotherDef.
	 */
	protected WorkloadSpecificationBuilderGen(String _name, IWorkloadSpecification anotherDef) throws Exception {
		this(_name);
		// An exception from the copy reaches the caller, and no builder is returned.
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public void setName(String _name) {
		set(WorkloadSpecificationType.NAME, _name);
	}

	public String getName() {
		return get(WorkloadSpecificationType.NAME);
	}

	public void setTargetScope(String _targetScope) {
		set(WorkloadSpecificationType.TARGET_SCOPE, _targetScope);
	}

	public String getTargetScope() {
		return get(WorkloadSpecificationType.TARGET_SCOPE);
	}

	/**
	 * Match and algorithm type take the enum types nested in IWorkloadSpecification.
	 */
	public void setMatch(IWorkloadSpecification.MatchValue _match) {
		set(WorkloadSpecificationType.MATCH, _match);
	}

	public IWorkloadSpecification.MatchValue getMatch() {
		return get(WorkloadSpecificationType.MATCH);
	}

	public void setAlgorithmType(IWorkloadSpecification.AlgorithmTypeValue _algorithmType) {
		set(WorkloadSpecificationType.ALGORITHM_TYPE, _algorithmType);
	}

	public IWorkloadSpecification.AlgorithmTypeValue getAlgorithmType() {
		return get(WorkloadSpecificationType.ALGORITHM_TYPE);
	}

	public void setDescription(String _description) {
		set(WorkloadSpecificationType.DESCRIPTION, _description);
	}

	public String getDescription() {
		return get(WorkloadSpecificationType.DESCRIPTION);
	}

	/**
	 * All instances share the one WorkloadSpecificationType instance.
	 */
	public WorkloadSpecificationType getObjectType() {
		return WorkloadSpecificationType.getInstance();
	}

	/**
	 * A definition still being built has no reference, so this always returns null.
	 */
	public IWorkloadSpecificationReference getCICSObjectReference() {
		return null;
	}
}
