package com.ibm.cics.ia.query;

/**
 * Expressions that must all hold: the children joined by AND.
 */
public class AndChainedExpression extends ChainedExpression {

	private static final long serialVersionUID = 1L;

	@Override
	public String getOperator() {
		// The operator placed between the children's clauses.
		return "AND"; //$NON-NLS-1$
	}
}
