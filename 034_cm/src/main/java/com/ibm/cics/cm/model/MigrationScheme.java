/*
 * Holds a migration scheme as a flat attribute map read from a CMAS, and turns its indexed keys
 * into lists of paths and variables. Edits go through the setters and update(). update() builds
 * the request with MigrationSchemeBuilder, sends it with the stored integrity token, then reloads
 * the scheme and tells listeners. delete() and setDeleted() set the deleted flag and also notify.
 * Listeners are kept in a plain list and called in the order they were added, each time with
 * changed set to true.
 */
package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.builder.MigrationSchemeBuilder;
import com.ibm.cics.cm.model.runtime.CMServerDeleteException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.model.runtime.MessageResponse;
import com.ibm.cics.cm.model.runtime.ObjectCriteria;
import com.ibm.cics.common.util.Debug;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Represents a migration scheme object stored on a CMAS.
 */
public class MigrationScheme extends CMObject {
  static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5697-CIC (c) Copyright Sample Vendor 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
  /**
   * Last successfully parsed CHANGETIME; it is kept when a later parse fails.
   */
  private Date changeTime;
  private HistoryProviderDelegate historyProviderDelegate; 
  protected static Logger logger = Logger.getLogger("com.ibm.cics.cm.model");
  /**
   * Duplicates are allowed, so a listener added twice is called twice per notification.
   */
  private List<MigrationSchemeListener> listeners = new ArrayList<MigrationSchemeListener>();
  private boolean deleted; 
  /**
   * Filled by getMigrationPaths or setMigrationPaths and sent as it stands by update();
   * transformationVariables below works the same way.
   */
  private ArrayList<MigrationPath> migrationPaths;
  private ArrayList<TransformationVariable> transformationVariables;

 
  public MigrationScheme(Map<String, String> anAttributesMap) {
    super(anAttributesMap);
    // NAME from the server map becomes the scheme name, which equals() and the CMAS lookups go by.
    setName(anAttributesMap.get("NAME"));
  }

  /**
   * Get a mutable copy of yourself
   * 
   * @return copy
   */
  public MutableMigrationScheme asMutableMigrationScheme() {
    // The copy wraps this scheme and whichever ConfigurationManager is current at the time of the
    // call.
    return new MutableMigrationScheme(this, ConfigurationManager.getCurrent());
  }

  @Override
  public boolean equals(Object o) {
    // Equality rests on the name alone, so two loads of the same scheme with different attributes
    // compare equal.
    if (o instanceof MigrationScheme && ((MigrationScheme) o).getName().equals(getName())) {
      return true;
    }
    else {
      return false;
    }
  }


  public MigrationScheme getMigrationScheme() {
    return this;
  }

  /**
   * Gets the last time that this object was modified.
   * 
   * @return The date that this object was modified
   */
  public Date getChangeTime() {
    String changeTimeAttrib = attributes.get("CHANGETIME");
    if (changeTimeAttrib != null) {
      // Any exception, parse or otherwise, is logged as an event, and the previous changeTime is
      // returned, or null if nothing has parsed yet.
      try {
        changeTime = CMUtilities.getyyyyMMddDateFormat().parse(changeTimeAttrib);
      } catch (ParseException e) {
        Debug.event(logger, this.getClass().getName(), "MigrationScheme", new Object[] { attributes, e });
      } catch (Exception e) {
        Debug.event(logger, this.getClass().getName(), "MigrationScheme", new Object[] { attributes, e });
      }
    }
    return changeTime;
  }

  /**
   * Updates the contents of this migration scheme on the CMAS to match the contents of the in-memory representation of this migration scheme.
   * 
   * @return {@link MessageResponse} The response to the operation.
   */
  public MessageResponse update() {
    MigrationSchemeBuilder builder = new MigrationSchemeBuilder();
    builder.setName(getName());
    builder.setDescription(getDescription());
    
    builder.setApproval( getApproval() );
    builder.setMigrationPaths(this.migrationPaths);
    builder.setTransformationVariables(this.transformationVariables);        
    
    // The integrity token sent is the one in the attributes from the last load. Afterwards
    // getFullMigrationScheme reloads and notifies listeners, whatever the response says, before
    // the response is returned.
    MessageResponse response = builder.update(ConfigurationManager.getCurrent(), attributes.get("INTEGRITYTOKEN"));
    // reload the updates
    getFullMigrationScheme();
    return response;
  }

  /**
   * Deletes this migration scheme from the CMAS.
   * 
   * @return True if successful
   * @throws CMServerDeleteException
   */
  public boolean delete() throws CMServerDeleteException {
    boolean result = false;
    try {

      // The delete is addressed to the repository by scheme type and name only.
      LocationCriteria locationCriteria = LocationCriteria.newRepositoryLocationCriteria();
      ObjectCriteria objectCriteria = ObjectCriteria.newMigrationSchemeCriteria();

      objectCriteria.setObjectName(getName());
      result = ConfigurationManager.getCurrent().delete(locationCriteria, objectCriteria);

    } catch (CMServerDeleteException de) {
      Debug.warning(logger, getClass().getName(), "delete", "Delete failed.", de);
      // The failure is logged and rethrown, so the deleted flag and the listeners are left
      // untouched.
      throw de;
    }

    // deleted follows the server result, so a false result clears a flag set earlier by
    // setDeleted.
    if (result) {
      deleted = true;
    } else {
      deleted = false;
    }

    // Listeners are told in both cases; they must check isDeleted to tell success from failure.
    notifyListeners(true);

    return result;
  }

  // Listeners
  public abstract class MigrationSchemeListener {

    /**
     * Scheme whose listener list dispose() removes this listener from; it is passed in separately
     * from the enclosing instance this inner class also needs.
     */
    private MigrationScheme host;

    public MigrationSchemeListener(MigrationScheme next) {
      host = next;
    }

    public abstract void notify(boolean changed, MigrationScheme scheme);

    public void dispose() {
      host.removeListener(this);
    }
  }

  public boolean addListener(MigrationSchemeListener listener) {
    return listeners.add(listener);
  }

  public boolean removeListener(MigrationSchemeListener listener) {
    // Removes only the first matching entry, as List.remove does.
    return listeners.remove(listener);
  }

  private void notifyListeners(boolean changed) {
    for (MigrationSchemeListener next : listeners) {
      next.notify(changed, this);
    }
  }

  public boolean hasListeners() {
    return !listeners.isEmpty();
  }

  /**
   * Reloads this migration scheme from the CMAS and notifies listeners
   * 
   */
  public void getFullMigrationScheme() {
    ConfigurationManager.getCurrent().getMigrationScheme(this.getName());
    notifyListeners(true);

  }

  public boolean isDeleted() {
    return deleted;
  }

  public void setDeleted() {
    // Sets the flag locally only; nothing is sent to the CMAS.
    this.deleted = true;
    notifyListeners(true);
  }

  /**
   * Listeners fire when CHANGETIME moves forward, or when either change time is unknown.
   */
  public void setAttributes(Map<String, String> attributes) {
    // The old time must be read before fillAttributes takes in the new values. Example: an old
    // time of 2013-01-01 and a new one of 2013-01-02 give compareTo < 0 and a notification, while
    // equal times notify nobody.
    Date oldChangeTime = getChangeTime();
    fillAttributes(attributes);
    Date newChangeTime = getChangeTime();
    if (oldChangeTime == null || newChangeTime == null || oldChangeTime.compareTo(newChangeTime) < 0) {
      notifyListeners(true);
    }
  }
  
  //--------------------------------------------------------------------------------------------------------------------------------------------
  // Approvals
   public boolean getApproval() {
    String approval;
    if( attributes != null ) {
      approval = attributes.get( "APPOPTION" );
      // Only the value YES, in any case, counts as approval; a missing key, any other text or a
      // null map gives false.
      if( approval != null && approval.equalsIgnoreCase( "YES") ) return true;
    }    
    return false;
  }  
  
  
  
  //--------------------------------------------------------------------------------------------------------------------------------------------
  // Paths
   public ArrayList<MigrationPath> getMigrationPaths() {
    ArrayList<MigrationPath> paths = new ArrayList<MigrationPath>();
    // Indexes run from 0 and stop at the first index with no S_CCONFIG key, so a gap ends the
    // list.
    for (int i = 0; (attributes.get("S_CCONFIG" + i)) != null; i++) {
      String source = attributes.get( "S_CCONFIG" + i);
      String target = attributes.get( "T_CCONFIG" + i);
      String rule = attributes.get( "XFORMRSET" + i);
      String das = attributes.get( "SCE_DEL_OPT" +i);
      
      // Example: an index whose four values are all empty or absent is skipped, but the loop goes
      // on to the next index.
      if( (source == null || source.isEmpty()) &&
          (target == null || target.isEmpty()) &&
          (rule == null || rule.isEmpty()) &&
          (das == null || das.isEmpty() )) continue;
      // The delete option is true only for an exact YES, unlike APPOPTION, which ignores case.
      // Example: S_CCONFIG0=A, T_CCONFIG0=B, no XFORMRSET0 and SCE_DEL_OPT0=YES give a path from A
      // to B with a null rule and the option true.
      paths.add(new MigrationPath(source, target, rule, "YES".equals( das ) )  ); 
    }
    // The list is cached for update(), replacing any list given to setMigrationPaths.
    migrationPaths = paths;
    return paths;
  }
   
  //--------------------------------------------------------------------------------------------------------------------------------------------
  // Variables
   public ArrayList<TransformationVariable> getTranformationVariables() {
    ArrayList<TransformationVariable> vars = new ArrayList<TransformationVariable>();
    // The loop runs while either an S_CCONFIG or an S_NAME index is present, so variables beyond
    // the last path index are also read.
    for (int i = 0; (attributes.get("S_CCONFIG" + i)) != null || (attributes.get("S_NAME" + i)) != null; i++) {
      String name = attributes.get("S_NAME" + i);
      String s_value = attributes.get("S_VALUE" + i);
      String t_value = attributes.get("T_VALUE" + i);
      
      // An index whose name and both values are empty or absent adds nothing, and the loop still
      // moves on.
      if( (name == null || name.isEmpty()) &&
          (s_value == null || s_value.isEmpty()) &&
          (t_value == null || t_value.isEmpty())) continue;
      vars.add(new TransformationVariable(name, s_value, t_value)  );
    }
    // As with paths, the cached list replaces any list given to setTransformationVariables.
    transformationVariables = vars;
    return vars;
  }
   
  //--------------------------------------------------------------------------------------------------------------------------------------------
  // setters
  public void setDescription(String newDescription) {
    attributes.put("DESCRIPTION", newDescription);
  }
  
  public void setApproval( boolean approval ){
       // With a null map nothing is stored, and getApproval keeps returning false.
       if( attributes != null ){
          String strApproval = approval ? "YES" : "NO";
          // Stored as YES or NO, the form getApproval reads back.
          attributes.put( "APPOPTION", strApproval );
       }
  }
  public void setMigrationPaths( ArrayList<MigrationPath> migrationPaths ){
    this.migrationPaths = migrationPaths;
  }
  public void setTransformationVariables( ArrayList<TransformationVariable> transformationVariables ){
    this.transformationVariables = transformationVariables;
  }

}
