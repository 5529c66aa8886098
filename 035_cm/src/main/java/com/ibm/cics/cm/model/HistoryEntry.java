package com.ibm.cics.cm.model;

import com.ibm.cics.common.util.StringUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

/** 
 * Represents a single history entry, i.e. the before and after state of an 
 * object for a single command.
 *
 */
public class HistoryEntry extends  CMObject {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " 
			+ "5697-CIC (c) Copyright Example Vendor 2011, 2018 All Rights Reserved. "	
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";	
		
	/**
	 * Represents the difference in an attribute between the before and after images of an object.
	 */
	public class Change {
		/**
		 * the value of the attribute before the change. This value may be null if the attribute was 
		 * added to the object.
		 */
		private String oldValue;
		
		/**
		 * the value of the attribute after the change. This value may be null if the attribute has been 
		 * dropped from the object.
		 */
		private String newValue;
			
		/**
		 * Creates a Change object for a single attribute
		 * 
		 * @param oldValue original value for attribute
		 * @param newValue result value for attribute
		 */
		Change(String oldValue, String newValue) {
			this.oldValue = oldValue;
			this.newValue = newValue;
		}	
		
		public String getBeforeValue() {
			return this.oldValue;
		}
		
		public String getAfterValue() {
			return this.newValue;
		}
		
		/**
		 * Prints out a representation of the change as 
		 * "<b><old-value-string>-<new-value-string></b>" 
		 */
		public String toString() {
			// Null values print as the text "null", so "<null>-<X>" marks an attribute that was
			// added.
			return new StringBuilder("<").append(oldValue).append(">-<").append(newValue).append(">").toString();		
		}
	}
	
	/**
	 * This timestamp of this entry in the config history as a Date object
	 */
	private Date displayChangeTime;
	
	/**
	 * Map of all attributes before this configuration change
	 */
	private Map<String, String> beforeAttributes;
	
	/**
	 * Map of all attributes after this configuration change has been completed.
	 */
	private Map<String, String> afterAttributes;
	
	/**
	 * List of changes in the difference between the before and after states
	 * (lazy initialized)
	 */
	private Map<String, Change> changes;
	
	/**
	 * This timestamp of this entry in the config history as a Date object
	 */
	private Date changeTime;
	
	/**
	 * Instantiate a HistoryEntry from a CICS journal record
	 * for a creation record.
	 * @param journalObjectAttributes
	 */
	public HistoryEntry(Map<String, String> journalObjectAttributes) {
		// CMObject receives the whole journal map, which is also stored as the after image below.
		super(journalObjectAttributes);
		
		String chTimeString = journalObjectAttributes.get(Constants.CREATETIME);
		// The full timestamp, down to hundredths of a second. Creation records have only
		// CREATETIME, so both times come from it.
		this.changeTime = CMUtilities.asDatayyyyMMddHHmmssSS(chTimeString);

		this.displayChangeTime = CMUtilities.asDatayyyyMMddHHmmssSS(chTimeString);
		
		// Always set after attributes
		afterAttributes = journalObjectAttributes;
		filterUnwantedAttributes(afterAttributes);
	}
	
	/**
	 * Creates a HistoryEntry for an update record.
	 * if the after attributes (or the before attributes when there are no after attributes)
	 * contain a change timestamp attribute then that timestamp is used as the date of the
	 * record. If not the value of the createTime attribute of journalObjectAttributes is used.
	 * @param journalObjectAttributes
	 * @param attributesBeforeChange
	 * @param attributesAfterChange
	 */
	public HistoryEntry(Map<String, String> journalObjectAttributes, Map<String, String> attributesBeforeChange, 
			Map<String, String> attributesAfterChange) 
	{
		super(journalObjectAttributes);
		
		// The after image is preferred. If it is null, the before image is used, which must then
		// be non-null or this line throws. A blank or missing CHANGETIME falls back to CREATETIME.
		String chTimeString = (attributesAfterChange == null ? attributesBeforeChange.get(Constants.CHANGETIME) : attributesAfterChange.get(Constants.CHANGETIME));
		
		if (!StringUtil.hasContent(chTimeString))
		{
			chTimeString = journalObjectAttributes.get(Constants.CREATETIME);
		}
		
		this.changeTime = CMUtilities.asDatayyyyMMddHHmmssSS(chTimeString);
		
		beforeAttributes = attributesBeforeChange;
		afterAttributes = attributesAfterChange;
		// This mutates the caller's maps. Both calls tolerate null.
		filterUnwantedAttributes(beforeAttributes);
		filterUnwantedAttributes(afterAttributes);
		
		// The same selection as chTimeString, but the parse below depends on which source was
		// used.
		String disTimeString = (attributesAfterChange == null ? attributesBeforeChange.get(Constants.CHANGETIME) : attributesAfterChange.get(Constants.CHANGETIME));
		
		if (!StringUtil.hasContent(disTimeString))
		{
			disTimeString = journalObjectAttributes.get(Constants.CREATETIME);

			this.displayChangeTime = CMUtilities.asDatayyyyMMddHHmmssSS(disTimeString);
			
		}
		else
		{
			// CHANGETIME is parsed to the second; changeTime keeps the full precision.
			this.displayChangeTime = CMUtilities.asDatayyyyMMdd(disTimeString);
		}
		
	}
	
	/**
	 * Removes the object instance attribute from zFS file attribute maps.
	 */	
	private void filterUnwantedAttributes(Map<String,String> attributes) 
	{
		if (attributes != null) 
		{
			String type = attributes.get(Constants.TYPE);
			if (type != null && type.equals(Constants.ZFSFILE)) 
			{
				attributes.remove(Constants.OBJECTINSTANCE);
			}
		}
	}
	
	public Date getChangeTime() {
		return changeTime;
	}
	
	/**
	 * Built on first call and then cached. Later changes to the attribute maps are not reflected.
	 * At least one of the two maps must be non-null, or this method throws.
	 */
	public Map<String, Change> getChanges() 
	{
		if (changes == null) 
		{
			changes = new HashMap<String, Change>();
			if (beforeAttributes == null)
			{
				// This record represents a creation
				// In this case the changes are the after attributes
				// and the before value for all of these is null
				for (Entry<String, String> afterEntry : afterAttributes.entrySet())
				{
					changes.put(afterEntry.getKey(), new Change(null, afterEntry.getValue()));
				}
			} 
			else if (afterAttributes == null)
			{
				for (Entry<String, String> beforeEntry : beforeAttributes.entrySet())
				{
					changes.put(beforeEntry.getKey(), new Change(beforeEntry.getValue(), null));
				}
			}
			else
			{
				// This record represents an update
				// In this case the changes are the difference between 
				// the before attributes and the after attributes
				for (Entry<String, String> afterEntry : afterAttributes.entrySet()) 
				{
					// Don't record the change to the time of change as a change
					if (afterEntry.getKey().equals(Constants.CHANGETIME))
					{
						continue;
					}
					String beforeValue = beforeAttributes.get(afterEntry.getKey());
					// Don't record attributes that are the same. These can turn up in the attributes maps
					// due to defaults being expanded in the overall object image
					if (beforeValue == null || !beforeValue.equals(afterEntry.getValue())) 
					{
						changes.put(afterEntry.getKey(), new Change(beforeValue, afterEntry.getValue()));
					}
				}
			}
		}
		return changes;
	}
	
	public Map<String, String> getBeforeAttributes() {
		return beforeAttributes;
	}
	
	public Map<String, String> getAfterAttributes() {
		return afterAttributes;
	}

	public Date getDisplayChangeTime() {
		return displayChangeTime;
	}
}
