package com.ibm.cics.sm.comm.sm;

import com.ibm.cics.sm.comm.TypeNotFoundException;

import java.lang.reflect.Field;

@SuppressWarnings("nls")
public interface IModelNames extends IGenModelNames
{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * This hides the field of the same name in IGenModelNames. Reflection on IModelNames.class
	 * returns this value.
	 */
	String	CPLEXDEF      = "CICSCICSplexDefinition";
	
	//*** homogenous
	
	// CICSObject
	String	RESINGRP      = "CICSResourceInGroup";
	String  RESINDSC	  = "CICSResourceGroupInDescription";
	
	//*** heterogenous
	
	// CICSHeterogeneousObject
	String CRESPRGM = "CICSTopologyProgram";
	String CRESTDQ = "CICSTopologyTDQueue";
	String CRESTERM = "CICSTopologyTerminal";
	String CSDGROUP =  "CICSCSDGroup";
	String CSDLIST =  "CICSCSDList";
	String CSDINLST =  "CICSCSDGroupInList";
	String	CSGLCGCS      = "CICSSystemToSystemGroup";
	String	CSGLCGCG      = "CICSSystemGroupToSystemGroup";
	

	public static class ModelNamesHelper {		
		/**
		 * Return model name from resource type.
		 * 
		 * @param resourceType resource type of desired object
		 * @return model name
		 * @throws TypeNotFoundException if model name not found
		 */
		public static String getModelName (String resourceType) throws TypeNotFoundException {
			String modelName = null;
			try {
				// getField searches public fields of this interface and of its superinterfaces, so
				// names from IGenModelNames resolve too. A null or unknown name throws here, and
				// the catch below turns that into TypeNotFoundException.
				Field field = IModelNames.class.getField(resourceType);					
				// The argument is null because these are static constants, and no instance is
				// needed.
				modelName = (String) field.get(null);
			} catch (Exception e) {	
				// leave modelName null so TypeNotFoundException is thrown
			} 
			
			if (modelName == null) {
				throw new TypeNotFoundException(resourceType);
			}

			return modelName;
		}
	}
}
