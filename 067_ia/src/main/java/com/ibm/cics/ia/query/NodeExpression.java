/*
 * Abstract base for expressions that hold other expressions. Each subclass decides how
 * addExpression stores a child.
 */
package com.ibm.cics.ia.query;

public abstract class NodeExpression extends Expression {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
        

	public NodeExpression () {
		super();
	}
	
	abstract public void addExpression(Expression anExpression);
}
