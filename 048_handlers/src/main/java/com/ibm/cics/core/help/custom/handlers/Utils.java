package com.ibm.cics.core.help.custom.handlers;

import java.io.File;

/**
 * File helpers of the help handlers.
 */
public class Utils {

	private Utils() {
	}

	/**
	 * Deletes a directory with everything in it (or a single file).
	 * 
	 * @return true if nothing is left at the path
	 */
	public static boolean deleteDir(File dir) {
		// listFiles returns null for a plain file or a directory that cannot be listed, so a plain
		// file is simply deleted.
		File[] children = dir.listFiles();
		if (children != null) {
			for (File child : children) {
				// Failures in children are ignored here; a directory that keeps any child then
				// fails to delete, and the method returns false.
				deleteDir(child);
			}
		}
		// This is also true when the path did not exist to begin with.
		return dir.delete() || !dir.exists();
	}

	/**
	 * Has a directory with everything in it deleted when the program exits; the directory is
	 * registered before its contents, so its contents go first.
	 */
	public static void deleteOnExit(File dir) {
		dir.deleteOnExit();
		// Only the contents present at this call are registered; files created later are not
		// deleted and keep the directory from being deleted.
		File[] children = dir.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteOnExit(child);
			}
		}
	}
}
