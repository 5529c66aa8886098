package com.ibm.cics.wsdl.ls2ws;

import com.ibm.cics.gen.api.IMappingData;

/** Class which provides details of how a data item is mapped into XML. */
public class MappingData implements IMappingData {
  /**
   * Describes one event per field or boundary for the agent. Name is null for end markers, and
   * occurrence is -1 unless it is a fixed repeat.
   */
  private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/ls2ws/MappingData.java, PIJV, R650, PK73150 1.4.1.3 08/08/14 15:41:03";
  
  private String name=null;
  private boolean suppressed=false;
  private boolean structural=false;
  private boolean endOfStructure=false;
  private boolean array=false;
  private boolean endOfArray=false;
  private boolean endOfEntireStructure=false;
  /**
   * -1 means not an array. A fixed repeat carries its item count here.
   */
  private int occurence=-1;
  private boolean filler=false;
  
  /**
   * Used to provide information about the data item.
   * @param name
   * @param isSuppressed
   * @param isStructure
   * @param isEndOfStruct
   * @param isArray
   * @param isEndOfArray
   * @param isEndOfEntireStructure
   * @param occurence
   * @param filler
   */
  public MappingData(String name, boolean isSuppressed, boolean isStructure, boolean isEndOfStruct, boolean isArray, boolean isEndOfArray,boolean isEndOfEntireStructure, int occurence, boolean filler) {
	this.name=name;
    this.suppressed=isSuppressed;
    this.structural=isStructure;
    this.endOfStructure=isEndOfStruct;
    this.array=isArray;
    this.endOfArray=isEndOfArray;
    this.occurence=occurence;
    this.endOfEntireStructure=isEndOfEntireStructure;
    this.filler=filler;
  }

  public String getName(){
	return name;
  }
  
  /* (non-Javadoc)
 * @see com.ibm.cics.gen.api.IMappingData#isSuppressed()
 */
  public boolean isSuppressed(){
    return suppressed;
  }
  
  public void setName(String name){
	this.name=name;
  }
  
  /**
   * LangStruct sets this after the agent returns when an enclosing structure or array is
   * suppressed. The agent itself may also set it, and the name, to change the ICM entry.
   */
  public void setSuppressed(boolean suppress){
    suppressed=suppress;
  }
  
  /* (non-Javadoc)
 * @see com.ibm.cics.gen.api.IMappingData#isStructure()
 */
  public boolean isStructure(){
    return structural;
  }

  /* (non-Javadoc)
 * @see com.ibm.cics.gen.api.IMappingData#isStructureEnd()
 */
  public boolean isStructureEnd(){
    return endOfStructure;
  }

  /* (non-Javadoc)
 * @see com.ibm.cics.gen.api.IMappingData#isArray()
 */
  public boolean isArray(){
	return array;
  }

  /* (non-Javadoc)
 * @see com.ibm.cics.gen.api.IMappingData#isArrayEnd()
 */
  public boolean isArrayEnd(){
	return endOfArray;
  }

  /* (non-Javadoc)
 * @see com.ibm.cics.gen.api.IMappingData#getOccurrence()
 */
  public int getOccurrence(){
	return occurence;
  }
  
  /* (non-Javadoc)
 * @see com.ibm.cics.gen.api.IMappingData#isEndOfEntireLanguageStructure()
 */
  public boolean isEndOfEntireLanguageStructure(){
	// True only on the single event sent after the whole structure has been read, just before the
	// ICM is completed.
	return this.endOfEntireStructure;
  }

public boolean isFiller() {
	return filler;
}

}
