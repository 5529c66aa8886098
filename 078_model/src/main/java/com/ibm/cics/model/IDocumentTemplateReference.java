package com.ibm.cics.model;

/**
 * A link to a DocumentTemplate resource
 */
public interface IDocumentTemplateReference extends ICICSResourceReference<IDocumentTemplate> {



		/**
		 *  Obtain attribute name
		 */
		public String getName();

		/**
		 *  Obtain the type of the referenced object
		 */
		public ICICSType<IDocumentTemplate> getObjectType();
		
		
	
}
