/*
 * Passed to the container's member-action check to say which subscriber action a page is about to
 * perform.
 */
package com.lsoft.lui.hosted.subs.action;

/**
 * What a subscriber does on a page; EXT_ actions are open to anyone, INT_ actions belong to the member area.
 */
public enum SubscriberActionType
{
	EXT_FORWARD_TO_FRIEND,
	EXT_JOIN_CONTAINER,
	EXT_LIST_UNSUBSCRIBE,
	EXT_LOGIN,
	EXT_PROFILE_CHANGE,
	EXT_REQUEST_PASSWORD,
	EXT_SUBSCRIBE_TO_LIST,
	INT_ACCESS_MEMBER_AREA,
	INT_EDIT_LIST_PROFILE,
	INT_SUBSCRIBE_TO_LIST
}
