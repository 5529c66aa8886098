/*
 * Base for the values in a query comparison: each subclass turns a field expression into SQL
 * through getWhereClause, and by default toUserString lists the shared values list.
 */
package com.ibm.cics.ia.query;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Value implements Serializable {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Raw list shared with subclasses, which may fill it or replace it outright.
	 */
	protected List values = new ArrayList();
	
	/**
	 * @return the string to be put in the where clause
	 */
	abstract public String getWhereClause(FieldExpression aFieldExpression);
	
	/**
	 * Joins elements by their string form with ", " only between them, so [A, B, C] gives "A, B,
	 * C" and an empty list gives "".
	 */
	public String toUserString() {
		StringBuffer buffer = new StringBuffer();
		int i = 0;
		for (Iterator iter = values.iterator(); iter.hasNext();) {
			buffer.append(iter.next());
			if (values.size() > (i + 1)) {
				buffer.append(", ");
			}
			i++;
		}
		
		return buffer.toString();
	}
}
