package com.ibm.cics.sm.comm;

import com.ibm.cics.model.IRepository;
import com.ibm.cics.model.InstallTarget;

import java.util.List;

/**
 * This class holds the information for a CSD repository.
 * 
 */
public class CSDRepository implements IRepository {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems " +
			"5655-Y04 (c) Copyright Acme Systems 2013 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with Acme Systems";

	/*
	 * The name of the repository.
	 */
	private String name;
	
	/*
	 * The install targets for the repository.
	 */
	private List<InstallTarget> installTargets;

	/**
	 * The list is kept by reference, not copied, so changes the caller makes to it show through
	 * getInstallTargets.
	 */
	public CSDRepository(String name, List<InstallTarget> installTargets) {
		this.name = name;
		this.installTargets = installTargets;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRepository#getName()
	 */
	public String getName() {
		return this.name;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRepository#getInstallTargets()
	 */
	public List<InstallTarget> getInstallTargets() {
		return this.installTargets;
	}

	@Override
	public String toString() {
		// The name and the targets list appear in the text, for example "CSD: name -> [targets]".
		return "CSD: " + this.getName() + " -> " + this.getInstallTargets();
	}
}
