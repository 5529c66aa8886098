package com.ibm.cics.core.model.builders;

import com.ibm.cics.model.IWorkloadSpecification;

/**
 * <p>
 * Builder object for creating a WorkloadSpecification definition.
 * </p>
 *
 */
public class WorkloadSpecificationBuilder extends WorkloadSpecificationBuilderGen {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems " +
			"5655-Y04" +
			" (c) Copyright Acme Systems 2009, 2013 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
			"by GSA ADP Schedule Contract with Acme Systems.";
	
	/**
	 * Constructs a definition builder for a new WorkloadSpecification object with the supplied attributes.
	 * 
	 * @param name (required)
	 * The name of the workload specification. 
	 * @param targetScope  (required)
	 * The target scope of the workload specification.
	 * @param match (required)
	 * The matching criteria of the workload specification.
	 * @param algorithmType (required)
	 * The algorithm type of the workload specification.
	 */
	public WorkloadSpecificationBuilder(String name, String targetScope, IWorkloadSpecification.MatchValue match,
			IWorkloadSpecification.AlgorithmTypeValue algorithmType) {
		// The superclass sets the name first; the three required values are then applied through
		// their setters.
		super(name);

		setTargetScope(targetScope);
		setMatch(match);
		setAlgorithmType(algorithmType);

	}
	
	/**
	 * Constructs a definition builder for a new WorkloadSpecification object
	 * that uses another definition object as its initial state.
	 */
	public WorkloadSpecificationBuilder(
			String _name,
			IWorkloadSpecification anotherDef) throws Exception {
		// The copying of anotherDef's state is left wholly to the superclass constructor.
		super(_name, anotherDef);
	}
	
}
