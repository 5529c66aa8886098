package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMRuntimeException;
import com.ibm.cics.schema.util.MessageHandler;

import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * when a wsdl or import is supplied, it is possible that an entry under wsdl/import may point to a reachable location with the "location" or "schemaLocation" fields.
 * getResource() is our best chance to validate whether the entry is really a valid URI
 */

class CICSResourceSetImpl extends ResourceSetImpl{
  private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor Inc. " //$NON-NLS-1$
      + "5697-E93 (c) Copyright Example Vendor Inc. 2004, 2006 " //$NON-NLS-1$
      + "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
      + "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
      + "Contract with Example Vendor Inc."; //$NON-NLS-1$

  private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/CICSResourceSetImpl.java, PIJV, R650, PK73150 1.10.1.3 08/08/14 15:44:22"; //$NON-NLS-1$

  private ICMBuilderImpl builder = null;
  
  private Map URIMap = null;
  
  
  /**
   * Record builder in use to enable tracing, and the map of URI aliases
   */
  protected CICSResourceSetImpl(ICMBuilderImpl builder, Map URIMap) {
    this.builder = builder;
    this.URIMap = URIMap;
  }
  
  
  /**
   * Always loads, whatever loadOnDemand says, because super.getResource is called with true.
   */
  public Resource getResource(URI uri, boolean loadOnDemand) {
    if (builder.isTrace()) builder.getLogger().println("<!-- loading: "+uri+" >");
    
    Resource result = null;
    
    // A mapped alias replaces the requested URI before parsing and loading, so the error message
    // and the trace name the alias.
    URI alias = (URI)URIMap.get(uri);
    
    if (alias != null) uri = alias;
    
    /**
     * Check whether the URI is really a URI from perspective of java.net.URI
     */
    boolean forceResolution = true;
    
    try {
      // Parsing with java.net.URI rejects malformed strings early; the parsed value itself is not
      // used.
      java.net.URI esu = new java.net.URI(uri.toString());    
      result = super.getResource(uri, true);
    }catch(ICMRuntimeException ice){
      throw ice;
    }catch(WrappedException we){
      ICMRuntimeException icmEx = null;
      icmEx = new ICMRuntimeException(MessageHandler.buildMessage("DFHPI9026E", new Object[] {uri})); //$NON-NLS-1$
      icmEx.initCause(we.exception());
      throw icmEx;
    }catch(Exception e){
      ICMRuntimeException icmEx = null;
      icmEx = new ICMRuntimeException(MessageHandler.buildMessage("DFHPI9026E", new Object[] {uri})); //$NON-NLS-1$
      icmEx.initCause(e);
      throw icmEx;
    }
    if (builder.isTrace()) builder.getLogger().println("<!-- loaded: "+uri+" >");
    return result;  
  }
}
