/*
 * Wraps another ICICSAttribute so that its property id, category id and CICS name are reused while
 * the value type becomes SystemParameterValue. It gives no hint, default or release bounds,
 * accepts every value in validate, and throws UnsupportedOperationException on conversion in
 * either direction. Equality and hash code depend only on the wrapped attribute, so two wrappers
 * of equal base attributes are interchangeable as map or set keys.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.IllegalCICSAttributeException;

public class SystemParameterAttribute implements ICICSAttribute<SystemParameterValue> {

   static final String COPYRIGHT="Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

   /**
    * getPropertyId, getCategoryId and getCicsName dereference this field, so they need it
    * non-null, whereas equals and hashCode tolerate null.
    */
   private final ICICSAttribute baseAttribute;

   /**
    * This instance is shared by every wrapper and returned by getUnsupportedValue. It is a
    * separate object from unexpectedValue even though both are built from the same null arguments.
    */
   private static final SystemParameterValue unsupportedValue = new SystemParameterValue(null, null);

   private static final SystemParameterValue unexpectedValue = new SystemParameterValue(null, null);

   public SystemParameterAttribute(ICICSAttribute<?> baseAttribute) {
      this.baseAttribute = baseAttribute;
   }

   @Override
   public String getPropertyId() {
      return baseAttribute.getPropertyId();
   }

   @Override
   public String getCategoryId() {
      return baseAttribute.getCategoryId();
   }

   @Override
   public Class<SystemParameterValue> getType() {
      // The value type is always SystemParameterValue, whatever type the base attribute declares.
      return SystemParameterValue.class;
   }

   @Override
   public ICICSAttributeHint getValuesHint() {
      return null;
   }

   /**
    * No exception is ever thrown here, for null or any other value.
    */
   @Override
   public void validate(Object value) throws IllegalCICSAttributeException {
      // Null validate operation
   }

   @Override
   public String getCicsName() {
      return baseAttribute.getCicsName();
   }

   @Override
   public SystemParameterValue getUnexpectedValue() {
      return unexpectedValue;
   }

   @Override
   public SystemParameterValue getUnsupportedValue() {
      return unsupportedValue;
   }

   @Override
   public SystemParameterValue getDefaultValue() {
      return null;
   }

   @Override
   public CICSRelease getValidFrom() {
      return null;
   }

   public CICSRelease getValidTo() {
      return null;
   }

   @Override
   public SystemParameterValue externalToInternal(String externalValue) throws IllegalCICSAttributeException {
      // Code that parses external strings must not route through this attribute, because it throws
      // UnsupportedOperationException.
      throw new UnsupportedOperationException("externalToInternal is not supported by this implementation");
   }

   @Override
   public String internalToExternal(SystemParameterValue internalValue) throws IllegalCICSAttributeException {
      throw new UnsupportedOperationException("internalToExternal is not supported by this implementation");
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // With a null base attribute the result is 31 * 1 + 0 = 31.
      result = prime * result + ((baseAttribute == null) ? 0 : baseAttribute.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      // Comparing exact classes means a subclass instance never equals a SystemParameterAttribute.
      if (getClass() != obj.getClass())
         return false;
      SystemParameterAttribute other = (SystemParameterAttribute) obj;
      if (baseAttribute == null) {
         if (other.baseAttribute != null)
            return false;
      } else if (!baseAttribute.equals(other.baseAttribute))
         return false;
      return true;
   }
}
