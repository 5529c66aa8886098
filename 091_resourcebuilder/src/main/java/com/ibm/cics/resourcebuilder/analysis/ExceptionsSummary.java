/*
 * Records one exception of a given type for a resource type and attribute, with the constraint
 * involved and the list of definitions that showed it. Equality and hash code cover every field
 * but the definitions list. Summaries that differ only in which definitions they collected
 * therefore compare equal and hash alike.
 */
package com.ibm.cics.resourcebuilder.analysis;

import com.ibm.cics.resourcebuilder.resource.AttributeConstraintType;
import com.ibm.cics.resourcebuilder.resource.ResourceDefinition;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ExceptionsSummary {

	static final String COPYRIGHT = "Copyright Example Vendor 2022.";

	public enum ExceptionType {
		MODEL_ATTRIBUTE_CONSTRAINT_NO_MATCH,
		MODEL_ATTRIBUTE_NOT_FOUND,
		MODEL_ATTRIBUTE_REQUIRED_NOT_SPECIFIED,
		MODEL_ATTRIBUTE_PRIVATE_NO_MATCH,
	}

	private ExceptionType type = ExceptionType.MODEL_ATTRIBUTE_NOT_FOUND;
	private List<ResourceDefinition> definitions;
	private String resourceType = "";
	private String attributeName = "";
	private String constraintId = "";
	private String constraintValue = "";
	private AttributeConstraintType constraintType = AttributeConstraintType.NONE;
	private AttributeConstraintLocation constraintLocation = AttributeConstraintLocation.NONE;

	public ExceptionsSummary(ExceptionType type) {
		super();
		this.type = type;
		this.definitions = new ArrayList<ResourceDefinition>();
	}

	@Override
	public boolean equals(Object obj) {
		// Object's equals is identity, so the same instance returns true before any field is
		// compared.
		if (super.equals(obj)) {
			return true;
		}
		if (!(obj instanceof ExceptionsSummary)) {
			return false;
		}

		ExceptionsSummary other = (ExceptionsSummary)obj;

		if (this.type != other.type) return false;
		// The string fields need no null checks here because they start as "" and their setters
		// turn null into "".
		if (!this.resourceType.equals(other.resourceType)) return false;
		if (!this.attributeName.equals(other.attributeName)) return false;
		if (!this.constraintId.equals(other.constraintId)) return false;
		if (!this.constraintValue.equals(other.constraintValue)) return false;
		// Enum fields are compared by reference, which also copes with a null passed to their
		// setters.
		if (this.constraintType != other.constraintType) return false;
		if (this.constraintLocation != other.constraintLocation) return false;

		return true;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(137, 731)
				.append(type)
				.append(resourceType)
				.append(attributeName)
				.append(constraintId)
				.append(constraintValue)
				.append(constraintType)
				.append(constraintLocation)
				.toHashCode();
	}

	public List<ResourceDefinition> getDefinitions() {
		return definitions;
	}

	/**
	 * Stores the given list itself rather than copying it, so later addDefinition calls add to the
	 * caller's list.
	 */
	public void setDefinitions(List<ResourceDefinition> definitions) {
		this.definitions = definitions;
	}

	public void addDefinition(ResourceDefinition definition) {
		this.definitions.add(definition);
	}

	public ExceptionType getType() {
		return type;
	}

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		// Turning null into "" here, as in the other string setters, keeps equals and hashCode
		// free of null strings.
		this.resourceType = (resourceType == null) ? "" : resourceType;
	}

	public String getAttributeName() {
		return attributeName;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = (attributeName == null) ? "" : attributeName;
	}

	public String getConstraintId() {
		return constraintId;
	}

	public void setConstraintId(String constraintId) {
		this.constraintId = (constraintId == null) ? "" : constraintId;
	}

	public String getConstraintValue() {
		return constraintValue;
	}

	public void setConstraintValue(String constraintValue) {
		this.constraintValue = (constraintValue == null) ? "" : constraintValue;
	}

	public AttributeConstraintType getConstraintType() {
		return constraintType;
	}

	public void setConstraintType(AttributeConstraintType constraintType) {
		this.constraintType = constraintType;
	}

	public AttributeConstraintLocation getConstraintLocation() {
		return constraintLocation;
	}

	public void setConstraintLocation(AttributeConstraintLocation constraintLocation) {
		this.constraintLocation = constraintLocation;
	}
}
