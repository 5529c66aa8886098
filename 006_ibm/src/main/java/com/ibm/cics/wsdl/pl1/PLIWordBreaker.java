package com.ibm.cics.wsdl.pl1;

/**
 * A simple utility class that splits a PL/I statement into its parts : words, 
 * comments, hierarchy levels, separating characters etc.
 * 
 */
public class PLIWordBreaker {

	private String word;
	private String remainder;
	
	/**
	 * No-op constructor.
	 */
	public PLIWordBreaker() {
	}
	
	/**
	 * This returns the current word, as set by the last successful call to getNextWord()
	 * @return String
	 */
	public String getWord() {
		return word;
	}
	
	/**
	 * Returns the remainder of the string passed in to getNextWord()
	 * @return String
	 */
	public String getRemainder() {
		return remainder;
	}
	
	
	/**
	 * 
	 * This method finds the first word (or match group) in the passed String and pushes it into the 
	 * 'word' with this class instance.  The remainder of the string is pushed into the instance
	 * 'remainder' Variable.  Accessor methods can subsequently be used to retrieve these values.
	 * 
	 * @param line
	 * @return  true if a word was split off before the end of the string passed in.  
	 * getWord() and getRemainder() can be used to obtain the word match and the new string after that match.
	 */
	public boolean getNextWord(String line) {
		

		int splitPos=findBreakPosition(line);

		// A split position equal to the line length means the whole line is one word, so nothing
		// is stored and the previous word and remainder stay.
		if(splitPos<line.length()) {
			word=line.substring(0,splitPos);
			remainder=line.substring(splitPos).trim();
			return true;
		}
		return false;
	}
	
	
	private int findBreakPosition(String line) {
	
		int i=0;
			
		// Throws StringIndexOutOfBoundsException on an empty line.
		char c=line.charAt(0);
		
		switch(c) {
			case '(':
				i=findClosingBracket(line);				
			break;
			
			case '\'':
				i=findClosingQuote(line);
			break;
			
			case ',':
			case ';':
				i=1;
			break;
			
			default:
				i=findEndOfWord(line);
		}
		
		return i;
	}
	
	
	private int findEndOfWord(String line) {

		boolean stop=false;
		int i=0;
		
		for(i=0;i<line.length() && stop==false;i++) {
			char c=line.charAt(i);
			if(c==' ' || c=='(' || c==',' || c==';') {
				stop=true;
			}						
		}
		
		/** Point back to the terminator */
		if(stop)
			i--;
		
		return i;
	}
	
	
	private int findClosingQuote(String line) {
		// Returns the position after the closing quote; with no closing quote indexOf gives -1, so
		// the result is 0.
		return line.indexOf('\'',1)+1;
	}
	
	private int findClosingBracket(String line) {
	
		int level=1;
		boolean stop=false;
		boolean inQuote=false;
		int i=1;
		
		// Brackets inside quotes are not counted; the returned index is just past the matching
		// ')', or the line length if none is found.
		for(i=1;i<line.length() && stop==false;++i) {
			char c=line.charAt(i);
			
			if(c=='(' && inQuote==false) {
				level++;
			} else if(c==')' & inQuote==false) {
				level--;
			} else if(c=='\'') {
				inQuote=!inQuote;
			}
			
			if(level==0)
				stop=true;				
			
		}
		return i;
	}

}
