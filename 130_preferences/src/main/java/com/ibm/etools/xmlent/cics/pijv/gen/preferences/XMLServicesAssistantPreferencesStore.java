/*
 * Keeps the assistant preference values in the plugin's preference store and converts them to and
 * from XMLServicesAssistantParameters. The constructor registers a default for each key, so a read
 * of a key never saved returns its default. getValues and getDefaultValues read the saved or
 * default layer through the typed getters, while setValues writes each field back through the
 * typed setters. Text written by setValues passes through stringToStore, and text read passes
 * through stringFromStore, so null and the empty string act as the same absent value; the int
 * options are parsed from the parameter text.
 */
package com.ibm.etools.xmlent.cics.pijv.gen.preferences;

import com.ibm.etools.xmlent.cics.pijv.gen.WebServicesAssistantGenPlugin;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Wrapper to store XMLServicesAssistantPreferences to the workspace preference area. Defaults are set if they do not
 * exist.
 */
public class XMLServicesAssistantPreferencesStore implements IXMLServicesAssistantPreferenceStore {

	/**
	 * Copyright notice
	 */
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Vendor, 5724-T07, Copyright Example Vendor 2002, 2009 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	/**
	 * Shared by all getters and setters; assigned once in the constructor.
	 */
	private IPreferenceStore store = null;

	/**
	 * Construct XMLServicesAssistantPreferencesStore
	 */
	public XMLServicesAssistantPreferencesStore()
	{
		// Defaults are registered right after the store is obtained so that the first read of any
		// key already falls back to them.
		store = WebServicesAssistantGenPlugin.getDefault().getPreferenceStore();
		setDefaults();
	}
	
	/**
	 * Set defaults within the store if they do not exist.
	 */
	private void setDefaults() {
		// setDefault writes only the default layer, so values already saved are kept and still win
		// on read; e.g. a saved MAPPING_LEVEL of "2.0" is returned over the default "3.0".
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.CXMLT.MAPPING_LEVEL", //$NON-NLS-1$
				 		 "3.0"); //$NON-NLS-1$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.CXMLT.MINIMUM_RUNTIME_LEVEL", //$NON-NLS-1$
						 "MINIMUM"); //$NON-NLS-1$
		// An empty default, which stringFromStore turns into null, so getCCSID returns null until
		// a value is saved; the two date-time keys below behave the same way.
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.CXMLT.CCSID", //$NON-NLS-1$
						 ""); //$NON-NLS-1$

		store.setDefault("com.ibm.etools.xmlent.pijv.gen.CXMLT.DATA_TRUNCATION", //$NON-NLS-1$
			 			 "DISABLED"); //$NON-NLS-1$
		// The numeric options are stored as ints, while the parameter object hands them back as
		// text; setValues parses them with Integer.parseInt.
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.CXMLT.CHAR_MULTIPLIER", //$NON-NLS-1$
						 1);
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.CXMLT.CHAR_VARYING_LS2SC", //$NON-NLS-1$
						 "COLLAPSE"); //$NON-NLS-1$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.CXMLT.CHAR_VARYING_SC2LS", //$NON-NLS-1$
				 		 "NO"); //$NON-NLS-1$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.CXMLT.CHAR_VARYING_LIMIT", //$NON-NLS-1$
						 32767);
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.CXMLT.DEFAULT_CHAR_MAX_LENGTH", //$NON-NLS-1$
						 255);
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.CXMLT.INLINE_MAX_OCCURS_LIMIT", //$NON-NLS-1$
							1);
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.CXMLT.DATE_TIME_LS2SC", //$NON-NLS-1$
			""); //$NON-NLS-1$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.CXMLT.DATE_TIME_SC2LS", //$NON-NLS-1$
			""); //$NON-NLS-1$
	}
	
	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getValues()
	 */
	public XMLServicesAssistantParameters getValues()
	{
		// Builds a fresh parameter object on each call, so changes to it do not reach the store.
		// Fields this store has no key for, such as URI, service requestor, types and elements,
		// stay at whatever the new object starts with.
		XMLServicesAssistantParameters param = new XMLServicesAssistantParameters();
		param.setParamMAPPING_LEVEL(getMAPPING_LEVEL());
		param.setParamMINIMUM_RUNTIME_LEVEL(getMINIMUM_RUNTIME_LEVEL());
		param.setParamCCSID(getCCSID());
		param.setParamDATA_TRUNCATION(getDATA_TRUNCATION());
		param.setParamCHAR_MULTIPLIER(getCHAR_MULTIPLIER());
		param.setParamCHAR_VARYING_LS2SC(getCHAR_VARYING_LS2SC());
		param.setParamCHAR_VARYING_SC2LS(getCHAR_VARYING_SC2LS());
		param.setParamCHAR_VARYING_LIMIT(getCHAR_VARYING_LIMIT());
		param.setParamDEFAULT_CHAR_MAXLENGTH(getDEFAULT_CHAR_MAX_LENGTH());
		param.setParamINLINE_MAXOCCURS_LIMIT(getINLINE_MAXOCCURS_LIMIT());
		param.setParamDATE_TIME_LS2SC(getDATE_TIME_LS2SC());
		param.setParamDATE_TIME_SC2LS(getDATE_TIME_SC2LS());
		return param;
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getDefaultValues()
	 */
	public XMLServicesAssistantParameters getDefaultValues()
	{
		// Same shape as getValues but reads only the default layer, e.g. MAPPING_LEVEL gives "3.0"
		// and CHAR_VARYING_LIMIT gives 32767 even if other values were saved.
		XMLServicesAssistantParameters param = new XMLServicesAssistantParameters();
		param.setParamMAPPING_LEVEL(getDefaultMAPPING_LEVEL());
		param.setParamMINIMUM_RUNTIME_LEVEL(getDefaultMINIMUM_RUNTIME_LEVEL());
		param.setParamCCSID(getDefaultCCSID());
		param.setParamDATA_TRUNCATION(getDefaultDATA_TRUNCATION());
		param.setParamCHAR_MULTIPLIER(getDefaultCHAR_MULTIPLIER());
		param.setParamCHAR_VARYING_LS2SC(getDefaultCHAR_VARYING_LS2SC());
		param.setParamCHAR_VARYING_SC2LS(getDefaultCHAR_VARYING_SC2LS());
		param.setParamCHAR_VARYING_LIMIT(getDefaultCHAR_VARYING_LIMIT());
		param.setParamDEFAULT_CHAR_MAXLENGTH(getDefaultDEFAULT_CHAR_MAX_LENGTH());
		param.setParamINLINE_MAXOCCURS_LIMIT(getDefaultINLINE_MAX_OCCURS_LIMIT());
		param.setParamDATE_TIME_LS2SC(getDefaultDATE_TIME_LS2SC());
		param.setParamDATE_TIME_SC2LS(getDefaultDATE_TIME_SC2LS());
		return param;
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#setValues(XMLServicesAssistantParameters)
	 */
	public void setValues(XMLServicesAssistantParameters param)
	{
		// Each string passes through stringToStore first, so a null field is saved as the empty
		// string and later reads back as null.
		setMAPPING_LEVEL(stringToStore(param.getParamMAPPING_LEVEL()));
		setMINIMUM_RUNTIME_LEVEL(stringToStore(param.getParamMINIMUM_RUNTIME_LEVEL()));
		setCCSID(stringToStore(param.getParamCCSID()));
		setDATA_TRUNCATION(stringToStore(param.getParamDATA_TRUNCATION()));
		// Int fields are skipped only for exactly the empty string, which leaves the saved value
		// unchanged; any other text, null included, goes to Integer.parseInt, which throws
		// NumberFormatException for non-numeric text and stops the remaining writes.
		if (!"".equals(param.getParamCHAR_MULTIPLIER())) { //$NON-NLS-1$
			setCHAR_MULTIPLIER(Integer.parseInt(param.getParamCHAR_MULTIPLIER()));
		}
		setCHAR_VARYING_LS2SC(stringToStore(param.getParamCHAR_VARYING_LS2SC()));
		setCHAR_VARYING_SC2LS(stringToStore(param.getParamCHAR_VARYING_SC2LS()));
		// Same empty-string skip; e.g. "100" stores 100, while "" keeps the previous limit or its
		// default of 32767.
		if (!"".equals(param.getParamCHAR_VARYING_LIMIT())) { //$NON-NLS-1$
			setCHAR_VARYING_LIMIT(Integer.parseInt(param.getParamCHAR_VARYING_LIMIT()));
		}
		if (!"".equals(param.getParamDEFAULT_CHAR_MAXLENGTH())) { //$NON-NLS-1$
			setDEFAULT_CHAR_MAX_LENGTH(Integer.parseInt(param.getParamDEFAULT_CHAR_MAXLENGTH()));
		}
		if (!"".equals(param.getParamINLINE_MAXOCCURS_LIMIT())) { //$NON-NLS-1$
			setINLINE_MAXOCCURS_LIMIT(Integer.parseInt(param.getParamINLINE_MAXOCCURS_LIMIT()));
		}
		// Null is mapped to an empty string here; the string setters do not apply the
		// empty-to-null mapping used by the getters.
		setDATE_TIME_LS2SC(stringToStore(param.getParamDATE_TIME_LS2SC()));
		setDATE_TIME_SC2LS(stringToStore(param.getParamDATE_TIME_SC2LS()));
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#setCCSID(String)
	 */
	public void setCCSID(String value) {
		// The public string setters write the value as given, without the null-to-empty mapping
		// that setValues applies.
		store.setValue("com.ibm.etools.xmlent.pijv.gen.CXMLT.CCSID", value); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#setCHAR_MULTIPLIER(int)
	 */
	public void setCHAR_MULTIPLIER(int value) {
		// Reached from setValues only after the parameter text has parsed as an int.
		store.setValue("com.ibm.etools.xmlent.pijv.gen.CXMLT.CHAR_MULTIPLIER", value); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#setCHAR_VARYING_LIMIT(int)
	 */
	public void setCHAR_VARYING_LIMIT(int value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.CXMLT.CHAR_VARYING_LIMIT", value); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#setCHAR_VARYING_LS2SC(String)
	 */
	public void setCHAR_VARYING_LS2SC(String value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.CXMLT.CHAR_VARYING_LS2SC", value); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#setCHAR_VARYING_SC2LS(String)
	 */
	public void setCHAR_VARYING_SC2LS(String value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.CXMLT.CHAR_VARYING_SC2LS", value); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#setDEFAULT_CHAR_MAX_LENGTH(int)
	 */
	public void setDEFAULT_CHAR_MAX_LENGTH(int value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.CXMLT.DEFAULT_CHAR_MAX_LENGTH", value); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#setMAPPING_LEVEL(String)
	 */
	public void setMAPPING_LEVEL(String value) {
		// setValues always writes the mapping level, and the parameters class later parses it as a
		// number to choose which options apply.
		store.setValue("com.ibm.etools.xmlent.pijv.gen.CXMLT.MAPPING_LEVEL", value); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#setMINIMUM_RUNTIME_LEVEL(String)
	 */
	public void setMINIMUM_RUNTIME_LEVEL(String value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.CXMLT.MINIMUM_RUNTIME_LEVEL", value); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getCCSID()
	 */
	public String getCCSID() {
		// Missing and empty values both come back as null through stringFromStore.
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.CXMLT.CCSID")); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getCHAR_MULTIPLIER()
	 */
	public int getCHAR_MULTIPLIER() {
		// Returns the saved int or, when none is saved, the registered default, here 1.
		return store.getInt("com.ibm.etools.xmlent.pijv.gen.CXMLT.CHAR_MULTIPLIER"); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getCHAR_VARYING_LIMIT()
	 */
	public int getCHAR_VARYING_LIMIT() {
		// Falls back to the default of 32767 when nothing is saved.
		return store.getInt("com.ibm.etools.xmlent.pijv.gen.CXMLT.CHAR_VARYING_LIMIT"); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getCHAR_VARYING_LS2SC()
	 */
	public String getCHAR_VARYING_LS2SC() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.CXMLT.CHAR_VARYING_LS2SC")); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getCHAR_VARYING_SC2LS()
	 */
	public String getCHAR_VARYING_SC2LS() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.CXMLT.CHAR_VARYING_SC2LS")); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getDEFAULT_CHAR_MAX_LENGTH()
	 */
	public int getDEFAULT_CHAR_MAX_LENGTH() {
		return store.getInt("com.ibm.etools.xmlent.pijv.gen.CXMLT.DEFAULT_CHAR_MAX_LENGTH"); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getMAPPING_LEVEL()
	 */
	public String getMAPPING_LEVEL() {
		// Returns null when the saved level is empty; a null level that reaches the parameters
		// class counts as level 0 there.
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.CXMLT.MAPPING_LEVEL")); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getMINIMUM_RUNTIME_LEVEL()
	 */
	public String getMINIMUM_RUNTIME_LEVEL() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.CXMLT.MINIMUM_RUNTIME_LEVEL")); //$NON-NLS-1$
	}

	public int getINLINE_MAXOCCURS_LIMIT() {
		// Uses the key spelled INLINE_MAX_OCCURS_LIMIT, matching the key given to setDefault, so
		// the default of 1 applies.
		return store.getInt("com.ibm.etools.xmlent.pijv.gen.CXMLT.INLINE_MAX_OCCURS_LIMIT"); //$NON-NLS-1$
	}
	
	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getDefaultCCSID()
	 */
	public String getDefaultCCSID() {
		// Reads only the registered default, so this gives null for the empty CCSID default
		// whatever value is saved.
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.CXMLT.CCSID")); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getDefaultCHAR_MULTIPLIER()
	 */
	public int getDefaultCHAR_MULTIPLIER() {
		return store.getDefaultInt("com.ibm.etools.xmlent.pijv.gen.CXMLT.CHAR_MULTIPLIER"); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getDefaultCHAR_VARYING_LIMIT()
	 */
	public int getDefaultCHAR_VARYING_LIMIT() {
		return store.getDefaultInt("com.ibm.etools.xmlent.pijv.gen.CXMLT.CHAR_VARYING_LIMIT"); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getDefaultCHAR_VARYING_LS2SC()
	 */
	public String getDefaultCHAR_VARYING_LS2SC() {
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.CXMLT.CHAR_VARYING_LS2SC")); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getDefaultCHAR_VARYING_SC2LS()
	 */
	public String getDefaultCHAR_VARYING_SC2LS() {
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.CXMLT.CHAR_VARYING_SC2LS")); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getDefaultDEFAULT_CHAR_MAX_LENGTH()
	 */
	public int getDefaultDEFAULT_CHAR_MAX_LENGTH() {
		return store.getDefaultInt("com.ibm.etools.xmlent.pijv.gen.CXMLT.DEFAULT_CHAR_MAX_LENGTH"); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getDefaultMAPPING_LEVEL()
	 */
	public String getDefaultMAPPING_LEVEL() {
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.CXMLT.MAPPING_LEVEL")); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getDefaultMINIMUM_RUNTIME_LEVEL()
	 */
	public String getDefaultMINIMUM_RUNTIME_LEVEL() {
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.CXMLT.MINIMUM_RUNTIME_LEVEL")); //$NON-NLS-1$
	}
	
	/**
	 * If the prefs value is null just return it.
	 * If the value is an empty string return null otherwise the value itself.
	 * @param val
	 * @return null if empty string else string as specified
	 */
	private String stringFromStore(String val) {
		// Keeps unset text options as null in the parameter objects, the same value the parameters
		// class uses when it clears an option.
		if (val == null || val.equals(""))              //$NON-NLS-1$
			return null;
		return val;
	}

	private String stringToStore(String val) {
		// Inverse of stringFromStore for setValues: null becomes "" so the store is never handed
		// null, and that "" reads back as null again.
		return val == null ? "" : val; //$NON-NLS-1$
	}

	public void setINLINE_MAXOCCURS_LIMIT(int value) {
		// Writes the key read by getINLINE_MAXOCCURS_LIMIT and getDefaultINLINE_MAX_OCCURS_LIMIT;
		// all three must keep the same spelling.
		store.setValue("com.ibm.etools.xmlent.pijv.gen.CXMLT.INLINE_MAX_OCCURS_LIMIT", value); //$NON-NLS-1$
	}
	
	public int getDefaultINLINE_MAX_OCCURS_LIMIT() {
		return store.getDefaultInt("com.ibm.etools.xmlent.pijv.gen.CXMLT.INLINE_MAX_OCCURS_LIMIT"); //$NON-NLS-1$
	}
	
	/** 
	 * @see IXMLServicesAssistantPreferenceStore#setDATE_TIME_LS2SC(String)
	 */
	public void setDATE_TIME_LS2SC(String value) {
		// Stored as given; setValues has already turned null into the empty string before calling
		// this.
		store.setValue("com.ibm.etools.xmlent.pijv.gen.CXMLT.DATE_TIME_LS2SC", value); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getDATE_TIME_LS2SC()
	 */
	public String getDATE_TIME_LS2SC() {
		// The empty default means this returns null until a date-time value is saved.
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.CXMLT.DATE_TIME_LS2SC")); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getDefaultDATE_TIME_LS2SC()
	 */
	public String getDefaultDATE_TIME_LS2SC() {
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.CXMLT.DATE_TIME_LS2SC")); //$NON-NLS-1$
	}
	
	/** 
	 * @see IXMLServicesAssistantPreferenceStore#setDATE_TIME_SC2LS(String)
	 */
	public void setDATE_TIME_SC2LS(String value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.CXMLT.DATE_TIME_SC2LS", value); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getDATE_TIME_SC2LS()
	 */
	public String getDATE_TIME_SC2LS() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.CXMLT.DATE_TIME_SC2LS")); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getDefaultDATE_TIME_SC2LS()
	 */
	public String getDefaultDATE_TIME_SC2LS() {
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.CXMLT.DATE_TIME_SC2LS")); //$NON-NLS-1$
	}
	
	/** 
	 * @see IXMLServicesAssistantPreferenceStore#setDATA_TRUNCATION(String)
	 */
	public void setDATA_TRUNCATION(String value) {
		// setValues writes this on every call, using the empty string when the parameter holds
		// null.
		store.setValue("com.ibm.etools.xmlent.pijv.gen.CXMLT.DATA_TRUNCATION", value); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getDATA_TRUNCATION()
	 */
	public String getDATA_TRUNCATION() {
		// With nothing saved, this returns the default DISABLED rather than null.
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.CXMLT.DATA_TRUNCATION")); //$NON-NLS-1$
	}

	/** 
	 * @see IXMLServicesAssistantPreferenceStore#getDefaultDATA_TRUNCATION()
	 */
	public String getDefaultDATA_TRUNCATION() {
		// Default-layer read used by getDefaultValues, so it returns DISABLED whatever is saved.
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.CXMLT.DATA_TRUNCATION")); //$NON-NLS-1$
	}
}
