/*
 * Singleton metadata type for the CMAS details reset-time action, bound to ICMASDetailsResettime;
 * it defines no attributes and holds no state beyond the shared instance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICMASDetailsResettime;
import com.ibm.cics.model.meta.AbstractType;

public class CMASDetailsResettimeType extends AbstractType<ICMASDetailsResettime> {

	private final static CMASDetailsResettimeType INSTANCE = new CMASDetailsResettimeType();

	public static CMASDetailsResettimeType getInstance() {
		return INSTANCE;
	}

	private CMASDetailsResettimeType() {
		super(ICMASDetailsResettime.class);
	}

}
