/*
 * Keeps the assistant settings in the plugin's JFace preference store and converts between that
 * store and WebServicesAssistantParameters. The constructor fetches the store and registers
 * defaults, so reads fall back to them for keys never written. getValues and getDefaultValues read
 * current or default values into a new parameters object, and setValues writes one back. An empty
 * string in the store stands for an unset text setting: reads turn it into null, and setValues
 * turns null back into "" for CCSID, user ID, transaction and service.
 */
package com.ibm.etools.xmlent.cics.pijv.gen.preferences;

import com.ibm.etools.xmlent.cics.pijv.gen.WebServicesAssistantGenPlugin;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Preferences are stored in the plugin's preference store under keys prefixed
 * with PLUGIN_ID. Convert String returned by preference store to null if
 * empty.
 */
public class WebServicesAssistantPreferencesStore implements IWebServicesAssistantPreferenceStore {
    static final String COPY_RIGHT = "  Licensed Materials - Property of Example Vendor, 5724-L44, (C) Copyright Example Vendor Corp. 2004, 2005 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

    private IPreferenceStore store = null;

    /**
     * Constructor <br>Get the preferenceStore object and set the default
     * values.
     */
    public WebServicesAssistantPreferencesStore() {
        // The store comes from the plugin singleton, so every instance reads and writes the same
        // preferences; setDefaults runs on each construction but registers the same defaults each
        // time.
        store = WebServicesAssistantGenPlugin.getDefault().getPreferenceStore();
        setDefaults();
    }

    /**
     * Initialize the store with default values.
     */
    private void setDefaults() {

        store.setDefault(PRE_MAPPING_LEVEL, CWSA_MAPPING_LEVEL_1_2);
        store.setDefault(PRE_MINIMUM_RUNTIME_LEVEL, CWSA_RUNTIME_LEVEL_MINIMUM);
        // With these empty-string defaults the four settings read back as null until they are set;
        // for example, getCCSID() on a fresh store returns null.
        store.setDefault(PRE_CCSID, "");
        store.setDefault(PRE_USERID, "");
        store.setDefault(PRE_TRANSACTION, "");
        store.setDefault(PRE_SERVICE, "");
        store.setDefault(PRE_CHAR_MULTIPLIER, 1);
        store.setDefault(PRE_CHAR_VARYING_LS2WS, CWSA_CHAR_VARYING_NO);
        store.setDefault(PRE_CHAR_VARYING_WS2LS, CWSA_CHAR_VARYING_NO);
        // The default limit is the maximum, 32767.
        store.setDefault(PRE_CHAR_VARYING_LIMIT, CWSA_MAX_CHAR_VARYING_LIMIT);
        store.setDefault(PRE_DEFAULT_CHAR_MAX_LENGTH, 255);

        store.setDefault(PRE_SOAP_VERSION, CWSA_SOAP_VERSION_1_1);
        store.setDefault(PRE_WSDL_VERSION, CWSA_WSDL_VERSION_1_1);

    }

    /**
     * Reads each current value through the getters below, so empty text settings arrive as null.
     * The WSDL version is carried only as a marker: WSDL_2_0 is set when the stored version is
     * "2.0", and WSDL_1_1 is never set here.
     */
    public WebServicesAssistantParameters getValues() {

        WebServicesAssistantParameters param = new WebServicesAssistantParameters();
        param.setParamMAPPING_LEVEL(this.getMAPPING_LEVEL());
        param.setParamMINIMUM_RUNTIME_LEVEL(this.getMINIMUM_RUNTIME_LEVEL());
        param.setParamCCSID(this.getCCSID());
        param.setParamUSERID(this.getUSERID());
        param.setParamTRANSACTION(this.getTRANSACTION());
        param.setParamSERVICE(this.getSERVICE());
        param.setParamCHAR_MULTIPLIER(this.getCHAR_MULTIPLIER());
        param.setParamCHAR_VARYING_LS2WS(this.getCHAR_VARYING_LS2WS());
        param.setParamCHAR_VARYING_WS2LS(this.getCHAR_VARYING_WS2LS());
        param.setParamCHAR_VARYING_LIMIT(this.getCHAR_VARYING_LIMIT());
        param.setParamDEFAULT_CHAR_MAXLENGTH(this.getDEFAULT_CHAR_MAX_LENGTH());

        param.setParamSOAPVER(this.getSOAP_VERSION());
        String wsdlVer = this.getWSDL_VERSION();
        // any non-empty value marks WSDL 2.0 as selected
        if ("2.0".equals(wsdlVer))
            param.setParamWSDL_2_0("foobar");

        return param;
    }

    /**
     * Does the same mapping as getValues but from the registered defaults. With the defaults above
     * it yields level "1.2", runtime "MINIMUM", null CCSID, multiplier 1, limit 32767, maximum
     * length 255, SOAP "1.1" and no WSDL 2.0 marker.
     */
    public WebServicesAssistantParameters getDefaultValues() {
        WebServicesAssistantParameters param = new WebServicesAssistantParameters();
        param.setParamMAPPING_LEVEL(this.getDefaultMAPPING_LEVEL());
        param.setParamMINIMUM_RUNTIME_LEVEL(this.getDefaultMINIMUM_RUNTIME_LEVEL());
        param.setParamCCSID(this.getDefaultCCSID());
        param.setParamUSERID(this.getDefaultUSERID());
        param.setParamTRANSACTION(this.getDefaultTRANSACTION());
        param.setParamSERVICE(this.getDefaultSERVICE());
        param.setParamCHAR_MULTIPLIER(this.getDefaultCHAR_MULTIPLIER());
        param.setParamCHAR_VARYING_LS2WS(this.getDefaultCHAR_VARYING_LS2WS());
        param.setParamCHAR_VARYING_WS2LS(this.getDefaultCHAR_VARYING_WS2LS());
        param.setParamCHAR_VARYING_LIMIT(this.getDefaultCHAR_VARYING_LIMIT());
        param.setParamDEFAULT_CHAR_MAXLENGTH(this.getDefaultDEFAULT_CHAR_MAX_LENGTH());

        param.setParamSOAPVER(this.getDefaultSOAP_VERSION());
        String wsdlVer = this.getDefaultWSDL_VERSION();
        if (wsdlVer != null && wsdlVer.equals(CWSA_WSDL_VERSION_2_0))
            param.setParamWSDL_2_0("foobar");

        return param;
    }

    /**
     * Writes every field back. The three numeric parameters are read as strings and parsed, so a
     * null or non-numeric value makes Integer.parseInt throw NumberFormatException and leaves the
     * fields after it unwritten.
     */
    public void setValues(WebServicesAssistantParameters param) {
        setMAPPING_LEVEL(param.getParamMAPPING_LEVEL());
        setMINIMUM_RUNTIME_LEVEL(param.getParamMINIMUM_RUNTIME_LEVEL());
        // Only these four text settings go through stringToStore, so a null here is saved as ""
        // and reads back as null.
        setCCSID(stringToStore(param.getParamCCSID()));
        setUSERID(stringToStore(param.getParamUSERID()));
        setTRANSACTION(stringToStore(param.getParamTRANSACTION()));
        setSERVICE(stringToStore(param.getParamSERVICE()));
        setCHAR_MULTIPLIER(Integer.parseInt(param.getParamCHAR_MULTIPLIER()));

        setCHAR_VARYING_LS2WS(param.getParamCHAR_VARYING_LS2WS());
        setCHAR_VARYING_WS2LS(param.getParamCHAR_VARYING_WS2LS());
        setCHAR_VARYING_LIMIT(Integer.parseInt(param.getParamCHAR_VARYING_LIMIT()));
        setDEFAULT_CHAR_MAX_LENGTH(Integer.parseInt(param.getParamDEFAULT_CHAR_MAXLENGTH()));

        setSOAP_VERSION(param.getParamSOAPVER());
        // Version 1.1 is written first so that a stored "2.0" is reset when the marker is absent;
        // any non-empty WSDL_2_0 then overrides it with "2.0".
        setWSDL_VERSION(CWSA_WSDL_VERSION_1_1);
        String wsdl20 = param.getParamWSDL_2_0();
        if (wsdl20 != null && !"".equals(wsdl20))
            setWSDL_VERSION(CWSA_WSDL_VERSION_2_0);
    }

    public void setCCSID(String value) {
        store.setValue(PRE_CCSID, value);
    }

    public void setCHAR_MULTIPLIER(int value) {
        store.setValue(PRE_CHAR_MULTIPLIER, value);
    }

    public void setCHAR_VARYING_LIMIT(int value) {
        store.setValue(PRE_CHAR_VARYING_LIMIT, value);
    }

    public void setCHAR_VARYING_LS2WS(String value) {
        store.setValue(PRE_CHAR_VARYING_LS2WS, value);
    }

    public void setCHAR_VARYING_WS2LS(String value) {
        store.setValue(PRE_CHAR_VARYING_WS2LS, value);
    }

    public void setDEFAULT_CHAR_MAX_LENGTH(int value) {
        store.setValue(PRE_DEFAULT_CHAR_MAX_LENGTH, value);
    }

    public void setMAPPING_LEVEL(String value) {
        store.setValue(PRE_MAPPING_LEVEL, value);
    }

    public void setMINIMUM_RUNTIME_LEVEL(String value) {
        store.setValue(PRE_MINIMUM_RUNTIME_LEVEL, value);
    }

    public void setSERVICE(String value) {
        store.setValue(PRE_SERVICE, value);
    }

    public void setTRANSACTION(String value) {
        store.setValue(PRE_TRANSACTION, value);
    }

    public void setUSERID(String value) {
        store.setValue(PRE_USERID, value);
    }

    public String getCCSID() {
        return stringFromStore(store.getString(PRE_CCSID));
    }

    public int getCHAR_MULTIPLIER() {
        // When this key has never been set, the registered default applies, so the result is 1 on
        // a fresh store.
        return store.getInt(PRE_CHAR_MULTIPLIER);
    }

    public int getCHAR_VARYING_LIMIT() {
        return store.getInt(PRE_CHAR_VARYING_LIMIT);
    }

    public String getCHAR_VARYING_LS2WS() {
        return stringFromStore(store.getString(PRE_CHAR_VARYING_LS2WS));
    }

    public String getCHAR_VARYING_WS2LS() {
        return stringFromStore(store.getString(PRE_CHAR_VARYING_WS2LS));
    }

    public int getDEFAULT_CHAR_MAX_LENGTH() {
        return store.getInt(PRE_DEFAULT_CHAR_MAX_LENGTH);
    }

    public String getMAPPING_LEVEL() {
        return stringFromStore(store.getString(PRE_MAPPING_LEVEL));
    }

    public String getMINIMUM_RUNTIME_LEVEL() {
        return stringFromStore(store.getString(PRE_MINIMUM_RUNTIME_LEVEL));
    }

    public String getSERVICE() {
        return stringFromStore(store.getString(PRE_SERVICE));
    }

    public String getTRANSACTION() {
        return stringFromStore(store.getString(PRE_TRANSACTION));
    }

    public String getUSERID() {
        return stringFromStore(store.getString(PRE_USERID));
    }

    public String getDefaultCCSID() {
        return stringFromStore(store.getDefaultString(PRE_CCSID));
    }

    public int getDefaultCHAR_MULTIPLIER() {
        return store.getDefaultInt(PRE_CHAR_MULTIPLIER);
    }

    public int getDefaultCHAR_VARYING_LIMIT() {
        return store.getDefaultInt(PRE_CHAR_VARYING_LIMIT);
    }

    public String getDefaultCHAR_VARYING_LS2WS() {
        return stringFromStore(store.getDefaultString(PRE_CHAR_VARYING_LS2WS));
    }

    public String getDefaultCHAR_VARYING_WS2LS() {
        return stringFromStore(store.getDefaultString(PRE_CHAR_VARYING_WS2LS));
    }

    public int getDefaultDEFAULT_CHAR_MAX_LENGTH() {
        return store.getDefaultInt(PRE_DEFAULT_CHAR_MAX_LENGTH);
    }

    public String getDefaultMAPPING_LEVEL() {
        return stringFromStore(store.getDefaultString(PRE_MAPPING_LEVEL));
    }

    public String getDefaultSERVICE() {
        return stringFromStore(store.getDefaultString(PRE_SERVICE));
    }

    public String getDefaultTRANSACTION() {
        return stringFromStore(store.getDefaultString(PRE_TRANSACTION));
    }

    public String getDefaultUSERID() {
        return stringFromStore(store.getDefaultString(PRE_USERID));
    }

    /**
     * @return Default Minimum Runtime Level
     */
    public String getDefaultMINIMUM_RUNTIME_LEVEL() {
        return stringFromStore(store.getDefaultString(PRE_MINIMUM_RUNTIME_LEVEL));
    }

    /**
     * Convert empty String to null
     * 
     * @param val
     * @return String or null
     */
    private String stringFromStore(String val) {
        // Null is checked before equals so a missing string cannot throw. Both "" and null become
        // null, so callers cannot tell an unset setting from an empty one.
        if (val == null || val.equals(""))
            return null;
        return val;
    }

    /**
     * Reverses stringFromStore and is used only by setValues, so a null goes into the store as ""
     * and comes back as null on read.
     */
    private String stringToStore(String val) {
        return val == null ? "" : val;
    }

    public String getSOAP_VERSION() {
        return stringFromStore(store.getString(PRE_SOAP_VERSION));
    }

    /**
     * setValues writes only "1.1" or "2.0" here, and the default is "1.1"; getValues compares the
     * result with the literal "2.0".
     */
    public String getWSDL_VERSION() {
        return stringFromStore(store.getString(PRE_WSDL_VERSION));
    }

    public void setSOAP_VERSION(String value) {
        store.setValue(PRE_SOAP_VERSION, value);
    }

    public void setWSDL_VERSION(String value) {
        store.setValue(PRE_WSDL_VERSION, value);
    }

    public String getDefaultSOAP_VERSION() {
        return stringFromStore(store.getDefaultString(PRE_SOAP_VERSION));
    }

    /**
     * With the "1.1" default this never matches CWSA_WSDL_VERSION_2_0 in getDefaultValues, so the
     * default parameters carry no WSDL 2.0 marker.
     */
    public String getDefaultWSDL_VERSION() {
        return stringFromStore(store.getDefaultString(PRE_WSDL_VERSION));
    }

}
