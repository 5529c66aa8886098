/*
 * Serves as the abstract base for where-clause constraints. Subclasses must render SQL with a
 * repeat number, collect ':' parameters, take a table mapping and combine with another constraint
 * under a predicate. By default a constraint needs no extra repeats and always has an effect;
 * subclasses such as ClauseImpl override both.
 */
package com.ibm.cics.dbfunc.internal.model;

import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.ConstraintElement;
import com.ibm.cics.dbfunc.model.QueryElement;

import java.util.Map;

/**
 * Represents a constraint on the SQL query.
 */
public abstract class ConstraintImpl extends QueryElementImpl implements ConstraintElement {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y22,5655-Y23 (c) Copyright Examplesoft Ltd. 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

	public abstract void resolveSQL(StringBuffer buffer, Map<String, Object> map, int rep);

	/**
	 * 0 means no additional sibling parameter sets are needed.
	 */
	public int assessRepeats(Map<String, Object> newParam) {
		return 0;
	}

	public abstract void resolveParameters(Map<ColumnReference, String> mapping);
	
	public abstract void applyTableMapping(Map<String, String> mapping);

	public abstract ConstraintImpl copywith(ConstraintImpl temporaryConstraintImpl, QueryElement.Predicate predicate);

	protected boolean hasNoEffect(Map<String, Object> map) {
		return false;
	}

}
