package com.ibm.cics.resourcebuilder.yaml;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * A representation of the CICS Resource Builder model that is gathered from
 * reading a yaml file containing the details of the entire model.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ModelEntry {

	static final String COPYRIGHT = "Copyright IBM Corp. 2021, 2022.";

	private String target;
	private List<ModelResource> defines;

	public ModelEntry() {
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public List<ModelResource> getDefines() {
		return defines;
	}

	public void setDefines(List<ModelResource> defines) {
		this.defines = defines;
	}

	/**
	 * Searches through the model resources for one of a certain id and type,
	 * note that if an Id is blank, the search is made on type only.
	 *
	 * @param modelResourceId   the modelResourceId
	 * @param modelResourceType the modelResourceType
	 * @return the model resource found, or null if not found
	 */
	public ModelResource findResource(String modelResourceId, String modelResourceType) {
		ModelResource foundResource = null;

		// EXCEPTIONS defined by CMCI have no id specified, so rather than search
		// on id and type, search instead on type

		if (modelResourceId != null && !modelResourceId.isEmpty()) {
			foundResource = findResourceById(modelResourceId);

			// Cannot find a resource, so abandon
			if (foundResource == null) {
				return null;
			}

			// Found a resource using ID, but types are different
			if (!foundResource.getType().equals(modelResourceType)) {
				return null;
			}
		} else {
			foundResource = findResourceByType(modelResourceType);
		}
		return foundResource;
	}

	/**
	 * Searches through the model resources for one of a certain id.
	 *
	 * @return the model resource found, or null if not found
	 */
	public ModelResource findResourceById(String modelResourceId) {
		// A null defines list gives null instead of throwing, so an empty model can be searched
		// safely.
		if (defines != null) {
			for (ModelResource resource : defines) {
				if (resource.getId() != null) { // EXCEPTIONS defined by CMCI may have no id specified
					if (resource.getId().equals(modelResourceId)) {
						return resource;
					}
				}
			}
		}
		return null;
	}

	/**
	 * searches through the model resources for one of a certain type, but with a
	 * blank id.
	 *
	 * @return the model resource found, or null if not found
	 */
	public ModelResource findResourceByType(String modelResourceType) {
		if (defines != null) {
			for (ModelResource resource : defines) {
				if (resource.getType() != null) {
					// The first define that has this type and a blank id is returned, and any
					// later ones are never reached.
					if (resource.getType().equals(modelResourceType)
							&& (resource.getId() == null || resource.getId().isEmpty())) {
						return resource;
					}
				}
			}
		}
		return null;
	}

}
