/*
 * Checks whether a named file may be written into a directory. The file name and the directory's
 * canonical path may contain only listed characters and no "..", and the directory must be
 * writable and have more usable space than the expected size. isValid runs these checks in order
 * and also sets the canonical path that getSanitisedPath later returns.
 */
package com.ibm.cics.resourcebuilder.commands;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OutputFileValidator {

	static final String COPYRIGHT = "Copyright IBM Corp. 2022."; //$NON-NLS-1$
	File outputDir;
	String destination;
	/**
	 * Stays empty until isValid has resolved the canonical path, so getSanitisedPath returns ""
	 * before that call or when resolving throws.
	 */
	String canonPath = ""; //$NON-NLS-1$
	long fileSize;
	/**
	 * Each string is placed inside a negated regex character class, so any character not listed
	 * fails the check. The trailing dash is literal because it ends the class, and the doubled
	 * backslash in the Java text becomes an escaped backslash that allows "\".
	 */
	String allowedPathChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcedfghijklmnopqrstuvwxyz0123456789_./\\\\ @:-"; //$NON-NLS-1$
	String allowedFileChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcedfghijklmnopqrstuvwxyz0123456789_. -"; //$NON-NLS-1$

	public OutputFileValidator(File outputDir, String destination, long fileSize) {
		super();

		this.outputDir = outputDir;
		this.destination = destination;
		this.fileSize = fileSize;
	}

	/**
	 * Stops at the first check that fails, so the size and write checks are skipped for a bad name
	 * or path; an IOException while resolving the canonical path gives false.
	 */
	public boolean isValid() {
		boolean valid;
		try {
			canonPath = outputDir.getCanonicalPath();
			valid = isValidFileName(destination);
			if (valid) {
				valid = isValidPath(canonPath);
			}
			if (valid) {
				valid = isAcceptableSize();
			}
			if (valid) {
				valid = isWritable();
			}
		} catch (IOException e) {
			valid = false;
		}
		return valid;
	}

	/**
	 * For example, "out.json" passes, "out" fails for lacking a period, "a/b.json" fails because
	 * "/" is not an allowed file character, and "a..json" fails for containing "..".
	 */
	public boolean isValidFileName(final String name) {
		if (name == null) {
			return false;
		}

		// If disallowed chars are found
		Pattern pattern = Pattern.compile("[^" + allowedFileChars + "]", Pattern.CASE_INSENSITIVE); //$NON-NLS-1$ //$NON-NLS-2$
		Matcher matcher = pattern.matcher(name);
		if (matcher.find()) {
			return false;
		}

		// Blank string value
		boolean isValid = !name.equals(""); //$NON-NLS-1$
		// File extension not supplied
		if (isValid) {
			int lastPeriod = name.lastIndexOf("."); //$NON-NLS-1$
			if (lastPeriod == -1) {
				isValid = false;
			}
		}
		// Directory traversal prohibited
		if (isValid) {
			isValid = !name.contains(".."); //$NON-NLS-1$
		}
		return isValid;
	}

	/**
	 * Unlike file names, "/", "\", ":" and "@" are accepted here, so a full directory path can
	 * pass.
	 */
	public boolean isValidPath(final String path) {
		if (path == null) {
			return false;
		}

		// If disallowed chars are found
		Pattern pattern = Pattern.compile("[^" + allowedPathChars + "]", Pattern.CASE_INSENSITIVE); //$NON-NLS-1$ //$NON-NLS-2$
		Matcher matcher = pattern.matcher(path);
		if (matcher.find()) {
			return false;
		}

		// Directory traversal prohibited
		return !path.contains(".."); //$NON-NLS-1$
	}

	public String getSanitisedPath() {
		return canonPath;
	}

	public String getSanitisedDestination() {
		return destination;
	}

	/**
	 * Requires strictly more usable space than fileSize, so exactly equal space fails.
	 */
	public boolean isAcceptableSize() {
		return outputDir.getUsableSpace() > fileSize;
	}

	public boolean isWritable() {
		return outputDir.canWrite();
	}

}
