/*
 * Maps one ColumnDefinition constant to a related constant. Time columns map to their count
 * columns, GETMAIN columns to high-water-mark, occupancy or shared-storage columns, and one
 * file-control column to another. Each public static method is a separate lookup made of an
 * if/else chain of reference comparisons. Each method returns null when the input has no partner
 * in its chain. There is no state and no required call order, so the methods can be called in any
 * sequence, from any thread, and as many times as needed.
 */
package com.ibm.cics.pa.model.definitions;

/**
 * Stateless holder of static lookups; every method depends only on its argument and the
 * ColumnDefinition constants it names.
 */
public class ColumnAssociationMapper {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Returns the count column associated with the given time column (average or total),
	 * or the high water mark column for a getmain column.
	 * Returns null if no associated column exists.
	 */
	public static ColumnDefinition getTimeToCount(ColumnDefinition column) {
		// Matching uses == rather than equals, so only the exact ColumnDefinition instances listed
		// here match. A null argument matches no branch, falls through the whole chain and gets
		// null back without an exception. Branches are tested top to bottom and the first equal
		// constant decides the result, so a constant's mapping is fixed by its earliest branch.
		// Average inputs in this first block always map to average (_COUNT_AVG) outputs, so the
		// result has the same kind of aggregation as the input.
		if (column == ColumnDefinition.DISPATCH_TIME_AVG) {
			return ColumnDefinition.DISPATCH_COUNT_AVG;
		} else if (column == ColumnDefinition.DISPWAIT_TIME_AVG) {
			return ColumnDefinition.DISPWAIT_COUNT_AVG;
		} else if (column == ColumnDefinition.DSCHMDLY_TIME_AVG) {
			return ColumnDefinition.DSCHMDLY_COUNT_AVG;
		} else if (column == ColumnDefinition.DSTCBMWT_TIME_AVG) {
			return ColumnDefinition.DSTCBMWT_COUNT_AVG;
		} else if (column == ColumnDefinition.FCWAIT_TIME_AVG) {
			return ColumnDefinition.FCWAIT_COUNT_AVG;
		} else if (column == ColumnDefinition.J8CPU_TIME_AVG) {
			return ColumnDefinition.J8CPU_COUNT_AVG;
		} else if (column == ColumnDefinition.J9CPU_TIME_AVG) {
			return ColumnDefinition.J9CPU_COUNT_AVG;
		} else if (column == ColumnDefinition.KY8DISPT_TIME_AVG) {
			return ColumnDefinition.KY8DISPT_COUNT_AVG;
		} else if (column == ColumnDefinition.KY8CPU_TIME_AVG) {
			return ColumnDefinition.KY8DISPT_COUNT_AVG;
		} else if (column == ColumnDefinition.KY9CPU_TIME_AVG) {
			return ColumnDefinition.KY9DISPT_COUNT_AVG;
		} else if (column == ColumnDefinition.KY9DISPT_TIME_AVG) {
			return ColumnDefinition.KY9DISPT_COUNT_AVG;
		} else if (column == ColumnDefinition.L8CPU_TIME_AVG) {
			return ColumnDefinition.L8CPU_COUNT_AVG;
		} else if (column == ColumnDefinition.L9CPU_TIME_AVG) {
			return ColumnDefinition.L9CPU_COUNT_AVG;
		} else if (column == ColumnDefinition.MAXJTDLY_TIME_AVG) {
			return ColumnDefinition.MAXJTDLY_COUNT_AVG;
		} else if (column == ColumnDefinition.MAXOTDLY_TIME_AVG) {
			return ColumnDefinition.MAXOTDLY_COUNT_AVG;
		} else if (column == ColumnDefinition.MAXSTDLY_TIME_AVG) {
			return ColumnDefinition.MAXSTDLY_COUNT_AVG;
		} else if (column == ColumnDefinition.MAXXTDLY_TIME_AVG) {
			return ColumnDefinition.MAXXTDLY_COUNT_AVG;
		} else if (column == ColumnDefinition.MSCPU_TIME_AVG) {
			return ColumnDefinition.MSDISPT_COUNT_AVG;
		} else if (column == ColumnDefinition.MSDISPT_TIME_AVG) {
			return ColumnDefinition.MSDISPT_COUNT_AVG;
		} else if (column == ColumnDefinition.QRCPU_TIME_AVG) {
			return ColumnDefinition.QRDISPT_COUNT_AVG;
		} else if (column == ColumnDefinition.QRDISPT_TIME_AVG) {
			return ColumnDefinition.QRDISPT_COUNT_AVG;
		} else if (column == ColumnDefinition.QRMODDLY_TIME_AVG) {
			return ColumnDefinition.QRMODDLY_COUNT_AVG;
		} else if (column == ColumnDefinition.ROMODDLY_TIME_AVG) {
			return ColumnDefinition.ROMODDLY_COUNT_AVG;
		} else if (column == ColumnDefinition.SOMODDLY_TIME_AVG) {
			return ColumnDefinition.SOMODDLY_COUNT_AVG;
		} else if (column == ColumnDefinition.OMODDLY_TIME_AVG) {
			return ColumnDefinition.OMODDLY_COUNT_AVG;
		} else if (column == ColumnDefinition.RLSCPU_TIME_AVG) {
			return ColumnDefinition.RLSCPU_COUNT_AVG;
		} else if (column == ColumnDefinition.ROCPU_TIME_AVG) {
			return ColumnDefinition.RODISPT_COUNT_AVG;
		} else if (column == ColumnDefinition.RODISPT_TIME_AVG) {
			return ColumnDefinition.RODISPT_COUNT_AVG;
		} else if (column == ColumnDefinition.S8CPU_TIME_AVG) {
			return ColumnDefinition.S8CPU_COUNT_AVG;
		} else if (column == ColumnDefinition.SUSPEND_TIME_AVG) {
			return ColumnDefinition.SUSPEND_COUNT_AVG;
		} else if (column == ColumnDefinition.T8CPU_TIME_AVG) {
			return ColumnDefinition.T8CPU_COUNT_AVG;
		} else if (column == ColumnDefinition.CPU_TIME_AVG) {
			return ColumnDefinition.CPU_COUNT_AVG;
		} else if (column == ColumnDefinition.WMQGETWT_TIME_AVG) {
			return ColumnDefinition.WMQGETWT_COUNT_AVG;
		} else if (column == ColumnDefinition.X8CPU_TIME_AVG) {
			return ColumnDefinition.X8CPU_COUNT_AVG;
		} else if (column == ColumnDefinition.X9CPU_TIME_AVG) {
			return ColumnDefinition.X9CPU_COUNT_AVG;
		} else if (column == ColumnDefinition.DSMMSCWT_TIME_AVG) {
			return ColumnDefinition.DSMMSCWT_COUNT_AVG;
		} else if (column == ColumnDefinition.RMISUSP_TIME_AVG) {
			return ColumnDefinition.RMISUSP_COUNT_AVG;
		} else if (column == ColumnDefinition.DSPDELAY_TIME_AVG) {
			return ColumnDefinition.DSPDELAY_COUNT_AVG;
		} else if (column == ColumnDefinition.TCLDELAY_TIME_AVG) {
			return ColumnDefinition.TCLDELAY_COUNT_AVG;
		} else if (column == ColumnDefinition.MXTDELAY_TIME_AVG) {
			return ColumnDefinition.MXTDELAY_COUNT_AVG;
		} else if (column == ColumnDefinition.WAITCICS_TIME_AVG) {
			return ColumnDefinition.WAITCICS_COUNT_AVG;
		} else if (column == ColumnDefinition.WAITEXT_TIME_AVG) {
			return ColumnDefinition.WAITEXT_COUNT_AVG;
		} else if (column == ColumnDefinition.ICDELAY_TIME_AVG) {
			return ColumnDefinition.ICDELAY_COUNT_AVG;
		} else if (column == ColumnDefinition.GIVEUPWT_TIME_AVG) {
			return ColumnDefinition.GIVEUPWT_COUNT_AVG;
		} else if (column == ColumnDefinition.IRWAIT_TIME_AVG) {
			return ColumnDefinition.IRWAIT_COUNT_AVG;
		} else if (column == ColumnDefinition.JCWAIT_TIME_AVG) {
			return ColumnDefinition.JCWAIT_COUNT_AVG;
		} else if (column == ColumnDefinition.TCWAIT_TIME_AVG) {
			return ColumnDefinition.TCWAIT_COUNT_AVG;
		} else if (column == ColumnDefinition.TDWAIT_TIME_AVG) {
			return ColumnDefinition.TDWAIT_COUNT_AVG;
		} else if (column == ColumnDefinition.TSWAIT_TIME_AVG) {
			return ColumnDefinition.TSWAIT_COUNT_AVG;
		} else if (column == ColumnDefinition.TSSHWAIT_TIME_AVG) {
			return ColumnDefinition.TSSHWAIT_COUNT_AVG;
		} else if (column == ColumnDefinition.ENQDELAY_TIME_AVG) {
			return ColumnDefinition.ENQDELAY_COUNT_AVG;
		} else if (column == ColumnDefinition.GNQDELAY_TIME_AVG) {
			return ColumnDefinition.GNQDELAY_COUNT_AVG;
		} else if (column == ColumnDefinition.LOCKDLAY_TIME_AVG) {
			return ColumnDefinition.LOCKDLAY_COUNT_AVG;
		} else if (column == ColumnDefinition.DB2CONWT_TIME_AVG) {
			return ColumnDefinition.DB2CONWT_COUNT_AVG;
		} else if (column == ColumnDefinition.DB2RDYQW_TIME_AVG) {
			return ColumnDefinition.DB2RDYQW_COUNT_AVG;
		} else if (column == ColumnDefinition.DB2WAIT_TIME_AVG) {
			return ColumnDefinition.DB2WAIT_COUNT_AVG;
		} else if (column == ColumnDefinition.IMSWAIT_TIME_AVG) {
			return ColumnDefinition.IMSWAIT_COUNT_AVG;
		} else if (column == ColumnDefinition.LU61WAIT_TIME_AVG) {
			return ColumnDefinition.LU61WAIT_COUNT_AVG;
		} else if (column == ColumnDefinition.LU62WAIT_TIME_AVG) {
			return ColumnDefinition.LU62WAIT_COUNT_AVG;
		}else if (column == ColumnDefinition.SC24CGET_COUNT_AVG) {
			return ColumnDefinition.SC24CHWM_COUNT_AVG;
		} else if (column == ColumnDefinition.SC24UGET_COUNT_AVG) {
			return ColumnDefinition.SC24UHWM_COUNT_AVG;
		} else if (column == ColumnDefinition.SC31CGET_COUNT_AVG) {
			return ColumnDefinition.SC31CHWM_COUNT_AVG;
		} else if (column == ColumnDefinition.SC31UGET_COUNT_AVG) {
			return ColumnDefinition.SC31UHWM_COUNT_AVG;
		} else if (column == ColumnDefinition.PCLOADTM_TIME_AVG) {
			return ColumnDefinition.PCLOADTM_COUNT_AVG;
		} else if (column == ColumnDefinition.FCWAIT_TIME_AVG) {
			return ColumnDefinition.FCWAIT_COUNT_AVG;
		} else if (column == ColumnDefinition.RLSWAIT_TIME_AVG) {
			return ColumnDefinition.RLSWAIT_COUNT_AVG;
		} else if (column == ColumnDefinition.CFDTWAIT_TIME_AVG) {
			return ColumnDefinition.CFDTWAIT_COUNT_AVG;
		} else if (column == ColumnDefinition.FCXCWTT_TIME_AVG) {
			return ColumnDefinition.FCXCWTT_COUNT_AVG;
		} else if (column == ColumnDefinition.TDWAIT_TIME_AVG) {
			return ColumnDefinition.TDWAIT_COUNT_AVG;
		} else if (column == ColumnDefinition.TDELWTT_TIME_AVG) {
			return ColumnDefinition.TDELWTT_COUNT_AVG;
		} else if (column == ColumnDefinition.TDILWTT_TIME_AVG) {
			return ColumnDefinition.TDILWTT_COUNT_AVG;
		} else if (column == ColumnDefinition.TSWAIT_TIME_AVG) {
			return ColumnDefinition.TSWAIT_COUNT_AVG;
		} else if (column == ColumnDefinition.TSSHWAIT_TIME_AVG) {
			return ColumnDefinition.TSSHWAIT_COUNT_AVG;
		} else if (column == ColumnDefinition.RMITOTAL_TIME_AVG) {
			return ColumnDefinition.RMITOTAL_COUNT_AVG;
		} else if (column == ColumnDefinition.RMIDB2_TIME_AVG) {
			return ColumnDefinition.RMIDB2_COUNT_AVG;
		} else if (column == ColumnDefinition.RMIMQM_TIME_AVG) {
			return ColumnDefinition.RMIMQM_COUNT_AVG;
		} else if (column == ColumnDefinition.RMIDBCTL_TIME_AVG) {
			return ColumnDefinition.RMIDBCTL_COUNT_AVG;
		} else if (column == ColumnDefinition.RMIEXDLI_TIME_AVG) {
			return ColumnDefinition.RMIEXDLI_COUNT_AVG;
		} else if (column == ColumnDefinition.RMITCPIP_TIME_AVG) {
			return ColumnDefinition.RMITCPIP_COUNT_AVG;
		} else if (column == ColumnDefinition.RMICPSM_TIME_AVG) {
			return ColumnDefinition.RMICPSM_COUNT_AVG;
		} else if (column == ColumnDefinition.RMIOTHER_TIME_AVG) {
			return ColumnDefinition.RMIOTHER_COUNT_AVG;
		}

		// total (non-average) time columns
		else if (column == ColumnDefinition.DISPATCH_TIME) {
			return ColumnDefinition.DISPATCH_COUNT;
		} else if (column == ColumnDefinition.DISPWAIT_TIME) {
			return ColumnDefinition.DISPWAIT_COUNT;
		} else if (column == ColumnDefinition.DSCHMDLY_TIME) {
			return ColumnDefinition.DSCHMDLY_COUNT;
		} else if (column == ColumnDefinition.DSTCBMWT_TIME) {
			return ColumnDefinition.DSTCBMWT_COUNT;
		} else if (column == ColumnDefinition.FCWAIT_TIME) {
			return ColumnDefinition.FCWAIT_COUNT;
		} else if (column == ColumnDefinition.J8CPU_TIME) {
			return ColumnDefinition.J8CPU_COUNT;
		} else if (column == ColumnDefinition.J9CPU_TIME) {
			return ColumnDefinition.J9CPU_COUNT;
		} else if (column == ColumnDefinition.KY8DISPT_TIME) {
			// As in the average block, KY8 CPU total time shares the KY8 dispatch count.
			return ColumnDefinition.KY8DISPT_COUNT;
		} else if (column == ColumnDefinition.KY8CPU_TIME) {
			// Worked case: KY8CPU_TIME reaches this branch after every average test and the total
			// tests above have failed, and it returns KY8DISPT_COUNT.
			return ColumnDefinition.KY8DISPT_COUNT;
		} else if (column == ColumnDefinition.KY9CPU_TIME) {
			return ColumnDefinition.KY9DISPT_COUNT;
		} else if (column == ColumnDefinition.KY9DISPT_TIME) {
			return ColumnDefinition.KY9DISPT_COUNT;
		} else if (column == ColumnDefinition.L8CPU_TIME) {
			return ColumnDefinition.L8CPU_COUNT;
		} else if (column == ColumnDefinition.L9CPU_TIME) {
			return ColumnDefinition.L9CPU_COUNT;
		} else if (column == ColumnDefinition.MAXJTDLY_TIME) {
			return ColumnDefinition.MAXJTDLY_COUNT;
		} else if (column == ColumnDefinition.MAXOTDLY_TIME) {
			return ColumnDefinition.MAXOTDLY_COUNT;
		} else if (column == ColumnDefinition.MAXSTDLY_TIME) {
			return ColumnDefinition.MAXSTDLY_COUNT;
		} else if (column == ColumnDefinition.MAXXTDLY_TIME) {
			return ColumnDefinition.MAXXTDLY_COUNT;
		} else if (column == ColumnDefinition.MSCPU_TIME) {
			// MS CPU total time returns the MS dispatch total count, mirroring the average mapping
			// for MSCPU_TIME_AVG.
			return ColumnDefinition.MSDISPT_COUNT;
		} else if (column == ColumnDefinition.MSDISPT_TIME) {
			return ColumnDefinition.MSDISPT_COUNT;
		} else if (column == ColumnDefinition.QRCPU_TIME) {
			// QR CPU total time returns the QR dispatch total count, the same result as
			// QRDISPT_TIME two lines below.
			return ColumnDefinition.QRDISPT_COUNT;
		} else if (column == ColumnDefinition.QRDISPT_TIME) {
			return ColumnDefinition.QRDISPT_COUNT;
		} else if (column == ColumnDefinition.QRMODDLY_TIME) {
			return ColumnDefinition.QRMODDLY_COUNT;
		} else if (column == ColumnDefinition.ROMODDLY_TIME) {
			return ColumnDefinition.ROMODDLY_COUNT;
		} else if (column == ColumnDefinition.SOMODDLY_TIME) {
			return ColumnDefinition.SOMODDLY_COUNT;
		} else if (column == ColumnDefinition.RLSCPU_TIME) {
			return ColumnDefinition.RLSCPU_COUNT;
		} else if (column == ColumnDefinition.ROCPU_TIME) {
			// RO CPU total time maps to the RO dispatch total count.
			return ColumnDefinition.RODISPT_COUNT;
		} else if (column == ColumnDefinition.RODISPT_TIME) {
			return ColumnDefinition.RODISPT_COUNT;
		} else if (column == ColumnDefinition.S8CPU_TIME) {
			return ColumnDefinition.S8CPU_COUNT;
		} else if (column == ColumnDefinition.SUSPEND_TIME) {
			return ColumnDefinition.SUSPEND_COUNT;
		} else if (column == ColumnDefinition.T8CPU_TIME) {
			return ColumnDefinition.T8CPU_COUNT;
		} else if (column == ColumnDefinition.CPU_TIME) {
			return ColumnDefinition.CPU_COUNT;
		} else if (column == ColumnDefinition.WMQGETWT_TIME) {
			return ColumnDefinition.WMQGETWT_COUNT;
		} else if (column == ColumnDefinition.X8CPU_TIME) {
			return ColumnDefinition.X8CPU_COUNT;
		} else if (column == ColumnDefinition.X9CPU_TIME) {
			return ColumnDefinition.X9CPU_COUNT;
		} else if (column == ColumnDefinition.DSMMSCWT_TIME) {
			return ColumnDefinition.DSMMSCWT_COUNT;
		} else if (column == ColumnDefinition.RMISUSP_TIME) {
			return ColumnDefinition.RMISUSP_COUNT;
		} else if (column == ColumnDefinition.DSPDELAY_TIME) {
			return ColumnDefinition.DSPDELAY_COUNT;
		} else if (column == ColumnDefinition.TCLDELAY_TIME) {
			return ColumnDefinition.TCLDELAY_COUNT;
		} else if (column == ColumnDefinition.MXTDELAY_TIME) {
			return ColumnDefinition.MXTDELAY_COUNT;
		} else if (column == ColumnDefinition.WAITCICS_TIME) {
			return ColumnDefinition.WAITCICS_COUNT;
		} else if (column == ColumnDefinition.WAITEXT_TIME) {
			return ColumnDefinition.WAITEXT_COUNT;
		} else if (column == ColumnDefinition.ICDELAY_TIME) {
			return ColumnDefinition.ICDELAY_COUNT;
		} else if (column == ColumnDefinition.GIVEUPWT_TIME) {
			return ColumnDefinition.GIVEUPWT_COUNT;
		} else if (column == ColumnDefinition.IRWAIT_TIME) {
			return ColumnDefinition.IRWAIT_COUNT;
		} else if (column == ColumnDefinition.JCWAIT_TIME) {
			return ColumnDefinition.JCWAIT_COUNT;
		} else if (column == ColumnDefinition.TCWAIT_TIME) {
			return ColumnDefinition.TCWAIT_COUNT;
		} else if (column == ColumnDefinition.TDWAIT_TIME) {
			return ColumnDefinition.TDWAIT_COUNT;
		} else if (column == ColumnDefinition.TSWAIT_TIME) {
			return ColumnDefinition.TSWAIT_COUNT;
		} else if (column == ColumnDefinition.TSSHWAIT_TIME) {
			return ColumnDefinition.TSSHWAIT_COUNT;
		} else if (column == ColumnDefinition.ENQDELAY_TIME) {
			return ColumnDefinition.ENQDELAY_COUNT;
		} else if (column == ColumnDefinition.GNQDELAY_TIME) {
			return ColumnDefinition.GNQDELAY_COUNT;
		} else if (column == ColumnDefinition.LOCKDLAY_TIME) {
			return ColumnDefinition.LOCKDLAY_COUNT;
		} else if (column == ColumnDefinition.DB2CONWT_TIME) {
			return ColumnDefinition.DB2CONWT_COUNT;
		} else if (column == ColumnDefinition.DB2RDYQW_TIME) {
			return ColumnDefinition.DB2RDYQW_COUNT;
		} else if (column == ColumnDefinition.IMSWAIT_TIME) {
			return ColumnDefinition.IMSWAIT_COUNT;
		} else if (column == ColumnDefinition.LU61WAIT_TIME) {
			return ColumnDefinition.LU61WAIT_COUNT;
		} else if (column == ColumnDefinition.LU62WAIT_TIME) {
			return ColumnDefinition.LU62WAIT_COUNT;
		}else if (column == ColumnDefinition.SC24CGET) {
			// The total GETMAIN columns map to the plain HWM constants, whose names have no _COUNT
			// suffix. So SC24CGET returns SC24CHWM rather than a count column.
			return ColumnDefinition.SC24CHWM;
		} else if (column == ColumnDefinition.SC24UGET) {
			return ColumnDefinition.SC24UHWM;
		} else if (column == ColumnDefinition.SC31CGET) {
			return ColumnDefinition.SC31CHWM;
		} else if (column == ColumnDefinition.SC31UGET) {
			return ColumnDefinition.SC31UHWM;
		} else if (column == ColumnDefinition.PCLOADTM_TIME) {
			return ColumnDefinition.PCLOADTM_COUNT; 
		} else if (column == ColumnDefinition.FCWAIT_TIME) {
			return ColumnDefinition.FCWAIT_COUNT;
		} else if (column == ColumnDefinition.RLSWAIT_TIME) {
			return ColumnDefinition.RLSWAIT_COUNT; 
		} else if (column == ColumnDefinition.CFDTWAIT_TIME) {
			return ColumnDefinition.CFDTWAIT_COUNT;
		} else if (column == ColumnDefinition.FCXCWTT_TIME) {
			return ColumnDefinition.FCXCWTT_COUNT;
		} else if (column == ColumnDefinition.TDWAIT_TIME) {
			return ColumnDefinition.TDWAIT_COUNT;
		} else if (column == ColumnDefinition.TDELWTT_TIME) {
			return ColumnDefinition.TDELWTT_COUNT;
		} else if (column == ColumnDefinition.TDILWTT_TIME) {
			return ColumnDefinition.TDILWTT_COUNT;
		} else if (column == ColumnDefinition.TSWAIT_TIME) {
			return ColumnDefinition.TSWAIT_COUNT;
		} else if (column == ColumnDefinition.TSSHWAIT_TIME) {
			return ColumnDefinition.TSSHWAIT_COUNT;
		} else if (column == ColumnDefinition.RMITOTAL_TIME) {
			// RMI totals follow the same prefix pairing as their averages. For example,
			// RMITCPIP_TIME returns RMITCPIP_COUNT.
			return ColumnDefinition.RMITOTAL_COUNT;
		} else if (column == ColumnDefinition.RMIDB2_TIME) {
			return ColumnDefinition.RMIDB2_COUNT;
		} else if (column == ColumnDefinition.RMIMQM_TIME) {
			return ColumnDefinition.RMIMQM_COUNT;
		} else if (column == ColumnDefinition.RMIDBCTL_TIME) {
			return ColumnDefinition.RMIDBCTL_COUNT;
		} else if (column == ColumnDefinition.RMIEXDLI_TIME) {
			return ColumnDefinition.RMIEXDLI_COUNT;
		} else if (column == ColumnDefinition.RMITCPIP_TIME) {
			return ColumnDefinition.RMITCPIP_COUNT;
		} else if (column == ColumnDefinition.RMICPSM_TIME) {
			return ColumnDefinition.RMICPSM_COUNT;
		} else if (column == ColumnDefinition.RMIOTHER_TIME) {
			return ColumnDefinition.RMIOTHER_COUNT;		
		} else {
			// Any constant not listed above, including count columns and null, ends here. Callers
			// must check for null before using the result.
			return null;
		}
	}
	
	/**
	 * Returns the high-water-mark partner of a GETMAIN column, covering the 24-, 31- and 64-bit
	 * variants for both average and total inputs. For the 24- and 31-bit inputs it returns the
	 * same constants as getTimeToCount. The 64-bit pairs are reachable only through this method.
	 * Any other input, including null, yields null.
	 */
	public static ColumnDefinition getGetmainToHighwater(ColumnDefinition column) {
		// Average inputs map to average HWM columns. For example, SC64UGET_COUNT_AVG gives
		// SC64UHWM_COUNT_AVG.
		if (column == ColumnDefinition.SC24CGET_COUNT_AVG) {
			return ColumnDefinition.SC24CHWM_COUNT_AVG;
		} else if (column == ColumnDefinition.SC24UGET_COUNT_AVG) {
			return ColumnDefinition.SC24UHWM_COUNT_AVG;
		} else if (column == ColumnDefinition.SC31CGET_COUNT_AVG) {
			return ColumnDefinition.SC31CHWM_COUNT_AVG;
		} else if (column == ColumnDefinition.SC31UGET_COUNT_AVG) {
			return ColumnDefinition.SC31UHWM_COUNT_AVG;
		} else if (column == ColumnDefinition.SC64CGET_COUNT_AVG) {
			return ColumnDefinition.SC64CHWM_COUNT_AVG;
		} else if (column == ColumnDefinition.SC64UGET_COUNT_AVG) {
			return ColumnDefinition.SC64UHWM_COUNT_AVG;
		} else if (column == ColumnDefinition.SC24CGET) {
			// Total GETMAIN inputs map to the plain HWM constants with no _COUNT_AVG suffix, so
			// average and total results are never mixed.
			return ColumnDefinition.SC24CHWM;
		} else if (column == ColumnDefinition.SC24UGET) {
			return ColumnDefinition.SC24UHWM;
		} else if (column == ColumnDefinition.SC31CGET) {
			return ColumnDefinition.SC31CHWM;
		} else if (column == ColumnDefinition.SC31UGET) {
			return ColumnDefinition.SC31UHWM;
		} else if (column == ColumnDefinition.SC64CGET) {
			return ColumnDefinition.SC64CHWM;
		} else if (column == ColumnDefinition.SC64UGET) {
			return ColumnDefinition.SC64UHWM;
		} else {
			// Reached for any non-GETMAIN column and for null.
			return null;
		}
	}
	
	/**
	 * Maps a GETMAIN count average to its occupancy average. Only the 24-bit and 31-bit average
	 * columns are listed, so total columns and 64-bit columns return null.
	 */
	public static ColumnDefinition getGetmainToOccupancy(ColumnDefinition column) {
		if (column == ColumnDefinition.SC24CGET_COUNT_AVG) {
			return ColumnDefinition.SC24COCC_COUNT_AVG;
		} else if (column == ColumnDefinition.SC24UGET_COUNT_AVG) {
			return ColumnDefinition.SC24UOCC_COUNT_AVG;
		} else if (column == ColumnDefinition.SC31CGET_COUNT_AVG) {
			return ColumnDefinition.SC31COCC_COUNT_AVG;
		} else if (column == ColumnDefinition.SC31UGET_COUNT_AVG) {
			return ColumnDefinition.SC31UOCC_COUNT_AVG;
		} else {
			// Callers must handle null here for every input apart from the four averages above.
			return null;
		}
	}
	
	/**
	 * Maps a shared-storage GETMAIN count average (the SGET columns) to its shared-bytes (GSHR)
	 * average for the 24-, 31- and 64-bit variants. Any other input returns null.
	 */
	public static ColumnDefinition getGetmainToSharedBytes(ColumnDefinition column) {
		if (column == ColumnDefinition.SC24SGET_COUNT_AVG) {
			return ColumnDefinition.SC24GSHR_COUNT_AVG;
		} else if (column == ColumnDefinition.SC31SGET_COUNT_AVG) {
			return ColumnDefinition.SC31GSHR_COUNT_AVG;
		} else if (column == ColumnDefinition.SC64SGET_COUNT_AVG) {
			return ColumnDefinition.SC64GSHR_COUNT_AVG;
		} else {
			return null;
		}
	}
	
	/**
	 * Takes the same three SGET averages as getGetmainToSharedBytes but returns the FSHR partner.
	 * Together the two methods give both byte columns for one GETMAIN column. For example,
	 * SC31SGET_COUNT_AVG yields SC31GSHR_COUNT_AVG from the other method and SC31FSHR_COUNT_AVG
	 * from this one.
	 */
	public static ColumnDefinition getGetmainToFreemainBytes(ColumnDefinition column) {
		if (column == ColumnDefinition.SC24SGET_COUNT_AVG) {
			return ColumnDefinition.SC24FSHR_COUNT_AVG;
		} else if (column == ColumnDefinition.SC31SGET_COUNT_AVG) {
			return ColumnDefinition.SC31FSHR_COUNT_AVG;
		} else if (column == ColumnDefinition.SC64SGET_COUNT_AVG) {
			return ColumnDefinition.SC64FSHR_COUNT_AVG;
		} else {
			return null;
		}
	}
	
	/**
	 * Single-entry lookup: only FCTOTAL_COUNT_AVG has a partner, FCAMCT_COUNT_AVG. Every other
	 * column, including the total FCTOTAL column if one exists, returns null.
	 */
	public static ColumnDefinition getFileSpecific(ColumnDefinition column) {
		if (column == ColumnDefinition.FCTOTAL_COUNT_AVG) {
			return ColumnDefinition.FCAMCT_COUNT_AVG;
		}
		// Shared result for every input other than FCTOTAL_COUNT_AVG, null included.
		return null;
	}
}
