/*
 * Wraps a manifest Define so that equality and hashing compare its name, type and path. Lists of
 * wrappers can then be matched, searched and diffed by value. Static helpers convert lists both
 * ways, keeping their order. getType strips the namespace from the stored type.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.Manifest.Define;

import java.util.ArrayList;
import java.util.List;

public class DefineWrapper {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 "
			+ "(c) Copyright Example Vendor 2013"
			+ " All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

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

	public String getType() {
		// The last segment after a slash is kept, so "a/b/program" gives "program". A type with no
		// slash is returned whole.
		String[] splitType = getNameSpacedType().split("/");
		return splitType[splitType.length - 1];
	}

	public String getPath() {
		return define.getPath();
	}

	/**
	 * Builds a fresh list, but each wrapper holds the same Define object, so changes to a Define
	 * show through both lists.
	 */
	public static List<DefineWrapper> wrapList(List<Define> defines) {
		List<DefineWrapper> returnList = new ArrayList<DefineWrapper>();
		for (Define def : defines) {
			returnList.add(new DefineWrapper(def));
		}
		return returnList;
	}

	/**
	 * Returns the underlying Define objects in list order, undoing wrapList.
	 */
	public static List<Define> unwrapList(List<DefineWrapper> wrapped) {
		List<Define> returnList = new ArrayList<Define>();
		for (DefineWrapper wrap : wrapped) {
			returnList.add(wrap.getDefine());
		}
		return returnList;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// A null define hashes to 1. Otherwise each field is folded in as 31*result plus its hash,
		// with null counting as 0, over the same three fields equals compares.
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
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// An exact class match is required, so a subclass instance is never equal to a plain
		// wrapper.
		if (getClass() != obj.getClass())
			return false;
		DefineWrapper castedObj = (DefineWrapper) obj;
		Define anotherDefine = castedObj.getDefine();
		if (define == null && anotherDefine != null)
			return false;
		if (anotherDefine == null && define != null)
			return false;
		// Name, type and path are compared in turn, and a null field matches only another null.
		if (define.getName() == null) {
			if (anotherDefine.getName() != null)
				return false;
		} else if (!define.getName().equals(anotherDefine.getName()))
			return false;
		if (define.getType() == null) {
			if (anotherDefine.getType() != null)
				return false;
		} else if (!define.getType().equals(anotherDefine.getType()))
			return false;
		if (define.getPath() == null) {
			if (anotherDefine.getPath() != null)
				return false;
		} else if (!define.getPath().equals(anotherDefine.getPath()))
			return false;
		return true;
	}
}
