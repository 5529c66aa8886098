/*
 * Finds programs and turns each result row into the Program that the resource factory returns for
 * the trimmed name in column 1. The resource type PROGRAM and a name size of 8 are supplied to the
 * abstract parent.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.ResourceFactory;

import java.sql.ResultSet;
import java.sql.SQLException;

public class FindProgramsCommand extends AbstractFindCICSObjectType {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. " + //$NON-NLS-1$
                                    "2009, 2011 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
                                    "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
                                    "Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		// Column 1 holds the program name. Trimming removes padding before the factory lookup.
		String programID = resultSet.getString(1).trim();
		Program program = ResourceFactory.getSingleton().getProgram(programID);
		return program;
	}

    @Override
    protected int getResourceNameSize() {
        // Program names are given a size of 8 characters.
        return 8;
    }

    @Override
    protected String getResourceType() {
        return "PROGRAM"; //$NON-NLS-1$
    }

}
