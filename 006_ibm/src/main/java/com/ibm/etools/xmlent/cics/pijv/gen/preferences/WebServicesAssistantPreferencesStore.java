/*
 * Keeps the web services generation settings in the plug-in's Eclipse preference store and
 * converts them to and from a WebServicesAssistantParameters object. The constructor registers a
 * default for every key before anything is read, so getters fall back to those values when nothing
 * was saved. getValues and getDefaultValues build a parameters object from the saved values or
 * from the registered defaults, and setValues writes one back through the single-key setters.
 * String settings pass through stringFromStore and stringToStore, so an empty stored string
 * reaches callers as null and a null from callers is saved as an empty string. The WSDL version is
 * not copied directly: a stored "2.0" becomes a non-empty WSDL 2.0 parameter, and saving that
 * parameter turns it back into "2.0".
 */
package com.ibm.etools.xmlent.cics.pijv.gen.preferences;

import com.ibm.etools.xmlent.cics.pijv.gen.WebServicesAssistantGenPlugin;

import org.eclipse.jface.preference.IPreferenceStore;

public class WebServicesAssistantPreferencesStore implements IWebServicesAssistantPreferenceConstants {

	public final static String COPY_RIGHT = "  Licensed Materials - Property of ExampleVendor, "+ //$NON-NLS-1$
				"5724-T07, Copyright ExampleVendor 2002, 2009 All rights reserved."+ //$NON-NLS-1$
				"  US Government Users Restricted Rights - Use, duplication or disclosure"+ //$NON-NLS-1$
				" restricted by GSA ADP Schedule Contract with ExampleVendor."; //$NON-NLS-1$
	/**
	 * Preference store used by every getter and setter; it is assigned once in the constructor, so
	 * all other methods rely on construction having completed.
	 */
	private IPreferenceStore store = null;

	public WebServicesAssistantPreferencesStore() {
		store = WebServicesAssistantGenPlugin.getDefault().getPreferenceStore();
		// setDefaults must run before any getter. Without it, getString on an unset key returns ""
		// (read here as null) and getInt returns 0, so getCHAR_MULTIPLIER would give 0 instead of
		// 1.
		setDefaults();
	}
	
	/**
	 * Registers in-memory defaults for each key; getDefault* methods return these, and so do the
	 * plain getters when nothing has been saved. Each key string is repeated in a getter, a setter
	 * and usually a getDefault method. The copies must match exactly, or the lookup silently falls
	 * back to the empty or zero value.
	 */
	private void setDefaults() {
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.MAPPING_LEVEL", "3.0"); //$NON-NLS-1$ //$NON-NLS-2$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.MINIMUM_RUNTIME_LEVEL", "MINIMUM"); //$NON-NLS-1$ //$NON-NLS-2$
		// An empty default means not set. The string getters turn it into null, so parameters
		// built from defaults carry null for CCSID, USERID, TRANSACTION, SERVICE, both DATE_TIME
		// keys and MAPPING_OVERRIDES.
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.CCSID", ""); //$NON-NLS-1$ //$NON-NLS-2$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.USERID", ""); //$NON-NLS-1$ //$NON-NLS-2$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.TRANSACTION", ""); //$NON-NLS-1$ //$NON-NLS-2$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.SERVICE", ""); //$NON-NLS-1$ //$NON-NLS-2$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.DATA_TRUNCATION", "DISABLED"); //$NON-NLS-1$ //$NON-NLS-2$
		// Integer keys use the int overload of setDefault and are read back with getInt or
		// getDefaultInt, unlike the string keys around them.
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.CHAR_MULTIPLIER", 1); //$NON-NLS-1$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_LS2WS", "NO"); //$NON-NLS-1$ //$NON-NLS-2$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_WS2LS", "YES"); //$NON-NLS-1$ //$NON-NLS-2$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_LIMIT", 32767); //$NON-NLS-1$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.DEFAULT_CHAR_MAX_LENGTH", 255); //$NON-NLS-1$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.SOAP_VERSION", "1.1"); //$NON-NLS-1$ //$NON-NLS-2$
		// WSDL_VERSION is never copied into the parameters as is; getValues and getDefaultValues
		// only check whether it equals "2.0".
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.WSDL_VERSION", "1.1"); //$NON-NLS-1$ //$NON-NLS-2$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.SYNCONRETURN", "NO"); //$NON-NLS-1$ //$NON-NLS-2$
		// XML_ONLY is kept as text rather than as a boolean key, so it goes through getString and
		// stringFromStore like the other string settings.
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.XML_ONLY", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		// The key spells MAX_OCCURS with an underscore while the accessor names use MAXOCCURS. The
		// key text is what must match across setDefaults, the getter, the setter and the default
		// getter.
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.INLINE_MAX_OCCURS_LIMIT", 1); //$NON-NLS-1$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.DATE_TIME_LS2WS", ""); //$NON-NLS-1$ //$NON-NLS-2$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.DATE_TIME_WS2LS", ""); //$NON-NLS-1$ //$NON-NLS-2$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.NAME_TRUNCATION", "RIGHT"); //$NON-NLS-1$ //$NON-NLS-2$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.ARITH_EXTEND", "NO"); //$NON-NLS-1$ //$NON-NLS-2$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.MAPPING_OVERRIDES", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}

	// Gets the generation parameters from the stored preferences
	public WebServicesAssistantParameters getValues() {
    	// Each call builds a new parameters object, so callers can change it without touching the
    	// store until they pass it to setValues.
    	WebServicesAssistantParameters param = new WebServicesAssistantParameters();
    	param.setParamMAPPING_LEVEL(getMAPPING_LEVEL());
    	param.setParamMINIMUM_RUNTIME_LEVEL(getMINIMUM_RUNTIME_LEVEL());
    	param.setParamCCSID(getCCSID());
    	param.setParamDATA_TRUNCATION(getDATA_TRUNCATION());
    	param.setParamUSERID(getUSERID());
    	param.setParamTRANSACTION(getTRANSACTION());
    	param.setParamSERVICE(getSERVICE());
    	param.setParamCHAR_MULTIPLIER(getCHAR_MULTIPLIER());
    	// Store keys say WS where the parameter names say X (LS2WS pairs with LS2X, WS2LS pairs
    	// with X2LS); getDefaultValues and setValues use the same pairing.
    	param.setParamCHAR_VARYING_LS2X(getCHAR_VARYING_LS2WS());
    	param.setParamCHAR_VARYING_X2LS(getCHAR_VARYING_WS2LS());
    	param.setParamCHAR_VARYING_LIMIT(getCHAR_VARYING_LIMIT());
    	param.setParamDEFAULT_CHAR_MAXLENGTH(getDEFAULT_CHAR_MAX_LENGTH());
    	param.setParamSOAPVER(getSOAP_VERSION());
    	param.setParamSYNCONRETURN(getSYNCONRETURN());
    	param.setParamINLINE_MAXOCCURS_LIMIT(getINLINE_MAXOCCURS_LIMIT());
    	param.setParamXML_ONLY(getXML_ONLY());
         // Conditionally set WSDL 2.0 parameter
        String wsdlVer = getWSDL_VERSION();
        if("2.0".equals(wsdlVer)) { //$NON-NLS-1$
           // setValues only checks whether this parameter is non-empty and maps any such value
           // back to WSDL version "2.0".
           param.setParamWSDL_2_0("foobar"); //$NON-NLS-1$
        }
    	param.setParamDATE_TIME_LS2X(getDATE_TIME_LS2WS());
    	param.setParamDATE_TIME_X2LS(getDATE_TIME_WS2LS());
    	param.setParamNAME_TRUNCATION(getNAME_TRUNCATION());
		// The store's ARITH_EXTEND key corresponds to the WIDE_COMP3 parameter; getDefaultValues
		// and setValues must keep the same pairing.
		param.setParamWIDE_COMP3(getARITH_EXTEND());

		// override file 
		param.setParamMAPPING_OVERRIDES(getMAPPING_OVERRIDES());		
		return param;
  }
  
	/**
	 * Builds the same parameter set as getValues but from the defaults registered in setDefaults,
	 * ignoring anything saved. With the shown defaults, mapping level is "3.0", the char
	 * multiplier is 1, and the WSDL 2.0 parameter stays unset because the default WSDL version is
	 * "1.1".
	 */
	public WebServicesAssistantParameters getDefaultValues() {
       	WebServicesAssistantParameters param = new WebServicesAssistantParameters();
       	param.setParamMAPPING_LEVEL(getDefaultMAPPING_LEVEL());
       	param.setParamMINIMUM_RUNTIME_LEVEL(getDefaultMINIMUM_RUNTIME_LEVEL());
       	param.setParamCCSID(getDefaultCCSID());
       	param.setParamDATA_TRUNCATION(getDefaultDATA_TRUNCATION());
       	param.setParamUSERID(getDefaultUSERID());
       	param.setParamTRANSACTION(getDefaultTRANSACTION());
       	param.setParamSERVICE(getDefaultSERVICE());
       	param.setParamCHAR_MULTIPLIER(getDefaultCHAR_MULTIPLIER());
       	param.setParamCHAR_VARYING_LS2X(getDefaultCHAR_VARYING_LS2WS());
       	param.setParamCHAR_VARYING_X2LS(getDefaultCHAR_VARYING_WS2LS());
       	param.setParamCHAR_VARYING_LIMIT(getDefaultCHAR_VARYING_LIMIT());
       	param.setParamDEFAULT_CHAR_MAXLENGTH(getDefaultDEFAULT_CHAR_MAX_LENGTH());
       	param.setParamSOAPVER(getDefaultSOAP_VERSION());       	
       	param.setParamXML_ONLY(getDefaultXML_ONLY());
    	param.setParamINLINE_MAXOCCURS_LIMIT(getDefaultINLINE_MAX_OCCURS_LIMIT());
        String wsdlVer = getDefaultWSDL_VERSION();
        // The explicit null check does the same job as the constant-first equals in getValues.
        if(wsdlVer != null && wsdlVer.equals("2.0")) { //$NON-NLS-1$
           param.setParamWSDL_2_0("foobar"); //$NON-NLS-1$
        }
       	param.setParamSYNCONRETURN(getDefaultSYNCONRETURN());
       	param.setParamDATE_TIME_LS2X(getDefaultDATE_TIME_LS2WS());
       	param.setParamDATE_TIME_X2LS(getDefaultDATE_TIME_WS2LS());
       	param.setParamNAME_TRUNCATION(getDefaultNAME_TRUNCATION());
		param.setParamWIDE_COMP3(getDefaultARITH_EXTEND());

		// override file 
		param.setParamMAPPING_OVERRIDES(getDefaultMAPPING_OVERRIDES());		
		return param;
    }

    /**
     * Writes every setting from param into the store, one setter per key. Nothing is validated
     * here beyond the empty-string checks on the numeric fields.
     */
    public void setValues(WebServicesAssistantParameters param) {
       setMAPPING_LEVEL(param.getParamMAPPING_LEVEL());
       setMINIMUM_RUNTIME_LEVEL(param.getParamMINIMUM_RUNTIME_LEVEL());
       // stringToStore turns null into "" because the store holds strings, and stringFromStore
       // turns it back into null on the next read, so null round-trips.
       setCCSID(stringToStore(param.getParamCCSID()));
       setDATA_TRUNCATION(param.getParamDATA_TRUNCATION());
       setUSERID(stringToStore(param.getParamUSERID()));
       setTRANSACTION(stringToStore(param.getParamTRANSACTION()));
       setSERVICE(stringToStore(param.getParamSERVICE()));
       // Numeric parameters arrive as text. An empty string leaves the stored number unchanged
       // rather than resetting it, and any other text must parse as an int. For example, "2"
       // stores 2, while "" keeps the previous CHAR_MULTIPLIER.
       if (!"".equals(param.getParamCHAR_MULTIPLIER())) //$NON-NLS-1$
          setCHAR_MULTIPLIER(Integer.parseInt(param.getParamCHAR_MULTIPLIER()));
       setCHAR_VARYING_LS2WS(param.getParamCHAR_VARYING_LS2X());
       setCHAR_VARYING_WS2LS(param.getParamCHAR_VARYING_X2LS());
       if (!"".equals(param.getParamCHAR_VARYING_LIMIT())) //$NON-NLS-1$
           setCHAR_VARYING_LIMIT(Integer.parseInt(param.getParamCHAR_VARYING_LIMIT()));
	   if (!"".equals(param.getParamDEFAULT_CHAR_MAXLENGTH())) //$NON-NLS-1$
	        setDEFAULT_CHAR_MAX_LENGTH(Integer.parseInt(param.getParamDEFAULT_CHAR_MAXLENGTH()));
	   setSOAP_VERSION(param.getParamSOAPVER());
       // Writing "1.1" before the WSDL 2.0 check clears a previously saved "2.0". Without this
       // line, parameters with no WSDL 2.0 value would keep the old version.
       setWSDL_VERSION("1.1"); //$NON-NLS-1$
       if (!"".equals(param.getParamINLINE_MAXOCCURS_LIMIT())) //$NON-NLS-1$
           setINLINE_MAXOCCURS_LIMIT(Integer.parseInt(param.getParamINLINE_MAXOCCURS_LIMIT()));
       setSYNCONRETURN(param.getParamSYNCONRETURN());
       setXML_ONLY(param.getParamXML_ONLY());
       setDATE_TIME_LS2WS(stringToStore(param.getParamDATE_TIME_LS2X()));
       setDATE_TIME_WS2LS(stringToStore(param.getParamDATE_TIME_X2LS()));
       setNAME_TRUNCATION(param.getParamNAME_TRUNCATION());
       // Switch to WSDL 2.0 when the WSDL 2.0 parameter is set
       String wsdl20 = param.getParamWSDL_2_0();
       // Any non-null, non-empty value selects 2.0. This matches getValues, which sets a non-empty
       // value only when the stored version is "2.0"; null or "" leaves the "1.1" written above.
       if((wsdl20 != null)&&!("".equals(wsdl20))) { //$NON-NLS-1$
           setWSDL_VERSION("2.0"); //$NON-NLS-1$
       }

	   setARITH_EXTEND(param.getParamWIDE_COMP3());
	   // Set the override file
	   setMAPPING_OVERRIDES(stringToStore(param.getParamMAPPING_OVERRIDES()));		
    }

	/**
	 * Stores the value as given; setValues passes it through stringToStore first so a null
	 * parameter is saved as "".
	 */
	public void setCCSID(String value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.CCSID", value); //$NON-NLS-1$
	}

	/**
	 * Stores the number with the int overload so getInt reads it back; the registered default is
	 * 1.
	 */
	public void setCHAR_MULTIPLIER(int value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.CHAR_MULTIPLIER", value); //$NON-NLS-1$
	}

	public void setCHAR_VARYING_LIMIT(int value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_LIMIT", value); //$NON-NLS-1$
	}

	public void setCHAR_VARYING_LS2WS(String value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_LS2WS", value); //$NON-NLS-1$
	}
	
	public void setCHAR_VARYING_WS2LS(String value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_WS2LS", value); //$NON-NLS-1$
	}
	
	public void setNAME_TRUNCATION(String value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.NAME_TRUNCATION", value); //$NON-NLS-1$
	}
	
	public void setARITH_EXTEND(String value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.ARITH_EXTEND", value); //$NON-NLS-1$
	}

	public void setDEFAULT_CHAR_MAX_LENGTH(int value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.DEFAULT_CHAR_MAX_LENGTH", value); //$NON-NLS-1$
	}

	public void setMAPPING_LEVEL(String value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.MAPPING_LEVEL", value); //$NON-NLS-1$
	}

	public void setMAPPING_OVERRIDES(String value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.MAPPING_OVERRIDES", value); //$NON-NLS-1$
	}

	public void setMINIMUM_RUNTIME_LEVEL(String value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.MINIMUM_RUNTIME_LEVEL", value); //$NON-NLS-1$
	}

	public void setSERVICE(String value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.SERVICE", value); //$NON-NLS-1$
	}

	public void setTRANSACTION(String value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.TRANSACTION", value); //$NON-NLS-1$
	}

	public void setUSERID(String value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.USERID", value); //$NON-NLS-1$
	}

	/**
	 * Returns null when the saved value is empty or when nothing was saved and the default ""
	 * applies.
	 */
	public String getCCSID() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.CCSID")); //$NON-NLS-1$
	}

	/**
	 * getInt falls back to the registered default of 1 when no value has been saved.
	 */
	public int getCHAR_MULTIPLIER() {
		return store.getInt("com.ibm.etools.xmlent.pijv.gen.CHAR_MULTIPLIER"); //$NON-NLS-1$
	}

	public int getCHAR_VARYING_LIMIT() {
		return store.getInt("com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_LIMIT"); //$NON-NLS-1$
	}

	public String getCHAR_VARYING_LS2WS() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_LS2WS")); //$NON-NLS-1$
	}
	
	public String getCHAR_VARYING_WS2LS() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_WS2LS")); //$NON-NLS-1$
	}
	
	public String getNAME_TRUNCATION() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.NAME_TRUNCATION")); //$NON-NLS-1$
	}
	
	public String getARITH_EXTEND() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.ARITH_EXTEND")); //$NON-NLS-1$
	}

	public int getDEFAULT_CHAR_MAX_LENGTH() {
		return store.getInt("com.ibm.etools.xmlent.pijv.gen.DEFAULT_CHAR_MAX_LENGTH"); //$NON-NLS-1$
	}

	public String getMAPPING_LEVEL() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.MAPPING_LEVEL")); //$NON-NLS-1$
	}

	public String getMAPPING_OVERRIDES() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.MAPPING_OVERRIDES")); //$NON-NLS-1$
	}
	
	public String getMINIMUM_RUNTIME_LEVEL() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.MINIMUM_RUNTIME_LEVEL")); //$NON-NLS-1$
	}

	public String getSERVICE() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.SERVICE")); //$NON-NLS-1$
	}

	public String getTRANSACTION() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.TRANSACTION")); //$NON-NLS-1$
	}

	public String getUSERID() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.USERID")); //$NON-NLS-1$
	}
	public String getSYNCONRETURN() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.SYNCONRETURN")); //$NON-NLS-1$
	}
	/**
	 * Reads the key spelled INLINE_MAX_OCCURS_LIMIT, the same text used in setDefaults and in the
	 * setter; its default is 1.
	 */
	public int getINLINE_MAXOCCURS_LIMIT() {
		return store.getInt("com.ibm.etools.xmlent.pijv.gen.INLINE_MAX_OCCURS_LIMIT"); //$NON-NLS-1$
	}
	public String getXML_ONLY() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.XML_ONLY")); //$NON-NLS-1$
	}
		


	// default values
	public String getDefaultCCSID() {
		// getDefaultString ignores saved values and returns what setDefaults registered, here "",
		// so this method returns null.
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.CCSID")); //$NON-NLS-1$
	}

	public int getDefaultCHAR_MULTIPLIER() {
		return store.getDefaultInt("com.ibm.etools.xmlent.pijv.gen.CHAR_MULTIPLIER"); //$NON-NLS-1$
	}

	public int getDefaultCHAR_VARYING_LIMIT() {
		return store.getDefaultInt("com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_LIMIT"); //$NON-NLS-1$
	}

	public String getDefaultCHAR_VARYING_LS2WS() {
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_LS2WS")); //$NON-NLS-1$
	}
	
	public String getDefaultCHAR_VARYING_WS2LS() {
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_WS2LS")); //$NON-NLS-1$
	}
	
	public String getDefaultNAME_TRUNCATION() {
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.NAME_TRUNCATION")); //$NON-NLS-1$
	}
	
	public String getDefaultARITH_EXTEND() {
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.ARITH_EXTEND")); //$NON-NLS-1$
	}
	
	
	public int getDefaultDEFAULT_CHAR_MAX_LENGTH() {
		return store.getDefaultInt("com.ibm.etools.xmlent.pijv.gen.DEFAULT_CHAR_MAX_LENGTH"); //$NON-NLS-1$
	}

	public String getDefaultMAPPING_LEVEL() {
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.MAPPING_LEVEL")); //$NON-NLS-1$
	}

	public String getDefaultMAPPING_OVERRIDES() {
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.MAPPING_OVERRIDES")); //$NON-NLS-1$
	}
	
	public String getDefaultSERVICE() {
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.SERVICE")); //$NON-NLS-1$
	}

	public String getDefaultTRANSACTION() {
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.TRANSACTION")); //$NON-NLS-1$
	}

	public String getDefaultUSERID() {
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.USERID")); //$NON-NLS-1$
	}
	
	public String getDefaultMINIMUM_RUNTIME_LEVEL() {
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.MINIMUM_RUNTIME_LEVEL")); //$NON-NLS-1$
	}


	// Empty stored strings are returned as null
	private String stringFromStore(String val) {
		// Both null and "" map to null, so callers only test for null. For example, USERID with
		// its default "" reads as null.
		if (val == null || val.equals("")) { //$NON-NLS-1$
			return null;
		} else {
			return val;
		}
	}

	/**
	 * Inverse of stringFromStore: null becomes "", so a null parameter clears the saved text.
	 * setValues with a null SERVICE stores "", and getSERVICE then returns null.
	 */
	private String stringToStore(String val) {
		return val == null ? "" : val; //$NON-NLS-1$
	}
	
	/**
	 * Falls back to the registered default "1.1" when nothing has been saved.
	 */
	public String getSOAP_VERSION() {
	    return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.SOAP_VERSION")); //$NON-NLS-1$
	}
	
	public String getWSDL_VERSION() {
	    return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.WSDL_VERSION")); //$NON-NLS-1$
	}
	
	public void setSOAP_VERSION(String string) {
	    store.setValue("com.ibm.etools.xmlent.pijv.gen.SOAP_VERSION", string); //$NON-NLS-1$
	}
	
	/**
	 * When WSDL 2.0 is chosen, setValues calls this twice, first with "1.1" and then with "2.0",
	 * leaving "2.0".
	 */
	public void setWSDL_VERSION(String string) {
        store.setValue("com.ibm.etools.xmlent.pijv.gen.WSDL_VERSION", string); //$NON-NLS-1$
    }
	
	public void setSYNCONRETURN(String string) {
	    store.setValue("com.ibm.etools.xmlent.pijv.gen.SYNCONRETURN", string); //$NON-NLS-1$
	}
	public void setINLINE_MAXOCCURS_LIMIT(int value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.INLINE_MAX_OCCURS_LIMIT", value); //$NON-NLS-1$
	}
	/**
	 * Stores the value as given; setValues passes it without stringToStore, unlike CCSID or
	 * USERID.
	 */
	public void setXML_ONLY(String value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.XML_ONLY", value); //$NON-NLS-1$
	}

	
//	 default values
	public String getDefaultSOAP_VERSION() {
	    return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.SOAP_VERSION")); //$NON-NLS-1$
	}
	
	public String getDefaultSYNCONRETURN() {
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.SYNCONRETURN")); //$NON-NLS-1$
	}
	
	public String getDefaultXML_ONLY() {
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.XML_ONLY")); //$NON-NLS-1$
	}
	
	public int getDefaultINLINE_MAX_OCCURS_LIMIT() {
		return store.getDefaultInt("com.ibm.etools.xmlent.pijv.gen.INLINE_MAX_OCCURS_LIMIT"); //$NON-NLS-1$
	}
	
	/**
	 * With the registered default "1.1" this never yields "2.0", so getDefaultValues leaves the
	 * WSDL 2.0 parameter unset.
	 */
	public String getDefaultWSDL_VERSION() {
	  return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.WSDL_VERSION")); //$NON-NLS-1$
	}
	
	/**
	 * setValues calls this with stringToStore applied, so a null date-time setting is saved as "".
	 */
	public void setDATE_TIME_LS2WS(String string) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.DATE_TIME_LS2WS", string); //$NON-NLS-1$
	}
	public String getDATE_TIME_LS2WS() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.DATE_TIME_LS2WS")); //$NON-NLS-1$
	}
	public String getDefaultDATE_TIME_LS2WS() {
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.DATE_TIME_LS2WS")); //$NON-NLS-1$
	}
	public void setDATE_TIME_WS2LS(String string) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.DATE_TIME_WS2LS", string); //$NON-NLS-1$
	}
	
	public String getDATE_TIME_WS2LS() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.DATE_TIME_WS2LS")); //$NON-NLS-1$
	}
	public String getDefaultDATE_TIME_WS2LS() {
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.DATE_TIME_WS2LS")); //$NON-NLS-1$
	}
	/**
	 * setValues passes the parameter straight through; the registered default is "DISABLED".
	 */
	public void setDATA_TRUNCATION(String string) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.DATA_TRUNCATION", string); //$NON-NLS-1$
	}
	
	public String getDATA_TRUNCATION() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.DATA_TRUNCATION")); //$NON-NLS-1$
	}
	/**
	 * Returns the "DISABLED" registered in setDefaults, whatever value has been saved.
	 */
	public String getDefaultDATA_TRUNCATION() {
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.DATA_TRUNCATION")); //$NON-NLS-1$
	}
}
