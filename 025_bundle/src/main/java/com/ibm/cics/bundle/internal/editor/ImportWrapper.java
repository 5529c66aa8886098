/*
 * Wraps a manifest Import so that lists and lookups treat imports with the same name and type as
 * equal, whatever their optional and warn flags. isIdentical adds those flags for callers that
 * need an exact match. wrapList and unwrapList convert between lists of imports and lists of
 * wrappers, keeping the same Import objects.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.Manifest.Import;

import java.util.ArrayList;
import java.util.List;

public class ImportWrapper {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final Manifest.Import theImport;
	
	public ImportWrapper(Import theImport) {
		this.theImport = theImport;
	}
	
	public Manifest.Import getImport() {
		return theImport;
	}
	
	/**
	 * Needs equal name and type plus equal flags, with null flags counted as false through
	 * isOptional and isWarn.
	 */
	public boolean isIdentical(ImportWrapper wrapper) {
		if (equals(wrapper) && isOptional() == wrapper.isOptional() && isWarn() == wrapper.isWarn()) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Built from name then type, matching equals, so the optional and warn flags do not affect the
	 * hash. A wrapper around a null import hashes to 1.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		if (theImport != null) {
			result = prime * result + ((theImport.getName() == null) ? 0 : theImport.getName().hashCode());
			result = prime * result + ((theImport.getType() == null) ? 0 : theImport.getType().hashCode());
		}
		return result;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ImportWrapper other = (ImportWrapper) obj;
		Import otherImport = other.getImport();
		
		// A wrapper with an import never equals one without.
		if (theImport == null && otherImport != null) {
			return false;
		} else if (otherImport == null && theImport != null) {
			return false;
		}
		
		// Names, and then types, are compared with null equal only to null.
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

	public String getName() {
		return theImport.getName();
	}
	
	public String getType() {
		return theImport.getType();
	}
	
	public boolean isWarn() {
		// A null flag on the import reads as false.
		return Boolean.TRUE.equals(theImport.isWarn());
	}
	
	public boolean isOptional() {
		return Boolean.TRUE.equals(theImport.isOptional());
	}

	public static List<ImportWrapper> wrapList(List<Import> listToWrap) {
		List<ImportWrapper> newList = new ArrayList<ImportWrapper>();
		// Wraps in list order. The resulting list holds the same Import objects, not copies.
		for (Import anImport : listToWrap) {
			newList.add(new ImportWrapper(anImport));
		}
		return newList;
	}
	
	public static List<Manifest.Import> unwrapList(List<ImportWrapper> listToUnwrap) {
		List<Manifest.Import> newList = new ArrayList<Import>();
		for (ImportWrapper anImport : listToUnwrap) {
			newList.add(anImport.getImport());
		}
		return newList;
	}
	
}
