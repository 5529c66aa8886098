package com.ibm.cics.server.invocation;

/**
 * Something that can be linked to
 */
public interface Linkable {
    /**
     * Invoke the program.
     * 
     * @throws Exception
     */
    void link() throws Exception;
}
