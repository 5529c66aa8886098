package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.RestrictionCriteria;

/**
 * A condition on one attribute (property, operator, value) that the user sets in a filter and that
 * is sent to the configuration server as a restriction.
 */
public class FilterExpression {

	/** The comparisons the configuration server understands, by their names in requests. */
	public enum Operator {
		EQ, NE, LT, LE, GT, GE;

		/** @return the operator as the user sees it in filters */
		public String getDisplayName() {
			return Messages.getString("FilterExpression.Operator." + name()); //$NON-NLS-1$
		}

		/** @return the operator as the user sees it in filters on times */
		public String getTimeDisplayName() {
			return Messages.getString("FilterExpression.Operator.time." + name()); //$NON-NLS-1$
		}

		/** @return the file name of the operator's icon */
		public String getIconImageName() {
			return name().toLowerCase() + ".gif"; //$NON-NLS-1$
		}
	}

	private FilterAttribute attribute;

	private String propertyName;

	private Operator operator = Operator.EQ;

	private Object value;

	public FilterAttribute getAttribute() {
		return attribute;
	}

	/** Sets the attribute filtered on; its API name is the field of the restriction. */
	public void setAttribute(FilterAttribute anAttribute) {
		attribute = anAttribute;
	}

	/** @return the name of the attribute as the user sees it */
	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String aPropertyName) {
		propertyName = aPropertyName;
	}

	public Operator getOperator() {
		return operator;
	}

	public void setOperator(Operator anOperator) {
		operator = anOperator;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object aValue) {
		value = aValue;
	}

	public String getOperatorDisplayName() {
		return operator.getDisplayName();
	}

	/** @return the value as it is written in a request */
	protected String getValueXMLString() {
		return value == null ? "" : value.toString(); //$NON-NLS-1$
	}

	/** @return the value as it is shown to the user */
	protected String getValueDisplayName() {
		return getValueXMLString();
	}

	public String getDisplayString() {
		return propertyName + " " + getOperatorDisplayName() + " " + getValueDisplayName(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** @return the restriction that selects the objects this expression matches */
	public RestrictionCriteria getRestrictionCriteria() {
		return new RestrictionCriteria(attribute.getAPIName(), operator, getValueXMLString());
	}
}
