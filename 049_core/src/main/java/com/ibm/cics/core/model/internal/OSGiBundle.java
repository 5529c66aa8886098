/*
 * Wraps one OSGi bundle record from a CICSPlex SM connection as a model object. The constructor
 * reads each raw column from the SMConnectionRecord by key and converts it once into a typed
 * field, using the matching OSGiBundleType attribute and the record's normalizers. After that, the
 * getters only return those stored values. getAttributeValue maps attribute constants to getters
 * so generic code can read any field, and it passes other attributes on to CICSResource.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.OSGiBundleReference;
import com.ibm.cics.core.model.OSGiBundleType;
import com.ibm.cics.model.IOSGiBundle;
import com.ibm.cics.model.IllegalCICSAttributeException;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;
import java.util.Map;

/**
 * Fields are assigned only in the constructor, so an instance reflects the record as it was when
 * it was built.
 */
public class OSGiBundle extends CICSResource implements IOSGiBundle {

	/**
	 * Holds the symbolic name, which backs both getSymbolicName and getName.
	 */
	private String _osgibund;
	private ChangeAgentValue _changeagent;
	private String _changeagrel;
	private String _changeusrid;
	private String _definesource;
	private InstallAgentValue _installagent;
	private String _installusrid;
	private IOSGiBundle.OsgiStateValue _osgistatus;
	private Date _definetime;
	private Date _changetime;
	private Date _installtime;
	private Long _osgibundleid;
	private String _bundlepart;
	private String _jvmserver;
	private java.lang.String _bundle;
	private java.lang.String _osgiversion;
	
	public OSGiBundle(ICPSM cpsm, IContext context, SMConnectionRecord record)
  {
  	super(cpsm, context, record);
  	Map<String, INormalizer> normalizers = record.getNormalizers();
  	String cprop;
  	
// Each pair reads one raw column by key and converts it with the matching attribute; if a cast
// disagrees with that attribute's value type, construction fails with ClassCastException.
cprop = record.get("OSGIBUND");
_osgibund = (String)((CICSAttribute<?>)OSGiBundleType.SYMBOLIC_NAME).get(cprop, normalizers);
cprop = record.get("CHANGEAGENT");
_changeagent = (ChangeAgentValue)((CICSAttribute<?>)OSGiBundleType.CHANGE_AGENT).get(cprop, normalizers);
cprop = record.get("CHANGEAGREL");
_changeagrel = (String)((CICSAttribute<?>)OSGiBundleType.CHANGE_AGENT_RELEASE).get(cprop, normalizers);
cprop = record.get("CHANGEUSRID");
_changeusrid = (String)((CICSAttribute<?>)OSGiBundleType.CHANGE_USER_ID).get(cprop, normalizers);
cprop = record.get("DEFINESOURCE");
_definesource = (String)((CICSAttribute<?>)OSGiBundleType.DEFINE_SOURCE).get(cprop, normalizers);
cprop = record.get("INSTALLAGENT");
_installagent = (InstallAgentValue)((CICSAttribute<?>)OSGiBundleType.INSTALL_AGENT).get(cprop, normalizers);
cprop = record.get("INSTALLUSRID");
_installusrid = (String)((CICSAttribute<?>)OSGiBundleType.INSTALL_USER_ID).get(cprop, normalizers);
cprop = record.get("OSGISTATUS");
_osgistatus = (IOSGiBundle.OsgiStateValue)((CICSAttribute<?>)OSGiBundleType.OSGI_STATE).get(cprop, normalizers);
cprop = record.get("DEFINETIME");
_definetime = (Date)((CICSAttribute<?>)OSGiBundleType.DEFINE_TIME).get(cprop, normalizers);
cprop = record.get("CHANGETIME");
_changetime = (Date)((CICSAttribute<?>)OSGiBundleType.CHANGE_TIME).get(cprop, normalizers);
cprop = record.get("INSTALLTIME");
_installtime = (Date)((CICSAttribute<?>)OSGiBundleType.INSTALL_TIME).get(cprop, normalizers);
cprop = record.get("OSGIBUNDLEID");
// Dates and the bundle ID are stored as objects exactly as the attribute returns them, with no
// null check here.
_osgibundleid = (Long)((CICSAttribute<?>)OSGiBundleType.BUNDLE_ID).get(cprop, normalizers);
cprop = record.get("BUNDLEPART");
_bundlepart = (String)((CICSAttribute<?>)OSGiBundleType.BUNDLE_PART).get(cprop, normalizers);
cprop = record.get("JVMSERVER");
_jvmserver = (String)((CICSAttribute<?>)OSGiBundleType.JVM_SERVER).get(cprop, normalizers);
cprop = record.get("BUNDLE");
_bundle = (java.lang.String)((CICSAttribute<?>)OSGiBundleType.BUNDLE).get(cprop, normalizers);
cprop = record.get("OSGIVERSION");
_osgiversion = (java.lang.String)((CICSAttribute<?>)OSGiBundleType.OSGI_VERSION).get(cprop, normalizers);
  }
	
	/**
	 * Final, so every subclass reports the same name; a conversion failure is swallowed and
	 * returned as an empty string, so callers cannot tell a bad name from an empty one.
	 */
	public final String getName() {
		try {
		  return OSGiBundleType.SYMBOLIC_NAME.internalToExternal(getSymbolicName());
		} catch (IllegalCICSAttributeException e) {
			return "";
		}
	}
	
	public String getSymbolicName() {
		return _osgibund;
	}
	public ChangeAgentValue getChangeAgent() {
		return _changeagent;
	}
	public String getChangeAgentRelease() {
		return _changeagrel;
	}
	public String getChangeUserID() {
		return _changeusrid;
	}
	public String getDefineSource() {
		return _definesource;
	}
	public InstallAgentValue getInstallAgent() {
		return _installagent;
	}
	public String getInstallUserID() {
		return _installusrid;
	}
	public OsgiStateValue getOsgiState() {
		return _osgistatus;
	}
	public Date getDefineTime() {
		return _definetime;
	}
	public Date getChangeTime() {
		return _changetime;
	}
	public Date getInstallTime() {
		return _installtime;
	}
	public Long getBundleId() {
		return _osgibundleid;
	}
	public String getBundlePart() {
		return _bundlepart;
	}
	public String getJvmServer() {
		return _jvmserver;
	}
	public java.lang.String getBundle() {
		return _bundle;
	}
	public java.lang.String getOsgiVersion() {
		return _osgiversion;
	}
	
	public OSGiBundleType getObjectType()
	{
		return OSGiBundleType.getInstance();
	}
	
	@Override
	public OSGiBundleReference getCICSObjectReference() {
	  // Builds a new reference on every call from this object's container and itself, so
	  // references are not cached.
	  return new OSGiBundleReference(getCICSContainer(), this);
	  }

  @SuppressWarnings("unchecked")
  @Override
  public <V> V getAttributeValue(IAttribute<V> attribute) {
        // Attributes are matched by identity with the OSGiBundleType constants, so only those
        // exact instances take a branch. For example, OSGiBundleType.JVM_SERVER returns
        // getJvmServer(), while any other attribute object falls through to the superclass. Each
        // unchecked cast relies on the constant's type parameter matching its getter's return
        // type.
        if(attribute == OSGiBundleType.SYMBOLIC_NAME) {
      return (V)getSymbolicName();
    }
    else if(attribute == OSGiBundleType.CHANGE_AGENT) {
      return (V)getChangeAgent();
    }
    else if(attribute == OSGiBundleType.CHANGE_AGENT_RELEASE) {
      return (V)getChangeAgentRelease();
    }
    else if(attribute == OSGiBundleType.CHANGE_USER_ID) {
      return (V)getChangeUserID();
    }
    else if(attribute == OSGiBundleType.DEFINE_SOURCE) {
      return (V)getDefineSource();
    }
    else if(attribute == OSGiBundleType.INSTALL_AGENT) {
      return (V)getInstallAgent();
    }
    else if(attribute == OSGiBundleType.INSTALL_USER_ID) {
      return (V)getInstallUserID();
    }
    else if(attribute == OSGiBundleType.OSGI_STATE) {
      return (V)getOsgiState();
    }
    else if(attribute == OSGiBundleType.DEFINE_TIME) {
      return (V)getDefineTime();
    }
    else if(attribute == OSGiBundleType.CHANGE_TIME) {
      return (V)getChangeTime();
    }
    else if(attribute == OSGiBundleType.INSTALL_TIME) {
      return (V)getInstallTime();
    }
    else if(attribute == OSGiBundleType.BUNDLE_ID) {
      return (V)getBundleId();
    }
    else if(attribute == OSGiBundleType.BUNDLE_PART) {
      return (V)getBundlePart();
    }
    else if(attribute == OSGiBundleType.JVM_SERVER) {
      return (V)getJvmServer();
    }
    else if(attribute == OSGiBundleType.BUNDLE) {
      return (V)getBundle();
    }
    else if(attribute == OSGiBundleType.OSGI_VERSION) {
      return (V)getOsgiVersion();
    }
    else
    {
    	// A null from CICSResource is treated as unsupported, so an attribute the superclass knows
    	// but whose value is null also ends in IllegalArgumentException.
    	V value = super.getAttributeValue(attribute);
    	if (value != null) {
    		return value;
    	}
    	throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + OSGiBundleType.getInstance());
    }
  }
}
