/*
 * Enumerates DEBUG, NODEBUG and NOTAPPLIC; only NOTAPPLIC overrides isExtraValue to return true.
 */
package com.ibm.cics.model.values;

import com.ibm.cics.model.ICICSEnum;

public enum DebugOption implements ICICSEnum {
	DEBUG,
	NODEBUG,
	NOTAPPLIC {
		@Override
		public boolean isExtraValue() {
			return true;
		}
	};

	@Override
	public boolean isExtraValue() {
		return false;
	}
}
