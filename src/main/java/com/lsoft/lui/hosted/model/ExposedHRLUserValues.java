package com.lsoft.lui.hosted.model;

/**
 * The values a new membership of a hosted recipient list starts with.
 */
public class ExposedHRLUserValues extends ExposedUserValues
{
}
