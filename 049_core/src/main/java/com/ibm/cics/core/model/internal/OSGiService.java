/*
 * Wraps one OSGi service record from a CICSPlex SM connection. The constructor converts each raw
 * column into a typed field through its OSGiServiceType attribute and the record's normalizers,
 * and the getters return those fields. getAttributeValue dispatches attribute constants to the
 * getters and falls back to CICSResource. The display name comes from the service name, not the
 * numeric service ID.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.OSGiServiceReference;
import com.ibm.cics.core.model.OSGiServiceType;
import com.ibm.cics.model.IOSGiService;
import com.ibm.cics.model.IllegalCICSAttributeException;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public class OSGiService extends CICSResource implements IOSGiService {

	/**
	 * The numeric service ID column; getName uses _srvcname instead.
	 */
	private Long _osgiservice;
	private ServiceStatusValue _srvcstatus;
	private String _jvmserver;
	private String _bundle;
	private String _bundlepart;
	private String _osgiversion;
	private String _osgibundle;
	private String _srvcname;
	
	public OSGiService(ICPSM cpsm, IContext context, SMConnectionRecord record)
  {
  	super(cpsm, context, record);
  	Map<String, INormalizer> normalizers = record.getNormalizers();
  	String cprop;
  	
// Each step reads one raw column by key and converts it with the matching attribute; a cast that
// disagrees with the attribute's value type fails with ClassCastException during construction.
cprop = record.get("OSGISERVICE");
_osgiservice = (Long)((CICSAttribute<?>)OSGiServiceType.SERVICE_ID).get(cprop, normalizers);
cprop = record.get("SRVCSTATUS");
_srvcstatus = (ServiceStatusValue)((CICSAttribute<?>)OSGiServiceType.SERVICE_STATUS).get(cprop, normalizers);
cprop = record.get("JVMSERVER");
_jvmserver = (String)((CICSAttribute<?>)OSGiServiceType.JVM_SERVER).get(cprop, normalizers);
cprop = record.get("BUNDLE");
_bundle = (String)((CICSAttribute<?>)OSGiServiceType.BUNDLE).get(cprop, normalizers);
cprop = record.get("BUNDLEPART");
_bundlepart = (String)((CICSAttribute<?>)OSGiServiceType.BUNDLE_PART).get(cprop, normalizers);
cprop = record.get("OSGIVERSION");
_osgiversion = (String)((CICSAttribute<?>)OSGiServiceType.OSGI_VERSION).get(cprop, normalizers);
cprop = record.get("OSGIBUNDLE");
_osgibundle = (String)((CICSAttribute<?>)OSGiServiceType.OSGI_BUNDLE).get(cprop, normalizers);
cprop = record.get("SRVCNAME");
_srvcname = (String)((CICSAttribute<?>)OSGiServiceType.SERVICE_NAME).get(cprop, normalizers);
  }
	
	/**
	 * Converts the service name, not the ID, to its external form; a conversion failure yields an
	 * empty string instead of an exception.
	 */
	public final String getName() {
		try {
		  return OSGiServiceType.SERVICE_NAME.internalToExternal(getServiceName());
		} catch (IllegalCICSAttributeException e) {
			return "";
		}
	}
	
	public Long getServiceId() {
		return _osgiservice;
	}
	public ServiceStatusValue getServiceStatus() {
		return _srvcstatus;
	}
	public String getJvmServer() {
		return _jvmserver;
	}
	public String getBundle() {
		return _bundle;
	}
	public String getBundlePart() {
		return _bundlepart;
	}
	public String getOsgiVersion() {
		return _osgiversion;
	}
	public String getOsgiBundle() {
		return _osgibundle;
	}
	public String getServiceName() {
		return _srvcname;
	}
	
	public OSGiServiceType getObjectType()
	{
		return OSGiServiceType.getInstance();
	}
	
	@Override
	public OSGiServiceReference getCICSObjectReference() {
	  return new OSGiServiceReference(getCICSContainer(), this);
	  }

  @SuppressWarnings("unchecked")
  @Override
  public <V> V getAttributeValue(IAttribute<V> attribute) {
        // Compares by identity against the OSGiServiceType constants. For example, SERVICE_STATUS
        // returns the converted ServiceStatusValue, and any other attribute object goes to the
        // superclass.
        if(attribute == OSGiServiceType.SERVICE_ID) {
      return (V)getServiceId();
    }
    else if(attribute == OSGiServiceType.SERVICE_STATUS) {
      return (V)getServiceStatus();
    }
    else if(attribute == OSGiServiceType.JVM_SERVER) {
      return (V)getJvmServer();
    }
    else if(attribute == OSGiServiceType.BUNDLE) {
      return (V)getBundle();
    }
    else if(attribute == OSGiServiceType.BUNDLE_PART) {
      return (V)getBundlePart();
    }
    else if(attribute == OSGiServiceType.OSGI_VERSION) {
      return (V)getOsgiVersion();
    }
    else if(attribute == OSGiServiceType.OSGI_BUNDLE) {
      return (V)getOsgiBundle();
    }
    else if(attribute == OSGiServiceType.SERVICE_NAME) {
      return (V)getServiceName();
    }
    else
    {
    	// A null from CICSResource is taken to mean the attribute is unsupported, so it becomes
    	// IllegalArgumentException even when the superclass knows the attribute but its value is
    	// null.
    	V value = super.getAttributeValue(attribute);
    	if (value != null) {
    		return value;
    	}
    	throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + OSGiServiceType.getInstance());
    }
  }
}
