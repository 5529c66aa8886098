/*
 * Declares a single WHERE condition: the columns it tests, the values it compares against, its
 * comparator and resolver, a negation flag with a setter, and an escape character. It extends the
 * constraint element contract.
 */
package com.ibm.cics.dbfunc.model;

import java.util.List;

public interface Clause extends ConstraintElement {

	@SuppressWarnings("hiding")
	public static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft " +
		"5655-Y22," +
		"5655-Y23 " +
		"(c) Copyright Examplesoft Corp. 2010, 2011 All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with Examplesoft Corp.";

	public List<ColumnReference> getColumns();

	public List<Values> getValues();

	public Comparator getComparator();
	public Resolver getResolver();
	
	public boolean isNot();
	public void setNot(boolean not);

	public void setEscape(char escape);
}
