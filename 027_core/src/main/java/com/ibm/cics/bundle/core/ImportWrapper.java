/*
 * Wraps a manifest import so that imports are hashed and compared by name and type alone, while
 * isIdentical also compares the optional and warn flags. The static helpers turn a list of raw
 * imports into wrappers and back, keeping order, so list operations such as contains or remove can
 * rely on wrapper equality.
 */
package com.ibm.cics.bundle.core;

import com.ibm.cics.bundle.Manifest;

import java.util.ArrayList;
import java.util.List;

public class ImportWrapper {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private final Manifest.Import theImport;

	public ImportWrapper(Manifest.Import theImport) {
		this.theImport = theImport;
	}
	
	public Manifest.Import getImport() {
		return theImport;
	}

	/**
	 * Returns true only when equals holds and both flags match; a null argument fails equals
	 * first, so it yields false rather than throwing.
	 */
	public boolean isIdentical(ImportWrapper wrapper) {	
		if (this.equals(wrapper) && (this.isOptional() == wrapper.isOptional()
				&& this.isWarn() == wrapper.isWarn())) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Uses only name and type, the same fields equals compares; a null import hashes to 1.
		final int prime = 31;
		int result = 1;

		if (theImport != null) {
			result = prime * result	+ ((theImport.getName() == null) ? 0 : theImport.getName().hashCode());
			result = prime * result + ((theImport.getType() == null) ? 0 : theImport.getType().hashCode());
		}

		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ImportWrapper other = (ImportWrapper) obj;
		Manifest.Import otherImport = other.getImport();
		// Two wrappers around null imports are equal, and a null on one side only makes them
		// unequal.
		if ((theImport == null) && (otherImport == null)) return true;
		if ((theImport == null) && (otherImport != null)) return false;
		if ((otherImport == null) && (theImport != null)) return false;

		if (theImport.getName() == null) {
			if (otherImport.getName() != null)
				return false;
		} else if (!theImport.getName().equals(otherImport.getName()))
			return false;
		if (theImport.getType() == null) {
			if (otherImport.getType() != null)
				return false;
		} else if (!theImport.getType().equals(otherImport.getType()))
			return false;
			
		return true;
	}
	/**
	 * Unlike equals and hashCode, this throws NullPointerException when the wrapped import is
	 * null.
	 */
	public String getName() {
		return theImport.getName();
	}
	public String getType() {
		return theImport.getType();
	}
	public boolean isWarn () {
		// A null flag counts as false, so an unset flag and an explicit false match in
		// isIdentical.
		return Boolean.TRUE.equals(theImport.isWarn());
	}
	public boolean isOptional() {
		return Boolean.TRUE.equals(theImport.isOptional());
	}
	
	public static List<ImportWrapper> wrapList(List<Manifest.Import> listToWrap){
		List<ImportWrapper> newList = new ArrayList<ImportWrapper>();
		// A null list throws NullPointerException, and a null element becomes a wrapper around
		// null.
		for(Manifest.Import anImport : listToWrap){
			newList.add(new ImportWrapper(anImport));
		}	
		return newList;
	}
	
	public static List<Manifest.Import> unwrapList(List<ImportWrapper> listToUnwrap){
		List<Manifest.Import> newList = new ArrayList<Manifest.Import>();
		for(ImportWrapper anImport : listToUnwrap){
			newList.add(anImport.getImport());
		}	
		return newList;
	}
}
