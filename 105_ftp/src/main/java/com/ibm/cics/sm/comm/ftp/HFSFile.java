/*
 * Describes one path on the remote file system with a directory flag, symlink details and a
 * timestamp, built either from a parsed FTP listing entry under a parent or from a raw path
 * string. Parent and name are derived by slicing the path at "/", treating one trailing slash as
 * not significant. ROOT_FILE is the single "/" instance, and code tests for it by identity.
 */
package com.ibm.cics.sm.comm.ftp;

import java.util.Calendar;

import org.apache.commons.net.ftp.FTPFile;

public class HFSFile {
	
	/**
	 * Shared and mutable; getParentDirectory and getParentFromPath return this same object for
	 * top-level paths so callers can compare with ==.
	 */
	public static HFSFile ROOT_FILE = new HFSFile();

	private String path;		// Absolute path
	private boolean directory;	
	private boolean symlink;    // Is this a symbolic link
	private Calendar timestamp;
	private HFSFile parent;		// Parent directory
	private String linkPath;
	
	public HFSFile(FTPFile ftpFile, HFSFile parent) {
		// The root's path already ends in "/", so the separator is added only for other parents:
		// "/" gives "/u", while "/u" gives "/u/app".
		if (parent == ROOT_FILE) {
			this.path = parent.getPath() + ftpFile.getName();
		} else {
			this.path = parent.getPath() + "/" + ftpFile.getName();
		}
		this.directory = ftpFile.isDirectory();
		this.symlink = ftpFile.isSymbolicLink();
		this.linkPath = ftpFile.getLink();
		this.timestamp = ftpFile.getTimestamp();
	}
	
	public HFSFile(String path, boolean directory) {
		this.path = path;
		this.directory = directory;
	}
	
	public HFSFile(String path) {
		this (path, false);
	}
	
	private HFSFile() {  // Used for root directory
		path = "/";
		directory = true;
		timestamp = null;
	}
	
	public String getPath() {
		return path;
	}
	
	public void setPath(String path) {
		this.path = path;
	}
	
    public static HFSFile getTopLevelParent(HFSFile child) {
        // Looks for the first "/" after index 0: "/u/app/x" gives "/u", while "/u" has none and is
        // returned itself.
        int separatorIdx = child.getPath().indexOf("/", 1);
        return separatorIdx == -1 ? child :  new HFSFile(
            child.getPath().substring(0, separatorIdx) ,true);
    }
    
    public static HFSFile getParentFromPath(String path) {
        // Starting the search at length - 2 skips a trailing slash: "/a/b/" finds index 2 and
        // gives "/a". An index of 0 or -1 means the root.
        int lastDelimiter = path.lastIndexOf("/", path.length() - 2); // a trailing "/" is not the parent's
        if (lastDelimiter > 0) {
            return new HFSFile (path.substring(0, lastDelimiter), true);
        } else {
            return ROOT_FILE;
        }
    }
    
	public HFSFile getParentDirectory() {
		// The derived parent is cached, and the listing constructor never sets it, so it always
		// comes from the path.
		if (parent == null) {
			int lastDelimiter = path.lastIndexOf("/", path.length() - 2); // a trailing "/" is not the parent's
			if (lastDelimiter > 0) {
				parent = new HFSFile (path.substring(0, lastDelimiter), true); // Hard-coded as directory
			} else {
				parent = ROOT_FILE;
			}			
		}
		return parent;
	}
	
	/**
	 * One plus the count of "/" after index 0: "/u/app" gives 2, and "/" gives 1.
	 */
	public static int getFilesystemDepth (HFSFile child) {
		int lastIndex = 0;
		int depth = 1;
		while (lastIndex != -1) {
			lastIndex = child.getPath().indexOf ("/",lastIndex + 1);
			if (lastIndex != -1) {
				depth++;
			}
		}
		return depth;
	}

	public Calendar getLastModified() {
		return timestamp;
	}
	
	public void setLastModified(Calendar lastModified){
	    this.timestamp = lastModified;
	}
	
	public String toString() {
		return path;
	}
	
	public String getName() {
		String temp = path;
		if(temp.endsWith("/")) { //$NON-NLS-1$
			temp = temp.substring(0, temp.length() - 1);
		}
		// Trims one trailing slash first, so "/u/app/" gives "app".
		return temp.substring(temp.lastIndexOf("/") + 1, temp.length()); //$NON-NLS-1$
	}
	
	/**
	 * Paths match after trimming one trailing slash, and the directory flags must also match;
	 * symlink details and timestamp are ignored.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof HFSFile) {
			HFSFile other = (HFSFile)obj;
			String comparePath = path;
			// Make allowances for the last character
			if(comparePath.endsWith("/")) { //$NON-NLS-1$
				comparePath = comparePath.substring(0, comparePath.length() - 1);
			}
			String otherPath = other.path;
			if(otherPath.endsWith("/")) { //$NON-NLS-1$
				otherPath = otherPath.substring(0, otherPath.length() - 1);
			}
			if (!comparePath.equals(otherPath)) {
				return false;
			} else {
				if (directory == other.isDirectory()) {
					return true;
				} else {
					return false;
				}
			}
		} else {
			return false;
		}
	}	

	
	public boolean isDirectory() {
		return directory;
	}

	public boolean isSymlink() {
		return symlink;
	}

	public String getLinkPath() {
		return linkPath;
	}
	
	public void setSymlink (boolean symlink) {
		this.symlink = symlink;
	}
	
	public void setLinkPath (String linkPath) {
		this.linkPath = linkPath;
	}
}
