// Stand-in for the grid container's user transaction (com.ibm.ws.gridcontainer.transaction.ITransaction): the batch
// container commits a step's work at its end and rolls it back when the step fails.
package com.ibm.ws.gridcontainer.transaction;

public interface ITransaction {

    void commit() throws Exception;

    void rollback() throws Exception;
}
