package com.ibm.cics.ia.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the details view as rows of text: its name, the column IDs and headers, and the
 * row values (one array per row, a cell per column).
 */
public class DetailsSheet {

	private final String name;
	/**
	 * Column IDs and headers are parallel lists, one entry per column.
	 */
	private final List<String> columnIds = new ArrayList<String>();
	private final List<String> headers = new ArrayList<String>();
	/**
	 * Each array holds one cell per column, in column order.
	 */
	private final List<String[]> rowValues = new ArrayList<String[]>();

	public DetailsSheet(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<String> getColumnIds() {
		return columnIds;
	}

	public List<String> getHeaders() {
		return headers;
	}

	public List<String[]> getRowValues() {
		return rowValues;
	}
}
