package com.ibm.cics.bundle.core;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Container for {@link Properties} objects holding variable values, indexed by scope.
 *
 */
public class Variables {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private Map<IVariableScope, Properties> valuesMap;
	
	private IVariableScope baseScope;
	
	/**
	 * Create a new Variables object with no variable values defined in 
	 * any scope.
	 */
	public Variables() {
		this.valuesMap = new HashMap<IVariableScope, Properties>();
	}
	
	/**
	 * Add a set of variables to this Variables object with the supplied Scope.
	 * If a {@link Properties} object with this scope already exists, it will be 
	 * replaced. If values is null, any values for this scope are removed.
	 * Variables declared with scope {@link IVariableScope.VariablePrecedence#BUNDLE} 
	 * are used to determine which variables do and don't exist when checking this object.
	 * 
	 * @param scope The <code>IVariableScope</code> at which these values apply
	 * @param values A <code>Properties</code> object, which maps names to values
	 */
	public void setVariableValues(IVariableScope scope, Properties values)
	{
		if (values == null) {
			// Removing the base scope's values leaves baseScope set; lookups then report the
			// missing properties file.
			this.valuesMap.remove(scope);
		} else {
			// Adding a further BUNDLE scope replaces the base scope, but the earlier entry stays
			// in the map.
			if (scope.getPrecedence() == IVariableScope.VariablePrecedence.BUNDLE) {
				this.baseScope = scope;
			}
			this.valuesMap.put(scope, values);
		}
	}
	
	/**
	 * @param scope The {@link IVariableScope} of the desired {@link Properties} object
	 * @return The {@link Properties} object with the given scope
	 */
	public Properties getAllVariableValues(IVariableScope scope)
	{
		return this.valuesMap.get(scope);
	}

	/**
	 * @return The set of scopes for which defined variables exist.
	 */
	public Set<IVariableScope> getScopes() {
		// This is the live key set, so changes through it alter this object.
		return valuesMap.keySet();
	}
	
	/**
	 * Get values set at different scopes for a variable with a given name
	 * 
	 * @param variable Name of the desired variable
	 * @return {@link Map} of scope-value pairs
	 */
	public Map<IVariableScope, String> getVariableValues(String variable) 
	{
		Map<IVariableScope, String> values = new HashMap<IVariableScope, String>();
		
		for(Map.Entry<IVariableScope, Properties> entry : this.valuesMap.entrySet())
		{
			if(entry.getValue().containsKey(variable))
			{
				values.put(entry.getKey(), entry.getValue().getProperty(variable));
			}
		}
		
		return values;
	}
	
	/**
	 * Get the value of the variable in the specific variable scope.
	 * The variable must be defined in the bundle scope; a value in the
	 * given scope takes precedence over the bundle value.
	 * 
	 * @param variable The name of the variable to be retrieved
	 * @param scope The {@link IVariableScope} in which the variable is used
	 * @return The value of the variable. 
	 * @throws VariableResolutionException Thrown if there are no bundle variable values, or the variable is not defined in the bundle scope.
	 */
	public ResolutionResult.Replacement getResolvedValue(String variable, IVariableScope scope) throws VariableResolutionException {
		String value = null;
		
		// A HashMap accepts a null key, so before any bundle scope is set this is false and the
		// call fails below.
		if(valuesMap.containsKey(baseScope)) {
			value = valuesMap.get(baseScope).getProperty(variable);
			// A variable must exist in the bundle scope even if the given scope defines it.
			if (value == null) {
				throw new VariableNotDefinedException(MessageFormat.format(Messages.Variables_variableNotDefinedInBundle, variable, baseScope.getLocation()), variable);
			}
			if (valuesMap.containsKey(scope)) {
				Properties props = valuesMap.get(scope);
				// A value in the given scope overrides the bundle value, and the replacement
				// records the given scope's location.
				if (props.containsKey(variable)) {
					return new ResolutionResult.Replacement(variable, valuesMap.get(scope).getProperty(variable), scope.getLocation());
				}
			}
			
			return new ResolutionResult.Replacement(variable, value, baseScope.getLocation());
		}		
		throw new MissingPropertiesFileException(Messages.Variables_noPropertiesFile); 
		
	}
	
	public IVariableScope getBaseScope() {
		return this.baseScope;
	}

	public void clear() {
		this.baseScope = null;
		// A new map is made instead of clearing the old one, so sets already handed out by
		// getScopes are left unchanged.
		this.valuesMap = new HashMap<IVariableScope, Properties>();
	}
}
