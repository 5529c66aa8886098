package com.ibm.cics.pa.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.definitions.ProfilerLayout;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.views.profiler.ProfileView;

import java.sql.Time;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * This keeps track of the data for the base and the variant in a profiler view.
 * 
 *
 */
public class ProfilerPairing {

	private static final Debug debug = new Debug(ProfilerPairing.class);
	
	/** Reference to start date **/
	private Date baseDate;
	/** Reference to start time **/
	private Time baseTime;

	/** Reference to variant start date **/
	private Date variantDate;
	/** Reference to variant start time **/
	private Time variantTime;
	
	/** Summary of base data **/
	private ProfilerBucket baseBucket = ProfilerBucket.getBaseInstance();
	/** Summary of variant data **/
	private ProfilerBucket variantBucket = ProfilerBucket.getVariantInstance();
	
	/** Hold the status of the pairing... */
	private Set<String> status = new HashSet<String>();
	
	private ProfileView view;
			
	private static ProfilerPairing instance = null;

	private ProfilerPairing(){
		
	}

	/**
	 * Create profile pairing object
	 * @param baseApplid
	 * @param baseTransaction
	 * @param baseDate
	 * @param baseTime
	 * @param variantApplid
	 * @param variantTransaction
	 * @param variantDate
	 * @param variantTime
	 * @return the shared pairing instance
	 */
	public static ProfilerPairing createProfilePairing(
			String baseApplid,
			String baseTransaction,
			Date baseDate,
			Time baseTime,
			String variantApplid,
			String variantTransaction,
			Date variantDate,
			Time variantTime
			){
		
		debug.enter("createProfilePairing");
		if (instance == null){
			instance = new ProfilerPairing();			
			// The class name stays in the status set until removed, so a newly made pairing never
			// reports itself populated until something calls stopStatus with that name or
			// initialiseStatus.
			instance.status.add(ProfilerPairing.class.getName());
		}
				
		instance.baseDate = baseDate;
		instance.baseTime = baseTime;
		
		instance.variantDate = variantDate;
		instance.variantTime = variantTime;
				
		// Both buckets are cleared on every call, so any caller still holding the earlier pairing
		// sees its data vanish.
		instance.baseBucket.createFor(baseApplid, baseTransaction);
		instance.variantBucket.createFor(variantApplid, variantTransaction);
		debug.exit("createProfilePairing",instance.toString());
		
		return instance; 
	}
	
	/**
	 * The pairing object is a singleton, it follows that this method will indicate whether it has actually been initialised with data contained therein. 
	 * @return
	 */
	public static boolean pairingInitialised(){
		if (instance != null){
			return true;
		}else{
			return false;
		}
	}
	public ProfilerBucket getBaseBucket() {
		return baseBucket;
	}
	public ProfilerBucket getVariantBucket(){
		return variantBucket;
	}
	
	/**
	* Makes a human readable description of what the pairing is comparing
	* @return
	 */
	public String getDescription(){
		return MessageFormat.format(Messages.getString("Profiler_description"), baseBucket.getApplid(),baseBucket.getTransaction(),variantBucket.getApplid(),variantBucket.getTransaction());						 //$NON-NLS-1$
	}
	
	/**
	 * This determines whether the set of data held within is actually populated
	 * @return
	 */
	public boolean isPopulated(){
		// Populated means there is no outstanding job name in the status set, not that the buckets
		// hold rows.
		return status.isEmpty();
	}

	/**
	 * In order to ensure that all thread activity is completed, you should {@link #startStatus(String)} and {@link #stopStatus(String)} pairs.
	 */
	public synchronized void initialiseStatus(){
		// Replaces the set wholesale, dropping every outstanding job including the initial
		// class-name marker.
		status = new HashSet<String>();
	}
		
	public synchronized void startStatus(String jobString){
		debug.enter("startStatus",jobString);
		status.add(jobString);
		debug.exit("startStatus",status.size());
	}

	public synchronized void stopStatus(String jobString){
		debug.enter("stopStatus",jobString);
		status.remove(jobString);
		// The view is told only when the last outstanding job finishes; adviseWhenPopulated covers
		// a view that registers after that point.
		if (status.isEmpty()){			
			if (view != null){
				view.setContent(this);
			}
		}			
		debug.exit("stopStatus",status.size());
	}
	/**
	 * @return the baseDate
	 */
	public Date getBaseDate() {
		return baseDate;
	}

	/**
	 * @return the baseTime
	 */
	public Time getBaseTime() {
		return baseTime;
	}
	
	/**
	 * @return the baseDate,baseTime
	 */
	public PBKey getBaseDatum() {
		if (baseDate == null){
			if (getBaseBucket().getSize() > 0){
				// With no base date given, the middle key becomes the datum, e.g. 7 keys gives
				// index 3, and is stored so later calls return the same point.
				PBKey key = getBaseBucket().getKeyAtLocation(getBaseBucket().getSize()/2);
				baseDate = key.getDate();
				baseTime = key.getTime();
				return key;
			}else{
				return null;
			}
		}else{
			return new PBKey(baseDate,baseTime);
		}				
	}
	
	public int getBaseDisplacement() {		
		PBKey datum = getBaseDatum();
		// Returns 0 both when the datum sits at index 0 and when it is not found, so a date and
		// time absent from the bucket looks like the first position.
		for (int i = 0; i < getBaseTotal(); i++){
			if (baseBucket.getAllKeys()[i].equals(datum)){				
				return i ;
			} 
		}		
		return 0;		
	}


	public int getBaseTotal() {
		return baseBucket.getSize();
	}


	public PBKey getVariantDatum() {
		if (variantDate == null){
			if (getVariantBucket().getSize() > 0){
				PBKey key = getVariantBucket().getKeyAtLocation(getVariantBucket().getSize()/2);
				variantDate = key.getDate();
				variantTime = key.getTime();
				return key;
			}else{
				return null;
			}
		}else{
			return new PBKey(variantDate,variantTime);
		}				
	}


	public int getVariantDisplacement() {
		PBKey datum = getVariantDatum();
		for (int i = 0; i < variantBucket.getSize(); i++){
			if (variantBucket.getAllKeys()[i].equals(datum)){				
				return i ;
			}
		}		
		return 0;
	}
	public int getVariantTotal() {
		return variantBucket.getSize();
	}

	/**
	 * @return the variantDate
	 */
	public Date getVariantDate() {
		return variantDate;
	}

	/**
	 * @return the variantTime
	 */
	public Time getVariantTime() {
		return variantTime;
	}
	
	public static ProfilerPairing getEmptyPairing(){
		Date aDate = new Date();
		ProfilerPairing pp = createProfilePairing("APPLID","TRAN",aDate,new Time(aDate.getTime()),
				"APPLID","TRAN",aDate,new Time(aDate.getTime()));
		// The start and stop pair removes nothing that was added, but it does fire view.setContent
		// when the status set is already empty.
		pp.startStatus("Touch");
		pp.stopStatus("Touch");
		return pp;
	}
	
	/**
	 * Find the maximum value for this view pairing.
	 * @param position
	 * @return
	 */
	public double getMaximumValue(int position) {
		return Math.max(baseBucket.getMaximumValue(position), variantBucket.getMaximumValue(position));
	}
	/**
	 * Find the maximum value for this view pairing.
	 * @param layout
	 * @return
	 */
	public double getMaximumValue(ProfilerLayout layout) {
		return Math.max(baseBucket.getMaximumValue(layout),
				variantBucket.getMaximumValue(layout));
	}
	public void adviseWhenPopulated(ProfileView profileView) {
		this.view = profileView;
		if (status.isEmpty()){			
			// Called straight away if nothing is outstanding; otherwise stopStatus delivers it
			// later.
			view.setContent(this);
		}
	}	 
}
