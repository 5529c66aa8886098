/*
 * Groups one validator per attribute of the WLM active AOR object as static nested classes, each
 * implementing ICICSAttributeValidator for that attribute's value type. Every validate method here
 * has an empty body and throws nothing, so the limits a caller can read come only from
 * getValuesHint. The hints are of four kinds: an unbounded Long range, a narrower Long range for
 * readrs and wlmthrsh, a maximum string length of 8 or 4, and NONE for the enumerated value types.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IWLMActiveAOR;

/**
 * Validator handlers for the CPSM WLM Active AOR object
 *
 */
public class WLMActiveAORValidator {
	
	/**
	 * Handler for the "cfupdcnt" field
	 */
	public static class Cfupdcnt implements ICICSAttributeValidator<Long> {
		/**
		 * Accepts any Long, null included, without throwing.
		 */
		public void validate(Long value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Long.MIN_VALUE to Long.MAX_VALUE covers every representable long, so this hint marks
			// the field as numeric without bounding it.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Handler for the "con_status" field
	 */
	public static class Con_status implements ICICSAttributeValidator<IWLMActiveAOR.Con_statusValue> {
		public void validate(IWLMActiveAOR.Con_statusValue value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// NONE gives no range or length, so the only limit on the value is its Con_statusValue
			// type. Every enumerated handler in this class uses the same hint.
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Handler for the "events" field
	 */
	public static class Events implements ICICSAttributeValidator<IWLMActiveAOR.EventsValue> {
		public void validate(IWLMActiveAOR.EventsValue value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Handler for the "hlthdump" field
	 */
	public static class Hlthdump implements ICICSAttributeValidator<IWLMActiveAOR.HlthdumpValue> {
		public void validate(IWLMActiveAOR.HlthdumpValue value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Handler for the "hlthmaxt" field
	 */
	public static class Hlthmaxt implements ICICSAttributeValidator<IWLMActiveAOR.HlthmaxtValue> {
		public void validate(IWLMActiveAOR.HlthmaxtValue value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Handler for the "hlthsos" field
	 */
	public static class Hlthsos implements ICICSAttributeValidator<IWLMActiveAOR.HlthsosValue> {
		public void validate(IWLMActiveAOR.HlthsosValue value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Handler for the "hlthstall" field
	 */
	public static class Hlthstall implements ICICSAttributeValidator<IWLMActiveAOR.HlthstallValue> {
		public void validate(IWLMActiveAOR.HlthstallValue value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Handler for the "maxtasks" field
	 */
	public static class Maxtasks implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Handler for the "name" field
	 */
	public static class Name implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Name takes at most 8 characters, so a 9-character value exceeds this hint. Rspoolid
			// and workload use the same limit.
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * Handler for the "owstate" field
	 */
	public static class Owstate implements ICICSAttributeValidator<IWLMActiveAOR.OwstateValue> {
		public void validate(IWLMActiveAOR.OwstateValue value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Handler for the "readrs" field
	 */
	public static class Readrs implements ICICSAttributeValidator<Long> {
		/**
		 * validate returns without checking, so the bounds below reach callers only through the
		 * hint.
		 */
		public void validate(Long value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Apart from wlmthrsh, this is the only Long field here with bounds, 0 and 2000. A
			// value of -1 or 2001 falls outside the hint, while 0 and 2000 are the edges.
			return CICSAttributeHint.range(0L, 2000L);
		}
	}
	/**
	 * Handler for the "routewght" field
	 */
	public static class Routewght implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Handler for the "routingload" field
	 */
	public static class Routingload implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Handler for the "rspoolid" field
	 */
	public static class Rspoolid implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * Handler for the "status" field
	 */
	public static class Status implements ICICSAttributeValidator<IWLMActiveAOR.StatusValue> {
		public void validate(IWLMActiveAOR.StatusValue value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The type here is IWLMActiveAOR.StatusValue, which is separate from the workload
			// status type in IWLMActiveWorkload, though both use a NONE hint.
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Handler for the "taskinc" field
	 */
	public static class Taskinc implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Handler for the "taskload" field
	 */
	public static class Taskload implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Handler for the "updaters" field
	 */
	public static class Updaters implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Handler for the "wlmqmode" field
	 */
	public static class Wlmqmode implements ICICSAttributeValidator<IWLMActiveAOR.WlmqmodeValue> {
		public void validate(IWLMActiveAOR.WlmqmodeValue value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Handler for the "wlmthrsh" field
	 */
	public static class Wlmthrsh implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Bounds 1 and 100 exclude zero and negatives: 0 or 101 lies outside this hint, while
			// 50 lies inside.
			return CICSAttributeHint.range(1L, 100L);
		}
	}
	/**
	 * Handler for the "workload" field
	 */
	public static class Workload implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * Handler for the "wrklowner" field
	 */
	public static class Wrklowner implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Wrklowner allows at most 4 characters, half the 8 used for name, rspoolid and
			// workload, so a 5-character value exceeds the hint.
			return CICSAttributeHint.maxLength(4);
		}
	}

}
