package com.ibm.cics.model;

/**
 * A link to a DynamicStorageArea resource
 */
public interface IDynamicStorageAreaReference extends ICICSResourceReference<IDynamicStorageArea> {



		/**
		 *  Obtain attribute name
		 */
		public String getName();

		/**
		 *  Obtain the type of the referenced object
		 */
		public ICICSType<IDynamicStorageArea> getObjectType();
		
		
	
}
