package com.ibm.cics.cda.ui.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.resources.IProject;

/**
 * A node of a deployment project that lists the model elements of one type (CMASes, managed
 * regions, CICSplexes, ...), shown under its project with its name as label.
 */
public class TypeList<T> {

	private final String name;
	private final List<T> values = new ArrayList<T>();
	/**
	 * Null until setProject is called; only the name is fixed at construction.
	 */
	private IProject project;

	public TypeList(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * The live list, not a copy: changes made through it change this node.
	 */
	public Collection<T> getValues() {
		return values;
	}

	public void addAll(Collection<? extends T> elements) {
		values.addAll(elements);
	}

	public void clearValues() {
		values.clear();
	}

	public IProject getProject() {
		return project;
	}

	public void setProject(IProject project) {
		this.project = project;
	}

	@Override
	public String toString() {
		// The name is what a viewer's default label shows.
		return name;
	}
}
