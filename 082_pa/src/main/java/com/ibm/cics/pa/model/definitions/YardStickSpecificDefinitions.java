package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.ui.utilities.MessagePackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Specific definitions for a Yard Stick Chart
 * <p>
 */
public class YardStickSpecificDefinitions implements ChartSpecificDefinitions{

	static final String COPYRIGHT = IBM.COPYRIGHT;

	
	/**
	 * Set only by the two-argument constructor; stays null when segments are used, and
	 * getAllColumns skips it then.
	 */
	private ColumnDefinition[] sectors;
	/**
	 * Set only by the four-argument constructor; stays null when plain sectors are used.
	 */
	private ColumnContainment[] sectorSegments;
	
	//Optional labels for the columns/segments
	private String[] headings;
	private String[] heading_tooltips;
	
	private MessagePackage titleLabel;

	/**
	 * @return the chart type
	 */
	public ChartType getChartType() {
		return ChartType.YARDSTICK;
	}
	
	/**
	 * @param titleLabel
	 * @param sectorSegments
	 * @param headings
	 * @param tooltips
	 */
	public YardStickSpecificDefinitions(MessagePackage titleLabel, ColumnContainment[] sectorSegments,String[] headings,String[] tooltips ) {
		// Headings and tooltips are kept as given, so a caller relies on them matching the
		// segments one for one.
		this.titleLabel=titleLabel;
		this.sectorSegments = sectorSegments;
		this.headings=headings;
		this.heading_tooltips = tooltips;
	}

	/**
	 * @param titleLabel title label
	 * @param sectors
	 */
	public YardStickSpecificDefinitions(MessagePackage titleLabel, ColumnDefinition[] sectors) {
		this.titleLabel=titleLabel;
		this.sectors = sectors;
	}
	
	
	/**
	 *@return the primary columns
	 */
	public ColumnDefinition[] getPrimaryColumns() {
		return sectors;
	}
	
	/**
	 * @return the secondary columns
	 */
	public ColumnContainment[] getContainments() {
		return sectorSegments;
	}
	
	
	/**
	 *@return the title label column
	 */
	public MessagePackage getPkg() {
		return titleLabel;
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.model.definitions.ChartSpecificDefinitions#getAllColumns()
	 */
	public List<ColumnDefinition> getAllColumns() {
		List<ColumnDefinition> results = new ArrayList<ColumnDefinition>();
		
		if (sectors != null){
			for (int i=0;i<sectors.length;i++) {
				results.add(sectors[i]);
			}
		}
		
		if (sectorSegments != null){
			for (int i=0;i<sectorSegments.length;i++) {
				// Each segment contributes its primary column first, then its referenced columns,
				// so the list order follows the segment order.
				results.add(sectorSegments[i].getPrimary());
				
				for (ColumnDefinition defn : sectorSegments[i].getColumnRef()){
					results.add(defn);
				}
			}
		}
		
		
		// Title label columns go last; a null title label throws here, since unlike the arrays it
		// is never checked.
		results.addAll(titleLabel.getColumns());
		
		return results;
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.model.definitions.ChartSpecificDefinitions#getDefaultIncrementWidth()
	 */
	public int getDefaultIncrementWidth() {
		// Zero here and in getDefaultWidth means this chart type sets no default sizing.
		return 0;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.model.definitions.ChartSpecificDefinitions#getDefaultWidth()
	 */
	public int getDefaultWidth(){
		return 0;
	}
	
	/**
	 * @return string array of heading titles
	 */
	public String[] getHeadings() {
		return headings;
	}
	
	/**
	 * @return string array of heading tooltips
	 */
	public String[] getTooltips() {
		return heading_tooltips;
	}


	
}
