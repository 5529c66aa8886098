package com.ibm.cics.wsdl.pl1;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.util.MappingLevelHelper;
import com.ibm.cics.wsdl.common.Logging;
import com.ibm.cics.wsdl.common.Util;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

/**
 * This helper class provides the processor with convenient access to the PL/I specific information
 * regarding a PL/I data item to be mapped.  The class takes a String representing the attributes
 * of a PL/I data item and returns information on the data type to which the PL/I data item maps so 
 * that this data item can be converted to WSDL.
 * 
 */
public class PL1DataType {

	 
	protected PrintStream log=Logging.getPrintStream();
	
	/** 
	 * The name of the PL/I data item for which data type information is being computed. Only used in 
	 * error messages.
	 */	
	private String name;

	/** Instance to hold array dimension information for PL/I data item being mapped. */	
	private ArrayDimensions ad;

	/** The PL/I data item's ICM type code. */	
	private int type;

	/** The linear array length for the data item.*/	
	private int lar;

	/** The fraction (scale) for packed or zoned decimal data. Used for ICM Common container record.*/	
	private int fractions;
	
	/** The mapping level in use. */
	private int mappingLevel=0;
		
	/** Information or warning msg to pass back to calling processor */	 
	private String comments;

	// Patterns for unsigned numeric pictures such as 9(5) or 999.
	private static final Pattern bracketedUnsignedNumberPattern = Pattern.compile("^9\\(\\d+\\)$");
	private static final Pattern simpleUnsignedNumberPattern = Pattern.compile("^9+$");
	
	/**
	 * Records whether this element contains data.  PL/I attributes that define the scope of a variable
	 * do not map to data. 
	 */	
	private boolean hasData;
	
	/**
	 * A list of PL/I keywords that are not supported.
	 */	
	private static List ns;
	

	/** 
	 * The mapping strategy; -1 while unset. It is only set while the PLI source is parsed, when a
	 * string attribute that needs a strategy is encountered.
	 */
	private int mappingStrategy=ICM.NO_VARYING_STRATEGY;
	
	/**
	 * If true, HexFloat is used time when the mapping format is not explicitly specified in the PLI source.
	 */
	private boolean useHexFloat=true;
	
	/**
	 * Indicate if this data type is aligned. Required in order to support pad bytes in applications.
	 */
	private boolean isAligned=true;
	
	  
	
	static {
		ns = new ArrayList();
		ns.add(" COMPLEX ");
		ns.add(" LIKE ");
		ns.add(" AREA ");
		ns.add(" OFFSET ");
		ns.add(" POINTER ");
		ns.add(" PTR ");
		ns.add(" HANDLE ");
		ns.add(" LABEL ");
		ns.add(" TASK ");
		ns.add(" FILE ");
		ns.add(" REFER ");
		ns.add(" PICTURE ");
		ns.add(" PIC ");
		ns.add(" TYPE ");
		ns.add(" IEEE ");		
	}
		
	/**
	 * Order matters: dimensions are stripped first so parseTokens and reportUnsupportedKeywords
	 * see only the data attributes, and the unsupported-keyword check runs after the type is set.
	 */
	PL1DataType(String name, StringTokenizer attributes, boolean pl1,  int defaultMappingstrategy, int mappingLevel, boolean useHexFloat) {
		
		this.name=name;
		hasData=true;
		
		lar=0;
		type=0;
		ad=null;
		comments=null;
		
		/*
		 * Set the mappingstrategy to unset, this can only be modified when the specific attribute is 
		 * encountered in the PL1source.
		 */
		this.mappingStrategy = ICM.NO_VARYING_STRATEGY;
		this.mappingLevel = mappingLevel;
		
		// To determine what strategy should/can be used for handling a hexFloat definition.
		this.useHexFloat = useHexFloat;
		
		String remainder = getArrayDimensions(attributes,pl1);
		
		parseTokens(remainder,pl1,defaultMappingstrategy);	
		
		reportUnsupportedKeywords(remainder,pl1);
		
	} 
	
	private String getArrayDimensions(StringTokenizer tokens,boolean pl1) {
		String arrayBit=null;
		List al=new ArrayList();
		
		while(tokens.hasMoreTokens()) 
			al.add(tokens.nextToken());
		
		if(al.size()>0) {
			String x=(String)al.get(0);

			// A leading bracketed token such as "(10)" gives the dimensions; a later DIM/DIMENSION
			// clause overrides it.
			if(x.matches("\\(.+\\)")) {
				arrayBit=x.replaceAll("[()]","");
				al.remove(0);
			}
			
			int idx=al.indexOf("DIMENSION");
			if(idx==-1) 
				idx=al.indexOf("DIM");
			if(idx>-1) {
				// The token after DIM is taken as the bound; if DIM is the last token this get
				// throws IndexOutOfBoundsException.
				x=(String)al.get(idx+1);
				arrayBit=x.replaceAll("[()]","");
				// Removing at the same index twice drops both the keyword and its bound.
				al.remove(idx);
				al.remove(idx);
				
				if(pl1) 
					Logging.writeMessage(12,"DFHPI9618E",new Object[]{"DIMENSION"});
			}
			
			if(arrayBit!=null) {
				log.println("found array dimensions : "+arrayBit);
				ad = new ArrayDimensions(arrayBit);
			} else
				log.println("No array dimensions for this element");
		}
		
		String remainder="";
		for(int i=0;i<al.size();i++)
			remainder+=" "+al.get(i);
		
		// Tokens are rejoined with single spaces, so "CHAR ( 10 )" becomes "CHAR ( 10 )" and the
		// bracket scan in getSimpleLength still finds it.
		return remainder.trim();
		
	}
		
	
	protected ArrayDimensions getArrayDimensions() { 
		return ad;
	}	
	
	
	private void parseTokens(String values,boolean pl1,int defaultMappingstrategy) {
		// Padding with spaces lets every keyword test use " KEYWORD " and match whole words only,
		// including the first and last token.
		values=" "+values+" ";
		values=values.toUpperCase(Locale.getDefault());
		
		/** The SIGNED attribute is flagged for this source type.*/
		if(values.indexOf(" SIGNED ")>-1)
			if(pl1)
				Logging.writeMessage(12,"DFHPI9618E",new Object[]{"SIGNED"});
		
		/** NONVARYING is flagged for this source type.*/
		if(values.indexOf(" NONVARYING ")>-1 || values.indexOf(" NONVAR ")>-1) 
			if(pl1) 
				Logging.writeMessage(12,"DFHPI9618E",new Object[]{"NONVARYING"});
		
		if(values.indexOf(" VARYINGZ ")>-1 || values.indexOf(" VARZ ")>-1)
			if(pl1) 
				Logging.writeMessage(12,"DFHPI9618E",new Object[]{"VARYINGZ"});
		
		// Process DECIMAL types
		if(values.indexOf(" DECIMAL ")>-1 || values.indexOf(" DEC ")>-1) { 
			// DECIMAL FIXED maps to type 15, or 16 when UNSIGNED; packed data carries no
			// alignment.
			if(values.indexOf(" FIXED ")>-1) { // Process DECIMAL FIXED types
				type=ICM.DECIMAL_TYPE;
				setDECIMALLengths(values,pl1);
				
				// Check for UNSIGNED and if so reset type
				if(values.indexOf(" UNSIGNED ")!=-1) {
					type=ICM.UNSIGNED_DECIMAL_TYPE;
					if(pl1) 
						Logging.writeMessage(12,"DFHPI9618E",new Object[]{"UNSIGNED"});
				} 
				
				isAligned=false;
				
			} else { // Process DECIMAL FLOAT types
				if(values.indexOf(" FLOAT ")>-1) {
					handleFloatingPoint(values,useHexFloat,true,pl1);
				} else {
					Logging.writeMessage(12,"DFHPI9566E",new Object[]{values});
					// Returning early skips the ALIGNED/UNALIGNED checks below, leaving hasData
					// true with type 0.
					return;
				}
			}
			
			
		} else // Process BINARY types
			if(values.indexOf(" BIN ")>-1 || values.indexOf(" BINARY ")>-1) { 
				
				// BINARY defaults to SIGNED
				boolean signed=true;
				
				if(values.indexOf(" UNSIGNED ")!=-1) {
					signed=false;
					if(pl1) 
						Logging.writeMessage(12,"DFHPI9568E",new Object[]{values});
				}
		
				if(values.indexOf(" FIXED ")!=-1) {
					int numBytes = getBINARYLength(values,signed);
									
					// numBytes is 0 when the precision was rejected, so type stays 0 here.
					if(signed) {
						if(numBytes==1) 
							type=ICM.BYTE_TYPE;
						else if(numBytes==2) 
							type=ICM.SHORT_TYPE;
						else if(numBytes==4) 
							type=ICM.INT_TYPE;
						else if(numBytes==8) 
							type=ICM.LONG_TYPE;
					} else {
						if(numBytes==1) 
							type=ICM.UNSIGNED_BYTE_TYPE;
						else if(numBytes==2) 
							type=ICM.UNSIGNED_SHORT_TYPE;
						else if(numBytes==4) 
							type=ICM.UNSIGNED_INT_TYPE;
						else if(numBytes==8) 
							type=ICM.UNSIGNED_LONG_TYPE;
					}
					
					if(pl1 && numBytes==8) {
						/** 8 byte binary is flagged for this source type. **/						
						Logging.writeMessage(12,"DFHPI9570E",new Object[]{values});					
					}
					
				} else
					
					if(values.indexOf(" FLOAT ")!=-1) {
						// process BINARY floating point
						
						handleFloatingPoint(values,useHexFloat, false,pl1);
					
					} else {
						
						Logging.writeMessage(12,"DFHPI9566E",new Object[]{values});
						return;								
					}
				
			} else // Process BIT type
				if(values.indexOf(" BIT ")>-1) { 	
					type=ICM.HEX_ARRAY_TYPE;
					comments="Derived from PL/I BIT type";
				
					int length = getSimpleLength(values);
				
					//The length must be a multiple of 8.				
					if(length%8!=0) {
						/*
						 * DFHPI9573E The length of bit field must specify a multiple of 8.
						 */
						Logging.writeMessage(12,"DFHPI9573E",new Object[]{values});					
					}
					
					// BIT(16) gives lar 2; a length not a multiple of 8 is reported and then
					// truncated, so BIT(12) gives 1.
					lar=length/8;
					isAligned=false;
				
					handleVaryingLengthErrors(values,"BIT(x)");
					

				} else // Process CHAR type
					if(values.indexOf(" CHAR ")>-1 || values.indexOf(" CHARACTER ")>-1) { 
						type=ICM.CHAR_ARRAY_TYPE;
						lar=getSimpleLength(values);
						
						// getSimpleLength defaults to 1, so this only fires for an explicit zero
						// or negative length.
						if(lar<1) {
							/*
							 * DFHPI9574E Cannot determine length of PL/I character STRING
							 */
							Logging.writeMessage(12,"DFHPI9574E",new Object[]{values});
						}
				
						if(lar>32767) {
							int lang=2;
							if(pl1) 
								lang=6;
							/*
							 * DFHPI9631E reports a length above the supported maximum.
							 */
							Logging.writeMessage(12,"DFHPI9631E",new Object[]{name,Integer.toString(lar),ICM.LANGUAGE_TYPES[lang],"32767"});
						}
						
						isAligned=false;
					
						handleVaryingLength(defaultMappingstrategy, pl1, values);
					

					} else // Process WIDECHAR/WCHAR types, and GRAPHIC/G below mapping level 1.2
						if(values.indexOf(" WIDECHAR ")>-1 || values.indexOf(" WCHAR ")>-1 || 
							((values.indexOf(" GRAPHIC ")>-1 || values.indexOf(" G ")>-1) && !MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel) ) ) { 
							type=ICM.HEX_ARRAY_TYPE;
							
							if(values.indexOf(" WIDECHAR ")>-1 || values.indexOf(" WCHAR ")>-1) {
								
								comments="Derived from PL/I WIDECHAR type";
								
								if(pl1) 
									Logging.writeMessage(12,"DFHPI9618E",new Object[]{"WIDECHAR"});
								
								
							} else {
								comments="Derived from PL/I GRAPHIC type";
							}

							
							// This check runs before lar is set below, so it tests the value lar
							// still holds from the constructor, normally 0.
							if (lar > 16383){
								/*
								 *  DFHPI9631E reports a length above the supported maximum.
								 */
								int lang=2;
								if(pl1) 
									lang=6;									
								Logging.writeMessage(12,"DFHPI9631E",new Object[]{name,Integer.toString(lar),ICM.LANGUAGE_TYPES[lang],"16383"});
							}
							
							/*
							 * For WIDECHAR the number of characters is specified, hence the length in bytes
							 * is double this number.
							 */
							lar=2*getSimpleLength(values);
							
							handleVaryingLengthErrors(values,"WIDECHAR(x)");		
							isAligned=false;

						} else
							if((values.indexOf(" GRAPHIC ")>-1 || values.indexOf(" G ")>-1) && MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)){
								type=ICM.WIDE_CHAR_ARRARY_TYPE;
								lar=getSimpleLength(values);
								if (lar > 16383){
									/*
									 *  DFHPI9631E reports a length above the supported maximum.
									 */
									int lang=2;
									if(pl1) 
										lang=6;									
									Logging.writeMessage(12,"DFHPI9631E",new Object[]{name,Integer.toString(lar),ICM.LANGUAGE_TYPES[lang],"16383"});
								}
								
								isAligned=false;
								
								handleVaryingLength(defaultMappingstrategy, pl1, values);

								
							} else 
						
								// Process ORDINAL type
								if(values.indexOf(" ORDINAL ")>-1) { 

									if(pl1) 
										Logging.writeMessage(12,"DFHPI9572E",new Object[]{values});								

									type=ICM.ENUM_TYPE;
									/*
									 * Message DFHPI9571W warns about the use of ORDINAL.
									 */
									Logging.writeMessage(4,"DFHPI9571W",new Object[]{values});	
									// ORDINAL keeps alignment even though it is also reported as
									// an error for PL/I source.
									isAligned=true;
									
								} else { // No data type recognised
									
									// Attributes with no recognised type, such as scope-only
									// attributes, produce no data item.
									hasData=false;												
								}
		// if Aligned without any valid data (hasData=false): report DFHPI9565E
		if (values.indexOf(" ALIGNED ")>-1) {
			isAligned = true;
			if(!hasData) {
				Logging.writeMessage(12,"DFHPI9565E",null);						

			}
		}
		
		// if Unaligned without any valid data (hasData=false): report DFHPI9565E
		if (values.indexOf(" UNALIGNED ")>-1) {
			isAligned = false;
			if(!hasData) {
				Logging.writeMessage(12,"DFHPI9565E",null);						

			}
		}

	} // end of parseTokens
	
	
	/**
	 * Sets mappingStrategy and may adjust lar; only called for CHAR and level-1.2 GRAPHIC.
	 */
	private void handleVaryingLength(int defaultMappingstrategy, boolean pl1, String inputDataType) {

		this.mappingStrategy = defaultMappingstrategy;
		
		/*
		 * For PLI source with strategy 1 the length is reduced by one byte; if that leaves
		 * no length, fall back to a length of 1 with strategy 0.
		 */
		 
		if (pl1 && this.mappingStrategy == ICM.NULL_TERMINATED_CHAR_ARRAY) {
			// CHAR(10) with strategy 1 gives lar 9; CHAR(1) would give 0, so it is reset to 1 with
			// strategy 0.
			this.lar--;
			if (this.lar == 0) {
				this.lar = 1;
				this.mappingStrategy = ICM.FIXED_LEN_ARRAY;
			}					
		}				
								
		if(inputDataType.indexOf(" VARYING ")>-1 || inputDataType.indexOf(" VAR ")>-1) {
			if(MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {
				//if strategy was set to 1 the byte taken off above is restored
				if (this.mappingStrategy == ICM.NULL_TERMINATED_CHAR_ARRAY)
					this.lar++;							
				
					this.mappingStrategy=ICM.VARYING_ARRAY;
					
					isAligned=false;
					
					} else
						Logging.writeMessage(12,"DFHPI9540E",new Object[]{"VARYING"});					
			}
		
		if(inputDataType.indexOf(" VARYINGZ ")>-1 || inputDataType.indexOf(" VARZ ")>-1) {				
			if(MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {
				if (this.mappingStrategy == ICM.NULL_TERMINATED_CHAR_ARRAY)
					this.lar++;						
				
					this.mappingStrategy=ICM.NULL_TERMINATED_CHAR_ARRAY;

			} else
				Logging.writeMessage(12,"DFHPI9540E",new Object[]{"VARYINGZ"});	
		}			
		
	}
	
	
	
	private void handleVaryingLengthErrors(String inputDataType, String typeForMessage)
	{
		
		
		if(inputDataType.indexOf(" VARYING ")>-1 || inputDataType.indexOf(" VAR ")>-1) 
			Logging.writeMessage(12,"DFHPI9540E",new Object[]{typeForMessage+" VARYING"});	
		
		else if(inputDataType.indexOf(" VARYINGZ ")>-1 || inputDataType.indexOf(" VARZ ")>-1) {				
			Logging.writeMessage(12,"DFHPI9540E",new Object[]{typeForMessage+" VARYINGZ"});	
		}				
	}
	
	
	
	
	private void handleFloatingPoint(String value, boolean localUseHexFloat, boolean decimal, boolean pl1)
	{
			// Decimal precision selects short (≤6) or long (≤16) floats; binary precision uses ≤21
			// and ≤53. IEEE forces non-hex and HEXADEC forces hex, HEXADEC winning if both appear.
			int length = getSimpleLength(value);			
			lar=0;
			isAligned=true;
			//If specified keyword IEEE, hexFloat = false
			if (value.indexOf(" IEEE ")>-1) {
				 localUseHexFloat = false;
				 
				 if(pl1)
				 {
				 	Logging.writeMessage(12,"DFHPI9618E",new Object[]{"IEEE"});																			
				 }
			} 
			 
			//If Hexadecimal         hexFloat = true;
			if (value.indexOf(" HEXADEC ")>-1) {
					localUseHexFloat = true;
					
					 if(pl1)
					 {
					 	Logging.writeMessage(12,"DFHPI9618E",new Object[]{"HEXADEC"});																			
					 }
	
			}				
			
			if(decimal)
			{
				// A zero or negative length is rejected for decimal but accepted as short for
				// binary.
				if(length <= 6 && length>0){
					if (localUseHexFloat)
						type = ICM.HFP_SHORT; else
							type = ICM.BFP_FLOAT;
				}else if(length <= 16 && length>0){
					if (localUseHexFloat)
						type = ICM.HFP_LONG; else
							type = ICM.BFP_DOUBLE;
				}else{
						Logging.writeMessage(12, "DFHPI9577E", new Object[] { new Integer(length), value });
				}
					
			} else{
				if (length <= 21) {
					if (localUseHexFloat)
						type = ICM.HFP_SHORT; else
							type = ICM.BFP_FLOAT;
				}else if (length <= 53) {
					if (localUseHexFloat)
						type = ICM.HFP_LONG; else
							type = ICM.BFP_DOUBLE;
				}else{
						Logging.writeMessage(12, "DFHPI9577E", new Object[] { new Integer(length), value });
				}
						
			}			
					
	}

	
	protected int getMappingStrategy() {
		
	return mappingStrategy;
	}

	
	/**
	 * Returns the first bracketed value, or 1 when there is none, when it is * or REFER, or when
	 * it does not parse.
	 */
	private int getSimpleLength(String s) {
	
		int openPos;
		int closePos;
		
		int length = 1;
		
		if((openPos = s.indexOf("("))>-1 && (closePos = s.indexOf(")"))>-1) {
			String lengthBit=s.substring(openPos+1,closePos);
			
			/** if we get a * or REFER then just take the default of 1 */
			if(lengthBit.indexOf('*')>-1 || lengthBit.indexOf("REFER")>-1) 
				length = 1;
			else 
				length=Util.stringToInt(lengthBit,1);
		}
		
	return length;
	}
	
		
	/**
	 * Maps a FIXED BINARY precision to 1, 2, 4 or 8 bytes, default precision 31, so 4 bytes.
	 * Unsigned allows one more bit per size: BIN(15) is 2 bytes signed, BIN(16) is 2 bytes
	 * unsigned. Returns 0 when out of range.
	 */
	private int getBINARYLength(String s,boolean signed) {
		int p=31;
		int q=0;
		
		int openPos;
		int closePos;

		int numBytes=0;
		
		if((openPos = s.indexOf("("))>-1 && (closePos = s.indexOf(")"))>-1) {
			String lengthBit=s.substring(openPos+1,closePos);
			
			if(lengthBit.indexOf(",")>-1) {
				StringTokenizer st=new StringTokenizer(lengthBit,",");
				
				String pString=(String)st.nextElement();
				String qString=(String)st.nextElement();

				p=Util.stringToInt(pString,1);
				q=Util.stringToInt(qString,0);
			
				if(q != 0) {
					//DFHPI9576E The length specification {0} must not include a fractional part.
					Logging.writeMessage(12,"DFHPI9576E",new Object[]{s});
				}
				
			} else 
				p=Util.stringToInt(lengthBit,1);
		} 

		if (signed) {
			if (p <= 7)
				numBytes=1;
			else
				if(7< p && p<=15)
					numBytes=2;
				else
					if(15 < p && p<=31)
						numBytes=4;
					else
						if(31 < p && p<=63)
							numBytes=8;
						else
						{
							/*
							 * DFHPI9577E Invalid length specification.
							 */											
							Logging.writeMessage(12,"DFHPI9577E",new Object[]{new Integer(p),s});
						}
							
		}
		else
		{
			if (p <= 8){
				numBytes=1;
			}else if(8< p && p<=16)
					numBytes=2;
				else if(16 < p && p<=32)
						numBytes=4;
					else if(32 < p && p<=64)
							numBytes=8;
						else
						{
							/*
							 * DFHPI9577E Invalid length specification.
							 */											
							Logging.writeMessage(12,"DFHPI9577E",new Object[]{new Integer(p),s});
						}				
		}

	return numBytes;
	}
	
	
	private void setDECIMALLengths(String s,boolean pl1) 
	
	{
		// Default precision is 31, or 15 for PL/I source, with scale 0.
		int p=31;
		
		// With PL/I, the default for packed decimal is restricted to packed(15,0).
		if(pl1) 
			p=15;
			
		int q=0;
		
		int openPos;
		int closePos;
		
		if((openPos = s.indexOf("("))>-1 && (closePos = s.indexOf(")"))>-1) {
			String lengthBit=s.substring(openPos+1,closePos);
			
			if(lengthBit.indexOf(",")>-1) {
				StringTokenizer st=new StringTokenizer(lengthBit,",");
				
				String pString=(String)st.nextElement();
				String qString=(String)st.nextElement();

				p=Util.stringToInt(pString,1);
				q=Util.stringToInt(qString,0);
				
				//For packed and zoned decimal data the length of the fraction part must not be greater than the total length.
				if(q > p) {
					/*
					 * DFHPI9578E The length of the fraction specified in the length specification {0} must not be greater than the total length.
					 */
					Logging.writeMessage(12,"DFHPI9578E",new Object[]{s});
					// An invalid scale is reported and replaced by 0 so processing can continue.
					q=0;
				} else if (q < 0) {
					/*
					 * DFHPI9579E The length of the fraction specified in the length specification {0} must not be negative.
					 */
					Logging.writeMessage(12,"DFHPI9579E",new Object[]{s});
					q=0;
				}
			} else 
				p=Util.stringToInt(lengthBit,1);
		} 
		
		/* 
		 * DFHPI9567E Invalid length specification for packed or zoned decimal data: must not exceed 31.
		 */
		if(p>31) 
			Logging.writeMessage(12,"DFHPI9567E",new Object[]{new Integer(p)});

		/* 
		 * DFHPI9567E Invalid length specification for packed or zoned decimal data: must not exceed 15.
		 */
		if(pl1) { 
			if(p>15) 
				Logging.writeMessage(12,"DFHPI9567E",new Object[]{new Integer(p)});

		}
		
			
		// For decimal data lar holds the digit count, not a byte length.
		lar=p;
		fractions=q;		
		
	}
	
	
	private void reportUnsupportedKeywords(String s, boolean pl1) {
		
		s=" "+s+" ";
		
		/** The PRECISION attribute is flagged for this source type.*/
		if((s.indexOf(" PRECISION")>-1 || s.indexOf(" PREC")>-1) && pl1)
			Logging.writeMessage(12,"DFHPI9618E",new Object[]{"PRECISION"});
		
		// Below mapping level 1.2 FLOAT is reported and the keyword list is not scanned, so no
		// further unsupported keyword is reported.
		if(!MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel) && s.indexOf(" FLOAT ") != -1)
		{											
			Logging.writeMessage(12,"DFHPI9540E",new Object[]{"FLOAT"});
			return;
		}		

		/** See if any of the unsupported keywords are present in what we think is the data type definition */
		for(int i=0;i<ns.size();i++) {
			String word=(String)ns.get(i);
			if(s.indexOf(word)>-1) {
				/*
				 * DFHPI9540E The attribute {0} is not supported by the data binding generation program.
				 */
				Logging.writeMessage(12,"DFHPI9540E",new Object[]{word});				
			}			
		}					
	}
	
	
	protected boolean hasData() { 
		return hasData;
	}	
	

	protected int getType() { 
		return type;
	}	
	protected int getLAR() { 
		return lar;
	}	
	protected int getFractions() { 
		return fractions;
	}	
	protected String getComments() { 
		return comments;
	}	
	
	public boolean isAligned() {
		return isAligned;
	}

}
