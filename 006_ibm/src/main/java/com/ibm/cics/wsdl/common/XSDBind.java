package com.ibm.cics.wsdl.common;

import com.ibm.cics.bundle.Bundle;
import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.util.ByteArray;
import com.ibm.cics.schema.util.CodePageHelper;
import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.wsdl.ls2ws.GeneratedXML;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;

/**
 * Generates XSDBind files from ICMs, optionally packaged into a bundle
 */
public class XSDBind extends GeneratedXML {

	/**
	 * Internal copyright statement.
	 */
	private final static String COPYRIGHT = "Licensed Materials - Property of IBM "
		+ "5655-S97 (c) Copyright IBM Corp. 2008 " + "All Rights Reserved. US "
		+ "Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Internal SCCS ID for GLM
	 */
	private final static String SCCSID = "@(#) PIJV/WSDL/"
			+ "com/ibm/cics/wsdl/common/XSDBind.java, PIJV, EUR 1.15 09/05/14 12:20:35";

	private static final String LINE_SEPARATOR = System
			.getProperty("line.separator");

	/**
	 * Creates a new XSDBind object.
	 * 
	 * @param outputInUTF8
	 *            - If true, specifies that the annotation from the ICMs will be
	 *            in utf-8 format
	 * @param outputInUsEBCDIC
	 *            - If true, specifies that the annotation from the ICMs will be
	 *            in us-ebcdic format
	 * @param setEncoding
	 *            - If true, the generated XML will contain an encoding
	 *            declaration
	 */
	public XSDBind(boolean outputInUTF8, boolean outputInUsEBCDIC,
			boolean setEncoding) {

		// Pass all args to the superclass constructor
		super(outputInUTF8, outputInUsEBCDIC, setEncoding);
	}

	/**
	 * Generate the XSDBind File
	 * 
	 * @param bindFileName
	 *            - Name of the bind file to be generated
	 * @param schemaName
	 *            - Name of the schema file
	 * @param runtimeLevel
	 *            - Target runtime level
	 * @param timestamp
	 *            - Timestamp to record in the bind file
	 * @param ccsid
	 *            - CCSID used to determine the application CCSID
	 * @param elementQNames
	 *            - List of element QNames
	 * @param elementICMs
	 *            - List of ICMs correlated to the element QNames
	 * @param typeQNames
	 *            - List of type QNames
	 * @param typeICMs
	 *            - List of ICMs correlated to the type QNames
	 * @param mappingLevel
	 *            - mapping level of the ICMs
	 * @param bundleName
	 *            - if not null the bind file will be written to a bundle with
	 *            the specified name
	 * @param schemaFile
	 *            - the file containing the schema
	 * @return the bind File generated
	 * @throws IOException
	 *             if there are I/O errors
	 * @throws ICMException
	 *             if there are problems with the ICM Base64Binary(element ICMs
	 *             and type ICMs)
	 * @throws JAXBException
	 *             if there are problems with XSDBind JAXB objects (bundle
	 *             manifest file)
	 */
	public File buildXSDBindFile(String bindFileName, String schemaName,
			String runtimeLevel, Date timestamp, String ccsid,
			List elementQNames, List elementICMs, List typeQNames,
			List typeICMs, String mappingLevel, String bundleName,
			File schemaFile, String vendorProgram, byte[] vendorMetaData)
			throws IOException, ICMException, JAXBException {

		// Start off with header and root element
		StringBuffer output = createXMLDocument();
		output.append("<XSDBind runtimeLevel=\"");
		output.append(runtimeLevel);
		// The build and release attributes are emitted only when ParmChecker found a value; each
		// append reopens the quote closed before it, so the quote after runtimeLevel is closed
		// only once, on the next line.
		if (!"Not Found".equals(ParmChecker.BUILD_LEVEL_NAME)){
			output.append("\" build=\"");
			output.append(ParmChecker.BUILD_LEVEL_NAME);
		}
		if (!"Not Found".equals(ParmChecker.BUILD_LEVEL_RELEASE)){
			output.append("\" release=\"");
			output.append(ParmChecker.BUILD_LEVEL_RELEASE);
		}
		output.append("\" xmlns=\"http://www.ibm.com/software/htp/cics/xsdbind\"");
		output.append(">" + LINE_SEPARATOR);

		// Write out the scheme name
		output.append("  <schema>");
		output.append(schemaName);
		// The schema name is appended without escaping, so a name containing '<' or '&' would make
		// the document malformed.
		output.append("</schema>" + LINE_SEPARATOR);

		// Write out the timestamp
		output.append("  <timestamp>");
		// The timestamp is formatted in the JVM default time zone to minute precision, e.g.
		// 2009-05-14 12:20 becomes 200905141220.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
		output.append(sdf.format(timestamp));
		output.append("</timestamp>" + LINE_SEPARATOR);

		// Metadata is written only together with a vendor program name; metadata passed without a
		// name is dropped.
		if (vendorProgram != null) {
			// write out the name of the vendor program
			output.append("  <vendorProgramName>");
			output.append(vendorProgram);
			output.append("</vendorProgramName>" + LINE_SEPARATOR);

			// write out the meta data for the vendor program, if present
			if (vendorMetaData != null) {
				output.append("  <vendorProgramMetadata>" + LINE_SEPARATOR);
				output.append(ByteArray.byteArrayToBase64Binary(vendorMetaData));
				output.append(LINE_SEPARATOR);
				output.append("  </vendorProgramMetadata>" + LINE_SEPARATOR);
			}
		}

		// Write out each of the ICM Base64Binary elements
		if (elementQNames != null) {
			// elementICMs must be at least as long as elementQNames and in the same order, since
			// entry i of one is paired with entry i of the other; a shorter list throws
			// IndexOutOfBoundsException.
			for (int i = 0; i < elementQNames.size(); i++) {
				QName element = (QName) elementQNames.get(i);

				// Start off with the qname
				output.append("  <element localname=\"");
				output.append(element.getLocalPart());
				output.append("\" namespace=\"");
				output.append(element.getNamespaceURI());
				output.append("\">" + LINE_SEPARATOR);

				// Now write out the metadata
				output.append("    <metadata mappingLevel=\"");
				// Every element and type is tagged with the same single mapping level.
				output.append(mappingLevel);
				output.append("\">" + LINE_SEPARATOR);

				// Write the icm as a Base64Binary element
				output.append(ByteArray.byteArrayToBase64Binary(((ICM) elementICMs
								.get(i)).toByteArray()));
				output.append(LINE_SEPARATOR);

				// End off the metadata
				output.append("    </metadata>");
				output.append(LINE_SEPARATOR);

				// Tidy up from the qname
				output.append("  </element>");
				output.append(LINE_SEPARATOR);
			}
		}

		// Write out each of the ICM Base64Binary types
		if (typeQNames != null) {
			// typeICMs is paired index by index with typeQNames in the same way as the element
			// lists.
			for (int i = 0; i < typeQNames.size(); i++) {
				QName type = (QName) typeQNames.get(i);

				// Start off with the qname
				output.append("  <type localname=\"");
				output.append(type.getLocalPart());
				output.append("\" namespace=\"");
				output.append(type.getNamespaceURI());
				output.append("\">" + LINE_SEPARATOR);

				// Now write out the metadata
				output.append("    <metadata mappingLevel=\"");
				output.append(mappingLevel);
				output.append("\">" + LINE_SEPARATOR);

				// Write the icm as a Base64Binary element
				output.append(ByteArray.byteArrayToBase64Binary(((ICM) typeICMs
								.get(i)).toByteArray()));
				output.append(LINE_SEPARATOR);

				// End off the metadata
				output.append("    </metadata>");
				output.append(LINE_SEPARATOR);

				// Tidy up from the qname
				output.append("  </type>");
				output.append(LINE_SEPARATOR);
			}
		}

		// Write out the CCSID
		output.append("  <applicationCCSID>");
		output.append(CodePageHelper.getApplicationCCSID(ccsid));
		output.append("</applicationCCSID>" + LINE_SEPARATOR);

		// Finish off the doc
		output.append("</XSDBind>");

		// If we aren't bundling then returns
		if (bundleName == null) {
			// Without a bundle the bind file is written straight to bindFileName and that File is
			// returned.
			return writeToFile(bindFileName, output);
		}

		// When bundling, the XML goes to a temporary file first so it can be streamed into the
		// bundle archive and then discarded.
		File tempLocation = File.createTempFile("temp", ".xsdbind");
		writeToFile(tempLocation.getPath(), output);
		FileInputStream tempIS = new FileInputStream(tempLocation);
		File bundle = null;
		try {
			// Generate the bundle
			bundle = buildBundle(bundleName, bindFileName, tempIS, schemaFile);
		} finally {
			try {
				tempIS.close();
			} catch (IOException ioe) {
				Logging.handleExc(ioe);
			}
			// If the temporary file cannot be deleted now, for example because it is still held
			// open, removal is deferred until JVM exit.
			if (!tempLocation.delete()) {
				tempLocation.deleteOnExit();
			}
		}
		return bundle;
	}

	/**
	 * 
	 * @param bundleName
	 *            - name of the bundle to be created
	 * @param bindFileName
	 *            - path to the bind to be added
	 * @param xsdBind
	 *            - stream to the generated xsdbind
	 * @param schemaFile
	 *            - the file containing the schema
	 * @return Bundle File generated File
	 * @throws IOException
	 *             if there are I/O failures
	 * @throws ICMException
	 *             if there are I/O failures
	 * @throws JAXBException
	 *             if there are JAXB failures
	 */
	private File buildBundle(String bundleName, String bindFileName,
			InputStream xsdBind, File schemaFile) throws IOException,
			ICMException, JAXBException {

		// Initially starting with logging
		PrintStream log = Logging.getPrintStream();
		log.println("Generating a bundle: " + bundleName);

		OutputStream out = null;
		JarOutputStream jos = null;
		File bundleFile = null;
		File tmpFile = null;
		InputStream schemaIS = null;

		try {
			bundleFile = new File(bundleName);
			File parentDirectory = null;
			if (bundleFile.getParent() != null) {
				parentDirectory = new File(bundleFile.getParent());
			}
			// A bundle name with no parent path yields a null directory, which the check rejects,
			// so the bundle name must include a directory.
			checkDirExistsAndIsWritable(parentDirectory);

			File xsdBindFile = new File(bindFileName);
			String shortBindName = xsdBindFile.getName();
			// The bind file is always stored under xsdbinds/ inside the bundle, so any directory
			// part of bindFileName is ignored and only reported as a warning.
			if (xsdBindFile.getParentFile() != null) {
				Logging.writeMessage(4,
						"DFHPI9684W", new Object[] { xsdBindFile
								.getParentFile().getPath() });
			}
			// Removes a trailing .xsdbind so the define name has no extension, e.g.
			// "order.xsdbind" becomes "order"; other names are kept whole.
			int indexOfExtension = shortBindName.lastIndexOf(".xsdbind");
			if (indexOfExtension > -1) {
				shortBindName = shortBindName.substring(0, indexOfExtension);
			}

			// later on, if the user did not specify a zip or jar file as the bundle destination
			// then we well create a tmp zip file and then unzip it to that destination
			boolean zipFileOutput = false;

			// Only a .zip or .jar suffix, in any case, is treated as an archive destination; any
			// other name is taken as a directory to unpack into.
			String upperCaseBundleName = bundleName.toUpperCase(Locale.getDefault());
			if (upperCaseBundleName.endsWith(".ZIP") || upperCaseBundleName.endsWith(".JAR")) {
				out = new FileOutputStream(bundleFile);
				zipFileOutput = true;
				log.println("generating bundle to: " + bundleFile);
			} else {
				tmpFile = File.createTempFile("tmpZipFile", null);
				out = new FileOutputStream(tmpFile);
				log.println("generating bundle to: " + tmpFile);
			}

			jos = new JarOutputStream(out);
			Bundle bundle = new Bundle(jos);

			String bindFileNameBundle = "xsdbinds/" + shortBindName + ".xsdbind";
			log.println("adding xsdbind file: " + bindFileNameBundle);

			bundle.addDefine(shortBindName,
					"http://www.ibm.com/xmlns/prod/cics/bundle/XMLTRANSFORM",
					bindFileNameBundle, xsdBind);

			// now also add the input schema
			String schemaFileNameBundle = "xsdbinds/" + schemaFile.getName();
			schemaIS = new FileInputStream(schemaFile);
			log.println("adding schema file: " + schemaFileNameBundle);
			bundle.addArchiveFile(schemaFileNameBundle, schemaIS);

			log.println("writing bundle archive");
			bundle.writeArchive();
			// The streams are closed before unzipping so the temporary archive is complete on
			// disk; the repeat closes in finally are then harmless.
			jos.close();
			out.close();

			log.println("finished writing bundle");

			// For a directory destination the archive was built in tmpFile, which is extracted
			// here and then deleted in finally.
			if (!zipFileOutput) {
				// We have wrote to a tmp zip file in this scenario and now we need to unzip that file into the bundle dir
				unzip(tmpFile, bundleFile, log);
			}

		} catch (UnsupportedEncodingException uee) {
			// Rethrow the translated Exception
			IOException ioe = new IOException(uee.getLocalizedMessage());
			ioe.initCause(uee);
			throw ioe;
		} finally {
			try {
				if (xsdBind != null) {
					// Closes the caller's stream even on failure, so the caller need not close it.
					xsdBind.close();
				}
			} catch (IOException ioe) {
				Logging.handleExc(ioe);
			}
			try {
				if (jos != null) {
					jos.close();
				}
			} catch (IOException ioe) {
				Logging.handleExc(ioe);
			}
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException ioe) {
				Logging.handleExc(ioe);
			}
			try {
				if (schemaIS != null) {
					schemaIS.close();
				}
			} catch (IOException ioe) {
				Logging.handleExc(ioe);
			}
			if (tmpFile != null) {

				boolean deleted = tmpFile.delete();
				if (!deleted) {
					tmpFile.deleteOnExit();
				}
			}
		}
		return bundleFile;
	}

	/**
	 * Helper method to see if a specified file (or directory) exists and is writable
	 * @param directory the directory (or file) whose existence we are checking
	 * @throws ICMException if the directory (or file) does not exist or it is not writable
	 */
	private void checkDirExistsAndIsWritable(File directory) throws ICMException {
		// A null directory gives the same "does not exist" message, with null as the inserted
		// value.
		if (directory == null || !directory.exists()) {
			throw new ICMException(MessageHandler.buildMessage("DFHPI9525E", //$NON-NLS-1$
	                new Object[] { directory}));
		}
		if (!directory.canWrite()) {
			throw new ICMException(MessageHandler.buildMessage("DFHPI9526E", //$NON-NLS-1$
	                new Object[] { directory}));
		}
	}

	/**
	 * Helper method to unzip a specified zip file to a specified directory
	 * @param sourceFile the zip file to be unzipped
	 * @param outputDirectory the output directory to unzip to
	 * @param log the stream to write progress messages to
	 * @throws ZipException if there is any problem reading the zip file (or if it is malformed or corrupt)
	 * @throws IOException if there is any I/O problems extracting the zip file  (eg: cannot write output files to disk)
	 * @throws ICMException if there is a checked exception
	 */
    private void unzip(File sourceFile, File outputDirectory, PrintStream log) throws ZipException, IOException, ICMException {
        log.println("unpacking bundle to: " + outputDirectory);
        // Only the parent must already exist; the target directory itself is created if absent.
        checkDirExistsAndIsWritable(outputDirectory.getParentFile());

    	if (!outputDirectory.exists()) {
            outputDirectory.mkdir();
    	}
    	else {
    		// An existing directory is reused with a warning, and files already in it may be
    		// overwritten; an existing plain file is an error.
    		if (outputDirectory.isDirectory()) {
    			Logging.writeMessage(4,
    					"DFHPI9683W", new Object[] { outputDirectory });
    		}
    		else {
    			throw new ICMException(MessageHandler.buildMessage("DFHPI9659E", //$NON-NLS-1$
		                new Object[] { outputDirectory}));
    		}
    	}

        ZipFile zipFile = new ZipFile(sourceFile);
        try {
            Enumeration entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                // The parent is created with mkdir, not mkdirs, so nested directories succeed only
                // if their parents come first in the archive.
                if (entry.isDirectory()) {
                    // Assume directories are stored parents first then children.
                    File newDir = new File(outputDirectory, entry.getName());
                    log.println("creating directory: " + newDir);
                    newDir.mkdir();
                    continue;
                }

                File newFile = new File(outputDirectory, entry.getName());
                File newFileParent = newFile.getParentFile();
                // Only one missing level is created; a file entry two levels below an uncreated
                // directory would fail when its output stream opens.
                if (!newFileParent.exists()) {
                	log.println("creating directory: " + newFileParent);
                    newFileParent.mkdir();
                }

                log.println("creating file: " + newFile);
                // copyStream closes both streams, so each entry's streams are released before the
                // next entry is read.
                copyStream(zipFile.getInputStream(entry), new BufferedOutputStream(new FileOutputStream(newFile)));
            }
        }
        finally {
            zipFile.close();
        }
    }
    
    /**
     * Helper method to copy bytes from the specified InputStream to the specified OutputStream
     * @param in the InputStream to read bytes from
     * @param out the OutputStream to write bytes to
     * @throws IOException if I/O problems occur
     */
    public static final void copyStream(InputStream in, OutputStream out)
    	throws IOException {
    	try {
    		byte[] buffer = new byte[1024];
    		int len;
    		// read returns -1 at end of stream; a 0-byte read loops again and writes nothing.
    		while ((len = in.read(buffer)) >= 0) {
    			out.write(buffer, 0, len);
    		}
    	} finally {
    		// Both streams are always closed, even on failure, so callers must not reuse them; if
    		// in.close throws, out is left open.
    		in.close();
    		out.close();
    	}
    }

    
}
