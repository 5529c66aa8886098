package com.ibm.cics.ia.query;

/**
 * <p>
 * Represents a compound expression like a AND b
 * </p>
 */
public class CompoundExpression extends Expression
{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2009, 2011 All Rights Reserved.";

	private static final long serialVersionUID = -5459250641963703869L;

	public static final String AND = "AND";
	public static final String OR = "OR";

	private Expression firstExpression;
	private Expression secondExpression;

	private String comparison;


	/**
	 * Produces "first op second" with one space each side of the operator.
	 * A nested compound expression is wrapped in parentheses so that its grouping is kept.
	 * For example "A = 1", OR and "B = 2" give "A = 1 OR B = 2".
	 */
	@Override
	public String getWhereClause (){
		StringBuffer whereBuffer = new StringBuffer();

		// Both expressions and the comparison must be set first; a null expression throws a
		// NullPointerException, while a null comparison is written as "null".
		whereBuffer.append (firstExpression instanceof CompoundExpression ? "(" + firstExpression.getWhereClause () + ")" : firstExpression.getWhereClause ());
		whereBuffer.append (" ");
		whereBuffer.append (comparison);
		whereBuffer.append (" ");
		whereBuffer.append (secondExpression instanceof CompoundExpression ? "(" + secondExpression.getWhereClause () + ")" : secondExpression.getWhereClause ());


		return whereBuffer.toString ();
	}

	public void setFirstExpression (Expression aFirstExpression)
	{
		firstExpression = aFirstExpression;
	}

	public void setSecondExpression (Expression aSecondExpression)
	{
		secondExpression = aSecondExpression;
	}

	public void setComparison (String aComparison)
	{
		comparison = aComparison;
	}
	
	public Expression getFirstExpression (){
		return firstExpression;
	}
	
	public Expression getSecondExpression (){
		return secondExpression;
	}
	
	public String getComparison (){
		return comparison;
	}

	@Override
    public String toUserString ()
    {
	    return "NOT IMPLEMENTED";
    }
}
