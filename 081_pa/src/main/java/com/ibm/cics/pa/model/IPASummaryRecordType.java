/*
 * Declares a read-only view of one row of a summary file: each getter returns one column value,
 * and nothing here sets, stores or computes data, so implementing classes decide where the values
 * come from. APPLID and TRAN come back as String, START_DATE as java.util.Date, START_TIME as
 * java.sql.Time, TASKTCNT as Long and every remaining column as Double. All returns are object
 * wrapper types, so a column can be given as null rather than a default zero. Most of the Double
 * columns come in _COUNT_AVG and _TIME_AVG pairs that share a prefix.
 */
package com.ibm.cics.pa.model;

import java.sql.Time;
import java.util.Date;

/**
 * This interface declares all of the columns defined for the Performance Analyzer summary file
 */
public interface IPASummaryRecordType {

	/**
	 * Interface fields are implicitly public, static and final, so this constant is also reachable
	 * through every implementing class; the NON-NLS marker keeps the literal out of string
	 * externalisation.
	 */
	final static String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-U87 (c) Copyright Examplesoft Corp. 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	/**
	 * One of only two String columns, the other being TRAN.
	 */
	public String getAPPLID();

	/**
	 * The date is declared as java.util.Date while the time below is a separate java.sql.Time, so
	 * a caller needing one instant has to combine the two getters itself.
	 */
	public Date getSTART_DATE();

	/**
	 * java.sql.Time extends java.util.Date, but its toString prints only the time of day, so
	 * formatting this value alone drops the date held by START_DATE.
	 */
	public Time getSTART_TIME();

	public String getTRAN();

	/**
	 * The only Long getter; every other numeric column returns Double, so code that handles
	 * columns generically must cope with both wrapper types.
	 */
	public Long getTASKTCNT();

	/**
	 * Unlike the paired columns that follow, this one has no matching _COUNT_AVG getter.
	 */
	public Double getRESPONSE_TIME_AVG();

	/**
	 * From here to MAXXTDLY the getters run as a _COUNT_AVG then _TIME_AVG pair for each prefix.
	 */
	public Double getDISPATCH_COUNT_AVG();

	public Double getDISPATCH_TIME_AVG();

	public Double getCPU_COUNT_AVG();

	public Double getCPU_TIME_AVG();

	public Double getSUSPEND_COUNT_AVG();

	public Double getSUSPEND_TIME_AVG();

	public Double getDISPWAIT_COUNT_AVG();

	public Double getDISPWAIT_TIME_AVG();

	public Double getDSCHMDLY_COUNT_AVG();

	public Double getDSCHMDLY_TIME_AVG();

	public Double getQRMODDLY_COUNT_AVG();

	public Double getQRMODDLY_TIME_AVG();

	public Double getQRDISPT_COUNT_AVG();

	public Double getQRDISPT_TIME_AVG();

	public Double getQRCPU_COUNT_AVG();

	public Double getQRCPU_TIME_AVG();

	public Double getMSDISPT_COUNT_AVG();

	public Double getMSDISPT_TIME_AVG();

	public Double getMSCPU_COUNT_AVG();

	public Double getMSCPU_TIME_AVG();

	public Double getRODISPT_COUNT_AVG();

	public Double getRODISPT_TIME_AVG();

	public Double getROCPU_COUNT_AVG();

	public Double getROCPU_TIME_AVG();

	public Double getKY8DISPT_COUNT_AVG();

	public Double getKY8DISPT_TIME_AVG();

	public Double getKY8CPU_COUNT_AVG();

	public Double getKY8CPU_TIME_AVG();

	public Double getJ8CPU_COUNT_AVG();

	public Double getJ8CPU_TIME_AVG();

	public Double getL8CPU_COUNT_AVG();

	public Double getL8CPU_TIME_AVG();

	public Double getS8CPU_COUNT_AVG();

	public Double getS8CPU_TIME_AVG();

	public Double getX8CPU_COUNT_AVG();

	public Double getX8CPU_TIME_AVG();

	public Double getKY9DISPT_COUNT_AVG();

	public Double getKY9DISPT_TIME_AVG();

	public Double getKY9CPU_COUNT_AVG();

	public Double getKY9CPU_TIME_AVG();

	public Double getJ9CPU_COUNT_AVG();

	public Double getJ9CPU_TIME_AVG();

	public Double getL9CPU_COUNT_AVG();

	public Double getL9CPU_TIME_AVG();

	public Double getX9CPU_COUNT_AVG();

	public Double getX9CPU_TIME_AVG();

	public Double getRLSCPU_COUNT_AVG();

	public Double getRLSCPU_TIME_AVG();

	/**
	 * TOTCPU has only a _TIME_AVG getter, breaking the count-then-time pattern of its neighbours.
	 */
	public Double getTOTCPU_TIME_AVG();

	public Double getMAXJTDLY_COUNT_AVG();

	public Double getMAXJTDLY_TIME_AVG();

	public Double getMAXOTDLY_COUNT_AVG();

	public Double getMAXOTDLY_TIME_AVG();

	public Double getMAXSTDLY_COUNT_AVG();

	public Double getMAXSTDLY_TIME_AVG();

	public Double getMAXXTDLY_COUNT_AVG();

	public Double getMAXXTDLY_TIME_AVG();

	/**
	 * TCBATTCT and DSTCBHWM expose only a _COUNT_AVG value, with no time partner.
	 */
	public Double getTCBATTCT_COUNT_AVG();

	public Double getDSTCBHWM_COUNT_AVG();

	public Double getDSMMSCWT_COUNT_AVG();

	public Double getDSMMSCWT_TIME_AVG();

	public Double getDSTCBMWT_COUNT_AVG();

	public Double getDSTCBMWT_TIME_AVG();

	/**
	 * From here to PC31RHWM only counts are returned, apart from the RMISUSP and RMITIME pairs.
	 */
	public Double getFCADD_COUNT_AVG();

	public Double getFCBROWSE_COUNT_AVG();

	public Double getFCDELETE_COUNT_AVG();

	public Double getFCGET_COUNT_AVG();

	public Double getFCPUT_COUNT_AVG();

	public Double getFCTOTAL_COUNT_AVG();

	public Double getFCAMCT_COUNT_AVG();

	public Double getTSGET_COUNT_AVG();

	public Double getTSPUTAUX_COUNT_AVG();

	public Double getTSPUTMCT_COUNT_AVG();

	public Double getTSTOTAL_COUNT_AVG();

	public Double getRMISUSP_COUNT_AVG();

	public Double getRMISUSP_TIME_AVG();

	public Double getRMITIME_COUNT_AVG();

	public Double getRMITIME_TIME_AVG();

	public Double getSYNCPT_COUNT_AVG();

	public Double getDB2REQCT_COUNT_AVG();

	public Double getIMSREQCT_COUNT_AVG();

	public Double getWMQREQCT_COUNT_AVG();

	public Double getSC24CGET_COUNT_AVG();

	public Double getSC24CHWM_COUNT_AVG();

	public Double getSC24UGET_COUNT_AVG();

	public Double getSC24UHWM_COUNT_AVG();

	public Double getSC31CGET_COUNT_AVG();

	public Double getSC31CHWM_COUNT_AVG();

	public Double getSC31UGET_COUNT_AVG();

	public Double getSC31UHWM_COUNT_AVG();

	public Double getSC24FSHR_COUNT_AVG();

	public Double getSC24GSHR_COUNT_AVG();

	public Double getSC24SGET_COUNT_AVG();

	public Double getSC31FSHR_COUNT_AVG();

	public Double getSC31GSHR_COUNT_AVG();

	public Double getSC31SGET_COUNT_AVG();

	public Double getPCDPL_COUNT_AVG();

	public Double getPCLINK_COUNT_AVG();

	public Double getPCLOAD_COUNT_AVG();

	public Double getPCLURM_COUNT_AVG();

	public Double getPCXCTL_COUNT_AVG();

	public Double getPCSTGHWM_COUNT_AVG();

	public Double getPC24BHWM_COUNT_AVG();

	public Double getPC31AHWM_COUNT_AVG();

	public Double getPC24CHWM_COUNT_AVG();

	public Double getPC24SHWM_COUNT_AVG();

	public Double getPC24RHWM_COUNT_AVG();

	public Double getPC31CHWM_COUNT_AVG();

	public Double getPC31SHWM_COUNT_AVG();

	public Double getPC31RHWM_COUNT_AVG();

	/**
	 * Paired count and time getters resume here and continue unbroken to the end of the interface.
	 */
	public Double getDSPDELAY_COUNT_AVG();

	public Double getDSPDELAY_TIME_AVG();

	public Double getTCLDELAY_COUNT_AVG();

	public Double getTCLDELAY_TIME_AVG();

	public Double getMXTDELAY_COUNT_AVG();

	public Double getMXTDELAY_TIME_AVG();

	public Double getWAITCICS_COUNT_AVG();

	public Double getWAITCICS_TIME_AVG();

	public Double getWAITEXT_COUNT_AVG();

	public Double getWAITEXT_TIME_AVG();

	public Double getICDELAY_COUNT_AVG();

	public Double getICDELAY_TIME_AVG();

	public Double getGIVEUPWT_COUNT_AVG();

	public Double getGIVEUPWT_TIME_AVG();

	public Double getFCWAIT_COUNT_AVG();

	public Double getFCWAIT_TIME_AVG();

	public Double getRLSWAIT_COUNT_AVG();

	public Double getRLSWAIT_TIME_AVG();

	public Double getIRWAIT_COUNT_AVG();

	public Double getIRWAIT_TIME_AVG();

	public Double getJCWAIT_COUNT_AVG();

	public Double getJCWAIT_TIME_AVG();

	public Double getTCWAIT_COUNT_AVG();

	public Double getTCWAIT_TIME_AVG();

	public Double getTDWAIT_COUNT_AVG();

	public Double getTDWAIT_TIME_AVG();

	public Double getTSWAIT_COUNT_AVG();

	public Double getTSWAIT_TIME_AVG();

	public Double getTSSHWAIT_COUNT_AVG();

	public Double getTSSHWAIT_TIME_AVG();

	public Double getENQDELAY_COUNT_AVG();

	public Double getENQDELAY_TIME_AVG();

	public Double getGNQDELAY_COUNT_AVG();

	public Double getGNQDELAY_TIME_AVG();

	public Double getLOCKDLAY_COUNT_AVG();

	public Double getLOCKDLAY_TIME_AVG();

	public Double getDB2CONWT_COUNT_AVG();

	public Double getDB2CONWT_TIME_AVG();

	public Double getDB2RDYQW_COUNT_AVG();

	public Double getDB2RDYQW_TIME_AVG();

	public Double getDB2WAIT_COUNT_AVG();

	public Double getDB2WAIT_TIME_AVG();

	public Double getIMSWAIT_COUNT_AVG();

	public Double getIMSWAIT_TIME_AVG();

	public Double getWMQGETWT_COUNT_AVG();

	public Double getWMQGETWT_TIME_AVG();

	public Double getLU61WAIT_COUNT_AVG();

	public Double getLU61WAIT_TIME_AVG();

	public Double getLU62WAIT_COUNT_AVG();

	/**
	 * These methods have no default body, so adding a column to this interface obliges every
	 * implementing class to supply the new getter before it compiles.
	 */
	public Double getLU62WAIT_TIME_AVG();
}
