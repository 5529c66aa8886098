package com.ibm.cics.zos.comm.ftp;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPFileEntryParser;
import org.apache.commons.net.ftp.parser.UnixFTPEntryParser;

/**
 * Implementation of FTPFileEntry parser for z/OS UNIX file listings.
 * 
 * When the listing carries a file tag prefix, the tag is removed and its encoding
 * recorded on an {@link HFSFTPFile}; the rest of the line is parsed as a Unix listing.
 *
 * @see org.apache.commons.net.ftp.FTPFileEntryParser
 */
public class HFSFTPFileEntryParser implements FTPFileEntryParser 
{
	static final String COPYRIGHT =  "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/** Parses the Unix style listing that follows any tag prefix */
	FTPFileEntryParser delegate = new UnixFTPEntryParser();
	
	/**
	 * Matches the tag prefix of a listing line: a tag type character (m, t, b or -),
	 * the encoding, and the text flag T=off or T=on.
	 */
	public final static Pattern tagPattern  = Pattern.compile("[mtb-]\\s+(\\S+)\\s+T=(off|on)\\s+");

	@Override
	public FTPFile parseFTPEntry(String listEntry)
	{
		// lookingAt anchors the tag only at the start of the line, so a tag-like text later in the
		// line is not taken as a tag.
		Matcher matcher = tagPattern.matcher(listEntry);
		if (!matcher.lookingAt()) {
			// Untagged lines are trimmed before delegation; tagged lines are not, because the
			// pattern already consumed the trailing spaces after the tag.
			return delegate.parseFTPEntry(listEntry.trim());
		}
		
		// If the Unix parser cannot read the remainder it may return null, in which case the
		// entry is not parsed, as for an untagged line.
		FTPFile basicFile = delegate.parseFTPEntry(listEntry.substring(matcher.end()));
		if (basicFile == null) {
			return null;
		}
		HFSFTPFile hfsFile = new HFSFTPFile(basicFile);
		
		// Group 1 is the encoding token, for example "ISO8859-1" from "t ISO8859-1 T=on ".
		hfsFile.setHostEncoding(matcher.group(1));
		
		return hfsFile;
	} 

	@Override
	public List<String> preParse(List<String> orig) {
		return delegate.preParse(orig);
	}

	@Override
	public String readNextEntry(BufferedReader reader) throws IOException {
		return delegate.readNextEntry(reader);
	}

}
