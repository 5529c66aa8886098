package com.ibm.cics.model;

/**
 * A reference to a cics resource
 *
 */
public interface ITerminalReference extends ICICSResourceReference<ITerminal> {

	/**
	 * @return The names of related Names
	 *
	 */
	String getName();


	/**
	 * The type is narrowed so the reference resolves to an ITerminal.
	 */
	ICICSType<ITerminal> getObjectType();
}
