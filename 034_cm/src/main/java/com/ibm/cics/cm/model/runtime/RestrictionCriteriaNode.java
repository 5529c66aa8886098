/*
 * Writes a RESTRICTIONCRITERIA element from a list of IRestrictionCriteria. The element holds a
 * LISTCOUNT followed by one LISTELEMENT per criterion. Each criterion is read through the
 * interface getters, so any implementation can be passed in.
 */
package com.ibm.cics.cm.model.runtime;

import com.ibm.cics.cm.model.Constants;

import java.util.List;

public class RestrictionCriteriaNode implements INode, Constants {
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft 5697-CIC (c) Copyright Examplesoft Inc. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

	private List<IRestrictionCriteria> restrictionCriteria;

	public RestrictionCriteriaNode(List<IRestrictionCriteria> restrictionCriteria) {
		// The list is kept by reference, so changes made to it before createElement appear in the
		// output.
		this.restrictionCriteria = restrictionCriteria;
	}
	
	@Override
	public String getName() {
		return "RESTRICTIONCRITERIA";
	}

	@Override
	public Element createElement(Element parentElement) {
		// An empty list produces no element at all, and null is returned, so callers must allow
		// for a null result.
		if (restrictionCriteria.isEmpty()) {
			return null;
		}
		
//		<RESTRICTIONCRITERIA>
//	 		<LISTCOUNT>#</LISTCOUNT>
//	 		<LISTELEMENT>
//	 			<RESTRICTIONFIELD>FIELDNAME</RESTRICTIONFIELD>
//	 			<RESTRICTIONOPERATOR>OPERATOR</RESTRICTIONOPERATOR>
//	 			<RESTRICTIONVALUE>VALUE</RESTRICTIONVALUE>
//	 		</LISTELEMENT>
//		</RESTRICTIONCRITERIA>
			
		Element restrictionCriteriaElement = parentElement.createChild("RESTRICTIONCRITERIA");
		// LISTCOUNT is the list size. For example, three criteria give "3" followed by three
		// LISTELEMENT children, in list order.
		restrictionCriteriaElement.createChild("LISTCOUNT", Integer.toString( restrictionCriteria.size()));
		for (IRestrictionCriteria restrictionElement : restrictionCriteria) {
			Element listElement = restrictionCriteriaElement.createChild("LISTELEMENT"); 
			listElement.createChild("RESTRICTIONFIELD", restrictionElement.getFieldName());
			listElement.createChild("RESTRICTIONOPERATOR", restrictionElement.getOperatorName());
			listElement.createChild("RESTRICTIONVALUE", restrictionElement.getValue());
		}
		return restrictionCriteriaElement;
	}

}
