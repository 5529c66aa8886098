/*
 * Describes the CIUSPCFL stored procedure in two forms. The constructor fills the inherited
 * parameter map with the numbered signature used for the call. getSelectionObject builds a named
 * StoredProcedure through PresentationFactory, with a call type and collection id as inputs and
 * counts, a return code and a message as outputs. The numbered signature depends on the DB version
 * that Version reports, read once in the constructor, so each instance reflects the version
 * current when it was created.
 */
package com.ibm.cics.ia.storedproc;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.StoredProcParameter;
import com.ibm.cics.dbfunc.command.StoredProcedureDefinition;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.dbfunc.model.StoredProcedure;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.Version;

import java.util.HashMap;
import java.util.logging.Logger;

public class ProcedureCIUSPCFL extends StoredProcedureDefinition {
    static final String COPYRIGHT = "Licensed Materials - (c) Copyright Globex Systems *2024.";

    private static final Logger logger = Logger.getLogger(ProcedureCIUSPCFL.class.getPackage().getName());

    /**
     * Value a caller can pass as callType to getSelectionObject.
     */
    public static final String DELETE = "C";

    public ProcedureCIUSPCFL() {
        super();
        name = "CIUSPCFL";
        parameters = new HashMap<Integer, StoredProcParameter>();
        // resultSetCount is used here as the running 1-based parameter index, and each put
        // pre-increments it, so the two inputs take keys 1 and 2.
        resultSetCount = 0;

        // 2 input parameters which are Strings
        parameters.put(
                ++resultSetCount, new StoredProcParameter(
                ColumnReference.DataType.String,
                StoredProcParameter.SPParameterType.Input));

        parameters.put(
                ++resultSetCount, new StoredProcParameter(
                ColumnReference.DataType.String,
                StoredProcParameter.SPParameterType.Input));

        // Output parameters which are Integers
        // If DB version is < 5300 then total int params = 16, else it is =17
        int integerParameterNumber = Version.getInstance().getDBVersion() < 5300 ? 16 : 17;
        // Example: below version 5300 this is 2 + 16 = 18, so the loop adds Integer outputs at
        // keys 3 to 18 and the final String output lands at 19; from 5300 it lands at 20.
        int parameterCount = resultSetCount + integerParameterNumber;
        while (resultSetCount < parameterCount) {
            parameters.put(
                    ++resultSetCount,
                    new StoredProcParameter(
                            ColumnReference.DataType.Integer,
                            StoredProcParameter.SPParameterType.Output));
        }

        // Output parameter which is a String
        parameters.put(
                ++resultSetCount,
                new StoredProcParameter(
                        ColumnReference.DataType.String,
                        StoredProcParameter.SPParameterType.Output));
    }

    /**
     * @return SelectionObject used to invoke the stored procedure
     * @param callType      the type of call to be made, for example DELETE
     * @param commandFlowId identifier of the collection to act on
     */
    public SelectionObject getSelectionObject(String callType, String commandFlowId) {
        Debug.enter(logger, ProcedureCIUSPCFL.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId());

        StoredProcedure result = PresentationFactory.getInstance().createStoredProcedure(name, null);

        String callParameter = IAUtilities.hasContent(callType) ? callType : "";
        // A collection id that IAUtilities.hasContent rejects is sent as an empty string to
        // IN_COLLECTION_ID.
        String id = IAUtilities.hasContent(commandFlowId) ? commandFlowId : "";

        // Input parameters
        result.addInputParameter("IN_CALLTYPE", callType, ColumnReference.DataType.String);
        result.addInputParameter("IN_COLLECTION_ID", id, ColumnReference.DataType.String);

        // Output parameters
        result.addOutputParameter("INDEX_COUNT", ColumnReference.DataType.Integer);
        result.addOutputParameter("DETAIL_COUNT", ColumnReference.DataType.Integer);
        result.addOutputParameter("RC", ColumnReference.DataType.Integer);
        result.addOutputParameter("ERRMSG", ColumnReference.DataType.String);
        // Pairs with the Debug.enter call above, so a trace shows where this method starts and
        // ends.
        Debug.exit(logger, ProcedureCIUSPCFL.class.getName(), "getSelectionObject");
        return result;

    }
}
