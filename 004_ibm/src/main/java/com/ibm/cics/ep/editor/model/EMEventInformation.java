package com.ibm.cics.ep.editor.model;

import com.ibm.cics.ep.editor.datalinks.DLinkEiDescription;
import com.ibm.cics.ep.editor.datalinks.DLinkEiLength;
import com.ibm.cics.ep.editor.datalinks.DLinkEiName;
import com.ibm.cics.ep.editor.datalinks.DLinkEiPrecision;
import com.ibm.cics.ep.editor.datalinks.DLinkEiType;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.EventInformationItem;

/**
 * It represents the model for a item information and its datalinks.
 * 
 * 
 */
public class EMEventInformation implements EMConstants {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights " //$NON-NLS-1$
			+ "Reserved. US Government Users Restricted Rights - Use, " //$NON-NLS-1$
			+ "duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with IBM Corp."; //$NON-NLS-1$

	private DLinkEiDescription description;
	private final EventInformationItem eventInformationItem;
	private DLinkEiLength length;
	private DLinkEiPrecision precision;
	private DLinkEiName name;
	private DLinkEiType type;

	/**
	 * Constructor
	 * 
	 * @param eMeventBinding
	 * @param eMeventSpec
	 */
	public EMEventInformation(EMEventBinding eMeventBinding, EMEventSpecification eMeventSpec) {
		// Creates the item from the specification's model object; adding the item to the
		// specification's list is left to the caller.
		eventInformationItem = eMeventBinding.getObjectFactory()
				.createEventInformationItem(eMeventSpec.getEventSpecification());
		/*
		 * when a new item is added, precision is not set on the model, so it
		 * is set to -1. So that the combo shows other than length and
		 * decimals.
		 */
		eventInformationItem.setDataPrecision(-1);
		setUp(eMeventBinding);
	}

	/**
	 * Constructor
	 * 
	 * @param eMeventBinding
	 * @param eventInformationItem
	 */
	public EMEventInformation(EMEventBinding eMeventBinding,
			EventInformationItem eventInformationItem) {
		// Used for items that already exist in the model, so their stored precision is left as it
		// is.
		this.eventInformationItem = eventInformationItem;
		setUp(eMeventBinding);
	}

	/**
	 * @return the description
	 */
	public DLinkEiDescription getDescription() {
		return description;
	}

	/**
	 * @return the eventInformationItem
	 */
	public EventInformationItem getEventInformationItem() {
		return eventInformationItem;
	}

	/**
	 * @return the length
	 */
	public DLinkEiLength getLength() {
		return length;
	}

	/**
	 * @return the name
	 */
	public DLinkEiName getName() {
		return name;
	}

	/**
	 * @return the precision
	 */
	public DLinkEiPrecision getPrecision() {
		return precision;
	}

	public DLinkEiType getType() {
		return type;
	}

	/**
	 * All five datalinks share the same item, so an edit through any of them changes the object
	 * that is saved.
	 */
	private void setUp(EMEventBinding eMeventBinding) {
		name = new DLinkEiName(eMeventBinding, eventInformationItem);
		description = new DLinkEiDescription(eMeventBinding, eventInformationItem);
		type = new DLinkEiType(eMeventBinding, eventInformationItem);
		precision = new DLinkEiPrecision(eMeventBinding, eventInformationItem);
		length = new DLinkEiLength(eMeventBinding, eventInformationItem);
	}
}
