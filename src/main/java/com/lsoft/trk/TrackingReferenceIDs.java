/*
 * Maps each mail body type to the integer code tracking links carry, and back again through
 * byTypeCode.
 */
package com.lsoft.trk;

/**
 * Ids the tracking of mailings uses.
 */
public class TrackingReferenceIDs
{
	/** The body of a mailing a click came from, with its code in tracking links. */
	public enum BodyType
	{
		HTML(1), TEXT(2);

		public final int mTypeCode;

		BodyType(int typeCode)
		{
			mTypeCode = typeCode;
		}

		/** The body type of the code; null for an unknown code. */
		public static BodyType byTypeCode(int code)
		{
			// Linear scan over values(); a code matching no constant, such as 3, falls through to
			// null.
			for (BodyType type : values())
			{
				if (type.mTypeCode == code)
				{
					return type;
				}
			}
			return null;
		}
	}
}
