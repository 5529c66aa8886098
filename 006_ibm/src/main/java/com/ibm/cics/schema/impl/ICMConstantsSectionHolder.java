/*
 * Collects the ICM's distinct string and byte-array constants, folds any constant that already
 * appears inside another one into it, and lays the rest out as one contiguous block. Entries come
 * from createConstant, which reuses a matching entry where it can. compressConstants then shrinks
 * the list, setOffsets numbers the remaining entries from a base offset, and toByteArray emits
 * their bytes in the same list order. Two side flags record whether an element name was seen under
 * two namespaces and whether attributes were used.
 */
package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

//Utility class to hold and manipulate all of the
//Constants used in the ICM.

class ICMConstantsSectionHolder {
	
    private final static String COPYRIGHT =
        "Licensed Materials - Property of IBM 5697-E93 "
        + "(c) Copyright IBM Corp. 2004, 2005 "
        + "All Rights Reserved. "
        + "US Government Users Restricted Rights - "
        + "Use, duplication or disclosure restricted by GSA ADP "
        + "Schedule Contract with IBM Corp.";
    private static final String SCCSID =
        "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMConstantsSectionHolder.java,"
        + " PIJV,"
        + " R650,"
        + " PK73150 1.12.1.3 08/08/14 15:44:25";
        
    private static final String LINE_SEPARATOR =
        System.getProperty("line.separator");

	/**
	 * Holds only entries that own their bytes; entries folded in by compressConstants are removed
	 * from it.
	 */
	private List allConstants = new LinkedList();
	/**
	 * Maps each element name to the first non-null namespace recorded for it.
	 */
	private Map elementToNameSpace = new HashMap();
	private boolean elementClashes = false;
	private boolean attributesUsed = false;

	protected ICMConstantsSectionEntry createConstant(
		Object constant,
		long maxLength)
		throws ICMException {
		//Check to see if constant is in constants list.
		Iterator it = allConstants.iterator();
		// Linear search, so a repeated constant returns the existing entry and its maxLength
		// argument is ignored.
		while (it.hasNext()) {
			ICMConstantsSectionEntry candidate = (ICMConstantsSectionEntry) it.next();
			if (candidate.getConstant() == null && constant == null){
				return candidate;
			}
			// Asks each entry whether it equals the raw String or byte array, not another entry.
			if (constant != null && candidate.equals(constant)) {
				return candidate;
			}
		}
		ICMConstantsSectionEntry sce = null;
		if (constant instanceof String) {
			sce = new ICMConstantsSectionEntry((String) constant, maxLength);
		} else if (constant instanceof byte[]) {
			sce = new ICMConstantsSectionEntry((byte[]) constant, maxLength);
		} else {
			// A null constant only gets here when no null entry exists, so it fails instead of
			// creating one.
			if (constant != null) {
				throw new ICMException("INTERNAL ERROR: Invalid type: " + constant.getClass());
			} else {
				throw new ICMException("INTERNAL ERROR: constant is null");
			}
		}
		allConstants.add(sce);
		return sce;
	}

	protected boolean checkForNameSpaceClashes(String element, String namespace) {
		if (elementToNameSpace.containsKey(element)) {
			String target = (String) elementToNameSpace.get(element);
			// A clash leaves the first mapping in place and sets a flag that stays set. For
			// example, ("a","ns1") returns false, then ("a","ns2") returns true and "a" still maps
			// to ns1. A stored null namespace is simply overwritten.
			if (target != null && !target.equals(namespace)) {
				elementClashes = true;
				return true;
			}
		}
		elementToNameSpace.put(element, namespace);
		return false;
	}

	protected boolean getElementClashes() {
		return elementClashes;
	}

	protected void setElementClashes(boolean clash) {
		elementClashes = clash;
	}

	protected boolean isAttributesUsed() {
		return attributesUsed;
	}

	protected void setAttributesUsed() {
		attributesUsed = true;
	}

	/*
	 * Compress the ICM constants into a minimal space
	 */
	protected void compressConstants() {
		// The outer loop walks a snapshot array because entries are removed from the list during
		// the loop.
		ICMConstantsSectionEntry[] constants = (ICMConstantsSectionEntry[]) allConstants.toArray(new ICMConstantsSectionEntry[allConstants.size()]);
		for (int entry = 0; entry < constants.length; entry++) {
			ICMConstantsSectionEntry constant = constants[entry];
			Iterator candidates = allConstants.iterator();
			while (candidates.hasNext()) {
				ICMConstantsSectionEntry candidate = (ICMConstantsSectionEntry) candidates.next();
				if (constant == candidate) {
					continue;
				}
				// If these bytes occur inside another entry, that entry and the position become
				// the delegate. For example, "BC" is found at position 1 in "ABC".
				int pos = candidate.find(constant.getBytes());
				if (pos > -1) {
					constant.assignDelegate(candidate, pos);
					allConstants.remove(constant);
					// Breaking straight after remove keeps the inner iterator from being used on
					// the changed list.
					break;
				}
			}
		} //end for
	}

	/*
	 * Set the offsets of the ICM constant entries.
	 */
	protected long setOffsets(long baseOffset) throws ICMException {
		Iterator it = allConstants.iterator();
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		// Offsets run on from the base in list order, so compressConstants should run first. For
		// example, a base of 100 with lengths 3 and 5 gives offsets 100 and 103 and returns 108.
		long offset = baseOffset;
		while (it.hasNext()) {
			ICMConstantsSectionEntry cse = (ICMConstantsSectionEntry) it.next();
			cse.setOffset(offset);
			offset += (long) cse.getLength();
			try {
				if (cse.getConstant() != null)
					baos.write(cse.getBytes());
			} catch (java.io.IOException ioe) {
				ICMException ex = new ICMException("INTERNAL ERROR: IO Exception.");
				ex.initCause(ioe);
				throw ex;
			}
		}
		return offset;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		Iterator it = allConstants.iterator();
		while (it.hasNext()) {
			ICMConstantsSectionEntry cse = (ICMConstantsSectionEntry) it.next();
			sb.append("  ");
			sb.append(cse.toString());
			sb.append(ICMConstantsSectionHolder.LINE_SEPARATOR);
		}
		return sb.toString();
	}

	protected byte[] toByteArray() throws ICMException {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		// Bytes are written in the same order setOffsets uses, so each entry's offset matches its
		// position in the returned array.
		Iterator it = allConstants.iterator();
		while (it.hasNext()) {
			ICMConstantsSectionEntry cse = (ICMConstantsSectionEntry) it.next();
			try {
				if (cse.getBytes() != null)
					baos.write(cse.getBytes());
			} catch (java.io.IOException ioe) {
				ICMException ex = new ICMException("INTERNAL ERROR: IO Exception.");
				ex.initCause(ioe);
				throw ex;
			}
		}
		return baos.toByteArray();
	}
}
