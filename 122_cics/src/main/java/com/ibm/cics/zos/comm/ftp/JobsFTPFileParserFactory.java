/*
 * Builds a JobsFTPEntryParser for job listings and chooses its JES level from the parser key. A
 * key ending in "1" gives a level 1 parser that carries the stored user ID. Any other key, or a
 * client config, gives the default parser with level -1 and no user ID.
 */
package com.ibm.cics.zos.comm.ftp;

import org.apache.commons.net.ftp.FTPClientConfig;
import org.apache.commons.net.ftp.FTPFileEntryParser;
import org.apache.commons.net.ftp.parser.FTPFileEntryParserFactory;
import org.apache.commons.net.ftp.parser.ParserInitializationException;

/**
 * Factory to create JobsFTPEntryParser objects for job listings.
 */
public class JobsFTPFileParserFactory implements FTPFileEntryParserFactory {
	
	static final String COPYRIGHT =  "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Only level 1 parsers receive this ID; they upper-case it and use it as each job's owner.
	 */
	private String userID;
	
	public JobsFTPFileParserFactory(String userID){
		this.userID = userID;
	}
	/*
	 * @see org.apache.commons.net.ftp.parser.FTPFileEntryParserFactory#createFileEntryParser
	 */
	public FTPFileEntryParser createFileEntryParser(String key) throws ParserInitializationException {
		// For example, the key "JES1" ends in 1 and takes this branch. A null key throws a
		// NullPointerException here.
		if (key.endsWith("1")){ // JES interface level 1
			return new JobsFTPEntryParser(userID);
		}else{
			return new JobsFTPEntryParser();
		}
	}
	
	/*
	 * @see org.apache.commons.net.ftp.parser.FTPFileEntryParserFactory#createFileEntryParser
	 */
	@Override
	public FTPFileEntryParser createFileEntryParser(FTPClientConfig config)
			throws ParserInitializationException {
		return new JobsFTPEntryParser();
	}

}
