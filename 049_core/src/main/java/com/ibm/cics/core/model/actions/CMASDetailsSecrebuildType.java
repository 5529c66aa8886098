/*
 * Attribute-free singleton metadata type bound to ICMASDetailsSecrebuild; getInstance gives every
 * caller the one object created at class initialization.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICMASDetailsSecrebuild;
import com.ibm.cics.model.meta.AbstractType;

public class CMASDetailsSecrebuildType extends AbstractType<ICMASDetailsSecrebuild> {

	private final static CMASDetailsSecrebuildType INSTANCE = new CMASDetailsSecrebuildType();

	public static CMASDetailsSecrebuildType getInstance() {
		return INSTANCE;
	}

	private CMASDetailsSecrebuildType() {
		super(ICMASDetailsSecrebuild.class);
	}

}
