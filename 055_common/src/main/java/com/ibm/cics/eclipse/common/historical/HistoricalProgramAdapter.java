package com.ibm.cics.eclipse.common.historical;

/**
 * A program, for which historical data can be shown.
 */
public class HistoricalProgramAdapter implements IHistoricalProgram {

	private final String program;

	public HistoricalProgramAdapter(String program) {
		this.program = program;
	}

	@Override
	public String getProgram() {
		return program;
	}

	@Override
	public String toString() {
		// E.g. "Program: PROG1"; a null program shows as "Program: null".
		return "Program: " + program; //$NON-NLS-1$
	}
}
