package com.ibm.cics.wsdl.ls2ws;

import com.ibm.cics.gen.api.IAssistantParameters;
import com.ibm.cics.gen.api.IAssistantResponse;
import com.ibm.cics.gen.api.ICICSXMLAssistant;
import com.ibm.cics.gen.api.IDFHLS2SCHelper;
import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMInterceptor;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.common.AssistantResponse;
import com.ibm.cics.wsdl.common.GenericSetup;
import com.ibm.cics.wsdl.common.ICICSEPImportAssistant;
import com.ibm.cics.wsdl.common.Logging;
import com.ibm.cics.wsdl.common.Util;

import java.util.Properties;

/**
 * The XML assistant (Factory.createCICSXMLAssistant). DFHLS2SC reads the language structure
 * PDSMEM of the library PDSLIB (LANG, STRUCTURE for C and C++) into its ICM with the language
 * structure readers of DFHLS2WS and hands the ICM to the interceptor (the copybook importer),
 * without writing a file; with no interceptor it writes the schema (SCHEMA) and the XSD bind file
 * (XSDBIND) as the batch DFHLS2SC (ls2sc) does. DFHSC2LS (schema to language structure) is not in
 * this tree and answers an error.
 */
public class CICSXMLAssistant implements ICICSXMLAssistant, ICICSEPImportAssistant {

	private ICMInterceptor interceptor;

	public void setICMInterceptor(ICMInterceptor interceptor) {
		this.interceptor = interceptor;
	}

	/**
	 * The helper is not used; both overloads take the same path.
	 */
	public IAssistantResponse DFHLS2SC(IAssistantParameters params, IDFHLS2SCHelper helper) {
		return DFHLS2SC(params);
	}

	/**
	 * Calls are serialized on this assistant, and the interceptor is read inside the lock.
	 */
	public synchronized IAssistantResponse DFHLS2SC(IAssistantParameters params) {
		// With no interceptor, nothing is read here: ls2sc writes the SCHEMA and XSDBIND files,
		// and its response is returned.
		if (interceptor == null) {
			return writeSchemaAndBind(params);
		}
		AssistantResponse response = new AssistantResponse();
		int lang = Util.getLanguage(params.getParamLANG());
		try {
			LangStruct ls = new Reader().getLangStruct(lang);
			ls.createICM(ICM.NOT_SOAP_MESSAGE__ELEMENT, "http://www.ibm.com/schemas/" + params.getParamPDSMEM(), lang, params.getParamPDSMEM(), //$NON-NLS-1$
					ICM.MAPPING_LEVEL_3_0, true, 32767, ICM.FIXED_LEN_ARRAY, 255, 1, true, 0, false, lang);
			ICM icm = ls.readLangStruct(params.getParamPDSLIB(), params.getParamPDSMEM(), params.getParamSTRUCTURE(), null, null, false);
			// Reader messages become warnings only and leave the return code as it is.
			for (String warning : ls.getMessages()) {
				response.addWarning(warning);
			}
			if (interceptor != null) {
				interceptor.interceptICM(icm);
			}
		} catch (CICSWSDLException e) {
			response.addError(e.getLocalizedMessage());
			response.setReturnCode(IAssistantResponse.RC_ERROR);
		} catch (RuntimeException e) {
			response.addError(String.valueOf(e.getLocalizedMessage()));
			response.setReturnCode(IAssistantResponse.RC_ERROR);
		}
		return response;
	}

	/** Runs ls2sc on the parameters, as the web services assistants run theirs through the API. */
	private IAssistantResponse writeSchemaAndBind(IAssistantParameters params) {
		Properties props = new Properties();
		String[][] parms = { { "LOGFILE", params.getParamLOGFILE() }, { "LANG", params.getParamLANG() }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "PDSLIB", params.getParamPDSLIB() }, { "PDSMEM", params.getParamPDSMEM() }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "PDSCP", params.getParamPDSCP() }, { "STRUCTURE", params.getParamSTRUCTURE() }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "SCHEMA", params.getParamSCHEMA() }, { "XSDBIND", params.getParamXSDBIND() }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "MAPPING-LEVEL", params.getParamMAPPING_LEVEL() }, //$NON-NLS-1$
				{ "MINIMUM-RUNTIME-LEVEL", params.getParamMINIMUM_RUNTIME_LEVEL() } }; //$NON-NLS-1$
		for (String[] parm : parms) {
			// Unset parameters are left out, since Properties refuses a null value.
			if (parm[1] != null) {
				props.setProperty(parm[0], parm[1]);
			}
		}
		ls2sc assistant = new ls2sc();
		// This response is what is returned, with whatever ls2sc adds to it during the run.
		assistant.setApiResp(new AssistantResponse());
		assistant.setProperties(props);
		Logging.reset();
		assistant.run(new String[] { "NOOP" }); //$NON-NLS-1$
		return assistant.getApiResp();
	}

	/**
	 * Always answers RC_ERROR and does no work.
	 */
	public IAssistantResponse DFHSC2LS(IAssistantParameters params) {
		AssistantResponse response = new AssistantResponse();
		response.addError("DFHSC2LS is not available"); //$NON-NLS-1$
		response.setReturnCode(IAssistantResponse.RC_ERROR);
		return response;
	}

	public String getVersionInformation() {
		return "DFHLS2SC"; //$NON-NLS-1$
	}

	/** The language structure readers by language code, as the other assistants choose them. */
	private static class Reader extends GenericSetup {
		/**
		 * Overriding makes the protected reader lookup of GenericSetup callable from the enclosing
		 * class. The other methods are empty because only this lookup is used.
		 */
		@Override
		protected LangStruct getLangStruct(int lang) {
			return super.getLangStruct(lang);
		}

		@Override
		protected void doAssistantSpecificProcessing() {
		}

		@Override
		protected void run(String[] args) {
		}

		@Override
		public String getFileName() {
			return null;
		}
	}
}
