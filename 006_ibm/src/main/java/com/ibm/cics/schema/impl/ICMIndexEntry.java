package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.util.ByteArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * 
 * Represents a single index entry in the ICM index
 * 
 *
 */
class ICMIndexEntry{
	
	private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. " +
	"5697-E93 (c) Copyright Example Corp. 2004, 2006 All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMIndexEntry.java, PIJV, R650, PK73150 1.20.1.3 08/08/14 15:44:32";
	
	private static final String LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$
	
	//Constant to show this value is not set
	private static final int NOT_SET = -1;
	
	//Information about where the start of the element is in the ICM
	private long targetOffset = NOT_SET;
	
	//Index entry offset
	private long indexOffset = NOT_SET;
	
	//Next index entry
	private ICMIndexEntry nextIndexEntry = null;
	
	private static final int NUM_PARTS_LENGTH = 2;
	private static final int XPATH_OFFSET_LENGTH = 8;
	private static final int XPATH_PART_LENGTH = 1;
	private static final int ICM_XPATH_PART_MAX_LENGTH = 255;
	private static final int OFFSET_IN_ICM_LENGTH = 4;
	private static final int OFFSET_OF_PROBABLE_NEXT_LENGTH = 2;
	
	//Number of parts in the xpath
	private int numOfParts = 0;
	
	//Arrays for the xpath holding
	private List xpathParts = new LinkedList();
	
	//This is the entry num in the index
	private int entryNum = NOT_SET;
	
	//Used to hold children entries for the index entry
	private ICMIndexEntry firstChild = null;
	private ICMIndexEntry lastChild = null;
	
	/**
	 * The xpath is split into parts separated by "+++", and each part has the form
	 * namespace~~~name.
	 */
	ICMIndexEntry(String xpath, ICMEntryImpl entry, ICMConstantsSectionHolder cse)
		throws ICMException{
		
		//Breaking down the namespaces and the actual element names from the xPath
		StringTokenizer st = new StringTokenizer(xpath,"+++");
		
		while(st.hasMoreTokens()){
			String part = st.nextToken();
			
			//Format of the xpath part is NAMESPACE~~~ElementName
			int delimiterPos = part.indexOf("~~~");
			
			// A part without "~~~" makes indexOf return -1, and this substring call then throws
			// StringIndexOutOfBoundsException.
			String nameSpace = part.substring(0,delimiterPos);
			String elementName = part.substring(delimiterPos+3);
			
			// The literal text "null" marks a part with no namespace, and it is stored as an empty
			// string.
			if(nameSpace.equals("null")){
				
				nameSpace = "";
				
			}
			
			// The list always holds namespace and name in pairs. Every reader takes two entries
			// per step and relies on this.
			xpathParts.add(cse.createConstant(nameSpace, ICM_XPATH_PART_MAX_LENGTH));
			xpathParts.add(cse.createConstant(elementName, ICM_XPATH_PART_MAX_LENGTH));
			numOfParts++;
		
			//Checking for a namespace clash
			cse.checkForNameSpaceClashes(elementName, nameSpace);
			
		}
	
	}
	
	protected void setNextIndexEntry(ICMIndexEntry entry){
		nextIndexEntry = entry;
	}
	
	protected void setTargetOffset(long offset){
		targetOffset = offset;
	}
	
	protected void setIndexOffset(long offset){
		indexOffset = offset;
	}
	
	public String toString(){
		StringBuffer sb = new StringBuffer();
		
		//Displaying the offset of this from the top of the ICM
		sb.append(new StringBuffer().append(LINE_SEPARATOR).append("  Index Entry (Offset within ICM = ").append(ByteArray.formatNumForDisplay(indexOffset)).append(")").append(LINE_SEPARATOR).toString());
		
		sb.append(new StringBuffer().append("    POSITION NUMBER = ").append(getEntryNum()).append(LINE_SEPARATOR).toString());
		sb.append(new StringBuffer().append("    XPATH ").append(getXpath()).append(LINE_SEPARATOR).toString());
		sb.append(new StringBuffer().append("    OFFSET = ").append(ByteArray.formatNumForDisplay(targetOffset)).append(LINE_SEPARATOR).toString());
		sb.append("    PROBABLE NEXT INDEX ENTRY = ");
		
		if(nextIndexEntry!=null){
			sb.append(new StringBuffer().append(ByteArray.formatNumForDisplay(nextIndexEntry.indexOffset)).append(LINE_SEPARATOR).toString());
		}else{
			sb.append(new StringBuffer().append(" unknown.").append(LINE_SEPARATOR).toString());
		}
		return sb.toString();
	}
	
	
	protected byte[] toByteArray() throws ICMException, IOException{
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		
		//Putting the number of index parts in
		baos.write(ByteArray.numToByteArray(numOfParts,NUM_PARTS_LENGTH));
		//Writing the offset where the next index entry can be found (if there's no next then writting in -1)
		if(nextIndexEntry!=null&&nextIndexEntry.getIndexOffset()<65536L){
			baos.write(ByteArray.numToByteArray(nextIndexEntry.getIndexOffset(),OFFSET_OF_PROBABLE_NEXT_LENGTH));
		}else{
			baos.write(ByteArray.numToByteArray(-1L,OFFSET_OF_PROBABLE_NEXT_LENGTH));
		}
		
		//Putting the offset of the actual element in the ICM in
		baos.write(ByteArray.numToByteArray(targetOffset,OFFSET_IN_ICM_LENGTH));
			
		Iterator parts = xpathParts.iterator();
		
		while(parts.hasNext()){
			
			ICMConstantsSectionEntry ns = (ICMConstantsSectionEntry) parts.next();
			// The second next() call is safe only because the constructor always adds entries in
			// pairs.
			ICMConstantsSectionEntry name = (ICMConstantsSectionEntry) parts.next();
									
			if(ns!=null){
				baos.write(ByteArray.numToByteArray(ns.getLength(),XPATH_PART_LENGTH));
			}else{
				baos.write(ByteArray.numToByteArray(-1L,XPATH_PART_LENGTH));
			}
			// The name length must fit in one byte, and the constants are created with a maximum
			// of 255.
			baos.write(ByteArray.numToByteArray(name.getLength(),XPATH_PART_LENGTH));
			
			//Putting in pad bytes
			int padding = 2;
			if(padding>0){
				for(int i=padding;i<XPATH_OFFSET_LENGTH;i++){
					baos.write(new byte[] {(byte)0x00});
				}
			}
			if(ns!=null){
				baos.write(ByteArray.numToByteArray(ns.getOffset(),XPATH_OFFSET_LENGTH));
			}else{
				baos.write(ByteArray.numToByteArray(-1L,XPATH_OFFSET_LENGTH));
			}
			baos.write(ByteArray.numToByteArray(name.getOffset(),XPATH_OFFSET_LENGTH));
			
		}
		
		return baos.toByteArray();
		
	}
	
	protected String getXpath(){
		StringBuffer sb = new StringBuffer();
		sb.append("(TEXT = ");
		Iterator parts = xpathParts.iterator();
		while(parts.hasNext()){
			parts.next();
			String element = ((ICMConstantsSectionEntry)parts.next()).getConstant();
			sb.append("/");
			sb.append(element);
		}
		sb.append(new StringBuffer().append(")").append(LINE_SEPARATOR).toString());
		sb.append("      XPATH PARTS = ");
		sb.append(numOfParts);
		sb.append(LINE_SEPARATOR);
		
		parts = xpathParts.iterator();
		while(parts.hasNext()){
			ICMConstantsSectionEntry nameSpace = (ICMConstantsSectionEntry)parts.next();
			ICMConstantsSectionEntry element = (ICMConstantsSectionEntry)parts.next();
			sb.append(new StringBuffer().append("       NAMESPACE").append(LINE_SEPARATOR).toString());
			if(nameSpace!=null){
				sb.append("        value '");
				sb.append(nameSpace.getConstant());
				sb.append(new StringBuffer().append("'").append(LINE_SEPARATOR).toString());
				sb.append("        offset '");
				sb.append(ByteArray.formatNumForDisplay(nameSpace.getOffset()));
				sb.append(new StringBuffer().append("'").append(LINE_SEPARATOR).toString());
				sb.append("        length '");
				sb.append(nameSpace.getLength());
				sb.append(new StringBuffer().append("'").append(LINE_SEPARATOR).toString());
			}else{
				sb.append(new StringBuffer().append("        NULL").append(LINE_SEPARATOR).toString());
			}
			
			
			sb.append(new StringBuffer().append("       ELEMENT").append(LINE_SEPARATOR).toString());
			sb.append("        value '");
			sb.append(element.getConstant());
			sb.append(new StringBuffer().append("'").append(LINE_SEPARATOR).toString());
			sb.append("        offset '");
			sb.append(ByteArray.formatNumForDisplay(element.getOffset()));
			sb.append(new StringBuffer().append("'").append(LINE_SEPARATOR).toString());
			
			sb.append("        length '");
			sb.append(element.getLength());
			sb.append(new StringBuffer().append("'").append(LINE_SEPARATOR).append(LINE_SEPARATOR).toString());
			
		}
		
		// Removes the extra trailing line separator added after the last part. With no parts, it
		// removes the end of the header line instead.
		for(int i=0;i<LINE_SEPARATOR.length();i++){
			sb.deleteCharAt(sb.length()-1);
		}
		return sb.toString();
	}
	
	//returns the xPath text without the namespace info
	protected String getXpathForSearch(){
		StringBuffer sb = new StringBuffer();
		
		Iterator parts = xpathParts.iterator();
		while(parts.hasNext()){
			parts.next();
			String element = ((ICMConstantsSectionEntry)parts.next()).getConstant();
			sb.append("/");
			sb.append(element);
		}
		
		return sb.toString();
		
	}
	
	/**
	 * Gives "/a(ns)/b()": an empty or missing namespace shows as empty parentheses.
	 */
	protected String getXpathForSearchWithNS(){
		StringBuffer sb = new StringBuffer();
		
		Iterator parts = xpathParts.iterator();
		
		while(parts.hasNext()){
			ICMConstantsSectionEntry nsEntry = (ICMConstantsSectionEntry)parts.next();
			String ns = null;
			if(nsEntry!=null){
				ns = nsEntry.getConstant();
			}
			String element = ((ICMConstantsSectionEntry)parts.next()).getConstant();
			sb.append("/");
			sb.append(element);
			sb.append("(");
			if(ns!=null){
				sb.append(ns);
			}
			sb.append(")");
		}
		
		return sb.toString();
		
	}
	
	protected long getIndexOffset(){
		return indexOffset;
	}
	
	protected int getNumOfParts(){
		return numOfParts;
	}
	
	protected void setEntryNum(int entryNum){
		this.entryNum = entryNum;
	}
	
	protected int getEntryNum(){
		return entryNum;
	}
	
	/**
	 * Allows a child tag to be added as a child to this index entry
	 * @param child
	 */
	protected void addChildTag(ICMIndexEntry child){
		
		//Sets the first child if none exists, and always records the latest child as the last
		if(firstChild==null){
			firstChild = child;
		}
		
		this.lastChild = child;
		
		
	}
	
	protected ICMIndexEntry getFirstChild(){
		return firstChild;
	}
	
	protected ICMIndexEntry getLastChild(){
		return lastChild;
	}	

}
