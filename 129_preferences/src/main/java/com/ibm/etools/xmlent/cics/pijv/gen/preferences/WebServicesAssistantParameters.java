/*
 * Holds assistant parameters and produces tailored copies of them for the LS2WS, WS2LS and vendor
 * paths. Each get*Parameters method clones this object, sets the level, CCSID and related settings
 * on the clone, and clears what that path does not use. The char-varying settings depend on the
 * mapping level, parsed as a number, and the WS2LS copy also depends on the requestor flag. Only
 * clones are changed, so the three methods can be called in any order.
 */
package com.ibm.etools.xmlent.cics.pijv.gen.preferences;

import com.ibm.cics.wsdl.common.AssistantParameters;

/**
 * Each get*Parameters method adjusts and returns a copy of this object, which keeps its own values.
 */
public class WebServicesAssistantParameters extends AssistantParameters implements IWebServicesAssistantParameters,
		IWebServicesAssistantPreferenceConstants, Cloneable {

	/**
	 * These two direction-specific values feed the single CHAR_VARYING parameter:
	 * getLs2wsParameters reads the first and getWs2lsParameters reads the second.
	 */
	private String	charVaryingLs2ws;
	private String	charVaryingWs2ls;

	/**
	 * Defaults to true, so unless it is set to false, the WS2LS copy drops the user ID,
	 * transaction and URI.
	 */
	private boolean	serviceRequestor	= true;							// whether the WS2LS job builds a service requestor

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.wsdl.common.AssistantParameters#getLs2wsParameters()
	 */
	@Override
	public AssistantParameters getLs2wsParameters() {
		// param is a copy, so the nulls written below leave this object's values in place for a
		// later getWs2lsParameters.
		AssistantParameters param = copy();

		param.setParamMAPPING_LEVEL(getParamMAPPING_LEVEL());
		param.setParamMINIMUM_RUNTIME_LEVEL(getParamMINIMUM_RUNTIME_LEVEL());
		param.setParamCCSID(getParamCCSID());
		param.setParamUSERID(getParamUSERID());
		param.setParamTRANSACTION(getParamTRANSACTION());

		// A null or non-numeric level makes parseDouble throw and leaves 0.0. For example, "1.2"
		// gives 1.2 and passes the test below; "1.1" gives exactly the double 1.1 and fails it, as
		// does "VENDOR".
		double mapLevel = 0.0;
		try {
			mapLevel = Double.parseDouble(getParamMAPPING_LEVEL());
		}
		catch (Exception e) {
			// do nothing
		}

		if (mapLevel > 1.1) {
			param.setParamCHAR_VARYING(getParamCHAR_VARYING_LS2WS());
		}
		else {
			param.setParamCHAR_VARYING(null);
		}

		// These three are cleared at every mapping level here, whereas the WS2LS copy keeps them
		// above level 1.1.
		param.setParamCHAR_VARYING_LIMIT(null);
		param.setParamDEFAULT_CHAR_MAXLENGTH(null);
		param.setParamCHAR_MULTIPLIER(null);

		return param;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.wsdl.common.AssistantParameters#getWs2lsParameters()
	 */
	@Override
	public AssistantParameters getWs2lsParameters() {
		AssistantParameters param = copy();

		param.setParamMAPPING_LEVEL(getParamMAPPING_LEVEL());
		param.setParamMINIMUM_RUNTIME_LEVEL(getParamMINIMUM_RUNTIME_LEVEL());
		param.setParamCCSID(getParamCCSID());

		// service requestor: no user ID, transaction or URI
		if (serviceRequestor) {
			param.setParamUSERID(null);
			param.setParamTRANSACTION(null);
			// Only this branch clears the URI; the provider branch leaves whatever URI the clone
			// carried.
			param.setParamURI(null);
		}
		// service provider
		else {
			param.setParamUSERID(getParamUSERID());
			param.setParamTRANSACTION(getParamTRANSACTION());
		}

		double mapLevel = 0.0;
		try {
			mapLevel = Double.parseDouble(getParamMAPPING_LEVEL());
		}
		catch (Exception e) {
			// do nothing
		}

		if (mapLevel > 1.1) {
			param.setParamCHAR_VARYING(getParamCHAR_VARYING_WS2LS());
			param.setParamCHAR_VARYING_LIMIT(getParamCHAR_VARYING_LIMIT());
			param.setParamDEFAULT_CHAR_MAXLENGTH(getParamDEFAULT_CHAR_MAXLENGTH());
			param.setParamCHAR_MULTIPLIER(getParamCHAR_MULTIPLIER());
		}
		else {
			param.setParamCHAR_VARYING(null);
			param.setParamCHAR_VARYING_LIMIT(null);
			param.setParamDEFAULT_CHAR_MAXLENGTH(null);
			param.setParamCHAR_MULTIPLIER(null);
		}

		// SOAP and WSDL settings are cleared for both requestor and provider WS2LS copies.
		param.setParamSOAPVER(null);
		param.setParamWSDL_2_0(null);
		param.setParamWSDL_1_1(null);

		return param;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.wsdl.common.AssistantParameters#getVendorParameters()
	 */
	@Override
	public AssistantParameters getVendorParameters() {
		AssistantParameters param = copy();

		param.setParamMAPPING_LEVEL(getParamMAPPING_LEVEL());
		param.setParamMINIMUM_RUNTIME_LEVEL(getParamMINIMUM_RUNTIME_LEVEL());
		param.setParamCCSID(getParamCCSID());
		param.setParamUSERID(getParamUSERID());
		param.setParamTRANSACTION(getParamTRANSACTION());
		// The vendor copy clears all four char settings without checking the mapping level.
		param.setParamCHAR_VARYING(null);
		param.setParamCHAR_VARYING_LIMIT(null);
		param.setParamDEFAULT_CHAR_MAXLENGTH(null);
		param.setParamCHAR_MULTIPLIER(null);

		return param;
	}

	private AssistantParameters copy() {
		try {
			return (AssistantParameters) clone();
		}
		catch (CloneNotSupportedException e) {
			// clone() declares a checked exception, so it is rethrown unchecked and the
			// get*Parameters methods need no throws clause.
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

	/**
	 * true selects the requestor branch in getWs2lsParameters and false selects the provider
	 * branch.
	 */
	public void setServiceRequestor(boolean serviceProviderWs2ls) {
		this.serviceRequestor = serviceProviderWs2ls;
	}

}
