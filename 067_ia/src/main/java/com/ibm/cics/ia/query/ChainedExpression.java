package com.ibm.cics.ia.query;

import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * This class represents a group of expressions chained together in an
 * expression heirachy. It logically combines all the expressions in the list.
 * 
 */
public class ChainedExpression extends NodeExpression
{
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y22 (c) Copyright Example Vendor 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(ChainedExpression.class.getPackage().getName());
	
	/**
	 * Generated serialVersionUID required for Serializable classes
	 */
	private static final long serialVersionUID = -2514974208046067779L;

	/**
	 * The matching sub expressions of this expression
	 */
	@SuppressWarnings("unchecked")
	private List expressions = new ArrayList();

	@SuppressWarnings("unchecked")
	public String getWhereClause()
	{
		Debug.enter(logger, ChainedExpression.class.getName(), "getWhereClause", "Thread ID: " + Thread.currentThread().getId());
		
		// A single child is returned without brackets or an operator.
		if (expressions.size() == 1)
		{
			Debug.exit(logger, ChainedExpression.class.getName(), "getWhereClause");
			return ((Expression)expressions.get(0)).getWhereClause();
		}
	    // Example: the children a=1, b=2 give "(a=1 AND b=2)". An empty list gives "()".
	    StringBuffer buffer = new StringBuffer();
	    Iterator iter = expressions.iterator();
	    int i = 0;

	    buffer.append('(');
	    while (iter.hasNext())
	    {
	      Expression expression = (Expression)iter.next();
	      buffer.append(expression.getWhereClause());
	      // The operator goes only between children, never after the last one.
	      if (i != expressions.size()-1)
	      {
	    	buffer.append(' ');
	        buffer.append(this.getOperator());
	        buffer.append(' ');
	      }
	      i++;
	    }
	    buffer.append(')');
	    
	    Debug.exit(logger, ChainedExpression.class.getName(), "getWhereClause");
	    return buffer.toString();
	}

	/**
	 * returns the operator in String format for the SQL equivalent
	 * 
	 * @return AND.
	 */
	public String getOperator()
	{
	    // Subclasses may override this to join the children differently.
	    return "AND"; // $NLS-NODE-CHECK-1$
	}

	/**
	 * @param expressions The expressions to set.
	 */
	@SuppressWarnings("unchecked")
	public void setExpressions(List expressions)
	{
		// The list is stored as given, not copied. Later changes by the caller show through.
		this.expressions = expressions;
	}

	/**
	 * @return Returns the expressions.
	 */
	@SuppressWarnings("unchecked")
	public List getExpressions()
	{
		// The live list is returned, so changes made by callers alter this expression.
		return expressions;
	}

	/**
	 * @return Iterator over the expressions
	 */
	@SuppressWarnings("unchecked")
	public Iterator getIterator()
	{
	    return expressions.iterator();
	}
	
	/**
	 * @return NOT IMPLEMENTED string
	 */
	public String toUserString()
	{
		return "NOT IMPLEMENTED"; // $NLS-NODE-CHECK-1$
	}

	/**
	 * Add the expression
	 * 
	 * @param expression
	 */
	@SuppressWarnings("unchecked")
	public void addExpression(Expression expression) {
		expressions.add(expression);
	}
}
