package com.ibm.cics.ia.ui.viz;

/**
 * Presenter for {@link com.ibm.cics.ia.ui.viz.ResourceConnectionsEditPartFactory ResourceConnectionsEditPartFactory}.
 */
public interface ResourceConnectionsEditPartFactoryPresenter {

	/**
	 * The connections factory calls onFigureCreated once for each newly built edit part, so the
	 * count covers parts created since the last resetFigureCount.
	 */
	String COPYRIGHT = "Licensed Materials - Property of Acme 5655-YB1 (c) Copyright Acme Inc. 2009, 2015 All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
	"GSA ADP Schedule Contract with Acme Inc."; //$NON-NLS-1$
	
	/**
	 * Notify the presenter that a figure has been created.
	 */
	public void onFigureCreated();

	/**
	 * Reset the figure count to zero.
	 */
	public void resetFigureCount();

	/**
	 * Return the current figure count.
	 * @return The figure count.
	 */
	public long getCurrentFigureCount();
	
}
