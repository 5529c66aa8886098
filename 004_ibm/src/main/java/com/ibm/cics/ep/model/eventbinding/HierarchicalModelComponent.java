package com.ibm.cics.ep.model.eventbinding;

import com.ibm.cics.ep.model.validation.ModelObjectValidator;
import com.ibm.cics.ep.model.validation.ModelValidationResponse;

import java.util.List;

/**
 * Defines a generic API for hierarchical events binding model components
 * <p>
 * Model components that are arranged in parent child relations implement
 * this interface. The children will normally be a list, although
 * the API can return null if this element has no children.
 * <p>
 * The API also defines parent methods to allow usage of an object even
 * if it is not yet part of the object tree.
 */
public interface HierarchicalModelComponent {
	
	/**
	 * Return the list of children of this model component. If there are no children,
	 * this may return null.
	 * @return List of HierarchicalModelComponent
	 */
	public List<HierarchicalModelComponent> getChildren();
	
	/**
	 * Return a user friendly identifier for this model component
	 * @return the model component name
	 */
	public String getModelComponentName();	
	
	/**
	 * Return the parent HierarchicalModelComponent
	 * <p>
	 * The value can be null if this object is disconnected, or is the root object of a model.
	 * @return the parent
	 */
	public HierarchicalModelComponent getParent();
	
	/**
	 * Return a ModelObjectValidator for the implementing model class
	 * <p>
	 * The ModelObjectValidator references the individual FieldValidators, and can be used to
	 * assist in one-stop validation of the full model element.
	 * @return the component validator
	 */
	public ModelObjectValidator getModelValidator();
	
	/**
	 * Validate this model component and return a status value.
	 * @return ModelValidationError
	 */
	@Deprecated
	public ModelValidationResponse.ModelValidationError validateModelObject();
	
	/**
	 * Used to set the parent HierarchicalModelComponent
	 * @param component the parent to set
	 */
	public void setParent(HierarchicalModelComponent component);

}
