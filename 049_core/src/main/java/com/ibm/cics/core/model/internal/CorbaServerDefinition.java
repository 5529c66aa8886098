/*
 * Holds a read-only copy of one CorbaServerDefinition built from a system management record. The
 * constructor converts each field of the SMConnectionRecord through the matching
 * CorbaServerDefinitionType attribute and the record's normalizers, and the getters return those
 * stored values. getAttributeValue gives the same values looked up by attribute object and passes
 * unknown ones to CICSDefinition. getCICSObjectReference and findReferences use the CPSM and the
 * inherited context to build a reference to this definition and a filtered list factory of objects
 * that refer to it.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.CorbaServerDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.ICorbaServerDefinition;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

/**
 * A definition
 */
public class CorbaServerDefinition extends CICSDefinition implements ICorbaServerDefinition {

	/* Attributes */

	/** USERDATA_1 */
	private String _userdata1;

	/** USERDATA_2 */
	private String _userdata2;

	/** USERDATA_3 */
	private String _userdata3;

	/** JNDIPREFIX */
	private String _jndiprefix;

	/** SESSBEANTIME */
	private String _sessbeantime;

	/** SHELF */
	private String _shelf;

	/** HOST */
	private String _host;

	/** CERTIFICATE */
	private String _certificate;

	/** DJARDIR */
	private String _djardir;

	/** AUTOPUBLISH */
	private ICorbaServerDefinition.AutopublishValue _autopublish;

	/** UNAUTH */
	private String _unauth;

	/** CLIENTCERT */
	private String _clientcert;

	/** SSLUNAUTH */
	private String _sslunauth;

	/** STATUS */
	private ICorbaServerDefinition.StatusValue _status;

	/** ASSERTED */
	private String _asserted;

	/** OUTPRIVACY */
	private ICorbaServerDefinition.OutprivacyValue _outprivacy;

	/** CIPHERS */
	private String _ciphers;

	/** Constructor */
	public CorbaServerDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// The superclass is set up first, as Java requires. The context field used later by the
		// reference methods is inherited, not declared here.
		super(cpsm, context, record);
		// One normalizer map from this record is shared by every conversion below.
		Map<String,INormalizer> inputNormalizerMap = record.getNormalizers();

		// This variable holds the raw string read for the current key and is overwritten by each
		// step before conversion.
		String normalizedString = null;

		// The user data keys in the record have no underscore, unlike the constants USERDATA_1 to
		// USERDATA_3, so each key and its constant must be kept in step.
		normalizedString = record.get("USERDATA1");
		_userdata1 = (String)((CICSAttribute<?>)CorbaServerDefinitionType.USERDATA_1).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("USERDATA2");
		_userdata2 = (String)((CICSAttribute<?>)CorbaServerDefinitionType.USERDATA_2).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("USERDATA3");
		_userdata3 = (String)((CICSAttribute<?>)CorbaServerDefinitionType.USERDATA_3).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("JNDIPREFIX");
		_jndiprefix = (String)((CICSAttribute<?>)CorbaServerDefinitionType.JNDIPREFIX).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("SESSBEANTIME");
		// Only AUTOPUBLISH, STATUS and OUTPRIVACY are converted to enumerated value types. Every
		// other field, this one included, is cast to String, and a mismatch with the attribute's
		// value type throws ClassCastException during construction.
		_sessbeantime = (String)((CICSAttribute<?>)CorbaServerDefinitionType.SESSBEANTIME).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("SHELF");
		_shelf = (String)((CICSAttribute<?>)CorbaServerDefinitionType.SHELF).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("HOST");
		_host = (String)((CICSAttribute<?>)CorbaServerDefinitionType.HOST).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("CERTIFICATE");
		_certificate = (String)((CICSAttribute<?>)CorbaServerDefinitionType.CERTIFICATE).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("DJARDIR");
		_djardir = (String)((CICSAttribute<?>)CorbaServerDefinitionType.DJARDIR).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("AUTOPUBLISH");
		_autopublish = (ICorbaServerDefinition.AutopublishValue)((CICSAttribute<?>)CorbaServerDefinitionType.AUTOPUBLISH).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("UNAUTH");
		_unauth = (String)((CICSAttribute<?>)CorbaServerDefinitionType.UNAUTH).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("CLIENTCERT");
		_clientcert = (String)((CICSAttribute<?>)CorbaServerDefinitionType.CLIENTCERT).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("SSLUNAUTH");
		_sslunauth = (String)((CICSAttribute<?>)CorbaServerDefinitionType.SSLUNAUTH).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("STATUS");
		_status = (ICorbaServerDefinition.StatusValue)((CICSAttribute<?>)CorbaServerDefinitionType.STATUS).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("ASSERTED");
		_asserted = (String)((CICSAttribute<?>)CorbaServerDefinitionType.ASSERTED).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("OUTPRIVACY");
		_outprivacy = (ICorbaServerDefinition.OutprivacyValue)((CICSAttribute<?>)CorbaServerDefinitionType.OUTPRIVACY).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("CIPHERS");
		_ciphers = (String)((CICSAttribute<?>)CorbaServerDefinitionType.CIPHERS).get(normalizedString, inputNormalizerMap);
	}
	
	/**
	 * Getters return the values fixed by the constructor. The fields are private with no setters,
	 * so they never change after construction.
	 */
	public String getUserdata1() {
		return _userdata1;
	}

	public String getUserdata2() {
		return _userdata2;
	}

	public String getUserdata3() {
		return _userdata3;
	}

	public String getJndiprefix() {
		return _jndiprefix;
	}

	public String getSessbeantime() {
		return _sessbeantime;
	}

	public String getShelf() {
		return _shelf;
	}

	public String getHost() {
		return _host;
	}

	public String getCertificate() {
		return _certificate;
	}

	public String getDjardir() {
		return _djardir;
	}

	public ICorbaServerDefinition.AutopublishValue getAutopublish() {
		return _autopublish;
	}

	public String getUnauth() {
		return _unauth;
	}

	public String getClientcert() {
		return _clientcert;
	}

	public String getSslunauth() {
		return _sslunauth;
	}

	public ICorbaServerDefinition.StatusValue getStatus() {
		return _status;
	}

	public String getAsserted() {
		return _asserted;
	}

	public ICorbaServerDefinition.OutprivacyValue getOutprivacy() {
		return _outprivacy;
	}

	public String getCiphers() {
		return _ciphers;
	}

	/**
	 * The constants of this type instance are the keys that getAttributeValue compares against.
	 */
	public CorbaServerDefinitionType getObjectType() {
		return CorbaServerDefinitionType.getInstance();
	}

	@Override
	public CICSDefinitionReference<ICorbaServerDefinition> getCICSObjectReference() {
		// A new reference object is created on each call and is the target used by findReferences.
		return new CICSDefinitionReference<ICorbaServerDefinition>(getObjectType(), context, this);
 	}

	/**
	 * Attributes are compared by identity, so only the exact CorbaServerDefinitionType constants
	 * match, and a matched one returns its field even if that field is null. The unchecked (V)
	 * casts depend on each constant's value type matching its getter.
	 */
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute==CorbaServerDefinitionType.USERDATA_1) {
			return (V)getUserdata1();
		}
		if (attribute==CorbaServerDefinitionType.USERDATA_2) {
			return (V)getUserdata2();
		}
		if (attribute==CorbaServerDefinitionType.USERDATA_3) {
			return (V)getUserdata3();
		}
		if (attribute==CorbaServerDefinitionType.JNDIPREFIX) {
			return (V)getJndiprefix();
		}
		if (attribute==CorbaServerDefinitionType.SESSBEANTIME) {
			return (V)getSessbeantime();
		}
		if (attribute==CorbaServerDefinitionType.SHELF) {
			return (V)getShelf();
		}
		if (attribute==CorbaServerDefinitionType.HOST) {
			return (V)getHost();
		}
		if (attribute==CorbaServerDefinitionType.CERTIFICATE) {
			return (V)getCertificate();
		}
		if (attribute==CorbaServerDefinitionType.DJARDIR) {
			return (V)getDjardir();
		}
		if (attribute==CorbaServerDefinitionType.AUTOPUBLISH) {
			return (V)getAutopublish();
		}
		if (attribute==CorbaServerDefinitionType.UNAUTH) {
			return (V)getUnauth();
		}
		if (attribute==CorbaServerDefinitionType.CLIENTCERT) {
			return (V)getClientcert();
		}
		if (attribute==CorbaServerDefinitionType.SSLUNAUTH) {
			return (V)getSslunauth();
		}
		if (attribute==CorbaServerDefinitionType.STATUS) {
			return (V)getStatus();
		}
		if (attribute==CorbaServerDefinitionType.ASSERTED) {
			return (V)getAsserted();
		}
		if (attribute==CorbaServerDefinitionType.OUTPRIVACY) {
			return (V)getOutprivacy();
		}
		if (attribute==CorbaServerDefinitionType.CIPHERS) {
			return (V)getCiphers();
		}
		// Attributes not defined here are tried against the superclass. A null result from it
		// leads to the exception below, exactly as an unknown attribute does.
		V superValue = super.getAttributeValue(attribute);
		if (superValue!=null) {
			return superValue;
		}
		// The message includes the attribute and this type, so a caller can see which lookup
		// failed.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + CorbaServerDefinitionType.getInstance());
	}

	/**
	 * Creates a list factory for the referring type with this definition's CPSM and context. The
	 * reference attribute adds a filter pointing at this definition's reference, and the filtered
	 * factory is returned.
	 */
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, ICorbaServerDefinition> referenceType) {
		CICSObjectListFactory<From> referenceFilter = new CICSObjectListFactory<From>(getCPSM(), referenceType.getFromType(), context);
		referenceType.addReferenceFilter(referenceFilter, getCICSObjectReference()); 
		return referenceFilter;
	}

}
