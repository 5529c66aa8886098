/*
 * Attribute-free singleton metadata type for the reset-time action taken from the CMAS list, bound
 * to ICMASListResettime.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICMASListResettime;
import com.ibm.cics.model.meta.AbstractType;

public class CMASListResettimeType extends AbstractType<ICMASListResettime> {

	private final static CMASListResettimeType INSTANCE = new CMASListResettimeType();

	public static CMASListResettimeType getInstance() {
		return INSTANCE;
	}

	private CMASListResettimeType() {
		super(ICMASListResettime.class);
	}

}
