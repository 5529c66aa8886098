package com.ibm.cics.zos.comm.ftp;

import org.apache.commons.net.ftp.FTPClientConfig;
import org.apache.commons.net.ftp.FTPFileEntryParser;
import org.apache.commons.net.ftp.parser.FTPFileEntryParserFactory;
import org.apache.commons.net.ftp.parser.ParserInitializationException;

/**
 * Factory giving the MVSFTPEntryParser for data set and member listings, whatever system key is asked for.
 */
public class MVSFTPFileParserFactory implements FTPFileEntryParserFactory {

	/**
	 * One shared instance suffices, since the factory holds no state.
	 */
	public static final MVSFTPFileParserFactory singleton = new MVSFTPFileParserFactory();

	/**
	 * The key is not used; each call returns a new parser rather than a shared one.
	 */
	public FTPFileEntryParser createFileEntryParser(String key) throws ParserInitializationException {
		return new MVSFTPEntryParser();
	}

	public FTPFileEntryParser createFileEntryParser(FTPClientConfig config) throws ParserInitializationException {
		return new MVSFTPEntryParser();
	}
}
