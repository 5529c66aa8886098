/*
 * Gives the IURIMapEnable action one shared metadata type object, reached through getInstance,
 * with no attribute constants declared.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IURIMapEnable;
import com.ibm.cics.model.meta.AbstractType;

public class URIMapEnableType extends AbstractType<IURIMapEnable> {

	private static final URIMapEnableType INSTANCE = new URIMapEnableType();

	public static URIMapEnableType getInstance() {
		return INSTANCE;
	}

	private URIMapEnableType() {
		super(IURIMapEnable.class);
	}

}
