package com.ibm.cics.bundle.core;

/**
 * Scopes that determine the precedence of Variables. Variables in
 * different scopes can have different values. The scope is used to determine if a
 * location is using variables that are associated with a different scope.
 */
public interface IVariableScope {
	
	/**
	 * The precedence of the scope. The enum has been declared in ascending precedence of the 
	 * scopes, e.g. BUNDLE has a lower precedence than BINDING.
	 */
	public enum VariablePrecedence {
		/**
		 * Declaration order sets precedence: compareTo and ordinal() rank BINDING above BUNDLE, so
		 * reordering these constants swaps which scope wins.
		 */
		BUNDLE, BINDING;
		
		@Override
		public String toString()
		{
			// Returns the localised label for display; code that needs a stable identifier should
			// use name(), not toString().
			switch(this)
			{
				case BINDING :
					return Messages.IVariableScope_binding;
				case BUNDLE:
					return Messages.IVariableScope_bundle;
				default :
					return name();
			}
		}
	}
	
	/**
	 * Returns the precedence of the scope.
	 * @return The precedence to use for this scope.
	 */
	public VariablePrecedence getPrecedence();
	
	
	/**
	 * Returns the location in the model for the variable(s).
	 * @return a String representing the location of the variables
	 */
	public String getLocation();
	
	/**
	 * Returns the project in the model for the variable(s).
	 * @return the name of the project containing the variables
	 */
	public String getProject();
}
