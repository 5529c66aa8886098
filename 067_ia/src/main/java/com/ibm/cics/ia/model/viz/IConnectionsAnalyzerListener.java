package com.ibm.cics.ia.model.viz;

/**
 * Told by a connections or command flow analyser each time its graph (below the root node) has
 * grown.
 */
public interface IConnectionsAnalyzerListener {

	/**
	 * Called on each growth, with the same root node whose children have changed.
	 */
	void onRootNodeUpdated(RootNode rootNode);
}
