/*
 * Contract for a command flow analysis: start runs the analysis, getRootNode returns the resulting
 * tree, and IConnectionsAnalyzerListener instances can be added and removed to follow its
 * progress.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.ia.model.viz.IConnectionsAnalyzerListener;
import com.ibm.cics.ia.model.viz.RootNode;

/**
 * Command Flow Analysis
 */
public interface ICommandFlowAnalyzer {

    static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y22 (c) Copyright Examplesoft 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";


    /**
     * Starts the analysis
     */
    public void start();

    /**
     * @return command flow results
     */
    public RootNode getRootNode();

    public void addListener(IConnectionsAnalyzerListener instance);

    public void removeListener(IConnectionsAnalyzerListener instance);

}
