/*
 * Declares one entry of a choice group as a kind of repeat entry. It links back to its group's
 * start entry and on to the next entry of the group, and carries a choice value. It also has
 * setters for an attached entry, a structure name and the Mg flag, so unlike most entry views it
 * holds mutable state.
 */
package com.ibm.cics.schema;

public interface ICMChoiceGroupEntry extends ICMRepeatEntry {
	
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) Copyright IBM Corp. 2008 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 
	final static String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/ICMChoiceGroupEntry.java, PIJV, R650, PK73150 1.2 08/08/27 10:15:43"; //$NON-NLS-1$ 
	
	public ICMStartChoiceGroupEntry getStartChoiceGroupEntry();
	
	public ICMChoiceGroupEntry getNextChoiceGroupEntry();
	
	public int getChoiceValue();
	
	public void setEntry(ICMEntry entry);
	
	public void setChoiceStructureName(String name);
	
	public String  getChoiceStructureName();
	
	public void setMgWithinChoice(boolean withinChoice);
	
	public boolean isMgWithinChoice();
	
	public String getMgName();
}
