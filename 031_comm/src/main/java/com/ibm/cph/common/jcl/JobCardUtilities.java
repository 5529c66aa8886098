package com.ibm.cph.common.jcl;

/** Reads a job card. */
public class JobCardUtilities {

	private JobCardUtilities() {
	}

	/**
	 * The job name prefix of a job card: the job name after the leading {@code //}, without its
	 * last character, or null when the card has no job name ({@code //NAME JOB ...}).
	 */
	public static String getJobNamePrefix(String jobCard) {
		if (jobCard == null) {
			return null;
		}
		// Leading and trailing white space is ignored.
		String card = jobCard.trim();
		if (!card.startsWith("//")) { //$NON-NLS-1$
			return null;
		}
		// E.g. "//BUILDA JOB (ACCT)" gives the words BUILDA and JOB, and the prefix BUILD.
		String[] words = card.substring(2).split("\\s+"); //$NON-NLS-1$
		// JOB must be upper case. A one-character job name gives null, as its prefix would be
		// empty.
		if (words.length < 2 || !"JOB".equals(words[1]) || words[0].length() < 2) { //$NON-NLS-1$
			return null;
		}
		return words[0].substring(0, words[0].length() - 1);
	}
}
