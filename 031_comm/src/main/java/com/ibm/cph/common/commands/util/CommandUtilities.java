package com.ibm.cph.common.commands.util;

import com.ibm.cph.common.model.damodel.IStartStopPolicy;

/** Reads the policies of the commands. */
public class CommandUtilities {

	private CommandUtilities() {
	}

	/**
	 * The job name a start command gives its started task: the JOBNAME= keyword, else the
	 * member after {@code S}/{@code START} (without an identifier after a dot), else null.
	 */
	public static String extractStartedTaskJobname(IStartStopPolicy policy) {
		if (policy == null || policy.getValue() == null) {
			return null;
		}
		// Upper-cased, so JOBNAME=, S and START match in any case, and the name returned is upper
		// case.
		String command = policy.getValue().trim().toUpperCase();
		// The keyword is found anywhere in the command and wins over the member.
		int jobNameIndex = command.indexOf("JOBNAME="); //$NON-NLS-1$
		if (jobNameIndex >= 0) {
			// 8 is the length of JOBNAME=; the name runs to the next comma or white space. E.g. "s
			// proc,jobname=reg1,x" gives REG1.
			return command.substring(jobNameIndex + 8).split("[,\\s]")[0]; //$NON-NLS-1$
		}
		String[] words = command.split("\\s+", 2); //$NON-NLS-1$
		if (words.length < 2 || !("S".equals(words[0]) || "START".equals(words[0]))) { //$NON-NLS-1$ //$NON-NLS-2$
			return null;
		}
		// E.g. "S PROC.ID,P=1" gives PROC; "S" alone gave null above.
		return words[1].split("[,.\\s]")[0]; //$NON-NLS-1$
	}
}
