/*
 * Keeps the attributes of a URI map definition as encoded strings in one MutableSMRecord, so a
 * concrete subclass can build a definition one field at a time. Each typed setter checks its value
 * against the matching URIMapDefinitionType attribute, encodes it with the record's normalizers
 * and stores it under a fixed key. Each getter reads that key back and decodes it through the same
 * attribute and normalizers. The generic getAttributeValue and setAttributeValue route an
 * IAttribute to those typed accessors. The constructors write name, version, host and path before
 * anything else, and all state lives in the one record.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.URIMapDefinitionType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICICSDefinitionReference;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IURIMapDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableURIMapDefinition;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 *	CICS URIMapDefinition builder base class.
 */

abstract class URIMapDefinitionBuilderGen extends DefinitionBuilder implements IMutableURIMapDefinition {
	
	/**
	 * This record is the builder's only state: every setter writes into it and every getter reads
	 * from it, using uppercase string keys. The setters pass its normalizers to encoding and the
	 * getters pass the same normalizers to decoding, so both directions work from the same set.
	 */
	private MutableSMRecord record = new MutableSMRecord("URIMPDEF");
	
	/**
	 * Writes the four values through the normal setters, so each one is validated and encoded like
	 * any other write. The order is name, then version, host and path. A null argument skips
	 * validation and encoding for that value and passes null to the record under its key.
	 */
	protected URIMapDefinitionBuilderGen(String _name, Long _version, String _host, String _path) {
		setName(_name);
		setVersion(_version);
		setHost(_host);
		setPath(_path);
	}

	/**
	 * Runs the four-value constructor first, so name, version, host and path are already in the
	 * record when BuilderHelper.copyAttributes runs with anotherDef as source and this builder as
	 * target. Anything that copy writes lands on top of those four values. Any exception it raises
	 * leaves the constructor through the throws Exception clause.
	 */
	protected URIMapDefinitionBuilderGen(String _name, Long _version,String _host, String _path, IURIMapDefinition anotherDef) throws Exception {
		this(_name, _version, _host, _path);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	/**
	 * Always throws UnsupportedOperationException, so a container can never be obtained from this
	 * builder.
	 */
	public ICICSDefinitionContainer getCICSContainer() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns the same record instance that every setter writes to, not a copy of it.
	 */
	public SMConnectionRecord getRecord() {
		return record;
	}
	
	/**
	 * Uses getClass rather than a fixed name, so an instance of a subclass prints that subclass's
	 * name followed by the record's string form in brackets.
	 */
	public String toString() {
		return this.getClass().getName() + "[" + getRecord() + "]";
	}
	/**
	 * Version is stored under the key DEFVER, not under a key named after the attribute, and
	 * getAttributeValue reads it back through getVersion. Any code that reads the raw record
	 * directly must use DEFVER.
	 */
	public void setVersion(Long _version) {
		String encodedValue = null;
		
		if (_version != null) {
			// Validation runs before encoding and before record.set. If VERSION.validate throws,
			// the record keeps whatever version it held before the call.
			URIMapDefinitionType.VERSION.validate(_version);
			
			// Encodes through the attribute's set with the record normalizers. Each getter hands
			// the same normalizers to the attribute's get, which keeps encoding and decoding
			// paired for every key.
			encodedValue = ((CICSAttribute) URIMapDefinitionType.VERSION).set(_version, record.getNormalizers());
		}
		
		// record.set is called on both paths. When the argument is null, null is passed as the
		// value under DEFVER instead of the key being skipped.
		record.set("DEFVER", encodedValue);
	}
	
	/**
	 * The constructor calls this first. A later call writes under the same NAME key and replaces
	 * the value the constructor stored.
	 */
	public void setName(String _name) {
		String encodedValue = null;
		
		if (_name != null) {
			URIMapDefinitionType.NAME.validate(_name);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.NAME).set(_name, record.getNormalizers());
		}
		
		record.set("NAME", encodedValue);
	}
	
	/**
	 * The three user data setters differ only in attribute and key. USERDATA_1, USERDATA_2 and
	 * USERDATA_3 are stored under USERDATA1, USERDATA2 and USERDATA3, without the underscore, and
	 * their getters read those same keys.
	 */
	public void setUserdata1(String _userdata1) {
		String encodedValue = null;
		
		if (_userdata1 != null) {
			URIMapDefinitionType.USERDATA_1.validate(_userdata1);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		}
		
		record.set("USERDATA1", encodedValue);
	}
	
	public void setUserdata2(String _userdata2) {
		String encodedValue = null;
		
		if (_userdata2 != null) {
			URIMapDefinitionType.USERDATA_2.validate(_userdata2);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		}
		
		record.set("USERDATA2", encodedValue);
	}
	
	public void setUserdata3(String _userdata3) {
		String encodedValue = null;
		
		if (_userdata3 != null) {
			URIMapDefinitionType.USERDATA_3.validate(_userdata3);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		}
		
		record.set("USERDATA3", encodedValue);
	}
	
	public void setDescription(String _description) {
		String encodedValue = null;
		
		if (_description != null) {
			URIMapDefinitionType.DESCRIPTION.validate(_description);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		}
		
		record.set("DESCRIPTION", encodedValue);
	}
	
	/**
	 * Enum-valued setters still store a string in the record: the attribute's set turns the enum
	 * constant into its encoded form, and getStatus decodes that string and casts the result back
	 * to EnablementValue.
	 */
	public void setStatus(ICICSEnums.EnablementValue _status) {
		String encodedValue = null;
		
		if (_status != null) {
			URIMapDefinitionType.STATUS.validate(_status);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.STATUS).set(_status, record.getNormalizers());
		}
		
		record.set("STATUS", encodedValue);
	}
	
	/**
	 * Usage, scheme, redirecttype and authenticate use enum types nested in IURIMapDefinition,
	 * while status and analyzer use ICICSEnums types. Both kinds go through the same validate,
	 * encode and store steps as the string attributes.
	 */
	public void setUsage(IURIMapDefinition.UsageValue _usage) {
		String encodedValue = null;
		
		if (_usage != null) {
			URIMapDefinitionType.USAGE.validate(_usage);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.USAGE).set(_usage, record.getNormalizers());
		}
		
		record.set("USAGE", encodedValue);
	}
	
	public void setScheme(IURIMapDefinition.SchemeValue _scheme) {
		String encodedValue = null;
		
		if (_scheme != null) {
			URIMapDefinitionType.SCHEME.validate(_scheme);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.SCHEME).set(_scheme, record.getNormalizers());
		}
		
		record.set("SCHEME", encodedValue);
	}
	
	/**
	 * Host is also written by the constructor. Calling this later overwrites the seeded value
	 * under the same HOST key, and passing null replaces it with null.
	 */
	public void setHost(String _host) {
		String encodedValue = null;
		
		if (_host != null) {
			URIMapDefinitionType.HOST.validate(_host);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.HOST).set(_host, record.getNormalizers());
		}
		
		record.set("HOST", encodedValue);
	}
	
	/**
	 * Path is the last of the four values the constructor writes. Like host, it is stored under a
	 * key that matches the attribute name.
	 */
	public void setPath(String _path) {
		String encodedValue = null;
		
		if (_path != null) {
			URIMapDefinitionType.PATH.validate(_path);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.PATH).set(_path, record.getNormalizers());
		}
		
		record.set("PATH", encodedValue);
	}
	
	public void setMediatype(String _mediatype) {
		String encodedValue = null;
		
		if (_mediatype != null) {
			URIMapDefinitionType.MEDIATYPE.validate(_mediatype);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.MEDIATYPE).set(_mediatype, record.getNormalizers());
		}
		
		record.set("MEDIATYPE", encodedValue);
	}
	
	public void setCharacterset(String _characterset) {
		String encodedValue = null;
		
		if (_characterset != null) {
			URIMapDefinitionType.CHARACTERSET.validate(_characterset);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.CHARACTERSET).set(_characterset, record.getNormalizers());
		}
		
		record.set("CHARACTERSET", encodedValue);
	}
	
	public void setHostcodepage(String _hostcodepage) {
		String encodedValue = null;
		
		if (_hostcodepage != null) {
			URIMapDefinitionType.HOSTCODEPAGE.validate(_hostcodepage);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.HOSTCODEPAGE).set(_hostcodepage, record.getNormalizers());
		}
		
		record.set("HOSTCODEPAGE", encodedValue);
	}
	
	/**
	 * TEMPLATE_NAME is stored under TEMPLATENAME, without the underscore. getTemplateName reads
	 * the same key.
	 */
	public void setTemplateName(String _templateName) {
		String encodedValue = null;
		
		if (_templateName != null) {
			URIMapDefinitionType.TEMPLATE_NAME.validate(_templateName);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.TEMPLATE_NAME).set(_templateName, record.getNormalizers());
		}
		
		record.set("TEMPLATENAME", encodedValue);
	}
	
	/**
	 * HFS_FILE is stored under HFSFILE, and getHFSFile reads that key.
	 */
	public void setHFSFile(String _HFSFile) {
		String encodedValue = null;
		
		if (_HFSFile != null) {
			URIMapDefinitionType.HFS_FILE.validate(_HFSFile);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.HFS_FILE).set(_HFSFile, record.getNormalizers());
		}
		
		record.set("HFSFILE", encodedValue);
	}
	
	public void setTcpipservice(String _tcpipservice) {
		String encodedValue = null;
		
		if (_tcpipservice != null) {
			URIMapDefinitionType.TCPIPSERVICE.validate(_tcpipservice);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.TCPIPSERVICE).set(_tcpipservice, record.getNormalizers());
		}
		
		record.set("TCPIPSERVICE", encodedValue);
	}
	
	/**
	 * ANALYZER takes a YesNoValue from ICICSEnums. It is validated and encoded by the attribute
	 * like the other enum values, so the record holds a string rather than the enum constant.
	 */
	public void setAnalyzer(ICICSEnums.YesNoValue _analyzer) {
		String encodedValue = null;
		
		if (_analyzer != null) {
			URIMapDefinitionType.ANALYZER.validate(_analyzer);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.ANALYZER).set(_analyzer, record.getNormalizers());
		}
		
		record.set("ANALYZER", encodedValue);
	}
	
	public void setConverter(String _converter) {
		String encodedValue = null;
		
		if (_converter != null) {
			URIMapDefinitionType.CONVERTER.validate(_converter);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.CONVERTER).set(_converter, record.getNormalizers());
		}
		
		record.set("CONVERTER", encodedValue);
	}
	
	public void setTransaction(String _transaction) {
		String encodedValue = null;
		
		if (_transaction != null) {
			URIMapDefinitionType.TRANSACTION.validate(_transaction);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.TRANSACTION).set(_transaction, record.getNormalizers());
		}
		
		record.set("TRANSACTION", encodedValue);
	}
	
	public void setProgram(String _program) {
		String encodedValue = null;
		
		if (_program != null) {
			URIMapDefinitionType.PROGRAM.validate(_program);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.PROGRAM).set(_program, record.getNormalizers());
		}
		
		record.set("PROGRAM", encodedValue);
	}
	
	public void setPipeline(String _pipeline) {
		String encodedValue = null;
		
		if (_pipeline != null) {
			URIMapDefinitionType.PIPELINE.validate(_pipeline);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.PIPELINE).set(_pipeline, record.getNormalizers());
		}
		
		record.set("PIPELINE", encodedValue);
	}
	
	public void setWebservice(String _webservice) {
		String encodedValue = null;
		
		if (_webservice != null) {
			URIMapDefinitionType.WEBSERVICE.validate(_webservice);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.WEBSERVICE).set(_webservice, record.getNormalizers());
		}
		
		record.set("WEBSERVICE", encodedValue);
	}
	
	public void setUserid(String _userid) {
		String encodedValue = null;
		
		if (_userid != null) {
			URIMapDefinitionType.USERID.validate(_userid);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.USERID).set(_userid, record.getNormalizers());
		}
		
		record.set("USERID", encodedValue);
	}
	
	public void setCertificate(String _certificate) {
		String encodedValue = null;
		
		if (_certificate != null) {
			URIMapDefinitionType.CERTIFICATE.validate(_certificate);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.CERTIFICATE).set(_certificate, record.getNormalizers());
		}
		
		record.set("CERTIFICATE", encodedValue);
	}
	
	public void setCiphers(String _ciphers) {
		String encodedValue = null;
		
		if (_ciphers != null) {
			URIMapDefinitionType.CIPHERS.validate(_ciphers);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.CIPHERS).set(_ciphers, record.getNormalizers());
		}
		
		record.set("CIPHERS", encodedValue);
	}
	
	public void setLocation(String _location) {
		String encodedValue = null;
		
		if (_location != null) {
			URIMapDefinitionType.LOCATION.validate(_location);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.LOCATION).set(_location, record.getNormalizers());
		}
		
		record.set("LOCATION", encodedValue);
	}
	
	public void setRedirecttype(IURIMapDefinition.RedirecttypeValue _redirecttype) {
		String encodedValue = null;
		
		if (_redirecttype != null) {
			URIMapDefinitionType.REDIRECTTYPE.validate(_redirecttype);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.REDIRECTTYPE).set(_redirecttype, record.getNormalizers());
		}
		
		record.set("REDIRECTTYPE", encodedValue);
	}
	
	/**
	 * Port is one of two Long-valued attributes; version is the other. For example, setPort(80L)
	 * validates 80 against PORT, encodes it with the normalizers and stores the resulting string
	 * under PORT. getPort later decodes that string and casts it to Long.
	 */
	public void setPort(Long _port) {
		String encodedValue = null;
		
		if (_port != null) {
			URIMapDefinitionType.PORT.validate(_port);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.PORT).set(_port, record.getNormalizers());
		}
		
		record.set("PORT", encodedValue);
	}
	
	public void setAtomservice(String _atomservice) {
		String encodedValue = null;
		
		if (_atomservice != null) {
			URIMapDefinitionType.ATOMSERVICE.validate(_atomservice);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.ATOMSERVICE).set(_atomservice, record.getNormalizers());
		}
		
		record.set("ATOMSERVICE", encodedValue);
	}
	
	public void setAuthenticate(IURIMapDefinition.AuthenticateValue _authenticate) {
		String encodedValue = null;
		
		if (_authenticate != null) {
			URIMapDefinitionType.AUTHENTICATE.validate(_authenticate);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.AUTHENTICATE).set(_authenticate, record.getNormalizers());
		}
		
		record.set("AUTHENTICATE", encodedValue);
	}
	
	/**
	 * Socketclose is taken as a String, not as a number or enum, and passes through the same
	 * validate and encode steps as the other string attributes.
	 */
	public void setSocketclose(String _socketclose) {
		String encodedValue = null;
		
		if (_socketclose != null) {
			URIMapDefinitionType.SOCKETCLOSE.validate(_socketclose);
			
			encodedValue = ((CICSAttribute) URIMapDefinitionType.SOCKETCLOSE).set(_socketclose, record.getNormalizers());
		}
		
		record.set("SOCKETCLOSE", encodedValue);
	}
	
	/**
	 * Each getter first reads the raw string. A null entry returns null without consulting the
	 * attribute. Otherwise the attribute's get decodes the string with the record normalizers, and
	 * the result is cast to the getter's declared type.
	 */
	public String getUserdata1() {
		String result = record.get("USERDATA1");
		
		return result == null? null : (String) ((CICSAttribute) URIMapDefinitionType.USERDATA_1).get(result, record.getNormalizers()) ;
	}
	
	public String getUserdata2() {
		String result = record.get("USERDATA2");
		
		return result == null? null : (String) ((CICSAttribute) URIMapDefinitionType.USERDATA_2).get(result, record.getNormalizers()) ;
	}
	
	public String getUserdata3() {
		String result = record.get("USERDATA3");
		
		return result == null? null : (String) ((CICSAttribute) URIMapDefinitionType.USERDATA_3).get(result, record.getNormalizers()) ;
	}
	
	public String getDescription() {
		String result = record.get("DESCRIPTION");
		
		return result == null? null : (String) ((CICSAttribute) URIMapDefinitionType.DESCRIPTION).get(result, record.getNormalizers()) ;
	}
	
	/**
	 * Reads STATUS and casts the decoded value to EnablementValue. This matches the enum type that
	 * setStatus accepts and validates.
	 */
	public ICICSEnums.EnablementValue getStatus() {
		String result = record.get("STATUS");
		
		return result == null? null : (ICICSEnums.EnablementValue) ((CICSAttribute) URIMapDefinitionType.STATUS).get(result, record.getNormalizers()) ;
	}
	
	public IURIMapDefinition.UsageValue getUsage() {
		String result = record.get("USAGE");
		
		return result == null? null : (IURIMapDefinition.UsageValue) ((CICSAttribute) URIMapDefinitionType.USAGE).get(result, record.getNormalizers()) ;
	}
	
	public IURIMapDefinition.SchemeValue getScheme() {
		String result = record.get("SCHEME");
		
		return result == null? null : (IURIMapDefinition.SchemeValue) ((CICSAttribute) URIMapDefinitionType.SCHEME).get(result, record.getNormalizers()) ;
	}
	
	/**
	 * Returns the host as decoded from the record. Right after construction this is whatever the
	 * constructor's host argument encoded to, or null if that argument was null.
	 */
	public String getHost() {
		String result = record.get("HOST");
		
		return result == null? null : (String) ((CICSAttribute) URIMapDefinitionType.HOST).get(result, record.getNormalizers()) ;
	}
	
	public String getPath() {
		String result = record.get("PATH");
		
		return result == null? null : (String) ((CICSAttribute) URIMapDefinitionType.PATH).get(result, record.getNormalizers()) ;
	}
	
	public String getMediatype() {
		String result = record.get("MEDIATYPE");
		
		return result == null? null : (String) ((CICSAttribute) URIMapDefinitionType.MEDIATYPE).get(result, record.getNormalizers()) ;
	}
	
	public String getCharacterset() {
		String result = record.get("CHARACTERSET");
		
		return result == null? null : (String) ((CICSAttribute) URIMapDefinitionType.CHARACTERSET).get(result, record.getNormalizers()) ;
	}
	
	public String getHostcodepage() {
		String result = record.get("HOSTCODEPAGE");
		
		return result == null? null : (String) ((CICSAttribute) URIMapDefinitionType.HOSTCODEPAGE).get(result, record.getNormalizers()) ;
	}
	
	/**
	 * Reads TEMPLATENAME, the key that setTemplateName writes. If either key string changes, the
	 * other must change with it, or this getter returns null for values that were set.
	 */
	public String getTemplateName() {
		String result = record.get("TEMPLATENAME");
		
		return result == null? null : (String) ((CICSAttribute) URIMapDefinitionType.TEMPLATE_NAME).get(result, record.getNormalizers()) ;
	}
	
	/**
	 * Reads HFSFILE, the key that setHFSFile writes. The attribute constant here is HFS_FILE, so
	 * the key and the constant name differ.
	 */
	public String getHFSFile() {
		String result = record.get("HFSFILE");
		
		return result == null? null : (String) ((CICSAttribute) URIMapDefinitionType.HFS_FILE).get(result, record.getNormalizers()) ;
	}
	
	public String getTcpipservice() {
		String result = record.get("TCPIPSERVICE");
		
		return result == null? null : (String) ((CICSAttribute) URIMapDefinitionType.TCPIPSERVICE).get(result, record.getNormalizers()) ;
	}
	
	/**
	 * Decodes ANALYZER and casts it to YesNoValue, the same type setAnalyzer takes.
	 */
	public ICICSEnums.YesNoValue getAnalyzer() {
		String result = record.get("ANALYZER");
		
		return result == null? null : (ICICSEnums.YesNoValue) ((CICSAttribute) URIMapDefinitionType.ANALYZER).get(result, record.getNormalizers()) ;
	}
	
	public String getConverter() {
		String result = record.get("CONVERTER");
		
		return result == null? null : (String) ((CICSAttribute) URIMapDefinitionType.CONVERTER).get(result, record.getNormalizers()) ;
	}
	
	public String getTransaction() {
		String result = record.get("TRANSACTION");
		
		return result == null? null : (String) ((CICSAttribute) URIMapDefinitionType.TRANSACTION).get(result, record.getNormalizers()) ;
	}
	
	public String getProgram() {
		String result = record.get("PROGRAM");
		
		return result == null? null : (String) ((CICSAttribute) URIMapDefinitionType.PROGRAM).get(result, record.getNormalizers()) ;
	}
	
	public String getPipeline() {
		String result = record.get("PIPELINE");
		
		return result == null? null : (String) ((CICSAttribute) URIMapDefinitionType.PIPELINE).get(result, record.getNormalizers()) ;
	}
	
	public String getWebservice() {
		String result = record.get("WEBSERVICE");
		
		return result == null? null : (String) ((CICSAttribute) URIMapDefinitionType.WEBSERVICE).get(result, record.getNormalizers()) ;
	}
	
	public String getUserid() {
		String result = record.get("USERID");
		
		return result == null? null : (String) ((CICSAttribute) URIMapDefinitionType.USERID).get(result, record.getNormalizers()) ;
	}
	
	public String getCertificate() {
		String result = record.get("CERTIFICATE");
		
		return result == null? null : (String) ((CICSAttribute) URIMapDefinitionType.CERTIFICATE).get(result, record.getNormalizers()) ;
	}
	
	public String getCiphers() {
		String result = record.get("CIPHERS");
		
		return result == null? null : (String) ((CICSAttribute) URIMapDefinitionType.CIPHERS).get(result, record.getNormalizers()) ;
	}
	
	public String getLocation() {
		String result = record.get("LOCATION");
		
		return result == null? null : (String) ((CICSAttribute) URIMapDefinitionType.LOCATION).get(result, record.getNormalizers()) ;
	}
	
	public IURIMapDefinition.RedirecttypeValue getRedirecttype() {
		String result = record.get("REDIRECTTYPE");
		
		return result == null? null : (IURIMapDefinition.RedirecttypeValue) ((CICSAttribute) URIMapDefinitionType.REDIRECTTYPE).get(result, record.getNormalizers()) ;
	}
	
	/**
	 * Returns a Long decoded from the PORT entry, or null when the entry is null.
	 */
	public Long getPort() {
		String result = record.get("PORT");
		
		return result == null? null : (Long) ((CICSAttribute) URIMapDefinitionType.PORT).get(result, record.getNormalizers()) ;
	}
	
	public String getAtomservice() {
		String result = record.get("ATOMSERVICE");
		
		return result == null? null : (String) ((CICSAttribute) URIMapDefinitionType.ATOMSERVICE).get(result, record.getNormalizers()) ;
	}
	
	/**
	 * Casts the decoded AUTHENTICATE value to the AuthenticateValue enum nested in
	 * IURIMapDefinition, the type setAuthenticate accepts.
	 */
	public IURIMapDefinition.AuthenticateValue getAuthenticate() {
		String result = record.get("AUTHENTICATE");
		
		return result == null? null : (IURIMapDefinition.AuthenticateValue) ((CICSAttribute) URIMapDefinitionType.AUTHENTICATE).get(result, record.getNormalizers()) ;
	}
	
	/**
	 * SOCKETCLOSE decodes to a String, which matches the String that setSocketclose accepts.
	 */
	public String getSocketclose() {
		String result = record.get("SOCKETCLOSE");
		
		return result == null? null : (String) ((CICSAttribute) URIMapDefinitionType.SOCKETCLOSE).get(result, record.getNormalizers()) ;
	}
	
	/**
	 * Maps an attribute to its typed getter by reference comparison (==), so only the exact
	 * URIMapDefinitionType constants match. Any other object, including null, falls through to the
	 * IllegalArgumentException. The (V) casts are unchecked, so a caller whose V does not match
	 * the getter's return type meets the mismatch at its own use of the result, not here.
	 */
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == URIMapDefinitionType.VERSION) {
			// Version and name are the only two attributes with no key of their own in this
			// class's getters. They are read through getVersion and getName.
			return (V) getVersion();
		} else if (attribute == URIMapDefinitionType.NAME) {
			return (V) getName();
		} else if (attribute == URIMapDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		} else if (attribute == URIMapDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		} else if (attribute == URIMapDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		} else if (attribute == URIMapDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		} else if (attribute == URIMapDefinitionType.STATUS) {
			return (V) getStatus();
		} else if (attribute == URIMapDefinitionType.USAGE) {
			return (V) getUsage();
		} else if (attribute == URIMapDefinitionType.SCHEME) {
			return (V) getScheme();
		} else if (attribute == URIMapDefinitionType.HOST) {
			return (V) getHost();
		} else if (attribute == URIMapDefinitionType.PATH) {
			return (V) getPath();
		} else if (attribute == URIMapDefinitionType.MEDIATYPE) {
			return (V) getMediatype();
		} else if (attribute == URIMapDefinitionType.CHARACTERSET) {
			return (V) getCharacterset();
		} else if (attribute == URIMapDefinitionType.HOSTCODEPAGE) {
			return (V) getHostcodepage();
		} else if (attribute == URIMapDefinitionType.TEMPLATE_NAME) {
			return (V) getTemplateName();
		} else if (attribute == URIMapDefinitionType.HFS_FILE) {
			return (V) getHFSFile();
		} else if (attribute == URIMapDefinitionType.TCPIPSERVICE) {
			return (V) getTcpipservice();
		} else if (attribute == URIMapDefinitionType.ANALYZER) {
			return (V) getAnalyzer();
		} else if (attribute == URIMapDefinitionType.CONVERTER) {
			return (V) getConverter();
		} else if (attribute == URIMapDefinitionType.TRANSACTION) {
			return (V) getTransaction();
		} else if (attribute == URIMapDefinitionType.PROGRAM) {
			return (V) getProgram();
		} else if (attribute == URIMapDefinitionType.PIPELINE) {
			return (V) getPipeline();
		} else if (attribute == URIMapDefinitionType.WEBSERVICE) {
			return (V) getWebservice();
		} else if (attribute == URIMapDefinitionType.USERID) {
			return (V) getUserid();
		} else if (attribute == URIMapDefinitionType.CERTIFICATE) {
			return (V) getCertificate();
		} else if (attribute == URIMapDefinitionType.CIPHERS) {
			return (V) getCiphers();
		} else if (attribute == URIMapDefinitionType.LOCATION) {
			return (V) getLocation();
		} else if (attribute == URIMapDefinitionType.REDIRECTTYPE) {
			return (V) getRedirecttype();
		} else if (attribute == URIMapDefinitionType.PORT) {
			return (V) getPort();
		} else if (attribute == URIMapDefinitionType.ATOMSERVICE) {
			return (V) getAtomservice();
		} else if (attribute == URIMapDefinitionType.AUTHENTICATE) {
			return (V) getAuthenticate();
		} else if (attribute == URIMapDefinitionType.SOCKETCLOSE) {
			return (V) getSocketclose();
		} else {
			// The message names the rejected attribute and the shared type instance returned by
			// URIMapDefinitionType.getInstance.
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + URIMapDefinitionType.getInstance());
		}
	}
	
	/**
	 * Mirrors getAttributeValue over the same attributes in the same order. A matching constant
	 * selects the typed setter, and the untyped value is first passed through that attribute's
	 * getType().cast so it has the setter's parameter type. Any attribute that is not one of these
	 * constants throws IllegalArgumentException.
	 */
	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		if (attribute == URIMapDefinitionType.VERSION) {
			// Goes through setVersion, so a generic write is validated the same way as a direct
			// call and is stored under DEFVER.
			setVersion(URIMapDefinitionType.VERSION.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.NAME) {
			setName(URIMapDefinitionType.NAME.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.USERDATA_1) {
			setUserdata1(URIMapDefinitionType.USERDATA_1.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.USERDATA_2) {
			setUserdata2(URIMapDefinitionType.USERDATA_2.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.USERDATA_3) {
			setUserdata3(URIMapDefinitionType.USERDATA_3.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.DESCRIPTION) {
			setDescription(URIMapDefinitionType.DESCRIPTION.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.STATUS) {
			setStatus(URIMapDefinitionType.STATUS.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.USAGE) {
			setUsage(URIMapDefinitionType.USAGE.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.SCHEME) {
			setScheme(URIMapDefinitionType.SCHEME.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.HOST) {
			setHost(URIMapDefinitionType.HOST.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.PATH) {
			setPath(URIMapDefinitionType.PATH.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.MEDIATYPE) {
			setMediatype(URIMapDefinitionType.MEDIATYPE.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.CHARACTERSET) {
			setCharacterset(URIMapDefinitionType.CHARACTERSET.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.HOSTCODEPAGE) {
			setHostcodepage(URIMapDefinitionType.HOSTCODEPAGE.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.TEMPLATE_NAME) {
			setTemplateName(URIMapDefinitionType.TEMPLATE_NAME.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.HFS_FILE) {
			setHFSFile(URIMapDefinitionType.HFS_FILE.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.TCPIPSERVICE) {
			setTcpipservice(URIMapDefinitionType.TCPIPSERVICE.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.ANALYZER) {
			setAnalyzer(URIMapDefinitionType.ANALYZER.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.CONVERTER) {
			setConverter(URIMapDefinitionType.CONVERTER.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.TRANSACTION) {
			setTransaction(URIMapDefinitionType.TRANSACTION.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.PROGRAM) {
			setProgram(URIMapDefinitionType.PROGRAM.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.PIPELINE) {
			setPipeline(URIMapDefinitionType.PIPELINE.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.WEBSERVICE) {
			setWebservice(URIMapDefinitionType.WEBSERVICE.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.USERID) {
			setUserid(URIMapDefinitionType.USERID.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.CERTIFICATE) {
			setCertificate(URIMapDefinitionType.CERTIFICATE.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.CIPHERS) {
			setCiphers(URIMapDefinitionType.CIPHERS.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.LOCATION) {
			setLocation(URIMapDefinitionType.LOCATION.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.REDIRECTTYPE) {
			setRedirecttype(URIMapDefinitionType.REDIRECTTYPE.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.PORT) {
			// Port goes through the Long-typed setPort, so the cast yields a Long before
			// validation and encoding run.
			setPort(URIMapDefinitionType.PORT.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.ATOMSERVICE) {
			setAtomservice(URIMapDefinitionType.ATOMSERVICE.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.AUTHENTICATE) {
			setAuthenticate(URIMapDefinitionType.AUTHENTICATE.getType().cast(value));
		} else if (attribute == URIMapDefinitionType.SOCKETCLOSE) {
			setSocketclose(URIMapDefinitionType.SOCKETCLOSE.getType().cast(value));
		} else {
			// Says "not settable" where getAttributeValue says "not a valid attribute", so the
			// message shows whether a read or a write was rejected.
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not settable for type " + URIMapDefinitionType.getInstance());
		}
	}

	/**
	 * Returns the shared URIMapDefinitionType instance from getInstance, the same object named in
	 * both IllegalArgumentException messages.
	 */
	@SuppressWarnings("unchecked")
	public URIMapDefinitionType getObjectType() {
		return URIMapDefinitionType.getInstance();
	}	
	
	/**
	 * Always returns null, so a caller must check for null before using the reference.
	 */
	public ICICSDefinitionReference<IURIMapDefinition> getCICSObjectReference() {
		return null;
	}
}
