package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICombinedSITParameters;
import com.ibm.cics.model.ISystemParameter;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.context.SystemParameterContext;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper class used for System Intialisation Parameters
 *
 */
public class SITParametersHelper {
	
	/**
	 * Kept as a constant so the notice is present in the class file.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static Logger logger = Logger.getLogger("com.ibm.cics.core.model");
	
	/**
	 * Determines whether a cics release is supported or not
	 * 
	 * Only releases of e660 and above are supported for SIT page.
	 * 
	 * @param cicsRelease
	 * @return false if unsupported, true otherwise
	 */
	public static boolean isSupportedRelease(CICSRelease cicsRelease){
		
		// A null release counts as supported; only known releases below e660 are turned away.
		if (cicsRelease!=null && cicsRelease.compareTo(CICSRelease.e660)<0){
			return false;			
		}
		
		return true;
		
	}

	/**
	 * Gets the combined SIT parameters from the CICS region
	 * 
	 * @param context Context to search for system parameters (scoped to a CICS system)
	 * @param source source of the system parameters - either START Parameter or SIT Parameter  
	 * @param cpsm CPSM object to make request over
	 * @return SITParameters object
	 * @throws CICSSystemManagerException
	 */
	public static ICombinedSITParameters getSITParameters(IScopedContext context, ISystemParameter.SourceValue source, ICPSM cpsm) throws CICSSystemManagerException {
		
		ISystemParameter[] systemParameters = getSystemParameters(context, source, cpsm);
		
		return createSITParameters(systemParameters);
		
	}

	/**
	 * Calls out to CPSM and gets a list of ISystemParameter objects
	 * 
	 * @param context context to use to get system parameters for
	 * @param source source of the system parameters
	 * @param cpsm CPSM connection
	 * @return an array of system parameters for the given context and source
	 * @throws CICSSystemManagerException
	 */
	public static ISystemParameter[] getSystemParameters(
			IScopedContext context, ISystemParameter.SourceValue source, ICPSM cpsm)
			throws CICSSystemManagerException {
		
		// Asks only for SIT type parameters from the given source, scoped to the region in the
		// context.
		SystemParameterContext systemParameterContext = new SystemParameterContext(context, ISystemParameter.TypeValue.SIT.toString(), source.toString());
		
		return (ISystemParameter[]) 
		cpsm.getDefinitions2(SystemParameterType.getInstance(), systemParameterContext);
	}
	
	/**
	 * Converts the array of system parameters into a combined SIT Parameters object
	 * 
	 * @param systemParametersArray
	 * @return a combined SIT Parameters object to represent the system parameters array
	 */
	public static ICombinedSITParameters createSITParameters(
			ISystemParameter[] systemParametersArray) {
		
		Map<ICICSAttribute<?>, SortedSet<ISystemParameter>> parametersByAttribute = new HashMap<ICICSAttribute<?>, SortedSet<ISystemParameter>>();
		
		Map<String, ICICSAttribute<?>> attributesByCICSName = new HashMap<String, ICICSAttribute<?>>();
		
		//convert the array of system parameters into a map so it is easy to find
		//a system parameter based on the cics name 
		IAttribute<?>[] attributes = SITParametersType.getInstance().attributes();
		// Keyed by CICS name because each system parameter gives its keyword in that form.
		for (IAttribute<?> attribute : attributes) {
			ICICSAttribute<?> cicsAttribute = (ICICSAttribute<?>) attribute;
			attributesByCICSName.put(cicsAttribute.getCicsName(), cicsAttribute);
		}
		
		//create the map so it is easy to know the segnum order of system parameters 
		//for each attribute. A segnum is used when a single SIT parameter value is spanning
		//multiple lines
		for (ISystemParameter systemParameter : systemParametersArray) {
			// Keywords with no matching SIT attribute are logged and skipped, not treated as
			// errors.
			ICICSAttribute<?> attribute = attributesByCICSName.get(systemParameter.getKeyword());
			if (attribute!=null){
			
				SortedSet<ISystemParameter> sortedSet = parametersByAttribute.get(attribute);
				//if system parameters are empty, create a sortedset to store them in
				if (sortedSet == null){
					//this comparator is used to order the system parameters by their segnum
					//values
					parametersByAttribute.put(attribute, sortedSet =  new TreeSet<ISystemParameter>(new Comparator<ISystemParameter>(){
						@Override
						public int compare(ISystemParameter object1, ISystemParameter object2) {
							
							// Nulls sort first. Parameters with equal segnum compare as 0, so the
							// TreeSet keeps only the first of such duplicates.
							if (object1==null){
								return object2==null ? 0 : -1;
							}
							if (object2==null){
								return 1;
							}
							
							// Assumes every parameter has a non-null segnum.
							return object1.getSegnum().compareTo(object2.getSegnum());
						}
						
					}));
				}
				//add this system parameter to the set
				sortedSet.add(systemParameter);
				
			}else{
				logger.logp(Level.WARNING, SITParametersHelper.class.getName(), "createSITParameters", "Unrecognized SIT parameter: " + systemParameter);
			}
		}
		
		
		CombinedSITParameters sitParameters = new CombinedSITParameters();
		
		//want to loop through attributes rather than set the value, this 
		//means that those values not returned are automatically null and so are ignored in the model
		for (ICICSAttribute<?> attribute : attributesByCICSName.values()) {
			if (parametersByAttribute.containsKey(attribute)){
				//string builder to hold the value, will contain the concatenated values
				SortedSet<ISystemParameter> systemParameters = parametersByAttribute.get(attribute);
				StringBuilder stringBuilder = new StringBuilder();
				
				ISystemParameter.SourceValue sourceValue = null;
				for (ISystemParameter systemParameter : systemParameters) {
					// Segments join in segnum order with no separator. Example: segments 1 "ABC"
					// and 2 "DEF" give "ABCDEF".
					stringBuilder.append(systemParameter.getValue());
					
					//if this is the first value of a multiple line system
					//parameter, then get the source value (SIT or start parameter)
					if (sourceValue==null){
						sourceValue = systemParameter.getSource();
					}else{	
						//check to see if subsequent values have the same source
						if (sourceValue!= systemParameter.getSource()){
							//if they are different, set value to indicate combined
							sourceValue = ISystemParameter.SourceValue.COMBINED;
						}
					}
				}	
				sitParameters.setAttributeValue(new SystemParameterAttribute(attribute), new SystemParameterValue(sourceValue,stringBuilder.toString()));
			}
		}
		
		return sitParameters;
		
	}


}
