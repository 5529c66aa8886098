package com.ibm.cics.ia.model;

import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Represents a single affinity in the affinity XML file created by 
 * Interdependency Analyzer
 */
public interface IAffinityBuilderInputGroup {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Corp 5655-Y22 (c) Copyright Example Corp. 2009, 2013 "+ //$NON-NLS-1$
		"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with Example Corp.";  //$NON-NLS-1$

	/**
	 * The name of the TRANGROUP where the affinity is defined.
	 */
	public abstract String getTranGroup();

	/**
	 * Sets the name of the TRANGROUP where the affinity is defined.
	 * @param tranGroup
	 */
	public abstract void setTranGroup(String tranGroup);

	/**
	 * The relationship associated with the affinity
	 */
	public abstract AffinityRelation getAffinity();

	/**
	 * Sets the relationship associated with the affinity
	 * @param affinity
	 */
	public abstract void setAffinity(AffinityRelation affinity);

	/**
	 * Returns the lifetime characteristic (end point of affinity)
	 */
	public abstract AffinityLifetime getLifetime();

	/**
	 * Sets the lifetime characteristic (end point of the affinity).
	 */
	public abstract void setLifetime(AffinityLifetime lifetime);

	/**
	 * The transactions that take part in this affinity; being a Set, it holds each transaction at
	 * most once.
	 */
	public abstract Set<Transaction> getTransactions();

	public abstract void setTransactions(Set<Transaction> transactions);

	/**
	 * Writes this affinity into affinityElement, using doc to create any child nodes.
	 */
	public void persist(Document doc, Element affinityElement);

}
