/*
 * Marks whether a profile field carries a built-in meaning beyond its value type.
 */
package com.lsoft.lui.hosted.model.it019;

/**
 * Profile fields with a meaning of their own: TEXT_ONLY is the plain-text mail format choice.
 */
public enum PredefinedProfileFieldType
{
	NONE, TEXT_ONLY
}
