package com.lsoft.lui.hosted.model;

/**
 * The values a new list membership starts with.
 */
public abstract class ExposedUserValues
{
}
