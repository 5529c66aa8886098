package com.ibm.cics.resourcebuilder.yaml;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

/**
 * A representation of the CICS Resource Builder imports configuration.
 */
public class ImportConfiguration {

	static final String COPYRIGHT = "Copyright IBM Corp. 2022.";

	private String modelTypeId = ""; // Configuration option to reference the modelTypeId the imports are to be
										// merged into
	private String type = ""; // Configuration option to say whether the CMCI returns primary attributes, all
								// attributes, or actions
	private String exceptions = ""; // Configuration option to control whether CMCI import exceptions and their reason
									// are supported.

	@JsonProperty("importAnalysis")
	private String importAnalysis = ""; // Configuration option to fully process the resources in the file or just
										// export

	private final static String IMPORT_ANALYSIS_EXCEPTIONS = "yes";
	private final static String IMPORT_ANALYSIS_COMPLETE = "complete";

	/**
	 * Has no setter and no default, so it stays null unless the YAML supplies selectors.
	 */
	private List<Map<String, String>> selectors; // Configuration option filtering the CICS resource returned using
													// attribute values

	public ImportConfiguration() {
		super();
	}

	public String getModelTypeId() {
		return modelTypeId;
	}

	public void setModelTypeId(String modelTypeId) {
		this.modelTypeId = modelTypeId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getExceptions() {
		return exceptions;
	}

	/**
	 * Returns whether exceptions are to be supported.
	 */
	public boolean isExceptions() {
		// Matching ignores case, so "yes", "YES" and "Yes" all enable exceptions; a null value
		// gives false, not an exception.
		if (exceptions != null && exceptions.equalsIgnoreCase(IMPORT_ANALYSIS_EXCEPTIONS)) {
			return true;
		}
		return false;
	}

	public void setExceptions(String exceptions) {
		this.exceptions = exceptions;
	}

	public boolean isImportAnalysisComplete() {
		// Unlike isExceptions this match is case sensitive, and it throws if setImportAnalysis was
		// given null, because the empty-string default is then replaced.
		return importAnalysis.equals(IMPORT_ANALYSIS_COMPLETE);
	}

	public void setImportAnalysis(String importAnalysis) {
		this.importAnalysis = importAnalysis;
	}

	public List<Map<String, String>> getSelectors() {
		return selectors;
	}

}
