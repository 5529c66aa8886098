/*
 * Holds a fixed lookup from average-time column definitions to the average-count column paired
 * with each, built once when the class loads. One static method answers lookups: callers pass a
 * time column and get back its count partner, or null when the column has no entry. Nothing in the
 * class changes the table after its initializer runs.
 */
package com.ibm.cics.pa.model.definitions;

import java.util.HashMap;
import java.util.Map;

/**
 * A small mapping class to provide some utility functionality between columns
 * <br>
 * Utilities here are based around mapping from a time column to its corresponding count column
 */
public class ColumnTimeCountMapper {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 "  //$NON-NLS-1$
	                                + "(c) Copyright IBM Corp. 2009, 2010 All Rights Reserved. US Government Users Restricted Rights " //$NON-NLS-1$
	                                + "- Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
	                                + "Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Anonymous HashMap subclass filled by an instance initializer, which is why the serial
	 * warning is suppressed and a serialVersionUID is declared. Keys are the columns looked up and
	 * values are the count columns returned. Several keys share one value, so the lookup cannot be
	 * reversed: DISPATCH_TIME_AVG and CPU_TIME_AVG both return DISPATCH_COUNT_AVG.
	 */
	@SuppressWarnings("serial")
	private static final Map<ColumnDefinition, ColumnDefinition> mapping = new HashMap<ColumnDefinition, ColumnDefinition>() {
		{
			put(ColumnDefinition.DISPATCH_TIME_AVG, ColumnDefinition.DISPATCH_COUNT_AVG);
			put(ColumnDefinition.DISPWAIT_TIME_AVG, ColumnDefinition.DISPWAIT_COUNT_AVG);
			put(ColumnDefinition.DSCHMDLY_TIME_AVG, ColumnDefinition.DSCHMDLY_COUNT_AVG);
			put(ColumnDefinition.DSTCBMWT_TIME_AVG, ColumnDefinition.DSTCBMWT_COUNT_AVG);
			put(ColumnDefinition.FCWAIT_TIME_AVG, ColumnDefinition.FCWAIT_COUNT_AVG);
			put(ColumnDefinition.J8CPU_TIME_AVG, ColumnDefinition.J8CPU_COUNT_AVG);
			put(ColumnDefinition.J9CPU_TIME_AVG, ColumnDefinition.J9CPU_COUNT_AVG);
			put(ColumnDefinition.KY8DISPT_TIME_AVG, ColumnDefinition.KY8DISPT_COUNT_AVG);
			// The CPU time for this mode maps to that mode's dispatch count, so the CPU and
			// dispatch time columns return the same count column; the same pattern holds for KY9,
			// MS, QR and RO below.
			put(ColumnDefinition.KY8CPU_TIME_AVG, ColumnDefinition.KY8DISPT_COUNT_AVG);
			put(ColumnDefinition.KY9CPU_TIME_AVG, ColumnDefinition.KY9DISPT_COUNT_AVG);
			put(ColumnDefinition.KY9DISPT_TIME_AVG, ColumnDefinition.KY9DISPT_COUNT_AVG);
			put(ColumnDefinition.L8CPU_TIME_AVG, ColumnDefinition.L8CPU_COUNT_AVG);
			put(ColumnDefinition.L9CPU_TIME_AVG, ColumnDefinition.L9CPU_COUNT_AVG);
			put(ColumnDefinition.MAXJTDLY_TIME_AVG, ColumnDefinition.MAXJTDLY_COUNT_AVG);
			put(ColumnDefinition.MAXOTDLY_TIME_AVG, ColumnDefinition.MAXOTDLY_COUNT_AVG);
			put(ColumnDefinition.MAXSTDLY_TIME_AVG, ColumnDefinition.MAXSTDLY_COUNT_AVG);
			put(ColumnDefinition.MAXXTDLY_TIME_AVG, ColumnDefinition.MAXXTDLY_COUNT_AVG);
			put(ColumnDefinition.MSCPU_TIME_AVG, ColumnDefinition.MSDISPT_COUNT_AVG);
			put(ColumnDefinition.MSDISPT_TIME_AVG, ColumnDefinition.MSDISPT_COUNT_AVG);
			put(ColumnDefinition.QRCPU_TIME_AVG, ColumnDefinition.QRDISPT_COUNT_AVG);
			put(ColumnDefinition.QRDISPT_TIME_AVG, ColumnDefinition.QRDISPT_COUNT_AVG);
			put(ColumnDefinition.QRMODDLY_TIME_AVG, ColumnDefinition.QRMODDLY_COUNT_AVG);
			put(ColumnDefinition.RLSCPU_TIME_AVG, ColumnDefinition.RLSCPU_COUNT_AVG);
			put(ColumnDefinition.ROCPU_TIME_AVG, ColumnDefinition.RODISPT_COUNT_AVG);
			put(ColumnDefinition.RODISPT_TIME_AVG, ColumnDefinition.RODISPT_COUNT_AVG);
			put(ColumnDefinition.S8CPU_TIME_AVG, ColumnDefinition.S8CPU_COUNT_AVG);
			put(ColumnDefinition.SUSPEND_TIME_AVG, ColumnDefinition.SUSPEND_COUNT_AVG);
			put(ColumnDefinition.T8CPU_TIME_AVG, ColumnDefinition.T8CPU_COUNT_AVG);
			// CPU_TIME_AVG has no count of its own here and shares DISPATCH_COUNT_AVG with
			// DISPATCH_TIME_AVG.
			put(ColumnDefinition.CPU_TIME_AVG, ColumnDefinition.DISPATCH_COUNT_AVG);
			put(ColumnDefinition.WMQGETWT_TIME_AVG, ColumnDefinition.WMQGETWT_COUNT_AVG);
			put(ColumnDefinition.X8CPU_TIME_AVG, ColumnDefinition.X8CPU_COUNT_AVG);
			put(ColumnDefinition.X9CPU_TIME_AVG, ColumnDefinition.X9CPU_COUNT_AVG);
			
			put(ColumnDefinition.DSMMSCWT_TIME_AVG, ColumnDefinition.DSMMSCWT_COUNT_AVG);
			put(ColumnDefinition.RMISUSP_TIME_AVG, ColumnDefinition.RMISUSP_COUNT_AVG);
			
			put(ColumnDefinition.DSPDELAY_TIME_AVG, ColumnDefinition.DSPDELAY_COUNT_AVG);
			put(ColumnDefinition.TCLDELAY_TIME_AVG, ColumnDefinition.TCLDELAY_COUNT_AVG);
			put(ColumnDefinition.MXTDELAY_TIME_AVG, ColumnDefinition.MXTDELAY_COUNT_AVG);
			put(ColumnDefinition.WAITCICS_TIME_AVG, ColumnDefinition.WAITCICS_COUNT_AVG);
			put(ColumnDefinition.WAITEXT_TIME_AVG, ColumnDefinition.WAITEXT_COUNT_AVG);
			put(ColumnDefinition.ICDELAY_TIME_AVG, ColumnDefinition.ICDELAY_COUNT_AVG);
			put(ColumnDefinition.GIVEUPWT_TIME_AVG, ColumnDefinition.GIVEUPWT_COUNT_AVG);
			put(ColumnDefinition.IRWAIT_TIME_AVG, ColumnDefinition.IRWAIT_COUNT_AVG);
			put(ColumnDefinition.JCWAIT_TIME_AVG, ColumnDefinition.JCWAIT_COUNT_AVG);
			put(ColumnDefinition.TCWAIT_TIME_AVG, ColumnDefinition.TCWAIT_COUNT_AVG);	
			put(ColumnDefinition.TDWAIT_TIME_AVG, ColumnDefinition.TDWAIT_COUNT_AVG);
			put(ColumnDefinition.TSWAIT_TIME_AVG, ColumnDefinition.TSWAIT_COUNT_AVG);
			put(ColumnDefinition.TSSHWAIT_TIME_AVG, ColumnDefinition.TSSHWAIT_COUNT_AVG);
			
			put(ColumnDefinition.ENQDELAY_TIME_AVG,ColumnDefinition.ENQDELAY_COUNT_AVG);
			put(ColumnDefinition.GNQDELAY_TIME_AVG,ColumnDefinition.GNQDELAY_COUNT_AVG);
			put(ColumnDefinition.LOCKDLAY_TIME_AVG,ColumnDefinition.LOCKDLAY_COUNT_AVG);
		
			put(ColumnDefinition.DB2CONWT_TIME_AVG,ColumnDefinition.DB2CONWT_COUNT_AVG);
			put(ColumnDefinition.DB2RDYQW_TIME_AVG,ColumnDefinition.DB2RDYQW_COUNT_AVG);
			put(ColumnDefinition.DB2WAIT_TIME_AVG,ColumnDefinition.DB2WAIT_COUNT_AVG);
			put(ColumnDefinition.IMSWAIT_TIME_AVG,ColumnDefinition.IMSWAIT_COUNT_AVG);		
			put(ColumnDefinition.LU61WAIT_TIME_AVG,ColumnDefinition.LU61WAIT_COUNT_AVG);		
			put(ColumnDefinition.LU62WAIT_TIME_AVG,ColumnDefinition.LU62WAIT_COUNT_AVG);			
			// These four entries are keyed by count columns rather than time columns, each
			// returning another count column, so a key does not have to be a time column.
			put(ColumnDefinition.SC24CHWM_COUNT_AVG,ColumnDefinition.SC24CGET_COUNT_AVG);
			put(ColumnDefinition.SC24UHWM_COUNT_AVG,ColumnDefinition.SC24UGET_COUNT_AVG);
			put(ColumnDefinition.SC31CHWM_COUNT_AVG,ColumnDefinition.SC31CGET_COUNT_AVG);
			put(ColumnDefinition.SC31UHWM_COUNT_AVG,ColumnDefinition.SC31UGET_COUNT_AVG);
			
			
		}
		
		private static final long serialVersionUID = 1L;
	};
	/**
	 * @param definition
	 * @return the corresponding ColumnDefinition (expected to be of a count type)
	 * if one is found  in the mapping. Otherwise null.
	 */
	public static ColumnDefinition getMappingForTime (ColumnDefinition definition) {
		// HashMap.get returns null for any definition that is not a key, including a null
		// argument. For example, KY9CPU_TIME_AVG returns KY9DISPT_COUNT_AVG, while
		// DISPATCH_COUNT_AVG, which is only a value, returns null.
		return mapping.get(definition);
	}
}
