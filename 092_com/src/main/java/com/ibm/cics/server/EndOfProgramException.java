/*
 * Declares an exception type extending CicsRuntimeException, with constructors and instance
 * factory methods with and without a String message.
 */
package com.ibm.cics.server;

public class EndOfProgramException extends CicsRuntimeException {
    private static final String COPYRIGHT = "example";
    
    /**
     * Java serialization compares this value when reading a serialized instance, so changing it
     * makes earlier serialized data incompatible.
     */
    private static final long serialVersionUID = 0L;
    
    public EndOfProgramException() {
        super();
    }
    
    public EndOfProgramException makeEndOfProgramException() {
        return null;
    }
    
    public EndOfProgramException( String message) {
        super();
    }
    
    public EndOfProgramException makeEndOfProgramException( String message) {
        return null;
    }
}
