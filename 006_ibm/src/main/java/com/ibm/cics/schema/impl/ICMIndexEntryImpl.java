package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMEntry;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMIndexEntry;
import com.ibm.cics.schema.util.ByteArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.xml.namespace.QName;

/**
 * <b>INTERNAL USE ONLY</b><br>
 * This is a representation of an entry in the ICM Index [Section]. A single
 * entry can be attached to a single entry contents.
 */

public class ICMIndexEntryImpl implements ICMIndexEntry {

	final static String copyright_notice = "Licensed Materials - Property of Example Vendor 5655-S97 " + //$NON-NLS-1$
	"(c) Copyright Example Vendor 2004, 2011  All Rights Reserved.  " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";//$NON-NLS-1$

	private static final String SCCSID = "@(#) ,PM43883-20110817-1208 %I% %E% %U%"; //$NON-NLS-1$

	private static final String LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$

	private static final int NOT_SET = -1;

	// Points to the entry contents in the ICM
	private long targetOffset = NOT_SET;

	// Where in the ICM is this index entry?
	private long indexOffset = NOT_SET;

	// If the ICM is an Index, then next index entry should also be referenced.
	private ICMIndexEntryImpl nextIndexEntry = null;
	// The offset of where the next index entry should start.
	private long nextIndexEntryOffset = NOT_SET;

	// Components of an Index Entry (Lengths in bytes)
	private static final int NUM_PARTS_LENGTH = 2;
	private static final int XPATH_OFFSET_LENGTH = 8;
	@SuppressWarnings("unused")
	private static final int XPATH_PART_LENGTH = 1;
	/**
	 * The length is stored in one byte, so 255 is the largest constant length that can be encoded.
	 */
	private static final int ICM_XPATH_PART_MAX_LENGTH = 255; // Technically
																// 256, but
																// remember the
																// length is
	// stored in a byte (i.e. 8 bits),
	// so 0-255 inclusive
	private static final int OFFSET_IN_ICM_LENGTH = 4;
	private static final int OFFSET_OF_PROBABLE_NEXT_LENGTH = 2;

	// We hold all of the contents once the ICM has been created from a
	// 'document' (or *building* an ICM *for* a document):
	private List<ICMConstantsSectionEntry> xpathParts = new LinkedList<ICMConstantsSectionEntry>();

	private int numOfParts = 0;

	// Purely object related stuff
	// Maintain an order number of index entries
	private int entryNum = NOT_SET;
	// Maintain an ordered list of children
	private ICMIndexEntry firstChild = null;
	private ICMIndexEntry lastChild = null;
	private List<QName> qNameParts = new LinkedList<QName>();
	private ICMEntry currentEntryInICM = null;
	private Map<QName, ICMIndexEntry> children = new HashMap<QName, ICMIndexEntry>(); // Optimisation

	public List<QName> getQNameList() {
		return this.qNameParts;
	}

	public long getNextIndexEntryOffset() {
		return this.nextIndexEntryOffset;
	}

	public ICMIndexEntryImpl getNextIndexEntry() {
		return this.nextIndexEntry;
	}

	public long getEntryOffsetInICM() {
		return this.targetOffset;
	}

	@Override
	public ICMEntry getCurrentEntryInICM() {
		return this.currentEntryInICM;
	}

	/**
	 * Constructor from document xpath. Used only if creating a new ICM
	 * File...<br>
	 * 
	 * @param xpath
	 *            The xpath for this entry.
	 */
	ICMIndexEntryImpl(String xpath, ICMEntryImpl entry, ICMConstantsSectionHolder cse) throws ICMException {
		// StringTokenizer treats "+++" as a set of delimiter characters, so any run of '+' splits
		// parts, and names containing '+' would be split too.
		StringTokenizer st = new StringTokenizer(xpath, "+++");
		while (st.hasMoreTokens()) {
			String part = st.nextToken();
			// Each part must contain "~~~"; without it, indexOf returns -1 and substring throws
			// StringIndexOutOfBoundsException.
			int delimiterPos = part.indexOf("~~~");
			String nameSpace = part.substring(0, delimiterPos);
			String elementName = part.substring(delimiterPos + 3);
			// a namespace of 'null' is treated as the empty namespace
			if (nameSpace.equals("null")) {
				nameSpace = "";
			}

			// Add the two parts that make up the Qualified Name for this
			// tag...
			this.xpathParts.add(cse.createConstant(nameSpace, ICM_XPATH_PART_MAX_LENGTH));
			this.xpathParts.add(cse.createConstant(elementName, ICM_XPATH_PART_MAX_LENGTH));

			// This is what we keep track of ultimately...
			this.numOfParts++;
			// and record the namespacesAndDefaults, to allow us to check for
			// unprefix decl clashes
			cse.checkForNameSpaceClashes(elementName, nameSpace);
		}

	}

	/**
	 * <b>INTERNAL USE ONLY</b><br>
	 * <br>
	 * Constructor that takes a portion of the ICM and turns it in to a java
	 * object.<br>
	 * This is how one is created if an ICM is loaded from file.
	 * 
	 * @param icm
	 *            Within this ICM.
	 */
	public ICMIndexEntryImpl(byte[] currentICMContents, int currentIndexEntryOffset,
			ICMConstantsSectionHolder constants, String codePage, ICMImplFromWSBind icm) throws ICMException,
			IOException {

		this.numOfParts = ByteArray.byteArrayToInt(currentICMContents, currentIndexEntryOffset, NUM_PARTS_LENGTH);

		this.indexOffset = currentIndexEntryOffset;

		// The target offset sits after the parts count and the 2-byte next offset, 4 bytes from
		// the entry start; a negative value means the entry has no content, so no ICM entry is
		// built or linked.
		this.targetOffset = ByteArray.byteArrayToInt(currentICMContents, currentIndexEntryOffset + NUM_PARTS_LENGTH
				+ OFFSET_OF_PROBABLE_NEXT_LENGTH);

		if (targetOffset >= 0) {
			currentEntryInICM = icm.getICMEntry(currentICMContents, (int) this.targetOffset,
					constants, codePage);
			((ICMEntryImpl) currentEntryInICM).setIndexEntry(this);
		}

		// Sections of an Index Entry Body
		int currentOffsetOfNamespaceOffset = 0;
		int currentOffsetOfLocalnameOffset = 0;
		int currentOffsetOfNamespace = 0;
		int currentOffsetOfLocalname = 0;

		int currentLengthOfNamespace = 0;
		int currentLengthOfLocalname = 0;

		String currentNamespace = null; // These can be null
		String currentLocalname = null;
		QName currentQName = null;
		String tempConstantsSection = null;

		// The probable-next field is only 2 bytes, so it can reference index entries in the first
		// 64 KiB of the ICM only; out-of-range values are reset to NOT_SET further down.
		this.nextIndexEntryOffset = ByteArray.byteArrayToInt(currentICMContents, currentIndexEntryOffset
				+ NUM_PARTS_LENGTH, OFFSET_OF_PROBABLE_NEXT_LENGTH);

		ICMIndexEntry parent = null;
		for (int i = 0; i < this.numOfParts; i++) {
			// each QName part takes 24 bytes
			int currentOffsetOfIndexEntryBody = currentIndexEntryOffset + NUM_PARTS_LENGTH
					+ OFFSET_OF_PROBABLE_NEXT_LENGTH + OFFSET_IN_ICM_LENGTH + (i * (24));

			// Each 24-byte part is: namespace length (1), local name length (1), 6 padding bytes,
			// then an 8-byte namespace offset and an 8-byte local name offset, giving 1+1+6+8+8 =
			// 24.
			currentOffsetOfNamespaceOffset = currentOffsetOfIndexEntryBody + 1 + 1 + 6 /*
																						 * Padding
																						 */;
			currentOffsetOfLocalnameOffset = currentOffsetOfNamespaceOffset + XPATH_OFFSET_LENGTH;
			// Only the low four bytes of each 8-byte offset field are read, so offsets beyond the
			// int range are not recovered on load.
			currentOffsetOfNamespace = ByteArray.byteArrayToInt(currentICMContents, currentOffsetOfNamespaceOffset + 4);
			currentOffsetOfLocalname = ByteArray.byteArrayToInt(currentICMContents, currentOffsetOfLocalnameOffset + 4);
			currentLengthOfNamespace = ByteArray.byteArrayToInt(currentICMContents, currentOffsetOfIndexEntryBody, 1);
			currentLengthOfLocalname = ByteArray
					.byteArrayToInt(currentICMContents, currentOffsetOfIndexEntryBody + 1, 1);
			currentNamespace = ByteArray.byteArrayToString(currentICMContents, currentOffsetOfNamespace,
					currentLengthOfNamespace, codePage, true);
			currentLocalname = ByteArray.byteArrayToString(currentICMContents, currentOffsetOfLocalname,
					currentLengthOfLocalname, codePage, true);
			currentQName = new QName(currentNamespace, currentLocalname);
			// The QNames are kept separately from xpathParts so searches can compare parts without
			// reading the constants.
			qNameParts.add(currentQName); // Save this, it is needed for
			// quick searching..

			tempConstantsSection = currentNamespace;
			// Constants read from the file are given their existing offsets, so rewriting this
			// entry keeps pointing at the same constants.
			ICMConstantsSectionEntry currentICMConstantsSectionEntry = constants.createConstant(tempConstantsSection,
					255);
			currentICMConstantsSectionEntry.setOffset(currentOffsetOfNamespace);
			this.xpathParts.add(currentICMConstantsSectionEntry);

			tempConstantsSection = currentLocalname;
			currentICMConstantsSectionEntry = constants.createConstant(tempConstantsSection,
					255);
			currentICMConstantsSectionEntry.setOffset(currentOffsetOfLocalname);
			this.xpathParts.add(currentICMConstantsSectionEntry);

			// A single-part entry is a root tag and is registered as top level by its QName.
			// Multi-part entries walk down from that root, so roots must be read before their
			// descendants, or the lookups below throw.
			if (this.numOfParts == 1) {
				icm.getTopLevelIndexEntries().put(currentQName, this);
			} else {
				// do we have children? I assume QNames are unique within
				// siblings
				if (i == 0) {
					// we have discovered a root tag give it a parent index
					parent = (ICMIndexEntry) icm.getTopLevelIndexEntries().get(currentQName);
					if (parent == null) {
						throw new RuntimeException("Failure to resolve parent qname (1): " + currentQName);
					}
				} else if (i < this.numOfParts - 1) {

					// we have discovered a non-leaf tag, give it a parent
					// index
					if (parent == null) {
						throw new RuntimeException("Failure to resolve parent qname (2): " + currentQName);
					}
					parent = (ICMIndexEntry) parent.getChildren().get(currentQName);
					if (parent == null) {
						throw new RuntimeException("Failure to resolve parent qname (3): " + currentQName);
					}

				}

			}

		}

		// The child is keyed by the QName of the last part, which is what later lookups in
		// getChildren() expect.
		if (parent != null) {
			parent.addChildTag(currentQName, this);
		}

		if ((this.nextIndexEntryOffset < 0) || (this.nextIndexEntryOffset > 65535 /* (0xFFFF) */)) {
			this.nextIndexEntryOffset = NOT_SET;
			this.nextIndexEntry = null;
		}

	}

	protected void setNextIndexEntry(ICMIndexEntryImpl entry) {
		this.nextIndexEntry = entry;
	}

	/**
	 * <b>INTERNAL USE ONLY</b><br>
	 * <br>
	 * Setter for the offset of this index entry's content in the ICM.
	 * 
	 * @param offset
	 *            The Offset of the content in the ICM.
	 */
	@Override
	public void setTargetOffset(long offset) {
		this.targetOffset = offset;
	}

	/**
	 * <b>INTERNAL USE ONLY</b><br>
	 * <br>
	 * Setter for the offset within the ICM of a [start] of this index entry
	 */
	protected void setIndexOffset(long offset) {
		this.indexOffset = offset;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(LINE_SEPARATOR + "  Index Entry (Offset within ICM = " + ByteArray.formatNumForDisplay(indexOffset)
				+ ")" + LINE_SEPARATOR);
		sb.append("    POSITION NUMBER = " + getEntryNum() + LINE_SEPARATOR);
		sb.append("    XPATH " + getXpath() + LINE_SEPARATOR);
		sb.append("    OFFSET = " + ByteArray.formatNumForDisplay(targetOffset) + LINE_SEPARATOR);
		sb.append("    PROBABLE NEXT INDEX ENTRY = ");
		if (nextIndexEntry != null) {
			sb.append(ByteArray.formatNumForDisplay(nextIndexEntry.indexOffset) + LINE_SEPARATOR);
		} else {
			sb.append(" unknown." + LINE_SEPARATOR);
		}
		return sb.toString();
	}

	protected byte[] toByteArray() throws ICMException, IOException {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		// First two bytes: This entry's length *IN TERMS OF PARTS*
		baos.write(ByteArray.numToByteArray(this.numOfParts, NUM_PARTS_LENGTH));

		// Second [to third] two bytes: The probable next index entry;
		// if there is a next
		// index entry, then...
		if ((nextIndexEntry != null) && (nextIndexEntry.getIndexOffset() < 65536)) { // Assume >= 0
			baos.write(ByteArray.numToByteArray(nextIndexEntry.getIndexOffset(), OFFSET_OF_PROBABLE_NEXT_LENGTH));
		} else {
			baos.write(ByteArray.numToByteArray(-1L, OFFSET_OF_PROBABLE_NEXT_LENGTH));
		}

		// Four bytes: The value of the target SOURCE entry.
		baos.write(ByteArray.numToByteArray(this.targetOffset, OFFSET_IN_ICM_LENGTH));

		// xpathParts always holds namespace and local name entries in pairs, so both next() calls
		// are safe only while that pairing is kept.
		Iterator<ICMConstantsSectionEntry> parts = this.xpathParts.iterator();
		while (parts.hasNext()) {
			ICMConstantsSectionEntry ns = parts.next();
			ICMConstantsSectionEntry name = parts.next();

			// One byte: The length of the namespace
			if (ns != null) {
				baos.write(ByteArray.numToByteArray(ns.getLength(), 1));
			} else {
				// A null namespace is written as a length of -1 and an offset of -1; a loaded
				// entry never has a null namespace entry, because createConstant is always called.
				baos.write(ByteArray.numToByteArray(-1L, 1)); // 'NULL'
				// (-1)
			}

			// One byte: The length of the name
			baos.write(ByteArray.numToByteArray(name.getLength(), 1));

			// Bytes: pad six bytes
			int padding = 2;
			if (padding > 0) {
				for (int i = padding; i < 8; i++) {
					baos.write(new byte[] { 0 });
				}
			}

			// Eight bytes: The offset of the namespace in the Constants
			// Section
			if (ns != null) {
				baos.write(ByteArray.numToByteArray(ns.getOffset(), XPATH_OFFSET_LENGTH));
			} else {
				baos.write(ByteArray.numToByteArray(-1L, XPATH_OFFSET_LENGTH)); // NULL
			}

			// Eight bytes: The offset of the name in the Constants Section
			baos.write(ByteArray.numToByteArray(name.getOffset(), XPATH_OFFSET_LENGTH));

		}

		return baos.toByteArray();
	}

	protected String getXpath() {
		StringBuffer sb = new StringBuffer();
		sb.append("(TEXT = ");
		Iterator<ICMConstantsSectionEntry> parts = this.xpathParts.iterator();
		while (parts.hasNext()) {
			parts.next();
			String element = parts.next().getConstant();
			sb.append("/");
			sb.append(element);
		}
		sb.append(")" + LINE_SEPARATOR);

		sb.append("      XPATH PARTS = ");
		sb.append(numOfParts);
		sb.append(LINE_SEPARATOR);

		parts = this.xpathParts.iterator();
		while (parts.hasNext()) {
			ICMConstantsSectionEntry nameSpace = parts.next();
			ICMConstantsSectionEntry element = parts.next();
			sb.append("       NAMESPACE" + LINE_SEPARATOR);
			if (nameSpace != null) {
				sb.append("        value '");
				sb.append(nameSpace.getConstant());
				sb.append("'" + LINE_SEPARATOR);
				sb.append("        offset '");
				sb.append(ByteArray.formatNumForDisplay(nameSpace.getOffset()));
				sb.append("'" + LINE_SEPARATOR);
				sb.append("        length '");
				sb.append(nameSpace.getLength());
				sb.append("'" + LINE_SEPARATOR);
			} else {
				sb.append("        NULL" + LINE_SEPARATOR);
			}
			sb.append("       ELEMENT" + LINE_SEPARATOR);
			sb.append("        value '");
			sb.append(element.getConstant());
			sb.append("'" + LINE_SEPARATOR);
			sb.append("        offset '");
			sb.append(ByteArray.formatNumForDisplay(element.getOffset()));
			sb.append("'" + LINE_SEPARATOR);
			sb.append("        length '");
			sb.append(element.getLength());
			sb.append("'" + LINE_SEPARATOR + LINE_SEPARATOR);
		}

		// Remove the Line Separator
		for (int i = 0; i < LINE_SEPARATOR.length(); i++) {
			sb.deleteCharAt(sb.length() - 1);
		}

		return sb.toString();
	}

	protected String getXpathForSearch() {
		StringBuffer sb = new StringBuffer();
		Iterator<ICMConstantsSectionEntry> parts = this.xpathParts.iterator();
		while (parts.hasNext()) {
			// The namespace entry of each pair is skipped here, so the search key uses local names
			// only.
			parts.next();
			String element = parts.next().getConstant();
			sb.append("/");
			sb.append(element);
		}
		return sb.toString();
	}

	protected String getXpathForSearchWithNS() {

		StringBuffer sb = new StringBuffer();

		Iterator<ICMConstantsSectionEntry> parts = this.xpathParts.iterator();
		while (parts.hasNext()) {
			ICMConstantsSectionEntry nsEntry = parts.next();
			String ns = null;
			if (nsEntry != null) {
				ns = nsEntry.getConstant();
			}
			String element = parts.next().getConstant();
			sb.append("/");
			sb.append(element);
			sb.append("(");
			if (ns != null) {
				sb.append(ns);
			}
			sb.append(")");
		}
		return sb.toString();
	}

	protected long getIndexOffset() {
		return this.indexOffset;
	}

	protected int getNumOfParts() {
		return this.numOfParts;
	}

	protected void setEntryNum(int entryNum) {
		this.entryNum = entryNum;
	}

	@Override
	public int getEntryNum() {
		return this.entryNum;
	}

	@Override
	public void addChildTag(QName qname, ICMIndexEntry child) {
		// firstChild is fixed by the first child added; lastChild and the map entry are updated on
		// every call, and a repeated QName replaces the earlier mapping.
		addChildTag(child);
		children.put(qname, child); // Optimisation
	}

	protected void addChildTag(ICMIndexEntry child) {
		if (this.firstChild == null) {
			this.firstChild = child;
		}

		this.lastChild = child;
	}

	protected ICMIndexEntry getFirstChild() {
		return this.firstChild;
	}

	protected ICMIndexEntry getLastChild() {
		return this.lastChild;
	}

	@Override
	public Map<QName, ICMIndexEntry> getChildren() {
		return this.children;
	}

}
