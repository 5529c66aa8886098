/*
 * Lists CICSAPI and OPENAPI; only NOTAPPLIC overrides isExtraValue to return true.
 */
package com.ibm.cics.model;

public enum APITypeEnum implements ICICSEnum {
	CICSAPI,OPENAPI, NOTAPPLIC {
		public boolean isExtraValue() {
			return true;
		}
		
	};
	
	
	public boolean isExtraValue() {
		return false;
	}
}
