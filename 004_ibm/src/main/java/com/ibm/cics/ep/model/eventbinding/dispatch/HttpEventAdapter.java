package com.ibm.cics.ep.model.eventbinding.dispatch;

import com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent;
import com.ibm.cics.ep.model.eventbinding.ModelComponent;
import com.ibm.cics.ep.model.eventbinding.ModelField;
import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ModelObjectValidator;
import com.ibm.cics.ep.model.validation.ModelValidationResponse;
import com.ibm.cics.ep.resource.EditorMessages;

import java.util.List;

/**
 * Model of an event adapter that sends events over HTTP using a URIMAP.
 */
public abstract class HttpEventAdapter implements EventAdapter {

	private String dataFormat;

	private String urimap;

	private FieldValidator dataFormatValidator;

	private FieldValidator urimapValidator;

	private ModelObjectValidator modelValidator;

	private HierarchicalModelComponent parent = null;

	protected HttpEventAdapter() {
		super();
		// CBE is one of the HttpDataFormatOperator names, so the default data format passes
		// validation.
		this.dataFormat = "CBE"; //$NON-NLS-1$
		this.urimap = ""; //$NON-NLS-1$
		initializeValidators();
	}

	private void initializeValidators() {
		modelValidator = new ModelObjectValidator(
				ModelComponent.MODEL_ADAPTER_HTTP, this);
		// A URIMAP name is required: 1 to 8 characters from this set; the empty default fails.
		urimapValidator = new FieldValidator(urimap, 1,
				8,
				"[A-Za-z0-9$@#/%&?!:|\"=?,;<>.\\-_]*",
				null, false);
		modelValidator.addFieldValidator(ModelField.HTTPADAPTER_URIMAP,
				urimapValidator);
		// The data format must match one of the HttpDataFormatOperator names exactly.
		dataFormatValidator = new FieldValidator(dataFormat,
				HttpDataFormatOperator.getValueList());
		modelValidator.addFieldValidator(ModelField.HTTPADAPTER_DATAFORMAT,
				dataFormatValidator);
	}

	/**
	 * Gets the value of the urimap property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUrimap() {
		return urimap;
	}

	/**
	 * Sets the value of the urimap property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public FieldValidator setUrimap(String value) {
		this.urimap = value;
		urimapValidator.setValidationTarget(value);
		return validateUrimap();
	}

	public FieldValidator validateUrimap() {
		urimapValidator.validate();
		return urimapValidator;
	}

	@Override
	public List<HierarchicalModelComponent> getChildren() {
		// No child components; null is returned.
		return null;
	}

	@Override
	public String getModelComponentName() {
		return EditorMessages.getString("HttpEventAdapter.4"); //$NON-NLS-1$
	}

	@Override
	public ModelObjectValidator getModelValidator() {
		return modelValidator;
	}

	@Override
	public ModelValidationResponse.ModelValidationError validateModelObject() {
		// Always VALID; only the URIMAP and data format fields are validated.
		return ModelValidationResponse.ModelValidationError.VALID;
	}

	@Override
	public HierarchicalModelComponent getParent() {
		return parent;
	}

	@Override
	public void setParent(HierarchicalModelComponent parent) {
		this.parent = parent;
	}

	/**
	 * Gets the value of the dataFormat property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDataFormat() {
		return dataFormat;
	}

	/**
	 * Sets the value of the dataFormat property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public FieldValidator setDataFormat(String value) {
		// A value outside the list is still stored; the returned validator reports it.
		this.dataFormat = value;
		dataFormatValidator.setValidationTarget(value);
		return validateDataFormat();
	}

	public FieldValidator validateDataFormat() {
		dataFormatValidator.validate();
		return dataFormatValidator;
	}
}
