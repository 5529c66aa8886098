/*
 * Wraps a manifest Define so that lists of wrappers compare entries by value (name, type and path)
 * in operations such as contains, remove and retainAll. The static helpers convert whole lists in
 * either direction and keep the original order.
 */
package com.ibm.cics.bundle.core;

import com.ibm.cics.bundle.Manifest.Define;

import java.util.List;

public class DefineWrapper {

	private final Define define;

	public DefineWrapper(Define def) {
		this.define = def;
	}

	public Define getDefine() {
		return define;
	}

	public String getName() {
		return define.getName();
	}
	
	public String getNameSpacedType() {
		return define.getType();
	}
	
	/**
	 * Keeps only the text after the last slash of the namespaced type, so "a/b/PACKAGESET" splits
	 * to ["a","b","PACKAGESET"] and gives "PACKAGESET". A type with no slash is returned whole.
	 */
	public String getType() {
		String[] splitType = getNameSpacedType().split("/");
		return splitType[splitType.length-1];
	}

	public String getPath() {
		return define.getPath();
	}
	
	/**
	 * Builds a new list with one wrapper per define, in the same order, so the caller's list is
	 * left unchanged.
	 */
	public static List<DefineWrapper> wrapList(List<Define> defines) {
		List<DefineWrapper> returnList = new java.util.ArrayList<DefineWrapper>();
		for (Define def : defines) {
			returnList.add(new DefineWrapper(def));
		}
		return returnList;
	}
	
	public static List<Define> unwrapList(List<DefineWrapper> wrapped) {
		List<Define> returnList = new java.util.ArrayList<Define>();
		for (DefineWrapper wrap : wrapped) {
			returnList.add(wrap.getDefine());
		}
		return returnList;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		if (define != null) {
			result = prime * result + ((define.getName() == null) ? 0 : define.getName().hashCode());
			result = prime * result + ((define.getType() == null) ? 0 : define.getType().hashCode());
			result = prime * result + ((define.getPath() == null) ? 0 : define.getPath().hashCode());
		}
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// The exact class must match, so an instance of a subclass is never equal to a plain
		// DefineWrapper.
		if (getClass() != obj.getClass()) {
			return false;
		}
		DefineWrapper castedObj = (DefineWrapper) obj;
		Define anotherDefine = castedObj.getDefine();
		if (define == null && anotherDefine != null) {
			return false;
		}
		if (anotherDefine == null && define != null) {
			return false;
		}
		// Compares name, type and path in turn, treating two nulls as equal. The first field that
		// differs ends the comparison.
		if (define.getName() == null) {
			if (anotherDefine.getName() != null) {
				return false;
			}
		} else if (!define.getName().equals(anotherDefine.getName())) {
			return false;
		}
		if (define.getType() == null) {
			if (anotherDefine.getType() != null) {
				return false;
			}
		} else if (!define.getType().equals(anotherDefine.getType())) {
			return false;
		}
		if (define.getPath() == null) {
			if (anotherDefine.getPath() != null) {
				return false;
			}
		} else if (!define.getPath().equals(anotherDefine.getPath())) {
			return false;
		}
		return true;
	}
}
