/*
 * Only READ_ONLY stops a visible field from counting as editable.
 */
package com.lsoft.lui.hosted.model.it019;

/**
 * Whether a subscriber must, may or cannot fill in a profile field.
 */
public enum UserColumnInputType
{
	REQUIRED, OPTIONAL, READ_ONLY
}
