/*
 * Singleton metadata type for the CMAS details purge action; it declares no attributes, so it
 * carries only its binding to ICMASDetailsPurge.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICMASDetailsPurge;
import com.ibm.cics.model.meta.AbstractType;

public class CMASDetailsPurgeType extends AbstractType<ICMASDetailsPurge> {

	private final static CMASDetailsPurgeType INSTANCE = new CMASDetailsPurgeType();

	public static CMASDetailsPurgeType getInstance() {
		return INSTANCE;
	}

	private CMASDetailsPurgeType() {
		super(ICMASDetailsPurge.class);
	}

}
