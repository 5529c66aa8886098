/*
 * Holds a variable scope's precedence, location and project as given at construction. Equality and
 * the hash code use only location and precedence, so scopes that differ only in project are equal
 * and collapse to one key in hash maps such as the one in Variables.
 */
package com.ibm.cics.bundle.core;

/**
 * Basic implementation of the {@link IVariableScope} interface.
 *
 */
public class VariableScope implements IVariableScope {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private VariablePrecedence precedence;
	private String location;
	private String project;
	
	public VariableScope(VariablePrecedence precedence, String location, String project) {
		this.precedence = precedence;
		this.location = location;
		this.project = project;
	}
	
	@Override
	public VariablePrecedence getPrecedence() {
		return precedence;
	}

	@Override
	public String getLocation() {
		return location;
	}
	
	@Override
	public String getProject() {
		return project;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Combines the location and then the precedence with the prime 31. Null fields contribute
		// 0, which matches equals treating two null locations as equal.
		result = prime * result + ((location == null) ? 0 : location.hashCode());
		result = prime * result + ((precedence == null) ? 0 : precedence.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof VariableScope))
			return false;
		VariableScope other = (VariableScope) obj;
		if (location == null) {
			if (other.location != null)
				return false;
		} else if (!location.equals(other.location))
			return false;
		// Precedence is compared by identity, so equal precedences must be the same instance, as
		// enum constants are.
		if (precedence != other.precedence)
			return false;
		return true;
	}

}
