/*
 * Builds the parameter sets for the three assistant directions from one set of user settings. Each
 * getter clones this object through copy(), copies the shared values across and nulls the ones
 * that direction does not take, so this instance keeps all of its values. The mapping level
 * decides whether the character-varying settings pass through, and only "1.2" and "2.0" keep them.
 * The serviceRequestor flag is true unless changed, and it decides whether the WS2LS set keeps
 * user ID, transaction and URI.
 */
package com.ibm.etools.xmlent.cics.pijv.gen.preferences;

import com.ibm.cics.wsdl.common.AssistantParameters;

public class WebServicesAssistantParameters extends AssistantParameters implements IWebServicesAssistantParameters,
        IWebServicesAssistantPreferenceConstants, Cloneable {
    /**
     * Each direction has its own character-varying choice, held here rather than in the
     * superclass; the getters below move the right one into the single CHAR_VARYING parameter.
     */
    private String charVaryingLs2ws;

    private String charVaryingWs2ls;

    private boolean serviceRequestor = true;

    /**
     * Returns a copy, so the fields set to null here keep their values in this instance. The
     * mapping level must be non-null, otherwise the equals calls throw.
     */
    public AssistantParameters getLs2wsParameters() {
        AssistantParameters param = copy();
        param.setParamMAPPING_LEVEL(this.getParamMAPPING_LEVEL());
        param.setParamMINIMUM_RUNTIME_LEVEL(this.getParamMINIMUM_RUNTIME_LEVEL());
        param.setParamCCSID(this.getParamCCSID());
        param.setParamUSERID(this.getParamUSERID());
        param.setParamTRANSACTION(this.getParamTRANSACTION());
        // For example, level "1.1" gives a null CHAR_VARYING, so the LS2WS set carries no
        // character-varying option at all.
        if (this.getParamMAPPING_LEVEL().equals(CWSA_MAPPING_LEVEL_1_2)
                || this.getParamMAPPING_LEVEL().equals(CWSA_MAPPING_LEVEL_2_0))
            param.setParamCHAR_VARYING(this.getParamCHAR_VARYING_LS2WS());
        else
            param.setParamCHAR_VARYING(null);
        // Limit, default maximum length and multiplier are cleared for LS2WS whatever the mapping
        // level.
        param.setParamCHAR_VARYING_LIMIT(null);
        param.setParamDEFAULT_CHAR_MAXLENGTH(null);
        param.setParamCHAR_MULTIPLIER(null);
        return param;
    }

    /**
     * Returns a copy of this object after changing it. The mapping level must be non-null.
     */
    public AssistantParameters getWs2lsParameters() {
        AssistantParameters param = copy();
        param.setParamMAPPING_LEVEL(this.getParamMAPPING_LEVEL());
        param.setParamMINIMUM_RUNTIME_LEVEL(this.getParamMINIMUM_RUNTIME_LEVEL());
        param.setParamCCSID(this.getParamCCSID());
        // A requestor set drops user ID, transaction and URI. Otherwise user ID and transaction
        // come from this instance, and URI is left as the clone holds it.
        if (serviceRequestor) {
            param.setParamUSERID(null);
            param.setParamTRANSACTION(null);
            param.setParamURI(null);
        } else {
            param.setParamUSERID(this.getParamUSERID());
            param.setParamTRANSACTION(this.getParamTRANSACTION());
        }
        if (this.getParamMAPPING_LEVEL().equals(CWSA_MAPPING_LEVEL_1_2)
                || this.getParamMAPPING_LEVEL().equals(CWSA_MAPPING_LEVEL_2_0)) {
            param.setParamCHAR_VARYING(this.getParamCHAR_VARYING_WS2LS());
            param.setParamCHAR_VARYING_LIMIT(this.getParamCHAR_VARYING_LIMIT());
            param.setParamDEFAULT_CHAR_MAXLENGTH(this.getParamDEFAULT_CHAR_MAXLENGTH());
            param.setParamCHAR_MULTIPLIER(this.getParamCHAR_MULTIPLIER());
        } else {
            param.setParamCHAR_VARYING(null);
            param.setParamCHAR_VARYING_LIMIT(null);
            param.setParamDEFAULT_CHAR_MAXLENGTH(null);
            param.setParamCHAR_MULTIPLIER(null);
        }
        // SOAP and WSDL version choices are always cleared in the WS2LS set.
        param.setParamSOAPVER(null);
        param.setParamWSDL_2_0(null);
        param.setParamWSDL_1_1(null);
        return param;
    }

    /**
     * Passes the shared values through and clears every character-varying setting, while SOAP,
     * WSDL and URI are left as the clone holds them. Unlike the two getters above it never reads
     * the mapping level, so a null level does not throw here.
     */
    public AssistantParameters getVendorParameters() {
        AssistantParameters param = copy();
        param.setParamMAPPING_LEVEL(this.getParamMAPPING_LEVEL());
        param.setParamMINIMUM_RUNTIME_LEVEL(this.getParamMINIMUM_RUNTIME_LEVEL());
        param.setParamCCSID(this.getParamCCSID());
        param.setParamUSERID(this.getParamUSERID());
        param.setParamTRANSACTION(this.getParamTRANSACTION());
        param.setParamCHAR_VARYING(null);
        param.setParamCHAR_VARYING_LIMIT(null);
        param.setParamDEFAULT_CHAR_MAXLENGTH(null);
        param.setParamCHAR_MULTIPLIER(null);
        return param;
    }

    /**
     * Turns the checked CloneNotSupportedException into an unchecked one, so the three getters
     * need not declare it.
     */
    private AssistantParameters copy() {
        try {
            return (AssistantParameters) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getParamCHAR_VARYING_LS2WS() {
        return charVaryingLs2ws;
    }

    public void setParamCHAR_VARYING_LS2WS(String charVaryingLs2ws) {
        this.charVaryingLs2ws = charVaryingLs2ws;
    }

    public String getParamCHAR_VARYING_WS2LS() {
        return charVaryingWs2ls;
    }

    public void setParamCHAR_VARYING_WS2LS(String charVaryingWs2ls) {
        this.charVaryingWs2ls = charVaryingWs2ls;
    }

    public boolean isServiceRequestor() {
        return serviceRequestor;
    }

    public void setServiceRequestor(boolean serviceProviderWs2ls) {
        this.serviceRequestor = serviceProviderWs2ls;
    }
}
