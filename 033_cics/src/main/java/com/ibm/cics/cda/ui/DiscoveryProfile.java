/*
 * Holds the four strings of one discovery profile, as written and read by DiscoveryProfileManager,
 * with equality and text built from all four.
 */
package com.ibm.cics.cda.ui;

public class DiscoveryProfile {
	
	private String name;
	private String jobNamePrefix;
	private String library;
	private String jobCard;
	
	public DiscoveryProfile(String name, String jobNamePrefix, String library, String jobCard) {
		this.name = name;
		this.jobNamePrefix = jobNamePrefix;
		this.library = library;
		this.jobCard = jobCard;
	}
	
	public String getName() {
		return name;
	}
	
	public String getJobCard() {
		return jobCard;
	}
	
	public String getJobNamePrefix() {
		return jobNamePrefix;
	}
	
	public String getLibrary() {
		return library;
	}
	
	/**
	 * Two profiles are equal only when name, job-name prefix, job card and library all match. A
	 * null field on the argument's side throws NullPointerException.
	 */
	public boolean equals(Object o) {
		if (o instanceof DiscoveryProfile) {
			DiscoveryProfile profile = (DiscoveryProfile) o;
			if (profile.getName().equals(name) && profile.getJobNamePrefix().equals(jobNamePrefix) && profile.getJobCard().equals(jobCard) && profile.getLibrary().equals(library)) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
	
	/**
	 * Joins the four fields with single spaces and prints null for a missing one.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(name);
		buffer.append(" ");
		buffer.append(jobNamePrefix);
		buffer.append(" ");
		buffer.append(library);
		buffer.append(" ");
		buffer.append(jobCard);
		return buffer.toString();
	}

}
