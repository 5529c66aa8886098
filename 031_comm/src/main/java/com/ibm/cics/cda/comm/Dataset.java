/*
 * Describes one dataset by a fixed name plus an allocated flag. The second constructor instead
 * records an example dataset and always starts unallocated, while attributes stays null until it
 * is set.
 */
package com.ibm.cics.cda.comm;

public class Dataset {
	private final String name;
	private boolean isAllocated;
	/**
	 * Null when the name-and-flag constructor is used, unless set later.
	 */
	private String exampleDataset;
	private String attributes;

	public Dataset(String name, boolean isAllocated) {
		this.name = name;
		this.isAllocated = isAllocated;
	}

	public Dataset(String name, String exampleDataset) {
		this.name = name;
		this.exampleDataset = exampleDataset;
		this.isAllocated = false;
	}

	public boolean isAllocated() {
		return isAllocated;
	}

	public void setAllocated(boolean isAllocated) {
		this.isAllocated = isAllocated;
	}

	public String getExampleDataset() {
		return exampleDataset;
	}

	public void setExampleDataset(String exampleDataset) {
		this.exampleDataset = exampleDataset;
	}

	public String getAttributes() {
		return attributes;
	}

	public void setAttributes(String attributes) {
		this.attributes = attributes;
	}

	public String getName() {
		return name;
	}
}
