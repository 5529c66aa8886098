/*
 * Models one entry point of a bundle: a named resource with an operation, an enabled flag, a
 * dependency flag and an optional linked dependency resource. Selection is passed on to that
 * linked resource, and so is renaming when it is a DB2CONN or MQCONN resource, so the dependency
 * follows its entry point. The copy constructor gives callers a separate entry point object, but
 * the linked dependency stays shared.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.bundle.ui.BundleTypeHelper;

import java.util.Map;
import java.util.Objects;

public class EntryPoint extends CicsBundleResource {

	private String operation;
	private boolean enabled;
	private boolean isDependency;
	/**
	 * Linked dependency resource; it may be null, so each method that forwards to it checks for
	 * null first.
	 */
	private CicsBundleResource dep;

	public EntryPoint(String name, String operation, String fullTypeName, Map<String,String> additionalAttributes) {
		super(name, fullTypeName, additionalAttributes);
		this.operation = operation;
		isDependency = false;
	}

	public EntryPoint (EntryPoint entryPoint) {
		this(entryPoint.getName(),entryPoint.getOperation(),entryPoint.getUserFriendlyType(),entryPoint.getAdditionalAttributes());
		setEnabled(entryPoint.isEnabled());
		// Selection is copied before setDep runs, so copying leaves the selection of the shared
		// dependency unchanged. The dependency is the same object as the source's, not a copy, and
		// the last two setters take both type fields straight from the source.
		setSelected(entryPoint.isSelected());
		setError(entryPoint.getError());
		setIsDep(entryPoint.getIsDependency());
		setDep(entryPoint.getDep());
		setUserFriendlyType(entryPoint.getUserFriendlyType());
		setBundlePartType(entryPoint.getBundlePartType());
	}

	public EntryPoint(String name, String operation, BundleTypeHelper.BundlePartType bundlePartType, Map<String, String> additionalAttributes){
		super(name, bundlePartType, additionalAttributes);
		this.operation = operation;
		isDependency = false;
	}

	private CicsBundleResource getDep() {
		return dep;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setIsDep(boolean isDep) {
		this.isDependency = isDep;
	}

	public boolean getIsDependency() {
		return isDependency;
	}

	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		if(dep != null){
			dep.setSelected(selected);
		}

	}

	@Override
	public void setName(String name) {
		super.setName(name);
		// Only a DB2CONN or MQCONN dependency is renamed. The match compares the dependency's
		// user-friendly type string with the enum constant's name.
		if (dep != null)
			if (dep.getUserFriendlyType().equals(BundleTypeHelper.BundlePartType.DB2CONN.name())
					||dep.getUserFriendlyType().equals(BundleTypeHelper.BundlePartType.MQCONN.name())) {

				dep.setName(name);
			}
	}

	/**
	 * The same entry point of a bundle: the same name, type and operation, as the manifest's entry
	 * points are compared with the ones found.
	 */
	@Override
	public boolean equals(Object other) {
		// Objects.equals lets two entry points whose operations are both null count as equal,
		// provided the superclass check passes.
		return super.equals(other) && other instanceof EntryPoint && Objects.equals(operation, ((EntryPoint) other).operation);
	}

	/**
	 * This overload is picked at compile time whenever the argument's static type is EntryPoint,
	 * as in EntryPointTreeItem.equals. It compares the application context, name, types, platform
	 * and dependency flag, but not the operation. A null applOperation on this object always gives
	 * false, even when the other's is null too.
	 */
	public boolean equals(EntryPoint entry){
		if(getApplid().equals(entry.getApplid()))
			if(getApplOperation()!=null)
				if(getApplOperation().equals(entry.getApplOperation()))
					if(getCollectionId().equals(entry.getCollectionId()))
						if(getName().equals(entry.getName()))
							if(getFullApplName().equals(entry.getFullApplName()))
								if(getBundlePartType().equals(entry.getBundlePartType()))
									if(getPlatform().equals(entry.getPlatform()))
										if(getIsDependency() == entry.getIsDependency())
											if(getUserFriendlyType().equals(entry.getUserFriendlyType()))
												return true;
		return false;
	}

	public void setDep(CicsBundleResource dep) {
		this.dep = dep;
	}
}
