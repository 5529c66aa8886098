/*
 * Static lookup helpers that take one performance-data column and return a related column: the
 * count that goes with a time, or the high-water mark, occupancy, shared-bytes, freemain or
 * access-method column that goes with a storage or file column. Each method is a chain of
 * reference comparisons against ColumnDefinition constants, and the first branch that matches
 * returns its partner. An input with no pair gives null rather than an exception. The class keeps
 * no state, so the methods can be called in any order and any number of times.
 */
package com.ibm.cics.pa.model.definitions;

/**
 * Maps columns to related columns.
 *
 */
public class ColumnAssociationMapper {
  /**
   * Package-private constant built only from string literals, so the concatenation is done at
   * compile time; the NON-NLS markers tell string-externalization tooling that these literals are
   * not to be translated.
   */
  static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems " //$NON-NLS-1$
      + "5655-Y23 " //$NON-NLS-1$
      + "(c) Copyright Northwind Systems "//$NON-NLS-1$
      + "2009, 2015" //$NON-NLS-1$
      + " All Rights Reserved. " //$NON-NLS-1$
      + "US Government Users Restricted Rights - " //$NON-NLS-1$
      + "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
      + "Contract with Northwind Systems."; //$NON-NLS-1$

  /**
   * Given a column, returns the associated count column, or null if none can be found.
   * 
   * @param input
   *          the column to retrieve the count column for
   * @return the count column, or null if none can be found.
   */
  public static ColumnDefinition getTimeToCount(ColumnDefinition input) {
    // Comparisons use ==, so the argument must be the very constant object held in
    // ColumnDefinition; an equal-looking copy would not match. Branches are tried top to bottom
    // and the first hit returns at once. Averaged inputs give averaged counts and plain inputs
    // give plain counts, so the caller keeps the same aggregation level. For example,
    // DISPATCH_TIME_AVG matches here and yields DISPATCH_COUNT_AVG. A null argument throws
    // nothing, because == never dereferences it.
    if (input == ColumnDefinition.DISPATCH_TIME_AVG) {
      return ColumnDefinition.DISPATCH_COUNT_AVG;
    } else if (input == ColumnDefinition.DISPWAIT_TIME_AVG) {
      return ColumnDefinition.DISPWAIT_COUNT_AVG;
    } else if (input == ColumnDefinition.DSCHMDLY_TIME_AVG) {
      return ColumnDefinition.DSCHMDLY_COUNT_AVG;
    } else if (input == ColumnDefinition.DSTCBMWT_TIME_AVG) {
      return ColumnDefinition.DSTCBMWT_COUNT_AVG;
    } else if (input == ColumnDefinition.FCWAIT_TIME_AVG) {
      return ColumnDefinition.FCWAIT_COUNT_AVG;
    } else if (input == ColumnDefinition.J8CPU_TIME_AVG) {
      return ColumnDefinition.J8CPU_COUNT_AVG;
    } else if (input == ColumnDefinition.J9CPU_TIME_AVG) {
      return ColumnDefinition.J9CPU_COUNT_AVG;
    } else if (input == ColumnDefinition.KY8DISPT_TIME_AVG) {
      return ColumnDefinition.KY8DISPT_COUNT_AVG;
    } else if (input == ColumnDefinition.KY8CPU_TIME_AVG) {
      // This CPU time average has no count of its own in this table and reuses the dispatch count
      // of the same prefix, so KY8CPU_TIME_AVG and KY8DISPT_TIME_AVG both give KY8DISPT_COUNT_AVG.
      // The same sharing holds for KY9, MS, QR and RO below.
      return ColumnDefinition.KY8DISPT_COUNT_AVG;
    } else if (input == ColumnDefinition.KY9CPU_TIME_AVG) {
      return ColumnDefinition.KY9DISPT_COUNT_AVG;
    } else if (input == ColumnDefinition.KY9DISPT_TIME_AVG) {
      return ColumnDefinition.KY9DISPT_COUNT_AVG;
    } else if (input == ColumnDefinition.L8CPU_TIME_AVG) {
      return ColumnDefinition.L8CPU_COUNT_AVG;
    } else if (input == ColumnDefinition.L9CPU_TIME_AVG) {
      return ColumnDefinition.L9CPU_COUNT_AVG;
    } else if (input == ColumnDefinition.MAXJTDLY_TIME_AVG) {
      return ColumnDefinition.MAXJTDLY_COUNT_AVG;
    } else if (input == ColumnDefinition.MAXOTDLY_TIME_AVG) {
      return ColumnDefinition.MAXOTDLY_COUNT_AVG;
    } else if (input == ColumnDefinition.MAXSTDLY_TIME_AVG) {
      return ColumnDefinition.MAXSTDLY_COUNT_AVG;
    } else if (input == ColumnDefinition.MAXXTDLY_TIME_AVG) {
      return ColumnDefinition.MAXXTDLY_COUNT_AVG;
    } else if (input == ColumnDefinition.MSCPU_TIME_AVG) {
      // MS CPU time shares the MS dispatch count in the same way: MSCPU_TIME_AVG gives
      // MSDISPT_COUNT_AVG, the same result as MSDISPT_TIME_AVG on the next branch.
      return ColumnDefinition.MSDISPT_COUNT_AVG;
    } else if (input == ColumnDefinition.MSDISPT_TIME_AVG) {
      return ColumnDefinition.MSDISPT_COUNT_AVG;
    } else if (input == ColumnDefinition.QRCPU_TIME_AVG) {
      // QR CPU time average resolves to the QR dispatch count average, the same column that
      // QRDISPT_TIME_AVG returns.
      return ColumnDefinition.QRDISPT_COUNT_AVG;
    } else if (input == ColumnDefinition.QRDISPT_TIME_AVG) {
      return ColumnDefinition.QRDISPT_COUNT_AVG;
    } else if (input == ColumnDefinition.QRMODDLY_TIME_AVG) {
      return ColumnDefinition.QRMODDLY_COUNT_AVG;
    } else if (input == ColumnDefinition.ROMODDLY_TIME_AVG) {
      return ColumnDefinition.ROMODDLY_COUNT_AVG;
    } else if (input == ColumnDefinition.SOMODDLY_TIME_AVG) {
      return ColumnDefinition.SOMODDLY_COUNT_AVG;
    } else if (input == ColumnDefinition.OMODDLY_TIME_AVG) {
      return ColumnDefinition.OMODDLY_COUNT_AVG;
    } else if (input == ColumnDefinition.RLSCPU_TIME_AVG) {
      return ColumnDefinition.RLSCPU_COUNT_AVG;
    } else if (input == ColumnDefinition.ROCPU_TIME_AVG) {
      // RO CPU time average resolves to the RO dispatch count average, matching the result for
      // RODISPT_TIME_AVG.
      return ColumnDefinition.RODISPT_COUNT_AVG;
    } else if (input == ColumnDefinition.RODISPT_TIME_AVG) {
      return ColumnDefinition.RODISPT_COUNT_AVG;
    } else if (input == ColumnDefinition.S8CPU_TIME_AVG) {
      return ColumnDefinition.S8CPU_COUNT_AVG;
    } else if (input == ColumnDefinition.SUSPEND_TIME_AVG) {
      return ColumnDefinition.SUSPEND_COUNT_AVG;
    } else if (input == ColumnDefinition.T8CPU_TIME_AVG) {
      return ColumnDefinition.T8CPU_COUNT_AVG;
    } else if (input == ColumnDefinition.CPU_TIME_AVG) {
      return ColumnDefinition.CPU_COUNT_AVG;
    } else if (input == ColumnDefinition.WMQGETWT_TIME_AVG) {
      return ColumnDefinition.WMQGETWT_COUNT_AVG;
    } else if (input == ColumnDefinition.X8CPU_TIME_AVG) {
      return ColumnDefinition.X8CPU_COUNT_AVG;
    } else if (input == ColumnDefinition.X9CPU_TIME_AVG) {
      return ColumnDefinition.X9CPU_COUNT_AVG;
    } else if (input == ColumnDefinition.DSMMSCWT_TIME_AVG) {
      return ColumnDefinition.DSMMSCWT_COUNT_AVG;
    } else if (input == ColumnDefinition.RMISUSP_TIME_AVG) {
      return ColumnDefinition.RMISUSP_COUNT_AVG;
    } else if (input == ColumnDefinition.DSPDELAY_TIME_AVG) {
      return ColumnDefinition.DSPDELAY_COUNT_AVG;
    } else if (input == ColumnDefinition.TCLDELAY_TIME_AVG) {
      return ColumnDefinition.TCLDELAY_COUNT_AVG;
    } else if (input == ColumnDefinition.MXTDELAY_TIME_AVG) {
      return ColumnDefinition.MXTDELAY_COUNT_AVG;
    } else if (input == ColumnDefinition.WAITCICS_TIME_AVG) {
      return ColumnDefinition.WAITCICS_COUNT_AVG;
    } else if (input == ColumnDefinition.WAITEXT_TIME_AVG) {
      return ColumnDefinition.WAITEXT_COUNT_AVG;
    } else if (input == ColumnDefinition.ICDELAY_TIME_AVG) {
      return ColumnDefinition.ICDELAY_COUNT_AVG;
    } else if (input == ColumnDefinition.GIVEUPWT_TIME_AVG) {
      return ColumnDefinition.GIVEUPWT_COUNT_AVG;
    } else if (input == ColumnDefinition.IRWAIT_TIME_AVG) {
      return ColumnDefinition.IRWAIT_COUNT_AVG;
    } else if (input == ColumnDefinition.JCWAIT_TIME_AVG) {
      return ColumnDefinition.JCWAIT_COUNT_AVG;
    } else if (input == ColumnDefinition.TCWAIT_TIME_AVG) {
      return ColumnDefinition.TCWAIT_COUNT_AVG;
    } else if (input == ColumnDefinition.TDWAIT_TIME_AVG) {
      return ColumnDefinition.TDWAIT_COUNT_AVG;
    } else if (input == ColumnDefinition.TSWAIT_TIME_AVG) {
      return ColumnDefinition.TSWAIT_COUNT_AVG;
    } else if (input == ColumnDefinition.TSSHWAIT_TIME_AVG) {
      return ColumnDefinition.TSSHWAIT_COUNT_AVG;
    } else if (input == ColumnDefinition.ENQDELAY_TIME_AVG) {
      return ColumnDefinition.ENQDELAY_COUNT_AVG;
    } else if (input == ColumnDefinition.GNQDELAY_TIME_AVG) {
      return ColumnDefinition.GNQDELAY_COUNT_AVG;
    } else if (input == ColumnDefinition.LOCKDLAY_TIME_AVG) {
      return ColumnDefinition.LOCKDLAY_COUNT_AVG;
    } else if (input == ColumnDefinition.DB2CONWT_TIME_AVG) {
      return ColumnDefinition.DB2CONWT_COUNT_AVG;
    } else if (input == ColumnDefinition.DB2RDYQW_TIME_AVG) {
      return ColumnDefinition.DB2RDYQW_COUNT_AVG;
    } else if (input == ColumnDefinition.DB2WAIT_TIME_AVG) {
      return ColumnDefinition.DB2WAIT_COUNT_AVG;
    } else if (input == ColumnDefinition.IMSWAIT_TIME_AVG) {
      return ColumnDefinition.IMSWAIT_COUNT_AVG;
    } else if (input == ColumnDefinition.LU61WAIT_TIME_AVG) {
      return ColumnDefinition.LU61WAIT_COUNT_AVG;
    } else if (input == ColumnDefinition.LU62WAIT_TIME_AVG) {
      return ColumnDefinition.LU62WAIT_COUNT_AVG;

    } else if (input == ColumnDefinition.SC24CGET_COUNT_AVG) {
      // In this group the input is already a GETMAIN count average and the result is a high-water
      // mark average rather than a count: SC24CGET_COUNT_AVG gives SC24CHWM_COUNT_AVG. Only the 24
      // and 31 prefixes are listed here, so an SC64 GETMAIN column falls through to null in this
      // method while getGetmainToHighwater does handle it.
      return ColumnDefinition.SC24CHWM_COUNT_AVG;
    } else if (input == ColumnDefinition.SC24UGET_COUNT_AVG) {
      return ColumnDefinition.SC24UHWM_COUNT_AVG;
    } else if (input == ColumnDefinition.SC31CGET_COUNT_AVG) {
      return ColumnDefinition.SC31CHWM_COUNT_AVG;
    } else if (input == ColumnDefinition.SC31UGET_COUNT_AVG) {
      return ColumnDefinition.SC31UHWM_COUNT_AVG;

    } else if (input == ColumnDefinition.PCLOADTM_TIME_AVG) {
      // Program load time average pairs with its own count average, following the same TIME to
      // COUNT naming as the groups above.
      return ColumnDefinition.PCLOADTM_COUNT_AVG;
    } else if (input == ColumnDefinition.FCWAIT_TIME_AVG) {
      return ColumnDefinition.FCWAIT_COUNT_AVG;
    } else if (input == ColumnDefinition.RLSWAIT_TIME_AVG) {
      return ColumnDefinition.RLSWAIT_COUNT_AVG;
    } else if (input == ColumnDefinition.CFDTWAIT_TIME_AVG) {
      return ColumnDefinition.CFDTWAIT_COUNT_AVG;
    } else if (input == ColumnDefinition.FCXCWTT_TIME_AVG) {
      return ColumnDefinition.FCXCWTT_COUNT_AVG;

    } else if (input == ColumnDefinition.TDWAIT_TIME_AVG) {
      return ColumnDefinition.TDWAIT_COUNT_AVG;
    } else if (input == ColumnDefinition.TDELWTT_TIME_AVG) {
      return ColumnDefinition.TDELWTT_COUNT_AVG;
    } else if (input == ColumnDefinition.TDILWTT_TIME_AVG) {
      return ColumnDefinition.TDILWTT_COUNT_AVG;

    } else if (input == ColumnDefinition.TSWAIT_TIME_AVG) {
      return ColumnDefinition.TSWAIT_COUNT_AVG;
    } else if (input == ColumnDefinition.TSSHWAIT_TIME_AVG) {
      return ColumnDefinition.TSSHWAIT_COUNT_AVG;
    } else if (input == ColumnDefinition.RMITOTAL_TIME_AVG) {
      // RMITOTAL_TIME_AVG gives the total RMI count average; the per-resource RMI columns that
      // follow each pair with their own counts and not with this total.
      return ColumnDefinition.RMITOTAL_COUNT_AVG;

    } else if (input == ColumnDefinition.RMIDB2_TIME_AVG) {
      // Per-resource RMI time averages for DB2, MQM, DBCTL, EXDLI, TCPIP, CPSM and OTHER each map
      // to the count average with the same prefix.
      return ColumnDefinition.RMIDB2_COUNT_AVG;
    } else if (input == ColumnDefinition.RMIMQM_TIME_AVG) {
      return ColumnDefinition.RMIMQM_COUNT_AVG;
    } else if (input == ColumnDefinition.RMIDBCTL_TIME_AVG) {
      return ColumnDefinition.RMIDBCTL_COUNT_AVG;
    } else if (input == ColumnDefinition.RMIEXDLI_TIME_AVG) {
      return ColumnDefinition.RMIEXDLI_COUNT_AVG;
    } else if (input == ColumnDefinition.RMITCPIP_TIME_AVG) {
      return ColumnDefinition.RMITCPIP_COUNT_AVG;
    } else if (input == ColumnDefinition.RMICPSM_TIME_AVG) {
      return ColumnDefinition.RMICPSM_COUNT_AVG;
    } else if (input == ColumnDefinition.RMIOTHER_TIME_AVG) {
      return ColumnDefinition.RMIOTHER_COUNT_AVG;
    } else if (input == ColumnDefinition.DISPATCH_TIME) {
      // From this branch on, the plain (non-averaged) columns are handled in the same order, each
      // TIME constant mapping to the COUNT constant of the same prefix, for example DISPATCH_TIME
      // gives DISPATCH_COUNT.
      return ColumnDefinition.DISPATCH_COUNT;
    } else if (input == ColumnDefinition.DISPWAIT_TIME) {
      return ColumnDefinition.DISPWAIT_COUNT;
    } else if (input == ColumnDefinition.DSCHMDLY_TIME) {
      return ColumnDefinition.DSCHMDLY_COUNT;
    } else if (input == ColumnDefinition.DSTCBMWT_TIME) {
      return ColumnDefinition.DSTCBMWT_COUNT;
    } else if (input == ColumnDefinition.FCWAIT_TIME) {
      return ColumnDefinition.FCWAIT_COUNT;
    } else if (input == ColumnDefinition.J8CPU_TIME) {
      return ColumnDefinition.J8CPU_COUNT;
    } else if (input == ColumnDefinition.J9CPU_TIME) {
      return ColumnDefinition.J9CPU_COUNT;
    } else if (input == ColumnDefinition.KY8DISPT_TIME) {
      return ColumnDefinition.KY8DISPT_COUNT;
    } else if (input == ColumnDefinition.KY8CPU_TIME) {
      // Plain KY8 CPU time shares the plain KY8 dispatch count, as its averaged form does above;
      // KY9, MS, QR and RO CPU times below follow the same rule.
      return ColumnDefinition.KY8DISPT_COUNT;
    } else if (input == ColumnDefinition.KY9CPU_TIME) {
      return ColumnDefinition.KY9DISPT_COUNT;
    } else if (input == ColumnDefinition.KY9DISPT_TIME) {
      return ColumnDefinition.KY9DISPT_COUNT;
    } else if (input == ColumnDefinition.L8CPU_TIME) {
      return ColumnDefinition.L8CPU_COUNT;
    } else if (input == ColumnDefinition.L9CPU_TIME) {
      return ColumnDefinition.L9CPU_COUNT;
    } else if (input == ColumnDefinition.MAXJTDLY_TIME) {
      return ColumnDefinition.MAXJTDLY_COUNT;
    } else if (input == ColumnDefinition.MAXOTDLY_TIME) {
      return ColumnDefinition.MAXOTDLY_COUNT;
    } else if (input == ColumnDefinition.MAXSTDLY_TIME) {
      return ColumnDefinition.MAXSTDLY_COUNT;
    } else if (input == ColumnDefinition.MAXXTDLY_TIME) {
      return ColumnDefinition.MAXXTDLY_COUNT;
    } else if (input == ColumnDefinition.MSCPU_TIME) {
      return ColumnDefinition.MSDISPT_COUNT;
    } else if (input == ColumnDefinition.MSDISPT_TIME) {
      return ColumnDefinition.MSDISPT_COUNT;
    } else if (input == ColumnDefinition.QRCPU_TIME) {
      return ColumnDefinition.QRDISPT_COUNT;
    } else if (input == ColumnDefinition.QRDISPT_TIME) {
      return ColumnDefinition.QRDISPT_COUNT;
    } else if (input == ColumnDefinition.QRMODDLY_TIME) {
      return ColumnDefinition.QRMODDLY_COUNT;
    } else if (input == ColumnDefinition.ROMODDLY_TIME) {
      return ColumnDefinition.ROMODDLY_COUNT;
    } else if (input == ColumnDefinition.SOMODDLY_TIME) {
      return ColumnDefinition.SOMODDLY_COUNT;
    } else if (input == ColumnDefinition.RLSCPU_TIME) {
      return ColumnDefinition.RLSCPU_COUNT;
    } else if (input == ColumnDefinition.ROCPU_TIME) {
      return ColumnDefinition.RODISPT_COUNT;
    } else if (input == ColumnDefinition.RODISPT_TIME) {
      return ColumnDefinition.RODISPT_COUNT;
    } else if (input == ColumnDefinition.S8CPU_TIME) {
      return ColumnDefinition.S8CPU_COUNT;
    } else if (input == ColumnDefinition.SUSPEND_TIME) {
      return ColumnDefinition.SUSPEND_COUNT;
    } else if (input == ColumnDefinition.T8CPU_TIME) {
      return ColumnDefinition.T8CPU_COUNT;
    } else if (input == ColumnDefinition.CPU_TIME) {
      return ColumnDefinition.CPU_COUNT;
    } else if (input == ColumnDefinition.WMQGETWT_TIME) {
      return ColumnDefinition.WMQGETWT_COUNT;
    } else if (input == ColumnDefinition.X8CPU_TIME) {
      return ColumnDefinition.X8CPU_COUNT;
    } else if (input == ColumnDefinition.X9CPU_TIME) {
      return ColumnDefinition.X9CPU_COUNT;
    } else if (input == ColumnDefinition.DSMMSCWT_TIME) {
      return ColumnDefinition.DSMMSCWT_COUNT;
    } else if (input == ColumnDefinition.RMISUSP_TIME) {
      return ColumnDefinition.RMISUSP_COUNT;
    } else if (input == ColumnDefinition.DSPDELAY_TIME) {
      return ColumnDefinition.DSPDELAY_COUNT;
    } else if (input == ColumnDefinition.TCLDELAY_TIME) {
      return ColumnDefinition.TCLDELAY_COUNT;
    } else if (input == ColumnDefinition.MXTDELAY_TIME) {
      return ColumnDefinition.MXTDELAY_COUNT;
    } else if (input == ColumnDefinition.WAITCICS_TIME) {
      return ColumnDefinition.WAITCICS_COUNT;
    } else if (input == ColumnDefinition.WAITEXT_TIME) {
      return ColumnDefinition.WAITEXT_COUNT;
    } else if (input == ColumnDefinition.ICDELAY_TIME) {
      return ColumnDefinition.ICDELAY_COUNT;
    } else if (input == ColumnDefinition.GIVEUPWT_TIME) {
      return ColumnDefinition.GIVEUPWT_COUNT;
    } else if (input == ColumnDefinition.IRWAIT_TIME) {
      return ColumnDefinition.IRWAIT_COUNT;
    } else if (input == ColumnDefinition.JCWAIT_TIME) {
      return ColumnDefinition.JCWAIT_COUNT;
    } else if (input == ColumnDefinition.TCWAIT_TIME) {
      return ColumnDefinition.TCWAIT_COUNT;
    } else if (input == ColumnDefinition.TDWAIT_TIME) {
      return ColumnDefinition.TDWAIT_COUNT;
    } else if (input == ColumnDefinition.TSWAIT_TIME) {
      return ColumnDefinition.TSWAIT_COUNT;
    } else if (input == ColumnDefinition.TSSHWAIT_TIME) {
      return ColumnDefinition.TSSHWAIT_COUNT;
    } else if (input == ColumnDefinition.ENQDELAY_TIME) {
      return ColumnDefinition.ENQDELAY_COUNT;
    } else if (input == ColumnDefinition.GNQDELAY_TIME) {
      return ColumnDefinition.GNQDELAY_COUNT;
    } else if (input == ColumnDefinition.LOCKDLAY_TIME) {
      return ColumnDefinition.LOCKDLAY_COUNT;
    } else if (input == ColumnDefinition.DB2CONWT_TIME) {
      return ColumnDefinition.DB2CONWT_COUNT;
    } else if (input == ColumnDefinition.DB2RDYQW_TIME) {
      return ColumnDefinition.DB2RDYQW_COUNT;
    } else if (input == ColumnDefinition.IMSWAIT_TIME) {
      return ColumnDefinition.IMSWAIT_COUNT;
    } else if (input == ColumnDefinition.LU61WAIT_TIME) {
      return ColumnDefinition.LU61WAIT_COUNT;
    } else if (input == ColumnDefinition.LU62WAIT_TIME) {
      return ColumnDefinition.LU62WAIT_COUNT;
      
    } else if (input == ColumnDefinition.SC24CGET) {
      // Plain GETMAIN columns map to their plain high-water marks, SC24CGET giving SC24CHWM. These
      // constants carry no _COUNT suffix, unlike the averaged forms.
      return ColumnDefinition.SC24CHWM;
    } else if (input == ColumnDefinition.SC24UGET) {
      return ColumnDefinition.SC24UHWM;
    } else if (input == ColumnDefinition.SC31CGET) {
      return ColumnDefinition.SC31CHWM;
    } else if (input == ColumnDefinition.SC31UGET) {
      return ColumnDefinition.SC31UHWM;
      
    } else if (input == ColumnDefinition.PCLOADTM_TIME) {
      return ColumnDefinition.PCLOADTM_COUNT;
    } else if (input == ColumnDefinition.FCWAIT_TIME) {
      return ColumnDefinition.FCWAIT_COUNT;
    } else if (input == ColumnDefinition.RLSWAIT_TIME) {
      return ColumnDefinition.RLSWAIT_COUNT;
    } else if (input == ColumnDefinition.CFDTWAIT_TIME) {
      return ColumnDefinition.CFDTWAIT_COUNT;
    } else if (input == ColumnDefinition.FCXCWTT_TIME) {
      return ColumnDefinition.FCXCWTT_COUNT;
      
    } else if (input == ColumnDefinition.TDWAIT_TIME) {
      return ColumnDefinition.TDWAIT_COUNT;
    } else if (input == ColumnDefinition.TDELWTT_TIME) {
      return ColumnDefinition.TDELWTT_COUNT;
    } else if (input == ColumnDefinition.TDILWTT_TIME) {
      return ColumnDefinition.TDILWTT_COUNT;
      
    } else if (input == ColumnDefinition.TSWAIT_TIME) {
      return ColumnDefinition.TSWAIT_COUNT;
    } else if (input == ColumnDefinition.TSSHWAIT_TIME) {
      return ColumnDefinition.TSSHWAIT_COUNT;
    } else if (input == ColumnDefinition.RMITOTAL_TIME) {
      return ColumnDefinition.RMITOTAL_COUNT;
      
    } else if (input == ColumnDefinition.RMIDB2_TIME) {
      // Plain per-resource RMI times map to plain counts, RMIDB2_TIME giving RMIDB2_COUNT.
      return ColumnDefinition.RMIDB2_COUNT;
    } else if (input == ColumnDefinition.RMIMQM_TIME) {
      return ColumnDefinition.RMIMQM_COUNT;
    } else if (input == ColumnDefinition.RMIDBCTL_TIME) {
      return ColumnDefinition.RMIDBCTL_COUNT;
    } else if (input == ColumnDefinition.RMIEXDLI_TIME) {
      return ColumnDefinition.RMIEXDLI_COUNT;
    } else if (input == ColumnDefinition.RMITCPIP_TIME) {
      return ColumnDefinition.RMITCPIP_COUNT;
    } else if (input == ColumnDefinition.RMICPSM_TIME) {
      return ColumnDefinition.RMICPSM_COUNT;
    } else if (input == ColumnDefinition.RMIOTHER_TIME) {
      return ColumnDefinition.RMIOTHER_COUNT;
      
    }
    // Reached when no branch matched. This covers count columns passed in as input
    // (DISPATCH_COUNT_AVG gives null), any column outside the lists above, and a null argument.
    // Callers must check for null before using the result.
    return null;
  }

  /**
   * Given a GETMAIN column, will return the high-water mark column.
   * 
   * @param input
   *          the input column
   * @return the high-water column
   */
  public static ColumnDefinition getGetmainToHighwater(ColumnDefinition input) {
    // Covers user and CICS GETMAIN counts (letters U and C in the names) for the 24, 31 and 64
    // prefixes, in both averaged and plain form, so there are twelve pairs in all. As an example,
    // SC64UGET_COUNT_AVG gives SC64UHWM_COUNT_AVG and SC64UGET gives SC64UHWM. The match is by
    // reference, as in getTimeToCount.
    if (input == ColumnDefinition.SC24CGET_COUNT_AVG) {
      return ColumnDefinition.SC24CHWM_COUNT_AVG;
    } else if (input == ColumnDefinition.SC24UGET_COUNT_AVG) {
      return ColumnDefinition.SC24UHWM_COUNT_AVG;
    } else if (input == ColumnDefinition.SC31CGET_COUNT_AVG) {
      return ColumnDefinition.SC31CHWM_COUNT_AVG;
    } else if (input == ColumnDefinition.SC31UGET_COUNT_AVG) {
      return ColumnDefinition.SC31UHWM_COUNT_AVG;
    } else if (input == ColumnDefinition.SC64CGET_COUNT_AVG) {
      return ColumnDefinition.SC64CHWM_COUNT_AVG;
    } else if (input == ColumnDefinition.SC64UGET_COUNT_AVG) {
      return ColumnDefinition.SC64UHWM_COUNT_AVG;
    } else if (input == ColumnDefinition.SC24CGET) {
      // From here the plain GETMAIN constants map to their plain high-water constants, matching
      // the averaged pairs above one for one.
      return ColumnDefinition.SC24CHWM;
    } else if (input == ColumnDefinition.SC24UGET) {
      return ColumnDefinition.SC24UHWM;
    } else if (input == ColumnDefinition.SC31CGET) {
      return ColumnDefinition.SC31CHWM;
    } else if (input == ColumnDefinition.SC31UGET) {
      return ColumnDefinition.SC31UHWM;
    } else if (input == ColumnDefinition.SC64CGET) {
      return ColumnDefinition.SC64CHWM;
    } else if (input == ColumnDefinition.SC64UGET) {
      return ColumnDefinition.SC64UHWM;
    } else {
      // Any other column gives null, including the shared SGET columns that
      // getGetmainToSharedBytes and getGetmainToFreemainBytes accept.
      return null;
    }
  }

  /**
   * Given a GETMAIN column, will return the occupancy column.
   * 
   * @param input
   *          the input column
   * @return the occupancy column
   */
  public static ColumnDefinition getGetmainToOccupancy(ColumnDefinition input) {
    // Only the four averaged C and U GETMAIN columns for the 24 and 31 prefixes have an occupancy
    // partner, such as SC31UGET_COUNT_AVG giving SC31UOCC_COUNT_AVG. Plain GETMAIN columns and all
    // SC64 columns return null here, even though getGetmainToHighwater accepts them.
    if (input == ColumnDefinition.SC24CGET_COUNT_AVG) {
      return ColumnDefinition.SC24COCC_COUNT_AVG;
    } else if (input == ColumnDefinition.SC24UGET_COUNT_AVG) {
      return ColumnDefinition.SC24UOCC_COUNT_AVG;
    } else if (input == ColumnDefinition.SC31CGET_COUNT_AVG) {
      return ColumnDefinition.SC31COCC_COUNT_AVG;
    } else if (input == ColumnDefinition.SC31UGET_COUNT_AVG) {
      return ColumnDefinition.SC31UOCC_COUNT_AVG;
    } else {
      // Null for every input not listed above, so a caller can test the result to decide whether
      // an occupancy column exists for the selection.
      return null;
    }
  }

  /**
   * Given a GETMAIN column, will return the shared bytes column.
   * 
   * @param input
   *          the input column
   * @return the shared bytes column
   */
  public static ColumnDefinition getGetmainToSharedBytes(ColumnDefinition input) {
    // Accepts only the shared SGET averages, an input set that does not overlap with the C and U
    // columns used by the high-water and occupancy lookups. SC24SGET_COUNT_AVG gives
    // SC24GSHR_COUNT_AVG, and the 31 and 64 prefixes follow the same pattern.
    if (input == ColumnDefinition.SC24SGET_COUNT_AVG) {
      return ColumnDefinition.SC24GSHR_COUNT_AVG;
    } else if (input == ColumnDefinition.SC31SGET_COUNT_AVG) {
      return ColumnDefinition.SC31GSHR_COUNT_AVG;
    } else if (input == ColumnDefinition.SC64SGET_COUNT_AVG) {
      return ColumnDefinition.SC64GSHR_COUNT_AVG;
    } else {
      // Plain SGET columns and all non-shared columns give null, because only the averaged forms
      // are listed here.
      return null;
    }
  }

  /**
   * Given a GETMAIN column, will return the freemain column.
   * 
   * @param input
   *          the input column
   * @return the freemain column
   */
  public static ColumnDefinition getGetmainToFreemainBytes(ColumnDefinition input) {
    // Also limited to the shared SGET average columns. SC24, SC31 and SC64 inputs return the FSHR
    // average of the same prefix.
    if (input == ColumnDefinition.SC24SGET_COUNT_AVG) {
      return ColumnDefinition.SC24FSHR_COUNT_AVG;
    } else if (input == ColumnDefinition.SC31SGET_COUNT_AVG) {
      return ColumnDefinition.SC31FSHR_COUNT_AVG;
    } else if (input == ColumnDefinition.SC64SGET_COUNT_AVG) {
      return ColumnDefinition.SC64FSHR_COUNT_AVG;
    } else {
      // Null for any other input, including the C and U GETMAIN columns and the plain SGET
      // columns.
      return null;
    }
  }

  /**
   * Given the file control total column, returns the access method count column, or null otherwise.
   */
  public static ColumnDefinition getFileSpecific(ColumnDefinition input) {
    // Only the averaged file control total is recognised. It maps to the access-method count
    // average, and every other input gives null.
    if (input == ColumnDefinition.FCTOTAL_COUNT_AVG) {
      return ColumnDefinition.FCAMCT_COUNT_AVG;
    }
    // Falls through for all other columns and for a null argument, since the single comparison
    // above uses == and never dereferences the input.
    return null;
  }
}
