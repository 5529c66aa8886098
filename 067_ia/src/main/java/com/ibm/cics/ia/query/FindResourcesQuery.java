/*
 * A query that does nothing beyond passing the fixed label "Find Resources" to Query's
 * constructor.
 */
package com.ibm.cics.ia.query;

import com.ibm.cics.ia.runtime.Copyright;

public class FindResourcesQuery extends Query {
	
	private static final String COPYRIGHT = Copyright.Statement;
	private static final long serialVersionUID = 1;

	public FindResourcesQuery() {
		super("Find Resources");
	}
}
