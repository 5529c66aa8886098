/*
 * Holds one restriction made of a field name, an operator and a value. The three are kept both in
 * fields and in the inherited attributes map under the RESTRICTIONFIELD, RESTRICTIONOPERATOR and
 * RESTRICTIONVALUE keys. The setters and clone keep the two copies in step. The getters read the
 * fields, not the map.
 */
package com.ibm.cics.cm.model.runtime;

import com.ibm.cics.cm.model.FilterExpression;

import java.util.HashMap;

public class RestrictionCriteria  extends Node implements IRestrictionCriteria {
	static final String COPYRIGHT = 
				"Licensed Materials - Property of Examplesoft 5697-CIC (c) Copyright Examplesoft Inc. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";
	
	private String fieldName;
	private FilterExpression.Operator operator;
	private String value;

	/**
	 * The attributes are captured here; setValue and setOperator later change both the fields and
	 * these attributes.
	 */
	public RestrictionCriteria(String aFieldName, FilterExpression.Operator anOperator, String aValue){
		fieldName = aFieldName;
		operator = anOperator;
		value = aValue;
		attributes.put("RESTRICTIONVALUE", value);
		// The operator is stored as its toString text, so a null operator throws
		// NullPointerException here. A null value or field name is stored as given.
		attributes.put("RESTRICTIONOPERATOR", operator.toString());
		attributes.put("RESTRICTIONFIELD", fieldName);
	}
	
	@Override
	public String getFieldName() {
		return fieldName;
	}
	@Override
	public FilterExpression.Operator getOperator() {
		return operator;
	}
	@Override
	public String getValue() {
		return value;
	}
	@Override
	public String getName() {
		// LISTELEMENT is also the element name RestrictionCriteriaNode writes for each
		// restriction.
		return "LISTELEMENT";
	}
	 
	@Override
	public String toString() {
		// Produces "RestrictionCriteria(field:operator:value)", using the operator's toString
		// text.
		StringBuffer buffer = new StringBuffer();
		buffer.append("RestrictionCriteria(");
		buffer.append(this.fieldName);
		buffer.append(':');
		buffer.append(this.operator.toString());
		buffer.append(':');
		buffer.append(this.value);
		buffer.append(')');
		return buffer.toString();
	}
	@Override
	public Object clone() throws CloneNotSupportedException {
		// The copy gets its own attributes, so setValue or setOperator on it leaves this one as it is.
		RestrictionCriteria copy = (RestrictionCriteria) super.clone();
		copy.attributes = new HashMap<String, String>(attributes);
		return copy;
	}
	/**
	 * Updates the field and the RESTRICTIONVALUE attribute together.
	 */
	public void setValue(String aValue) {
		this.value = aValue;
		attributes.put("RESTRICTIONVALUE", value);
		
	}
	/**
	 * The attribute gets the operator's toString text. A null operator throws
	 * NullPointerException.
	 */
	public void setOperator(FilterExpression.Operator anOperator) {
		this.operator = anOperator;
		attributes.put("RESTRICTIONOPERATOR", operator.toString());
	}

	@Override
	public String getOperatorName() {
		// This is the same text that is stored under RESTRICTIONOPERATOR.
		return operator.toString();
	}

}
