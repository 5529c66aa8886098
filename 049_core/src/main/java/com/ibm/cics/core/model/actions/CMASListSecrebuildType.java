/*
 * Attribute-free singleton metadata type for the security rebuild action on the CMAS list, bound
 * to ICMASListSecrebuild.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICMASListSecrebuild;
import com.ibm.cics.model.meta.AbstractType;

public class CMASListSecrebuildType extends AbstractType<ICMASListSecrebuild> {

	private final static CMASListSecrebuildType INSTANCE = new CMASListSecrebuildType();

	public static CMASListSecrebuildType getInstance() {
		return INSTANCE;
	}

	private CMASListSecrebuildType() {
		super(ICMASListSecrebuild.class);
	}

}
