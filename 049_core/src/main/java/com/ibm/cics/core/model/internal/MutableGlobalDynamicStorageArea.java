/*
 * Wraps an IGlobalDynamicStorageArea so that only two Long limits, SMSDSALIMIT and SMSEDSALIMIT,
 * can change; every other value is read from the delegate on each call. The two setters validate a
 * value that differs from the delegate's and store its string form in the pending "CICSSTOR"
 * record. The matching getters convert that string back, or fall back to the delegate when no
 * entry exists. getAttributeValue maps each GlobalDynamicStorageAreaType constant to its getter by
 * identity, so generic lookups see pending edits too. getRecord returns a new record with this
 * object's key set.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.GlobalDynamicStorageAreaType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IGlobalDynamicStorageArea;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableGlobalDynamicStorageArea;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable GlobalDynamicStorageArea: changed values are kept, in their external form, in a pending CICSSTOR record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableGlobalDynamicStorageArea extends MutableCICSResource implements IMutableGlobalDynamicStorageArea {

	/**
	 * Source of every value that has no pending entry, and the baseline both setters compare
	 * against. The same object is handed to super, so this class and its parent read one delegate.
	 */
	private final IGlobalDynamicStorageArea delegate;

	/**
	 * Holds pending edits under record type "CICSSTOR". Only setSmsdsalimit and setSmsedsalimit
	 * write to it, using the keys "SMSDSALIMIT" and "SMSEDSALIMIT", and only getSmsdsalimit and
	 * getSmsedsalimit read those keys back.
	 */
	private final MutableSMRecord record;

	public MutableGlobalDynamicStorageArea(ICPSM cpsm, IContext context, IGlobalDynamicStorageArea delegate) {
		// super runs before the two fields below are assigned, so anything the parent constructor
		// called on this object would still see delegate and record as null.
		super(cpsm, context, delegate);
		this.delegate = delegate;
		// Each wrapper builds its own record, so edits made through one
		// MutableGlobalDynamicStorageArea never appear in another that wraps the same delegate.
		this.record = new MutableSMRecord("CICSSTOR");
	}

	public SMConnectionRecord getRecord() {
		// A new record is built from the pending one on every call, and the key values are set on
		// that new object. The key therefore never lands in the field, and each caller receives a
		// record of its own.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// Counts entries instead of comparing values with the delegate. Whether the null a setter
		// passes for an unchanged value removes an entry is up to record.set, and that decides
		// whether undoing an edit makes this false again.
		return record.size() != 0;
	}

	/**
	 * Like every getter here without a record key, this forwards the delegate's value as returned,
	 * null included. It caches nothing, so each call reflects the delegate at that moment.
	 */
	public Long getSmsnpagp() {
		return delegate.getSmsnpagp();
	}

	/**
	 * Enum-typed values such as this one are handed on as the delegate's own objects; with no
	 * setter and no record key, they cannot be changed through this wrapper.
	 */
	public SmsstgprotValue getSmsstgprot() {
		return delegate.getSmsstgprot();
	}

	public SmsrentpgmValue getSmsrentpgm() {
		return delegate.getSmsrentpgm();
	}

	public SmstranisoValue getSmstraniso() {
		return delegate.getSmstraniso();
	}

	/**
	 * The SMSUSS values are boxed Long, so a null from the delegate reaches the caller unchanged;
	 * unboxing it into a long would throw NullPointerException.
	 */
	public Long getSmsusscur() {
		return delegate.getSmsusscur();
	}

	public Long getSmsusscum() {
		return delegate.getSmsusscum();
	}

	public Long getSmsusshwm() {
		return delegate.getSmsusshwm();
	}

	/**
	 * No record key exists for the SMSCSS values, so neither limit setter can change what these
	 * three return, even while an edit is pending.
	 */
	public Long getSmscsscur() {
		return delegate.getSmscsscur();
	}

	public Long getSmscsscum() {
		return delegate.getSmscsscum();
	}

	public Long getSmscsshwm() {
		return delegate.getSmscsshwm();
	}

	/**
	 * One of only two getters that look in the record first, so a pending edit wins over the
	 * delegate. With the delegate reporting 5000 and setSmsdsalimit(6000L) already called, this
	 * returns the value decoded from the stored text, not 5000.
	 */
	public Long getSmsdsalimit() {
		String result = record.get("SMSDSALIMIT");
		// A null lookup means the record holds nothing for this key, so the delegate's current
		// value is returned as is.
		if (result == null) {
			return delegate.getSmsdsalimit();
		}
		// Decodes the stored text with GlobalDynamicStorageAreaType.SMSDSALIMIT and the record's
		// normalizers, the same attribute and normalizers that setSmsdsalimit used to produce it;
		// the cast gives the result its Long type.
		return ((CICSAttribute<Long>) GlobalDynamicStorageAreaType.SMSDSALIMIT).get(result, record.getNormalizers());
	}

	public Long getSmsedsalimit() {
		// Same record-first lookup as getSmsdsalimit but under its own key, so the two limits are
		// staged, reported and reset independently of each other.
		String result = record.get("SMSEDSALIMIT");
		if (result == null) {
			return delegate.getSmsedsalimit();
		}
		return ((CICSAttribute<Long>) GlobalDynamicStorageAreaType.SMSEDSALIMIT).get(result, record.getNormalizers());
	}

	/**
	 * SMSDSATOTAL and the values after it are not recomputed from a pending limit. They report the
	 * delegate's figures even while SMSDSALIMIT or SMSEDSALIMIT has an unsent edit.
	 */
	public Long getSmsdsatotal() {
		return delegate.getSmsdsatotal();
	}

	public Long getSmsedsatotal() {
		return delegate.getSmsedsatotal();
	}

	public Long getSmshwmdsatot() {
		return delegate.getSmshwmdsatot();
	}

	public Long getSmshwmedsato() {
		return delegate.getSmshwmedsato();
	}

	/**
	 * Returned as the delegate's enum value; no setter exists, so it does not change when a limit
	 * is edited here.
	 */
	public SmssosstatusValue getSmssosstatus() {
		return delegate.getSmssosstatus();
	}

	/**
	 * The SMSC getters that start here are plain forwards. To make one editable, copy the
	 * getSmsdsalimit pattern: read a record key before the delegate, add a setter that compares,
	 * validates and stores under that same key, and keep its dispatch branch pointing at the
	 * getter.
	 */
	public Long getSmscdsasz() {
		return delegate.getSmscdsasz();
	}

	public Long getSmshwmcdsa() {
		return delegate.getSmshwmcdsa();
	}

	public Long getSmsccsize() {
		return delegate.getSmsccsize();
	}

	public Long getSmscgmreq() {
		return delegate.getSmscgmreq();
	}

	public Long getSmscfmreq() {
		return delegate.getSmscfmreq();
	}

	public Long getSmscasr() {
		return delegate.getSmscasr();
	}

	public Long getSmscdsr() {
		return delegate.getSmscdsr();
	}

	public Long getSmsccriss() {
		return delegate.getSmsccriss();
	}

	public Long getSmscucss() {
		return delegate.getSmscucss();
	}

	public Long getSmschwmss() {
		return delegate.getSmschwmss();
	}

	public Long getSmscpwws() {
		return delegate.getSmscpwws();
	}

	public Long getSmsccrel() {
		return delegate.getSmsccrel();
	}

	/**
	 * The only String in the SMSC run of Long getters. The delegate's text is returned unparsed,
	 * so a caller that wants a number must convert it and handle null itself.
	 */
	public String getSmsctsos() {
		return delegate.getSmsctsos();
	}

	public Long getSmscsos() {
		return delegate.getSmscsos();
	}

	public Long getSmsccsubp() {
		return delegate.getSmsccsubp();
	}

	public Long getSmscfstg() {
		return delegate.getSmscfstg();
	}

	public Long getSmschwmfstg() {
		return delegate.getSmschwmfstg();
	}

	public Long getSmsclwmfstg() {
		return delegate.getSmsclwmfstg();
	}

	public Long getSmsclfa() {
		return delegate.getSmsclfa();
	}

	public Long getSmscsv() {
		return delegate.getSmscsv();
	}

	public Long getSmscexts() {
		return delegate.getSmscexts();
	}

	public Long getSmscextsa() {
		return delegate.getSmscextsa();
	}

	public Long getSmscextsr() {
		return delegate.getSmscextsr();
	}

	/**
	 * The SMSU getters follow the SMSC layout entry for entry, with the same return types in the
	 * same order, and each one asks the delegate directly.
	 */
	public Long getSmsudsasz() {
		return delegate.getSmsudsasz();
	}

	public Long getSmshwmudsa() {
		return delegate.getSmshwmudsa();
	}

	public Long getSmsucsize() {
		return delegate.getSmsucsize();
	}

	public Long getSmsugmreq() {
		return delegate.getSmsugmreq();
	}

	public Long getSmsufmreq() {
		return delegate.getSmsufmreq();
	}

	public Long getSmsuasr() {
		return delegate.getSmsuasr();
	}

	public Long getSmsudsr() {
		return delegate.getSmsudsr();
	}

	public Long getSmsucriss() {
		return delegate.getSmsucriss();
	}

	public Long getSmsuucss() {
		return delegate.getSmsuucss();
	}

	public Long getSmsuhwmss() {
		return delegate.getSmsuhwmss();
	}

	public Long getSmsupwws() {
		return delegate.getSmsupwws();
	}

	public Long getSmsucrel() {
		return delegate.getSmsucrel();
	}

	/**
	 * A String, like getSmsctsos in the SMSC run; null or empty text from the delegate is passed
	 * on untouched.
	 */
	public String getSmsutsos() {
		return delegate.getSmsutsos();
	}

	public Long getSmsusos() {
		return delegate.getSmsusos();
	}

	public Long getSmsucsubp() {
		return delegate.getSmsucsubp();
	}

	public Long getSmsufstg() {
		return delegate.getSmsufstg();
	}

	public Long getSmsuhwmfstg() {
		return delegate.getSmsuhwmfstg();
	}

	public Long getSmsulwmfstg() {
		return delegate.getSmsulwmfstg();
	}

	public Long getSmsulfa() {
		return delegate.getSmsulfa();
	}

	public Long getSmsusv() {
		return delegate.getSmsusv();
	}

	public Long getSmsuexts() {
		return delegate.getSmsuexts();
	}

	public Long getSmsuextsa() {
		return delegate.getSmsuextsa();
	}

	public Long getSmsuextsr() {
		return delegate.getSmsuextsr();
	}

	/**
	 * SMSS run: pure delegate reads that are never stored in the pending record, so getRecord
	 * carries none of these values as edits.
	 */
	public Long getSmssdsasz() {
		return delegate.getSmssdsasz();
	}

	public Long getSmshwmsdsa() {
		return delegate.getSmshwmsdsa();
	}

	public Long getSmsscsize() {
		return delegate.getSmsscsize();
	}

	public Long getSmssgmreq() {
		return delegate.getSmssgmreq();
	}

	public Long getSmssfmreq() {
		return delegate.getSmssfmreq();
	}

	public Long getSmssasr() {
		return delegate.getSmssasr();
	}

	public Long getSmssdsr() {
		return delegate.getSmssdsr();
	}

	public Long getSmsscriss() {
		return delegate.getSmsscriss();
	}

	public Long getSmssucss() {
		return delegate.getSmssucss();
	}

	public Long getSmsshwmss() {
		return delegate.getSmsshwmss();
	}

	public Long getSmsspwws() {
		return delegate.getSmsspwws();
	}

	public Long getSmsscrel() {
		return delegate.getSmsscrel();
	}

	/**
	 * Text value of the SMSS run, neither parsed nor trimmed here.
	 */
	public String getSmsstsos() {
		return delegate.getSmsstsos();
	}

	public Long getSmsssos() {
		return delegate.getSmsssos();
	}

	public Long getSmsscsubp() {
		return delegate.getSmsscsubp();
	}

	public Long getSmssfstg() {
		return delegate.getSmssfstg();
	}

	public Long getSmsshwmfstg() {
		return delegate.getSmsshwmfstg();
	}

	public Long getSmsslwmfstg() {
		return delegate.getSmsslwmfstg();
	}

	public Long getSmsslfa() {
		return delegate.getSmsslfa();
	}

	public Long getSmsssv() {
		return delegate.getSmsssv();
	}

	public Long getSmssexts() {
		return delegate.getSmssexts();
	}

	public Long getSmssextsa() {
		return delegate.getSmssextsa();
	}

	public Long getSmssextsr() {
		return delegate.getSmssextsr();
	}

	/**
	 * SMSR run: each call goes to the delegate, so two calls can differ if the delegate's data
	 * changes between them; nothing here holds a snapshot.
	 */
	public Long getSmsrdsasz() {
		return delegate.getSmsrdsasz();
	}

	public Long getSmshwmrdsa() {
		return delegate.getSmshwmrdsa();
	}

	public Long getSmsrcsize() {
		return delegate.getSmsrcsize();
	}

	public Long getSmsrgmreq() {
		return delegate.getSmsrgmreq();
	}

	public Long getSmsrfmreq() {
		return delegate.getSmsrfmreq();
	}

	public Long getSmsrasr() {
		return delegate.getSmsrasr();
	}

	public Long getSmsrdsr() {
		return delegate.getSmsrdsr();
	}

	public Long getSmsrcriss() {
		return delegate.getSmsrcriss();
	}

	public Long getSmsrucss() {
		return delegate.getSmsrucss();
	}

	public Long getSmsrhwmss() {
		return delegate.getSmsrhwmss();
	}

	public Long getSmsrpwws() {
		return delegate.getSmsrpwws();
	}

	public Long getSmsrcrel() {
		return delegate.getSmsrcrel();
	}

	/**
	 * Returns String where its neighbours return Long. Its dispatch branch must stay paired with
	 * this getter so that the unchecked cast yields a String.
	 */
	public String getSmsrtsos() {
		return delegate.getSmsrtsos();
	}

	public Long getSmsrsos() {
		return delegate.getSmsrsos();
	}

	public Long getSmsrcsubp() {
		return delegate.getSmsrcsubp();
	}

	public Long getSmsrfstg() {
		return delegate.getSmsrfstg();
	}

	public Long getSmsrhwmfstg() {
		return delegate.getSmsrhwmfstg();
	}

	public Long getSmsrlwmfstg() {
		return delegate.getSmsrlwmfstg();
	}

	public Long getSmsrlfa() {
		return delegate.getSmsrlfa();
	}

	public Long getSmsrsv() {
		return delegate.getSmsrsv();
	}

	public Long getSmsrexts() {
		return delegate.getSmsrexts();
	}

	public Long getSmsrextsa() {
		return delegate.getSmsrextsa();
	}

	public Long getSmsrextsr() {
		return delegate.getSmsrextsr();
	}

	/**
	 * The SMSEC run keeps the same shape as the runs above, and no pending edit of either limit
	 * alters any value in it.
	 */
	public Long getSmsecdsasz() {
		return delegate.getSmsecdsasz();
	}

	public Long getSmshwmecdsa() {
		return delegate.getSmshwmecdsa();
	}

	public Long getSmseccsize() {
		return delegate.getSmseccsize();
	}

	public Long getSmsecgmreq() {
		return delegate.getSmsecgmreq();
	}

	public Long getSmsecfmreq() {
		return delegate.getSmsecfmreq();
	}

	public Long getSmsecasr() {
		return delegate.getSmsecasr();
	}

	public Long getSmsecdsr() {
		return delegate.getSmsecdsr();
	}

	public Long getSmseccriss() {
		return delegate.getSmseccriss();
	}

	public Long getSmsecucss() {
		return delegate.getSmsecucss();
	}

	public Long getSmsechwmss() {
		return delegate.getSmsechwmss();
	}

	public Long getSmsecpwws() {
		return delegate.getSmsecpwws();
	}

	public Long getSmseccrel() {
		return delegate.getSmseccrel();
	}

	/**
	 * String value, forwarded as given.
	 */
	public String getSmsectsos() {
		return delegate.getSmsectsos();
	}

	public Long getSmsecsos() {
		return delegate.getSmsecsos();
	}

	public Long getSmseccsubp() {
		return delegate.getSmseccsubp();
	}

	public Long getSmsecfstg() {
		return delegate.getSmsecfstg();
	}

	public Long getSmsechwmfstg() {
		return delegate.getSmsechwmfstg();
	}

	public Long getSmseclwmfstg() {
		return delegate.getSmseclwmfstg();
	}

	public Long getSmseclfa() {
		return delegate.getSmseclfa();
	}

	public Long getSmsecsv() {
		return delegate.getSmsecsv();
	}

	public Long getSmsecexts() {
		return delegate.getSmsecexts();
	}

	public Long getSmsecextsa() {
		return delegate.getSmsecextsa();
	}

	public Long getSmsecextsr() {
		return delegate.getSmsecextsr();
	}

	/**
	 * SMSEU run: boxed Long results that may be null are handed on as they are, so callers doing
	 * arithmetic on them must check for null first.
	 */
	public Long getSmseudsasz() {
		return delegate.getSmseudsasz();
	}

	public Long getSmshwmeudsa() {
		return delegate.getSmshwmeudsa();
	}

	public Long getSmseucsize() {
		return delegate.getSmseucsize();
	}

	public Long getSmseugmreq() {
		return delegate.getSmseugmreq();
	}

	public Long getSmseufmreq() {
		return delegate.getSmseufmreq();
	}

	public Long getSmseuasr() {
		return delegate.getSmseuasr();
	}

	public Long getSmseudsr() {
		return delegate.getSmseudsr();
	}

	public Long getSmseucriss() {
		return delegate.getSmseucriss();
	}

	public Long getSmseuucss() {
		return delegate.getSmseuucss();
	}

	public Long getSmseuhwmss() {
		return delegate.getSmseuhwmss();
	}

	public Long getSmseupwws() {
		return delegate.getSmseupwws();
	}

	public Long getSmseucrel() {
		return delegate.getSmseucrel();
	}

	/**
	 * Text-valued member of the SMSEU run, passed through without conversion.
	 */
	public String getSmseutsos() {
		return delegate.getSmseutsos();
	}

	public Long getSmseusos() {
		return delegate.getSmseusos();
	}

	public Long getSmseucsubp() {
		return delegate.getSmseucsubp();
	}

	public Long getSmseufstg() {
		return delegate.getSmseufstg();
	}

	public Long getSmseuhwmfstg() {
		return delegate.getSmseuhwmfstg();
	}

	public Long getSmseulwmfstg() {
		return delegate.getSmseulwmfstg();
	}

	public Long getSmseulfa() {
		return delegate.getSmseulfa();
	}

	public Long getSmseusv() {
		return delegate.getSmseusv();
	}

	public Long getSmseuexts() {
		return delegate.getSmseuexts();
	}

	public Long getSmseuextsa() {
		return delegate.getSmseuextsa();
	}

	public Long getSmseuextsr() {
		return delegate.getSmseuextsr();
	}

	/**
	 * SMSES run: another set of read-only forwards, with no record key and no setter.
	 */
	public Long getSmsesdsasz() {
		return delegate.getSmsesdsasz();
	}

	public Long getSmshwmesdsa() {
		return delegate.getSmshwmesdsa();
	}

	public Long getSmsescsize() {
		return delegate.getSmsescsize();
	}

	public Long getSmsesgmreq() {
		return delegate.getSmsesgmreq();
	}

	public Long getSmsesfmreq() {
		return delegate.getSmsesfmreq();
	}

	public Long getSmsesasr() {
		return delegate.getSmsesasr();
	}

	public Long getSmsesdsr() {
		return delegate.getSmsesdsr();
	}

	public Long getSmsescriss() {
		return delegate.getSmsescriss();
	}

	public Long getSmsesucss() {
		return delegate.getSmsesucss();
	}

	public Long getSmseshwmss() {
		return delegate.getSmseshwmss();
	}

	public Long getSmsespwws() {
		return delegate.getSmsespwws();
	}

	public Long getSmsescrel() {
		return delegate.getSmsescrel();
	}

	/**
	 * The String member of the SMSES run.
	 */
	public String getSmsestsos() {
		return delegate.getSmsestsos();
	}

	public Long getSmsessos() {
		return delegate.getSmsessos();
	}

	public Long getSmsescsubp() {
		return delegate.getSmsescsubp();
	}

	public Long getSmsesfstg() {
		return delegate.getSmsesfstg();
	}

	public Long getSmseshwmfstg() {
		return delegate.getSmseshwmfstg();
	}

	public Long getSmseslwmfstg() {
		return delegate.getSmseslwmfstg();
	}

	public Long getSmseslfa() {
		return delegate.getSmseslfa();
	}

	public Long getSmsessv() {
		return delegate.getSmsessv();
	}

	public Long getSmsesexts() {
		return delegate.getSmsesexts();
	}

	public Long getSmsesextsa() {
		return delegate.getSmsesextsa();
	}

	public Long getSmsesextsr() {
		return delegate.getSmsesextsr();
	}

	/**
	 * SMSER run, the last run with this layout before the Pct and rate-named getters; every getter
	 * in it forwards to the delegate.
	 */
	public Long getSmserdsasz() {
		return delegate.getSmserdsasz();
	}

	public Long getSmshwmerdsa() {
		return delegate.getSmshwmerdsa();
	}

	public Long getSmsercsize() {
		return delegate.getSmsercsize();
	}

	public Long getSmsergmreq() {
		return delegate.getSmsergmreq();
	}

	public Long getSmserfmreq() {
		return delegate.getSmserfmreq();
	}

	public Long getSmserasr() {
		return delegate.getSmserasr();
	}

	public Long getSmserdsr() {
		return delegate.getSmserdsr();
	}

	public Long getSmsercriss() {
		return delegate.getSmsercriss();
	}

	public Long getSmserucss() {
		return delegate.getSmserucss();
	}

	public Long getSmserhwmss() {
		return delegate.getSmserhwmss();
	}

	public Long getSmserpwws() {
		return delegate.getSmserpwws();
	}

	public Long getSmsercrel() {
		return delegate.getSmsercrel();
	}

	/**
	 * Forwarded text for the SMSER run.
	 */
	public String getSmsertsos() {
		return delegate.getSmsertsos();
	}

	public Long getSmsersos() {
		return delegate.getSmsersos();
	}

	public Long getSmsercsubp() {
		return delegate.getSmsercsubp();
	}

	public Long getSmserfstg() {
		return delegate.getSmserfstg();
	}

	public Long getSmserhwmfstg() {
		return delegate.getSmserhwmfstg();
	}

	public Long getSmserlwmfstg() {
		return delegate.getSmserlwmfstg();
	}

	public Long getSmserlfa() {
		return delegate.getSmserlfa();
	}

	public Long getSmsersv() {
		return delegate.getSmsersv();
	}

	public Long getSmserexts() {
		return delegate.getSmserexts();
	}

	public Long getSmserextsa() {
		return delegate.getSmserextsa();
	}

	public Long getSmserextsr() {
		return delegate.getSmserextsr();
	}

	/**
	 * From here the Pct and rate-named getters return String rather than Long. The delegate's text
	 * is handed on exactly as it is; nothing here rounds it, parses it or computes it from the
	 * counts above.
	 */
	public String getPctstgcdsa() {
		return delegate.getPctstgcdsa();
	}

	public String getPpctstgcdsa() {
		return delegate.getPpctstgcdsa();
	}

	public String getPctcfree() {
		return delegate.getPctcfree();
	}

	public String getPpctcfree() {
		return delegate.getPpctcfree();
	}

	public String getLpctcfree() {
		return delegate.getLpctcfree();
	}

	public String getPctlfacdsa() {
		return delegate.getPctlfacdsa();
	}

	public String getCrategm() {
		return delegate.getCrategm();
	}

	public String getCratefm() {
		return delegate.getCratefm();
	}

	/**
	 * The one Long among the String getters of this group. Because types vary within a group, each
	 * dispatch branch below must call the getter that matches its own constant.
	 */
	public Long getCnonimmget() {
		return delegate.getCnonimmget();
	}

	public String getPctcgmf() {
		return delegate.getPctcgmf();
	}

	public String getPctcgmp() {
		return delegate.getPctcgmp();
	}

	public String getPctccsh() {
		return delegate.getPctccsh();
	}

	public String getCratecrel() {
		return delegate.getCratecrel();
	}

	/**
	 * Also a String, so callers must not treat it as a number without converting it.
	 */
	public String getAvgTimeSOSInCDSA() {
		return delegate.getAvgTimeSOSInCDSA();
	}

	public String getCratestorv() {
		return delegate.getCratestorv();
	}

	public String getCrateextsa() {
		return delegate.getCrateextsa();
	}

	public String getCrateextsr() {
		return delegate.getCrateextsr();
	}

	/**
	 * The udsa and ufree getters repeat the shape of the cdsa group with String results, and each
	 * one is a direct delegate read.
	 */
	public String getPctstgudsa() {
		return delegate.getPctstgudsa();
	}

	public String getPpctstgudsa() {
		return delegate.getPpctstgudsa();
	}

	public String getPctufree() {
		return delegate.getPctufree();
	}

	public String getPpctufree() {
		return delegate.getPpctufree();
	}

	public String getLpctufree() {
		return delegate.getLpctufree();
	}

	public String getPctlfaudsa() {
		return delegate.getPctlfaudsa();
	}

	public String getUrategm() {
		return delegate.getUrategm();
	}

	public String getUratefm() {
		return delegate.getUratefm();
	}

	/**
	 * Long again, like getCnonimmget in the previous group; a null here throws only if the caller
	 * unboxes it.
	 */
	public Long getUnonimmget() {
		return delegate.getUnonimmget();
	}

	public String getPctugmf() {
		return delegate.getPctugmf();
	}

	public String getPctugmp() {
		return delegate.getPctugmp();
	}

	public String getPctucsh() {
		return delegate.getPctucsh();
	}

	public String getUratecrel() {
		return delegate.getUratecrel();
	}

	public String getAvgTimeSOSInUDSA() {
		return delegate.getAvgTimeSOSInUDSA();
	}

	public String getUratestorv() {
		return delegate.getUratestorv();
	}

	public String getUrateextsa() {
		return delegate.getUrateextsa();
	}

	public String getUrateextsr() {
		return delegate.getUrateextsr();
	}

	/**
	 * The sdsa and sfree group: String results forwarded with no caching, so each call may see
	 * newer delegate data.
	 */
	public String getPctstgsdsa() {
		return delegate.getPctstgsdsa();
	}

	public String getPpctstgsdsa() {
		return delegate.getPpctstgsdsa();
	}

	public String getPctsfree() {
		return delegate.getPctsfree();
	}

	public String getPpctsfree() {
		return delegate.getPpctsfree();
	}

	public String getLpctsfree() {
		return delegate.getLpctsfree();
	}

	public String getPctlfasdsa() {
		return delegate.getPctlfasdsa();
	}

	public String getSrategm() {
		return delegate.getSrategm();
	}

	public String getSratefm() {
		return delegate.getSratefm();
	}

	/**
	 * A Long in an otherwise String group, like its counterparts before it.
	 */
	public Long getSnonimmget() {
		return delegate.getSnonimmget();
	}

	public String getPctsgmf() {
		return delegate.getPctsgmf();
	}

	public String getPctsgmp() {
		return delegate.getPctsgmp();
	}

	public String getPctscsh() {
		return delegate.getPctscsh();
	}

	public String getSratecrel() {
		return delegate.getSratecrel();
	}

	public String getAvgTimeSOSInSDSA() {
		return delegate.getAvgTimeSOSInSDSA();
	}

	public String getSratestorv() {
		return delegate.getSratestorv();
	}

	public String getSrateextsa() {
		return delegate.getSrateextsa();
	}

	public String getSrateextsr() {
		return delegate.getSrateextsr();
	}

	/**
	 * rdsa group: text forwarded unchanged; none of these values is tied to the edited limits.
	 */
	public String getPctstgrdsa() {
		return delegate.getPctstgrdsa();
	}

	public String getPpctstgrdsa() {
		return delegate.getPpctstgrdsa();
	}

	public String getPctrfree() {
		return delegate.getPctrfree();
	}

	public String getPpctrfree() {
		return delegate.getPpctrfree();
	}

	public String getLpctrfree() {
		return delegate.getLpctrfree();
	}

	public String getPctlfardsa() {
		return delegate.getPctlfardsa();
	}

	public String getRrategm() {
		return delegate.getRrategm();
	}

	public String getRratefm() {
		return delegate.getRratefm();
	}

	/**
	 * Long member of the rdsa group.
	 */
	public Long getRnonimmget() {
		return delegate.getRnonimmget();
	}

	public String getPctrgmf() {
		return delegate.getPctrgmf();
	}

	public String getPctrgmp() {
		return delegate.getPctrgmp();
	}

	public String getPctrcsh() {
		return delegate.getPctrcsh();
	}

	public String getRratecrel() {
		return delegate.getRratecrel();
	}

	public String getAvgTimeSOSInRDSA() {
		return delegate.getAvgTimeSOSInRDSA();
	}

	public String getRratestorv() {
		return delegate.getRratestorv();
	}

	public String getRrateextsa() {
		return delegate.getRrateextsa();
	}

	public String getRrateextsr() {
		return delegate.getRrateextsr();
	}

	/**
	 * ecdsa group, with the same String layout; the record plays no part in it.
	 */
	public String getPctstgecdsa() {
		return delegate.getPctstgecdsa();
	}

	public String getPpctstgecdsa() {
		return delegate.getPpctstgecdsa();
	}

	public String getPctecfree() {
		return delegate.getPctecfree();
	}

	public String getPpctecfree() {
		return delegate.getPpctecfree();
	}

	public String getLpctecfree() {
		return delegate.getLpctecfree();
	}

	public String getPctlfaecdsa() {
		return delegate.getPctlfaecdsa();
	}

	public String getEcrategm() {
		return delegate.getEcrategm();
	}

	public String getEcratefm() {
		return delegate.getEcratefm();
	}

	/**
	 * Long member of the ecdsa group, boxed and nullable just as the delegate returns it.
	 */
	public Long getEcnonimmget() {
		return delegate.getEcnonimmget();
	}

	public String getPctecgmf() {
		return delegate.getPctecgmf();
	}

	public String getPctecgmp() {
		return delegate.getPctecgmp();
	}

	public String getPcteccsh() {
		return delegate.getPcteccsh();
	}

	public String getEcratecrel() {
		return delegate.getEcratecrel();
	}

	public String getAvgTimeSOSInECDSA() {
		return delegate.getAvgTimeSOSInECDSA();
	}

	public String getEcratestorv() {
		return delegate.getEcratestorv();
	}

	public String getEcrateextsa() {
		return delegate.getEcrateextsa();
	}

	public String getEcrateextsr() {
		return delegate.getEcrateextsr();
	}

	/**
	 * eudsa group of String getters, read from the delegate only.
	 */
	public String getPctstgeudsa() {
		return delegate.getPctstgeudsa();
	}

	public String getPpctstgeudsa() {
		return delegate.getPpctstgeudsa();
	}

	public String getPcteufree() {
		return delegate.getPcteufree();
	}

	public String getPpcteufree() {
		return delegate.getPpcteufree();
	}

	public String getLpcteufree() {
		return delegate.getLpcteufree();
	}

	public String getPctlfaeudsa() {
		return delegate.getPctlfaeudsa();
	}

	public String getEurategm() {
		return delegate.getEurategm();
	}

	public String getEuratefm() {
		return delegate.getEuratefm();
	}

	/**
	 * The Long among the eudsa String getters.
	 */
	public Long getEunonimmget() {
		return delegate.getEunonimmget();
	}

	public String getPcteugmf() {
		return delegate.getPcteugmf();
	}

	public String getPcteugmp() {
		return delegate.getPcteugmp();
	}

	public String getPcteucsh() {
		return delegate.getPcteucsh();
	}

	public String getEuratecrel() {
		return delegate.getEuratecrel();
	}

	public String getAvgTimeSOSInEUDSA() {
		return delegate.getAvgTimeSOSInEUDSA();
	}

	public String getEuratestorv() {
		return delegate.getEuratestorv();
	}

	public String getEurateextsa() {
		return delegate.getEurateextsa();
	}

	public String getEurateextsr() {
		return delegate.getEurateextsr();
	}

	/**
	 * esdsa group: text passed straight through.
	 */
	public String getPctstgesdsa() {
		return delegate.getPctstgesdsa();
	}

	public String getPpctstgesdsa() {
		return delegate.getPpctstgesdsa();
	}

	public String getPctesfree() {
		return delegate.getPctesfree();
	}

	public String getPpctesfree() {
		return delegate.getPpctesfree();
	}

	public String getLpctesfree() {
		return delegate.getLpctesfree();
	}

	public String getPctlfaesdsa() {
		return delegate.getPctlfaesdsa();
	}

	public String getEsrategm() {
		return delegate.getEsrategm();
	}

	public String getEsratefm() {
		return delegate.getEsratefm();
	}

	/**
	 * Long counterpart in the esdsa group.
	 */
	public Long getEsnonimmget() {
		return delegate.getEsnonimmget();
	}

	public String getPctesgmf() {
		return delegate.getPctesgmf();
	}

	public String getPctesgmp() {
		return delegate.getPctesgmp();
	}

	public String getPctescsh() {
		return delegate.getPctescsh();
	}

	public String getEsratecrel() {
		return delegate.getEsratecrel();
	}

	public String getAvgTimeSOSInESDSA() {
		return delegate.getAvgTimeSOSInESDSA();
	}

	public String getEsratestorv() {
		return delegate.getEsratestorv();
	}

	public String getEsrateextsa() {
		return delegate.getEsrateextsa();
	}

	public String getEsrateextsr() {
		return delegate.getEsrateextsr();
	}

	/**
	 * erdsa group: String forwards, unaffected by setSmsdsalimit and setSmsedsalimit.
	 */
	public String getPctstgerdsa() {
		return delegate.getPctstgerdsa();
	}

	public String getPpctstgerdsa() {
		return delegate.getPpctstgerdsa();
	}

	public String getPcterfree() {
		return delegate.getPcterfree();
	}

	public String getPpcterfree() {
		return delegate.getPpcterfree();
	}

	public String getLpcterfree() {
		return delegate.getLpcterfree();
	}

	public String getPctlfaerdsa() {
		return delegate.getPctlfaerdsa();
	}

	public String getErrategm() {
		return delegate.getErrategm();
	}

	public String getErratefm() {
		return delegate.getErratefm();
	}

	/**
	 * Long counterpart in the erdsa group.
	 */
	public Long getErnonimmget() {
		return delegate.getErnonimmget();
	}

	public String getPctergmf() {
		return delegate.getPctergmf();
	}

	public String getPctergmp() {
		return delegate.getPctergmp();
	}

	public String getPctercsh() {
		return delegate.getPctercsh();
	}

	public String getErratecrel() {
		return delegate.getErratecrel();
	}

	public String getAvgTimeSOSInERDSA() {
		return delegate.getAvgTimeSOSInERDSA();
	}

	public String getErratestorv() {
		return delegate.getErratestorv();
	}

	public String getErrateextsa() {
		return delegate.getErrateextsa();
	}

	public String getErrateextsr() {
		return delegate.getErrateextsr();
	}

	/**
	 * These adjacent values have different types, a String here and a Long next, so their dispatch
	 * branches cannot be swapped without breaking the cast at the caller.
	 */
	public String getSmstmwaitmvs() {
		return delegate.getSmstmwaitmvs();
	}

	public Long getSmsrqwaitmvs() {
		return delegate.getSmsrqwaitmvs();
	}

	/**
	 * Enum value taken straight from the delegate.
	 */
	public SmsmemlimsrcValue getSmsmemlimsrc() {
		return delegate.getSmsmemlimsrc();
	}

	/**
	 * Only SMSDSALIMIT and SMSEDSALIMIT have setters. This value, like getSmsgdsalimit further
	 * down, is read from the delegate alone and cannot be staged in the record.
	 */
	public Long getSmsmemlimit() {
		return delegate.getSmsmemlimit();
	}

	public Long getSmsgetstorsz() {
		return delegate.getSmsgetstorsz();
	}

	public Long getSmsasactive() {
		return delegate.getSmsasactive();
	}

	public Long getSmshwmasact() {
		return delegate.getSmshwmasact();
	}

	public Long getSmsgdsaactiv() {
		return delegate.getSmsgdsaactiv();
	}

	public Long getSmshwmgdsaac() {
		return delegate.getSmshwmgdsaac();
	}

	public Long getSmsatbcushre() {
		return delegate.getSmsatbcushre();
	}

	public String getSmsatbcushli() {
		return delegate.getSmsatbcushli();
	}

	/**
	 * The gcdsa getters forward boxed Long values unchanged, with getSmsgctsos below as the String
	 * among them.
	 */
	public Long getSmsgcdsasz() {
		return delegate.getSmsgcdsasz();
	}

	public Long getSmshwmgcdsa() {
		return delegate.getSmshwmgcdsa();
	}

	public Long getSmsgcgmreq() {
		return delegate.getSmsgcgmreq();
	}

	public Long getSmsgcfmreq() {
		return delegate.getSmsgcfmreq();
	}

	public Long getSmsgcasr() {
		return delegate.getSmsgcasr();
	}

	public Long getSmsgcdsr() {
		return delegate.getSmsgcdsr();
	}

	public Long getSmsgccriss() {
		return delegate.getSmsgccriss();
	}

	public Long getSmsgcucss() {
		return delegate.getSmsgcucss();
	}

	public Long getSmsgccss() {
		return delegate.getSmsgccss();
	}

	public Long getSmsgchwmss() {
		return delegate.getSmsgchwmss();
	}

	public Long getSmsgcpwws() {
		return delegate.getSmsgcpwws();
	}

	public Long getSmsgcsos() {
		return delegate.getSmsgcsos();
	}

	/**
	 * Text member of the gcdsa run, passed on as the delegate gives it.
	 */
	public String getSmsgctsos() {
		return delegate.getSmsgctsos();
	}

	public Long getSmsgccsubp() {
		return delegate.getSmsgccsubp();
	}

	public Long getSmsgcsv() {
		return delegate.getSmsgcsv();
	}

	/**
	 * String results resume here for the gcdsa Percent and rate-named values.
	 */
	public String getPercent64BitStorageInGCDSA() {
		return delegate.getPercent64BitStorageInGCDSA();
	}

	public String getPpctstggcdsa() {
		return delegate.getPpctstggcdsa();
	}

	public String getGcrategm() {
		return delegate.getGcrategm();
	}

	public String getGcratefm() {
		return delegate.getGcratefm();
	}

	/**
	 * Long in the middle of this String group.
	 */
	public Long getGcnonimmget() {
		return delegate.getGcnonimmget();
	}

	public String getPctgcgmf() {
		return delegate.getPctgcgmf();
	}

	public String getPctgcgmp() {
		return delegate.getPctgcgmp();
	}

	public String getAvgTimeSOSInGCDSA() {
		return delegate.getAvgTimeSOSInGCDSA();
	}

	public String getGcratestorv() {
		return delegate.getGcratestorv();
	}

	/**
	 * Three enum-valued getters in a row, all read-only here.
	 */
	public SmssosabarValue getSmssosabar() {
		return delegate.getSmssosabar();
	}

	public SmssosalineValue getSmssosaline() {
		return delegate.getSmssosaline();
	}

	public SmssosblineValue getSmssosbline() {
		return delegate.getSmssosbline();
	}

	/**
	 * The lv and hv-named getters forward boxed Long values; nothing here converts their units or
	 * sums them.
	 */
	public Long getSmslvabytes() {
		return delegate.getSmslvabytes();
	}

	public Long getSmslvhbytes() {
		return delegate.getSmslvhbytes();
	}

	public Long getSmslvgbytes() {
		return delegate.getSmslvgbytes();
	}

	public Long getSmslvnmombs() {
		return delegate.getSmslvnmombs();
	}

	public Long getSmshvaxslts() {
		return delegate.getSmshvaxslts();
	}

	public Long getSmshvgaxsts() {
		return delegate.getSmshvgaxsts();
	}

	public Long getSmslvshrbts() {
		return delegate.getSmslvshrbts();
	}

	public Long getSmslvshrgbs() {
		return delegate.getSmslvshrgbs();
	}

	public Long getSmslvshrnmo() {
		return delegate.getSmslvshrnmo();
	}

	public Long getSmsfrmgrdfl() {
		return delegate.getSmsfrmgrdfl();
	}

	public Long getSmsfrmgflsz() {
		return delegate.getSmsfrmgflsz();
	}

	public Long getSmsgdsaaloc() {
		return delegate.getSmsgdsaaloc();
	}

	public Long getSmshgdsaalc() {
		return delegate.getSmshgdsaalc();
	}

	/**
	 * Each value is a separate delegate call; this class never derives one value from another, not
	 * even a peak from a current value.
	 */
	public Long getSmspgsinreal() {
		return delegate.getSmspgsinreal();
	}

	public Long getSmshpgsnreal() {
		return delegate.getSmshpgsnreal();
	}

	public Long getSmslrgmemobj() {
		return delegate.getSmslrgmemobj();
	}

	public Long getSmslrgpgbnrl() {
		return delegate.getSmslrgpgbnrl();
	}

	/**
	 * A second run of SMSGC-named Long getters, apart from the one above; their position in the
	 * file has no effect on lookup.
	 */
	public Long getSmsgccsize() {
		return delegate.getSmsgccsize();
	}

	public Long getSmsgccrel() {
		return delegate.getSmsgccrel();
	}

	public Long getSmsgcfstg() {
		return delegate.getSmsgcfstg();
	}

	public Long getSmshwmgcfstg() {
		return delegate.getSmshwmgcfstg();
	}

	public Long getSmslwmgcfstg() {
		return delegate.getSmslwmgcfstg();
	}

	public Long getSmsgclfa() {
		return delegate.getSmsgclfa();
	}

	/**
	 * Totals read from the delegate, not summed from the per-area values in this class.
	 */
	public Long getSmsgdsatotal() {
		return delegate.getSmsgdsatotal();
	}

	public Long getSmshwmgdsato() {
		return delegate.getSmshwmgdsato();
	}

	/**
	 * The SMSET run repeats the layout of the SMSC run, including a single String at getSmsettsos.
	 */
	public Long getSmsetdsasz() {
		return delegate.getSmsetdsasz();
	}

	public Long getSmshwmetdsa() {
		return delegate.getSmshwmetdsa();
	}

	public Long getSmsetcsize() {
		return delegate.getSmsetcsize();
	}

	public Long getSmsetgmreq() {
		return delegate.getSmsetgmreq();
	}

	public Long getSmsetfmreq() {
		return delegate.getSmsetfmreq();
	}

	public Long getSmsetasr() {
		return delegate.getSmsetasr();
	}

	public Long getSmsetdsr() {
		return delegate.getSmsetdsr();
	}

	public Long getSmsetcriss() {
		return delegate.getSmsetcriss();
	}

	public Long getSmsetucss() {
		return delegate.getSmsetucss();
	}

	public Long getSmsethwmss() {
		return delegate.getSmsethwmss();
	}

	public Long getSmsetpwws() {
		return delegate.getSmsetpwws();
	}

	public Long getSmsetcrel() {
		return delegate.getSmsetcrel();
	}

	/**
	 * The String member of the SMSET run.
	 */
	public String getSmsettsos() {
		return delegate.getSmsettsos();
	}

	public Long getSmsetsos() {
		return delegate.getSmsetsos();
	}

	public Long getSmsetcsubp() {
		return delegate.getSmsetcsubp();
	}

	public Long getSmsetfstg() {
		return delegate.getSmsetfstg();
	}

	public Long getSmsethwmfstg() {
		return delegate.getSmsethwmfstg();
	}

	public Long getSmsetlwmfstg() {
		return delegate.getSmsetlwmfstg();
	}

	public Long getSmsetlfa() {
		return delegate.getSmsetlfa();
	}

	public Long getSmsetsv() {
		return delegate.getSmsetsv();
	}

	public Long getSmsetexts() {
		return delegate.getSmsetexts();
	}

	public Long getSmsetextsa() {
		return delegate.getSmsetextsa();
	}

	public Long getSmsetextsr() {
		return delegate.getSmsetextsr();
	}

	/**
	 * Unlike the two editable limits, this has no record key and no setter, so it always reports
	 * the delegate's value.
	 */
	public Long getSmsgdsalimit() {
		return delegate.getSmsgdsalimit();
	}

	/**
	 * etdsa String group. Here getPctetcsh comes after the rate getters rather than before them,
	 * which changes nothing because each getter stands alone.
	 */
	public String getPctstgetdsa() {
		return delegate.getPctstgetdsa();
	}

	public String getPpctstgetdsa() {
		return delegate.getPpctstgetdsa();
	}

	public String getPctetfree() {
		return delegate.getPctetfree();
	}

	public String getPpctetfree() {
		return delegate.getPpctetfree();
	}

	public String getLpctetfree() {
		return delegate.getLpctetfree();
	}

	public String getPctlfaetdsa() {
		return delegate.getPctlfaetdsa();
	}

	public String getEtrategm() {
		return delegate.getEtrategm();
	}

	public String getEtratefm() {
		return delegate.getEtratefm();
	}

	/**
	 * Long member of the etdsa group.
	 */
	public Long getEtnonimmget() {
		return delegate.getEtnonimmget();
	}

	public String getPctetgmf() {
		return delegate.getPctetgmf();
	}

	public String getPctetgmp() {
		return delegate.getPctetgmp();
	}

	public String getEtratecrel() {
		return delegate.getEtratecrel();
	}

	public String getAvgTimeSOSInETDSA() {
		return delegate.getAvgTimeSOSInETDSA();
	}

	public String getEtratestorv() {
		return delegate.getEtratestorv();
	}

	public String getEtrateextsa() {
		return delegate.getEtrateextsa();
	}

	public String getEtrateextsr() {
		return delegate.getEtrateextsr();
	}

	/**
	 * Placed last in its group, and its dispatch branch sits in the matching place, though branch
	 * order does not affect which getter answers.
	 */
	public String getPctetcsh() {
		return delegate.getPctetcsh();
	}

	/**
	 * The GUDSA-named getters mix Long counts with String values; each one is a direct delegate
	 * call.
	 */
	public Long getGUDSASize() {
		return delegate.getGUDSASize();
	}

	public Long getPeakGUDSASize() {
		return delegate.getPeakGUDSASize();
	}

	public Long getGetmainsInGUDSA() {
		return delegate.getGetmainsInGUDSA();
	}

	public Long getFreemainsInGUDSA() {
		return delegate.getFreemainsInGUDSA();
	}

	public Long getGUDSASubpoolsAdded() {
		return delegate.getGUDSASubpoolsAdded();
	}

	public Long getGUDSASubpoolsDeleted() {
		return delegate.getGUDSASubpoolsDeleted();
	}

	public Long getFailingGetmainsInGUDSA() {
		return delegate.getFailingGetmainsInGUDSA();
	}

	public Long getGetmainsSuspendedInGUDSA() {
		return delegate.getGetmainsSuspendedInGUDSA();
	}

	public Long getGetmainsSuspendedForGUDSA() {
		return delegate.getGetmainsSuspendedForGUDSA();
	}

	public Long getPeakSuspendedGetmainsInGUDSA() {
		return delegate.getPeakSuspendedGetmainsInGUDSA();
	}

	public Long getGetmainsPurgedInGUDSA() {
		return delegate.getGetmainsPurgedInGUDSA();
	}

	public Long getTimesSOSInGUDSA() {
		return delegate.getTimesSOSInGUDSA();
	}

	/**
	 * A String, although the values around it are Long.
	 */
	public String getTotalTimeSOSInGUDSA() {
		return delegate.getTotalTimeSOSInGUDSA();
	}

	public Long getGUDSASubpools() {
		return delegate.getGUDSASubpools();
	}

	public Long getGUDSAStorageViolations() {
		return delegate.getGUDSAStorageViolations();
	}

	/**
	 * Percent-named values here are String and are handed on without parsing.
	 */
	public String getPercent64BitStorageInGUDSA() {
		return delegate.getPercent64BitStorageInGUDSA();
	}

	public String getPeakPercent64BitStorageInGUDSA() {
		return delegate.getPeakPercent64BitStorageInGUDSA();
	}

	public String getGetmainRateInGUDSA() {
		return delegate.getGetmainRateInGUDSA();
	}

	public String getFreemainRateInGUDSA() {
		return delegate.getFreemainRateInGUDSA();
	}

	/**
	 * A Long between String getters, so a caller reading values in bulk must not assume one type
	 * across this group.
	 */
	public Long getUnsatisfiedGetmainsInGUDSA() {
		return delegate.getUnsatisfiedGetmainsInGUDSA();
	}

	public String getPercentFailingGetmainsInGUDSA() {
		return delegate.getPercentFailingGetmainsInGUDSA();
	}

	public String getPercentPurgedGetmainsInGUDSA() {
		return delegate.getPercentPurgedGetmainsInGUDSA();
	}

	public String getAvgTimeSOSInGUDSA() {
		return delegate.getAvgTimeSOSInGUDSA();
	}

	public String getGUDSAStorageViolationRate() {
		return delegate.getGUDSAStorageViolationRate();
	}

	/**
	 * Long values forwarded unchanged through the end of the GUDSA group.
	 */
	public Long getGUDSACushionSize() {
		return delegate.getGUDSACushionSize();
	}

	public Long getGUDSACushionReleases() {
		return delegate.getGUDSACushionReleases();
	}

	public Long getGUDSAFreeStorage() {
		return delegate.getGUDSAFreeStorage();
	}

	public Long getPeakGUDSAFreeStorage() {
		return delegate.getPeakGUDSAFreeStorage();
	}

	public Long getLWMFreeStorageInGUDSA() {
		return delegate.getLWMFreeStorageInGUDSA();
	}

	public Long getGUDSALargestFreeArea() {
		return delegate.getGUDSALargestFreeArea();
	}

	/**
	 * The GSDSA-named getters repeat the GUDSA set with GSDSA in the name and the same mix of Long
	 * and String results.
	 */
	public Long getGSDSASize() {
		return delegate.getGSDSASize();
	}

	public Long getPeakGSDSASize() {
		return delegate.getPeakGSDSASize();
	}

	public Long getGetmainsInGSDSA() {
		return delegate.getGetmainsInGSDSA();
	}

	public Long getFreemainsInGSDSA() {
		return delegate.getFreemainsInGSDSA();
	}

	public Long getGSDSASubpoolsAdded() {
		return delegate.getGSDSASubpoolsAdded();
	}

	public Long getGSDSASubpoolsDeleted() {
		return delegate.getGSDSASubpoolsDeleted();
	}

	public Long getFailingGetmainsInGSDSA() {
		return delegate.getFailingGetmainsInGSDSA();
	}

	/**
	 * Named in a different order from its GUDSA counterpart, getGetmainsSuspendedInGUDSA. Its
	 * dispatch uses SUSPENDED_GETMAINS_IN_GSDSA to match, so the getter and the constant must be
	 * renamed together.
	 */
	public Long getSuspendedGetmainsInGSDSA() {
		return delegate.getSuspendedGetmainsInGSDSA();
	}

	public Long getGetmainsSuspendedForGSDSA() {
		return delegate.getGetmainsSuspendedForGSDSA();
	}

	public Long getPeakSuspendedGetmainsInGSDSA() {
		return delegate.getPeakSuspendedGetmainsInGSDSA();
	}

	/**
	 * Same naming difference as above: the GUDSA version is getGetmainsPurgedInGUDSA, while this
	 * one pairs with PURGED_GETMAINS_IN_GSDSA.
	 */
	public Long getPurgedGetmainsInGSDSA() {
		return delegate.getPurgedGetmainsInGSDSA();
	}

	public Long getTimesSOSInGSDSA() {
		return delegate.getTimesSOSInGSDSA();
	}

	/**
	 * String total in the GSDSA group.
	 */
	public String getTotalTimeSOSInGSDSA() {
		return delegate.getTotalTimeSOSInGSDSA();
	}

	public Long getGSDSASubpools() {
		return delegate.getGSDSASubpools();
	}

	public Long getGSDSAStorageViolations() {
		return delegate.getGSDSAStorageViolations();
	}

	/**
	 * Percent-named Strings forwarded as they are.
	 */
	public String getPercent64BitStorageInGSDSA() {
		return delegate.getPercent64BitStorageInGSDSA();
	}

	public String getPeakPercent64BitStorageInGSDSA() {
		return delegate.getPeakPercent64BitStorageInGSDSA();
	}

	public String getGetmainRateInGSDSA() {
		return delegate.getGetmainRateInGSDSA();
	}

	public String getFreemainRateInGSDSA() {
		return delegate.getFreemainRateInGSDSA();
	}

	/**
	 * A Long among Strings.
	 */
	public Long getUnsatisfiedGetmainsInGSDSA() {
		return delegate.getUnsatisfiedGetmainsInGSDSA();
	}

	public String getPercentFailingGetmainsInGSDSA() {
		return delegate.getPercentFailingGetmainsInGSDSA();
	}

	public String getPercentPurgedGetmainsInGSDSA() {
		return delegate.getPercentPurgedGetmainsInGSDSA();
	}

	public String getAvgTimeSOSInGSDSA() {
		return delegate.getAvgTimeSOSInGSDSA();
	}

	public String getGSDSAStorageViolationRate() {
		return delegate.getGSDSAStorageViolationRate();
	}

	/**
	 * The last Long values of the GSDSA group, read directly from the delegate.
	 */
	public Long getGSDSACushionSize() {
		return delegate.getGSDSACushionSize();
	}

	public Long getGSDSACushionReleases() {
		return delegate.getGSDSACushionReleases();
	}

	public Long getGSDSAFreeStorage() {
		return delegate.getGSDSAFreeStorage();
	}

	public Long getPeakGSDSAFreeStorage() {
		return delegate.getPeakGSDSAFreeStorage();
	}

	public Long getLWMFreeStorageInGSDSA() {
		return delegate.getLWMFreeStorageInGSDSA();
	}

	public Long getGSDSALargestFreeArea() {
		return delegate.getGSDSALargestFreeArea();
	}

	/**
	 * Comes only from the delegate; the record has no name key, so the name cannot be changed
	 * here.
	 */
	public String getName() {
		return delegate.getName();
	}

	/**
	 * Stages a new SMSDSALIMIT for sending. A value equal to the delegate's is not stored as text;
	 * any other value is validated and then stored. The earlier pending value is not consulted, so
	 * the latest call always decides the entry.
	 */
	public void setSmsdsalimit(Long value) {
		// Objects.equals compares Long by value, so a different Long object holding the same
		// number counts as unchanged. Two nulls also count as equal, while null against a non-null
		// delegate value does not.
		if (Objects.equals(value, delegate.getSmsdsalimit())) {
			// Passes null for the key rather than an encoded value, so the delegate's own value is
			// never stored as text.
			record.set("SMSDSALIMIT", null);
		} else {
			// Validation comes before the store, so if it throws, the record keeps whatever entry
			// it already had.
			GlobalDynamicStorageAreaType.SMSDSALIMIT.validate(value);
			// Encodes with the record's normalizers through the same attribute that getSmsdsalimit
			// decodes with. With the delegate at 5000, setSmsdsalimit(6000L) stores the text form
			// of 6000 here, and a later setSmsdsalimit(5000L) passes null instead.
			record.set("SMSDSALIMIT", ((CICSAttribute<Long>) GlobalDynamicStorageAreaType.SMSDSALIMIT).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Twin of setSmsdsalimit for the SMSEDSALIMIT key; the two setters never touch each other's
	 * entry.
	 */
	public void setSmsedsalimit(Long value) {
		// Compared with the delegate's getSmsedsalimit, not with any pending value. With the
		// delegate at 8000, calling with 9000 and then 8000 means the second call passes null for
		// the key.
		if (Objects.equals(value, delegate.getSmsedsalimit())) {
			record.set("SMSEDSALIMIT", null);
		} else {
			// Validated against the SMSEDSALIMIT attribute, not the SMSDSALIMIT one, before
			// anything is stored.
			GlobalDynamicStorageAreaType.SMSEDSALIMIT.validate(value);
			// Stored as text through the SMSEDSALIMIT attribute and the record's normalizers,
			// which getSmsedsalimit uses to read it back.
			record.set("SMSEDSALIMIT", ((CICSAttribute<Long>) GlobalDynamicStorageAreaType.SMSEDSALIMIT).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Returns the shared type instance. The attribute constants compared in getAttributeValue are
	 * fields of this same class.
	 */
	public GlobalDynamicStorageAreaType getObjectType() {
		return GlobalDynamicStorageAreaType.getInstance();
	}

	/**
	 * Taken from the delegate, so the reference does not reflect pending limit edits.
	 */
	public IGlobalDynamicStorageAreaReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Maps a GlobalDynamicStorageAreaType constant to the typed getter above by reference
	 * identity, so generic callers get the same values as direct calls, pending limit edits
	 * included; anything unmatched is passed to super.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// The chain is linear, so an attribute near the end passes every earlier comparison first.
		// Order matters only if two constants were the same object, in which case the earlier
		// branch would answer.
		if (attribute == GlobalDynamicStorageAreaType.SMSNPAGP) {
			return (V) getSmsnpagp();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSTGPROT) {
			return (V) getSmsstgprot();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRENTPGM) {
			return (V) getSmsrentpgm();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSTRANISO) {
			return (V) getSmstraniso();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUSSCUR) {
			return (V) getSmsusscur();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUSSCUM) {
			return (V) getSmsusscum();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUSSHWM) {
			return (V) getSmsusshwm();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCSSCUR) {
			return (V) getSmscsscur();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCSSCUM) {
			return (V) getSmscsscum();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCSSHWM) {
			return (V) getSmscsshwm();
		}
		// Routed through getSmsdsalimit, so a generic lookup sees a pending edit. With the
		// delegate at 5000 and setSmsdsalimit(6000L) called, this branch returns the decoded
		// pending value rather than 5000.
		if (attribute == GlobalDynamicStorageAreaType.SMSDSALIMIT) {
			return (V) getSmsdsalimit();
		}
		// The other branch whose result can differ from the delegate's; every remaining branch in
		// this chain calls a delegate-only getter.
		if (attribute == GlobalDynamicStorageAreaType.SMSEDSALIMIT) {
			return (V) getSmsedsalimit();
		}
		// The unchecked (V) cast checks nothing at runtime. If a constant's value type did not
		// match its getter, a ClassCastException would appear only where the caller uses the
		// result.
		if (attribute == GlobalDynamicStorageAreaType.SMSDSATOTAL) {
			return (V) getSmsdsatotal();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEDSATOTAL) {
			return (V) getSmsedsatotal();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMDSATOT) {
			return (V) getSmshwmdsatot();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMEDSATO) {
			return (V) getSmshwmedsato();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSOSSTATUS) {
			return (V) getSmssosstatus();
		}
		// Identity comparison means the argument must be the very constant object from
		// GlobalDynamicStorageAreaType; a different IAttribute instance describing the same value
		// falls through to super.
		if (attribute == GlobalDynamicStorageAreaType.SMSCDSASZ) {
			return (V) getSmscdsasz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMCDSA) {
			return (V) getSmshwmcdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCCSIZE) {
			return (V) getSmsccsize();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCGMREQ) {
			return (V) getSmscgmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCFMREQ) {
			return (V) getSmscfmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCASR) {
			return (V) getSmscasr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCDSR) {
			return (V) getSmscdsr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCCRISS) {
			return (V) getSmsccriss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCUCSS) {
			return (V) getSmscucss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCHWMSS) {
			return (V) getSmschwmss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCPWWS) {
			return (V) getSmscpwws();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCCREL) {
			return (V) getSmsccrel();
		}
		// SMSCTSOS yields a String, matching getSmsctsos, while the branches around it yield Long.
		if (attribute == GlobalDynamicStorageAreaType.SMSCTSOS) {
			return (V) getSmsctsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCSOS) {
			return (V) getSmscsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCCSUBP) {
			return (V) getSmsccsubp();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCFSTG) {
			return (V) getSmscfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCHWMFSTG) {
			return (V) getSmschwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCLWMFSTG) {
			return (V) getSmsclwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCLFA) {
			return (V) getSmsclfa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCSV) {
			return (V) getSmscsv();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCEXTS) {
			return (V) getSmscexts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCEXTSA) {
			return (V) getSmscextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCEXTSR) {
			return (V) getSmscextsr();
		}
		// SMSU branches follow the same order as their getters. An attribute that loses its branch
		// here raises no error; its lookup is simply passed to super.
		if (attribute == GlobalDynamicStorageAreaType.SMSUDSASZ) {
			return (V) getSmsudsasz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMUDSA) {
			return (V) getSmshwmudsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUCSIZE) {
			return (V) getSmsucsize();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUGMREQ) {
			return (V) getSmsugmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUFMREQ) {
			return (V) getSmsufmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUASR) {
			return (V) getSmsuasr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUDSR) {
			return (V) getSmsudsr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUCRISS) {
			return (V) getSmsucriss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUUCSS) {
			return (V) getSmsuucss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUHWMSS) {
			return (V) getSmsuhwmss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUPWWS) {
			return (V) getSmsupwws();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUCREL) {
			return (V) getSmsucrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUTSOS) {
			return (V) getSmsutsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUSOS) {
			return (V) getSmsusos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUCSUBP) {
			return (V) getSmsucsubp();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUFSTG) {
			return (V) getSmsufstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUHWMFSTG) {
			return (V) getSmsuhwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSULWMFSTG) {
			return (V) getSmsulwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSULFA) {
			return (V) getSmsulfa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUSV) {
			return (V) getSmsusv();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUEXTS) {
			return (V) getSmsuexts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUEXTSA) {
			return (V) getSmsuextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUEXTSR) {
			return (V) getSmsuextsr();
		}
		// SMSS branches, each returning a delegate-only value.
		if (attribute == GlobalDynamicStorageAreaType.SMSSDSASZ) {
			return (V) getSmssdsasz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMSDSA) {
			return (V) getSmshwmsdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSCSIZE) {
			return (V) getSmsscsize();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSGMREQ) {
			return (V) getSmssgmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSFMREQ) {
			return (V) getSmssfmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSASR) {
			return (V) getSmssasr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSDSR) {
			return (V) getSmssdsr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSCRISS) {
			return (V) getSmsscriss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSUCSS) {
			return (V) getSmssucss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSHWMSS) {
			return (V) getSmsshwmss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSPWWS) {
			return (V) getSmsspwws();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSCREL) {
			return (V) getSmsscrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSTSOS) {
			return (V) getSmsstsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSSOS) {
			return (V) getSmsssos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSCSUBP) {
			return (V) getSmsscsubp();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSFSTG) {
			return (V) getSmssfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSHWMFSTG) {
			return (V) getSmsshwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSLWMFSTG) {
			return (V) getSmsslwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSLFA) {
			return (V) getSmsslfa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSSV) {
			return (V) getSmsssv();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSEXTS) {
			return (V) getSmssexts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSEXTSA) {
			return (V) getSmssextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSEXTSR) {
			return (V) getSmssextsr();
		}
		// SMSR branches. A new attribute needs a branch here as well as a getter, or generic
		// lookups for it go to super.
		if (attribute == GlobalDynamicStorageAreaType.SMSRDSASZ) {
			return (V) getSmsrdsasz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMRDSA) {
			return (V) getSmshwmrdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRCSIZE) {
			return (V) getSmsrcsize();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRGMREQ) {
			return (V) getSmsrgmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRFMREQ) {
			return (V) getSmsrfmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRASR) {
			return (V) getSmsrasr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRDSR) {
			return (V) getSmsrdsr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRCRISS) {
			return (V) getSmsrcriss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRUCSS) {
			return (V) getSmsrucss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRHWMSS) {
			return (V) getSmsrhwmss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRPWWS) {
			return (V) getSmsrpwws();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRCREL) {
			return (V) getSmsrcrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRTSOS) {
			return (V) getSmsrtsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRSOS) {
			return (V) getSmsrsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRCSUBP) {
			return (V) getSmsrcsubp();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRFSTG) {
			return (V) getSmsrfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRHWMFSTG) {
			return (V) getSmsrhwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRLWMFSTG) {
			return (V) getSmsrlwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRLFA) {
			return (V) getSmsrlfa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRSV) {
			return (V) getSmsrsv();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSREXTS) {
			return (V) getSmsrexts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSREXTSA) {
			return (V) getSmsrextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSREXTSR) {
			return (V) getSmsrextsr();
		}
		// SMSEC branches, with the same pairing of constant and getter as above.
		if (attribute == GlobalDynamicStorageAreaType.SMSECDSASZ) {
			return (V) getSmsecdsasz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMECDSA) {
			return (V) getSmshwmecdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECCSIZE) {
			return (V) getSmseccsize();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECGMREQ) {
			return (V) getSmsecgmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECFMREQ) {
			return (V) getSmsecfmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECASR) {
			return (V) getSmsecasr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECDSR) {
			return (V) getSmsecdsr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECCRISS) {
			return (V) getSmseccriss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECUCSS) {
			return (V) getSmsecucss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECHWMSS) {
			return (V) getSmsechwmss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECPWWS) {
			return (V) getSmsecpwws();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECCREL) {
			return (V) getSmseccrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECTSOS) {
			return (V) getSmsectsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECSOS) {
			return (V) getSmsecsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECCSUBP) {
			return (V) getSmseccsubp();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECFSTG) {
			return (V) getSmsecfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECHWMFSTG) {
			return (V) getSmsechwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECLWMFSTG) {
			return (V) getSmseclwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECLFA) {
			return (V) getSmseclfa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECSV) {
			return (V) getSmsecsv();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECEXTS) {
			return (V) getSmsecexts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECEXTSA) {
			return (V) getSmsecextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECEXTSR) {
			return (V) getSmsecextsr();
		}
		// SMSEU branches; the String member is SMSEUTSOS, paired with getSmseutsos.
		if (attribute == GlobalDynamicStorageAreaType.SMSEUDSASZ) {
			return (V) getSmseudsasz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMEUDSA) {
			return (V) getSmshwmeudsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUCSIZE) {
			return (V) getSmseucsize();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUGMREQ) {
			return (V) getSmseugmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUFMREQ) {
			return (V) getSmseufmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUASR) {
			return (V) getSmseuasr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUDSR) {
			return (V) getSmseudsr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUCRISS) {
			return (V) getSmseucriss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUUCSS) {
			return (V) getSmseuucss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUHWMSS) {
			return (V) getSmseuhwmss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUPWWS) {
			return (V) getSmseupwws();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUCREL) {
			return (V) getSmseucrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUTSOS) {
			return (V) getSmseutsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUSOS) {
			return (V) getSmseusos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUCSUBP) {
			return (V) getSmseucsubp();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUFSTG) {
			return (V) getSmseufstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUHWMFSTG) {
			return (V) getSmseuhwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEULWMFSTG) {
			return (V) getSmseulwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEULFA) {
			return (V) getSmseulfa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUSV) {
			return (V) getSmseusv();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUEXTS) {
			return (V) getSmseuexts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUEXTSA) {
			return (V) getSmseuextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUEXTSR) {
			return (V) getSmseuextsr();
		}
		// SMSES branches. A branch's position affects only how many comparisons come before it,
		// not its result.
		if (attribute == GlobalDynamicStorageAreaType.SMSESDSASZ) {
			return (V) getSmsesdsasz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMESDSA) {
			return (V) getSmshwmesdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESCSIZE) {
			return (V) getSmsescsize();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESGMREQ) {
			return (V) getSmsesgmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESFMREQ) {
			return (V) getSmsesfmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESASR) {
			return (V) getSmsesasr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESDSR) {
			return (V) getSmsesdsr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESCRISS) {
			return (V) getSmsescriss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESUCSS) {
			return (V) getSmsesucss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESHWMSS) {
			return (V) getSmseshwmss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESPWWS) {
			return (V) getSmsespwws();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESCREL) {
			return (V) getSmsescrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESTSOS) {
			return (V) getSmsestsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESSOS) {
			return (V) getSmsessos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESCSUBP) {
			return (V) getSmsescsubp();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESFSTG) {
			return (V) getSmsesfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESHWMFSTG) {
			return (V) getSmseshwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESLWMFSTG) {
			return (V) getSmseslwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESLFA) {
			return (V) getSmseslfa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESSV) {
			return (V) getSmsessv();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESEXTS) {
			return (V) getSmsesexts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESEXTSA) {
			return (V) getSmsesextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESEXTSR) {
			return (V) getSmsesextsr();
		}
		// SMSER branches close the runs that share the SMSC layout.
		if (attribute == GlobalDynamicStorageAreaType.SMSERDSASZ) {
			return (V) getSmserdsasz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMERDSA) {
			return (V) getSmshwmerdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERCSIZE) {
			return (V) getSmsercsize();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERGMREQ) {
			return (V) getSmsergmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERFMREQ) {
			return (V) getSmserfmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERASR) {
			return (V) getSmserasr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERDSR) {
			return (V) getSmserdsr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERCRISS) {
			return (V) getSmsercriss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERUCSS) {
			return (V) getSmserucss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERHWMSS) {
			return (V) getSmserhwmss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERPWWS) {
			return (V) getSmserpwws();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERCREL) {
			return (V) getSmsercrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERTSOS) {
			return (V) getSmsertsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERSOS) {
			return (V) getSmsersos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERCSUBP) {
			return (V) getSmsercsubp();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERFSTG) {
			return (V) getSmserfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERHWMFSTG) {
			return (V) getSmserhwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERLWMFSTG) {
			return (V) getSmserlwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERLFA) {
			return (V) getSmserlfa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERSV) {
			return (V) getSmsersv();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEREXTS) {
			return (V) getSmserexts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEREXTSA) {
			return (V) getSmserextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEREXTSR) {
			return (V) getSmserextsr();
		}
		// From here the Pct and rate-named constants yield String; the cast is right only because
		// each of these getters returns String.
		if (attribute == GlobalDynamicStorageAreaType.PCTSTGCDSA) {
			return (V) getPctstgcdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTSTGCDSA) {
			return (V) getPpctstgcdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTCFREE) {
			return (V) getPctcfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTCFREE) {
			return (V) getPpctcfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.LPCTCFREE) {
			return (V) getLpctcfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTLFACDSA) {
			return (V) getPctlfacdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.CRATEGM) {
			return (V) getCrategm();
		}
		if (attribute == GlobalDynamicStorageAreaType.CRATEFM) {
			return (V) getCratefm();
		}
		// CNONIMMGET yields a Long inside a String group, so this constant's value type must be
		// Long for the cast to hold.
		if (attribute == GlobalDynamicStorageAreaType.CNONIMMGET) {
			return (V) getCnonimmget();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTCGMF) {
			return (V) getPctcgmf();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTCGMP) {
			return (V) getPctcgmp();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTCCSH) {
			return (V) getPctccsh();
		}
		if (attribute == GlobalDynamicStorageAreaType.CRATECREL) {
			return (V) getCratecrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_CDSA) {
			return (V) getAvgTimeSOSInCDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.CRATESTORV) {
			return (V) getCratestorv();
		}
		if (attribute == GlobalDynamicStorageAreaType.CRATEEXTSA) {
			return (V) getCrateextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.CRATEEXTSR) {
			return (V) getCrateextsr();
		}
		// Branches for the udsa and ufree group, in getter order.
		if (attribute == GlobalDynamicStorageAreaType.PCTSTGUDSA) {
			return (V) getPctstgudsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTSTGUDSA) {
			return (V) getPpctstgudsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTUFREE) {
			return (V) getPctufree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTUFREE) {
			return (V) getPpctufree();
		}
		if (attribute == GlobalDynamicStorageAreaType.LPCTUFREE) {
			return (V) getLpctufree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTLFAUDSA) {
			return (V) getPctlfaudsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.URATEGM) {
			return (V) getUrategm();
		}
		if (attribute == GlobalDynamicStorageAreaType.URATEFM) {
			return (V) getUratefm();
		}
		if (attribute == GlobalDynamicStorageAreaType.UNONIMMGET) {
			return (V) getUnonimmget();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTUGMF) {
			return (V) getPctugmf();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTUGMP) {
			return (V) getPctugmp();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTUCSH) {
			return (V) getPctucsh();
		}
		if (attribute == GlobalDynamicStorageAreaType.URATECREL) {
			return (V) getUratecrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_UDSA) {
			return (V) getAvgTimeSOSInUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.URATESTORV) {
			return (V) getUratestorv();
		}
		if (attribute == GlobalDynamicStorageAreaType.URATEEXTSA) {
			return (V) getUrateextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.URATEEXTSR) {
			return (V) getUrateextsr();
		}
		// Branches for the sdsa group, with SNONIMMGET as its Long member.
		if (attribute == GlobalDynamicStorageAreaType.PCTSTGSDSA) {
			return (V) getPctstgsdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTSTGSDSA) {
			return (V) getPpctstgsdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTSFREE) {
			return (V) getPctsfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTSFREE) {
			return (V) getPpctsfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.LPCTSFREE) {
			return (V) getLpctsfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTLFASDSA) {
			return (V) getPctlfasdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SRATEGM) {
			return (V) getSrategm();
		}
		if (attribute == GlobalDynamicStorageAreaType.SRATEFM) {
			return (V) getSratefm();
		}
		if (attribute == GlobalDynamicStorageAreaType.SNONIMMGET) {
			return (V) getSnonimmget();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTSGMF) {
			return (V) getPctsgmf();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTSGMP) {
			return (V) getPctsgmp();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTSCSH) {
			return (V) getPctscsh();
		}
		if (attribute == GlobalDynamicStorageAreaType.SRATECREL) {
			return (V) getSratecrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_SDSA) {
			return (V) getAvgTimeSOSInSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.SRATESTORV) {
			return (V) getSratestorv();
		}
		if (attribute == GlobalDynamicStorageAreaType.SRATEEXTSA) {
			return (V) getSrateextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SRATEEXTSR) {
			return (V) getSrateextsr();
		}
		// Branches for the rdsa group, with RNONIMMGET as its Long member.
		if (attribute == GlobalDynamicStorageAreaType.PCTSTGRDSA) {
			return (V) getPctstgrdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTSTGRDSA) {
			return (V) getPpctstgrdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTRFREE) {
			return (V) getPctrfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTRFREE) {
			return (V) getPpctrfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.LPCTRFREE) {
			return (V) getLpctrfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTLFARDSA) {
			return (V) getPctlfardsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.RRATEGM) {
			return (V) getRrategm();
		}
		if (attribute == GlobalDynamicStorageAreaType.RRATEFM) {
			return (V) getRratefm();
		}
		if (attribute == GlobalDynamicStorageAreaType.RNONIMMGET) {
			return (V) getRnonimmget();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTRGMF) {
			return (V) getPctrgmf();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTRGMP) {
			return (V) getPctrgmp();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTRCSH) {
			return (V) getPctrcsh();
		}
		if (attribute == GlobalDynamicStorageAreaType.RRATECREL) {
			return (V) getRratecrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_RDSA) {
			return (V) getAvgTimeSOSInRDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.RRATESTORV) {
			return (V) getRratestorv();
		}
		if (attribute == GlobalDynamicStorageAreaType.RRATEEXTSA) {
			return (V) getRrateextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.RRATEEXTSR) {
			return (V) getRrateextsr();
		}
		// Branches for the ecdsa group, with ECNONIMMGET as its Long member.
		if (attribute == GlobalDynamicStorageAreaType.PCTSTGECDSA) {
			return (V) getPctstgecdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTSTGECDSA) {
			return (V) getPpctstgecdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTECFREE) {
			return (V) getPctecfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTECFREE) {
			return (V) getPpctecfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.LPCTECFREE) {
			return (V) getLpctecfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTLFAECDSA) {
			return (V) getPctlfaecdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.ECRATEGM) {
			return (V) getEcrategm();
		}
		if (attribute == GlobalDynamicStorageAreaType.ECRATEFM) {
			return (V) getEcratefm();
		}
		if (attribute == GlobalDynamicStorageAreaType.ECNONIMMGET) {
			return (V) getEcnonimmget();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTECGMF) {
			return (V) getPctecgmf();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTECGMP) {
			return (V) getPctecgmp();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTECCSH) {
			return (V) getPcteccsh();
		}
		if (attribute == GlobalDynamicStorageAreaType.ECRATECREL) {
			return (V) getEcratecrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_ECDSA) {
			return (V) getAvgTimeSOSInECDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.ECRATESTORV) {
			return (V) getEcratestorv();
		}
		if (attribute == GlobalDynamicStorageAreaType.ECRATEEXTSA) {
			return (V) getEcrateextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.ECRATEEXTSR) {
			return (V) getEcrateextsr();
		}
		// Branches for the eudsa group, with EUNONIMMGET as its Long member.
		if (attribute == GlobalDynamicStorageAreaType.PCTSTGEUDSA) {
			return (V) getPctstgeudsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTSTGEUDSA) {
			return (V) getPpctstgeudsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTEUFREE) {
			return (V) getPcteufree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTEUFREE) {
			return (V) getPpcteufree();
		}
		if (attribute == GlobalDynamicStorageAreaType.LPCTEUFREE) {
			return (V) getLpcteufree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTLFAEUDSA) {
			return (V) getPctlfaeudsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.EURATEGM) {
			return (V) getEurategm();
		}
		if (attribute == GlobalDynamicStorageAreaType.EURATEFM) {
			return (V) getEuratefm();
		}
		if (attribute == GlobalDynamicStorageAreaType.EUNONIMMGET) {
			return (V) getEunonimmget();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTEUGMF) {
			return (V) getPcteugmf();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTEUGMP) {
			return (V) getPcteugmp();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTEUCSH) {
			return (V) getPcteucsh();
		}
		if (attribute == GlobalDynamicStorageAreaType.EURATECREL) {
			return (V) getEuratecrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_EUDSA) {
			return (V) getAvgTimeSOSInEUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.EURATESTORV) {
			return (V) getEuratestorv();
		}
		if (attribute == GlobalDynamicStorageAreaType.EURATEEXTSA) {
			return (V) getEurateextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.EURATEEXTSR) {
			return (V) getEurateextsr();
		}
		// Branches for the esdsa group, with ESNONIMMGET as its Long member.
		if (attribute == GlobalDynamicStorageAreaType.PCTSTGESDSA) {
			return (V) getPctstgesdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTSTGESDSA) {
			return (V) getPpctstgesdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTESFREE) {
			return (V) getPctesfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTESFREE) {
			return (V) getPpctesfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.LPCTESFREE) {
			return (V) getLpctesfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTLFAESDSA) {
			return (V) getPctlfaesdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.ESRATEGM) {
			return (V) getEsrategm();
		}
		if (attribute == GlobalDynamicStorageAreaType.ESRATEFM) {
			return (V) getEsratefm();
		}
		if (attribute == GlobalDynamicStorageAreaType.ESNONIMMGET) {
			return (V) getEsnonimmget();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTESGMF) {
			return (V) getPctesgmf();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTESGMP) {
			return (V) getPctesgmp();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTESCSH) {
			return (V) getPctescsh();
		}
		if (attribute == GlobalDynamicStorageAreaType.ESRATECREL) {
			return (V) getEsratecrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_ESDSA) {
			return (V) getAvgTimeSOSInESDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.ESRATESTORV) {
			return (V) getEsratestorv();
		}
		if (attribute == GlobalDynamicStorageAreaType.ESRATEEXTSA) {
			return (V) getEsrateextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.ESRATEEXTSR) {
			return (V) getEsrateextsr();
		}
		// Branches for the erdsa group, with ERNONIMMGET as its Long member.
		if (attribute == GlobalDynamicStorageAreaType.PCTSTGERDSA) {
			return (V) getPctstgerdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTSTGERDSA) {
			return (V) getPpctstgerdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTERFREE) {
			return (V) getPcterfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTERFREE) {
			return (V) getPpcterfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.LPCTERFREE) {
			return (V) getLpcterfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTLFAERDSA) {
			return (V) getPctlfaerdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.ERRATEGM) {
			return (V) getErrategm();
		}
		if (attribute == GlobalDynamicStorageAreaType.ERRATEFM) {
			return (V) getErratefm();
		}
		if (attribute == GlobalDynamicStorageAreaType.ERNONIMMGET) {
			return (V) getErnonimmget();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTERGMF) {
			return (V) getPctergmf();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTERGMP) {
			return (V) getPctergmp();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTERCSH) {
			return (V) getPctercsh();
		}
		if (attribute == GlobalDynamicStorageAreaType.ERRATECREL) {
			return (V) getErratecrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_ERDSA) {
			return (V) getAvgTimeSOSInERDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.ERRATESTORV) {
			return (V) getErratestorv();
		}
		if (attribute == GlobalDynamicStorageAreaType.ERRATEEXTSA) {
			return (V) getErrateextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.ERRATEEXTSR) {
			return (V) getErrateextsr();
		}
		// SMSTMWAITMVS yields a String, and the next one, SMSRQWAITMVS, yields a Long.
		if (attribute == GlobalDynamicStorageAreaType.SMSTMWAITMVS) {
			return (V) getSmstmwaitmvs();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRQWAITMVS) {
			return (V) getSmsrqwaitmvs();
		}
		// The enum result is passed through as the delegate's value.
		if (attribute == GlobalDynamicStorageAreaType.SMSMEMLIMSRC) {
			return (V) getSmsmemlimsrc();
		}
		// Delegate-only, unlike the SMSDSALIMIT branch earlier.
		if (attribute == GlobalDynamicStorageAreaType.SMSMEMLIMIT) {
			return (V) getSmsmemlimit();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGETSTORSZ) {
			return (V) getSmsgetstorsz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSASACTIVE) {
			return (V) getSmsasactive();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMASACT) {
			return (V) getSmshwmasact();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGDSAACTIV) {
			return (V) getSmsgdsaactiv();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMGDSAAC) {
			return (V) getSmshwmgdsaac();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSATBCUSHRE) {
			return (V) getSmsatbcushre();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSATBCUSHLI) {
			return (V) getSmsatbcushli();
		}
		// GC-named branches, each paired with its Long getter apart from SMSGCTSOS, which yields a
		// String.
		if (attribute == GlobalDynamicStorageAreaType.SMSGCDSASZ) {
			return (V) getSmsgcdsasz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMGCDSA) {
			return (V) getSmshwmgcdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCGMREQ) {
			return (V) getSmsgcgmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCFMREQ) {
			return (V) getSmsgcfmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCASR) {
			return (V) getSmsgcasr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCDSR) {
			return (V) getSmsgcdsr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCCRISS) {
			return (V) getSmsgccriss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCUCSS) {
			return (V) getSmsgcucss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCCSS) {
			return (V) getSmsgccss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCHWMSS) {
			return (V) getSmsgchwmss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCPWWS) {
			return (V) getSmsgcpwws();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCSOS) {
			return (V) getSmsgcsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCTSOS) {
			return (V) getSmsgctsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCCSUBP) {
			return (V) getSmsgccsubp();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCSV) {
			return (V) getSmsgcsv();
		}
		// PERCENT_64_BIT_STORAGE_IN_GCDSA yields a String, matching getPercent64BitStorageInGCDSA.
		if (attribute == GlobalDynamicStorageAreaType.PERCENT_64_BIT_STORAGE_IN_GCDSA) {
			return (V) getPercent64BitStorageInGCDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTSTGGCDSA) {
			return (V) getPpctstggcdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.GCRATEGM) {
			return (V) getGcrategm();
		}
		if (attribute == GlobalDynamicStorageAreaType.GCRATEFM) {
			return (V) getGcratefm();
		}
		if (attribute == GlobalDynamicStorageAreaType.GCNONIMMGET) {
			return (V) getGcnonimmget();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTGCGMF) {
			return (V) getPctgcgmf();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTGCGMP) {
			return (V) getPctgcgmp();
		}
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_GCDSA) {
			return (V) getAvgTimeSOSInGCDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GCRATESTORV) {
			return (V) getGcratestorv();
		}
		// Three enum-valued branches, all delegate-only.
		if (attribute == GlobalDynamicStorageAreaType.SMSSOSABAR) {
			return (V) getSmssosabar();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSOSALINE) {
			return (V) getSmssosaline();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSOSBLINE) {
			return (V) getSmssosbline();
		}
		// lv and hv-named branches yield Long values straight from the delegate.
		if (attribute == GlobalDynamicStorageAreaType.SMSLVABYTES) {
			return (V) getSmslvabytes();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSLVHBYTES) {
			return (V) getSmslvhbytes();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSLVGBYTES) {
			return (V) getSmslvgbytes();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSLVNMOMBS) {
			return (V) getSmslvnmombs();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHVAXSLTS) {
			return (V) getSmshvaxslts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHVGAXSTS) {
			return (V) getSmshvgaxsts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSLVSHRBTS) {
			return (V) getSmslvshrbts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSLVSHRGBS) {
			return (V) getSmslvshrgbs();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSLVSHRNMO) {
			return (V) getSmslvshrnmo();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSFRMGRDFL) {
			return (V) getSmsfrmgrdfl();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSFRMGFLSZ) {
			return (V) getSmsfrmgflsz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGDSAALOC) {
			return (V) getSmsgdsaaloc();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHGDSAALC) {
			return (V) getSmshgdsaalc();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSPGSINREAL) {
			return (V) getSmspgsinreal();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHPGSNREAL) {
			return (V) getSmshpgsnreal();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSLRGMEMOBJ) {
			return (V) getSmslrgmemobj();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSLRGPGBNRL) {
			return (V) getSmslrgpgbnrl();
		}
		// The second run of SMSGC-named constants, still answered from the delegate.
		if (attribute == GlobalDynamicStorageAreaType.SMSGCCSIZE) {
			return (V) getSmsgccsize();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCCREL) {
			return (V) getSmsgccrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCFSTG) {
			return (V) getSmsgcfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMGCFSTG) {
			return (V) getSmshwmgcfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSLWMGCFSTG) {
			return (V) getSmslwmgcfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCLFA) {
			return (V) getSmsgclfa();
		}
		// Totals come from the delegate and are not built from other branches.
		if (attribute == GlobalDynamicStorageAreaType.SMSGDSATOTAL) {
			return (V) getSmsgdsatotal();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMGDSATO) {
			return (V) getSmshwmgdsato();
		}
		// SMSET branches, with SMSETTSOS as the String member.
		if (attribute == GlobalDynamicStorageAreaType.SMSETDSASZ) {
			return (V) getSmsetdsasz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMETDSA) {
			return (V) getSmshwmetdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETCSIZE) {
			return (V) getSmsetcsize();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETGMREQ) {
			return (V) getSmsetgmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETFMREQ) {
			return (V) getSmsetfmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETASR) {
			return (V) getSmsetasr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETDSR) {
			return (V) getSmsetdsr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETCRISS) {
			return (V) getSmsetcriss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETUCSS) {
			return (V) getSmsetucss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETHWMSS) {
			return (V) getSmsethwmss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETPWWS) {
			return (V) getSmsetpwws();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETCREL) {
			return (V) getSmsetcrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETTSOS) {
			return (V) getSmsettsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETSOS) {
			return (V) getSmsetsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETCSUBP) {
			return (V) getSmsetcsubp();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETFSTG) {
			return (V) getSmsetfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETHWMFSTG) {
			return (V) getSmsethwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETLWMFSTG) {
			return (V) getSmsetlwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETLFA) {
			return (V) getSmsetlfa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETSV) {
			return (V) getSmsetsv();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETEXTS) {
			return (V) getSmsetexts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETEXTSA) {
			return (V) getSmsetextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETEXTSR) {
			return (V) getSmsetextsr();
		}
		// SMSGDSALIMIT goes through a delegate-only getter, so no pending edit ever shows up in
		// this branch.
		if (attribute == GlobalDynamicStorageAreaType.SMSGDSALIMIT) {
			return (V) getSmsgdsalimit();
		}
		// Branches for the etdsa String group, with ETNONIMMGET as its Long member.
		if (attribute == GlobalDynamicStorageAreaType.PCTSTGETDSA) {
			return (V) getPctstgetdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTSTGETDSA) {
			return (V) getPpctstgetdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTETFREE) {
			return (V) getPctetfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTETFREE) {
			return (V) getPpctetfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.LPCTETFREE) {
			return (V) getLpctetfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTLFAETDSA) {
			return (V) getPctlfaetdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.ETRATEGM) {
			return (V) getEtrategm();
		}
		if (attribute == GlobalDynamicStorageAreaType.ETRATEFM) {
			return (V) getEtratefm();
		}
		if (attribute == GlobalDynamicStorageAreaType.ETNONIMMGET) {
			return (V) getEtnonimmget();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTETGMF) {
			return (V) getPctetgmf();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTETGMP) {
			return (V) getPctetgmp();
		}
		if (attribute == GlobalDynamicStorageAreaType.ETRATECREL) {
			return (V) getEtratecrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_ETDSA) {
			return (V) getAvgTimeSOSInETDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.ETRATESTORV) {
			return (V) getEtratestorv();
		}
		if (attribute == GlobalDynamicStorageAreaType.ETRATEEXTSA) {
			return (V) getEtrateextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.ETRATEEXTSR) {
			return (V) getEtrateextsr();
		}
		// PCTETCSH comes last in its group, matching the getter order.
		if (attribute == GlobalDynamicStorageAreaType.PCTETCSH) {
			return (V) getPctetcsh();
		}
		// GUDSA branches, which mix Long and String results in getter order.
		if (attribute == GlobalDynamicStorageAreaType.GUDSA_SIZE) {
			return (V) getGUDSASize();
		}
		if (attribute == GlobalDynamicStorageAreaType.PEAK_GUDSA_SIZE) {
			return (V) getPeakGUDSASize();
		}
		if (attribute == GlobalDynamicStorageAreaType.GETMAINS_IN_GUDSA) {
			return (V) getGetmainsInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.FREEMAINS_IN_GUDSA) {
			return (V) getFreemainsInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GUDSA_SUBPOOLS_ADDED) {
			return (V) getGUDSASubpoolsAdded();
		}
		if (attribute == GlobalDynamicStorageAreaType.GUDSA_SUBPOOLS_DELETED) {
			return (V) getGUDSASubpoolsDeleted();
		}
		if (attribute == GlobalDynamicStorageAreaType.FAILING_GETMAINS_IN_GUDSA) {
			return (V) getFailingGetmainsInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GETMAINS_SUSPENDED_IN_GUDSA) {
			return (V) getGetmainsSuspendedInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GETMAINS_SUSPENDED_FOR_GUDSA) {
			return (V) getGetmainsSuspendedForGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.PEAK_SUSPENDED_GETMAINS_IN_GUDSA) {
			return (V) getPeakSuspendedGetmainsInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GETMAINS_PURGED_IN_GUDSA) {
			return (V) getGetmainsPurgedInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.TIMES_SOS_IN_GUDSA) {
			return (V) getTimesSOSInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.TOTAL_TIME_SOS_IN_GUDSA) {
			return (V) getTotalTimeSOSInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GUDSA_SUBPOOLS) {
			return (V) getGUDSASubpools();
		}
		if (attribute == GlobalDynamicStorageAreaType.GUDSA_STORAGE_VIOLATIONS) {
			return (V) getGUDSAStorageViolations();
		}
		if (attribute == GlobalDynamicStorageAreaType.PERCENT_64_BIT_STORAGE_IN_GUDSA) {
			return (V) getPercent64BitStorageInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.PEAK_PERCENT_64_BIT_STORAGE_IN_GUDSA) {
			return (V) getPeakPercent64BitStorageInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GETMAIN_RATE_IN_GUDSA) {
			return (V) getGetmainRateInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.FREEMAIN_RATE_IN_GUDSA) {
			return (V) getFreemainRateInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.UNSATISFIED_GETMAINS_IN_GUDSA) {
			return (V) getUnsatisfiedGetmainsInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.PERCENT_FAILING_GETMAINS_IN_GUDSA) {
			return (V) getPercentFailingGetmainsInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.PERCENT_PURGED_GETMAINS_IN_GUDSA) {
			return (V) getPercentPurgedGetmainsInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_GUDSA) {
			return (V) getAvgTimeSOSInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GUDSA_STORAGE_VIOLATION_RATE) {
			return (V) getGUDSAStorageViolationRate();
		}
		if (attribute == GlobalDynamicStorageAreaType.GUDSA_CUSHION_SIZE) {
			return (V) getGUDSACushionSize();
		}
		if (attribute == GlobalDynamicStorageAreaType.GUDSA_CUSHION_RELEASES) {
			return (V) getGUDSACushionReleases();
		}
		if (attribute == GlobalDynamicStorageAreaType.GUDSA_FREE_STORAGE) {
			return (V) getGUDSAFreeStorage();
		}
		if (attribute == GlobalDynamicStorageAreaType.PEAK_GUDSA_FREE_STORAGE) {
			return (V) getPeakGUDSAFreeStorage();
		}
		if (attribute == GlobalDynamicStorageAreaType.LWM_FREE_STORAGE_IN_GUDSA) {
			return (V) getLWMFreeStorageInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GUDSA_LARGEST_FREE_AREA) {
			return (V) getGUDSALargestFreeArea();
		}
		// GSDSA branches, mirroring the GUDSA set with the names adjusted.
		if (attribute == GlobalDynamicStorageAreaType.GSDSA_SIZE) {
			return (V) getGSDSASize();
		}
		if (attribute == GlobalDynamicStorageAreaType.PEAK_GSDSA_SIZE) {
			return (V) getPeakGSDSASize();
		}
		if (attribute == GlobalDynamicStorageAreaType.GETMAINS_IN_GSDSA) {
			return (V) getGetmainsInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.FREEMAINS_IN_GSDSA) {
			return (V) getFreemainsInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GSDSA_SUBPOOLS_ADDED) {
			return (V) getGSDSASubpoolsAdded();
		}
		if (attribute == GlobalDynamicStorageAreaType.GSDSA_SUBPOOLS_DELETED) {
			return (V) getGSDSASubpoolsDeleted();
		}
		if (attribute == GlobalDynamicStorageAreaType.FAILING_GETMAINS_IN_GSDSA) {
			return (V) getFailingGetmainsInGSDSA();
		}
		// Pairs with getSuspendedGetmainsInGSDSA, whose word order differs from the GUDSA constant
		// GETMAINS_SUSPENDED_IN_GUDSA.
		if (attribute == GlobalDynamicStorageAreaType.SUSPENDED_GETMAINS_IN_GSDSA) {
			return (V) getSuspendedGetmainsInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GETMAINS_SUSPENDED_FOR_GSDSA) {
			return (V) getGetmainsSuspendedForGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.PEAK_SUSPENDED_GETMAINS_IN_GSDSA) {
			return (V) getPeakSuspendedGetmainsInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.PURGED_GETMAINS_IN_GSDSA) {
			return (V) getPurgedGetmainsInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.TIMES_SOS_IN_GSDSA) {
			return (V) getTimesSOSInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.TOTAL_TIME_SOS_IN_GSDSA) {
			return (V) getTotalTimeSOSInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GSDSA_SUBPOOLS) {
			return (V) getGSDSASubpools();
		}
		if (attribute == GlobalDynamicStorageAreaType.GSDSA_STORAGE_VIOLATIONS) {
			return (V) getGSDSAStorageViolations();
		}
		if (attribute == GlobalDynamicStorageAreaType.PERCENT_64_BIT_STORAGE_IN_GSDSA) {
			return (V) getPercent64BitStorageInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.PEAK_PERCENT_64_BIT_STORAGE_IN_GSDSA) {
			return (V) getPeakPercent64BitStorageInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GETMAIN_RATE_IN_GSDSA) {
			return (V) getGetmainRateInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.FREEMAIN_RATE_IN_GSDSA) {
			return (V) getFreemainRateInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.UNSATISFIED_GETMAINS_IN_GSDSA) {
			return (V) getUnsatisfiedGetmainsInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.PERCENT_FAILING_GETMAINS_IN_GSDSA) {
			return (V) getPercentFailingGetmainsInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.PERCENT_PURGED_GETMAINS_IN_GSDSA) {
			return (V) getPercentPurgedGetmainsInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_GSDSA) {
			return (V) getAvgTimeSOSInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GSDSA_STORAGE_VIOLATION_RATE) {
			return (V) getGSDSAStorageViolationRate();
		}
		if (attribute == GlobalDynamicStorageAreaType.GSDSA_CUSHION_SIZE) {
			return (V) getGSDSACushionSize();
		}
		if (attribute == GlobalDynamicStorageAreaType.GSDSA_CUSHION_RELEASES) {
			return (V) getGSDSACushionReleases();
		}
		if (attribute == GlobalDynamicStorageAreaType.GSDSA_FREE_STORAGE) {
			return (V) getGSDSAFreeStorage();
		}
		if (attribute == GlobalDynamicStorageAreaType.PEAK_GSDSA_FREE_STORAGE) {
			return (V) getPeakGSDSAFreeStorage();
		}
		if (attribute == GlobalDynamicStorageAreaType.LWM_FREE_STORAGE_IN_GSDSA) {
			return (V) getLWMFreeStorageInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GSDSA_LARGEST_FREE_AREA) {
			return (V) getGSDSALargestFreeArea();
		}
		// Anything not matched above, including constants from other types, is answered by
		// super.getAttributeValue, and its rules then apply.
		return super.getAttributeValue(attribute);
	}
}
