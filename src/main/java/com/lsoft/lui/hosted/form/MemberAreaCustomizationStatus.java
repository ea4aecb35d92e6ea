package com.lsoft.lui.hosted.form;

/**
 * What a preview of a member-area page shows.
 */
public class MemberAreaCustomizationStatus extends CustomizationStatus
{
	/** The controls a previewed message page shows. */
	public enum MessageControlsShown
	{
		BACK_LINK,
		YES_NO_BUTTONS,
		LOGIN_LINK
	}

	private MessageControlsShown mMessageControlsShown;

	public MessageControlsShown getmMessageControlsShown()
	{
		return mMessageControlsShown;
	}
}
