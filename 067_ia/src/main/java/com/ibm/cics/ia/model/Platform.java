package com.ibm.cics.ia.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A platform of the analysed systems, holding the applications deployed on it.
 */
public class Platform extends CICSResource {

	private static final long serialVersionUID = 1L;

	/**
	 * getTsApplications returns this list itself, so applications are added to the platform
	 * through it.
	 */
	private final List<TSApplication> tsApplications = new ArrayList<TSApplication>();

	public Platform(String platformName) {
		super("PLATFORM", platformName); //$NON-NLS-1$
	}

	public List<TSApplication> getTsApplications() {
		return tsApplications;
	}
}
