/*
 * Holds the choices for one purge: the program, the regions, the table names and a row count.
 * PurgeRunnable reads the program, regions and tables to drive its stored procedure calls.
 */
package com.ibm.cics.ia.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Data collector for purge automation
 */

public class PurgeDataCollector {
		static final String COPYRIGHT = 
    		"Licensed Materials - Property of Example Corp 5655-YB1 " + //$NON-NLS-1$
    		"(c) Copyright Example Corp. 2009, 2015 " + //$NON-NLS-1$
    		"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
    		"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
    		"Contract with Example Corp."; //$NON-NLS-1$
		private List<String> selectedTables;
		/**
		 * Starts empty. setRegions(List) replaces this reference, after which clearRegions and
		 * setRegions(Region) change the caller's list.
		 */
		private List <Region> regions = new ArrayList<Region>();
		private Program program;
		private int rowsCount;
		
		public int getRowsCount() {
			return rowsCount;
		}
		
		public void setRowsCount(int rowsCount) {
			this.rowsCount = rowsCount;
		}
		
		public List<String> getSelectedTables() {
			return selectedTables;
		}
		
		public void setSelectedTables(List<String> selectedTables) {
			this.selectedTables = selectedTables;
		}
		
		public List<Region> getRegions() {
			return regions;
		}
		
		public void setRegions(List<Region> regions) {
			this.regions = regions;
		}
		
		public Program getProgram() {
			return program;
		}
		
		public void setProgram(Program program) {
			this.program = program;
		}
		
		public PurgeDataCollector()
		{
			selectedTables = new ArrayList<String>();
			rowsCount = 0;
		}
		
		public void clearRegions()
		{
			regions.clear();
		}
		/**
		 * Leaves exactly one region. Unlike setRegions(List), it keeps the same list object and
		 * changes its contents.
		 */
		public void setRegions(Region region)
		{
			regions.clear();
			regions.add(region);
		}
	
}
