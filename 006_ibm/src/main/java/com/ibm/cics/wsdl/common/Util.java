package com.ibm.cics.wsdl.common;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.wsdl.CICSWSDLException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Util {

	private static final String COPYRIGHT =	"Licensed Materials - Property of IBM 5697-E93 (c) "
											+ "Copyright IBM Corp. 2004, 2007 All Rights Reserved. "
											+ "US Government Users Restricted Rights - Use, duplication "
											+ "or disclosure restricted by GSA ADP Schedule Contract with "
											+ "IBM Corp.";
	
	private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/common/Util.java, PIJV, R650, PK73150 1.36.1.6 08/08/15 13:12:23";

	/**
	 * Derives the SOAP style from the string supplied with any nuls ignored
	 * 
	 * @param style
	 *            The SOAP style as a string
	 * @param forIndex
	 *            True means determine the SOAPBinding style for WRAPPED and RPC
	 *            - used in creating indices.
	 * @return The integer representation the style to use in the binding
	 *         operation
	 **/
	public static int getStyle(String style, boolean forIndex) {
		int soapStyle = -1;
		// An RPC match takes priority, giving 0. WRAPPED overrides DOC, giving 2, or 0 when
		// forIndex is true. No match gives -1. A null style throws.
		String upperStyle = style.toUpperCase(Locale.getDefault());
		// Always returns a style code for rpc
		if (upperStyle.indexOf("RPC") > -1) {
			soapStyle = 0;
		} else {
			if (upperStyle.indexOf("DOC") > -1) {
				soapStyle = 1;
			}
			if (upperStyle.indexOf("WRAPPED") > -1) {
				if (forIndex) {
					soapStyle = 0;
				} else {
					soapStyle = 2;
				}
			}
		}
		return soapStyle;
	}

	/**
	 * Derives the program interface from the string supplied
	 * 
	 * @param pgmint
	 *            The program interface as a string
	 * @return The integer representation the program interface to use for the
	 *         generated COBOL structures: none (0), channel (1), commarea (2)
	 *         or NA (3)
	 */
	public static int getPgmInterface(String pgmint) {
		// Matching is exact and case-sensitive. Any other value, including a lowercase one, gives
		// 0. A null value throws.
		int programInterface = 0;
		if (pgmint.equals("CHANNEL")) {
			programInterface = 1;
		} else if (pgmint.equals("COMMAREA")) {
			programInterface = 2;
		} else if (pgmint.equals("NA")) {
			programInterface = 3;
		}
		return programInterface;
	}
	/**
	 * Derives the integer value for the specified language
	 * 
	 * @param language
	 *            The language to use for code generation
	 * @return An integer representation of the language to use for the
	 *         generated structures, or -1 if the language is not known
	 */
	public static int getLanguage(String language)
	{
		// Both the PLI and PL/I spellings map to the same code, and matching ignores case.
		int lang = -1;
		if (language!=null)
		{
			 if (language.equalsIgnoreCase("COBOL"))
			 {
				 lang=ICM.COBOL_LANGUAGE;
			 }
			 else if (language.equalsIgnoreCase("PLI-ENTERPRISE"))
			 {
				 lang=ICM.PLI_LANGUAGE;
			 }
			 else if (language.equalsIgnoreCase("PL/I-ENTERPRISE"))
			 {
				 lang=ICM.PLI_LANGUAGE;
			 }
			 else if (language.equalsIgnoreCase("PLI-OTHER"))
			 {
				 lang=ICM.OLD_PLI_LANGUAGE;
			 }
			 else if (language.equalsIgnoreCase("PL/I-OTHER"))
			 {
				 lang=ICM.OLD_PLI_LANGUAGE;
			 }
			 else if (language.equalsIgnoreCase("C"))
			 {
				 lang=ICM.C_LANGUAGE;
			 }
			 else if (language.equalsIgnoreCase("CPP"))
			 {
				 lang=ICM.C_PLUS_PLUS_LANGUAGE;
			 }
		}
		return lang;
	}
	/**
	 * This method pads any trailing nulls at the end of a byte array with EBCDIC spaces.
	 * 
	 * @param bytes The byte array to be padded
	 * @return The same byte array, padded
	 */
	public static byte[] padBytes(byte[] bytes)
	{
		byte[] b = bytes;
		// The loop stops before index 0, so a byte array of all zeros keeps its first zero. The
		// array is changed in place and returned.
		for (int i=b.length-1;i>0;i--)
		{
			if (b[i]==(byte)0)
			{
				// 0x40 is the EBCDIC space
				b[i]=64;
			}
			else
			{
				break;
			}
		}
		return b;
	}
	
	
	/**
	 * This lists the characters not allowed in a URI. Every match is reported, not just the first,
	 * and positions count from 1.
	 */
	private static final Pattern illegalURICharsPattern = Pattern.compile("[ <>#\"{}|\\^\\[\\]`\u00dd\u00a8]");
										
	protected static boolean isValidURIChars(String s) {
		boolean valid = true;
		Matcher matcher = illegalURICharsPattern.matcher(s);
		while (matcher.find()) {
			Logging.writeMessage(Logging.MSG_PARM_ERROR,"DFHPI9533E", new Object[] {
					"URI", matcher.group(), new Integer(matcher.start() + 1), s});
			valid = false;
		}
		return valid;
	}

	private static final Pattern invalidCharsPattern = Pattern.compile("[ \\{}^\\[\\]`]");

	protected static boolean isValidContainerName(String s) {
		boolean valid = true;
		Matcher matcher = invalidCharsPattern.matcher(s);
		while (matcher.find()) {
			Logging.writeMessage(Logging.MSG_PARM_ERROR,"DFHPI9533E", new Object[]{
					"CONTID", matcher.group(), new Integer(matcher.start() + 1), s});
			valid = false;
		}
		return valid;
	}

	/**
	 * Convert a String to an int primitive. If unsuccesful, either an error
	 * message is logged or an exception is thrown depending on a parameter.
	 * 
	 * @param numberStr
	 *            The String to convert.
	 * @param defaultNum
	 *            The default value to return if a conversion error occurs and
	 *            no exception is thrown
	 * @param throwEx
	 *            if true , then a CICSWSDLException is thrown if a conversion
	 *            error occurs. Otherwise, DFHPI9552E is issued and the
	 *            passed-in default is returned.
	 * @return The converted int, or "default" if a conversion error occurs.
	 */
	public static int stringToInt(final String numberStr, final int defaultNum,
			final boolean throwEx) throws CICSWSDLException {
		int num = defaultNum;

		try {
			// A null or empty string throws NumberFormatException, so it is handled like any other
			// invalid number.
			num = new Integer(numberStr);
		} catch (NumberFormatException e) {
			if (throwEx) {
				CICSWSDLException newEx = new CICSWSDLException(
						MessageHandler.buildMessage("DFHPI9552E",
								new Object[] { numberStr }));
				newEx.initCause(e);
				throw newEx;
			}
			// The error is logged with MSG_ERROR, so the thread's error flag is set even though
			// the default value is returned.
			Logging
					.writeMessage(Logging.MSG_ERROR, "DFHPI9552E",
							new Object[] { numberStr });
			num = defaultNum;
		}
		return num;
	}

	/**
	 * Convert a String to an int primitive. If unsuccesful , an error message
	 * is logged and the passed in default is returned.
	 * 
	 * @param numberStr
	 *            The String to convert.
	 * @param defaultNum
	 *            The default value to return if a conversion error occurs.
	 * @return The converted int, or "default" if a conversion error occurs.
	 */
	public static int stringToInt(final String numberStr, final int defaultNum) {
		try {
			return stringToInt(numberStr, defaultNum, false);
		} catch (CICSWSDLException CWE) {
			// This could not happen - the earlier call would not have thrown
			// the exception
			throw new RuntimeException(CWE);
		}
	}

	/**
	 * Join the elements of a string array together
	 * 
	 * @param stringArr
	 *            The String array
	 * @return The elements of the array delimited with ", "
	 */
	public static String join(final String[] stringArr) {
		return join(stringArr, ", ");
	}

	/**
	 * Join the elements of a string array together
	 * 
	 * @param stringArr
	 *            The String array
	 * @param delim
	 *            The value to use to delimit the elements
	 * @return The elements of the array delimited with the supplied string
	 */
	public static String join(final String[] stringArr, final String delim) {
		StringBuffer sb = new StringBuffer();
		int arrLength = stringArr.length;

		// An empty array gives an empty string, and no delimiter follows the last element. Null
		// elements are written as "null".
		if (arrLength != 0) {
			int lastIndex = arrLength - 1;
			for (int i = 0; i < lastIndex; i++) {
				sb.append(stringArr[i]);
				sb.append(delim);
			}
			sb.append(stringArr[lastIndex]);
		}

		return sb.toString();
	}
	
	/**
	 * The file an assistant is to write: its folder must exist and be writable.
	 * 
	 * @param fileName - Name of the file to write
	 * @return the file, with its absolute path
	 * @throws CICSWSDLException if the folder does not exist or cannot be written to
	 */
	public static File confirmFileForOutput(String fileName) throws CICSWSDLException
	{
		File file = new File(fileName).getAbsoluteFile();
		File dir = file.getParentFile();
		if (!dir.isDirectory()) {
			throw new CICSWSDLException(MessageHandler.buildMessage("DFHPI9525E", new Object[] { dir.getPath() })); //$NON-NLS-1$
		}
		if (!dir.canWrite()) {
			throw new CICSWSDLException(MessageHandler.buildMessage("DFHPI9526E", new Object[] { dir.getPath() })); //$NON-NLS-1$
		}
		return file;
	}

	/**
	 * This routine will check the encoding used by a particular file and
	 * validate that the encoding is appropriate for the platform used.
	 * On Z/OS an EBCDIC or CP037 encoding, or no encoding, is accepted. On
	 * other platforms an exception is thrown if an EBCDIC or CP037 encoding
	 * is specified.
	 * 
	 * @param wsdlFile - Name of the file to process
	 * @param logger - Handler for writing messages
	 * @param runZOS - True if running on Z/OS
	 * @throws CICSWSDLException
	 * @throws FileNotFoundException
	 */
	public static void checkXMLEncoding(String wsdlFile, PrintStream logger, boolean runZOS) throws CICSWSDLException, FileNotFoundException
	{	
		//Try to work out what the encoding is
		File scanFile = new File(wsdlFile);
		FileInputStream inputStream = new FileInputStream(scanFile);
		InputStreamReader read = null;
		if (runZOS)
		{
			try {
				// On z/OS the file is read as Cp037. If that encoding is not available, the check
				// is skipped.
				read = new InputStreamReader(inputStream, "Cp037");
			} catch (UnsupportedEncodingException uee) {
				return;  //Just carry on processing on Z
			}
		} 
		else 
		{
			read = new InputStreamReader(inputStream);
		}
		BufferedReader reader = new BufferedReader(read);
		String stream;
		StringBuffer data = new StringBuffer("");
		boolean closeTagFound = false;
		try 
		{
			// Lines are read only up to the first one containing '>', which is normally enough to
			// cover the XML declaration.
			while ((stream=reader.readLine())!=null) 
			{
				data.append(stream);
				if (stream.indexOf(">") != -1) 
				{
					closeTagFound = true;
					break;
				}
			}
			inputStream.close();
		} 
		catch (IOException e) 
		{
			CICSWSDLException newEx = new CICSWSDLException(MessageHandler.buildMessage("DFHPI9523E", new Object[]{wsdlFile,e.getLocalizedMessage()}));
			newEx.initCause(e);
			throw newEx;
		} 
		catch (Exception e) 
		{
			e.printStackTrace(logger);
			return;
		}
		finally 
		{
			try 
			{
				reader.close();
			} 
			catch (IOException ioe) 
			{
				ioe.printStackTrace(logger);
			}
		}	
	
		//Not a real XML doc. Carry on processing.
		if (data.toString().substring(0, Math.min(2, data.length())).indexOf("<") == -1)
		{
			return;
		}
		
		//WSDL file doesn't have a closing tag
		if (!closeTagFound)
		{
			throw new CICSWSDLException(MessageHandler.buildMessage("DFHPI9604E", new Object[]{wsdlFile}));
		} 
						
		//Look for an encoding declaration
		String upperData = data.toString().toUpperCase(Locale.getDefault());
		// This finds the first ENCODING anywhere in the text read, not only in the XML
		// declaration.
		int encodingPos = upperData.indexOf("ENCODING");
		if (encodingPos != -1)
		{
			upperData = upperData.substring(encodingPos);
			char quote = '"';
			// A double quote is tried first and then a single quote. If neither is found, or the
			// value is never closed, no check is made.
			int openQuotePos = upperData.indexOf(quote)+1;
			if (openQuotePos == 0) //no " found 
			{
				quote = '\'';
				openQuotePos = upperData.indexOf(quote)+1;
			}
			if (openQuotePos == 0) //no ' either
			{
				return;
			}
			upperData = upperData.substring(openQuotePos);
			
			int closeQuotePos = upperData.indexOf(quote);
			if (closeQuotePos == -1)
			{
				return;
			}
			upperData = upperData.substring(0, closeQuotePos);
			
			//Check that the encoding used is valid for the platform being used
			if (upperData.indexOf("EBCDIC")!=-1 || upperData.indexOf("CP037")!=-1)
			{
				if (!runZOS)
				{
					throw new CICSWSDLException(MessageHandler.getMessage("DFHPI9605E"));
				}
			}
			else if (runZOS)
			{
				throw new CICSWSDLException(MessageHandler.getMessage("DFHPI9606E"));
			}
		}
	}
}
