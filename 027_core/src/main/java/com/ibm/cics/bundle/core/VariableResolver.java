package com.ibm.cics.bundle.core;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility class to resolve variables.
 *
 */
public abstract class VariableResolver<T> implements IVariableResolver<T>{
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private static Debug debug = new Debug(VariableResolver.class);
	
	/**
	 * The reluctant match stops at the first closing brace: "${a}x${b}" yields "a" and "b", and
	 * "${}" yields an empty name.
	 */
	protected final static Pattern VARIABLE_PATTERN = Pattern.compile("\\$\\{(.*?)\\}"); //$NON-NLS-1$
	protected final static Pattern VARIABLE_NAME_PATTERN = Pattern.compile("[A-Za-z0-9._-]+");
	
	/**
	 * @param attributeValue The value to check
	 * @return True if the value contains a variable reference
	 */
	public static boolean containsVariable(String attributeValue) {
		return VARIABLE_PATTERN.matcher(attributeValue).find();
	}
	
	// True if any variable reference overlaps the range from start to end
	public static boolean substringContainsVariable(String value, int start, int end) {
		Matcher matcher = VARIABLE_PATTERN.matcher(value);
		while (matcher.find()) {
			// Half-open overlap test: a reference at 2..6 overlaps the range 5..8 but not 6..8.
			if (start < matcher.end() && matcher.start() < end) {
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * Returns every referenced name, duplicates included, but throws if any name is invalid,
	 * reporting all bad names together.
	 */
	public static List<String> getVariables(String attributeValue) throws VariableResolutionMultiException {
		List<VariableResolutionException> exceptions = new ArrayList<VariableResolutionException>();
		
		List<String> variables = new ArrayList<String>();
		
		Matcher m = VARIABLE_PATTERN.matcher(attributeValue);
		while (m.find()) {
			String variable = m.group(1);
			variables.add(variable);
			
			try {
				validateVariableName(variable);
			} catch (VariableResolutionException e) {
				exceptions.add(e);
			}
		} 
		
		if (exceptions.size()>0) {
			throw new VariableResolutionMultiException(exceptions);
		}
		
		return variables;
	}
	
	/**
	 * @param toResolve The String containing variables to be resolved
	 * @param variables The variable values to be used for this resolution
	 * @param scope {@link IVariableScope} object representing this given scope; used for resolving scoping issues
	 * @return The new string, where variables have been replaced by their values from variables
	 * @throws VariableResolutionMultiException
	 */
	public ResolutionResult<String> resolveString(String toResolve, Variables variables, IVariableScope scope) throws VariableResolutionMultiException {
	List<VariableResolutionException> exceptions = new ArrayList<VariableResolutionException>();
		
		Matcher m = VARIABLE_PATTERN.matcher(toResolve);
		StringBuffer resolvedValue = new StringBuffer();
		List<ResolutionResult.Replacement> replacements = new ArrayList<ResolutionResult.Replacement>();
		
		while (m.find()) {
			String variableName = m.group(1);
			
			try {
				validateVariableName(variableName);
				
				// Name validation happens before lookup, so invalid names never reach the
				// variables map.
				ResolutionResult.Replacement replacement = variables.getResolvedValue(m.group(1), scope);
				
				if (replacement == null || replacement.getValue() == null) {
					exceptions.add(new VariableResolutionException(MessageFormat.format(Messages.VariableResolver_noValueDefined, variableName, scope.getLocation())));
					// Skipping appendReplacement leaves the reference text in the buffer, but the
					// result is then discarded by the throw below.
					continue;
				}
				
				// quoteReplacement stops "$" or "\" in a value from being read as group
				// references.
				m.appendReplacement(resolvedValue, Matcher.quoteReplacement(replacement.getValue()));
				
				replacements.add(replacement);
			} catch (VariableResolutionException e) {
				exceptions.add(e);
			}

		} 
		
		if (exceptions.size()>0) {
			throw new VariableResolutionMultiException(exceptions);
		}
		
		return new ResolutionResult<String>(m.appendTail(resolvedValue).toString(), replacements);
	}
	
	public static void validateVariableName(String variableName) throws VariableResolutionException {
		
		// Names longer than 255 characters are rejected before the character check.
		if (variableName.length() > 255) {
			throw new VariableResolutionException(MessageFormat.format(Messages.VariableResolver_variableNameTooLong, variableName));
		}
		
		if (variableName.length() == 0) {
			throw new VariableResolutionException(Messages.VariableResolver_variableMustHaveAName);
		}
		
		Matcher n = VARIABLE_NAME_PATTERN.matcher(variableName);
		if(!n.matches())
		{
			throw new VariableResolutionException(MessageFormat.format(Messages.VariableResolver_variableNameInvalidChars, variableName));
		}
	}

	public abstract ResolutionResult<T> resolve(T toResolve, Variables variables, IVariableScope scope) throws VariableResolutionMultiException;

	/**
	 * Check an {@link InputStream} for variables
	 * @param stream InputStream to check
	 * @return True if stream contains variables, false otherwise
	 * @throws IOException Thrown if IO to read from stream fails
	 */
	public static boolean streamContainsVariables(InputStream stream) throws IOException {
		boolean vars = false;
		// Marking is required because the whole stream is read and then rewound for the caller.
		if (! stream.markSupported()) {
			throw new IllegalArgumentException("InputStream must support marking");
		}
		
		// The mark limit allows the stream to be read to its end and still reset.
		stream.mark(Integer.MAX_VALUE);
		// The stream is read as UTF-8 regardless of its actual encoding.
		String contents = IOUtils.readInputStreamAsString(stream, false, "UTF-8");
		if (containsVariable(contents)) {
			vars = true;
		}
		stream.reset();
		return vars;
	}
}
