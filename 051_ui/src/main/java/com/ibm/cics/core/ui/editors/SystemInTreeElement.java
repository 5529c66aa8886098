package com.ibm.cics.core.ui.editors;

import com.ibm.cics.model.ICICSRegionDefinitionReference;

import java.util.Objects;

/**
 * A {@link ICICSTreeElement} for a system (a CICS region definition) in a system group tree. Two
 * elements are equal when they show the same system under equal parents, so an element of a tree
 * read again is found among the elements of the tree before.
 */
public class SystemInTreeElement implements ICICSTreeElement, ICICSTreeElementErrorStatus {

	private final ICICSTreeElement parent;
	private final ICICSRegionDefinitionReference system;
	/**
	 * The error flag is left out of equals and hashCode. Marking an element therefore changes
	 * neither what it matches nor where it sits in a hashed map.
	 */
	private boolean error;

	public SystemInTreeElement(ICICSTreeElement parent, ICICSRegionDefinitionReference system) {
		this.parent = parent;
		this.system = system;
	}

	public ICICSRegionDefinitionReference getCICSObjectReference() {
		return system;
	}

	public String getLabel() {
		return system.getName();
	}

	public ICICSTreeElement getParent() {
		return parent;
	}

	public boolean hasError() {
		return error;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || obj.getClass() != getClass()) {
			return false;
		}
		SystemInTreeElement other = (SystemInTreeElement) obj;
		// Parents compare through their own equals, so equality runs up the chain of ancestors. A
		// null parent matches only a null parent.
		return Objects.equals(system, other.system) && Objects.equals(parent, other.parent);
	}

	@Override
	public int hashCode() {
		return Objects.hash(system, parent);
	}

	@Override
	public String toString() {
		return "SystemInTreeElement[" + getLabel() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
