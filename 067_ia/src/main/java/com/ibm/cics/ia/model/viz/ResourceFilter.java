package com.ibm.cics.ia.model.viz;

import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * The ResourceFilter class represents a filter tree node, it can hold the state of check
 * boxes, maintain links to children nodes and can fire IModelChangedEvents to registered
 * listeners.
 */
public class ResourceFilter {

	static final String COPYRIGHT = 
			"Licensed Materials - Property of Acme 5655-Y22 " +
					"(c) Copyright Acme Ltd. 2009, 2013 All Rights Reserved. " +
					"US Government Users Restricted Rights - Use, duplication or disclosure " +
					"restricted by GSA ADP Schedule Contract with Acme Ltd.";
	
	/**
	 * Orders filters by description with String.compareTo, so the order is case-sensitive and a
	 * filter with a null description makes the sort throw a NullPointerException.
	 */
	private static Comparator<ResourceFilter> DESCRIPTION_COMPARATOR = new Comparator<ResourceFilter>() {
		public int compare(ResourceFilter o1, ResourceFilter o2) {
			return o1.getDescription().compareTo(o2.getDescription());
		}	
	};
	
	private static final Logger logger = Logger.getLogger(ResourceFilter.class.getPackage().getName()); 
	
	private String description;
	private String name;
	private boolean checked;
	private ArrayList<ResourceFilter> children = new ArrayList<ResourceFilter>();

	// ArrayList maintains order of insertion, so that when all the listeners are fired, they
	// will always fire in the same order.
	private ArrayList<IModelChangeListener<ResourceFilter>> listeners = new ArrayList<IModelChangeListener<ResourceFilter>>();
	
	/**
	 * These public statics are not final, so any caller can reassign them.
	 */
	public static String ROOT = "ROOT";
	public static String CICS = "CICS";
	public static String DB2  = "DB2";
	public static String IMS = "IMS";
	public static String MQ  = "MQ";
	public static String NATURAL = "NATURAL";
	public static String EMPTY = "";
	
	private ResourceFilter parent;
	
	public ResourceFilter getParent() {
		return parent;
	}
	public void setParent(ResourceFilter parent) {
		this.parent = parent;
	}
	
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * @return the check state of this filter
	 */
	public boolean isChecked() {
		return checked;
	}

	/**
	 * Sets the check state of this filter and notifies the registered listeners.
	 * @param checked the check state
	 */
	public void setChecked(boolean checked) {
		this.checked = checked;
		
		// Fires even when the state did not change, so setting the same value still notifies every
		// listener.
		fireModelChange();
	}
	
	public ArrayList<ResourceFilter> getChildren() {
		return children;
	}
	public void setChildren(ArrayList<ResourceFilter> children) {
		// Keeps the list passed in rather than a copy, and does not set the parent of the new
		// children.
		this.children = children;
	}
	
	/**
	 * @param name the name of the filter to look for
	 * @return the matching filter in the subtree below this filter, or null if there is none
	 */
	public ResourceFilter getFilter(final String name) {
		Debug.enter(logger, ResourceFilter.class.getName(),
				"getFilter", "Thread ID: " + Thread.currentThread().getId());
		ResourceFilter filter = null;
		// Searches breadth-first at this level before descending, so a direct child wins over a
		// deeper node of the same name; this filter itself is never matched.
		for (ResourceFilter child : children) {
			// Compares with the stored child name first, so a child whose name is null throws here
			// even when a later child would match.
			if (child.name.equals(name)) {
				Debug.exit(logger, ResourceFilter.class.getName(), "getFilter");
				return child;
			}
		} 
		// not found, check the children
		for (ResourceFilter child : children) {
			filter = child.getFilter(name);
			if (filter != null) {
				Debug.exit(logger, ResourceFilter.class.getName(), "getFilter");
				return filter;
			}
		}
		Debug.exit(logger, ResourceFilter.class.getName(), "getFilter");
		return null;
	}
	
	/**
	 * @param names the names to look for
	 * @return this filter or the nearest of its ancestors whose name is one of the names, or null
	 */
	public ResourceFilter findFilterInPath(String[] names) {
		for (ResourceFilter filter = this; filter != null; filter = filter.getParent()) {
			for (String name : names) {
				if (name.equals(filter.getName())) {
					return filter;
				}
			}
		}
		return null;
	}

	/**
	 * Notifies all registered listeners of a change to this filter.
	 */
	private void fireModelChange(){
		Debug.enter(logger, ResourceFilter.class.getName(),
				"fireModelChange", "Thread ID: " + Thread.currentThread().getId());
		for (IModelChangeListener<ResourceFilter> listener : listeners) {
			listener.onModelChanged(this); 
		}
		Debug.exit(logger, ResourceFilter.class.getName(), "fireModelChange");
	}
	
	public void addModelChangeListener(IModelChangeListener<ResourceFilter> listener) {
		listeners.add(listener);
	}
	public void removeModelChangeListener(IModelChangeListener<ResourceFilter> listener) {
		listeners.remove(listener);
	}
	
	/**
	 * @return List of the names of all the Leaf nodes that are checked below the current node
	 */
	public List<String> getCheckedSubtreeLeafNames() {
		return getSubtreeLeaves(this, true);
	}
	
	public List<String> getUncheckedSubtreeLeafNames() {
		return getSubtreeLeaves(this, false);
	}
	
	private List<String> getSubtreeLeaves(ResourceFilter root, boolean mustBeChecked) {
		List<String> leaves = new ArrayList<String>();
		
		// A leaf is a node with no children; only leaves are collected, so a checked parent with
		// unchecked leaves adds nothing to the checked list.
		if (root.children.isEmpty() && (mustBeChecked == root.isChecked())) {
			leaves.add(root.getName());
		} else if (!root.children.isEmpty()) {
			for (ResourceFilter child : root.children) {
				leaves.addAll(getSubtreeLeaves(child, mustBeChecked));
			}
		} 
		return leaves;
	}
	
    /**
     * Sets the check state of every filter in a subtree from this filter down
     * @param checked the check state 
     */
	public void setCheckedSubtree(boolean checked) {
		Debug.enter(logger, ResourceFilter.class.getName(),
				"setCheckedSubtree", "Thread ID: " + Thread.currentThread().getId());
		checkRecursive(this, checked);
		Debug.exit(logger, ResourceFilter.class.getName(), "setCheckedSubtree");
	}
	
	/**
	 * Recursively set the checked status of the whole subtree
	 */
	private void checkRecursive(ResourceFilter currentNode, boolean checked) {
		// Each node fires its own listeners as it is set, parent before children, so a listener on
		// a parent sees the children still in their old state.
		currentNode.setChecked(checked);
		for (ResourceFilter child : currentNode.children) {
			checkRecursive(child, checked);
		}
	}
	
	/**
	 * Sorts this and every filter in a subtree from this filter down by their description
	 */
	public void sortSubtreeByDescription() {
		Debug.enter(logger, ResourceFilter.class.getName(),
				"sortSubtreeByDescription", "Thread ID: " + Thread.currentThread().getId());
		sortRecursiveByDescription(this);
		Debug.exit(logger, ResourceFilter.class.getName(), "sortSubtreeByDescription");
	}
	
	/**
	 * Recursively sorts the children a subtree from this filter down by their description
	 */
	private void sortRecursiveByDescription(ResourceFilter parent) {
		// Sorts the live child list in place, so callers holding the list from getChildren see the
		// new order.
		Collections.sort(parent.children, DESCRIPTION_COMPARATOR);  
		for (ResourceFilter child : parent.children) {
			sortRecursiveByDescription(child);
		}
	}
	
	public static ResourceFilter createFilter(String name,
			String description, ResourceFilter parent, boolean checked) {

		ResourceFilter filter = new ResourceFilter();
		
		filter.setName(name);
		filter.setDescription(description);
		filter.setParent(parent);
		// Listeners cannot be registered yet on a new filter, so this setChecked fires to nobody.
		filter.setChecked(checked);
		// Links both ways; with a null parent the filter is a detached root.
		if (parent != null) {
			parent.getChildren().add(filter);
		}
		
		return filter;
	}
}
