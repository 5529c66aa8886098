// Stand-in for the grid container's transaction service (com.ibm.ws.gridcontainer.services.ITransactionManagementService).
// Called members only.
package com.ibm.ws.gridcontainer.services;

import com.ibm.ws.gridcontainer.exceptions.TransactionManagementException;
import com.ibm.ws.gridcontainer.transaction.ITransaction;

public interface ITransactionManagementService {

    ITransaction getUserTransaction() throws TransactionManagementException;
}
