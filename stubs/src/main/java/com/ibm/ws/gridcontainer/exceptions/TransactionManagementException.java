// Stand-in for the grid container's transaction failure (com.ibm.ws.gridcontainer.exceptions).
package com.ibm.ws.gridcontainer.exceptions;

public class TransactionManagementException extends Exception {

    private static final long serialVersionUID = 1L;
}
