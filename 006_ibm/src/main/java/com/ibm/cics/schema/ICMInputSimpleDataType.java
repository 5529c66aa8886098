/*
 * Declares the properties of one scalar field read from an ICM. It adds these to ICMInputField's
 * suppression and ODO-target settings: a name, an ICM data type, a lar value, fraction digits, a
 * comment, alignment, sign placement, a minimum length and a varying-length mapping strategy. Each
 * property has a getter and setter pair, except setDigits, which only sets.
 */
package com.ibm.cics.schema;

public interface ICMInputSimpleDataType extends ICMInputField {
	/**
	 * @suppress Management information
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Works 5655-YA1 (c) Copyright Acme Works 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Works.";
	/**
	 * @suppress Management information
	 */
	static final String SCCSID = "%Z% %W% %I% %E% %U%";

	String getName();

	void setName(String name);

	ICM.ICMDataType getType();

	void setType(ICM.ICMDataType type);

	int getLar();

	void setLar(int lar);

	int getFractionDigits();

	void setFractionDigits(int fractionDigits);

	String getComment();
	
	void setComment(String comment);

	boolean isAligned();

	void setAligned(boolean aligned);
	
	/**
	 * The mapping strategy is typed as ICM.VaryingLength rather than as a boolean or int like the
	 * neighbouring properties.
	 */
	ICM.VaryingLength getMappingStrategy();
	
	void setMappingStrategy(ICM.VaryingLength mappingStrategy);

	boolean isSignLeading();

	void setSignLeading(boolean signLeading);

	boolean isSeparateCharacter();

	void setSeparateCharacter(boolean separateCharacter);
	
	int getMinLength(); 
	
	void setMinLength(int minLength);

	/**
	 * Invoked to set key digits values. This call <b>should only be used with decimal</b>
	 * data types.
	 * @param intDigits
	 * @param fracDigits
	 */
	void setDigits(int intDigits, int fracDigits);
	
	/**
	 * A second name property, declared independently of getName and setName.
	 */
	void setOriginalFieldName(String fieldName);
	
	String getOriginalFieldName();

}
