package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * A simple object representing a Region and a Resource.
 */
public class RegionAndResource implements Serializable {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(RegionAndResource.class.getPackage().getName());

	private static final long serialVersionUID = 2402645539647743711L;

	protected Region region;
	protected Resource resource;

	/**
	 * Create a new RegionAndResource to hold references to the Region and
	 * Resource given.
	 * 
	 * @param region
	 *            The Region to contain
	 * @param resource
	 *            The Resource to contain.
	 */
	public RegionAndResource(Region region, Resource resource) {
		super();
		this.region = region;
		this.resource = resource;
	}

	/**
	 * 
	 * @return Returns the resource.
	 */
	public Resource getResource() {
		return resource;
	}

	/**
	 * 
	 * @return Returns the region.
	 */
	public Region getRegion() {
		return region;
	}

	/**
	 * 
	 * {@inheritDoc}
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Region and resource are folded in that order with prime 31, so two entries that differ
		// only in which value sits in which field still hash differently; a null field counts as
		// 0.
		result = prime * result + ((region == null) ? 0 : region.hashCode());
		result = prime * result + ((resource == null) ? 0 : resource.hashCode());
		return result;
	}

	/**
	 * 
	 * {@inheritDoc}
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class match rather than instanceof, so a subclass instance is never equal to a
		// plain RegionAndResource, which keeps equals symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final RegionAndResource other = (RegionAndResource) obj;
		// Null region and null resource are treated as equal to each other, matching the 0 hash
		// used for null in hashCode.
		if (region == null) {
			if (other.region != null) {
				return false;
			}
		} else if (!region.equals(other.region)) {
			return false;
		}
		if (resource == null) {
			if (other.resource != null) {
				return false;
			}
		} else if (!resource.equals(other.resource)) {
			return false;
		}
		return true;
	}

	/**
	 * A utility method that returns the RegionAndResource objects of the first
	 * list whose Resource is not contained in any entry of the second list.
	 * 
	 * @param firstList
	 *            An instance of List that contains RegionAndResource objects.
	 *            This is the list you are removing the relationships from.
	 * @param secondList
	 *            An instance of List that contains RegionAndResource objects.
	 *            This is the list whose resources are removed from the first
	 *            list.
	 * @return A List of RegionAndResource objects from the first list whose
	 *         Resource didn't exist in the second list.
	 */
	public static List inFirstListNotInSecond(List firstList, List secondList) {
		Debug.enter(logger, RegionAndResource.class.getName(), "inFirstListNotInSecond", "Thread ID: " + Thread.currentThread().getId());
		/*
		 * Collect the distinct Resources of the second list. Resources are
		 * compared with equals(), so copies loaded by different queries still
		 * match.
		 */
		List resourcesSecondList = new ArrayList(secondList.size());
		Iterator iter = secondList.iterator();
		while (iter.hasNext()) {
			// Only the resource is kept; the region of second-list entries plays no part in the
			// comparison.
			Resource resource = ((RegionAndResource) iter.next()).getResource();
			// contains() is a linear scan, so building this list is quadratic in the size of the
			// second list.
			if (!resourcesSecondList.contains(resource)) {
				resourcesSecondList.add(resource);
			}
		}

		// Now loop through the firstList array list and check for existence in
		// resourcesSecondList and add that object to result
		ArrayList result = new ArrayList(firstList.size() / 2);
		iter = firstList.iterator();
		while (iter.hasNext()) {
			RegionAndResource regionAndResource = (RegionAndResource) iter.next();
			// An entry is dropped whatever its region, so one match in any region of the second
			// list removes that resource from every region in the first.
			if (!resourcesSecondList.contains(regionAndResource.getResource())) {
				result.add(regionAndResource);
			}
		}

		Debug.exit(logger, RegionAndResource.class.getName(), "inFirstListNotInSecond");
		return result;
	}

	/**
	 * Returns a String that represents the title for the columns of information
	 * that will be returned by getAsCopyString().
	 * 
	 * @return The column header titles for the results returned by
	 *         getAsCopyString().
	 * @see #getAsCopyString()
	 */
	public String getAsTitleCopyString() {
		StringBuffer result = new StringBuffer();
		result.append("Region");
		result.append(',');
		result.append("Type");
		result.append(',');
		result.append("Resource");
		return result.toString();
	}

	/**
	 * Returns a comma-separated String of the region name, resource type and
	 * resource name, for use in copy/paste operations.
	 * 
	 * @return The RegionAndResource information in a string format.
	 * @see #getAsTitleCopyString()
	 */
	public String getAsCopyString() {
		StringBuffer result = new StringBuffer();
		// Throws NullPointerException if either region or resource is null, although the
		// constructor accepts nulls.
		result.append(region.getName());
		result.append(',');
		result.append(resource.getTypeName());
		result.append(',');
		result.append(resource.getName());
		return result.toString();
	}

	/**
	 * Pass in a List of RegionAndResource objects and get back a human-readable
	 * representation. This is used during copy/paste operations.
	 * 
	 * @param results
	 *            A List containing all the results that will be output when
	 *            placed in a plain text file.
	 * @return The output of the results.
	 */
	public static String toCopyString(List results) {
		StringBuffer result = new StringBuffer();
		Iterator iter = results.iterator();
		int count = 0;
		while (iter.hasNext()) {
			RegionAndResource interaction = (RegionAndResource) iter.next();

			// Add a header if this is the first iteration
			if (count == 0) {
				result.append(interaction.getAsTitleCopyString());
				result.append(IAUtilities.LINE_SEPARATOR);
			}
			count++;

			result.append(interaction.getAsCopyString());
			result.append(IAUtilities.LINE_SEPARATOR);
		}
		return result.toString();
	}
}
