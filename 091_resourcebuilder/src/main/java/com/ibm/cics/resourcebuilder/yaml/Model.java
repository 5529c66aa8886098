package com.ibm.cics.resourcebuilder.yaml;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A representation of the CICS Resource Builder model that is gathered from
 * reading a yaml file containing the details of the entire model.
 */
@JsonPropertyOrder({ "schemaVersion", "application", "resourceModel" })
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Model {

	static final String COPYRIGHT = "Copyright IBM Corp. 2021, 2022.";

	// With NON_NULL, any field that was never set is dropped from the output, and the property
	// order above decides how the rest are written.
	private String schemaVersion;
	ModelEntry resourceModel;
	ApplicationEntry application;

	public Model() {
	}

	public String getSchemaVersion() {
		return schemaVersion;
	}

	public ModelEntry getResourceModel() {
		return resourceModel;
	}

	public ApplicationEntry getApplication() {
		return application;
	}

	public void setSchemaVersion(String schemaVersion) {
		this.schemaVersion = schemaVersion;
	}

	public void setResourceModel(ModelEntry modelEntry) {
		resourceModel = modelEntry;
	}

	public void setApplication(ApplicationEntry applEntry) {
		application = applEntry;
	}

	/**
	 * Searches through the model resources for one of a certain id
	 *
	 * @return the model resource found, or null if not found
	 */
	public ModelResource findResource(String modelResourceId) {
		// This throws if resourceModel or its defines list is null, unlike
		// ModelEntry.findResourceById, which checks for null. Comparing getId() against the
		// argument skips any define that has no id.
		for (ModelResource resource : resourceModel.getDefines()) {
			if (resource.getId() != null && resource.getId().equals(modelResourceId)) {
				return resource;
			}
		}
		return null;
	}

}
