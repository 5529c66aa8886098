/*
 * Wraps a read-only dynamic storage area so that two values, the cushion and the limit, can be
 * changed while everything else stays as the wrapped object reports it. setCushion and setLimit
 * compare the new value with the wrapped one. A match stores null under the CUSHION or LIMIT key;
 * a difference is validated and stored in its string form. getCushion and getLimit read those keys
 * first and decode any entry, otherwise asking the wrapped object, and all other getters forward
 * directly. getRecord returns a keyed copy of the pending record for sending, and isDirty is true
 * while that record is not empty.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DynamicStorageAreaType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IDynamicStorageArea;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableDynamicStorageArea;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable DynamicStorageArea: changed values are kept, in their external form, in a pending CICSDSA record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableDynamicStorageArea extends MutableCICSResource implements IMutableDynamicStorageArea {

	/**
	 * Baseline for both setters and source of every unedited value; the class only reads from it.
	 */
	private final IDynamicStorageArea delegate;

	/**
	 * Pending edits held as strings; CUSHION and LIMIT are the only keys this class writes.
	 */
	private final MutableSMRecord record;

	public MutableDynamicStorageArea(ICPSM cpsm, IContext context, IDynamicStorageArea delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		// Empty at construction, so a new wrapper is not dirty and every getter reports the
		// wrapped values.
		this.record = new MutableSMRecord("CICSDSA");
	}

	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		// The key goes on the copy, not on the field, so the field keeps only edited values and
		// isDirty is unaffected by keying.
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * Any entry in the pending record counts, whichever of the two keys it is under.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	public String getName() {
		return delegate.getName();
	}

	/**
	 * Size and the other forwarding getters have no pending entry to check, so they return
	 * whatever the wrapped object reports, even after an edit to the cushion or limit.
	 */
	public Long getSize() {
		return delegate.getSize();
	}

	public Long getCushion() {
		// A non-null CUSHION entry is an edit not yet sent and takes priority; a missing or null
		// entry falls back to the delegate.
		String result = record.get("CUSHION");
		if (result == null) {
			return delegate.getCushion();
		}
		// Decodes the stored string to a Long with the record's normalizers, the same ones
		// setCushion used to encode it.
		return ((CICSAttribute<Long>) DynamicStorageAreaType.CUSHION).get(result, record.getNormalizers());
	}

	public Long getPgmoniu() {
		return delegate.getPgmoniu();
	}

	public Long getGetmtotl() {
		return delegate.getGetmtotl();
	}

	public Long getFremtotl() {
		return delegate.getFremtotl();
	}

	public Long getAsubtotl() {
		return delegate.getAsubtotl();
	}

	public Long getDsubtotl() {
		return delegate.getDsubtotl();
	}

	public Long getNstgtotl() {
		return delegate.getNstgtotl();
	}

	public Long getStgstotl() {
		return delegate.getStgstotl();
	}

	public Long getNstgcurr() {
		return delegate.getNstgcurr();
	}

	public Long getStgshwm() {
		return delegate.getStgshwm();
	}

	public Long getStgpwcnt() {
		return delegate.getStgpwcnt();
	}

	public Long getStgcrelc() {
		return delegate.getStgcrelc();
	}

	public Long getStgsosc() {
		return delegate.getStgsosc();
	}

	public String getStgsost() {
		return delegate.getStgsost();
	}

	public Long getStgnsubp() {
		return delegate.getStgnsubp();
	}

	public Long getStgfsize() {
		return delegate.getStgfsize();
	}

	public Long getStglsize() {
		return delegate.getStglsize();
	}

	public Long getStgvtotl() {
		return delegate.getStgvtotl();
	}

	public LocationValue getLocation() {
		return delegate.getLocation();
	}

	public AccesstypeValue getAccesstype() {
		return delegate.getAccesstype();
	}

	public Long getStghwm() {
		return delegate.getStghwm();
	}

	public Long getLimit() {
		// Same override rule as getCushion under the LIMIT key: a pending value wins, otherwise
		// the wrapped limit is returned.
		String result = record.get("LIMIT");
		if (result == null) {
			return delegate.getLimit();
		}
		// Decoding mirrors the encoding in setLimit, both using the record's normalizers.
		return ((CICSAttribute<Long>) DynamicStorageAreaType.LIMIT).get(result, record.getNormalizers());
	}

	public String getPoolpctfree() {
		return delegate.getPoolpctfree();
	}

	public String getPctfree() {
		return delegate.getPctfree();
	}

	public StgprotectValue getStgprotect() {
		return delegate.getStgprotect();
	}

	public RntpgprotectValue getRntpgprotect() {
		return delegate.getRntpgprotect();
	}

	public TrnisolationValue getTrnisolation() {
		return delegate.getTrnisolation();
	}

	public Long getHwmfree() {
		return delegate.getHwmfree();
	}

	public Long getLwmfree() {
		return delegate.getLwmfree();
	}

	public Long getCurunqssusrs() {
		return delegate.getCurunqssusrs();
	}

	public Long getCumunqssusrs() {
		return delegate.getCumunqssusrs();
	}

	public Long getHwmunqssusrs() {
		return delegate.getHwmunqssusrs();
	}

	public Long getCurcmnssusrs() {
		return delegate.getCurcmnssusrs();
	}

	public Long getCumcmnssusrs() {
		return delegate.getCumcmnssusrs();
	}

	public Long getHwmcmnssusrs() {
		return delegate.getHwmcmnssusrs();
	}

	public Long getCurralloc() {
		return delegate.getCurralloc();
	}

	public Long getHwmalloc() {
		return delegate.getHwmalloc();
	}

	public Long getExtentscurr() {
		return delegate.getExtentscurr();
	}

	public Long getExtentsadded() {
		return delegate.getExtentsadded();
	}

	public Long getExtentsdeltd() {
		return delegate.getExtentsdeltd();
	}

	public String getTimewaitmvs() {
		return delegate.getTimewaitmvs();
	}

	public Long getReqswaitmvs() {
		return delegate.getReqswaitmvs();
	}

	public Long getMemlimit() {
		return delegate.getMemlimit();
	}

	public Long getGetstorsize() {
		return delegate.getGetstorsize();
	}

	public Long getAsactive() {
		return delegate.getAsactive();
	}

	public Long getHwmasactive() {
		return delegate.getHwmasactive();
	}

	public Long getGdsaactive() {
		return delegate.getGdsaactive();
	}

	public Long getHwmgdsaactiv() {
		return delegate.getHwmgdsaactiv();
	}

	public Long getAtbcushrels() {
		return delegate.getAtbcushrels();
	}

	public Long getAtbcushlimit() {
		return delegate.getAtbcushlimit();
	}

	public void setCushion(Long value) {
		// Objects.equals makes null equal null, so setting the wrapped value again cancels an
		// edit. With the wrapped cushion at 64, setCushion(128) and then setCushion(64) leaves a
		// null entry, and getCushion returns 64 from the delegate.
		if (Objects.equals(value, delegate.getCushion())) {
			record.set("CUSHION", null);
		} else {
			// Reached only for a differing value, so restoring the original is never refused, and
			// validation happens before the record is touched.
			DynamicStorageAreaType.CUSHION.validate(value);
			// Stores the string form produced with the record's normalizers, which getCushion
			// decodes.
			record.set("CUSHION", ((CICSAttribute<Long>) DynamicStorageAreaType.CUSHION).set(value, record.getNormalizers()));
		}
	}

	public void setLimit(Long value) {
		// Same rule as setCushion: a value equal to the wrapped limit, null included, puts null
		// under LIMIT instead of recording a change.
		if (Objects.equals(value, delegate.getLimit())) {
			record.set("LIMIT", null);
		} else {
			// Only a changed limit is validated, and that happens before the record is touched.
			DynamicStorageAreaType.LIMIT.validate(value);
			// Encoded with the record's normalizers so that getLimit can decode it.
			record.set("LIMIT", ((CICSAttribute<Long>) DynamicStorageAreaType.LIMIT).set(value, record.getNormalizers()));
		}
	}

	public DynamicStorageAreaType getObjectType() {
		return DynamicStorageAreaType.getInstance();
	}

	public IDynamicStorageAreaReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Resolves an attribute to its getter by reference identity against the DynamicStorageAreaType
	 * constants. Going through the getters means pending CUSHION and LIMIT edits are returned
	 * rather than the wrapped values.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == DynamicStorageAreaType.NAME) {
			return (V) getName();
		}
		if (attribute == DynamicStorageAreaType.SIZE) {
			return (V) getSize();
		}
		if (attribute == DynamicStorageAreaType.CUSHION) {
			return (V) getCushion();
		}
		if (attribute == DynamicStorageAreaType.PGMONIU) {
			return (V) getPgmoniu();
		}
		if (attribute == DynamicStorageAreaType.GETMTOTL) {
			return (V) getGetmtotl();
		}
		if (attribute == DynamicStorageAreaType.FREMTOTL) {
			return (V) getFremtotl();
		}
		if (attribute == DynamicStorageAreaType.ASUBTOTL) {
			return (V) getAsubtotl();
		}
		if (attribute == DynamicStorageAreaType.DSUBTOTL) {
			return (V) getDsubtotl();
		}
		if (attribute == DynamicStorageAreaType.NSTGTOTL) {
			return (V) getNstgtotl();
		}
		if (attribute == DynamicStorageAreaType.STGSTOTL) {
			return (V) getStgstotl();
		}
		if (attribute == DynamicStorageAreaType.NSTGCURR) {
			return (V) getNstgcurr();
		}
		if (attribute == DynamicStorageAreaType.STGSHWM) {
			return (V) getStgshwm();
		}
		if (attribute == DynamicStorageAreaType.STGPWCNT) {
			return (V) getStgpwcnt();
		}
		if (attribute == DynamicStorageAreaType.STGCRELC) {
			return (V) getStgcrelc();
		}
		if (attribute == DynamicStorageAreaType.STGSOSC) {
			return (V) getStgsosc();
		}
		if (attribute == DynamicStorageAreaType.STGSOST) {
			return (V) getStgsost();
		}
		if (attribute == DynamicStorageAreaType.STGNSUBP) {
			return (V) getStgnsubp();
		}
		if (attribute == DynamicStorageAreaType.STGFSIZE) {
			return (V) getStgfsize();
		}
		if (attribute == DynamicStorageAreaType.STGLSIZE) {
			return (V) getStglsize();
		}
		if (attribute == DynamicStorageAreaType.STGVTOTL) {
			return (V) getStgvtotl();
		}
		if (attribute == DynamicStorageAreaType.LOCATION) {
			return (V) getLocation();
		}
		if (attribute == DynamicStorageAreaType.ACCESSTYPE) {
			return (V) getAccesstype();
		}
		if (attribute == DynamicStorageAreaType.STGHWM) {
			return (V) getStghwm();
		}
		if (attribute == DynamicStorageAreaType.LIMIT) {
			return (V) getLimit();
		}
		if (attribute == DynamicStorageAreaType.POOLPCTFREE) {
			return (V) getPoolpctfree();
		}
		if (attribute == DynamicStorageAreaType.PCTFREE) {
			return (V) getPctfree();
		}
		if (attribute == DynamicStorageAreaType.STGPROTECT) {
			return (V) getStgprotect();
		}
		if (attribute == DynamicStorageAreaType.RNTPGPROTECT) {
			return (V) getRntpgprotect();
		}
		if (attribute == DynamicStorageAreaType.TRNISOLATION) {
			return (V) getTrnisolation();
		}
		if (attribute == DynamicStorageAreaType.HWMFREE) {
			return (V) getHwmfree();
		}
		if (attribute == DynamicStorageAreaType.LWMFREE) {
			return (V) getLwmfree();
		}
		if (attribute == DynamicStorageAreaType.CURUNQSSUSRS) {
			return (V) getCurunqssusrs();
		}
		if (attribute == DynamicStorageAreaType.CUMUNQSSUSRS) {
			return (V) getCumunqssusrs();
		}
		if (attribute == DynamicStorageAreaType.HWMUNQSSUSRS) {
			return (V) getHwmunqssusrs();
		}
		if (attribute == DynamicStorageAreaType.CURCMNSSUSRS) {
			return (V) getCurcmnssusrs();
		}
		if (attribute == DynamicStorageAreaType.CUMCMNSSUSRS) {
			return (V) getCumcmnssusrs();
		}
		if (attribute == DynamicStorageAreaType.HWMCMNSSUSRS) {
			return (V) getHwmcmnssusrs();
		}
		if (attribute == DynamicStorageAreaType.CURRALLOC) {
			return (V) getCurralloc();
		}
		if (attribute == DynamicStorageAreaType.HWMALLOC) {
			return (V) getHwmalloc();
		}
		if (attribute == DynamicStorageAreaType.EXTENTSCURR) {
			return (V) getExtentscurr();
		}
		if (attribute == DynamicStorageAreaType.EXTENTSADDED) {
			return (V) getExtentsadded();
		}
		if (attribute == DynamicStorageAreaType.EXTENTSDELTD) {
			return (V) getExtentsdeltd();
		}
		if (attribute == DynamicStorageAreaType.TIMEWAITMVS) {
			return (V) getTimewaitmvs();
		}
		if (attribute == DynamicStorageAreaType.REQSWAITMVS) {
			return (V) getReqswaitmvs();
		}
		if (attribute == DynamicStorageAreaType.MEMLIMIT) {
			return (V) getMemlimit();
		}
		if (attribute == DynamicStorageAreaType.GETSTORSIZE) {
			return (V) getGetstorsize();
		}
		if (attribute == DynamicStorageAreaType.ASACTIVE) {
			return (V) getAsactive();
		}
		if (attribute == DynamicStorageAreaType.HWMASACTIVE) {
			return (V) getHwmasactive();
		}
		if (attribute == DynamicStorageAreaType.GDSAACTIVE) {
			return (V) getGdsaactive();
		}
		if (attribute == DynamicStorageAreaType.HWMGDSAACTIV) {
			return (V) getHwmgdsaactiv();
		}
		if (attribute == DynamicStorageAreaType.ATBCUSHRELS) {
			return (V) getAtbcushrels();
		}
		if (attribute == DynamicStorageAreaType.ATBCUSHLIMIT) {
			return (V) getAtbcushlimit();
		}
		// Any attribute not matched above, including an equal but distinct instance, is left to
		// the inherited lookup.
		return super.getAttributeValue(attribute);
	}
}
