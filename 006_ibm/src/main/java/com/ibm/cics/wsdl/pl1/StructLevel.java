package com.ibm.cics.wsdl.pl1;

import java.util.HashSet;
import java.util.Set;

/**
 * This class provides a representation for a hierarchy level in a structure.  It is used to 
 * represent a level that is either a structure itself or a member of a structure.
 *
 */
public class StructLevel {

	private ArrayDimensions ad;
	
	protected final int getLevel() { 
		return level; 
	}	
	
	private int level;
	protected final ArrayDimensions getArrayDimensions() { 
		return ad; 
	}	
		
	/**
	 * Names already used at this level; the set starts empty and is exposed mutable through
	 * getUniqueNameSet.
	 */
	private Set uniqueNameSet=new HashSet();
	
	protected final Set getUniqueNameSet() { 
		return uniqueNameSet; 
	}

	/**
	 * Default constructor
	 */
	StructLevel() {
		ad=null;
		level=0;
	}
	
	/**
	 * Constructor - creates structure level with a hierarchical level number and optional array dimensions
	 * @param theLevel
	 * @param adim
	 */
	StructLevel(int theLevel,ArrayDimensions adim) {
		level=theLevel;
		ad=adim;
	}

}
