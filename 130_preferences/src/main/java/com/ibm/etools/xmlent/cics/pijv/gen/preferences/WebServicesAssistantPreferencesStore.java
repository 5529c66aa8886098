/*
 * Keeps the web services assistant generation settings in the plug-in's JFace preference store,
 * one key per setting under a shared key prefix, and moves them as a group to and from a
 * WebServicesAssistantParameters object. The constructor fetches the store and registers defaults.
 * After that, getValues copies the current values into a new parameters object, getDefaultValues
 * copies the registered defaults, and setValues writes a parameters object back key by key. Each
 * typed getter or setter wraps a single key; string getters turn an empty stored value into null.
 * The WSDL version is a version string in the store but a present-or-absent flag in the parameters
 * object.
 */
package com.ibm.etools.xmlent.cics.pijv.gen.preferences;

import com.ibm.etools.xmlent.cics.pijv.gen.WebServicesAssistantGenPlugin;

import org.eclipse.jface.preference.IPreferenceStore;

public class WebServicesAssistantPreferencesStore implements
		IWebServicesAssistantPreferenceStore {
        public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp, " 
           + "5724-T07, Copyright Example Corp. 2002, 2009 "
           + "All rights reserved.  "
           + "US Government Users Restricted Rights - Use, duplication or "
           + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Filled once by the constructor and used by every accessor afterwards; it is null until the
	 * constructor has run.
	 */
	private IPreferenceStore store = null;

	/**
	 * Constructor, takes the plugin's preference store and registers the defaults.
	 */
	public WebServicesAssistantPreferencesStore() {
		super();
		// The store belongs to the plug-in singleton, so every instance of this class reads and
		// writes the same shared keys.
		store = WebServicesAssistantGenPlugin.getDefault()
				.getPreferenceStore();
		// Defaults must be registered before any getDefault* call. An unregistered key makes the
		// JFace store's default getters return an empty string or 0 instead of the values below.
		setDefaults();
	}

	/**
	 * Initialize the preferences with default values.
	 */
	private void setDefaults() {
		// Registering a default does not touch a value the user has already set. Calling this
		// again from each new instance just re-registers the same values.
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.MAPPING_LEVEL", "3.0"); //$NON-NLS-1$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.MINIMUM_RUNTIME_LEVEL",
				"MINIMUM"); //$NON-NLS-1$
		// The empty-string defaults make the matching getters return null until a real value is
		// stored, because stringFromStore maps "" to null.
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.CCSID", ""); //$NON-NLS-1$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.USERID", ""); //$NON-NLS-1$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.TRANSACTION",""); //$NON-NLS-1$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.SERVICE", ""); //$NON-NLS-1$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.DATA_TRUNCATION", "DISABLED"); //$NON-NLS-1$
		// The numeric settings are registered as int defaults and read back with getInt and
		// getDefaultInt. String and int accessors must not be mixed for the same key.
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.CHAR_MULTIPLIER", 1);
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_LS2WS",
				"NO"); //$NON-NLS-1$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_WS2LS",
				"YES"); //$NON-NLS-1$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_LIMIT",
				32767);
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.DEFAULT_CHAR_MAX_LENGTH", 255);
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.SOAP_VERSION", "1.1"); //$NON-NLS-1$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.WSDL_VERSION","1.1"); //$NON-NLS-1$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.SYNCONRETURN", "NO"); //$NON-NLS-1$
		// XML_ONLY is stored and returned as the text "false"/"true", not as a JFace boolean, so
		// it goes through the string getters and setters.
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.XML_ONLY", "false"); //$NON-NLS-1$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.INLINE_MAX_OCCURS_LIMIT", 1);
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.DATE_TIME_LS2WS",  ""); //$NON-NLS-1$
		store.setDefault("com.ibm.etools.xmlent.pijv.gen.DATE_TIME_WS2LS",  ""); //$NON-NLS-1$
	}

	/**
	 * Returns a WebServicesAssistantParameters structure containing the current
	 * preference store setting
	 */
	@Override
	public WebServicesAssistantParameters getValues() {
		// Builds a fresh parameters object from the current store values. String settings that are
		// empty in the store arrive as null, and numeric settings arrive as the stored ints.
		WebServicesAssistantParameters param = new WebServicesAssistantParameters();
		param.setParamMAPPING_LEVEL(getMAPPING_LEVEL());
		param.setParamMINIMUM_RUNTIME_LEVEL(getMINIMUM_RUNTIME_LEVEL());
		param.setParamCCSID(getCCSID());
		param.setParamDATA_TRUNCATION(getDATA_TRUNCATION());
		param.setParamUSERID(getUSERID());
		param.setParamTRANSACTION(getTRANSACTION());
		param.setParamSERVICE(getSERVICE());
		param.setParamCHAR_MULTIPLIER(getCHAR_MULTIPLIER());
		param.setParamCHAR_VARYING_LS2WS(getCHAR_VARYING_LS2WS());
		param.setParamCHAR_VARYING_WS2LS(getCHAR_VARYING_WS2LS());
		param.setParamCHAR_VARYING_LIMIT(getCHAR_VARYING_LIMIT());
		param.setParamDEFAULT_CHAR_MAXLENGTH(getDEFAULT_CHAR_MAX_LENGTH());
		param.setParamSOAPVER(getSOAP_VERSION());
		param.setParamSYNCONRETURN(getSYNCONRETURN());
		param.setParamINLINE_MAXOCCURS_LIMIT(getINLINE_MAXOCCURS_LIMIT());
		param.setParamXML_ONLY(getXML_ONLY());
		// The stored version string is turned into the parameters object's flag form. Only the
		// exact text "2.0" sets the flag; "1.1", null or anything else leaves the flag untouched.
		String wsdlVer = getWSDL_VERSION();
		// If WSDL version is stored as 2.0, set the WSDL-2-0 flag
		// (any non-empty value marks it as set).
		if ("2.0".equals(wsdlVer))
		    param.setParamWSDL_2_0("foobar");
		param.setParamDATE_TIME_LS2WS(getDATE_TIME_LS2WS());
		param.setParamDATE_TIME_WS2LS(getDATE_TIME_WS2LS());
		return param;
	}

	/**
	 * Returns a WebServicesAssistantParameters structure containing the default
	 * preference store setting
	 */
	@Override
	public WebServicesAssistantParameters getDefaultValues() {
		// Mirrors getValues but reads the registered defaults, so the result does not depend on
		// what the user has stored.
		WebServicesAssistantParameters param = new WebServicesAssistantParameters();
		param.setParamMAPPING_LEVEL(getDefaultMAPPING_LEVEL());
		param.setParamMINIMUM_RUNTIME_LEVEL(getDefaultMINIMUM_RUNTIME_LEVEL());
		param.setParamCCSID(getDefaultCCSID());
		param.setParamDATA_TRUNCATION(getDefaultDATA_TRUNCATION());
		param.setParamUSERID(getDefaultUSERID());
		param.setParamTRANSACTION(getDefaultTRANSACTION());
		param.setParamSERVICE(getDefaultSERVICE());
		param.setParamCHAR_MULTIPLIER(getDefaultCHAR_MULTIPLIER());
		param.setParamCHAR_VARYING_LS2WS(getDefaultCHAR_VARYING_LS2WS());
		param.setParamCHAR_VARYING_WS2LS(getDefaultCHAR_VARYING_WS2LS());
		param.setParamCHAR_VARYING_LIMIT(getDefaultCHAR_VARYING_LIMIT());
		param.setParamDEFAULT_CHAR_MAXLENGTH(getDefaultDEFAULT_CHAR_MAX_LENGTH());
		param.setParamSOAPVER(getDefaultSOAP_VERSION());
		param.setParamXML_ONLY(getDefaultXML_ONLY());
		param.setParamINLINE_MAXOCCURS_LIMIT(getDefaultINLINE_MAX_OCCURS_LIMIT());
		// With the defaults registered in setDefaults the default WSDL version is "1.1", so this
		// branch does not set the flag. The null check covers the empty default, which
		// stringFromStore turns into null.
		String wsdlVer = getDefaultWSDL_VERSION();
		// If the default WSDL version is 2.0 then
		// turn the WSDL-2-0 flag ON.
		if (wsdlVer != null && wsdlVer.equals("2.0"))
		    param.setParamWSDL_2_0("foobar");
		param.setParamSYNCONRETURN(getDefaultSYNCONRETURN());
		param.setParamDATE_TIME_LS2WS(getDefaultDATE_TIME_LS2WS());
		param.setParamDATE_TIME_WS2LS(getDefaultDATE_TIME_WS2LS());
		return param;
	}

	/**
	 * Stores the given parameters in the preference store.
	 * @param param
	 */
	@Override
	public void setValues(WebServicesAssistantParameters param) {
		// Writes every field from param into the store in order. Fields written before a failing
		// numeric parse below stay written, and later fields are not written.
		setMAPPING_LEVEL(param.getParamMAPPING_LEVEL());
		setMINIMUM_RUNTIME_LEVEL(param.getParamMINIMUM_RUNTIME_LEVEL());
		// CCSID, USERID, TRANSACTION, SERVICE and the two date/time settings pass through
		// stringToStore, so a null there is stored as "". The other string fields are handed to
		// the store as they are.
		setCCSID(stringToStore(param.getParamCCSID()));
		setDATA_TRUNCATION(param.getParamDATA_TRUNCATION());
		setUSERID(stringToStore(param.getParamUSERID()));
		setTRANSACTION(stringToStore(param.getParamTRANSACTION()));
		setSERVICE(stringToStore(param.getParamSERVICE()));
		// A numeric field is written only when it is not exactly "". An empty field keeps whatever
		// int is already stored. Any other text that is not a decimal integer, null included,
		// makes Integer.parseInt throw NumberFormatException.
		if (!"".equals(param.getParamCHAR_MULTIPLIER())) //$NON-NLS-1$
			setCHAR_MULTIPLIER(Integer.parseInt(param.getParamCHAR_MULTIPLIER()));
		setCHAR_VARYING_LS2WS(param.getParamCHAR_VARYING_LS2WS());
		setCHAR_VARYING_WS2LS(param.getParamCHAR_VARYING_WS2LS());
		if (!"".equals(param.getParamCHAR_VARYING_LIMIT())) //$NON-NLS-1$
			setCHAR_VARYING_LIMIT(Integer.parseInt(param
			    .getParamCHAR_VARYING_LIMIT()));
		if (!"".equals(param.getParamDEFAULT_CHAR_MAXLENGTH())) //$NON-NLS-1$
			setDEFAULT_CHAR_MAX_LENGTH(Integer.parseInt(param
			    .getParamDEFAULT_CHAR_MAXLENGTH()));
		setSOAP_VERSION(param.getParamSOAPVER());
		// Writes "1.1" first so that a missing or empty WSDL 2.0 flag leaves the store at 1.1. The
		// check after the date/time settings then overwrites it with "2.0" when the flag is
		// present.
		setWSDL_VERSION("1.1");
		if (!"".equals(param.getParamINLINE_MAXOCCURS_LIMIT())) //$NON-NLS-1$
		    setINLINE_MAXOCCURS_LIMIT(Integer.parseInt(param
		        .getParamINLINE_MAXOCCURS_LIMIT()));
		setSYNCONRETURN(param.getParamSYNCONRETURN());
		setXML_ONLY(param.getParamXML_ONLY());
		setDATE_TIME_LS2WS(stringToStore(param.getParamDATE_TIME_LS2WS()));
		setDATE_TIME_WS2LS(stringToStore(param.getParamDATE_TIME_WS2LS()));

		// Set the appropriate WSDL Version in Preference store .
		String wsdl20 = param.getParamWSDL_2_0();
		// Any non-empty flag counts as set. For example, a flag of "foobar" stores "2.0", while
		// null or "" keeps the "1.1" written above.
		if (wsdl20 != null && (!"".equals(wsdl20)))
		    setWSDL_VERSION("2.0");
	}

	@Override
	public void setCCSID(String value) {
		// Each setter writes straight through to the shared preference store under its own key;
		// this class does not save the store to disk.
		store.setValue("com.ibm.etools.xmlent.pijv.gen.CCSID", value);
	}

	@Override
	public void setCHAR_MULTIPLIER(int value) {
		// Integer settings use the int overload of setValue, matching the int defaults registered
		// in setDefaults.
		store.setValue("com.ibm.etools.xmlent.pijv.gen.CHAR_MULTIPLIER", value);
	}

	@Override
	public void setCHAR_VARYING_LIMIT(int value) {
		store
				.setValue(
						"com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_LIMIT",
						value);
	}

	@Override
	public void setCHAR_VARYING_LS2WS(String value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_LS2WS",
				value);
	}

	@Override
	public void setCHAR_VARYING_WS2LS(String value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_WS2LS",
				value);
	}

	@Override
	public void setDEFAULT_CHAR_MAX_LENGTH(int value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.DEFAULT_CHAR_MAX_LENGTH",
				value);
	}

	@Override
	public void setMAPPING_LEVEL(String value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.MAPPING_LEVEL", value);
	}

	@Override
	public void setMINIMUM_RUNTIME_LEVEL(String value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.MINIMUM_RUNTIME_LEVEL",
				value);
	}

	@Override
	public void setSERVICE(String value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.SERVICE", value);
	}

	@Override
	public void setTRANSACTION(String value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.TRANSACTION", value);
	}

	@Override
	public void setUSERID(String value) {
		store.setValue("com.ibm.etools.xmlent.pijv.gen.USERID", value);
	}

	@Override
	public String getCCSID() {
		// Returns null rather than "" when CCSID is unset. With only the default registered, this
		// gives null because the default is "".
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.CCSID"));
	}

	@Override
	public int getCHAR_MULTIPLIER() {
		// JFace getInt falls back to the registered default, 1 here, when no value has been
		// stored.
		return store
				.getInt("com.ibm.etools.xmlent.pijv.gen.CHAR_MULTIPLIER");
	}

	@Override
	public int getCHAR_VARYING_LIMIT() {
		return store
				.getInt("com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_LIMIT");
	}

	@Override
	public String getCHAR_VARYING_LS2WS() {
		return stringFromStore(store
				                .getString("com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_LS2WS"));
	}

	@Override
	public String getCHAR_VARYING_WS2LS() {
		return stringFromStore(store
				                .getString("com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_WS2LS"));

	}

	@Override
	public int getDEFAULT_CHAR_MAX_LENGTH() {
		return store
				.getInt("com.ibm.etools.xmlent.pijv.gen.DEFAULT_CHAR_MAX_LENGTH");
	}

	@Override
	public String getMAPPING_LEVEL() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.MAPPING_LEVEL"));
	}

	@Override
	public String getMINIMUM_RUNTIME_LEVEL() {
		return stringFromStore(store
				.getString("com.ibm.etools.xmlent.pijv.gen.MINIMUM_RUNTIME_LEVEL"));
	}

	@Override
	public String getSERVICE() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.SERVICE"));
	}

	@Override
	public String getTRANSACTION() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.TRANSACTION"));
	}

	@Override
	public String getUSERID() {
		return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.USERID"));
	}

        public String getSYNCONRETURN() {
            return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.SYNCONRETURN"));
        }
        public int getINLINE_MAXOCCURS_LIMIT() {
                return store.getInt("com.ibm.etools.xmlent.pijv.gen.INLINE_MAX_OCCURS_LIMIT");
        }
        public String getXML_ONLY() {
              return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.XML_ONLY"));
        }
	
	@Override
	public String getDefaultCCSID() {
		// Default getters read only the value registered in setDefaults, never the user's stored
		// value, and apply the same empty-to-null rule.
		return stringFromStore(store
				                .getDefaultString("com.ibm.etools.xmlent.pijv.gen.CCSID"));
	}

	@Override
	public int getDefaultCHAR_MULTIPLIER() {
		return store
				.getDefaultInt("com.ibm.etools.xmlent.pijv.gen.CHAR_MULTIPLIER");
	}

	@Override
	public int getDefaultCHAR_VARYING_LIMIT() {
		return store
				.getDefaultInt("com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_LIMIT");
	}

	@Override
	public String getDefaultCHAR_VARYING_LS2WS() {
		return stringFromStore(store
				.getDefaultString("com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_LS2WS"));
	}

	@Override
	public String getDefaultCHAR_VARYING_WS2LS() {
		return stringFromStore(store
				.getDefaultString("com.ibm.etools.xmlent.pijv.gen.CHAR_VARYING_WS2LS"));

	}

	@Override
	public int getDefaultDEFAULT_CHAR_MAX_LENGTH() {
		return store
				.getDefaultInt("com.ibm.etools.xmlent.pijv.gen.DEFAULT_CHAR_MAX_LENGTH");
	}

	@Override
	public String getDefaultMAPPING_LEVEL() {
		return stringFromStore(store
				                .getDefaultString("com.ibm.etools.xmlent.pijv.gen.MAPPING_LEVEL"));
	}

	@Override
	public String getDefaultSERVICE() {
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.SERVICE"));
	}

	@Override
	public String getDefaultTRANSACTION() {
		return stringFromStore(store
				                .getDefaultString("com.ibm.etools.xmlent.pijv.gen.TRANSACTION"));
	}

	@Override
	public String getDefaultUSERID() {
		return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.USERID"));
	}

	@Override
	public String getDefaultMINIMUM_RUNTIME_LEVEL() {
		return stringFromStore(store
				.getDefaultString("com.ibm.etools.xmlent.pijv.gen.MINIMUM_RUNTIME_LEVEL"));
	}

	/**
	 * 
	 * @param val
	 * @return the value, or null if it is null or empty
	 */
	private String stringFromStore(String val) {
		// if value is null or the empty string return just null
		if (val == null || val.equals("")) { //$NON-NLS-1$
			// Empty is treated the same as absent. For example, a stored "" and a missing key with
			// an empty default both give null to callers.
			return null;
		}
		// Any non-empty text is returned unchanged, without trimming, so " " stays a single space.
		return val;
	}

	/**
	 * Counterpart of stringFromStore: null goes into the store as "", and stringFromStore reads it
	 * back as null, so null round-trips to null.
	 */
	private String stringToStore(String val) {
		return val == null ? "" : val; //$NON-NLS-1$
	}

        @Override
        public String getSOAP_VERSION() {
            return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.SOAP_VERSION"));
        }

        @Override
        public String getWSDL_VERSION() {
            return stringFromStore(store
                        .getString("com.ibm.etools.xmlent.pijv.gen.WSDL_VERSION"));
        }

        @Override
        public void setSOAP_VERSION(String value) {
            store
                .setValue("com.ibm.etools.xmlent.pijv.gen.SOAP_VERSION", value);
        }

        @Override
        public void setWSDL_VERSION(String value) {
                 // setValues calls this twice, first with "1.1" and then possibly with "2.0", and
                 // the last write wins.
                 store.setValue("com.ibm.etools.xmlent.pijv.gen.WSDL_VERSION", value);
        }
    public void setSYNCONRETURN(String value) {
        store
            .setValue("com.ibm.etools.xmlent.pijv.gen.SYNCONRETURN", value);
    }
     /**
      * Uses the key spelled INLINE_MAX_OCCURS_LIMIT even though the method name drops an
      * underscore. Any new accessor must use this exact key to share the same value.
      */
     public void setINLINE_MAXOCCURS_LIMIT(int value){
           store.setValue("com.ibm.etools.xmlent.pijv.gen.INLINE_MAX_OCCURS_LIMIT", value);
     }
     public void setXML_ONLY(String value){
           store.setValue("com.ibm.etools.xmlent.pijv.gen.XML_ONLY", value);
     }	
        
        @Override
        public String getDefaultSOAP_VERSION() {
            return stringFromStore(store
                        .getDefaultString("com.ibm.etools.xmlent.pijv.gen.SOAP_VERSION"));
        }
        public String getDefaultSYNCONRETURN() {
            return stringFromStore(store
                        .getDefaultString("com.ibm.etools.xmlent.pijv.gen.SYNCONRETURN"));
        }
        public String getDefaultXML_ONLY() {
              return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.XML_ONLY"));
        }

        public int getDefaultINLINE_MAX_OCCURS_LIMIT() {
            return store
                        .getDefaultInt("com.ibm.etools.xmlent.pijv.gen.INLINE_MAX_OCCURS_LIMIT");
        }

        @Override
        public String getDefaultWSDL_VERSION() {
            return stringFromStore(store
                        .getDefaultString("com.ibm.etools.xmlent.pijv.gen.WSDL_VERSION"));
        }

        /**
         * Set the date/time conversion from language structure to web service
         * @param value
         */
        public void setDATE_TIME_LS2WS(String value) {
        // setValues passes this value through stringToStore, so null is written as "".
        store
            .setValue("com.ibm.etools.xmlent.pijv.gen.DATE_TIME_LS2WS", value);
        }

        /**
         * Get the date/time conversion from language structure to web service
         * @return
         */
        public String getDATE_TIME_LS2WS() {
            // Returns null while the value is the registered empty default.
            return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.DATE_TIME_LS2WS"));
        }

        public String getDefaultDATE_TIME_LS2WS() {
            return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.DATE_TIME_LS2WS"));
        }

        /**
         * Set the date/time conversion from web service to language structure
         * @param value
         */
        public void setDATE_TIME_WS2LS(String value) {
        store
            .setValue("com.ibm.etools.xmlent.pijv.gen.DATE_TIME_WS2LS", value);
        }

        /**
         * Get the date/time conversion from web service to language structure
         * @return
         */
        public String getDATE_TIME_WS2LS() {
            return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.DATE_TIME_WS2LS"));
        }
        
        public String getDefaultDATE_TIME_WS2LS() {
            return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.DATE_TIME_WS2LS"));
        }

        public void setDATA_TRUNCATION(String value) {
            // DATA_TRUNCATION is written without stringToStore in setValues, so the value from the
            // parameters object reaches the store unchanged.
            store.setValue("com.ibm.etools.xmlent.pijv.gen.DATA_TRUNCATION", value);
        }

        public String getDATA_TRUNCATION() {
            // With only the default registered this returns "DISABLED", since that default is
            // non-empty.
            return stringFromStore(store.getString("com.ibm.etools.xmlent.pijv.gen.DATA_TRUNCATION"));
        }

        public String getDefaultDATA_TRUNCATION() {
            // Gives the registered default "DISABLED"; getDefaultValues copies it into the default
            // parameters object.
            return stringFromStore(store.getDefaultString("com.ibm.etools.xmlent.pijv.gen.DATA_TRUNCATION"));
        }
}
