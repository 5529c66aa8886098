package com.ibm.cics.cda.discovery.model;

import java.util.Map;

/**
 * Base contract for discovered elements: name, attributes and the file type and name used to place
 * them in the navigation tree.
 */
public interface IModelElement  {
	
	
	public String getName();
	

	
	/**
	 * @return Map of attributes for this object
	 */
	public Map<String, Object> getAttributes();



	/**
	 * @return
	 * 		The file type as used by the Metamodel's <model-provider>feature_key/@label</model-provider>
	 * 		{@link ModelFactory#getFileType()}
	 */
	public String getFileType();
	
	/**
	 * @return
	 * 		The file name where the model element is stored in the Navigation tree.
	 * 		This is used so the objects can be related to the Common Navigator Framework
	 */
	public String getFileName();
	
	/**
	 * Receives notifications when model elements are added to or removed from a container.
	 */
	public interface ChangeListener {
		/**
		 * This is called whenever a model element has been removed.
		 * @param child
		 */
		public void elementRemoved(IModelElement child);
		/**
		 * This is called whenever a model element has been added.
		 * @param child
		 */
		public void elementAdded(IModelElement child);
	}
}
