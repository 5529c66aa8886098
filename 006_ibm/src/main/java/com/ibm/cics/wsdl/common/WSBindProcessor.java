package com.ibm.cics.wsdl.common;

import com.ibm.cics.gen.api.IWSBindFile;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.util.ByteArray;
import com.ibm.cics.schema.util.RuntimeLevelHelper;
import com.ibm.cics.wsdl.CICSWSDLException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Class to load and save the data in a WSBind file.
 * 
 */
public class WSBindProcessor implements IWSBindFile {

	private static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) Copyright IBM Corp. 2007 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/common/WSBindProcessor.java, PIJV, R650, PK73150 1.3.1.3 08/08/14 15:39:36";

	/**
	 * The contents, stored as a byte array.
	 */
	private byte[] wsBindFileContents = null;

	/**
	 * Constructs a new WSBindProcessor.
	 * 
	 * @param is
	 *            the WSBind file to read from.
	 * @throws IOException
	 *             if there is a problem reading the file.
	 */
	public WSBindProcessor(InputStream is) throws IOException {

		// Grab the contents of the file
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The whole stream is read into memory before any validation. The file can be patched in
		// place and written back unchanged apart from the edited fields.
		byte[] buffer = new byte[2048];
		int bytesRead = is.read(buffer);

		while (bytesRead > -1) {
			baos.write(buffer, 0, bytesRead);
			bytesRead = is.read(buffer);
		}

		this.wsBindFileContents = baos.toByteArray();
		// check if this is really a wsbind file
		// It must at least be long enough to have an eyecatcher and some other
		// things in the header
		if (this.wsBindFileContents.length < 12) {
			throw new IOException("WSBind file length too short.");
		}
		// Now we have the bytes, we must work out if it is a valid WSBind file.
		// We do this by checking the eyecatcher and checking the length
		try {
			// The eyecatcher is compared in EBCDIC (Cp037), the encoding of every text field in
			// this file.
			byte[] eyecatcher = ByteArray
					.toCodePageByteArray(">WSBIND<", 8, "Cp037");
			for (int i = 0; i < ">WSBIND<".length(); i++) {
				if (this.wsBindFileContents[i] != eyecatcher[i]) {
					throw new IOException("Not a WSBind file.");
				}
			}
			// The int at offset 8 must equal the total byte count. For example, a 5000-byte file
			// must store 5000 there.
			int lengthStoredInWSBindFile = ByteArray.byteArrayToInt(
					this.wsBindFileContents, 8);
			if (lengthStoredInWSBindFile != this.wsBindFileContents.length) {
				throw new IOException("WSBind file length is "
						+ this.wsBindFileContents.length + " but should be "
						+ lengthStoredInWSBindFile);
			}
		} catch (ICMException icmEx) {
			IOException ioe = new IOException("Problem with WSBind file.");
			ioe.initCause(icmEx);
			throw ioe;
		} finally {
			// The input stream is closed here, on both success and failure of the header checks.
			is.close();
		}
	}

	public String getContainerName() {

		// The container name exists only when the target program interface byte is 1.
		if (getTargetProgramInterface() != 1) {
			return null;
		}
		return byteArrayToString(this.wsBindFileContents,
				1322,
				16, "Cp037", false);
	}

	public String getEndpointURI() {

		if (!getMode()) {
			// if in server mode then there is no endpoint URI
			return null;
		}
		return byteArrayToString(this.wsBindFileContents,
				1066,
				255, "Cp037", true);
	}

	public int getMappingLevel() {
		// The mapping level is only available in standard WSBind files
		if (getWSBindProductNumber() != 1) {
			return -1;
		}
		// If the rescanned flag is set, the mapping level is out of sync, so
		// return -2.
		if ((this.wsBindFileContents[283] & 0x10) == 0x10) {
			return -2;
		}
		// This is an indirect lookup. The index starts at the offset stored at 284, the offset of
		// the first request ICM sits 512 bytes into the index, and the level is byte 11 of that
		// ICM.
		int offsetOfIndexSection = ByteArray.byteArrayToInt(
				this.wsBindFileContents, 284);
		int offsetOfOffsetOfFirstRequestICM = offsetOfIndexSection + 512;
		int offsetOfFirstRequestICM = ByteArray.byteArrayToInt(
				this.wsBindFileContents, offsetOfOffsetOfFirstRequestICM);
		int offsetOfMappingLevel = offsetOfFirstRequestICM
				+ 11;
		return this.wsBindFileContents[offsetOfMappingLevel];
	}

	public byte getMinimumRuntimeLevel() {
		if (getWSBindProductNumber() == -1) {
			return 0x0000;
		}
		return this.wsBindFileContents[25];
	}

	/**
	 * The mode is derived rather than stored. True means client, and false means server, which
	 * holds whenever a target program name is present.
	 */
	public boolean getMode() {
		// Mode is client (invoke web service) unless the target program name is
		// set.
		// If the target program name is set then the mode is server (CICS
		// provided application connector).
		if (getTargetProgramName() != null) {
			return false;
		}
		return true;
	}

	public byte getTargetProgramInterface() {
		return this.wsBindFileContents[1321];
	}

	public String getTargetProgramName() {
		// A leading 0x00 byte or an all-blank 8-byte field both count as no program name.
		if (this.wsBindFileContents[803] == 0x00) {
			// The name is unset
			return null;
		}
		String name = byteArrayToString(this.wsBindFileContents,
				803,
				8, "Cp037", false);
		if ("".equals(name)) {
			return null;
		}
		if ("        ".equals(name)) {
			return null;
		}
		return name;
	}

	public String getTimeStamp() {
		return byteArrayToString(this.wsBindFileContents,
				12, 12,
				"Cp037", false);
	}

	/**
	 * Failures in decoding, such as a bad code page or out-of-range bounds, surface as an
	 * unchecked RuntimeException.
	 */
	private String byteArrayToString(byte[] b, int offset, int length, String cp,
			boolean trim) {
		try {
			String s = new String(b, offset, length, cp);
			if (trim) {
				s = s.trim();
			}
			return s;
		} catch (Exception e) {
			RuntimeException exc = new RuntimeException("Unexpected error.");
			exc.initCause(e);
			throw exc;
		}

	}

	private static boolean TRIM = true;

	private static boolean NOTRIM = false;

	public String getTranId() {
		// The tran id, URI and user id are server-mode fields. In client mode, which has no target
		// program name, they return null.
		if (getMode()) {
			// mode is client (invoke web service) so there is no tran id
			return null;
		}
		String tranid = byteArrayToString(this.wsBindFileContents,
				1347, 4,
				"Cp037", false);
		if ("    ".equals(tranid)) {
			return null;
		}
		return tranid;
	}

	public String getURI() {

		if (getMode()) {
			// there is no URI unless in server mode
			return null;
		}
		return byteArrayToString(this.wsBindFileContents, 811,
				255, "Cp037", TRIM);
	}

	public String getUserId() {

		if (getMode()) {
			// there is no USERID unless in server mode
			return null;
		}
		String userid = byteArrayToString(this.wsBindFileContents,
				1351, 8, "Cp037",
				false);
		if ("        ".equals(userid)) {
			return null;
		}
		return userid;
	}

	public String getVendorConverterProgramName() {
		// Product numbers -1 and -2 mark vendor-style files. Only these have the converter fields
		// at 2152.
		if ((getWSBindProductNumber() != -1)
				&& (getWSBindProductNumber() != -2)) {
			return null;
		}
		return byteArrayToString(this.wsBindFileContents,
				2152,
				8, "Cp037",
				false);
	}

	public int getVendorConverterInterfaceSize() {
		if ((getWSBindProductNumber() != -1)
				&& (getWSBindProductNumber() != -2)) {
			return -1;
		}
		// The interface size is a 4-byte int stored directly after the 8-byte converter program
		// name, at offset 2160.
		return ByteArray
				.byteArrayToInt(
						this.wsBindFileContents,
						2152 + 8);
	}

	public byte getWSBindProductNumber() {
		return this.wsBindFileContents[24];
	}

	public String getWSDLBinding() {
		return byteArrayToString(this.wsBindFileContents,
				548, 255,
				"Cp037", true);
	}

	/**
	 * Modifies a field of the WSBind file, however first checks the mode of the
	 * WSBind file to make sure it is correct.
	 * 
	 * @param value
	 * @param offset
	 * @param length
	 * @param mode
	 */
	private void updateWSBindFileForMode(String value, int offset, int length,
			boolean mode) {
		// A value is written only when the file's current mode matches the mode the field belongs
		// to. Otherwise an IllegalStateException is thrown.
		if (getMode() != mode) {
			throw new IllegalStateException("WSBind file has wrong mode");
		}
		updateWSBindFile(value, offset, length);
	}

	private void updateWSBindFile(String value, int offset, int length) {
		try {
			// The value is converted to exactly 'length' EBCDIC bytes, and those bytes overwrite
			// the field in place. The total file size therefore never changes.
			byte[] bytes = ByteArray.toCodePageByteArray(value, length, "Cp037");
			System.arraycopy(bytes, 0, this.wsBindFileContents, offset, length);
		} catch (Exception e) {
			RuntimeException re = new RuntimeException("Unexpected error");
			re.initCause(e);
			throw re;
		}
	}

	public void setEndpointURI(String endpointUri) {
		updateWSBindFileForMode(endpointUri,
				1066,
				255, true);
	}

	public void setTargetProgramName(String programName) {
		// Setting a program name can switch getMode to server for later calls, because getMode is
		// derived from this field.
		updateWSBindFileForMode(programName,
				803,
				8, false);
	}

	public void setTranId(String tranId) {
		updateWSBindFileForMode(tranId, 1347,
				4, false);
	}

	public void setURI(String uri) {
		updateWSBindFileForMode(uri, 811,
				255, false);

	}

	public void setUserId(String userId) {
		updateWSBindFileForMode(userId, 1351,
				8, false);
	}

	public void setVendorConverterProgramName(String programName) {
		if ((getWSBindProductNumber() != -1)
				&& (getWSBindProductNumber() != -2)) {
			throw new IllegalStateException("WSBind file not vendor style");
		}
		updateWSBindFile(programName,
				2152,
				8);
	}

	public void saveWSBindFile(OutputStream os) throws IOException {

		// The stream is closed after the write.
		os.write(this.wsBindFileContents);
		os.close();
	}

	/**
	 * Returns a String array representing the names of the operations in the
	 * WSBind index. Abstract type entries are skipped.
	 * 
	 * @return An array of operation names, in the order that they appear in
	 *         the index
	 */
	public String[] getOperationNames() {
		// Vendor-style files with product number -1 have no operation index. Number -2 still walks
		// the index.
		if (getWSBindProductNumber() == -1) {
			// vendor style wsbind files do not contain operations, so return
			// empty array
			return new String[0];
		}

		// total number of operation entries
		int numOperationNames = ByteArray.byteArrayToInt(
				this.wsBindFileContents, 288);

		// list of operation names
		List opList = new ArrayList();

		// offset of first entry in index
		int offsetOfIndex = ByteArray.byteArrayToInt(this.wsBindFileContents,
				284);
		int offsetOfCurrentEntry = offsetOfIndex;
		// Byte 511 of each entry holds its MEP. Entries marked 0x80 are abstract types and are
		// left out of the names.
		for (int i = 0; i < numOperationNames; i++) {

			// mep
			byte mep = this.wsBindFileContents[offsetOfCurrentEntry
					+ 511];

			// skip abstract type entries
			if (mep != (byte) 0x80) {
				// operation name
				opList
						.add(byteArrayToString(this.wsBindFileContents,
								offsetOfCurrentEntry
										+ 0,
								255, "Cp037", true));
			}

			// calculate the length of an index entry
			try {
				// The entry stride is 1544 bytes for a standard file at runtime level 3.0 or
				// later, and 776 bytes otherwise. Each step must use the same stride or every
				// later entry would be read from the wrong place.
				if ((getWSBindProductNumber() == 1)
						&& RuntimeLevelHelper
								.supportsRuntimeLevel_3_0(getMinimumRuntimeLevel())) {
					offsetOfCurrentEntry = offsetOfCurrentEntry
							+ 1544;
				} else {
					offsetOfCurrentEntry = offsetOfCurrentEntry
							+ 776;
				}
			} catch (CICSWSDLException e) {
				RuntimeException exc = new RuntimeException(
						"Unexpected error.");
				exc.initCause(e);
				throw exc;
			}
		}

		// turn the list of operation names into an array of strings
		String[] operationNames = new String[opList.size()];
		for (int i = 0; i < opList.size(); i++) {
			operationNames[i] = (String) opList.get(i);
		}
		return operationNames;
	}

	/**
	 * Returns a <code>List</code> of <code>QName</code> objects, one for each
	 * abstract type in the WSBIND file.
	 * <p>
	 * List may contain 0, 1 or many elements
	 * 
	 * @return A <code>List</code> of <code>QName</code> objects
	 */
	public List getAbstractTypes() {

		// list of Abstract Types
		List typeList = new ArrayList();

		// Check whether there is support for abstract types
		try {
			// Abstract types need a standard WSBind file at runtime level 2.1 or later
			if ((getWSBindProductNumber() == 1)
					&& RuntimeLevelHelper.supportsRuntimeLevel_2_1(getMinimumRuntimeLevel())) {

				// total number of operation entries
				int numOperationNames = ByteArray.byteArrayToInt(
						this.wsBindFileContents, 288);

				// offset of first entry in index
				int offsetOfIndex = ByteArray.byteArrayToInt(
						this.wsBindFileContents, 284);
				int offsetOfCurrentEntry = offsetOfIndex;
				for (int i = 0; i < numOperationNames; i++) {

					// mep
					byte mep = this.wsBindFileContents[offsetOfCurrentEntry
							+ 511];

					// MEP for Abstract Types is set to 128 (0x80)
					if (mep == (byte) 0x80) {
						// namespace for an Abstract type
						String nameSpace = byteArrayToString(
								this.wsBindFileContents, offsetOfCurrentEntry
										+ 255,
								255, "Cp037", TRIM);
						// localpart for an Abstract type
						String localPart = byteArrayToString(
								this.wsBindFileContents, offsetOfCurrentEntry
										+ 0,
								255, "Cp037", TRIM);
						QName qName = new QName(nameSpace, localPart);
						typeList.add(qName);
					}
					// calculate the length of an index entry
					if ((getWSBindProductNumber() == 1)
							&& RuntimeLevelHelper
									.supportsRuntimeLevel_3_0(getMinimumRuntimeLevel())) {
						offsetOfCurrentEntry = offsetOfCurrentEntry
								+ 1544;
					} else {
						offsetOfCurrentEntry = offsetOfCurrentEntry
								+ 776;
					}
				}
			}
		} catch (CICSWSDLException e) {
			RuntimeException exc = new RuntimeException("Unexpected error.");
			exc.initCause(e);
			throw exc;
		}

		return typeList;
	}

	/**
	 * Returns the name of the WSDL file that this WSBind document represents.
	 * 
	 * @return The name of the WSDL file
	 */
	public String getWSDLFileName() {
		return byteArrayToString(this.wsBindFileContents,
				293,
				255, "Cp037", TRIM);
	}

	public void setWSDLFileName(String wsdlFilename) {

		updateWSBindFile(wsdlFilename, 293,
				255);
	}

	/**
	 * Returns the name of the WSDL2.0 file that this WSBIND document represents.
	 * 
	 * @return The name of the WSDL2.0 file
	 */
	public String getWSDL20FileName() {

		String fileName = null;

		try {

			// The WSDL 2.0 file name exists only in standard files at runtime level 2.0 or later.
			// Otherwise the getter returns null and the setter does nothing.
			if ((getWSBindProductNumber() == 1)
					&& RuntimeLevelHelper
							.supportsRuntimeLevel_2_0(getMinimumRuntimeLevel())) {
				fileName = byteArrayToString(this.wsBindFileContents,
						1381,
						255, "Cp037", TRIM);
			}

			return fileName;

		} catch (CICSWSDLException e) {
			RuntimeException exc = new RuntimeException("Unexpected error.");
			exc.initCause(e);
			throw exc;
		}

	}

	public void setWSDL20FileName(String wsdlFilename) {

		try {
			if ((getWSBindProductNumber() == 1)
					&& RuntimeLevelHelper
							.supportsRuntimeLevel_2_0(getMinimumRuntimeLevel())) {
				updateWSBindFile(wsdlFilename,
						1381,
						255);
			}
		} catch (CICSWSDLException e) {
			RuntimeException exc = new RuntimeException("Unexpected error.");
			exc.initCause(e);
			throw exc;
		}
	}

	/**
	 * Returns whether the application wishes to perform a synconreturn before
	 * returning to the network peer.
	 * 
	 * @return true if a syncOnReturn is to be done
	 * 
	 */
	public boolean isSyncOnReturn() {
		if ((this.wsBindFileContents[283] & 0x20) == 0x20) {
			return true;
		}
		return false;
	}

	/**
	 * Set whether the application wishes to perform a syncOnReturn before
	 * returning to the network peer.
	 * 
	 * @param syncOnReturn -
	 *            whether to perform a syncOnReturn
	 */
	public void setSyncOnReturn(boolean syncOnReturn) {

		if (syncOnReturn) {
			this.wsBindFileContents[283] = (byte) (this.wsBindFileContents[283] | 0x20);
		} else {
			// Masking with 0xdf clears only bit 0x20 and leaves the other flags in byte 283, such
			// as the rescanned bit 0x10.
			this.wsBindFileContents[283] = (byte) (this.wsBindFileContents[283] & 0xdf);
		}
	}

}
