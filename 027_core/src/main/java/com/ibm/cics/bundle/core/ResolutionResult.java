/*
 * Carries the value produced by resolving variables, together with a record of each substitution
 * and nested results keyed by artifact name. Which collections exist depends on the constructor:
 * the no-argument one creates both, the map one leaves replacements null, and the list one leaves
 * children null. addReplacement and addChild need the matching collection to be non-null.
 * replacementsOccurred walks the nested results recursively.
 */
package com.ibm.cics.bundle.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents the result of resolving variables against an input string. 
 */
public class ResolutionResult<T> {
    
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


	/**
	 * Records one substitution: the variable's name, the value used and the path of the properties
	 * source it came from.
	 */
	public static class Replacement {
	    
	    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
		String varName;
		String value;
		String propertiesPath;
		
		public Replacement(String varName, String value, String propertiesPath){
			this.varName = varName;
			this.value = value;
			this.propertiesPath = propertiesPath;
		}

		public String getVarName() {
			return varName;
		}

		public String getValue() {
			return value;
		}

		public String getPropertiesPath() {
			return propertiesPath;
		}
		
		
	}
	
	private T resolvedValue;

	private List<Replacement> replacements;
	private Map<String, ResolutionResult<String>> children;

	public ResolutionResult() {
		replacements = new ArrayList<ResolutionResult.Replacement>();
		children = new HashMap<String,ResolutionResult<String>>();
	}
	
	/**
	 * Replacements stay null here, so addReplacement must not be called on a result built this
	 * way.
	 */
	public ResolutionResult(T resolved, Map<String, ResolutionResult<String>> children) {
		this.resolvedValue = resolved;		
		this.children = children;
	}

	/**
	 * Children stay null here, so addChild must not be called on a result built this way.
	 */
	public ResolutionResult(T resolvedValue, List<Replacement> replacements) { 
		this.replacements = replacements;
		this.resolvedValue = resolvedValue;
	}

	public void addReplacement(Replacement replacement) {
		replacements.add(replacement);
	}

	public T getResolvedValue() {
		return resolvedValue;
	}

	public void setReplacements(List<Replacement> replacements) {
		this.replacements = replacements;
	}

	public void setResolvedValue(T resolvedValue) {
		this.resolvedValue = resolvedValue;
	}

	public List<Replacement> getReplacements() {
		return replacements;
	}


	public void addChild(String artifact, ResolutionResult<String> result) {
		children.put(artifact, result);
		
	}
	 
	public Map<String, ResolutionResult<String>> getChildren() {
		return children;
	}
	
	/**
	 * True when this result has any replacement, otherwise when any child reports one, checked
	 * recursively; null collections count as empty. For example, no own replacements and one child
	 * with a single replacement gives true.
	 */
	public boolean replacementsOccurred(){
		if(replacements != null && replacements.size() > 0){
			return true;
		}else if(children != null && children.size() > 0){
			for(ResolutionResult<String> childResult: children.values()){
				if(childResult.replacementsOccurred()){
					return true;
				}
			}
		}
		return false;
	}
	
	
}
