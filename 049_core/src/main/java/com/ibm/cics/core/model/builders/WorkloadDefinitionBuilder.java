/*
 * Adds public constructors on top of WorkloadDefinitionBuilderGen. One copies another workload
 * definition after setting the name. Two take the name with LU name, target scope and user ID, and
 * the second of those then copies attributes from another definition.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.model.IWorkloadDefinition;

public class WorkloadDefinitionBuilder extends WorkloadDefinitionBuilderGen {
	
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM " +
		"5655-Y04 " + 
		"(c) Copyright IBM Corp. 2009, 2011 " + 
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure " + 
		"restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	public WorkloadDefinitionBuilder(final String _name, final IWorkloadDefinition anotherDef) throws Exception {
		super(_name, anotherDef);
	}
	
	public WorkloadDefinitionBuilder(final String _name, final String _luName, final String _targetScope, final String _userId) {
		super(_name);
		setLuName(_luName);
		setTargetScope(_targetScope);
		setUserId(_userId);
	}

	/**
	 * The copy runs after the four explicit fields are set, and its exceptions propagate from the
	 * constructor.
	 */
	public WorkloadDefinitionBuilder(final String _name, final String _luName, final String _targetScope, final String _userId, final IWorkloadDefinition anotherDef) throws Exception {
		super(_name);
		setLuName(_luName);
		setTargetScope(_targetScope);
		setUserId(_userId);
		BuilderHelper.copyAttributes(anotherDef, this);
	}
	

}
