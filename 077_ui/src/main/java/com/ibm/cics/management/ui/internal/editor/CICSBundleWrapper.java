/*
 * Wraps a CICS bundle model object together with a mutable orphaned flag. Equality is defined by
 * the bundle's structural content, so two wrappers of separately loaded but identical bundles
 * compare equal.
 */
package com.ibm.cics.management.ui.internal.editor;

import com.ibm.cics.management.model.bundlelist.CICSBundle;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class CICSBundleWrapper {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private final CICSBundle cicsBundle;
	/**
	 * Not part of equals, so flipping it never changes which wrappers match.
	 */
	private boolean orphaned = false;
	
	public CICSBundleWrapper(CICSBundle cicsBundle) {
		this.cicsBundle = cicsBundle;
	}
	
	public boolean isOrphaned() {
		return orphaned;
	}
	
	public void setOrphaned(boolean orphaned) {
		this.orphaned = orphaned;
	}
	
	public CICSBundle getCICSBundle() {
		return cicsBundle;
	}
	
	@Override
	public int hashCode() {
		//all wrappers share one hash code; equals decides identity
		return 0;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		CICSBundleWrapper other = (CICSBundleWrapper) obj;
		if (cicsBundle == null) {
			if (other.cicsBundle != null) {
				return false;
			}
		} else if (!EcoreUtil.equals(cicsBundle, other.cicsBundle)) {
			return false;
		}
		return true;
	}
	
	
}
