package com.ibm.cics.resourcebuilder.yaml;

import java.util.List;

/**
 * A representation of the CICS Resource Builder imports entry.
 */
public class ImportEntry {

	static final String COPYRIGHT = "Copyright IBM Corp. 2022";

	/**
	 * These are the destination files for the results of the imports listed below.
	 */
	private ImportDestinations destinations; // Configuration option containing the destination NAMEs
	private ApplicationEntry applicationInput; // Input applications
	private ModelEntry modelInput; // Input model
	/**
	 * This holds null when the YAML has no imports list, so callers must check before they
	 * iterate.
	 */
	private List<ImportConfiguration> imports; // A list to configure groups of imports

	public ImportEntry() {
		super();
	}

	public void setDestinations(ImportDestinations destinations) {
		this.destinations = destinations;
	}

	public void setApplicationInput(ApplicationEntry applicationInput) {
		this.applicationInput = applicationInput;
	}

	public void setModelInput(ModelEntry modelInput) {
		this.modelInput = modelInput;
	}

	public void setImports(List<ImportConfiguration> imports) {
		this.imports = imports;
	}

	public ImportDestinations getDestinations() {
		return destinations;
	}

	public ApplicationEntry getApplicationInput() {
		return applicationInput;
	}

	public ModelEntry getModelInput() {
		return modelInput;
	}

	public List<ImportConfiguration> getImports() {
		return imports;
	}

}
