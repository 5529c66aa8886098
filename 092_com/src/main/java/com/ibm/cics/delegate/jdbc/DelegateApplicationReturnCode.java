/*
 * Has the single value SUCCESS, the result type of DelegateUnitOfWork.jdbcReset.
 */
package com.ibm.cics.delegate.jdbc;

public enum DelegateApplicationReturnCode {
    SUCCESS;
}
