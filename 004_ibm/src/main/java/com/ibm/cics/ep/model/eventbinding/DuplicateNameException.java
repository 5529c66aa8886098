package com.ibm.cics.ep.model.eventbinding;

/**
 * An exception generated if an illegal attempt is made to name a model
 * object with a name that has already been assigned to another object.
 */
public class DuplicateNameException extends Exception {

    /**
     * Used when the clash needs no explanatory text.
     */
    public DuplicateNameException(){
        super();
    }

    /**
     * The message should name the name that clashed.
     */
    public DuplicateNameException(String message){
        super(message);
    }


}
