package com.ibm.cics.bundle.core;

import com.ibm.cics.model.ICICSAttribute;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents an error detected in a bundle resource during validation.
 * Clients can construct instances of this class and return them from implementations of
 * {@link BundleResourceValidator#validateResource(IBundleResource)} to 
 * indicate errors, which will be converted to markers as appropriate
 * 
 */
public class BundleResourceValidationError {
        
    static final String COPYRIGHT = "Licensed Materials - Property of Example Company 5655-Y04 (c) Copyright Example Company 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company"; //$NON-NLS-1$
    

    /**
     * The type of error, this will be used for the {@link IMarker#TYPE} value
     */
    private String errorType;
    
    private Integer lineNumber;
    private Integer columnNumber;
    private Integer severity;
    private String message;
    private Map<String, String> attributes;
    private IVariableScope scope;
    
    /**
     * Construct an error, indicating the line and column number
     * 
     * @param errorType
     *            the type of error, this is used for {@link IMarker#TYPE}
     * @param message
     *            the message
     * @param lineNumber
     *            the line number of the error
     * @param columnNumber
     *            the column number of the error
     */
    public BundleResourceValidationError(String errorType, String message, Integer lineNumber, Integer columnNumber) {
        this(errorType, message, lineNumber, columnNumber, null);
    }
    
    /**
     * Construct an error, indicating the CICS attribute that has the issue
     * 
     * @param errorType
     *            the type of error, this is used for {@link IMarker#TYPE}
     * @param message
     *            the message
     * @param cicsAttribute
     *            the CICS attribute
     */
    public BundleResourceValidationError(String errorType, String message, String cicsAttribute) {
        this(errorType, message, null, null, null);
        // The attribute name is stored under "cicsAttribute" so it becomes a marker attribute of
        // that name.
        setAttribute("cicsAttribute", cicsAttribute);
    }
    
    public BundleResourceValidationError(String errorType, String message, Integer lineNumber, Integer columnNumber, Integer severity) {
        this.errorType = errorType;
        this.message = message;
        this.lineNumber = lineNumber;
        this.columnNumber = columnNumber;
        this.severity = severity;
        // Every constructor ends here, so attributes is never null.
        attributes = new HashMap<String, String>();
    }
    
    
    public BundleResourceValidationError(String errorType, String message) {
        this(errorType, message, null, null, null);
    }
    
    /**
     * Convert a VariableResolutionException exception to a BundleResourceValidationError
     * 
     * @param variableResolutionException
     * @return the validation error
     */
    static public BundleResourceValidationError createFrom(VariableResolutionException variableResolutionException){
        // The line number is always 2 and the column is left null; the severity is not set.
        BundleResourceValidationError bundleResourceValidationError = new BundleResourceValidationError(
            "com.ibm.cics.bundle.core.variableproblem", variableResolutionException.getMessage(), Integer.valueOf(2), null); //$NON-NLS-1$
        
        // Only non-null details are copied, so absent keys stay absent from the marker attributes.
        if (variableResolutionException.getProblemId() != null){
            bundleResourceValidationError.setAttribute("com.ibm.cics.bundle.core.problemId", variableResolutionException.getProblemId()); //$NON-NLS-1$
        }
        
        if (variableResolutionException.getVariableName() != null){
            bundleResourceValidationError.setAttribute("com.ibm.cics.bundle.core.varName", variableResolutionException.getVariableName()); //$NON-NLS-1$
        }
        
        if (variableResolutionException.getLocation() != null){
            bundleResourceValidationError.setAttribute("com.ibm.cics.bundle.core.variable.location", variableResolutionException.getLocation()); //$NON-NLS-1$
        }
        
        return bundleResourceValidationError;
    }
    
    /**
     * Tags every child error with the CICS name of the attribute whose value failed to resolve,
     * under the same "cicsAttribute" key the three-argument constructor uses.
     */
    static public List<BundleResourceValidationError> createFrom(VariableResolutionMultiException variableResolutionMultiException, ICICSAttribute<?> cicsAttribute){
        List<BundleResourceValidationError> bundleResourceValidationErrors=
                createFrom(variableResolutionMultiException);
        
        for (BundleResourceValidationError bundleResourceValidationError: bundleResourceValidationErrors){
            bundleResourceValidationError.setAttribute("cicsAttribute", cicsAttribute.getCicsName()); //$NON-NLS-1$
        }
        
        return bundleResourceValidationErrors;
    }

    /**
     * One error per child exception, in child order; no children gives an empty list.
     */
    static public List<BundleResourceValidationError> createFrom(VariableResolutionMultiException variableResolutionMultiException){
        List<BundleResourceValidationError> bundleResourceValidationErrors = 
                new ArrayList<BundleResourceValidationError>();
        
        for (VariableResolutionException variableResolutionException: variableResolutionMultiException.getChildren()){
            bundleResourceValidationErrors.add(
                    createFrom(variableResolutionException));
        }
        
        return bundleResourceValidationErrors;
    }
    
    /**
     * Retrieve the type of the error
     * 
     * @return the type
     */
    public String getErrorType() {
        return errorType;
    }
    
    /**
     * Retrieve the message for this error
     * 
     * @return the message
     */
    public String getMessage() {
    	// With a scope set, the message is wrapped with the scope location; getBareMessage and
    	// toString always give the unwrapped text.
    	if(scope == null) return message;
    	return MessageFormat.format(Messages.BundleResourceValidationError_propertiesFile, message, scope.getLocation());
    }
    
    public Integer getLineNumber() { return lineNumber; }
    public Integer getColumnNumber() { return columnNumber; }
    public Integer getSeverity() { return severity; }
    
    
    /**
     * Store an attribute against this error, this will be added to the marker if the error is created as a marker
     * 
     * @param key
     * @param value
     */
    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }
    
    /**
     * Retrieve the attributes set on this error
     * 
     * @return the attributes
     */
    public Map<String, String> getAttributes() {
        // This is the live map, so changes made through it affect the error.
        return attributes;
    }
    
    public String getAttribute(String key) {
        return attributes.get(key);
    }
    
    public void setErrorType(String errorType){
        this.errorType = errorType;
    }
    public void setLineNumber(Integer lineNumber){
        this.lineNumber = lineNumber;
    }
    public void setColumnNumber(Integer columnNumber){
        this.columnNumber = columnNumber;
    }
    public void setSeverity(Integer severity){
        this.severity = severity;
    }
    
    
    @Override
    public String toString(){
        return message;
    }

	public IVariableScope getScope() {
		return scope;
	}

	public void setScope(IVariableScope scope) {
		this.scope = scope;
	}
	
	public String getBareMessage(){
		return message;
	}   
}
