package com.ibm.cics.ep.model.eventbinding.dispatch;

import com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent;
import com.ibm.cics.ep.model.eventbinding.ModelComponent;
import com.ibm.cics.ep.model.eventbinding.ObjectFactory;
import com.ibm.cics.ep.model.eventbinding.Schema;
import com.ibm.cics.ep.model.validation.ModelObjectValidator;
import com.ibm.cics.ep.model.validation.ModelValidationResponse;
import com.ibm.cics.ep.resource.EditorMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * Model of the event dispatcher, holding an event adapter and a dispatcher
 * policy.
 */
public abstract class EventDispatcher implements HierarchicalModelComponent {

	private DispatcherPolicy dispatcherPolicy;

	private EventAdapter dispatcherAdapter = null;

	private HierarchicalModelComponent parent = null;

	private ModelObjectValidator dispatcherValidator = null;

	/**
	 * Gets the dispatcher adapter and the dispatcher policy
	 */
	@Override
	public List<HierarchicalModelComponent> getChildren() {

		// Parents are reset on every call, so an adapter or policy set elsewhere is linked to this
		// dispatcher before it is returned.
		dispatcherPolicy.setParent(this);
		// The adapter may be unset, so its parent is only set when it is present.
		if (dispatcherAdapter != null) {
			dispatcherAdapter.setParent(this);
		}

		// The list always has two entries, adapter first, then policy; the adapter entry may be
		// null.
		ArrayList<HierarchicalModelComponent> childList = new ArrayList<HierarchicalModelComponent>();
		childList.add(getDispatcherAdapter());
		childList.add(getDispatcherPolicy());
		return childList;
	}

	/**
	 * Gets the name for display in the UI
	 */
	@Override
	public String getModelComponentName() {
		return EditorMessages.getString("EventDispatcher.0"); //$NON-NLS-1$
	}

	/**
	 * Validates the dispatcher - flags if the event adapter is null - returns
	 * valid otherwise
	 */
	@Override
	public ModelValidationResponse.ModelValidationError validateModelObject() {
		// A dispatcher without an adapter is reported as an error; the policy is always created in
		// the constructor.
		if (dispatcherAdapter == null) {
			return ModelValidationResponse.ModelValidationError.NO_ADAPTER_SPECIFIED;
		}
		return ModelValidationResponse.ModelValidationError.VALID;
	}

	protected EventDispatcher(Schema schema) {
		super();
		// The policy comes from a schema-specific factory, so a new dispatcher always has a policy
		// but no adapter.
		ObjectFactory factory = new ObjectFactory(schema);
		dispatcherPolicy = factory.createDispatcherPolicy();
		dispatcherPolicy.setParent(this);
		initializeValidators();
	}

	private void initializeValidators() {
		dispatcherValidator = new ModelObjectValidator(
				ModelComponent.MODEL_DISPATCHER, this);
	}

	/**
	 * Gets the value of the dispatcherAdapter property.
	 * 
	 * @return possible object is {@link EventAdapter }
	 * 
	 */
	public EventAdapter getDispatcherAdapter() {
		return dispatcherAdapter;
	}

	/**
	 * Sets the value of the dispatcherAdapter property.
	 * 
	 * @param value
	 *            allowed object is {@link EventAdapter }
	 * 
	 */
	public void setDispatcherAdapter(EventAdapter value) {
		// The adapter's parent is not set here; getChildren sets it later.
		this.dispatcherAdapter = value;
	}

	/**
	 * Gets the value of the dispatcherPolicy property.
	 * 
	 * @return possible object is {@link DispatcherPolicy }
	 * 
	 */
	public DispatcherPolicy getDispatcherPolicy() {
		return dispatcherPolicy;
	}

	/**
	 * Sets the value of the dispatcherPolicy property.
	 * 
	 * @param value
	 *            allowed object is {@link DispatcherPolicy }
	 * 
	 */
	public void setDispatcherPolicy(DispatcherPolicy value) {
		// A null value would fail on the setParent call below.
		this.dispatcherPolicy = value;
		this.dispatcherPolicy.setParent(this);
	}

	@Override
	public ModelObjectValidator getModelValidator() {
		return dispatcherValidator;
	}

	@Override
	public HierarchicalModelComponent getParent() {
		return parent;
	}

	@Override
	public void setParent(HierarchicalModelComponent parent) {
		this.parent = parent;
	}

}
