package com.ibm.cics.model;

/**
 * How the values of one attribute are combined into a single value when the rows of a table are
 * aggregated (the tables model, 065, keeps one per attribute). Stored by its name: the tables
 * model's factory reads it back with {@link #valueOf(String)}.
 */
public enum AggregationFunction {
	/** the sum of the values */
	SUM,
	/** the mean of the values */
	AVERAGE,
	/** the smallest value */
	MINIMUM,
	/** the largest value */
	MAXIMUM
}
