/*
 * Represents one history event of a package scheme and serves as a history provider that queries
 * journal records for it. getEvents splits the scheme's flat attribute map, whose event fields
 * carry numeric suffixes, into one map per event and wraps each map in an instance. For a BACKOUT
 * event, the constructor schedules a background job that looks for the matching event-end journal
 * row and stores it in eventEndAttributes. getName and getHistory prefer that row's EVENTID once
 * it is set. getHistory returns a filtered collection whose factory runs the journal list query
 * and turns each row into a History.
 */
package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.FilterExpression.Operator;
import com.ibm.cics.cm.model.runtime.CMListFactory;
import com.ibm.cics.cm.model.runtime.CMServerListException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.IRestrictionCriteria;
import com.ibm.cics.cm.model.runtime.JournalCriteria;
import com.ibm.cics.cm.model.runtime.ListMessageResponse;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.model.runtime.RestrictionCriteria;
import com.ibm.cics.cm.model.runtime.RestrictionCriteriaList;
import com.ibm.cics.cm.model.runtime.RestrictionElementList;
import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class PackageSchemeEvent implements IHistoryProvider {
  static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC " +
          "(c) Copyright IBM Corp. 2012 " +
          "All Rights Reserved. US Government Users Restricted Rights - Use, " +
          "duplication or disclosure restricted by GSA ADP Schedule " +
          "Contract with IBM Corp.";


  /**
   * Keys of an event map; getAttribute(EventAttribute) looks these up by constant name, so each
   * name must match an entry in eventAttribs.
   */
  public static enum EventAttribute {
    CH_APICMD,
    CH_DATIME,
    CH_USERID,
    CH_EVID,
    CH_RC,
    CH_RSN
  }

  private final static String WILD = "*";
  
  /**
   * Key prefixes that getEvents copies from the scheme map with the event index appended; toString
   * reads the second entry, CH_DATIME, by position.
   */
  private static String eventAttribs[] = {
      "CH_APICMD",
      "CH_DATIME",
      "CH_USERID",
      "CH_EVID",
      "CH_RC",
      "CH_RSN"
  };
  
  
  private Map<String,String> attributes = null;
  private PackageScheme parent = null;
  /**
   * The event-end row found by the background job. It stays null for events that are not BACKOUT,
   * until the job completes, and when the query returns no rows.
   */
  private Map<String,String> eventEndAttributes = null;
  

  static protected Logger logger = Logger.getLogger("com.ibm.cics.cm.model");
  
  
  public PackageSchemeEvent(PackageScheme aParent, Map<String, String> anAttributeMap) {
  
    this.attributes = anAttributeMap;
    this.parent = aParent;
    
    // CH_APICMD must be present in the event map, since equals is called on its value.
    if(this.attributes.get("CH_APICMD").equals("BACKOUT")) {
      getBackoutEventEnd();
    }
  
  }
  
  // Looks up, in the background, the journal event-end record written within two seconds of this backout event
  private void getBackoutEventEnd() {
  
    // The query runs on an Eclipse Job, so the constructor returns at once; readers of
    // eventEndAttributes see the row only after run has finished.
    Job job = new Job(Messages.getString("PackageSchemeEvent.job.backoutEventEnd")) { //$NON-NLS-1$
      @Override
      protected IStatus run(final IProgressMonitor monitor) {
        LocationCriteria locationCriteria = LocationCriteria.newJournalLocationCriteria();
        JournalCriteria jCriteria = JournalCriteria.newJournalEventEndCriteriaForPackageEvent();
        Map<String,String>pschemeAttribs = PackageSchemeEvent.this.parent.getAttributes();
        
        String origEventTime = PackageSchemeEvent.this.attributes.get("CH_DATIME");
        Date origDate = CMUtilities.asDatayyyyMMddHHmmssSS(origEventTime);
        // If CH_DATIME cannot be parsed, the job ends without searching and eventEndAttributes
        // stays null.
        if(origDate == null) {
          return Status.OK_STATUS;
        }
        // The search window runs from the event's own time to two seconds later, for example from
        // 12:00:05 to 12:00:07, with both ends formatted by toStringyyyyMMddHHmmssDate.
        String fromEarlier = CMUtilities.toStringyyyyMMddHHmmssDate(origDate);
        Calendar calendarFormat = Calendar.getInstance();
        calendarFormat.setTime(origDate);
        calendarFormat.add(Calendar.SECOND,2);
        String toLater = CMUtilities.toStringyyyyMMddHHmmssDate(calendarFormat.getTime());
        
        RestrictionElementList baseConstraints = new RestrictionElementList();
        // All five restrictions go in one element list, so a row must match every one of them: the
        // same command, the parent's CPID and SCHEME, and a create time inside the window.
        baseConstraints.add(new RestrictionCriteria("JNLAPI_COMMAND", Operator.EQ, PackageSchemeEvent.this.getAttribute(EventAttribute.CH_APICMD))); //$NON-NLS-1$
        baseConstraints.add(new RestrictionCriteria("JNLCPID", Operator.EQ, pschemeAttribs.get("CPID"))); //$NON-NLS-1$ //$NON-NLS-2$
        baseConstraints.add(new RestrictionCriteria("JNLSCHEME", Operator.EQ, pschemeAttribs.get("SCHEME"))); //$NON-NLS-1$ //$NON-NLS-2$
        baseConstraints.add(new RestrictionCriteria("JNLCREATETIME", Operator.GE, fromEarlier)); //$NON-NLS-1$
        baseConstraints.add(new RestrictionCriteria("JNLCREATETIME", Operator.LE, toLater)); //$NON-NLS-1$
        RestrictionCriteriaList constraints = new RestrictionCriteriaList();
        constraints.add(baseConstraints);

        ListMessageResponse response = null;
        
        try {
          response = ConfigurationManager.getCurrent().getList(
            locationCriteria,
            jCriteria,
            constraints);
        }
        catch(CMServerListException e) {
          // A list failure is logged and treated like an empty result, so the job still reports
          // OK.
          Debug.warning(PackageSchemeEvent.logger, getClass().getName(), "getHistory", "CM Server List Exception", e); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        
        if(response != null) {
          Iterator<Map<String, String>> iterator = response.getObjects();
          List<IHistoricalEvent> objects = new ArrayList<IHistoricalEvent>();

          // Each returned row overwrites eventEndAttributes, so when several rows match, the last
          // one is kept.
          while(iterator.hasNext()) {
            Map<String, String> attributes = iterator.next();
            
            eventEndAttributes = attributes;
          };
          

          
        }

        return Status.OK_STATUS;
      }
    };


    job.schedule();
    
    return;
  }
  
  public PackageScheme getParentScheme() {
    return this.parent;
  }
  
  
  public String getAttribute(EventAttribute aKey) {
    return this.getAttribute(aKey.toString());
  }

  public String getAttribute(String aKey) {
    // Only the exact key CPID is answered from the parent's attribute map; every other key is read
    // from this event's own map.
    if(!aKey.matches("CPID")) {
      return this.attributes.get(aKey);
    }
    return this.parent.getAttributes().get("SCHEME");
  }
  
  public IFilteredCollection<History> getHistory(boolean includeRuntimeEvents, List<IRestrictionCriteria> filters) {
    return getHistory(filters);
  }
  
  public IFilteredCollection<History> getHistory(List<IRestrictionCriteria>filters) {
    // A null filter list means no caller filters are added.
    if(filters == null)filters = (List<IRestrictionCriteria>) Collections.EMPTY_LIST;
    
    
    String eventID = this.getAttribute(EventAttribute.CH_EVID);
    // For BACKOUT, the journal is searched by the event-end row's EVENTID if the background job
    // has already stored it; otherwise eventID is set to the empty string.
    if(this.getAttribute(EventAttribute.CH_APICMD).equals("BACKOUT")) {
      String backoutEventID = null;
      if(eventEndAttributes != null) {
        backoutEventID = eventEndAttributes.get("EVENTID");
      }
      if(backoutEventID != null) {
        eventID = backoutEventID;
      }
      else {
        eventID = ""; // dummy name
      }
    }

    
    JournalCriteria journalCriteria = JournalCriteria.newJournalCriteriaForPackageEvent();
    LocationCriteria locationCriteria = LocationCriteria.newJournalLocationCriteria();
    
    // The factory's getResults queries only when the collection asks for results, using the
    // factory's own location, journal and restriction fields.
    IFilteredCollection<History> toReturn = new FilteredCollection<History>(new CMListFactory(locationCriteria, journalCriteria) {

      public List<ICMObject> getResults() {
        ListMessageResponse response = null;

        try {
          response = ConfigurationManager.getCurrent().getList(
            this.locationCriteria,
            this.journalCriteria,
            this.restrictionCriteriaList);
        }
        catch(CMServerListException e) {

          Debug.warning(PackageSchemeEvent.logger, getClass().getName(), "getHistory", "CM Server List Exception", e); //$NON-NLS-1$ //$NON-NLS-2$
        }

        if(response != null) {

          Iterator<Map<String, String>> iterator = response.getObjects();

          List<ICMObject> objects = new ArrayList<ICMObject>();

          while(iterator.hasNext()) {
            Map<String, String> attributes = iterator.next();
            // Each row's CREATETIME is copied into A_CHANGETIME in the row map itself, and History
            // is then built from that map.
            String create = attributes.get("CREATETIME");
            attributes.put("A_CHANGETIME",create);
      
            ICMObject object = new History(PackageSchemeEvent.this.getIHistoryProvider(), attributes);
            if(object != null) {
              objects.add(object);
            }
          }

          return objects;
        }

        // When no response was obtained, including after a logged list failure, null is returned
        // rather than an empty list.
        return null;
      }

    });

    RestrictionElementList baseConstraints = new RestrictionElementList();
    // The base restrictions exclude KEYASSOC rows, require the exact event id, and set CCONFIG,
    // return code and reason code to WILD.
    baseConstraints.add(new RestrictionCriteria("JNLOBJTYPE", Operator.NE, "KEYASSOC")); //$NON-NLS-1$ //$NON-NLS-2$
    baseConstraints.add(new RestrictionCriteria("JNLEVENTID", Operator.EQ, eventID)); //$NON-NLS-1$
    baseConstraints.add(new RestrictionCriteria("JNLCCONFIG", Operator.EQ, WILD)); //$NON-NLS-1$ 

    baseConstraints.add(new RestrictionCriteria("JNLRET_CODE", Operator.EQ, WILD));//$NON-NLS-1$
    baseConstraints.add(new RestrictionCriteria("JNLRES_CODE", Operator.EQ, WILD));//$NON-NLS-1$

    // Caller filters are appended to the same element list, so they narrow this single criteria
    // set; each filter is cast to RestrictionCriteria.
    for(IRestrictionCriteria filter : filters) {
      baseConstraints.add((RestrictionCriteria) filter);
    }

    RestrictionCriteriaList constraints = new RestrictionCriteriaList();

    constraints.add(baseConstraints);
    
    toReturn.setRestrictionCriteriaList(constraints);
    return toReturn;
  
  }
  
  /**
   * Event fields in the scheme map are numbered from 0, as in CH_EVID0 and CH_APICMD0. The loop
   * stops at the first index with no CH_EVID key, so if CH_EVID0 and CH_EVID2 exist but CH_EVID1
   * does not, only event 0 is built. Any other field missing at an index is stored as null.
   */
  public static List<PackageSchemeEvent> getEvents(PackageScheme aParent,Map<String, String> aPackageSchemeAttribs) {
    List<PackageSchemeEvent>events = new ArrayList<PackageSchemeEvent>();
    List<Map<String, String>> eventMaps = new ArrayList<Map<String,String>>();
    
    Set<String> keySet = aPackageSchemeAttribs.keySet();
    int count = 0;
    while(keySet.contains("CH_EVID"+count)) {
      Map<String,String> eventMap = new HashMap<String, String>();
      for(String attrib : eventAttribs) {
        eventMap.put(attrib, aPackageSchemeAttribs.get(attrib+count));
      }
      eventMaps.add(eventMap);
      count++;
    }
    
    for(Map<String, String> map : eventMaps) {
      events.add(new PackageSchemeEvent(aParent,map));
    }

    
    return events;
  }
  
  /**
   * Keeps, in their original order, the events whose CH_APICMD value is in allowedCommands.
   */
  public static List<PackageSchemeEvent> filterEventsByCommand(List<PackageSchemeEvent> events, Set<String>allowedCommands) {
    List<PackageSchemeEvent> output = new ArrayList<PackageSchemeEvent>();
    
    for(PackageSchemeEvent next : events) {
      if(allowedCommands.contains(next.getAttribute(EventAttribute.CH_APICMD))) {
        output.add(next);
      }
    }
    
    return output;
  }

  
  public String toString() {
    return CMUtilities.getUnqualifiedClassName(this.getClass()) + "(" + attributes.get(eventAttribs[1]) + ") - " + this.attributes.toString(); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Returns the event-end row's EVENTID once the backout job has stored it; before that, and for
   * events that are not BACKOUT, it returns CH_EVID.
   */
  public String getName() {
    if(eventEndAttributes != null) {
      return eventEndAttributes.get("EVENTID");
    }
    return this.getAttribute(EventAttribute.CH_EVID);
  }

  public Date getChangeTime() {
    return CMUtilities.asDatayyyyMMddHHmmssSS(getAttribute(EventAttribute.CH_DATIME));
  }

  /**
   * No configuration is associated with a package scheme event.
   */
  @Override
  public Configuration getConfiguration() {
    return null;
  }

  @Override
  public IHistoryProvider getIHistoryProvider() {
    return this;
  }

  /**
   * The history range is this single event time at both ends, and both setters leave it unchanged.
   */
  @Override
  public Date getHistoryFromDate() {
    return getChangeTime();
  }

  @Override
  public Date getHistoryToDate() {
    return getChangeTime();
  }

  @Override
  public void setToDate(Date toDate) {
    
  }

  @Override
  public void setFromDate(Date fromDate) {
    
  }

  @Override
  public String getHistoryFromDateAsDisplay() {
    return CMUtilities.toStringyyyyMMddDate(getChangeTime());
  }

  @Override
  public String getHistoryToDateAsDisplay() {
    return CMUtilities.toStringyyyyMMddDate(getChangeTime());
  }
  


}
