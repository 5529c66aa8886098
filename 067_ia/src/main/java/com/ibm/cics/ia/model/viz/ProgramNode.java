package com.ibm.cics.ia.model.viz;

import com.ibm.cics.ia.model.Program;

/**
 * The node of a program; the first program a transaction runs is a candidate for an
 * application operation's entry point.
 */
public class ProgramNode extends Node<Program> {

	private boolean first;

	/**
	 * Once set, the flag is never cleared.
	 */
	public void setFirst() {
		first = true;
	}

	public boolean isOperationCandidate() {
		return first;
	}
}
