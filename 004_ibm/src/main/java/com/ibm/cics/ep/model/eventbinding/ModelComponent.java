package com.ibm.cics.ep.model.eventbinding;

import com.ibm.cics.ep.resource.Messages;

/**
 * Enum of top-level components with their own tree in the model. List all top-level components.
 * 
 *
 */
public enum ModelComponent {
	/**
	 * Unlike the adapter constants below, this one has no component of its own; it marks that
	 * nothing has been chosen yet.
	 */
	UNINITIALISED, //Default if nothing else set
	MODEL_EVENTBINDING, //The root node of the model
	MODEL_EVENTINFO, //The top level Event Information node (but NOT hte root node of the category!)
	MODEL_EVENTSPEC, //Used for the specialist for an Eventspec node
	MODEL_CAPSPEC, //Top level Capture specification node
	MODEL_ADAPTER_CUSTOM, //Singleton adapter type
	MODEL_ADAPTER_CICSTRAN, //Ditto
	MODEL_ADAPTER_HTTP, //Ditto
	MODEL_ADAPTER_WMQ, // Ditto
	MODEL_ADAPTER_TSQ, //Ditto
	MODEL_ADAPTER_TDQ, //Ditto
	MODEL_DISPATCHER, //Dispatcher
	MODEL_CAPSPEC_LOCATIONFILTER, //Location filter model object
	MODEL_CAPSPEC_CONTEXTFILTER, //Context filter model object
	MODEL_DSPOLICY, //Dispatch policy object
	MODEL_ADAPTER_SET, //EP adapter set
	MODEL_CAPSPEC_APPLICATION_COMMAND_OPTIONS, //Application command options of a capture specification
	MODEL_CAPSPEC_APPLICATION_DATA, //Application data predicates of a capture specification
	MODEL_CAPSPEC_INFORMATION_SOURCE; //Information sources of a capture specification

	/**
	 * @return the name of this kind of component as shown to users, e.g. "Event binding"
	 */
	public String toLocalisedString() {
		return Messages.getString("ModelComponent." + name()); //$NON-NLS-1$
	}
}
