package com.ibm.cics.cm.model;

import com.ibm.cics.common.util.Debug;

import java.text.ParseException;
import java.util.Date;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Caches the standard definition attributes in fields; these are refreshed only through the
 * constructor or fillAttributes.
 */
public abstract class CMDefinition extends CMObject implements ICMObject  {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private static final String NAME = "NAME"; //$NON-NLS-1$
	private static final String VERSION = "DEFVER"; //$NON-NLS-1$
	private static final String CHANGE_TIME = "CHANGETIME"; //$NON-NLS-1$
	private static final String CREATE_TIME = "CREATETIME"; //$NON-NLS-1$
	private static final String DESCRIPTION = "DESCRIPTION"; //$NON-NLS-1$
	
	/**
	 * This field hides CMObject.name, so setName on the base class does not change what getName
	 * returns here.
	 */
	protected String name;

	/** Version of the definition */
	private String version;

	/** Creation time of the definition */
	private String createTime;

	/** Change time for the definition */
	private Date changeTime;

	/** Description */
	protected String description;
	
	private static Logger logger = Logger
			.getLogger("com.ibm.cics.cm.model");
		
	
	/**
	 * Construct and setup definition based on attributes
	 * 
	 * @param attributes
	 */
	public CMDefinition(Map<String, String> attributes) {
		super(attributes);
		
		name = attributes.get(NAME);
		version = attributes.get(VERSION);
		// A missing or unparseable change time is only logged; changeTime stays null in the
		// constructor and keeps its earlier value in fillAttributes.
		try {
			changeTime = CMUtilities.getyyyyMMddDateFormat().parse(
					attributes.get(CHANGE_TIME));
		} catch (ParseException pe){
			Debug.event(logger, this.getClass().getName(), "CMDefinition", new Object[] {attributes, pe});
	    } catch (Exception e) {
			Debug.event(logger, this.getClass().getName(), "CMDefinition", new Object[] {attributes, e});
		}
		createTime = attributes.get(CREATE_TIME);
		description = attributes.get(DESCRIPTION);
		
	}
	
	/**
	 * Returns the name value
	 * 
	 * @return <String> definition name.
	 */
	@Override
	public String getName() {
		return name;
	}
	
	@Override
	public String getDescription() {
		// A missing description is returned as "" rather than null, unlike
		// CMObject.getDescription.
		return description == null ? "" : description;
	}
	
	/**
	 * @return Change time as a Date.
	 */
	public Date getChangeTime() {
		return changeTime;
	}	
	
	
	/**
	 * Re-fill the attributes map with the new attributes, overlaying existing attributes with the same name.
	 * NB: This method should only be called from the ConfigurationProxy, or if there is a good understanding of the attributes in the map.
	 * 
	 * @param anAttributesMap Map<String, String> attributes
	 */
	@Override
	protected void fillAttributes(Map<String, String> anAttributesMap) {
			// The cached fields are refreshed from the new map before the base class replaces the
			// map itself.
			name = anAttributesMap.get(NAME); 
			version = anAttributesMap.get(VERSION);
			try {
				changeTime = CMUtilities.getyyyyMMddDateFormat().parse(
						anAttributesMap.get(CHANGE_TIME));
			} catch (ParseException pe){
				Debug.event(logger, this.getClass().getName(), "fillAttributes", new Object[] {anAttributesMap, pe});
		    } catch (Exception e) {
				Debug.event(logger, this.getClass().getName(), "fillAttributes", new Object[] {anAttributesMap, e});
			}
			createTime = anAttributesMap.get(CREATE_TIME);
			description = anAttributesMap.get(DESCRIPTION);
			
		super.fillAttributes(anAttributesMap);
	}
	
}
