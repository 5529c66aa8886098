/*
 * Wraps an entry point as a node of a display tree, holding a snapshot of its fields plus a parent
 * and a list of children. A node either carries its own entry point or, as a grouping node, has it
 * set to null and defers to its children. Getters such as isEnabled and getEntryPoint look to the
 * first child, while setOperation, setSelected and setError push values down the tree. The
 * snapshot fields are filled once in the constructor, so only the setters that also forward keep
 * them in step with the entry point.
 */
package com.ibm.cics.ia.model;

import java.util.ArrayList;

public class EntryPointTreeItem {

	private ArrayList<EntryPointTreeItem> children;
	private EntryPointTreeItem parent;

	private String type;
	private String name;
	private String operation;
	private String collectionID;
	private String region;
	private String platform;
	private String application;
	private String applOperation;
	private boolean selected;
	private String error;
	private boolean isDependency;

	private EntryPoint entryPoint;

	public EntryPointTreeItem (EntryPoint entryPoint) {
		// The item works on a copy, so edits made through it do not reach the caller's entry point
		// object, apart from the shared dependency.
		this.entryPoint = new EntryPoint(entryPoint);
		type = entryPoint.getUserFriendlyType();
		name = entryPoint.getName();
		operation = entryPoint.getOperation();
		collectionID = entryPoint.getCollectionId();
		region = entryPoint.getApplid();
		platform = entryPoint.getPlatform();
		application = entryPoint.getFullApplName();
		applOperation = entryPoint.getApplOperation();
		selected = entryPoint.isSelected();
		children = new ArrayList<EntryPointTreeItem>();
		parent = null;
		isDependency = entryPoint.getIsDependency();
		error = entryPoint.getError();
	}

	public EntryPointTreeItem(	EntryPointTreeItem entryPointTreeItem) {
		// Copies the entry point of the source, or of its first descendant that has one, so the
		// new item always holds its own. The child list object is shared with the source, so
		// changes made through either item show in both. isDependency is then reset to false,
		// whatever the source held.
		this(entryPointTreeItem.getEntryPoint());
		children = entryPointTreeItem.getChildren();
		parent = entryPointTreeItem.getParent();
		isDependency = false;
	}

	public void addChildren(ArrayList<EntryPointTreeItem> newChildren) {
		children.addAll(newChildren);
	}
	
	/**
	 * Adding a child clears the cached error field, but not the entry point's error, which is what
	 * getError reports.
	 */
	public void addChidren(EntryPointTreeItem newChild) {
		error = null;
		children.add(newChild);
	}

	public void setChildren(ArrayList<EntryPointTreeItem> newChildren) {
		// Clearing empties the old list object before the new list replaces it, and any copy
		// sharing that list sees it emptied too.
		children.clear();
		children = newChildren;
		setError(null);
	}

	public ArrayList<EntryPointTreeItem> getChildren() {
		return children;
	}

	public EntryPointTreeItem getParent() {
		return parent;
	}

	public void setParent(EntryPointTreeItem parent) {
		this.parent = parent;
	}

	public boolean hasChildren() {
		return !children.isEmpty();
	}

	public boolean isSelected() {
		return entryPoint==null?selected:entryPoint.isSelected();
	}

	public boolean isEnabled(){
		// A node with children reports its first child's state; a node without children needs a
		// non-null entry point.
		if (!children.isEmpty()){
			return children.get(0).isEnabled();
		} else {
			return entryPoint.isEnabled();
		}
	}

	public EntryPoint getEntryPoint() {
		// Recurses down first children until it finds an entry point. A node with neither an entry
		// point nor children makes get(0) throw.
		if (entryPoint != null)
			return entryPoint;
		return children.get(0).getEntryPoint();
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
		// setType and setName forward through getEntryPoint, so on a grouping node only the first
		// descendant's entry point changes. setOperation, by contrast, updates every child.
		getEntryPoint().setUserFriendlyType(type);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
		getEntryPoint().setName(name);
	}
	
	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
		// A node with an entry point updates it; a grouping node passes the operation to each
		// child, recursively.
		if(entryPoint != null){
			entryPoint.setOperation(operation);
		} else {
			if (children.size() > 0){
				for (EntryPointTreeItem child : children){
					child.setOperation(operation);
				}
			}
		}
	}
	
	public String getCollectionID() {
		return collectionID;
	}

	public void setCollectionID(String collectionID) {
		this.collectionID = collectionID;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	/**
	 * @return the applOperation
	 */
	public String getApplOperation() {
		return applOperation;
	}

	/**
	 * @param applOperation the applOperation to set
	 */
	public void setApplOperation(String applOperation) {
		this.applOperation = applOperation;
	}

	public void setSelected(boolean isSelected) {
		// Selection goes to the local field, to the entry point (and through it to any
		// dependency), and to every child.
		this.selected = isSelected;
		if (entryPoint != null) {
			entryPoint.setSelected(isSelected);
		}
		for (int i = 0; i < children.size(); i++) {
			EntryPointTreeItem child = children.get(i);
			child.setSelected(isSelected);			
		}
	}
	
	public String getError() {
		// Only a node's own entry point holds an error, so a grouping node reports null even after
		// setError has set its children's errors.
		if (entryPoint != null) {
			return entryPoint.getError();
		}
		return null;
	}
	
	public void setError(String error) {
		if (entryPoint != null) {
			entryPoint.setError(error);
			this.error = error;
		} else {
			if (children.size() > 0){
				for (EntryPointTreeItem child : children){
					child.setError(error);
				}
			}
		}
	}

	public void setEntryPoint(EntryPoint entryPoint) {
		this.entryPoint = entryPoint;
	}

	public String getObject() {
		return entryPoint != null? entryPoint.getObject() : "";
	}

	public void setIsDependency(boolean isDep) {
		isDependency = isDep;
	}

	public boolean getIsDependency() {
		return isDependency;
	}

	public boolean equals(EntryPointTreeItem item) {
		// Calls the EntryPoint overload of equals, because getEntryPoint's declared type is
		// EntryPoint. An item without its own entry point never equals another.
		if (entryPoint != null && entryPoint.equals(item.getEntryPoint())){
			return true;
		}
		return false;
	}
}
