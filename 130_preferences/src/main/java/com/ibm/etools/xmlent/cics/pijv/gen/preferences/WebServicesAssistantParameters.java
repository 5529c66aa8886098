package com.ibm.etools.xmlent.cics.pijv.gen.preferences;

import com.ibm.cics.wsdl.common.AssistantParameters;

/**
 * Provides access to the web services assistant parameters.
 * <p>
 * The assistants that share these parameters are:
 * <ul>
 *   <li>Web Services for z/OS Local to Web Service Assistant</li>
 *   <li>Web Services for z/OS Web Service to Local Assistant</li>
 *   <li>CICS TS Vendor Assistant</li>
 * </ul>
 * All potential parameter values are held here, and each assistant keeps only
 * the parameters that are relevant to its specific task.
 */
public class WebServicesAssistantParameters extends AssistantParameters implements
        IWebServicesAssistantParameters, IWebServicesAssistantPreferenceConstants, Cloneable {
    
    public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp, "
        + "5724-T07, " 
        + "Copyright Example Corp. 2002, 2009"
        + " All rights reserved.  "
        + "US Government Users Restricted Rights - "
        + "Use, duplication or disclosure restricted "
        + "by GSA ADP Schedule Contract with Example Corp.";
    
    private String charVaryingLs2ws;
    private String charVaryingWs2ls;
    private String dateTimeLs2ws;
    private String dateTimeWs2ls;

    private boolean serviceRequestor = true;
    
    /**
    * Set Local to Web Services parameters
    * @return AssistantParameters parameters filtered for the Local to Web Service Assistant
    */
    @Override
    public AssistantParameters getLs2wsParameters() {
        // param is a copy, so the values nulled here stay in place in this object for later
        // getter calls and for the other get*Parameters methods.
        AssistantParameters param = copy();
            // Common parameters defined in AssistantParameters
            param.setParamMAPPING_LEVEL(getParamMAPPING_LEVEL());
            param.setParamMINIMUM_RUNTIME_LEVEL(getParamMINIMUM_RUNTIME_LEVEL());
            param.setParamCCSID(getParamCCSID());
            param.setParamUSERID(getParamUSERID());
            param.setParamTRANSACTION(getParamTRANSACTION());
            param.setParamSYNCONRETURN(getParamSYNCONRETURN());
            // LS2WS does not use ws2ls specific params
            double mapLevel=0.0;
            try {
                // A null, empty or non-numeric mapping level is swallowed and leaves mapLevel at
                // 0.0, so every level-gated parameter below is set to null.
                mapLevel= Double.parseDouble(getParamMAPPING_LEVEL());
            } catch (Exception e) {}
            // Strictly above 1.1: a level of "1.1" gives no CHAR_VARYING, while "1.2" does.
            if (mapLevel> 1.1) {
                param.setParamCHAR_VARYING(getParamCHAR_VARYING_LS2WS());
            } else {
                param.setParamCHAR_VARYING(null);
            }
            // Inclusive bound, unlike the strict checks: "3.0" already enables DATA_TRUNCATION and
            // DATETIME.
            if (mapLevel >= 3.0) {
                param.setParamDATA_TRUNCATION(getParamDATA_TRUNCATION());
                param.setParamDATETIME(getParamDATE_TIME_LS2WS());
            } else {
                param.setParamDATA_TRUNCATION(null);
                param.setParamDATETIME(null);
            }
            // These Web Service to Local settings are cleared in the copy only, so a later
            // getWs2lsParameters call still passes the stored values on.
            param.setParamCHAR_VARYING_LIMIT(null);
            param.setParamDEFAULT_CHAR_MAXLENGTH(null);
            param.setParamCHAR_MULTIPLIER(null);
            param.setParamINLINE_MAXOCCURS_LIMIT(null);
            param.setParamXML_ONLY(null);
        return param;
    }

    /**
    * Set Web Services to Local parameters
    * @return AssistantParameters parameters filtered for the Web Service to Local Assistant
    */
    @Override
    public AssistantParameters getWs2lsParameters() {
        // A copy, so nulling USERID, TRANSACTION or URI for a requestor keeps the stored values
        // for a later call with serviceRequestor set to false.
        AssistantParameters param = copy();
        // Common parameters defined in AssistantParameters
            param.setParamMAPPING_LEVEL(getParamMAPPING_LEVEL());
            param.setParamMINIMUM_RUNTIME_LEVEL(getParamMINIMUM_RUNTIME_LEVEL());
            param.setParamCCSID(getParamCCSID());
            param.setParamSYNCONRETURN(getParamSYNCONRETURN());
            // serviceRequestor defaults to true, so unless setServiceRequestor(false) is called,
            // USERID, TRANSACTION and URI are cleared.
            if (serviceRequestor) { 
                // Service Requestors do not have an interface userid, transaction id or URI
                param.setParamUSERID(null);
                param.setParamTRANSACTION(null);
                param.setParamURI(null);
            } else {
                // Service Providers need userid and transaction id
                param.setParamUSERID(getParamUSERID());
                param.setParamTRANSACTION(getParamTRANSACTION());
            }

            double mapLevel= 0.0;
            try {
                // A parse failure leaves mapLevel at 0.0, which nulls every level-gated parameter
                // below.
                mapLevel= Double.parseDouble(getParamMAPPING_LEVEL());
            } catch (Exception e) {}
            
            if (mapLevel> 1.1) {
                param.setParamCHAR_VARYING(getParamCHAR_VARYING_WS2LS());
                param.setParamCHAR_VARYING_LIMIT(getParamCHAR_VARYING_LIMIT());
                param.setParamDEFAULT_CHAR_MAXLENGTH(getParamDEFAULT_CHAR_MAXLENGTH());
                param.setParamCHAR_MULTIPLIER(getParamCHAR_MULTIPLIER());
            } else {
                param.setParamCHAR_VARYING(null);
                param.setParamCHAR_VARYING_LIMIT(null);
                param.setParamDEFAULT_CHAR_MAXLENGTH(null);
                param.setParamCHAR_MULTIPLIER(null);
            }
            
            // Strictly above 2.0: "2.0" clears INLINE_MAXOCCURS_LIMIT and XML_ONLY, while "2.1"
            // keeps them.
            if (mapLevel > 2.0) {
                param.setParamINLINE_MAXOCCURS_LIMIT(getParamINLINE_MAXOCCURS_LIMIT());
                param.setParamXML_ONLY(getParamXML_ONLY());
            } else {
                param.setParamINLINE_MAXOCCURS_LIMIT(null);
                param.setParamXML_ONLY(null);
            }
            
            // Always cleared here, whatever the mapping level or requestor setting.
            param.setParamSOAPVER(null);
            param.setParamWSDL_2_0(null);
            param.setParamWSDL_1_1(null);
            
            if (mapLevel >= 3.0) {
                param.setParamDATA_TRUNCATION(getParamDATA_TRUNCATION());
                param.setParamDATETIME(getParamDATE_TIME_WS2LS());
            } else {
                param.setParamDATA_TRUNCATION(null);
                param.setParamDATETIME(null);
            }
        return param;
    }
    
    /**
    * Set Vendor parameters
    * @return AssistantParameters parameters filtered for the Vendor Assistant
    */
    @Override
    public AssistantParameters getVendorParameters() {
        // A copy; the mapping-level fields nulled below keep their values in this object.
        AssistantParameters param = copy();
            // Common parameters defined in AssistantParameters
            param.setParamMAPPING_LEVEL(getParamMAPPING_LEVEL());
            param.setParamMINIMUM_RUNTIME_LEVEL(getParamMINIMUM_RUNTIME_LEVEL());
            param.setParamCCSID(getParamCCSID());
            param.setParamUSERID(getParamUSERID());
            param.setParamTRANSACTION(getParamTRANSACTION());
            // Vendor does not use the mapping-level dependent fields
            param.setParamCHAR_VARYING(null);
            param.setParamCHAR_VARYING_LIMIT(null);
            param.setParamDEFAULT_CHAR_MAXLENGTH(null);
            param.setParamCHAR_MULTIPLIER(null);
            param.setParamINLINE_MAXOCCURS_LIMIT(null);
            param.setParamXML_ONLY(null);
            param.setParamDATA_TRUNCATION(null);
            param.setParamDATETIME(null);
        return param;
    }

    private AssistantParameters copy() {
        try {
            return (AssistantParameters) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    // charVaryingLs2ws
    @Override
    public String getParamCHAR_VARYING_LS2WS() {
        return charVaryingLs2ws;
    }

    @Override
    public void setParamCHAR_VARYING_LS2WS(String charVaryingLs2ws) {
        this.charVaryingLs2ws = charVaryingLs2ws;
    }

    // charVaryingWs2ls
    @Override
    public String getParamCHAR_VARYING_WS2LS() {
        return charVaryingWs2ls;
    }

    @Override
    public void setParamCHAR_VARYING_WS2LS(String charVaryingWs2ls) {
        this.charVaryingWs2ls = charVaryingWs2ls;
    }

    // dateTimeLs2ws
    public String getParamDATE_TIME_LS2WS() {
        return dateTimeLs2ws;
    }

    public void setParamDATE_TIME_LS2WS(String dateTimeLs2ws) {
        this.dateTimeLs2ws = dateTimeLs2ws;
    }

    // dateTimeWs2ls
    public String getParamDATE_TIME_WS2LS() {
        return dateTimeWs2ls;
    }

    public void setParamDATE_TIME_WS2LS(String dateTimeWs2ls) {
        this.dateTimeWs2ls = dateTimeWs2ls;
    }
    
    // Provider/Requestor
    public boolean isServiceRequestor() {
        return serviceRequestor;
    }

    /**
     * The argument is stored as the requestor flag as given, so true means requestor and false
     * means provider, despite the parameter name.
     */
    public void setServiceRequestor(boolean serviceProviderWs2ls) {
        this.serviceRequestor = serviceProviderWs2ls;
    }
}
