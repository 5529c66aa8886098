package com.ibm.cics.server;

import com.ibm.cics.delegate.resource.vsam.DelegateSearchType;

/**
 * <P>
 * The search types available for file operations.
 * </P>
 * 
 */
public class SearchType {
    /**
     * The search type is an equal match on a given key. 
     */
    public static final SearchType EQUAL = new SearchType(DelegateSearchType.EQUAL_TO.getValue());

    /**
     * The search type is a greater than or equal match on a given key. 
     */
    public static final SearchType GTEQ = new SearchType(DelegateSearchType.GREATER_THAN_EQUAL_TO.getValue());
    
    /**
     * The value of this search type. 
     */
    private int value;
    
    /**
     * Create a new SearchType for the given value.
     * @param value the value of the new search type
     */
    private SearchType(int value) {
        this.value = value;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        boolean isEqual = false;
        
        if (obj instanceof SearchType) {
            // The other object's hashCode is its value, so two SearchTypes are equal exactly when
            // their values match; equals and hashCode must stay in step.
            if (this.value == obj.hashCode())
                isEqual = true;
        }
        
        return isEqual;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // The delegate's int value doubles as the hash code.
        return value;
    }
    
    /**
     * Return the delegate search type for this search type. 
     * @return the delegate search type for this search type
     */
    protected DelegateSearchType getDelegateSearchType() {
        // The int is mapped back to a delegate enum on every call, so it must be a value that
        // lookup recognises.
        return DelegateSearchType.lookup(value);
    }

}
