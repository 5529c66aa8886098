package com.ibm.cics.pa.ui.views;

/**
 * A view drawn with the chart colour preferences, repainted when they change.
 */
public interface IChartColorPreferenceDependent {

	/**
	 * Called when the chart colour preferences change, so the view redraws in the new colours.
	 */
	public void forceRepaint();
}
