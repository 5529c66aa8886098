/*
 * Declares a group of WHERE constraints: a list of child elements, which may be clauses or further
 * groups, the predicate that joins them, and a repeatable flag with its setter.
 */
package com.ibm.cics.dbfunc.model;

import java.util.List;

public interface ClauseGroup extends ConstraintElement {

	@SuppressWarnings("hiding")
	public static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft " +
		"5655-Y22," +
		"5655-Y23 " +
		"(c) Copyright Examplesoft Corp. 2010 All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with Examplesoft Corp.";

	public List<ConstraintElement> getClauses();
	
	public Predicate getPredicate();


    public boolean isRepeatable();
    
    public void setRepeatable(boolean repeatable);
}
