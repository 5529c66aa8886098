/*
 * Attribute-free singleton metadata type for the purge action taken from the CMAS list, bound to
 * ICMASListPurge.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICMASListPurge;
import com.ibm.cics.model.meta.AbstractType;

public class CMASListPurgeType extends AbstractType<ICMASListPurge> {

	private final static CMASListPurgeType INSTANCE = new CMASListPurgeType();

	public static CMASListPurgeType getInstance() {
		return INSTANCE;
	}

	private CMASListPurgeType() {
		super(ICMASListPurge.class);
	}

}
