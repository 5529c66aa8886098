package com.ibm.cics.zos.comm.ftp;

import org.apache.commons.net.ftp.FTPClientConfig;
import org.apache.commons.net.ftp.FTPFileEntryParser;
import org.apache.commons.net.ftp.parser.FTPFileEntryParserFactory;
import org.apache.commons.net.ftp.parser.ParserInitializationException;

/**
 * Factory giving the JobStepFTPEntryParser for the spool files of a job, whatever system key is asked for.
 */
public class JobStepFTPFileParserFactory implements FTPFileEntryParserFactory {

	/**
	 * One shared instance suffices, since the factory holds no state.
	 */
	public static final JobStepFTPFileParserFactory singleton = new JobStepFTPFileParserFactory();

	/**
	 * The key is not used; every call builds a new parser, so clients share none.
	 */
	public FTPFileEntryParser createFileEntryParser(String key) throws ParserInitializationException {
		return new JobStepFTPEntryParser();
	}

	public FTPFileEntryParser createFileEntryParser(FTPClientConfig config) throws ParserInitializationException {
		return new JobStepFTPEntryParser();
	}
}
