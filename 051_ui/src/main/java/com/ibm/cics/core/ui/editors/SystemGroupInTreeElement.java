package com.ibm.cics.core.ui.editors;

import com.ibm.cics.model.ICICSRegionGroupDefinitionReference;

import java.util.Objects;

/**
 * A {@link ICICSTreeElement} for a system group (a CICS region group definition) in a system group
 * tree; its members are its children in the tree. Equal as {@link SystemInTreeElement} is.
 */
public class SystemGroupInTreeElement implements ICICSTreeElement {

	private final ICICSTreeElement parent;
	private final ICICSRegionGroupDefinitionReference group;

	public SystemGroupInTreeElement(ICICSTreeElement parent, ICICSRegionGroupDefinitionReference group) {
		this.parent = parent;
		this.group = group;
	}

	public ICICSRegionGroupDefinitionReference getCICSObjectReference() {
		return group;
	}

	public String getLabel() {
		// The group must not be null, or the label throws.
		return group.getGroup();
	}

	public ICICSTreeElement getParent() {
		return parent;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Classes must match exactly, so an instance of a subclass is never equal to one of this
		// class.
		if (obj == null || obj.getClass() != getClass()) {
			return false;
		}
		SystemGroupInTreeElement other = (SystemGroupInTreeElement) obj;
		return Objects.equals(group, other.group) && Objects.equals(parent, other.parent);
	}

	@Override
	public int hashCode() {
		// This hashes the same fields that equals compares, so equal elements land in the same
		// place in hashed maps of the tree.
		return Objects.hash(group, parent);
	}

	@Override
	public String toString() {
		return "SystemGroupInTreeElement[" + getLabel() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
