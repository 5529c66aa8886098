/*
 * Wraps a manifest modify element, which may carry an entry point or a policy scope, so that it
 * can be hashed and compared by the name, type and operation of those parts. equals compares the
 * entry point when this wrapper has one; otherwise it compares the policy scope; otherwise it
 * requires the other wrapper to have neither part. The static helpers convert lists both ways in
 * order. isSameEntryPointResource compares two entry points by type and name only.
 */
package com.ibm.cics.bundle.core;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.Manifest.Modify;
import com.ibm.cics.bundle.Manifest.Modify.Entrypoint;
import com.ibm.cics.bundle.Manifest.Modify.Policyscope;

import java.util.ArrayList;
import java.util.List;

public class ModifyWrapper {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private final Manifest.Modify modify;

	public ModifyWrapper(Modify modify) {
		this.modify = modify;
	}

	public Entrypoint getEntryPoint() {
		return modify.getEntrypoint();
	}

	public Policyscope getPolicyscope() {
		return modify.getPolicyscope();
	}
	
	public Modify getModify() {
		return modify;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		// Folds the entry point's name, type and operation, then the policy scope's, into a hash
		// with multiplier 31. A null modify, or one with neither part, hashes to 1.
		if (modify != null && modify.getEntrypoint() != null) {
			result = prime * result
				+ ((modify.getEntrypoint().getName() == null ) ? 0 : modify.getEntrypoint().getName().hashCode());
			result = prime * result
				+ ((modify.getEntrypoint().getType() == null) ? 0 : modify.getEntrypoint().getType()
							.hashCode());
			result = prime * result
				+ ((modify.getEntrypoint().getOperation() == null) ? 0 : modify.getEntrypoint().getOperation().hashCode());
		}
		if (modify != null && modify.getPolicyscope() != null) {
			result = prime * result
				+ ((modify.getPolicyscope().getName() == null ) ? 0 : modify.getPolicyscope().getName().hashCode());
			result = prime *
				result+ ((modify.getPolicyscope().getType() == null) ? 0 : modify.getPolicyscope().getType()
							.hashCode());
			result = prime * result
				+ ((modify.getPolicyscope().getOperation() == null) ? 0 : modify.getPolicyscope().getOperation()
							.hashCode());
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
		ModifyWrapper other = (ModifyWrapper) obj;
		
		// After the cast, other is non-null, so a wrapper whose modify is null equals only itself.
		if (modify == null && other != null) {
			return false;
		}
		if (other == null && modify != null) {
			return false;
		}
		
		// When an entry point is present, only its three fields decide the result, and the policy
		// scope is not examined in this branch.
		if (modify.getEntrypoint() != null) {
			if (other.getEntryPoint() == null) return false;
			if (modify.getEntrypoint().getName() == null) {
				if (other.getEntryPoint().getName() != null)
					return false;
			} else if (!modify.getEntrypoint().getName().equals(other.getEntryPoint().getName()))
				return false;
			if (modify.getEntrypoint().getType() == null) {
				if (other.getEntryPoint().getType() != null)
					return false;
			} else if (!modify.getEntrypoint().getType().equals(other.getEntryPoint().getType()))
				return false;
			if (modify.getEntrypoint().getOperation() == null) {
				if (other.getEntryPoint().getOperation() != null)
					return false;
			} else if (!modify.getEntrypoint().getOperation().equals(other.getEntryPoint().getOperation()))
				return false;
		} else if (modify.getPolicyscope() != null) {
			// Reached only when this modify has no entry point. In this branch the other wrapper's
			// entry point is not checked.
			if (other.getPolicyscope() == null) return false;
			if (modify.getPolicyscope().getName() == null) {
				if (other.getPolicyscope().getName() != null)
					return false;
			} else if (!modify.getPolicyscope().getName().equals(other.getPolicyscope().getName()))
				return false;
			if (modify.getPolicyscope().getType() == null) {
				if (other.getPolicyscope().getType() != null)
					return false;
			} else if (!modify.getPolicyscope().getType().equals(other.getPolicyscope().getType()))
				return false;
			if (modify.getPolicyscope().getOperation() == null) {
				if (other.getPolicyscope().getOperation() != null)
					return false;
			} else if (!modify.getPolicyscope().getOperation().equals(other.getPolicyscope().getOperation()))
				return false;
		} else if (other.getPolicyscope() != null || other.getEntryPoint() != null) {
			// With neither part on this side, any entry point or policy scope on the other side
			// makes them unequal.
			return false;
		}
		//all of the bits were ok? They must be equal then
		return true;
	}
	
	/**
	 * Builds a new list in the same order. A null list throws NullPointerException.
	 */
	public static List<ModifyWrapper> wrapList(List<Modify> listToWrap){
		List<ModifyWrapper> newList = new ArrayList<ModifyWrapper>();
		for(Modify anModify : listToWrap){
			newList.add(new ModifyWrapper(anModify));
		}	
		return newList;
	}
	
	public static List<Modify> unwrapList(List<ModifyWrapper> listToUnwrap){
		List<Modify> newList = new ArrayList<Modify>();
		for(ModifyWrapper anEntry : listToUnwrap){
			newList.add(anEntry.getModify());
		}	
		return newList;
	}
	
	/**
	 * Tests if two objects refer to the same entryPoint 
	 * @param e1 the first entry point
	 * @param e2 the second entry point
	 * @return true if e1 and e2 refers to the same entry point
	 */
	public static boolean isSameEntryPointResource(Entrypoint e1, Entrypoint e2){
		// Both entry points must be non-null. Example: two entry points with the same type and
		// name but different operations return true. A field that is null on both sides also
		// counts as a match.
		String type1 = e1.getType();
		String type2 = e2.getType();
		String name1 = e1.getName();
		String name2 = e2.getName();
		if ((type1 == null && type2 == null || type1 != null && type1.equals(type2)) 
			&& (name1 == null && name2 == null ||  name1 != null && name1.equals(name2))){
			return true;
		}
		return false;
	}
}
