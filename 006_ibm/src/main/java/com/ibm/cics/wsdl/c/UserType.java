package com.ibm.cics.wsdl.c;

import com.ibm.cics.schema.ICM;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class UserType {
	private static final String COPYRIGHT
	            = "Licensed Materials - Property of Example Corp 5697-E93 (c) Copyright Example Corp. 2004, 2006 "
	            + "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
	            + "GSA ADP Schedule Contract with Example Corp.";
	
	private static final String SCCSID          = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/c/UserType.java, PIJV, R650, PK73150 1.12.1.3 08/08/14 15:38:45";
	
	static final int STRUCT = 0;
	static final int ALIAS = 1;
	static final int PRIMITIVE = 2;
	
	protected String typeName;
	protected int memberCount;
	protected int icmType;
	protected int lar;
	private Map members;
	private int mappingStrategy;
	
	public UserType() {
		// A TreeMap keyed by Integer position keeps members sorted by position.
		members = new TreeMap();
		memberCount = 0;
		icmType = 0;
		lar = 0;
		// The value -1 marks that no strategy has been set yet.
		mappingStrategy = ICM.NO_VARYING_STRATEGY;
	}
	
	/**
	 * get the mapping strategy
	 * @return mappingStrategy
	 */
	public int getMappingStrategy() {
		return mappingStrategy;
	}
	
	/**
	 * set the mapping strategy
	 * @param mappingStrategy
	 */
	public void setMappingStrategy(int mappingStrategy) {
		this.mappingStrategy = mappingStrategy;
	}
	
	/**
	 * Get the name of the type as defined by the main 'typedef'. For instance REBOLINT
	 * in 'typedef DFHREBOL_CONTAINER_T REBOLINT'
	 * 
	 * @return the type name
	 */
	public final String getTypeName() {
		return typeName;
	}
	
	/**
	 * Set the name of the type as defined by the main 'typedef'. For instance REBOLINT
	 * in 'typedef DFHREBOL_CONTAINER_T REBOLINT'
	 * 
	 * @param tag the type name
	 */
	public final void setTypeName(String tag) {
		typeName = tag;
	}
	
	/**
	 * @return The ICM type
	 */
	public final int getICMType() {
		return icmType;
	}
	
	/**
	 * @return The LAR value
	 */
	public final int getLAR() {
		return lar;
	}
	
	/**
	 * Adds a member to this usertype. Ensures that members remain well ordered, by adding
	 * them to the next available position.
	 * 
	 * @param member
	 */
	public final void addMember(Member member) {
		// Skips positions already taken by the positional addMember, so a sequential add never
		// overwrites an explicitly placed member. With positions 0 and 1 already set and
		// memberCount 0, the member lands at 2.
		while (members.containsKey(new Integer(memberCount))) {
			memberCount++; 
		}
		
		members.put(new Integer(memberCount), member);
		/* Increment the total number of members we contain */
		memberCount++;
	}
	
	/**
	 * Adds a member to this usertype. Ensures that members remain well ordered,
	 * by adding it to the given position.
	 * 
	 * @param member
	 */
	public final void addMember(Member member, int position) {
		// Does not change memberCount and replaces any member already stored at this position. A
		// later sequential add steps past it.
		members.put(new Integer(position), member);
	}
	
	/**
	 * @return the members in this usertype, ordered by position
	 */
	public final List getOrderedMembers() {
		List orderedMembers = new ArrayList();
		
		// The TreeMap iterates its Integer keys in ascending order, so the list follows position
		// order even when positions were given out of order or leave gaps.
		Iterator it = members.keySet().iterator();
		while (it.hasNext()) {
			Integer inty = (Integer)it.next();
			orderedMembers.add(members.get(inty));
		}
		
		return orderedMembers;
	}
	
	/**
	 * return the type of this user type definition
	 * @return int 
	 */
	abstract int getUserType();
	
	/**
	 * a list of dimension information for this type
	 * @return List
	 */
	abstract List getDimensions(); 
}
