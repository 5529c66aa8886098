/*
 * Gives the ITerminalRelease action one shared metadata type object; its private constructor keeps
 * INSTANCE the only object getInstance can return.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITerminalRelease;
import com.ibm.cics.model.meta.AbstractType;

public class TerminalReleaseType extends AbstractType<ITerminalRelease> {

	private static final TerminalReleaseType INSTANCE = new TerminalReleaseType();

	public static TerminalReleaseType getInstance() {
		return INSTANCE;
	}

	private TerminalReleaseType() {
		super(ITerminalRelease.class);
	}

}
