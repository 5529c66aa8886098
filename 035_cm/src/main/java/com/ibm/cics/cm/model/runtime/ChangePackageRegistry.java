package com.ibm.cics.cm.model.runtime;

import com.ibm.cics.cm.model.ChangePackage;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one object per change package (by package ID), so that everyone holding a package sees
 * its changes.
 */
public class ChangePackageRegistry {

	private static final ChangePackageRegistry INSTANCE = new ChangePackageRegistry();

	/**
	 * Guarded by this object's lock; every access is synchronized.
	 */
	private final Map<String, ChangePackage> packages = new HashMap<String, ChangePackage>();

	public static ChangePackageRegistry getInstance() {
		return INSTANCE;
	}

	public synchronized boolean isCached(String aPackageID) {
		return packages.containsKey(aPackageID);
	}

	public synchronized ChangePackage getPackage(String aPackageID) {
		return packages.get(aPackageID);
	}

	public synchronized void addPackage(ChangePackage aPackage) {
		// Keyed by the package's CPID attribute; a second package with the same ID replaces the
		// first.
		packages.put(aPackage.getAttributes().get("CPID"), aPackage); //$NON-NLS-1$
	}
}
