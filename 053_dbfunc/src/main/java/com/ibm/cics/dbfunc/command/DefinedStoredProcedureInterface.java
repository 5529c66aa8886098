/*
 * Describes a stored procedure by its name, its parameters keyed by Integer and a result set
 * count; getParametersFiltered narrows the parameter map by a column data type and a parameter
 * type.
 */
package com.ibm.cics.dbfunc.command;

import com.ibm.cics.dbfunc.model.ColumnReference;

import java.util.Map;

public interface DefinedStoredProcedureInterface
{
    static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y22,5655-Y23 (c) Copyright Acme Systems 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; 

    String getProcedureName();
    Map<Integer,StoredProcParameter>getParameters();
    Map<Integer, StoredProcParameter> getParametersFiltered(ColumnReference.DataType afierDataType, StoredProcParameter.SPParameterType afilterParameterType); 
    int getResultSetCount();
}
