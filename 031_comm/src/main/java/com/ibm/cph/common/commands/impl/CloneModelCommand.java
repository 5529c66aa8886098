package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.connections.IJobSubmission;
import com.ibm.cph.common.model.clone.clonemodel.CloneResponse;
import com.ibm.cph.common.model.clone.clonemodel.PreCloneResponse;
import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.DAModelFactory;
import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.damodel.MVSImage;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Clones a region as the pre-clone proposed and the wizard chose: the server copies its data sets,
 * members and JCL; the model gets a new region of the same kind with the new APPLID, SYSID, job
 * name and policies (no stop policy unless one was given), on the chosen MVS image, in the chosen
 * CICSplex, CMAS and CICS groups (the source's MVS image, CICSplex and CMAS where none is named).
 */
public class CloneModelCommand extends AbstractRequestModelCommand {

	private final PreCloneResponse preClone;
	private CloneResponse cloneResponse;
	private ICICSRegion clone;
	/**
	 * Zero means no time was set, and apply then leaves the date alone.
	 */
	private long timestamp;

	public CloneModelCommand(PreCloneResponse preClone, IJobSubmission details) {
		super("POST", "Clone/Clone", preClone); //$NON-NLS-1$ //$NON-NLS-2$
		this.preClone = preClone;
		if (details != null) {
			setParameter("JOBCARD", details.getJobCardDef()); //$NON-NLS-1$
		}
	}

	/** The two names are the column names of the name transform rules the clone uses. */
	public CloneModelCommand(PreCloneResponse preClone, IJobSubmission details, String sourceName, String targetName) {
		this(preClone, details);
	}

	public void setCloneResponse(CloneResponse response) {
		this.cloneResponse = response;
	}

	/** The time the server cloned the region at: the new region's date once applied. */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
		// This may be called before or after apply; after apply it dates the clone directly.
		if (clone != null) {
			clone.setLastModifiedDate(timestamp);
		}
	}

	/** The new region, once applied. */
	public ICICSRegion getClone() {
		return clone;
	}

	@Override
	public boolean canApply(RootModelElement root) throws CPHModelCommandException {
		// Only the ID is checked here; apply casts the source to a region.
		find(root, preClone.getSourceID(), null);
		PreCloneModelCommand.checkNewNames(root, preClone.getNewApplid(), preClone.getNewSysid());
		return true;
	}

	public void apply(RootModelElement root, DAModelElementCreationFactory factory) throws CPHModelCommandException {
		// The names are checked again, so a clash that appeared after canApply is still refused.
		canApply(root);
		ICICSRegion source = find(root, preClone.getSourceID(), (ICICSRegion) null);
		// The clone is of the same class as the source, so a managed source gives a managed clone.
		// The cast below relies on that.
		clone = (ICICSRegion) DAModelFactory.eINSTANCE.create(source.eClass());
		// The attributes are copied before the new names and policies overwrite them.
		copyAttributes(source, clone);
		factory.add(clone, root);
		if (cloneResponse != null) {
			// A server ID, when given, replaces the ID the clone has after being added.
			setServerID(clone, cloneResponse.getNewRegionIdentifier());
		}
		clone.setApplid(preClone.getNewApplid());
		clone.setSysid(preClone.getNewSysid());
		// The job name falls back to the APPLID. For example, with no job name and APPLID CICSA1,
		// the job name is CICSA1.
		clone.setJobName(preClone.getNewJobName() != null ? preClone.getNewJobName() : preClone.getNewApplid());
		String image = preClone.getNewLPARID();
		// This lookup runs after the clone was added. An unknown image ID throws ELEMENT_NOT_FOUND
		// and leaves the changes made so far in place.
		clone.setMVSImage(image != null ? find(root, image, (MVSImage) null) : source.getMVSImage());
		// Policies are copied, so the clone gets its own objects rather than the pre-clone's or
		// the source's. The stop policy comes only from the pre-clone.
		clone.setStartPolicy(copy(preClone.getNewStartPolicy() != null ? preClone.getNewStartPolicy() : source.getStartPolicy()));
		clone.setStopPolicy(copy(preClone.getNewStopPolicy()));
		// a new region has not run: no status, no job of its own
		clone.setStatus(null);
		clone.setJobID(null);
		if (source instanceof IManagedCICSRegion) {
			IManagedCICSRegion from = (IManagedCICSRegion) source;
			IManagedCICSRegion managed = (IManagedCICSRegion) clone;
			// The MAS name falls back to the APPLID.
			managed.setMASName(preClone.getNewMASName() != null ? preClone.getNewMASName() : preClone.getNewApplid());
			String plex = preClone.getNewCICSplexID(), cmas = preClone.getNewManagingCMASID();
			managed.setCICSplex(plex != null ? find(root, plex, (CICSplex) null) : from.getCICSplex());
			// A new CICSplex also becomes the managing CICSplex; otherwise both come from the
			// source.
			managed.setManagingCICSplex(plex != null ? managed.getCICSplex() : from.getManagingCICSplex());
			managed.setManagingCMAS(cmas != null ? find(root, cmas, (ICMAS) null) : from.getManagingCMAS());
			// The group list must not be null, and every group ID must exist.
			for (String group : preClone.getNewCPSMGroupIDs()) {
				CICSGroup target = find(root, group, (CICSGroup) null);
				target.getIManagedRegionDefinitions().add(managed);
				factory.modified(target, root);
			}
		}
		if (timestamp != 0) {
			clone.setLastModifiedDate(timestamp);
		}
		if (clone.getMVSImage() != null) {
			// The image now holds a new region, so it is marked as changed.
			factory.modified(clone.getMVSImage(), root);
		}
	}

	private static <T extends org.eclipse.emf.ecore.EObject> T copy(T object) {
		// Null passes through unchanged.
		return object == null ? null : EcoreUtil.copy(object);
	}
}
