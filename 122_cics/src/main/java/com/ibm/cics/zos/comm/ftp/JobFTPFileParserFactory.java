package com.ibm.cics.zos.comm.ftp;

import org.apache.commons.net.ftp.FTPClientConfig;
import org.apache.commons.net.ftp.FTPFileEntryParser;
import org.apache.commons.net.ftp.parser.FTPFileEntryParserFactory;
import org.apache.commons.net.ftp.parser.ParserInitializationException;

/**
 * Factory giving the JobFTPEntryParser for the listing of one job, whatever system key is asked for.
 */
public class JobFTPFileParserFactory implements FTPFileEntryParserFactory {

	/**
	 * It holds no state, so this one shared instance serves every client.
	 */
	public static final JobFTPFileParserFactory singleton = new JobFTPFileParserFactory();

	/**
	 * The key is not used; each call returns a new parser rather than a shared one.
	 */
	public FTPFileEntryParser createFileEntryParser(String key) throws ParserInitializationException {
		return new JobFTPEntryParser();
	}

	public FTPFileEntryParser createFileEntryParser(FTPClientConfig config) throws ParserInitializationException {
		return new JobFTPEntryParser();
	}
}
