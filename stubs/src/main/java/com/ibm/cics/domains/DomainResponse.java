// Stand-in for the transaction server's domain-call failure (com.ibm.cics.domains.DomainResponse).
package com.ibm.cics.domains;

public class DomainResponse extends Exception {

    private static final long serialVersionUID = 1L;

    public DomainResponse(String message) {
        super(message);
    }
}
