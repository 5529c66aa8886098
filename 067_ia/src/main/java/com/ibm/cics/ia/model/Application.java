package com.ibm.cics.ia.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Representation of a application in a CICS system.
 * 
 */
public class Application extends CICSResource {

  /**
   * serialVersionUID.
   */
  private static final long serialVersionUID = 9058246018029955635L;
  private final String applicationDescription;

  /**
   * The description may be null when the result row had no APPLIC_NAME column.
   */
  public String getApplicationDescription() {
		return applicationDescription;
	}

	/**
	 * @param applicationName
	 */
	public Application(String applicationName, String applicationDescription) {
		super("APPLICATION", applicationName);
		this.applicationDescription = applicationDescription;
	}

  /**
	 * Returns an object which is an instance of the given class associated with
	 * this object. Returns <code>null</code> if no such object can be found.
	 * 
	 * @param adapterType
	 *            the adapter class to look up
	 * @return a object castable to the given class, or <code>null</code> if
	 *         this object does not have an adapter for the given class
	 */
	@Override
	public Object getAdapter(Class adapterType) {
		// The property source is created once and reused for later requests.
		if (adapterType == IPropertySource.class) {
			if (propertySource == null) {
				propertySource = new ApplicationPropertySource(this);
			}
			return propertySource;
		}
		return super.getAdapter(adapterType);
	}
  
  /**
   * @see com.ibm.cics.ia.model.CICSObject#getProperties()
   */
  @Override
  public List getProperties() {
    // The list is built on first call and cached, so later name or description values are not
    // picked up; it always holds a single map.
    if (properties == null) {
      properties = new ArrayList();
      Map hm = new HashMap();
      hm.put("APPLICATION_NAME", getName()); //$NON-NLS-1$
      hm.put("APPLICATION_DESCRIPTION", getApplicationDescription()); //$NON-NLS-1$
      properties.add(hm);     
    }
    return properties;
  }

  private List properties;
}
