package com.ibm.cics.model;

/**
 * Represents a filter expression for a criteria search 
 */
public abstract class FilterExpression {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Accept a filter visitor to visit the filter expression
	 * @param visitor the visitor to visit with
	 */
	public abstract void accept(IFilterVisitor visitor);
	
	/**
	 * Returns a filter expression which is a logical combination of this filter expression 
	 * and the other filter expression in logical OR
	 * @param expression the other filter expression in the logical OR
	 * @return a FilterExpression, containing the logical OR of this and other filter expressions
	 */
	public FilterExpression or(FilterExpression expression) {
		return new CompositeExpression(CompositeOperator.OR, this, expression);
	}
	
	/**
	 * Returns a filter expression which is a logical combination of this filter expression 
	 * and the other filter expression in logical AND 
	 * @param expression the other filter expression in the logical AND
	 * @return a FilterExpression, containing the logical AND of this and other filter expressions
	 */
	public FilterExpression and(FilterExpression expression) {		
		return new CompositeExpression(CompositeOperator.AND, this, expression);
	}
	
	/**
	 * IS-condition filter.
	 * @param <T> the type of this attribute
	 * @param attribute the attribute to use in the filter expression
	 * @param value the value to be used.
	 * @return a FilterExpression
	 */
	public static <T> FilterExpression is(ICICSAttribute<T> attribute, T value) {
		return new AttributeExpression<T>(AttributeOperator.IS, attribute, value);
	}

	/**
	 * EQ-condition filter.  Matches objects with a given attribute "equal to" the given value.
	 * @param <T> the type of this attribute
	 * @param attribute the attribute to use in the filter expression
	 * @param value the value to be used.
	 * @return a FilterExpression
	 *
	 */
	public static <T> FilterExpression eq(ICICSAttribute<T> attribute, T value) {
		return new AttributeExpression<T>(AttributeOperator.EQ, attribute, value);
	}
	
	/**
	 * LT-condition filter.  Matches objects with a given attribute "smaller than" the given value.
	 * @param <T> the type of this attribute
	 * @param attribute the attribute to use in the filter expression
	 * @param value the value to be used.
	 * @return a FilterExpression
	 */
	public static <T> FilterExpression lt(ICICSAttribute<T> attribute, T value) {
		return new AttributeExpression<T>(AttributeOperator.LT, attribute, value);
	}
	
	/**
	 * LE-condition filter.  Matches objects with a given attribute "smaller than or equal to" the given value.
	 * @param <T> the type of this attribute
	 * @param attribute the attribute to use in the filter expression
	 * @param value the value to be used.
	 * @return a FilterExpression
	 */
	public static <T> FilterExpression le(ICICSAttribute<T> attribute, T value) {
		return new AttributeExpression<T>(AttributeOperator.LE, attribute, value);
	}
	
	/**
	 * GT-condition filter.  Matches objects with a given attribute "greater than" the given value. 
	 * @param <T> the type of this attribute
	 * @param attribute the attribute to use in the filter expression
	 * @param value the value to be used.
	 * @return a FilterExpression
	 */
	public static <T> FilterExpression gt(ICICSAttribute<T> attribute, T value) {
		return new AttributeExpression<T>(AttributeOperator.GT, attribute, value);
	}
	
	/**
	 * GE-condition.  Matches objects with a given attribute "greater than or equal to" the given value
	 * @param <T> the type of this attribute
	 * @param attribute the attribute to use in the filter expression
	 * @param value the value to be used.
	 * @return a FilterExpression
	 */
	public static <T> FilterExpression ge(ICICSAttribute<T> attribute, T value) {
		return new AttributeExpression<T>(AttributeOperator.GE, attribute, value);
	}
	
	/**
	 * NE-condition.  Matches objects with a given attribute "not equal to" the given value.
	 * @param <T> the type of this attribute
	 * @param attribute the attribute to use in the filter expression
	 * @param value the value to be used.
	 * @return A filter expression
	 */
	public static <T> FilterExpression ne(ICICSAttribute<T> attribute, T value) {
		return new AttributeExpression<T>(AttributeOperator.NE, attribute, value);
	}
	
	/**
	 * Intersection. Returns a composite filter expression, constructed by using logical AND, which 
	 * is an intersection of the two filter expressions
	 * @param op1 the first filter expression operand
	 * @param op2 the second filter expression operand
	 * @return a FilterExpression, containing the logical AND of the two filter expressions
	 */
	public static FilterExpression and(FilterExpression op1, FilterExpression op2) {
		return new CompositeExpression(CompositeOperator.AND, op1, op2);
	}
	
	/**
	 * Union.  Returns a composite filter expression, which is a union of the two filter expressions with 
	 * logical OR
	 * @param op1 the first filter expression operand
	 * @param op2 the second filter expression operand
	 * @return a FilterExpression containing the logical OR of the two filter expressions
	 */
	public static FilterExpression or(FilterExpression op1, FilterExpression op2) {
		return new CompositeExpression(CompositeOperator.OR, op1, op2);
	}
	
	/**
	 * Complements (negates) an expression
	 * @param expression an expression to be negated
	 * @return a FilterExpression to represent a negation (not) of the given expression
	 */
	static FilterExpression not(FilterExpression expression) {
		// Package-private, so outside callers cannot build a negation through this factory.
		return new NotExpression(expression);
	}
		
	
	/**
	 * A no operation filter
	 */
	public static final FilterExpression NULL = new NullExpression();
	
	/**
	 * One comparison of a single attribute against a value; accept forwards it to the matching
	 * visitor call.
	 */
	private static class AttributeExpression<T> extends FilterExpression {
		
		private final AttributeOperator operator;
		private final ICICSAttribute<T> attribute;
		private final T value;
		
		private AttributeExpression(AttributeOperator operator, ICICSAttribute<T> attribute, T value) {
			this.operator = operator;
			this.attribute = attribute;
			this.value = value;
		}

		@Override
		public void accept(IFilterVisitor visitor) {
			switch (operator) {
			case LT:
				visitor.lt(attribute, value);
				break;
			
			case LE:
				visitor.le(attribute, value);
				break;
				
			case EQ:
				visitor.eq(attribute, value);
				break;
				
			case IS:
				visitor.is(attribute, value);
				break;
						
			case GE:
				visitor.ge(attribute, value);
				break;
				
			case GT:
				visitor.gt(attribute, value);
				break;
				
			case NE:
				visitor.ne(attribute, value);
				break;
			
			// Reached only if a constant is added to AttributeOperator without a case here.
			default:
				throw new IllegalArgumentException("Unrecognised operator: " + operator);
			}
			
		}
		
	}
	
	private static class CompositeExpression extends FilterExpression {

		private final FilterExpression operand1;
		private final FilterExpression operand2;
		private final CompositeOperator operator;
		
		private CompositeExpression(CompositeOperator operator, FilterExpression operand1, FilterExpression operand2) {
			this.operator = operator;
			this.operand1 = operand1;
			this.operand2 = operand2;
		}
		
		@Override
		public void accept(IFilterVisitor visitor) {
			// Operands are visited before the operator, giving postfix order: a AND b reaches the
			// visitor as a, b, and().
			operand1.accept(visitor);
			operand2.accept(visitor);
			
			// The operator comes after both operands, so a stack-based visitor pops exactly two
			// results here.
			switch (operator) {
				case AND:
					visitor.and();
					break;
					
				case OR:
					visitor.or();
					break;
	
				// Reached only if a constant is added to CompositeOperator without a case here.
				default:
					throw new IllegalArgumentException("Unknown operator: " + operator);
			}	
		}
		
	}
	
	/**
	 * Identity for combining: NULL.and(x) and NULL.or(x) return x itself, and accept emits nothing
	 * to the visitor.
	 */
	private static class NullExpression extends FilterExpression {

		@Override
		public void accept(IFilterVisitor visitor) {
		}
		
		/**
		 * Only the receiver is treated as identity; x.and(NULL) still builds a composite whose
		 * NULL operand emits nothing, so and() then finds a single operand.
		 */
		@Override
		public FilterExpression and(FilterExpression expression) {
			return expression;
		}
		
		@Override
		public FilterExpression or(FilterExpression expression) {
			return expression;
		}
	}
	
	private static class NotExpression extends FilterExpression {
		
		private final FilterExpression operand;
		
		private NotExpression(FilterExpression operand) {
			this.operand = operand;
		}
		
		@Override
		public void accept(IFilterVisitor visitor) {
			// Postfix as with composites: the operand is emitted first, then not() applies to that
			// single result.
			operand.accept(visitor);
			visitor.not();
		}
		
	}
	
	/**
	 * Adding a constant here needs a matching case in AttributeExpression.accept and a visitor
	 * method.
	 */
	private enum AttributeOperator {
		LT,
		LE,
		EQ,
		IS,
		GE,
		GT,
		NE
	}
	
	private enum CompositeOperator {
		AND,
		OR
	}
	
}
