/*
 * Builds a fixed registry that pairs one column definition, the primary, with an array of
 * component column definitions. Each public static constant is built during class initialization,
 * and the constructor appends it to a shared static list, so the list holds the constants in
 * declaration order. getByColumnDefinition scans that list and returns the first entry whose
 * primary matches; of several entries sharing a primary, only the first is reachable through it. A
 * component can itself be the primary of another entry: MSCPU_TIME_AVG is a component of
 * USER_CPU_TIME_AVG and also the primary of MS_CPU_TIME_AVG.
 */
package com.ibm.cics.pa.model.definitions;

import java.util.ArrayList;
import java.util.List;

public class ColumnContainment {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	/**
	 * This field must stay declared above every constant. Static initializers run in source order,
	 * so this null assignment runs first, and each constant's constructor then fills the list
	 * through getDefinitions. If it were moved below the constants, this initializer would reset
	 * the filled list to null.
	 */
	private static List<ColumnContainment> definitions = null;
	public static final ColumnContainment DISPATCH_TIME_AVG= new ColumnContainment(ColumnDefinition.DISPATCH_TIME_AVG,
			new ColumnDefinition[] {
			ColumnDefinition.CPU_TIME_AVG});
	/**
	 * This is the first of three entries with primary SUSPEND_TIME_AVG. Because it is declared
	 * first, getByColumnDefinition returns it for that primary, and SUSPEND_TIME_AVG1 and
	 * SUSPEND_TIME_AVG2 are reached only through their fields.
	 */
	public static final ColumnContainment SUSPEND_TIME_AVG= new ColumnContainment(ColumnDefinition.SUSPEND_TIME_AVG,
			new ColumnDefinition[] {
			ColumnDefinition.FCWAIT_TIME_AVG,
			ColumnDefinition.RLSWAIT_TIME_AVG,
			ColumnDefinition.CFDTWAIT_TIME_AVG,	
			ColumnDefinition.FCXCWTT_TIME_AVG,
			ColumnDefinition.OTHER_SUSPEND_TIME});	
	/**
	 * It shares its primary with SUSPEND_TIME_AVG and repeats OTHER_SUSPEND_TIME, so one component
	 * may appear in more than one entry.
	 */
	public static final ColumnContainment SUSPEND_TIME_AVG1= new ColumnContainment(ColumnDefinition.SUSPEND_TIME_AVG,
			new ColumnDefinition[] {
			ColumnDefinition.TSWAIT_TIME_AVG,
			ColumnDefinition.TSSHWAIT_TIME_AVG,
			ColumnDefinition.OTHER_SUSPEND_TIME});
	public static final ColumnContainment SUSPEND_TIME_AVG2= new ColumnContainment(ColumnDefinition.SUSPEND_TIME_AVG,
			new ColumnDefinition[] {
			ColumnDefinition.TDWAIT_TIME_AVG,
			ColumnDefinition.TDELWTT_TIME_AVG,
			ColumnDefinition.TDILWTT_TIME_AVG,
			ColumnDefinition.OTHER_SUSPEND_TIME});
	public static final ColumnContainment DISPWAIT_TIME_AVG= new ColumnContainment(ColumnDefinition.DISPWAIT_TIME_AVG,
			new ColumnDefinition[] {
			ColumnDefinition.QRMODDLY_TIME_AVG,
			ColumnDefinition.ROMODDLY_TIME_AVG,
			ColumnDefinition.SOMODDLY_TIME_AVG,
			ColumnDefinition.OMODDLY_TIME_AVG,
			});
	public static final ColumnContainment TDTOTAL_COUNT_AVG=new ColumnContainment(ColumnDefinition.TDTOTAL_COUNT_AVG,
			new ColumnDefinition[] {
			ColumnDefinition.TDGET_COUNT_AVG,
			ColumnDefinition.TDPUT_COUNT_AVG,
			ColumnDefinition.TDPURGE_COUNT_AVG,
			ColumnDefinition.TDOTHER_COUNT_AVG,
			});
	public static final ColumnContainment TSTOTAL_COUNT_AVG=new ColumnContainment(ColumnDefinition.TSTOTAL_COUNT_AVG,
			new ColumnDefinition[] {
			ColumnDefinition.TSGET_COUNT_AVG,
			ColumnDefinition.TSPUTAUX_COUNT_AVG,
			ColumnDefinition.TSPUTMCT_COUNT_AVG,
			ColumnDefinition.TSOTHER_COUNT_AVG,
			});
	public static final ColumnContainment MS_CPU_TIME_AVG=new ColumnContainment(ColumnDefinition.MSCPU_TIME_AVG,
			new ColumnDefinition[] {
			ColumnDefinition.ROCPU_TIME_AVG,
			});
	
	
	/**
	 * BIT24, BIT31 and BIT64 are declared before DETAIL_BIT24, DETAIL_BIT31 and DETAIL_BIT64,
	 * which reuse the same primaries with other components. A lookup by ColumnDefinition.BIT24
	 * therefore returns BIT24, not DETAIL_BIT24.
	 */
	public static final ColumnContainment BIT24 = new ColumnContainment(ColumnDefinition.BIT24,
			new ColumnDefinition[] {
			ColumnDefinition.SC24CGET_COUNT_AVG,
			ColumnDefinition.SC24UGET_COUNT_AVG,
			});
	public static final ColumnContainment BIT31 = new ColumnContainment(ColumnDefinition.BIT31,
			new ColumnDefinition[] {
			ColumnDefinition.SC31CGET_COUNT_AVG,
			ColumnDefinition.SC31UGET_COUNT_AVG,
			});
	public static final ColumnContainment BIT64 = new ColumnContainment(ColumnDefinition.BIT64,
			new ColumnDefinition[] {
			ColumnDefinition.SC64CGET_COUNT_AVG,
			ColumnDefinition.SC64UGET_COUNT_AVG,
			});
	
	public static final ColumnContainment DETAIL_BIT24 = new ColumnContainment(ColumnDefinition.BIT24,
			new ColumnDefinition[] {
			ColumnDefinition.SC24CGET,
			ColumnDefinition.SC24UGET,
			});
	public static final ColumnContainment DETAIL_BIT31 = new ColumnContainment(ColumnDefinition.BIT31,
			new ColumnDefinition[] {
			ColumnDefinition.SC31CGET,
			ColumnDefinition.SC31UGET,
			});
	public static final ColumnContainment DETAIL_BIT64 = new ColumnContainment(ColumnDefinition.BIT64,
			new ColumnDefinition[] {
			ColumnDefinition.SC64CGET,
			ColumnDefinition.SC64UGET,
			});
	
	
	
	public static final ColumnContainment FC_TOTAL_COUNT_AVG=new ColumnContainment(ColumnDefinition.FCTOTAL_COUNT_AVG,
			new ColumnDefinition[] {
			ColumnDefinition.FCGET_COUNT_AVG,
			ColumnDefinition.FCPUT_COUNT_AVG,
			ColumnDefinition.FCBROWSE_COUNT_AVG,
			ColumnDefinition.FCADD_COUNT_AVG,
			ColumnDefinition.FCDELETE_COUNT_AVG,
			});
	public static final ColumnContainment FC_TOTAL_COUNT=new ColumnContainment(ColumnDefinition.FCTOTAL_COUNT,
			new ColumnDefinition[] {
			ColumnDefinition.FCGET_COUNT,
			ColumnDefinition.FCPUT_COUNT,
			ColumnDefinition.FCBROWSE_COUNT,
			ColumnDefinition.FCADD_COUNT,
			ColumnDefinition.FCDELETE_COUNT,
			});
	/**
	 * An empty component array is accepted, and getColumnRef then returns a zero-length array;
	 * QR_CPU_TIME_AVG and QR_CPU_TIME are built the same way.
	 */
	public static final ColumnContainment PCLOADTM_TIME_AVG=new ColumnContainment(ColumnDefinition.PCLOADTM_TIME_AVG,
			new ColumnDefinition[] {
			});
	/**
	 * It is declared before USER_CPU_TIME_AVG2, which has the same primary CPU_TIME_AVG, so a
	 * lookup by CPU_TIME_AVG yields this entry with its four components.
	 */
	public static final ColumnContainment USER_CPU_TIME_AVG=new ColumnContainment(ColumnDefinition.CPU_TIME_AVG,
			new ColumnDefinition[] {
			ColumnDefinition.QRCPU_TIME_AVG,
			ColumnDefinition.MSCPU_TIME_AVG,
			ColumnDefinition.KY8CPU_TIME_AVG,
			ColumnDefinition.KY9CPU_TIME_AVG,
			});
	public static final ColumnContainment RMITIME_COUNT_AVG= new ColumnContainment(ColumnDefinition.RMITIME_COUNT_AVG,
			new ColumnDefinition[] {
			ColumnDefinition.DB2REQCT_COUNT_AVG,
			ColumnDefinition.WMQREQCT_COUNT_AVG,
			ColumnDefinition.IMSREQCT_COUNT_AVG,
			});
    public static final ColumnContainment USER_CPU_TIME_AVG2=new ColumnContainment(ColumnDefinition.CPU_TIME_AVG,new ColumnDefinition[] {
	    ColumnDefinition.CPUONCP_TIME_AVG, 
	    ColumnDefinition.CPUONSP_TIME_AVG, 
	    ColumnDefinition.CPUISSPE_TIME_AVG,
    });
	public static final ColumnContainment QR_CPU_TIME_AVG=new ColumnContainment(ColumnDefinition.QRCPU_TIME_AVG, new ColumnDefinition[] {
			});
	public static final ColumnContainment QR_CPU_TIME=new ColumnContainment(ColumnDefinition.QRCPU_TIME, new ColumnDefinition[] {
	        });
	public static final ColumnContainment KY9_CPU_TIME_AVG=new ColumnContainment(ColumnDefinition.KY9CPU_TIME_AVG, new ColumnDefinition[] {
			ColumnDefinition.J9CPU_TIME_AVG,
			ColumnDefinition.L9CPU_TIME_AVG,
			ColumnDefinition.X9CPU_TIME_AVG,
			});
    public static final ColumnContainment KY9_CPU_TIME=new ColumnContainment(ColumnDefinition.KY9CPU_TIME, new ColumnDefinition[] {
	    ColumnDefinition.J9CPU_TIME,
	    ColumnDefinition.L9CPU_TIME,
	    ColumnDefinition.X9CPU_TIME,
    });
	public static final ColumnContainment KY8_CPU_TIME_AVG=new ColumnContainment(ColumnDefinition.KY8CPU_TIME_AVG, new ColumnDefinition[] {
			ColumnDefinition.J8CPU_TIME_AVG,
			ColumnDefinition.L8CPU_TIME_AVG,
			ColumnDefinition.S8CPU_TIME_AVG,
			ColumnDefinition.T8CPU_TIME_AVG,
			ColumnDefinition.X8CPU_TIME_AVG,
			});
    public static final ColumnContainment KY8_CPU_TIME=new ColumnContainment(ColumnDefinition.KY8CPU_TIME, new ColumnDefinition[] {
	    ColumnDefinition.J8CPU_TIME,
	    ColumnDefinition.L8CPU_TIME,
	    ColumnDefinition.S8CPU_TIME,
	    ColumnDefinition.T8CPU_TIME,
	    ColumnDefinition.X8CPU_TIME,
	    });
	/**
	 * IOWAIT_TIME below lists the corresponding components in the same order, each without the
	 * _AVG suffix.
	 */
	public static final ColumnContainment IOWAIT_TIME_AVG= new ColumnContainment(ColumnDefinition.IOWAIT_TIME_AVG,
			new ColumnDefinition[] {
			ColumnDefinition.TCWAIT_TIME_AVG,
			ColumnDefinition.TSWAIT_TIME_AVG,
			ColumnDefinition.TSSHWAIT_TIME_AVG,
			ColumnDefinition.TDWAIT_TIME_AVG,
			ColumnDefinition.JCWAIT_TIME_AVG,
			ColumnDefinition.FCWAIT_TIME_AVG,
			ColumnDefinition.RLSWAIT_TIME_AVG,
			ColumnDefinition.CFDTWAIT_TIME_AVG,
			ColumnDefinition.SOWAIT_TIME_AVG,
			ColumnDefinition.ISWAIT_TIME_AVG,
			ColumnDefinition.OSOWAIT_TIME_AVG,
			ColumnDefinition.IRWAIT_TIME_AVG,
			ColumnDefinition.LU61WAIT_TIME_AVG,
			ColumnDefinition.LU62WAIT_TIME_AVG,
			ColumnDefinition.SZWAIT_TIME_AVG,
			});
    public static final ColumnContainment IOWAIT_TIME= new ColumnContainment(ColumnDefinition.IOWAIT_TIME,
		    new ColumnDefinition[] {
		    ColumnDefinition.TCWAIT_TIME,
		    ColumnDefinition.TSWAIT_TIME,
                    ColumnDefinition.TSSHWAIT_TIME,
		    ColumnDefinition.TDWAIT_TIME,
		    ColumnDefinition.JCWAIT_TIME,
		    ColumnDefinition.FCWAIT_TIME,
                    ColumnDefinition.RLSWAIT_TIME,
		    ColumnDefinition.CFDTWAIT_TIME,
		    ColumnDefinition.SOWAIT_TIME,
		    ColumnDefinition.ISWAIT_TIME,
		    ColumnDefinition.OSOWAIT_TIME,
		    ColumnDefinition.IRWAIT_TIME,
		    ColumnDefinition.LU61WAIT_TIME,
		    ColumnDefinition.LU62WAIT_TIME,
		    ColumnDefinition.SZWAIT_TIME,
		    });
	/**
	 * Its only component, SUSPEND_TIME_AVG, is also the primary of the three SUSPEND_TIME_AVG
	 * entries above, so this entry sits one level above them.
	 */
	public static final ColumnContainment UNCAPTURED_WAIT_TIME_AVG= new ColumnContainment(ColumnDefinition.UNCAPTURED_WAIT_TIME_AVG,
			new ColumnDefinition[] {
			ColumnDefinition.SUSPEND_TIME_AVG,
			});
    public static final ColumnContainment UNCAPTURED_WAIT_TIME= new ColumnContainment(ColumnDefinition.UNCAPTURED_WAIT_TIME,
	    new ColumnDefinition[] {
	    ColumnDefinition.SUSPEND_TIME,
	    });
	/**
	 * OTHER_WAIT_TIME below holds the same components in the same order, each without the _AVG
	 * suffix.
	 */
	public static final ColumnContainment OTHER_WAIT_TIME_AVG= 
		new ColumnContainment(ColumnDefinition.OTHER_WAIT_TIME_AVG,
			new ColumnDefinition[] {
			ColumnDefinition.DSPDELAY_TIME_AVG,
			ColumnDefinition.ENQDELAY_TIME_AVG,
			ColumnDefinition.GNQDELAY_TIME_AVG,
			ColumnDefinition.ICDELAY_TIME_AVG,
			ColumnDefinition.LOCKDLAY_TIME_AVG,
			ColumnDefinition.WAITEXT_TIME_AVG,
			ColumnDefinition.WAITCICS_TIME_AVG,
			ColumnDefinition.RUNTRWTT_TIME_AVG,
			ColumnDefinition.DFHSYNC_TIME_AVG,
			ColumnDefinition.RQRWAIT_TIME_AVG,
			ColumnDefinition.RQPWAIT_TIME_AVG,
			ColumnDefinition.SYNCDLY_TIME_AVG,
			ColumnDefinition.MAXOTDLY_TIME_AVG,
			ColumnDefinition.MAXJTDLY_TIME_AVG,
			ColumnDefinition.MAXSTDLY_TIME_AVG,
			ColumnDefinition.MAXTTDLY_TIME_AVG,
			ColumnDefinition.MAXXTDLY_TIME_AVG,
			ColumnDefinition.DSCHMDLY_TIME_AVG,
			ColumnDefinition.RRMSWAIT_TIME_AVG,
			ColumnDefinition.PTPWAIT_TIME_AVG,
			ColumnDefinition.JVMTHDWT_TIME_AVG,
			ColumnDefinition.DSTCBMWT_TIME_AVG,
			ColumnDefinition.DSMMSCWT_TIME_AVG,
			ColumnDefinition.TDILWTT_TIME_AVG,
			ColumnDefinition.TDELWTT_TIME_AVG,
			ColumnDefinition.FCXCWTT_TIME_AVG,
			ColumnDefinition.FCVSWTT_TIME_AVG,
			ColumnDefinition.ISALWTT_TIME_AVG,
			ColumnDefinition.TCALWTT_TIME_AVG,
			ColumnDefinition.DB2CONWT_TIME_AVG,
			ColumnDefinition.DB2RDYQW_TIME_AVG,
			ColumnDefinition.WMQGETWT_TIME_AVG});
    public static final ColumnContainment OTHER_WAIT_TIME=new ColumnContainment(ColumnDefinition.OTHER_WAIT_TIME,
	    new ColumnDefinition[]{
	            ColumnDefinition.DSPDELAY_TIME,
	            ColumnDefinition.ENQDELAY_TIME,
	            ColumnDefinition.GNQDELAY_TIME,
	            ColumnDefinition.ICDELAY_TIME,
	            ColumnDefinition.LOCKDLAY_TIME,
	            ColumnDefinition.WAITEXT_TIME,
	            ColumnDefinition.WAITCICS_TIME,
	            ColumnDefinition.RUNTRWTT_TIME,
	            ColumnDefinition.DFHSYNC_TIME,
	            ColumnDefinition.RQRWAIT_TIME,
	            ColumnDefinition.RQPWAIT_TIME,
	            ColumnDefinition.SYNCDLY_TIME,
	            ColumnDefinition.MAXOTDLY_TIME,
	            ColumnDefinition.MAXJTDLY_TIME,
	            ColumnDefinition.MAXSTDLY_TIME,
	            ColumnDefinition.MAXTTDLY_TIME,
	            ColumnDefinition.MAXXTDLY_TIME,
	            ColumnDefinition.DSCHMDLY_TIME,
	            ColumnDefinition.RRMSWAIT_TIME,
	            ColumnDefinition.PTPWAIT_TIME,
	            ColumnDefinition.JVMTHDWT_TIME,
	            ColumnDefinition.DSTCBMWT_TIME,
	            ColumnDefinition.DSMMSCWT_TIME,
	            ColumnDefinition.TDILWTT_TIME,
	            ColumnDefinition.TDELWTT_TIME,
	            ColumnDefinition.FCXCWTT_TIME,
	            ColumnDefinition.FCVSWTT_TIME,
	            ColumnDefinition.ISALWTT_TIME,
	            ColumnDefinition.TCALWTT_TIME,
	            ColumnDefinition.DB2CONWT_TIME,
	            ColumnDefinition.DB2RDYQW_TIME,
	            ColumnDefinition.WMQGETWT_TIME, 
        });
		public static final ColumnContainment RESPONSE_TIME_AVG=new ColumnContainment(ColumnDefinition.RESPONSE_TIME_AVG,
			new ColumnDefinition[] {
			ColumnDefinition.MSCPU_TIME_AVG,
			ColumnDefinition.KY9CPU_TIME_AVG,
			ColumnDefinition.KY8CPU_TIME_AVG,
			ColumnDefinition.QRCPU_TIME_AVG,
			});
		public static final ColumnContainment RESPONSE_TIME=new ColumnContainment(ColumnDefinition.RESPONSE_TIME,
			new ColumnDefinition[] {
			ColumnDefinition.MSCPU_TIME,
			ColumnDefinition.KY9CPU_TIME,
			ColumnDefinition.KY8CPU_TIME,
			ColumnDefinition.QRCPU_TIME,
			});
	
	/**
	 * Its primary is PROGRAM_REQUESTS, the same as the PROGRAM_REQUESTS entry below. As the
	 * earlier of the two, this is what getByColumnDefinition(ColumnDefinition.PROGRAM_REQUESTS)
	 * returns.
	 */
	public static final ColumnContainment PROGRAM_REQUESTS_AVG=new ColumnContainment(ColumnDefinition.PROGRAM_REQUESTS, 
		new ColumnDefinition[] {
	        ColumnDefinition.PCLINK_COUNT_AVG, 
	        ColumnDefinition.PCDPL_COUNT_AVG, 
                ColumnDefinition.PCLOAD_COUNT_AVG, 
	        ColumnDefinition.PCXCTL_COUNT_AVG, 
                ColumnDefinition.PCLURM_COUNT_AVG,
    	});

    public static final ColumnContainment PROGRAM_REQUESTS=new ColumnContainment(ColumnDefinition.PROGRAM_REQUESTS, 
	    new ColumnDefinition[] {
	     ColumnDefinition.PCLINK_COUNT, 
	     ColumnDefinition.PCDPL_COUNT, 
	     ColumnDefinition.PCLOAD_COUNT, 
	     ColumnDefinition.PCXCTL_COUNT, 
	     ColumnDefinition.PCLURM_COUNT,
    	});
    
	
	/**
	 * Creates the shared list on the first call and returns that same list object every time, not
	 * a copy. Anything a caller adds to or removes from it changes what getByColumnDefinition
	 * searches.
	 */
	public static List<ColumnContainment> getDefinitions() {
		if (definitions == null) {
			definitions = new ArrayList<ColumnContainment>();
		}
		return definitions;
	}
	
	/**
	 * The primary column definition
	 */
	private ColumnDefinition primary;
	
	/**
	 * The secondary columns being contained by the primary
	 */
	private ColumnDefinition[] columnRef;
	
	
	/**
	 * @return the primary in this containment
	 */
	public ColumnDefinition getPrimary() {
		return primary;
	}	
	
	/**
	 * Passes null to getLabel. toString returns this label, so it is the text produced whenever an
	 * entry is converted to a string.
	 */
	public String getPrimaryLabel() {
		return primary.getLabel(null);
	}
	
	/**
	 * Return the list of secondary samples
	 */
	public ColumnDefinition[] getColumnRef() {
		// Returns the stored array itself, so a change to its elements alters this entry for every
		// holder of it.
		return columnRef;
	}
	
	
	/**
	 * Stores the array reference as given, then registers the instance. No check is made for a
	 * repeated primary, so every construction, including one made outside this class, appends one
	 * more entry after the constants.
	 */
	public ColumnContainment(ColumnDefinition primary, ColumnDefinition[] columnRefs) {
		this.primary	 = primary;
		this.columnRef	 = columnRefs;	
		
		getDefinitions().add(this);
	}
	
	/*
	 * Get the containment whose primary is the given column definition
	 */
	public static ColumnContainment getByColumnDefinition(ColumnDefinition inDefn) {
		// Scans linearly in registration order, and the first entry whose primary equals inDefn
		// wins. For example, getByColumnDefinition(ColumnDefinition.SUSPEND_TIME_AVG) checks
		// DISPATCH_TIME_AVG first, then stops at SUSPEND_TIME_AVG and never reaches
		// SUSPEND_TIME_AVG1.
		for (ColumnContainment reference: getDefinitions()) {
			if (reference.primary.equals(inDefn)) {
				return reference;
			}
		}	
		// Reached when no registered entry has a matching primary, so callers must handle a null
		// result.
		return null;
	}		
	
	@Override
	public String toString() {
		return getPrimaryLabel();
	}
}
