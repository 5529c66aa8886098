package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.pa.ui.Activator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jface.resource.StringConverter;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Helper class for the {@link ColumnDefinition} which provides functions that ColumnDefinition can't 
 * know about 
 * 
 * e.g. relationship between {@link ColumnDefinition}'s and access to the preference store
 */
public class ColumnDefinitionHelper {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft "
			+ "5655-Y23 (c) Copyright Examplesoft 2009, 2013 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	/**
	 * This mapping represents the implied hierarchy which would enable us to have
	 * the text representation 
	 * 
	 * e.g. If 
	 * <li>{@link ColumnDefinition#CPU_TIME_AVG} is the parent of 
	 * 		<li>{@link ColumnDefinition#QRCPU_TIME_AVG} and 
	 * 		<li>{@link ColumnDefinition#KY8CPU_TIME_AVG}
	 * Then the display might be <code>
	 * <bold>CPU_TIME_AVG</bold> <i>----------</i>
	 * 		QRCPU_TIME_AVG	<i>-------</i>
	 * 		KY8CPU_TIME_AVG 	<i>------</i>
	 * </code>
	 * 
	 * OR:
	 * As both QRCPU_TIME_AVG and KY8CPU_TIME_AVG are children of the same parent, CPU_TIME_AVG, then the graph
	 * may include the display of both QRCPU_TIME_AVG and KY8CPU_TIME_AVG.
	 */
	private static final Map<ColumnDefinition,ColumnDefinition[]> mapping;
	
	/* 
	 * Static block generating the map for the hierarchy
	 */
	static {
		// The map is filled once when the class loads and is never written again, so every lookup
		// below sees the same fixed hierarchy. A definition may appear as a child under several
		// keys, e.g. KY8CPU_TIME_AVG sits under both CPU_TIME_AVG and RESPONSE_TIME_AVG.
		mapping = new HashMap<ColumnDefinition,ColumnDefinition[]>(){{
			put(ColumnDefinition.DISPATCH_TIME_AVG, new ColumnDefinition[]{ColumnDefinition.CPU_TIME_AVG});
			put(ColumnDefinition.SUSPEND_TIME_AVG, new ColumnDefinition[]{ColumnDefinition.DISPWAIT_TIME_AVG});
			put(ColumnDefinition.MSCPU_TIME_AVG, new ColumnDefinition[]{ColumnDefinition.ROCPU_TIME_AVG});
			
			put(ColumnDefinition.CPU_TIME_AVG,
				new ColumnDefinition[]{
					ColumnDefinition.QRCPU_TIME_AVG,
					ColumnDefinition.MSCPU_TIME_AVG,
					ColumnDefinition.KY8CPU_TIME_AVG,
					ColumnDefinition.KY9CPU_TIME_AVG});
			
			put(ColumnDefinition.KY9CPU_TIME_AVG,
				new ColumnDefinition[]{
					ColumnDefinition.J9CPU_TIME_AVG, 
					ColumnDefinition.L9CPU_TIME_AVG,
					ColumnDefinition.X9CPU_TIME_AVG});
			
			put(ColumnDefinition.KY8CPU_TIME_AVG,
				new ColumnDefinition[]{
					ColumnDefinition.J8CPU_TIME_AVG, 
					ColumnDefinition.L8CPU_TIME_AVG,
					ColumnDefinition.S8CPU_TIME_AVG,
					ColumnDefinition.X8CPU_TIME_AVG});
			
			put(ColumnDefinition.RESPONSE_TIME_AVG,
				new ColumnDefinition[]{
						ColumnDefinition.MSCPU_TIME_AVG, 
						ColumnDefinition.KY9CPU_TIME_AVG,
						ColumnDefinition.KY8CPU_TIME_AVG,
						ColumnDefinition.QRCPU_TIME_AVG
				});
			
			// An empty child array still makes QRCPU_TIME_AVG a key, so getDefinitionChildren
			// returns an empty array for it rather than null.
			put(ColumnDefinition.QRCPU_TIME_AVG,
				new ColumnDefinition[]{
					
				});
			
			
		}};
	}
	
	/**
	 * Developer utility which turns column names passed on the command line into
	 * single line ColumnDefinition label entries and prints them.
	 * @param args Command line arguments passing in strings to manipulate and display
	 */
	public static void main(String[] args) {
		for (String label : args) {
			// Lower-casing first means the replacements below only match lower-case text, e.g.
			// "KY8CPU_TIME_AVG" becomes "ky8cpu time avg" and then "Ky8 cpu Time Avg".
			String nicelabel = label.toLowerCase().replace('_',' ');
			nicelabel = nicelabel.replaceAll("db2", "DB2 ");
			nicelabel = nicelabel.replaceAll("count", "Count"); 
			nicelabel = nicelabel.replaceAll("time", "Time");
			nicelabel = nicelabel.replaceAll("wait", "Wait");
			nicelabel = nicelabel.replaceAll("avg", "Avg");
			nicelabel = nicelabel.replaceAll("lu6", "LU6");
			nicelabel = nicelabel.replaceAll("ims", "IMS ");
			nicelabel = nicelabel.replaceAll("ky8", "Ky8 ");
			nicelabel = nicelabel.replaceAll("ky9", "Ky9 ");
			nicelabel = nicelabel.replaceAll("sc2", "SC2");
			nicelabel = nicelabel.replaceAll("sc3", "SC3");
			nicelabel = nicelabel.replaceAll("rmi", "RMI ");
			
			System.out.println("ColumnDefinition." + label + "=" + nicelabel);
		}
	}
	
	
	/**
	 * Do we have children under this {@link ColumnDefinition}?
	 * 
	 * e.g. see {@link #mapping}, is this definition used as a key in the map with a non-empty array? If so return true.
	 * @param definition
	 * @return true if this {@link ColumnDefinition} has children.
	 */
	public static boolean definitionHasChildren(final ColumnDefinition definition){
		// The key check comes first because getDefinitionChildren returns null for definitions not
		// in the map, and reading length on null would throw.
		if(mapping.keySet().contains(definition)){
			if(getDefinitionChildren(definition).length > 0){
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * If this {@link ColumnDefinition} has children return the data from {@link #mapping}
	 * array, if not return null.
	 * @param definition {@link ColumnDefinition} whose children you wish to return
	 * @return array of {@link ColumnDefinition}'s which are 'children' of the passed in.
	 */
	public static ColumnDefinition[] getDefinitionChildren(final ColumnDefinition definition){
		// Returns null when the definition is not a key and an empty array for keys such as
		// QRCPU_TIME_AVG, so callers must handle both.
		return mapping.get(definition);
	}
	
	/**
	 * Accessor to say who the parent is for this {@link ColumnDefinition}. We enable multiple parents
	 * so return an array of size 0...n
	 * @param definition {@link ColumnDefinition} for which you want to find the immediate parent(s)
	 * @return array of parental {@link ColumnDefinition}'s
	 */
	public static ColumnDefinition[] getDefinitionParent(final ColumnDefinition definition){
		final List<ColumnDefinition> parents = new ArrayList<ColumnDefinition>();

		// Scans every entry, so a definition listed under two keys yields two parents and one
		// listed nowhere yields an empty array, never null.
		for(ColumnDefinition key : mapping.keySet()){
			for(ColumnDefinition defn : mapping.get(key)){
				if(defn.equals(definition)){
					parents.add(key);
				}
			}
		}
		
		return parents.toArray(new ColumnDefinition[parents.size()]);
	}
	
	/**
	 * Get the colour for this particular field, white if no colour has been set.
	 * @param definition colour requested for this {@link ColumnDefinition}
	 * @return the colour for this particular field, white if no colour has been set,
	 * 			black if the stored value can't be converted.
	 */
	public static RGB definitionRGB(final ColumnDefinition definition) {
		// The default "255,255,255" applies only when no preference is stored. A stored value that
		// asRGB cannot parse gives null, which is turned into black below.
		final RGB colour = StringConverter.asRGB(Platform.getPreferencesService().getString(
				Activator.getDefault().getBundle().getSymbolicName(),
				definition.getDBColumnRef(), "255,255,255", null)); //$NON-NLS-1$
		
		if(colour == null){
			return new RGB(0,0,0);
		}

		return colour;
	}	
	
	/**
	 * Get the colour for this field from the plugin default preference store.
	 * @param definition {@link ColumnDefinition} where we want our colour to be retrieved
	 * @return the 'default colour' for {@link ColumnDefinition}, black if none is defined
	 */
	public static RGB defaultDefinitionRGB(final ColumnDefinition definition) {
		final IEclipsePreferences store = Activator.getDefault().getPluginDefaultPreferences();
		// Only the plugin default scope is read here, so a user-set instance colour is ignored. A
		// missing key passes null to asRGB and also ends as black.
		final RGB colour = StringConverter.asRGB(store.get(definition.getDBColumnRef(), null), null);
		
		if(colour == null){
			return new RGB(0,0,0);
		}

		return colour;		
		
	}
	
	/**
	 * Set the colour for the input colour of the passed in {@link ColumnDefinition}. This also updates the 
	 * preference store {@link IEclipsePreferences plugin preference store}.
	 * @param rgb value to be stored
	 * @param definition {@link ColumnDefinition} representation of the columnn
	 */
	public static void setDefinitionRGB(final RGB rgb, final ColumnDefinition definition) {
		final IEclipsePreferences store = Activator.getDefault().getPluginInstancePreferences();
		// Writes to the instance scope only; definitionRGB reads through the preference service,
		// so this value overrides the default on later reads.
		store.put(definition.getDBColumnRef(), StringConverter.asString(rgb));
	}
	
	/**
	 * Reset this {@link ColumnDefinition} value back to its {@link IEclipsePreferences plugin default preference store} colour.
	 * @param definition {@link ColumnDefinition} which requires resetting
	 * @return {@link RGB} object containing the default colour
	 */
	public static RGB resetDefinitionRGB(final ColumnDefinition definition) {
		final IEclipsePreferences instance_store = Activator.getDefault().getPluginInstancePreferences();
		final IEclipsePreferences store = Activator.getDefault().getPluginDefaultPreferences();
		// The default colour is copied into the instance scope rather than removing the instance
		// entry, so after a reset the instance value equals the default until it is changed again.
		String colour = store.get(definition.getDBColumnRef(), null);
		
		// may not be defined, cop out if not found
		if(colour == null){
			colour = StringConverter.asString(new RGB(0,0,0));
		}
		
		instance_store.put(definition.getDBColumnRef(), colour);		
		
		return StringConverter.asRGB(colour);
	}

	/**
	 * Generate a list of {@link IPropertyDescriptor}'s against the 
	 * {@link ColumnDefinition} ref which represents the column name
	 *  
	 * @return array of {@link IPropertyDescriptor}'s
	 * @param columnDefinitions Array of {@link ColumnDefinition} for which you want to 
	 * 							generate a property descriptorset
	 */
	public static IPropertyDescriptor[] createPropertyDescriptors(final ColumnDefinition[] columnDefinitions) {
		final List<IPropertyDescriptor> descriptorArray = new ArrayList<IPropertyDescriptor>();

		for (int i = 0; i < columnDefinitions.length; i++) {
			// UNKNOWN columns never get a descriptor, so the result can be shorter than the input
			// array.
			if (!columnDefinitions[i].equals(ColumnDefinition.UNKNOWN)) {
				final PropertyDescriptor descriptor = new PropertyDescriptor(columnDefinitions[i].getDBColumnRef(), columnDefinitions[i]
						.getLabel(null));
				
				final String description = columnDefinitions[i].getTooltip(null); 
				if (Utilities.hasContent(description)) {
					descriptor.setDescription(description);
				}
				// Marks each descriptor as incompatible, so the property sheet never shows it when
				// several elements are selected together.
				descriptor.setAlwaysIncompatible(true);
				descriptorArray.add(descriptor);
			}
		}

		return descriptorArray.toArray(new IPropertyDescriptor[descriptorArray.size()]);
	}	
	
}
